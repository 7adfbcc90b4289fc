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

public class EditWelcomeSmsFragment extends BaseFragment {

    private CommonListener<Integer> backFragmentListener;
    int counter = 0;
    private EditText welcome_sms_edit;
    private Button add_customName_btn, add_time_btn, add_day_btn, add_deskNumber_btn, goback_btn, add_shop_name_btn,
            add_shop_address_btn, add_shop_tel_btn, add_address_link_btn, add_preferential_link_btn;
    private CareSMSInfo careSMSInfo;
    private Button title_sava_btn;
    private TextView sms_word_count_text;
    private TextView title_text;
    String oldContent, newContent, shopName, shopAddress, srcContent, shopTel, address_url, content, id,
            useUrl, isSend;

    boolean isSaveSuccess;
    private Dialog submitDialog;
    private Timer mmTimer = null;
    private Button remindblackwords;
    private static final int STEP1 = 1;

    private int index = 0;

    private View v = null;
    private String s = null;
    private LoginValueUtils loginValueUtils = new LoginValueUtils();

    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case STEP1:
                    remindblackwords.setVisibility(View.GONE);
                    remindblackwords.startAnimation(AnimationUtils.loadAnimation(getContext(),
                            R.anim.qn_slide_down_anim));
                    if (mmTimer != null) {
                        mmTimer.cancel();
                    }
                    break;
            }
        }
    };
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean temp = isSaveSuccess;
                    break;
                case 2:

                    remindblackwords.setVisibility(View.VISIBLE);
                    remindblackwords.startAnimation(AnimationUtils.loadAnimation(getContext(),
                            R.anim.qn_slide_up_anim));
                    mmTimer = new Timer();
                    try {
                        mmTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Message mesage = new Message();
                                mesage.what = STEP1;
                                mHandler.sendMessage(mesage);
                            }
                        }, 3000);
                    } catch (Exception e) {
                    }

                    String[] blackDict = msg.obj.toString().split(",");
                    String msgContex = welcome_sms_edit.getText().toString().trim();
                    for (int i = 0; i < blackDict.length; i++) {
                        String str = "<font color =#CA472D><b>" + blackDict[i] + "</b></font>";
                        msgContex = msgContex.replace(blackDict[i], str);
                    }
                    welcome_sms_edit.setText(Html.fromHtml(msgContex));

                    break;
                default:
                    break;

            }
        }

    };

    public static EditWelcomeSmsFragment newInstance(CareSMSInfo careSMSInfo) {
        EditWelcomeSmsFragment editWelcomeSmsFragment = new EditWelcomeSmsFragment();
        Bundle args = new Bundle();
        args.putParcelable("care_sms_info", careSMSInfo);
        editWelcomeSmsFragment.setArguments(args);
        return editWelcomeSmsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_welcome_sms, null);
        ButterKnife.bind(this, view);
        initControls(view);
        initData();
        return view;
    }

    private void initControls(View view) {
        remindblackwords = (Button) view.findViewById(R.id.sms_blackWord_1);
        add_customName_btn = (Button) view.findViewById(R.id.add_customname_btn);
        add_time_btn = (Button) view.findViewById(R.id.add_time_btn);
        add_day_btn = (Button) view.findViewById(R.id.add_day_btn);
        add_deskNumber_btn = (Button) view.findViewById(R.id.add_deskNumber_btn);
        add_shop_name_btn = (Button) view.findViewById(R.id.add_shopName_btn);
        add_shop_address_btn = (Button) view.findViewById(R.id.add_shopAddress_btn);
        add_shop_tel_btn = (Button) view.findViewById(R.id.add_shopTel_btn);
        add_address_link_btn = (Button) view.findViewById(R.id.add_address_link_btn);
        add_preferential_link_btn = (Button) view.findViewById(R.id.add_preferential_link_btn);
        sms_word_count_text = (TextView) view.findViewById(R.id.sms_word_count_text);
        welcome_sms_edit = (EditText) view.findViewById(R.id.welcome_sms_edit);
        welcome_sms_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                for (int i = length - 1; i > -1; i--) {
                    //去除空字符
                    if (s.charAt(i) == '\u0000') {
                        s.delete(i, i + 1);
                    }
                }
                //当前EditText输入字符数
                int textlength = s.toString().length();
                int timeCount = 0;
                //包括的就餐时间数量
                if (!TextUtils.isEmpty(s.toString())) {
                    counter = 0;
                    timeCount = getCount(s.toString(), "$就餐时间$");
                }
                textlength = textlength - timeCount * 1;
                int smsCount = 1;
                if (textlength + 6 > 70) {
                    smsCount += (textlength + 6 - 70) % (70 - 10) == 0 ? (textlength + 6 - 70) / (70 - 10) : (textlength + 6 - 70) / (70 - 10) + 1;
                }
                sms_word_count_text.setText(textlength + "/" + smsCount);
            }
        });
    }

    private void initData() {
        submitDialog = UITools.createLoadingDialog(getContext(), "正在保存数据,请稍候...", false);
        careSMSInfo = getArguments().getParcelable("care_sms_info");
        if (careSMSInfo.getLatestAuditStatus() == 100) {
            content = careSMSInfo.getLastestContent();
        } else {
            content = careSMSInfo.getContent();
        }
        id = careSMSInfo.getId();
        useUrl = careSMSInfo.getUsingUrl();
        isSend = careSMSInfo.getIsSend() + "";
        if (!TextUtils.isEmpty(content)) {
            SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), content);
            temp = BookUtils.formatImageText(getContext(), temp, content, " " + useUrl + " ",
                    getResources().getColor(R.color.bt_company_info), getResources().getColor(R.color.white), 22);
            welcome_sms_edit.setText(temp);
        }
        oldContent = welcome_sms_edit.getText().toString();
        shopName = loginValueUtils.getEntShortName();
        shopAddress = loginValueUtils.getMerchantAddress();
        shopTel = loginValueUtils.getMerchantPhone();
        address_url = loginValueUtils.getShopMap();
    }

    @OnClick({R.id.back_layout, R.id.sure_tv, R.id.add_customname_btn, R.id.add_time_btn, R.id.add_day_btn, R.id.add_deskNumber_btn, R.id.add_shopName_btn, R.id.add_shopAddress_btn, R.id.add_shopTel_btn
            , R.id.add_address_link_btn, R.id.add_preferential_link_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_customname_btn:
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
                if (TextUtils.isEmpty(shopName)) {
                    return;
                }
                insertSmsContent(shopName);
                break;
            case R.id.add_shopAddress_btn:
                if (TextUtils.isEmpty(shopAddress)) {
                    return;
                }
                insertSmsContent(shopAddress);
                break;
            case R.id.add_shopTel_btn:
                if (TextUtils.isEmpty(shopTel)) {
                    return;
                }
                insertSmsContent(shopTel);
                break;
            case R.id.add_address_link_btn:
                if (TextUtils.isEmpty(address_url)) {
                    return;
                }
                if (BookUtils.isURL(address_url)) {
                    insertSmsContent(" " + address_url + " ");
                } else {
                    insertSmsContent(address_url);
                }
                break;
            case R.id.add_preferential_link_btn:
                if (TextUtils.isEmpty(useUrl)) {
                    return;
                }
                insertSmsContent(" " + useUrl + " ");
                break;
            case R.id.back_layout:
                backFragmentListener.response(0);
                break;
            case R.id.sure_tv:
                if (!isOrderInfoChanged()) {
                    return;
                }
                if (!submitDialog.isShowing()) {
                    if (submitDialog != null) {
                        submitDialog.show();
                    }
                }
                content = welcome_sms_edit.getText().toString();
                srcContent = new String(content);
                content = content.replace("/", "");
                content = content.replace("\\", "");

                Gson gson = new Gson();
                HashMap<String, String> extInfoMap = new HashMap<>();
                Map<String, String> mapParams = new HashMap<>();
                mapParams.put("id", id);
                if (!TextUtils.isEmpty(useUrl)) {
                    srcContent = srcContent.replace(" " + useUrl + " ", "$最新优惠$");
                    extInfoMap.put("$最新优惠$", useUrl);
                }
                mapParams.put("content", BookUtils.reReplaceCompanyInfo(getContext(), srcContent));
                mapParams.put("isSend", isSend);
                mapParams.put("extInfo", gson.toJson(extInfoMap));
                BookingHttpRequest.modifySms(mapParams, new CommonListener<String>() {
                    @Override
                    public void response(String result) {
                        if (submitDialog.isShowing()) {
                            if (submitDialog != null) {
                                submitDialog.dismiss();
                            }
                        }
                        if ("00".equals(result)) {
                            UITools.Toast("修改成功");
                        } else {
                            UITools.Toast(result);
                        }
                    }

                }, getTagCanCancelRequest());
                break;
            default:
                break;
        }
    }

    private void updateSMS() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                Gson gson = new Gson();
                HashMap<String, String> extInfoMap = new HashMap<>();
                Map<String, String> mapParams = new HashMap<>();
                mapParams.put("id", id);
                if (!TextUtils.isEmpty(useUrl)) {
                    srcContent = srcContent.replace(" " + useUrl + " ", "$最新优惠$");
                    extInfoMap.put("$最新优惠$", useUrl);
                }
                mapParams.put("content", BookUtils.reReplaceCompanyInfo(getContext(), srcContent));
                mapParams.put("isSend", isSend);
                mapParams.put("extInfo", gson.toJson(extInfoMap));
                handler.sendEmptyMessage(1);
            }
        }).start();

    }

    private void insertSmsContent(String content) {
        int index = welcome_sms_edit.getSelectionStart();
        String smsContent = welcome_sms_edit.getText().toString();
        int textIndex = content.length();
        smsContent = smsContent.substring(0, index) + content + smsContent.substring(index);

        SpannableStringBuilder temp = BookUtils.replaceCompanyInfoForShow(getContext(), smsContent);
        temp = BookUtils.formatImageText(getContext(), temp, smsContent, " " + useUrl + " ",
                getResources().getColor(R.color.bt_company_info), getResources().getColor(R.color.white), 22);
        welcome_sms_edit.setText(temp);
        welcome_sms_edit.setSelection(index + textIndex);
    }

    /**
     * 用于判断输入信息是否改变
     */
    private boolean isOrderInfoChanged() {
        newContent = welcome_sms_edit.getText().toString();
        return !newContent.equals(oldContent);

    }

    private int getCount(String content, String s) {
        if (content.indexOf(s) == -1) {
            return 0;
        } else {
            if (content.indexOf(s) != -1) {
                counter++;
                getCount(content.substring(content.indexOf(s) + 6), s);
                return counter;
            }
        }
        return 0;
    }

    public void setBackFragmentListener(CommonListener<Integer> backFragmentListener) {
        this.backFragmentListener = backFragmentListener;
    }
}
