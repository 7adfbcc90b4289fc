/*
 * Shows three booking SMS templates for the current shop, identified by subtypes 601, 602 and 603,
 * and lets the user switch sending on or off for 602 and 603. After a network check it sends two
 * requests, one for the template records and one for the shop details. The shared counter http
 * lets the second reply, if it carries data, post message 1, whose handler fills each template's
 * text, audit badge, warning line and on/off button. Shop placeholders in the shown text are
 * replaced from the shop details, then known tokens and the shop values are colored blue. The edit
 * links pass the matching record to a listener set from outside, and isPrepare gates both loading
 * replies.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.CareSMSInfo;
import cn.ixtavel.cashregister.bean.EntInfoForSms;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookSmsSettingFragment extends LazyFragment {

    /**
     * Bound by ButterKnife in onCreateView and null before it.
     */
    @BindView(R.id.sms_setting_layout)
    LinearLayout sms_setting_layout;
    @BindView(R.id.success_sms_layout)
    LinearLayout success_sms_layout;
    @BindView(R.id.success_sms_description_layout)
    LinearLayout success_sms_description_layout;
    @BindView(R.id.success_sms_edit)
    TextView success_sms_edit;
    @BindView(R.id.success_sms_description_note)
    TextView success_sms_description_note;
    @BindView(R.id.success_sms_warn)
    TextView success_sms_warn;
    @BindView(R.id.success_sms_text)
    TextView success_sms_text;
    @BindView(R.id.success_sms_description_text)
    TextView success_sms_description_text;
    @BindView(R.id.success_sms_scroll)
    ScrollView success_sms_scroll;
    @BindView(R.id.remind_sms_btn)
    Button remind_sms_btn;
    @BindView(R.id.welcome_sms_description_text)
    TextView welcome_sms_description_text;
    @BindView(R.id.remind_sms_description_note)
    TextView remind_sms_description_note;
    @BindView(R.id.remind_sms_description_text)
    TextView remind_sms_description_text;
    @BindView(R.id.remind_sms_warn)
    TextView remind_sms_warn;
    @BindView(R.id.remind_sms_text)
    TextView remind_sms_text;
    @BindView(R.id.remind_sms_edit)
    TextView remind_sms_edit;
    @BindView(R.id.remind_sms_scroll)
    ScrollView remind_sms_scroll;
    @BindView(R.id.welcome_sms_btn)
    Button welcome_sms_btn;
    @BindView(R.id.welcome_sms_description_note)
    TextView welcome_sms_description_note;
    @BindView(R.id.remind_sms_layout)
    LinearLayout remind_sms_layout;
    @BindView(R.id.remind_sms_description_text_2)
    TextView remind_sms_description_text2;
    @BindView(R.id.remind_sms_time_text)
    TextView remind_sms_time_text;
    @BindView(R.id.welcome_sms_warn)
    TextView welcome_sms_warn;
    @BindView(R.id.welcome_sms_layout)
    LinearLayout welcome_sms_layout;
    @BindView(R.id.welcome_sms_text)
    TextView welcome_sms_text;
    @BindView(R.id.welcome_sms_edit)
    TextView welcome_sms_edit;
    @BindView(R.id.welcome_sms_scroll)
    ScrollView welcome_sms_scroll;


    /**
     * Handles all six bound clicks. An edit link passes its template on only when a listener is
     * set and the list has loaded. A toggle requests the opposite of its current send flag and
     * flips the flag only after the server answers.
     */
    @OnClick({R.id.success_sms_edit, R.id.remind_sms_edit, R.id.welcome_sms_edit, R.id.tv_back, R.id
            .remind_sms_btn, R.id.welcome_sms_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.success_sms_edit:
                if (changeFragmentListener != null) {
                    if (getSms("601") != null) {
                        changeFragmentListener.response(getSms("601"));
                    }
                }
                break;
            case R.id.remind_sms_edit:
                if (changeFragmentListener != null) {
                    if (getSms("602") != null) {
                        changeFragmentListener.response(getSms("602"));
                    }
                }
                break;
            case R.id.welcome_sms_edit:
                if (changeFragmentListener != null) {
                    if (getSms("603") != null) {
                        changeFragmentListener.response(getSms("603"));
                    }
                }
                break;
            case R.id.tv_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.remind_sms_btn:
                if (arriveDialog != null && !arriveDialog.isShowing()) {
                    arriveDialog.show();
                }
                Map<String, String> remindparam = new HashMap<>();
                remindparam.put("id", remindId);
                remindparam.put("content", remind_content);
                // Requests the opposite state: when sending is on (true) this sends "0", the value
                // initButtonState draws with the closed icon.
                remindparam.put("isSend", isSendRemindSms ? "0" : "1");
                // nowTime is the delay loaded from the 602 record and goes back unchanged; it
                // stays null if no 602 record has arrived.
                remindparam.put("timeParam", nowTime);
                BookingHttpRequest.modifySms(remindparam, new CommonListener<String>() {
                    @Override
                    public void response(String returnString) {
                        if (arriveDialog != null && arriveDialog.isShowing()) {
                            arriveDialog.dismiss();
                        }
                        // On "00" the button is redrawn in the requested state before the flag
                        // flips, e.g. true gives the closed icon and then false; any other reply
                        // is toasted and the button is redrawn for the unchanged flag.
                        if ("00".equals(returnString)) {
                            initButtonState(isSendRemindSms ? 0 : 1, remind_sms_btn);

                            isSendRemindSms = !isSendRemindSms;
                        } else {
                            UITools.Toast(returnString);
                            initButtonState(isSendRemindSms ? 1 : 0, remind_sms_btn);
                        }

                    }
                }, getTagCanCancelRequest());
                break;
            case R.id.welcome_sms_btn:
                if (welcomeDialog != null && !welcomeDialog.isShowing()) {
                    welcomeDialog.show();
                }
                Map<String, String> welcomeparam = new HashMap<>();
                welcomeparam.put("id", welcomeId);
                welcomeparam.put("content", welcome_content);
                // Same toggle as the reminder, but the request carries no timeParam entry.
                welcomeparam.put("isSend", isSendWelcomeSms ? "0" : "1");
                BookingHttpRequest.modifySms(welcomeparam, new CommonListener<String>() {
                    @Override
                    public void response(String returnString) {
                        if (welcomeDialog != null && welcomeDialog.isShowing()) {
                            welcomeDialog.dismiss();
                        }
                        if ("00".equals(returnString)) {
                            initButtonState(isSendWelcomeSms ? 0 : 1, welcome_sms_btn);

                            isSendWelcomeSms = !isSendWelcomeSms;
                        } else {
                            UITools.Toast(returnString);
                            initButtonState(isSendWelcomeSms ? 1 : 0, welcome_sms_btn);
                        }

                    }
                }, getTagCanCancelRequest());
                break;
        }
    }


    /**
     * Receives the shop details; created in initListener, which must run before initData hands it
     * to the request.
     */
    private CommonListener<EntInfoForSms.EntInfoBean> listener;
    private CommonListener<List<CareSMSInfo>> getCareSmsListener;
    private Dialog loadDialog;
    /**
     * Save dialogs for the two toggles; created only when the network check succeeds, so they may
     * be null and each use checks.
     */
    private Dialog arriveDialog;
    private Dialog welcomeDialog;
    /**
     * Shop details; changSmsContent substitutes them and changeContentDolor colors them, so both
     * need these set before message 1 is handled.
     */
    private String entName;
    private String entAddress;
    private String entPhone;
    private String mapUrl;
    /**
     * Record ids of each template, sent as "id" to modifySms.
     */
    private String remindId;
    private String successId;
    private String welcomeId;
    private boolean sendRemindSms;
    private boolean sendWelcomeSms;
    /**
     * Reminder delay as text (timeParam plus ""), sent back with the 602 toggle.
     */
    private String nowTime;
    /**
     * Receives the record chosen by an edit link; set through setChangeFragmentListener.
     */
    private CommonListener<CareSMSInfo> changeFragmentListener;
    /**
     * Current send state of 602 and 603: true when the record's isSend is not 0, the same rule
     * initButtonState uses for the open icon.
     */
    private boolean isSendRemindSms;
    private boolean isSendWelcomeSms;
    /**
     * Raw content from getContent, not the latest content shown, sent back unchanged when
     * toggling.
     */
    private String remind_content;
    private String success_content;
    private String welcome_content;
    private String success_useurl;
    private String remind_useurl;
    private String welcome_useurl;
    // counts finished requests; the views are filled once both have answered
    private int http = 0;
    /**
     * Template records from the last non-empty reply; read by the handler and by getSms.
     */
    private List<CareSMSInfo> smsList;
    /**
     * Bound to the looper of the thread that builds the fragment; sendEmptyMessage queues the fill
     * instead of running it inside a network callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Each record is tested against all three subtypes; other subtypes are
                    // skipped, and if a subtype repeats, the later record overwrites what the
                    // earlier one drew.
                    if (smsList != null && !smsList.isEmpty()) {
                        for (int i = 0; i < smsList.size(); i++) {
                            CareSMSInfo smsInfo = smsList.get(i);
                            if (smsInfo.getSubType().equals("601")) {
                                // An empty id leaves any id already stored in place.
                                if (!TextUtils.isEmpty(smsInfo.getId())) {
                                    successId = smsInfo.getId();
                                }
                                if (!TextUtils.isEmpty(smsInfo.getLastestContent())) {
                                    // Substitution comes before coloring, because
                                    // changeContentDolor finds the shop values by searching the
                                    // substituted text.
                                    String strTemp = changSmsContent(smsInfo.getLastestContent(), smsInfo
                                            .getUsingUrl());
                                    changeContentDolor(success_sms_edit, strTemp, smsInfo.getUsingUrl());
                                }
                                success_useurl = smsInfo.getUsingUrl();
                                // Sets the audit badge and warning line from the enable and audit
                                // status.
                                updateSms(smsInfo.getEnableStatus(), smsInfo.getLatestAuditStatus(),
                                        success_sms_description_note, success_sms_warn);

                            }
                            if (smsInfo.getSubType().equals("602")) {
                                if (!TextUtils.isEmpty(smsInfo.getId())) {
                                    remindId = smsInfo.getId();
                                }
                                if (!TextUtils.isEmpty(smsInfo.getLastestContent())) {
                                    String strTemp = changSmsContent(smsInfo.getLastestContent(), smsInfo
                                            .getUsingUrl());
                                    changeContentDolor(remind_sms_edit, strTemp, smsInfo.getUsingUrl());
                                }
                                remind_content = smsInfo.getContent();
                                remind_useurl = smsInfo.getUsingUrl();
                                // For example a timeParam of 30 becomes "30", and the label shows
                                // 30 followed by the minute unit.
                                nowTime = smsInfo.getTimeParam() + "";
                                isSendRemindSms = smsInfo.getIsSend() != 0;
                                updateSms(smsInfo.getEnableStatus(), smsInfo.getLatestAuditStatus(),
                                        remind_sms_description_note, remind_sms_warn);
                                remind_sms_time_text.setText(smsInfo.getTimeParam() + "分钟");
                                // Drawn from the server's isSend: 0 shows closed, any other value
                                // open.
                                initButtonState(smsInfo.getIsSend(), remind_sms_btn);
                            }
                            if (smsInfo.getSubType().equals("603")) {
                                if (!TextUtils.isEmpty(smsInfo.getId())) {
                                    welcomeId = smsInfo.getId();
                                }
                                if (!TextUtils.isEmpty(smsInfo.getLastestContent())) {
                                    String strTemp = changSmsContent(smsInfo.getLastestContent(), smsInfo
                                            .getUsingUrl());
                                    changeContentDolor(welcome_sms_edit, strTemp, smsInfo.getUsingUrl());
                                }
                                welcome_useurl = smsInfo.getUsingUrl();
                                welcome_content = smsInfo.getContent();
                                isSendWelcomeSms = smsInfo.getIsSend() != 0;
                                updateSms(smsInfo.getEnableStatus(), smsInfo.getLatestAuditStatus(),
                                        welcome_sms_description_note, welcome_sms_warn);
                                initButtonState(smsInfo.getIsSend(), welcome_sms_btn);
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Inflated without a parent, so no container layout params are applied to the root.
        View view = inflater.inflate(R.layout.activity_sms_setting, null);
        ButterKnife.bind(this, view);
        // Order matters: the listeners must exist before initData passes them to the requests, and
        // isPrepare must be true before any reply arrives or that reply is dropped.
        initListener();
        isPrepare = true;
        initData();
        lazyLoad();
        return view;
    }

    /**
     * Builds the two loading callbacks. Each increments http; only a callback that finds it at 2
     * resets it and posts message 1, so the fill runs once, after both replies.
     */
    public void initListener() {
        listener = new CommonListener<EntInfoForSms.EntInfoBean>() {
            @Override
            public void response(EntInfoForSms.EntInfoBean info) {
                if (!isPrepare) {
                    return;
                }
                http++;
                if (info != null) {
                    // The message is only queued here; the shop fields below are assigned later in
                    // this same callback.
                    if (http == 2) {
                        http = 0;
                        handler.sendEmptyMessage(1);
                    }
                    Map<String, String> preferenceMap = new HashMap<>();
                    entName = info.getEntName();
                    entAddress = info.getAddress();
                    entPhone = info.getPhone();
                    mapUrl = info.getMapUrl();

                    // Also stores the shop details through LoginValueUtils under the keys below.
                    LoginValueUtils loginValueUtils = new LoginValueUtils();
                    preferenceMap.put("entShortName", entName);
                    preferenceMap.put("merchantAddress", entAddress);
                    preferenceMap.put("merchantPhone", entPhone);
                    preferenceMap.put("shop_map", mapUrl);
                    loginValueUtils.saveInfosByMap(preferenceMap);
                }
                // Dismissed on any shop reply that passes the isPrepare check, even a null one or
                // the first of the two.
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }
        };

        getCareSmsListener = new CommonListener<List<CareSMSInfo>>() {
            @Override
            public void response(List<CareSMSInfo> list) {
                if (!isPrepare) {
                    return;
                }
                http++;
                // A null or empty list still counts toward http but leaves smsList as it was and
                // shows a failure toast.
                if (list != null && list.size() > 0) {
                    smsList = list;
                    if (http == 2) {
                        http = 0;
                        handler.sendEmptyMessage(1);
                        // Here the loading dialog is dismissed only when this reply is the second
                        // one.
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                    }
                } else {
                    UITools.Toast("初始化失败");
                }
            }
        };
    }

    /**
     * Checks connectivity through a callback; only on success are the three dialogs created and
     * both requests sent, otherwise a network-error toast is shown and nothing loads.
     */
    public void initData() {
        NetUtils.isNetSuccess(new CommonListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                if (aBoolean) {
                    loadDialog = UITools.createLoadingDialog(getHoldingActivity(), "正在加载数据，请稍候...", false);
                    arriveDialog = UITools.createLoadingDialog(getHoldingActivity(), "正在保存数据,请稍候...", false);
                    welcomeDialog = UITools.createLoadingDialog(getHoldingActivity(), "正在保存数据,请稍候...", false);
                    if (!loadDialog.isShowing() && null != loadDialog) {
                        loadDialog.show();
                    }
                    // Reset so replies from this round are counted from zero.
                    http = 0;
                    BookingHttpRequest.getCareSMSInfos("", getCareSmsListener, getTagCanCancelRequest());
                    BookingHttpRequest.getEntInfoForSms(listener, getTagCanCancelRequest());
                } else {
                    UITools.Toast("网络异常");
                }
            }
        });
    }

    /**
     * State 0 shows the closed icon; any other value, 1 included, shows the open icon.
     */
    private void initButtonState(int state, Button btn) {
        if (state == 0) {
            btn.setBackgroundResource(R.mipmap.ico_sms_close);
        } else {
            btn.setBackgroundResource(R.mipmap.ico_sms_open);
        }
    }

    /**
     * Colors blue first the $ tokens accepted by isNeedChangeColor, then each occurrence of the
     * shop name, address, phone, map URL and usrUrl, and sets the result on tv. All span offsets
     * are taken from content, so content must be exactly the text set on tv.
     */
    private void changeContentDolor(TextView tv, String content, String usrUrl) {
        List<Integer> index = new ArrayList<>();
        String mContent = content;
        // Collects the position of every $ in order; the loop stops as soon as no further $ is
        // found.
        if (mContent.indexOf("$") != -1) {
            int mIndex;
            index.add(mContent.indexOf("$"));
            for (int i = 0; i < mContent.length(); i++) {
                if ((mIndex = mContent.indexOf("$", index.get(i) + 1)) != -1) {
                    index.add(mIndex);
                } else {
                    break;
                }
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
            // Each pair of neighbouring $ signs is tested as a token. Example: in "A$桌位$B$就餐日期$"
            // the $ positions are 1, 4, 6 and 11; pairs (1,4) and (6,11) give known tokens and get
            // spans 1 to 5 and 6 to 12, while (4,6) gives "$B$" and stays plain.
            for (int j = 0; j < index.size() - 1; j++) {
                String substring = mContent.substring(index.get(j), index.get(j + 1) + 1);
                if (isNeedChangeColor(substring)) {
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), index.get(j),
                            index.
                                    get(j + 1) + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            tv.setText(stringBuilder);
        } else {
            tv.setText(content);
        }
        // Copies the text with its token spans so the value spans below are added on top.
        SpannableStringBuilder builder = new SpannableStringBuilder(tv.getText());
        // Empty values are skipped: indexOf with an empty string matches at every index, so the
        // search loop below would never end.
        int idx = TextUtils.isEmpty(entName) ? -1 : content.indexOf(entName);
        if (idx != -1) {
            if (!TextUtils.isEmpty(entName)) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                        entName.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                // Searching again from idx + 1 finds each further occurrence, overlapping ones
                // included.
                while ((idx = content.indexOf(entName, idx + 1)) != -1) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                            entName.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        idx = TextUtils.isEmpty(entAddress) ? -1 : content.indexOf(entAddress);
        if (idx != -1) {
            if (!TextUtils.isEmpty(entAddress)) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                        entAddress.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                while ((idx = content.indexOf(entAddress, idx + 1)) != -1) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                            entAddress.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        idx = TextUtils.isEmpty(entPhone) ? -1 : content.indexOf(entPhone);
        if (idx != -1) {
            if (!TextUtils.isEmpty(entPhone)) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                        entPhone.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                while ((idx = content.indexOf(entPhone, idx + 1)) != -1) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                            entPhone.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        // Same search for the map URL and then usrUrl; the spaces changSmsContent puts around them
        // stay uncolored.
        if (!TextUtils.isEmpty(mapUrl)) {
            idx = content.indexOf(mapUrl);
            if (idx != -1) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                        mapUrl.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                while ((idx = content.indexOf(mapUrl, idx + 1)) != -1) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                            mapUrl.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        if (!TextUtils.isEmpty(usrUrl)) {
            idx = content.indexOf(usrUrl);
            if (idx != -1) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                        usrUrl.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                while ((idx = content.indexOf(usrUrl, idx + 1)) != -1) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0054FF")), idx, idx +
                            usrUrl.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        tv.setText(builder);
    }

    /**
     * True only for an exact match with one of nine $-wrapped placeholder tokens.
     */
    private boolean isNeedChangeColor(String string) {
        return string.equals("$顾客姓名$") || string.equals("$就餐日期$") || string.equals("$就餐时间$") || string.equals("$桌位$")
                || string.equals("$地址短链$") || string.equals("$本店名称$") || string.equals("$本店地址$") || string.equals("$本店电话$")
                || string.equals("$本店地图$");
    }

    /**
     * Replaces the shop placeholders with the stored values, or with nothing when a value is
     * empty. The map and short-link placeholders both become mapUrl and the offer placeholder
     * becomes usrUrl, each padded with one space on both sides. Other $ tokens stay in the text
     * and are later colored by token match.
     */
    private String changSmsContent(String content, String usrUrl) {
        String strTemp;
        strTemp = !TextUtils.isEmpty(entName) ? content.replace("$本店名称$", entName) : content.replace
                ("$本店名称$", "");
        strTemp = !TextUtils.isEmpty(entAddress) ? strTemp.replace("$本店地址$", entAddress) : strTemp.replace
                ("$本店地址$", "");
        strTemp = !TextUtils.isEmpty(entPhone) ? strTemp.replace("$本店电话$", entPhone) : strTemp.replace
                ("$本店电话$", "");
        strTemp = !TextUtils.isEmpty(mapUrl) ? strTemp.replace("$本店地图$", " " + mapUrl + " ").replace
                ("$地址短链$", " " + mapUrl + " ") : strTemp.replace("$本店地图$", "").replace("$地址短链$", "");
        strTemp = !TextUtils.isEmpty(usrUrl) ? strTemp.replace("$最新优惠$", " " + usrUrl + " ") : strTemp
                .replace("$最新优惠$", "");
        return strTemp;
    }

    /**
     * key1 is the latest audit status and picks the badge shown in tv1; key3 is the enable status,
     * and 0 picks the first of two warning texts for tv2. Status 101 with key3 of 0 hides the
     * badge and clears the warning; statuses other than 100 to 102 leave both views unchanged.
     */
    private void updateSms(int key3, int key1, TextView tv1, TextView tv2) {
        switch (key1) {
            case 100:
                tv1.setBackground(getResources().getDrawable(R.mipmap.pic_system_auditing));
                tv1.setVisibility(View.VISIBLE);
                if (key3 == 0) {
                    tv2.setText("系统审核中，通过前仍将发送原有设置内容");
                } else {
                    tv2.setText("系统审核中，无法发送");
                }
                break;
            case 101:
                if (key3 == 0) {
                    tv1.setVisibility(View.INVISIBLE);
                    tv2.setText("");
                } else {
                    tv1.setBackground(getResources().getDrawable(R.mipmap.pic_system_audit_refail));
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setText("未通过系统复审，无法发送");
                }
                break;
            case 102:
                tv1.setBackground(getResources().getDrawable(R.mipmap.pic_system_audit_fail));
                tv1.setVisibility(View.VISIBLE);
                if (key3 == 0) {
                    tv2.setText("未通过系统审核，仍将发送原有设置内容");
                } else {
                    tv2.setText("未通过系统审核，无法发送");
                }
                break;
            default:
                break;
        }
    }

    public void setChangeFragmentListener(CommonListener<CareSMSInfo> changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    /**
     * Returns the first loaded record whose subtype equals type, or null before the list loads or
     * when none matches; calling equals on type tolerates a null subtype.
     */
    public CareSMSInfo getSms(String type) {
        if (smsList == null) {
            return null;
        }
        for (CareSMSInfo sms : smsList) {
            if (type.equals(sms.getSubType())) {
                return sms;
            }
        }
        return null;
    }

    /**
     * True from onCreateView until onDestroyView; both loading callbacks drop replies while it is
     * false, so a late reply does not draw into views of a destroyed layout.
     */
    private boolean isPrepare = false;

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepare) {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it makes loading replies that are still pending return early.
        isPrepare = false;
    }
}
