/*
 * Lets a boss activate this cash register by phone number: a tap on txt_get_code checks the number
 * and network, starts a 60-second countdown driven by mHandler and asks the server to send an SMS
 * code. A tap on btn_activate sends the code for verification. A multi-company result hands off to
 * ChooseEntActivity; a single company is saved as temporary preferences and checked for an
 * existing device, with a confirm dialog if one exists. checkEntIsActivate then either activates
 * the device and opens ActivateSuccessActivity, or opens BuildAdminActivity. TIME_INTERVAL and
 * obtainCode are shared between the click handlers, the network callbacks and the countdown
 * handler.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.ActivateSuccessActivity;
import cn.ixtavel.cashregister.activity.BuildAdminActivity;
import cn.ixtavel.cashregister.activity.ChooseEntActivity;
import cn.ixtavel.cashregister.bean.AccountInfo;
import cn.ixtavel.cashregister.bean.AccountInfoResponse;
import cn.ixtavel.cashregister.bean.BossCompanyInfo;
import cn.ixtavel.cashregister.bean.EntActivateStatusResponse;
import cn.ixtavel.cashregister.bean.EventBusBean.LoginEvent;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.http.httpRequest.ActivateHttpRequest;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetCodeListener;
import cn.ixtavel.cashregister.listener.VerifyCodeListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.OnePXWidthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * lazyLoad is empty, so nothing runs when the page becomes visible; all network work starts from
 * the click handlers.
 */
