/*
 * Edits an arrival-reminder SMS template and its lead time in minutes, then submits the change.
 * `initData` reads a `CareSMSInfo` from the arguments, shows its text with the company info and
 * promotion link formatted, and records the text and time as a baseline. The buttons change the
 * minutes in steps of 10 or splice placeholders, shop details and links in at the cursor. A
 * `TextWatcher` removes NUL characters and shows a length and segment count. The submit button
 * sends the edit through `BookingHttpRequest.modifySms` only when the text or time differs from
 * the baseline. Two Handlers show a banner with highlighted words and hide it again after three
 * seconds.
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
 * 编辑短信到店提醒
 */
public class EditArriveSmsFragment extends BaseFragment {

    /**
     * Message code that makes `mHandler` hide the banner; the timer task in `handler` sends `0x1`,
     * which equals this value.
     */
    private static final int STEP1 = 0x001;

    /**
     * Loading dialog built in `initData`, shown when a submit starts and dismissed in the request
     * callback.
     */
    private Dialog submitDialog;

    /**
     * Set through `setBackFragmentListener`; a `back_layout` click calls `response(0)` on it, so
     * it has to be set before the user can press back.
     */
    private CommonListener<Integer> backFragmentListener;//返回当前一级fragment的点击事件

    private Button goback_btn;

    private Button plus_time_btn;//增加预约提醒时间
    private Button reduce_time_btn;//减少预约提醒时间
    private Button add_customName_btn;//客名
    private Button add_time_btn;//时间
    private Button add_day_btn;//天
    private Button add_deskNumber_btn;//桌位号
    private Button add_shop_name_btn;//店铺名称
    private Button add_shop_address_btn;//店铺地址
    private Button add_shop_tel_btn;//店铺电话

    private  Button add_address_link_btn; //地址链接

    private Button add_preferential_link_btn;//最新优惠链接

    /**
     * Banner bound to `sms_blackWord_2`; `handler` shows it and `mHandler` hides it.
     */
    private Button remindblackwords;

    private TextView remind_sms_time_text;//预约提醒时间
    private TextView sms_word_count_text;//短信词数
    private EditText remind_sms_edit;//短信内容

    private Button title_sava_btn;//提交按钮

    private TextView title_text;// title text

    private CareSMSInfo careSMSInfo;
    String content;
    String id;
    String nowTime;
    /**
     * `oldContent` and `oldTime` are the baseline captured at the end of `initData`, which
     * `isOrderInfoChanged` compares against.
     */
    String oldContent;
    String oldTime = "";
    String newContent;
    /**
     * Promotion link shown padded with spaces in the editor; on submit it is swapped back to the
     * `$最新优惠$` token.
     */
    String useUrl;
    /**
     * Sent back unchanged as the `isSend` request parameter.
     */
    String isSend;

    String address_url ;//店铺地图链接

    String shopName ;//店铺名称
    String shopAddress ;//店铺地址
    String shopTel ;//店铺电话

    String srcContent;//源内容

    /**
     * Supplies the shop name, address, phone and map link that the insert buttons use.
     */
    private LoginValueUtils loginValueUtils = new LoginValueUtils();

