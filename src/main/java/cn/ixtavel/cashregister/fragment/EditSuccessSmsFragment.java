/*
 * Edits a booking-success SMS template and saves it. initData reads a CareSMSInfo from the
 * fragment arguments, picks the latest or the saved content by audit status, formats it with
 * BookUtils and puts it in the EditText. onCreateView then records that text as the baseline for
 * isOrderInfoChanged. The insert buttons splice placeholders or shop details in at the cursor, a
 * TextWatcher keeps the length/segment counter current, and confirm sends the text with the offer
 * URL swapped for a placeholder plus an extInfo JSON map. Two Handlers work as a pair: a what=2
 * message shows a warning and highlights words, and a Timer posts what=1 to mHandler three seconds
 * later to hide it.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.CareSMSInfo;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.BookUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 编辑短信
 */
public class EditSuccessSmsFragment extends BaseFragment {

    private Button add_customName_btn;
    private Button add_time_btn;
    private Button add_day_btn;
    private Button add_deskNumber_btn;
    private EditText success_sms_edit;
    private TextView sms_word_count_text;
    private Dialog submitDialog;

    private CareSMSInfo careSMSInfo;
    private String content;
    private String srcContent;
    private CommonListener<Integer> backFragmentListener;
    private String shopName;
    private String shopAddress;
    private String shopTel;
    private String oldContent;
    private String newContent;
    /**
     * Timer created on each what=2 message; mHandler cancels it once the warning is hidden.
     */
    private Timer mmTimer = null;
    private Button remindblackwords;
    /**
     * Accumulator for the recursive getCount; callers must reset it to 0 before each count, since
     * getCount only ever increments it.
     */
    private int counter = 0;