public class BossPhoneNumberActivateFragment extends LazyFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    @BindView(R.id.divide_line)
    OnePXWidthView divideLine;
    @BindView(R.id.btn_activate)
    TextView btnActivate;
    @BindView(R.id.txt_anwer)
    TextView txtAnwer;
    /**
     * Phone number with "+86" removed; both click branches overwrite it, and the verify branch
     * passes it to ChooseEntActivity.
     */
    private String phone;
    /**
     * Seconds left on the countdown. Callbacks set it to 0 to end the countdown early: the next
     * tick takes it to -1, which is not above 0, so the label is restored and the value goes back
     * to 60.
     */
    private int TIME_INTERVAL = 60;// 时间间隔(秒)
    /**
     * Result of the last code request; on a failed verification it picks between a "wrong code"
     * toast and a "get a code first" toast.
     */
    private boolean obtainCode;
    /**
     * Covers code verification and the device lookup; activeDialog covers the status check and the
     * activation call.
     */
    private Dialog baseWaittingDialog;
    private Dialog activeDialog;
    /**
     * Holds the temporary enterprise values between verification and activation and supplies the
     * token for the activation requests.
     */
    private LoginValueUtils loginValueUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_number_activate, container, false);
        unbinder = ButterKnife.bind(this, view);
        loginValueUtils = new LoginValueUtils();
        // Both dialogs are built once per view and are only shown and dismissed afterwards, never
        // recreated.
        baseWaittingDialog = UITools.createLoadingDialog(getActivity(), "正在验证，请稍候...", true);
        activeDialog = UITools.createLoadingDialog(getActivity(), "正在激活，请稍候...", true);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Showing dialogs are dismissed before unbinding so they do not stay on screen after the
        // view is gone.
        if (null != baseWaittingDialog) {
            if (baseWaittingDialog.isShowing()) {
                baseWaittingDialog.dismiss();
            }

        }
        if (null != activeDialog) {
            if (activeDialog.isShowing()) {
                activeDialog.dismiss();
            }
        }
        unbinder.unbind();
    }

    /**
     * Countdown loop on the looper of the thread that creates the fragment. Each message lowers
     * TIME_INTERVAL by one and, while it stays positive, posts the next tick 1000 ms later.
     * Starting from 60 with an immediate first message, the label reads "59s" down to "1s", and
     * the following tick restores the button.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == TIME_COUNTING) {
                TIME_INTERVAL--;
                // 防止TXT空指针
                if (txtGetCode != null) {
                    if (TIME_INTERVAL > 0) {
                        txtGetCode.setText(TIME_INTERVAL + "s后获取");
                        // What-code 5 equals TIME_COUNTING, so the reposted message is handled by
                        // this same branch.
                        Message message = mHandler.obtainMessage(5);
                        mHandler.sendMessageDelayed(message, 1000);
                    } else {
                        txtGetCode.setText("获取验证码");
                        txtGetCode.setTextColor(Color.parseColor("#4cadff"));
                        txtGetCode.setEnabled(true);
                        // Reset so a later tap starts a full 60-second countdown even when the
                        // countdown ended early.
                        TIME_INTERVAL = 60;
                    }
                }
            }

        }
    };
    /**
     * Message code for countdown ticks; the literal 5 passed to sendEmptyMessage and obtainMessage
     * has the same value.
     */
    protected static final int TIME_COUNTING = 0X5;

    @OnClick({R.id.txt_get_code, R.id.btn_activate})
    public void onViewClicked(View view) {
        // One handler serves both buttons, dispatching on the clicked view's id.
        switch (view.getId()) {
            case R.id.txt_get_code:
                // Validation runs before the button is disabled, so bad input or no network never
                // locks the button.
                if (!CommonUtils.phonenumberCheck(etPhoneNumber.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CommonUtils.netIsConnect(getActivity())) {
                    Toast.makeText(getActivity(), "亲，您的网络不太顺畅哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled while counting, so further taps cannot queue more
                // requests or start a second tick chain.
                TIME_INTERVAL = 60;
                txtGetCode.setEnabled(false);
                txtGetCode.setTextColor(Color.GRAY);
                mHandler.sendEmptyMessage(5);
                phone = etPhoneNumber.getText().toString();
                // replace removes every "+86", not only the prefix; "+86" followed by 11 digits
                // becomes those 11 digits.
                if (phone.startsWith("+86")) {
                    phone = phone.replace("+86", "");
                }
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                // Same action value as the verification request in the btn_activate branch.
                params.put("action", "10");
                LoginHttpRequest.generateCode(params, new GetCodeListener() {
                    @Override
                    public void onGetCodeListener(boolean result, int code) {
                        LogUtils.d("", "获取验证码成功与否" + result);
                        obtainCode = result;
                        // A failed request zeroes the counter, so the next tick ends the countdown
                        // and re-enables the button instead of waiting out the full minute.
                        if (!result) {
                            TIME_INTERVAL = 0;
                        }
                    }
                });
                break;
            case R.id.btn_activate:
                // The number is read again from the field, so a number edited after the code was
                // requested is the one that gets verified.
                phone = etPhoneNumber.getText().toString();
                if (phone.startsWith("+86")) {
                    phone = phone.replace("+86", "");
                }
                // The number is rejected when empty or when CommonUtils.checkNumberIsLegal returns
                // true.
                if (TextUtils.isEmpty(phone) || CommonUtils.checkNumberIsLegal(phone)) {
                    UITools.Toast("请输入正确的手机号码");
                    return;
                }
                // Only emptiness is checked here; the server decides whether the code is right.
                if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    UITools.Toast("请获取验证码");
                    return;
                }
                if (!CommonUtils.netIsConnect(getActivity())) {
                    Toast.makeText(getActivity(), "亲，您的网络不太顺畅哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The wait dialog is shown here, and the multi-company, device-exists and failure
                // branches below dismiss it.
                if (baseWaittingDialog != null) {
                    if (!baseWaittingDialog.isShowing()) {
                        baseWaittingDialog.show();
                    }
                }
                Map<String, String> params2 = new HashMap<>();
                params2.put("phone", phone);
                params2.put("action", "10");
                params2.put("code", etVerificationCode.getText().toString());
                LoginHttpRequest.verify_Code(params2, new VerifyCodeListener() {
                    @Override
                    public void verifyCodeListener(boolean result, final ArrayList<BossCompanyInfo> companyInfos) {
                        LogUtils.d("BossLoginActivity", "校验成功与否" + result);
                        if (result) {
                            // Successful verification zeroes the counter, so the countdown stops
                            // at its next tick.
                            TIME_INTERVAL = 0;
                            if (companyInfos != null && companyInfos.size() > 0) {
                                // The first company's id is taken up front; only the
                                // single-company path below uses it.
                                final String entId = companyInfos.get(0).getEntId();
                                // With several companies the user picks one in ChooseEntActivity,
                                // which gets the list and the phone; this fragment does nothing
                                // further.
                                if (companyInfos.size() > 1) {
                                    if (baseWaittingDialog != null) {
                                        if (baseWaittingDialog.isShowing()) {
                                            baseWaittingDialog.dismiss();
                                        }

                                    }
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), ChooseEntActivity.class);
                                    intent.putExtra("companyInfos", companyInfos);
                                    intent.putExtra("phone", phone);
                                    startActivity(intent);
                                } else {
                                    // A single company is stored under temp keys;
                                    // checkEntIsActivate promotes them to entId and entShortName
                                    // only after activation succeeds.
                                    Map<String, String> preferenceMap = new HashMap<>();
                                    preferenceMap.put("tempEntId", entId);
                                    preferenceMap.put("tempEntShortName", companyInfos.get(0).getShortName());
                                    preferenceMap.put("appNodeUrl", companyInfos.get(0).getHelpdeskUrl());
                                    preferenceMap.put("microwebUrl", companyInfos.get(0).getMicrowebUrl());
                                    loginValueUtils.saveInfosByMap(preferenceMap);
                                    final String phone = etPhoneNumber.getText().toString();
                                    if (phone.startsWith("+86")) {
                                        phone.replace("+86", "");
                                    }
                                    // The callback gets a Boolean telling whether a device is
                                    // already registered for the enterprise, or null on failure.
                                    ActivateHttpRequest.getDeviceNoByEntId(entId, new CommonListener() {
                                        @Override
                                        public void response(Object result) {
                                            //判断设备是否存在 返回为true 即设备存在，就是说设备已经激活 否则没有激活
                                            if (null != result) {
                                                boolean deviceExists = (Boolean) result;
                                                //设备存在时 弹出选框
                                                if (deviceExists) {
                                                    if (baseWaittingDialog != null) {
                                                        if (baseWaittingDialog.isShowing()) {
                                                            baseWaittingDialog.dismiss();
                                                        }
                                                    }
                                                    // The confirm dialog's result 0 shows activeDialog
                                                    // and proceeds; any other result does nothing more,
                                                    // since the wait dialog is already dismissed.
                                                    new SmallerCommonDialog(getActivity(), new SmallerCommonDialog.ButtonClickedListener() {
                                                        @Override
                                                        public void onCancelOrConfirm(int cancelOrConfirm) {
                                                            if (cancelOrConfirm == 0) {
                                                                if (activeDialog != null) {
                                                                    if (!activeDialog.isShowing()) {
                                                                        activeDialog.show();
                                                                    }
                                                                }
                                                                checkEntIsActivate(entId);
                                                            }
                                                        }
                                                    }, "设备激活", getActivity().getResources().getString(R.string.change_ent_tips), "继续激活", "暂不激活", true).show();
                                                } else {
                                                    // With no device registered, activation proceeds
                                                    // without asking the user.
                                                    checkEntIsActivate(entId);
                                                }
                                            } else {
                                                if (baseWaittingDialog != null) {
                                                    if (baseWaittingDialog.isShowing()) {
                                                        baseWaittingDialog.dismiss();
                                                    }

                                                }
                                                UITools.Toast("激活失败");
                                            }

                                        }

                                    });
                                }
                            } else {
                                // Verification succeeded but returned a null or empty company
                                // list, which is treated as an activation failure.
                                UITools.Toast("激活失败");
                                if (baseWaittingDialog != null) {
                                    if (baseWaittingDialog.isShowing()) {
                                        baseWaittingDialog.dismiss();
                                    }

                                }
                            }

                        } else {
                            // obtainCode tells apart a wrong code from never having received one.
                            if (obtainCode) {
                                UITools.Toast("验证码错误，请输入正确的验证码");
                            } else {
                                UITools.Toast("请获取验证码");
                            }
                            if (baseWaittingDialog != null) {
                                if (baseWaittingDialog.isShowing()) {
                                    baseWaittingDialog.dismiss();
                                }

                            }
                        }

                    }
                });

                break;
        }
    }

    /**
     * 检查App节点是否已经激活 未激活时激活设备
     *
     * @param entId
     */
    private void checkEntIsActivate(final String entId) {
        Map<String, String> params = new HashMap<>();
        params.put("entId", entId);
        //需加 token
        params.put("tokenId", loginValueUtils.getTokenId());
        ActivateHttpRequest.checkEntActiveStatus(params, new CommonListener() {
            @Override
            public void response(Object result) {

                if (null != result) {
                    EntActivateStatusResponse entActivateStatusResponse = (EntActivateStatusResponse) result;
                    if (entActivateStatusResponse.getActiveStatus() == 1) {
                        //未激活
                        LoginValueUtils loginValueUtils = new LoginValueUtils();
                        //请求激活接口 去激活设备
                        Map<String, String> params = new HashMap<>();
                        params.put("tokenId", loginValueUtils.getTokenId());
                        params.put("entId", entId);
                        params.put("deviceNo", CommonUtils.getDeviceId());
                        // The model name is cut to its first 10 characters; a 14-character model
                        // is sent as its first 10, and shorter names are sent whole.
                        if (Build.MODEL.length() > 10) {
                            params.put("deviceModel", Build.MODEL.substring(0, 10));
                        } else {
                            params.put("deviceModel", Build.MODEL);
                        }
                        // Concatenating with "" turns the int screen number into the string the
                        // parameter map needs.
                        params.put("screenType", CommonUtils.getScreenNumber(getActivity()) + "");
                        //激活设备接口
                        ActivateHttpRequest.activateDevice(params, new CommonListener() {
                            @Override
                            public void response(Object result) {
                                //激活成功
                                if (null != result) {
                                    // A null response or a response without account info both end
                                    // in the "activation failed" toast.
                                    AccountInfoResponse accountInfoBean = (AccountInfoResponse) result;
                                    AccountInfo accountInfo = accountInfoBean.getAccountInfo();
                                    if (accountInfo != null) {
                                        Map<String, String> preferenceMap = new HashMap<>();
                                        // ActivateSuccessActivity receives the marker "1" in
                                        // "from" plus the login name and password from the
                                        // response.
                                        Intent intent = new Intent(getActivity(), ActivateSuccessActivity.class);
                                        intent.putExtra("from", "1");
                                        intent.putExtra("loginName", accountInfo.getLoginName());
                                        intent.putExtra("passWord", accountInfo.getPassword());
                                        // The temporary enterprise values become the permanent
                                        // ones, and the temp keys are overwritten with empty
                                        // strings.
                                        preferenceMap.put("entId", loginValueUtils.getTempEntId());
                                        preferenceMap.put("entShortName", loginValueUtils.getTempEntShortName());
                                        preferenceMap.put("tempEntId", "");
                                        preferenceMap.put("tempEntShortName", "");
                                        loginValueUtils.saveInfosByMap(preferenceMap);
                                        startActivity(intent);
                                        // LoginEvent("finish") is posted to the default EventBus
                                        // right after the next screen starts, on both the
                                        // activated and already-active paths.
                                        EventBus.getDefault().post(new LoginEvent("finish"));

                                    } else {
                                        UITools.Toast("激活设备失败");
                                    }
                                } else {
                                    UITools.Toast("激活设备失败");
                                }
                                // Dismissed whatever the outcome, after any toast or navigation
                                // above.
                                if (activeDialog != null) {
                                    if (activeDialog.isShowing()) {
                                        activeDialog.dismiss();
                                    }
                                }

                            }
                        });
                    } else {
                        //已激活
                        if (activeDialog != null) {
                            if (activeDialog.isShowing()) {
                                activeDialog.dismiss();
                            }
                        }
                        // The enterprise is already active, so the flow continues to
                        // BuildAdminActivity without calling the activation request.
                        Intent intent = new Intent(getActivity(), BuildAdminActivity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(new LoginEvent("finish"));
                    }
                } else {
                    UITools.Toast("激活失败");
                    if (activeDialog != null) {
                        if (activeDialog.isShowing()) {
                            activeDialog.dismiss();
                        }
                    }
                }
            }
        });
    }

    /**
     * Holds the current fade; setShowAnimation and setHideAnimation both cancel and replace this
     * field, so starting one fade stops the other.
     */
    private AlphaAnimation mShowAnimation;
    private AlphaAnimation mHideAnimation;

    /**
     * Toggles the answer text between GONE and VISIBLE, fading it in or out over 1000 ms.
     */
    @OnClick(2131166549)
    public void onViewClicked() {
        if (txtAnwer.getVisibility() == View.GONE) {
            setShowAnimation(txtAnwer, 1000);
            // Visibility changes as soon as the fade starts; setFillAfter keeps the final alpha
            // once it ends.
            txtAnwer.setVisibility(View.VISIBLE);
        } else {
            setHideAnimation(txtAnwer, 1000);
            txtAnwer.setVisibility(View.GONE);
        }
    }

    /**
     * set view show animation
     *
     * @param view
     * @param duration animation time
     */
    public void setShowAnimation(View view, int duration) {
        // A null view or a negative duration makes the call a no-op.
        if (view == null || duration < 0) {
            return;
        }
        if (mShowAnimation != null) {
            mShowAnimation.cancel();
        }
        // Fades alpha from fully transparent to fully opaque over the given duration.
        mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(duration);
        mShowAnimation.setFillAfter(true);
        view.startAnimation(mShowAnimation);
    }

    /**
     * set view hide animation
     *
     * @param view
     * @param duration animation time
     */
    public void setHideAnimation(View view, int duration) {
        if (view == null || duration < 0) {
            return;
        }
        // Cancelling the running fade first stops a fade-in that is still playing from fighting
        // the fade-out.
        if (mShowAnimation != null) {
            mShowAnimation.cancel();
        }
        // Fades alpha from fully opaque to fully transparent, the reverse of setShowAnimation.
        mShowAnimation = new AlphaAnimation(1.0f, 0.0f);
        mShowAnimation.setDuration(duration);
        mShowAnimation.setFillAfter(true);
        view.startAnimation(mShowAnimation);
    }
}