    /**
     * Stores the info under `care_sms_info`, the key `initData` reads it back from.
     */
    public static EditArriveSmsFragment newInstance(CareSMSInfo info) {
        EditArriveSmsFragment fragment = new EditArriveSmsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("care_sms_info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `ButterKnife` wires the `@OnClick` handler. `initControls` must run before `initData`,
        // because `initData` writes into the views that `initControls` looks up.
        View view = inflater.inflate(R.layout.fragment_edit_remind_arrive_sms, null);
        ButterKnife.bind(this, view);
        initControls(view);
        initData();
        return view;
    }

    /**
     * 初始化组件
     */
    private void initControls(View view) {
        remindblackwords = (Button)view.findViewById(R.id.sms_blackWord_2);
        reduce_time_btn = (Button) view.findViewById(R.id.reduce_time_btn);
        plus_time_btn = (Button) view.findViewById(R.id.plus_time_btn);
        add_customName_btn = (Button) view.findViewById(R.id.add_customname_btn);
        add_time_btn = (Button) view.findViewById(R.id.add_time_btn);
        add_day_btn = (Button) view.findViewById(R.id.add_day_btn);
        add_deskNumber_btn = (Button) view.findViewById(R.id.add_deskNumber_btn);
        add_shop_name_btn = (Button) view.findViewById(R.id.add_shopName_btn);
        add_shop_address_btn = (Button) view.findViewById(R.id.add_shopAddress_btn);
        add_shop_tel_btn = (Button) view.findViewById(R.id.add_shopTel_btn);
        add_address_link_btn = (Button) view.findViewById(R.id.add_address_link_btn);
        add_preferential_link_btn = (Button) view.findViewById(R.id.add_preferential_link_btn);

        remind_sms_time_text = (TextView) view.findViewById(R.id.remind_sms_time_text);
        sms_word_count_text = (TextView) view.findViewById(R.id.sms_word_count_text);
        remind_sms_edit = (EditText) view.findViewById(R.id.remind_sms_edit);
        remind_sms_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Walks backwards so that deleting a NUL character does not shift the positions
                // still to be checked. The deletion changes the text, which fires this watcher
                // again; that second pass finds nothing to remove.
                int length = s.length();
                for (int i = length - 1; i > -1; i--) {
                    if (s.charAt(i) == 0) {
                        s.delete(i, i + 1);
                    }
                }

                int nowLength = s.toString().length();
                int timeNum = 0;
                // A message counts as at least one SMS segment.
                int textNum = 1;

                /**统计以$修饰的就餐时间关键字的个数*/
                if (!TextUtils.isEmpty(s.toString())){
                    // `getCount` adds to the shared `counter` field, so it has to be reset before
                    // each count.
                    counter = 0;

                    timeNum = getCount(s.toString(),"$就餐时间$");
                }
                // Each `$就餐时间$` placeholder lowers the shown length by one.
                int num = nowLength - timeNum * 1;

                /**判断超出拆几条短信 及 剩余字数 */
                if (num + 6 > 70) {
                    // Six characters are added to the length. The first segment holds 70 and each
                    // further one holds 60, rounded up. For example, `num` = 130 gives 66 over, so
                    // 2 extra and `textNum` = 3; `num` = 124 gives exactly 60 over, so 1 extra and
                    // `textNum` = 2.
                    int t = (num + 6 - 70) % 60 == 0 ? (num + 6 - 70) / 60 : (num + 6 - 70) / 60 + 1;
                    textNum += t;
                }

                sms_word_count_text.setText(num + "/" + textNum);
            }
        });


    }

    /**
     * Running total for `getCount`; it is not reset inside the recursion.
     */
    int counter = 0;
    /**
     * Timer that schedules the banner to hide; it is cancelled once the banner hides.
     */
    private Timer mmTimer = null;
    private int index = 0 ;

    /**
     * 初始化数据
     */
    private void initData() {
        submitDialog = UITools.createLoadingDialog(getContext(), "正在提交，请稍候...", false);

        careSMSInfo = getArguments().getParcelable("care_sms_info");

        // Audit status 100 selects the latest content; any other status uses the current content.
        if (careSMSInfo.getLatestAuditStatus() == 100){
            content = careSMSInfo.getLastestContent();
        }else{
            content = careSMSInfo.getContent();
        }

        id = careSMSInfo.getId();
        useUrl = careSMSInfo.getUsingUrl();

        nowTime = "" + careSMSInfo.getTimeParam();
        isSend = "" + careSMSInfo.getIsSend();

        if (!TextUtils.isEmpty(content)) {

            //对公司名称和"链接"字样替换
            SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), content);
            //设置类型，并更新显示
            if (!TextUtils.isEmpty(useUrl)){
                // Marks the space-padded promotion link in the text, so it appears the same way
                // `insertSmsContent` shows it.
                temp = BookUtils.formatImageText(getContext(), temp, content, " "+useUrl+" ", getResources().getColor(R.color.bt_company_info), getResources().getColor(R.color.white),22);
            }
            remind_sms_edit.setText(temp);

        }
        if (!TextUtils.isEmpty(nowTime)) {
            remind_sms_time_text.setText(nowTime + "分钟");
        }

        shopName = loginValueUtils.getEntShortName();
        shopAddress = loginValueUtils.getMerchantAddress();
        shopTel =  loginValueUtils.getMerchantPhone();

        address_url = loginValueUtils.getShopMap();

        oldContent = remind_sms_edit.getText().toString();
        // Keeps only the first two characters of the time label (for example `30分钟` gives `30`).
        // `isOrderInfoChanged` slices the label the same way, so the two values compare like for
        // like.
        oldTime = remind_sms_time_text.getText().toString().substring(0, 2);

    }

    private View v = null;
    private String s = null;

    private String time = null;
    //点击事件监听和提交Button点击事件
    @OnClick({R.id.back_layout, R.id.sure_tv, R.id.reduce_time_btn, R.id.plus_time_btn,
            R.id.add_customname_btn, R.id.add_time_btn, R.id.add_day_btn,
            R.id.add_deskNumber_btn, R.id.add_shopName_btn, R.id.add_shopAddress_btn,
            R.id.add_shopTel_btn,R.id.add_address_link_btn,R.id.add_preferential_link_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                backFragmentListener.response(0);
                break;
            // Removes the two-character unit and subtracts 10. For example, `10分钟` becomes `0分钟`,
            // while `0分钟` would give -10 and stays as it is. A label too short to parse leaves
            // `num` at -1, so nothing changes.
            case R.id.reduce_time_btn:
                int num = -1;
                nowTime = remind_sms_time_text.getText().toString().trim();
                if (nowTime != null && nowTime.length() > 1) {
                    num = Integer.parseInt(nowTime.substring(0, nowTime.length() - 2)) - 10;
                }
                if (num >= 0) {
                    remind_sms_time_text.setText(num + "分钟");
                    return;
                }
                break;
            // Adds 10 to the parsed minutes. A label too short to parse leaves `num2` at 0, so the
            // label becomes `0分钟`.
            case R.id.plus_time_btn:
                int num2 = 0;
                nowTime = remind_sms_time_text.getText().toString().trim();
                if (nowTime != null && nowTime.length() > 1) {
                    num2 = Integer.parseInt(nowTime.substring(0, nowTime.length() - 2)) + 10;
                }
                remind_sms_time_text.setText(num2 + "分钟");
                break;
            case R.id.add_customname_btn:
                // Placeholder buttons insert their own label wrapped in `$` signs at the cursor.
                insertSmsContent("$" + add_customName_btn.getText().toString() + "$");
                break;
            case R.id.add_time_btn:
                insertSmsContent("$" + add_time_btn.getText().toString() + "$");
                break;
            case R.id.add_day_btn:
                insertSmsContent("$" + add_day_btn.getText().toString() + "$");
                break;
            case R.id.add_deskNumber_btn:
                insertSmsContent("$" + add_deskNumber_btn.getText().toString() + "$");
                break;
            case R.id.add_shopName_btn:
                // An empty shop detail makes its button do nothing.
                if (TextUtils.isEmpty(shopName)){
                    return;
                }

                insertSmsContent(shopName);
                break;
            case R.id.add_shopAddress_btn:
                if (TextUtils.isEmpty(shopAddress)){
                    return;
                }
                insertSmsContent(shopAddress);
                break;
            case R.id.add_shopTel_btn:
                if (TextUtils.isEmpty(shopTel)){
                    return;
                }
                insertSmsContent(shopTel);
                break;
            case R.id.sure_tv:
                // When nothing changed, no request is sent.
                if (isOrderInfoChanged()) {

                    if(submitDialog!= null && !submitDialog.isShowing()){
                        submitDialog.show();
                    }

                    nowTime = remind_sms_time_text.getText().toString();
                    nowTime = nowTime.substring(0, nowTime.length() - 2);
                    content = remind_sms_edit.getText().toString();
                    // Copy of the editor text, taken before slashes are stripped; this copy is
                    // what goes into the request's `content`.
                    srcContent = new String(content);

                    content =  content.replace("/","");
                    content =  content.replace("\\","");

                    Gson gson = new Gson();
                    HashMap<String,String> hashMap = new HashMap<String,String>();

                    Map<String, String> param = new HashMap<String, String>();
                    param.put("id", id);

                    if (!TextUtils.isEmpty(useUrl)){
                        // Puts the placeholder token back where the padded link was, and maps the
                        // token to the link in `extInfo`. Without a link, `extInfo` is sent as an
                        // empty JSON object.
                        srcContent = srcContent.replace(" "+useUrl+" ","$最新优惠$");
                        hashMap.put("$最新优惠$",useUrl);
                    }

                    param.put("content",BookUtils.reReplaceCompanyInfo(getContext(), srcContent));
                    param.put("timeParam", nowTime);
                    param.put("isSend", isSend);
                    param.put("extInfo", gson.toJson(hashMap));
                    BookingHttpRequest.modifySms(param, new CommonListener<String>() {
                        @Override
                        public void response(String s) {
                            if(submitDialog!= null && submitDialog.isShowing()){
                                submitDialog.dismiss();
                            }

                            // `"00"` means success; any other string is shown to the user as the
                            // message.
                            if ("00".equals(s)){
                                UITools.Toast("修改成功");
                            }else{
                                UITools.Toast(s);
                            }

                        }
                    },getTagCanCancelRequest());
                    return;
                }
                break;
            case R.id.add_address_link_btn:

                if (TextUtils.isEmpty(address_url)){
                    return;
                }

                // Only text that `BookUtils.isURL` accepts as a URL is padded with spaces;
                // anything else is inserted as it is.
                if (BookUtils.isURL(address_url)){
                    insertSmsContent(" " + address_url + " ");
                }else{
                    insertSmsContent(address_url);
                }

                break;
            case R.id.add_preferential_link_btn:
                if (TextUtils.isEmpty(useUrl)){
                    return;
                }
                // Padded with spaces so it matches the pattern that `formatImageText` marks.
                insertSmsContent(" " + useUrl + " ");
                break;
        }
    }

    /**
     * Hides the banner with a slide-down animation and stops the timer that scheduled this
     * message.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            if(message.what == STEP1){
                remindblackwords.setVisibility(View.GONE);
                remindblackwords.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.qn_slide_down_anim));
                if(mmTimer != null){
                    mmTimer.cancel();
                }

            }
        }
    };
    /**
     * Message 2 carries a comma-separated word list in `obj`. It shows the banner, schedules it to
     * hide after 3000 ms, and redraws the editor with each listed word in bold red.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    break;
                case 2:
                    remindblackwords.setVisibility(View.VISIBLE);
                    remindblackwords.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.qn_slide_up_anim));

                    // `TimerTask` runs on the Timer's own thread, so it posts a message to
                    // `mHandler` instead of touching the view itself.
                    mmTimer = new Timer();
                    try{
                        mmTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.what = 0x1;
                                mHandler.sendMessage(message);
                            }
                        },3000);
                    }catch (Exception e){
                    }

                    String res = msg.obj.toString();
                    String[] temp = res.split(",");

                    String content2 = remind_sms_edit.getText().toString().trim();
                    for(int i = 0; i < temp.length; i++){
                        // Wraps each listed word in a font tag; `Html.fromHtml` then turns the
                        // tags into styling.
                        String ns = "<font color =#CA472D><b>"+temp[i]+"</b></font>";
                        content2=content2.replace(temp[i],ns);
                    }
                    remind_sms_edit.setText(Html.fromHtml(content2));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 将需要插入的字符串插入目标位置
     * @param obj
     */
    private void insertSmsContent(String obj) {
        // Splices the inserted text in at the cursor, re-applies formatting to the whole text, and
        // moves the cursor to the end of the insertion. For example, text `ab` with the cursor at
        // 1 and `$X$` inserted gives `a$X$b` with the cursor at 4.
        int index = remind_sms_edit.getSelectionStart();
        String s = remind_sms_edit.getText().toString();
        int textIndex = obj.length();
        s = s.substring(0, index) + obj + s.substring(index);
        SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), s);
        temp = BookUtils.formatImageText(getContext(), temp, s, " "+useUrl+" ", getResources().getColor(R.color.bt_company_info), getResources().getColor(R.color.white),22);

        remind_sms_edit.setText(temp);
        remind_sms_edit.setSelection(index + textIndex );
    }


    /**
     * 判断短信提醒信息是否发生改变
     *
     * @return
     */
    private boolean isOrderInfoChanged() {
        // Reports a change when either the text or the two-character time slice differs from the
        // baseline taken in `initData`.
        newContent = remind_sms_edit.getText().toString();
        nowTime = remind_sms_time_text.getText().toString().substring(0, 2);
        return !newContent.equals(oldContent) || !oldTime.equals(nowTime);
    }

    /**
     * 判断短信提醒信息是否发生改变
     *
     * @return
     */
    private boolean isInfoChanged() {
        newContent = remind_sms_edit.getText().toString();
        return !newContent.equals(oldContent);
    }

    public void setBackFragmentListener(CommonListener<Integer> backFragmentListener) {
        this.backFragmentListener = backFragmentListener;
    }

    /**
     * Counts matches by recursing on the text that follows each match, adding one to `counter`
     * each time. The fixed skip of 6 equals the length of `$就餐时间$`, the only string the code
     * passes in. The caller must first set `counter` to 0; for example, `a$就餐时间$b$就餐时间$` gives 2.
     */
    private int getCount(String origin, String substr) {
        if (origin.indexOf(substr) == -1) {
            return 0;
        } else {
            if (origin.indexOf(substr) != -1) {
                counter++;

                getCount(origin.substring(origin.indexOf(substr) + 6), substr);
            }
            return counter;
        }
    }

    boolean isSaveSuccess;


}