    /**
     * State for restoring text and cursor in initControls; it is applied only when all three are
     * set and index is non-zero and within the text length.
     */
    private View pendingView  = null;
    private String pendingText  = null;
    private int index  = 0;
    /**
     * Source of the shop name, address, phone and map link that initData loads for the insert
     * buttons.
     */
    private LoginValueUtils loginValueUtils = new LoginValueUtils();
    /**
     * Stores the info under "care_sms_info", the key initData reads; a fragment created without
     * this has no arguments for initData to read.
     */
    public static EditSuccessSmsFragment newInstance(CareSMSInfo careSMSInfo) {
        EditSuccessSmsFragment fragment = new EditSuccessSmsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("care_sms_info", careSMSInfo);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * what=2 carries a comma-separated word list in msg.obj. It shows the warning button, starts
     * the three-second hide timer and rewrites the editor text with each word highlighted.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:// 显示敏感词提示
                    remindblackwords.setVisibility(View.VISIBLE);
                    remindblackwords.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.qn_slide_up_anim));
                    mmTimer = new Timer();
                    try {
                        // The TimerTask runs on the Timer's own thread, so it hands the hide
                        // request to mHandler instead of touching views directly.
                        mmTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.what = 1;// 隐藏敏感词提示
                                mHandler.sendMessage(msg);
                            }
                        }, 3000);// 3秒后执行的定时器
                    } catch (Exception e) {
                    }
                    // 高亮显示敏感词
                    String[] dictar = msg.obj.toString().split(",");
                    // The text is trimmed and rebuilt from HTML, so any spans that were already in
                    // the editor are replaced by the highlighted plain text. Example: words "ab,c"
                    // turn each "ab" and "c" into a bold coloured run.
                    String msgContex = success_sms_edit.getText().toString().trim();
                    for (int ia = 0; ia < dictar.length; ia++) {
                        String sds = "<font color =#CA472D><b>" + dictar[ia] + "</b></font>";
                        msgContex = msgContex.replace(dictar[ia], sds);
                    }
                    success_sms_edit.setText(Html.fromHtml(msgContex));
                    break;
            }
        }
    };
    /**
     * Handles what=1: hides the warning with the slide-down animation and cancels the timer that
     * posted it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                remindblackwords.setVisibility(View.GONE);
                remindblackwords.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.qn_slide_down_anim));
                if (mmTimer != null) {
                    mmTimer.cancel();
                }
            }
        };
    };
    private String id;
    private String address_url;
    private String useUrl;
    /**
     * Fragments need a public no-argument constructor so the system can re-create them; arguments
     * come only through newInstance.
     */
    public EditSuccessSmsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_success_sms, null);
        ButterKnife.bind(this, view);
        initControls(view);
        initData();
        // Taken after initData has put the loaded message in the editor; confirm does nothing
        // until the text differs from this.
        oldContent = success_sms_edit.getText().toString();
        return view;
    }

    private void initControls(View view) {
        remindblackwords = (Button) view.findViewById(R.id.sms_blackWord_1);// 敏感字符警告
        add_customName_btn = (Button) view.findViewById(R.id.add_customname_btn);// 姓名按钮
        add_time_btn = (Button) view.findViewById(R.id.add_time_btn); // 时间按钮
        add_day_btn = (Button) view.findViewById(R.id.add_day_btn);// 天数按钮
        add_deskNumber_btn = (Button) view.findViewById(R.id.add_deskNumber_btn);// 餐台按钮
        sms_word_count_text = (TextView) view.findViewById(R.id.sms_word_count_text);
        success_sms_edit = (EditText) view.findViewById(R.id.success_sms_edit);// 预约成功短信编辑框
        success_sms_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Deleting from s inside afterTextChanged makes the watcher run again; that pass
                // finds no NUL characters and only recomputes the counter.
                int num_int = 1;
                int tempLength = s.length();
                // 删除空字符
                for (int i = tempLength - 1; i > -1; i--) {

                    if (s.charAt(i) == 0) {
                        s.delete(i, i + 1);
                    }
                }
                int word_count = s.toString().length();
                int time_count = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    counter = 0;
                    // Counts occurrences of the dining-time placeholder; each one found lowers the
                    // counted length by one.
                    time_count = getCount(s.toString(), "$就餐时间$");
                }

                // 首条短信70字,之后每条60字
                if (word_count - time_count * 1 + 6 <= 70)
                {
                    num_int = 1;
                } else {
                    // Remaining length beyond 70 is split into 60-character parts, rounded up.
                    // Example: 100 characters and no placeholder gives 100+6-70 = 36, so one more
                    // part and the label reads "100/2"; at 64 characters the sum is exactly 70 and
                    // the label reads "64/1".
                    num_int += (word_count - time_count * 1 + 6 - 70) % 60 == 0 ?
                            (word_count - time_count * 1  + 6 - 70) / 60 :
                            (word_count - time_count * 1 + 6 - 70) / 60 + 1;
                }
                sms_word_count_text.setText((word_count - time_count * 1) + "/"
                        +  (num_int));

            }
        });
        // The baseline for isOrderInfoChanged is taken again in onCreateView after initData has
        // loaded the message into the editor.
        oldContent = success_sms_edit.getText().toString();
        // Moves the cursor to the end of the text the layout supplied.
        success_sms_edit.setSelection(oldContent.length());
        // 恢复待显示的内容及光标位置
        if(pendingView != null && pendingText != null && index != 0 && pendingText.toString().length() >= index) {
            ((EditText)pendingView).requestFocus();
            // Restores the pending text with company-info formatting, and with the offer-URL
            // formatting only when useUrl is set.
            SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), pendingText);
            if(!TextUtils.isEmpty(useUrl)) {
                temp = BookUtils.formatImageText(getContext(), temp, pendingText, " " + useUrl + " ", getResources().getColor(R.color.bt_company_info), getResources().getColor(R.color.white), 22);
            }
            ((EditText)pendingView).setText(temp);
            ((EditText)pendingView).setSelection(index);
        }
    }

    @OnClick({R.id.back_layout, R.id.sure_tv, R.id.add_shopName_btn, R.id.add_shopAddress_btn, R.id.add_shopTel_btn,
            R.id.add_time_btn, R.id.add_deskNumber_btn, R.id.add_customname_btn, R.id.add_day_btn,R.id.add_address_link_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_customname_btn://填充用户姓名
                // Placeholder buttons insert their own label wrapped in $…$; the TextWatcher
                // counts only the dining-time placeholder specially.
                insertSmsContent("$" + add_customName_btn.getText().toString() + "$");
                break;
            case R.id.add_time_btn://填充时间
                insertSmsContent("$" + add_time_btn.getText().toString() + "$");
                break;
            case R.id.add_day_btn://填充天数
                insertSmsContent("$" + add_day_btn.getText().toString() + "$");
                break;
            case R.id.add_deskNumber_btn:
                insertSmsContent("$" + add_deskNumber_btn.getText().toString() + "$");
                break;
            case R.id.add_address_link_btn://填充店铺地址链接
                // Empty shop data returns without inserting anything; a link that BookUtils.isURL
                // accepts is padded with spaces on both sides.
                if(TextUtils.isEmpty(address_url)) return;
                if(BookUtils.isURL(address_url)) {
                    insertSmsContent(" " + address_url + " ");
                } else {
                    insertSmsContent(address_url);
                }
                break;
            //填充商家信息
            case R.id.add_shopName_btn:
                if(TextUtils.isEmpty(shopName)) return;
                insertSmsContent(shopName);
                break;
            case R.id.add_shopAddress_btn:
                if(TextUtils.isEmpty(shopAddress)) return;
                insertSmsContent(shopAddress);
                break;
            case R.id.add_shopTel_btn:
                if(TextUtils.isEmpty(shopTel)) return;
                insertSmsContent(shopTel);
                break;
            case R.id.back_layout://返回
                // backFragmentListener is null until setBackFragmentListener has been called.
                backFragmentListener.response(0);
                break;
            case R.id.sure_tv://确定
                // Unchanged text returns silently: no request, no dialog and no toast.
                if (!isOrderInfoChanged()) {
                    return;
                }
                if(submitDialog != null && !submitDialog.isShowing()) {
                    submitDialog.show();
                }
                //content为替换掉反斜杠和斜杠的字符串
                content = success_sms_edit.getText().toString();
                // srcContent keeps the editor text with its slashes and is the text that goes into
                // the request.
                srcContent = new String(content);
                content = content.replace("/", "");
                content = content.replace("\\", "");

                Gson gson = new Gson();
                HashMap<String, String> hashMap = new HashMap<String, String>();
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                if(!TextUtils.isEmpty(useUrl)) {
                    // The space-padded offer URL becomes the offer placeholder, and extInfo maps
                    // that placeholder back to the URL. Example: useUrl "X" and text "a X b" give
                    // content "a$最新优惠$b" and extInfo {"$最新优惠$":"X"}.
                    srcContent = srcContent.replace(" " + useUrl + " ", "$最新优惠$");
                    hashMap.put("$最新优惠$", useUrl);
                }
                map.put("content", BookUtils.reReplaceCompanyInfo(getContext(), srcContent));
                // With no useUrl the map stays empty and Gson writes "{}".
                map.put("extInfo", gson.toJson(hashMap));
                BookingHttpRequest.modifySms(map, new CommonListener<String>() {
                    @Override
                    public void response(String o) {
                        if(submitDialog != null && submitDialog.isShowing()) {
                            submitDialog.dismiss();
                        }
                        if ("00".equals(o)) {
                            UITools.Toast("修改成功");
                        } else {
                            UITools.Toast(o);
                        }
                    }
                },getTagCanCancelRequest());
                break;
        }
    }

    private void initData() {
        submitDialog = UITools.createLoadingDialog(getContext(), "正在保存数据,请稍候...", false);
        // getParcelable returns null if the arguments hold no "care_sms_info", and the next line
        // would then throw.
        careSMSInfo = getArguments().getParcelable("care_sms_info");
        useUrl = careSMSInfo.getUsingUrl();
        if(careSMSInfo.getLatestAuditStatus() == 100) {//审核状态为100时显示最新内容
            content = careSMSInfo.getLastestContent();
        } else {
            content = careSMSInfo.getContent();
        }
        id = careSMSInfo.getId();
        // When the chosen content is empty the editor keeps its layout text, which also becomes
        // the baseline.
        if(!TextUtils.isEmpty(content)) {
            SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), content);
            temp = BookUtils.formatImageText(getContext(), temp, content, " " + useUrl + " ", getResources().getColor(R.color.bt_company_info),getResources().getColor(R.color.white), 22);
            success_sms_edit.setText(temp);
        }
        shopName = loginValueUtils.getEntShortName();
        shopAddress = loginValueUtils.getMerchantAddress();
        shopTel = loginValueUtils.getMerchantPhone();
        address_url = loginValueUtils.getShopMap();
    }

    private void insertSmsContent( String content) {
        // Inserts at the selection start; selected text is kept after the insert instead of being
        // replaced.
        int index = success_sms_edit.getSelectionStart();
        String smsContent = success_sms_edit.getText().toString();
        int textIndex = content.length();
        smsContent = smsContent.substring(0, index) + content+ smsContent.substring(index);
        SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), smsContent);
        temp = BookUtils.formatImageText(getContext(), temp, smsContent, " " + useUrl + " ", getResources().getColor(R.color.bt_company_info),getResources().getColor(R.color.white), 22);

        success_sms_edit.setText(temp);
        // The cursor moves past the inserted text. Example: index 5 with a 3-character insert puts
        // it at 8.
        success_sms_edit.setSelection(index + textIndex);
    }

    /**
     * Compares plain text only, so span-only changes do not count. The baseline is never updated
     * after a save, so pressing confirm again resends.
     */
    private boolean isOrderInfoChanged() {
        String smsContent = success_sms_edit.getText().toString();
        newContent = smsContent;
        return !newContent.equals(oldContent);
    }

    /**
     * 用于短信的计数器
     */
    private int getCount(String content, String string) {

        // Each match increments counter and recurses on the text past it, skipping 6 characters,
        // which is the dining-time placeholder's length. Example: "a$就餐时间$b$就餐时间$" gives 2. The
        // deepest call returns 0, but every outer call returns the shared counter.
        if (content.indexOf(string) == -1) {
            return 0;
        } else if (content.indexOf(string) != -1) {
            counter++;
            getCount(
                    content.substring(content.indexOf(string) + 6),
                    string);
        }
        return counter;
    }

    /**
     * Must be called before the user taps back; the back case calls this listener with 0.
     */
    public void setBackFragmentListener(CommonListener<Integer> backFragmentListener) {
        this.backFragmentListener = backFragmentListener;
    }


}
