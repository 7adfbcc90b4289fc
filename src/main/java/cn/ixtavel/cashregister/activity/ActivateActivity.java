/*
 * Runs the device activation screen: the merchant picks a store through one of the hosted pages,
 * then an event bus message drives a chain of server calls. A "0" login event checks whether the
 * device is already bound and may ask for confirmation. It then checks whether the store is active
 * and either activates this device or sends the user to set up an administrator. Successful
 * activation moves the temporary store id and name into the permanent keys and hands the returned
 * account credentials to ActivateSuccessActivity. The activity registers on the default EventBus
 * in onCreate and unregisters in onDestroy.
 */
package cn.ixtavel.cashregister.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.MyFragmentPagerAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.AccountInfo;
import cn.ixtavel.cashregister.bean.AccountInfoResponse;
import cn.ixtavel.cashregister.bean.EntActivateStatusResponse;
import cn.ixtavel.cashregister.bean.EventBusBean.LoginEvent;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.fragment.BossPhoneNumberActivateFragment;
import cn.ixtavel.cashregister.fragment.ScanQRcodeActivateFragment;
import cn.ixtavel.cashregister.http.httpRequest.ActivateHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.ControlScrollViewPager;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivateActivity extends BaseActivity {


    @BindView(R.id.txt_qr_code)
    TextView txtQrCode;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.viewpager)
    ControlScrollViewPager viewpager;
    @BindView(R.id.ll_top)
    QNLinearLayout llTop;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;


    /**
     * Holds the temporary store id, the permanent store id and name, and the token that the
     * activation requests read and write.
     */
    private LoginValueUtils loginValueUtils;
    /**
     * Page list for the pager. Its order sets the tab indexes used in onViewClicked.
     */
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private BossPhoneNumberActivateFragment bossPhoneNumberActivateFragment;
    private ScanQRcodeActivateFragment scanQRcodeActivateFragment;

    /**
     * Builds the launch intent. The flag decides whether the QR code page is offered. When the
     * extra is absent, onCreate treats it as true.
     */
    public static Intent newIntent(Context context, boolean isSupportUrl) {
        Intent intent = new Intent(context, ActivateActivity.class);
        intent.putExtra("supportUrl", isSupportUrl);
        return intent;
    }

    private Dialog baseWaittingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //关闭软键盘,退回到布局正常位置
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_activate);
        ButterKnife.bind(this);
        // The check stops a second register call, which EventBus would reject for an already
        // registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loginValueUtils = new LoginValueUtils();
        isSupportUrl = getIntent().getBooleanExtra("supportUrl", true);
        bossPhoneNumberActivateFragment = new BossPhoneNumberActivateFragment();
        // With the flag set, the QR page is index 0 and the phone page is index 1. Without it, the
        // phone page alone is index 0, and the tab row is hidden but keeps its layout space.
        if (isSupportUrl) {
            scanQRcodeActivateFragment = new ScanQRcodeActivateFragment();
            fragmentArrayList.add(scanQRcodeActivateFragment);
            llTop.setVisibility(View.VISIBLE);
        } else {
            llTop.setVisibility(View.INVISIBLE);
        }
        fragmentArrayList.add(bossPhoneNumberActivateFragment);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        viewpager.setScanScroll(false);
        viewpager.setCurrentItem(0, false);
        // Clears this global flag each time the activation screen is created.
        GlobalContext.isDownLoadOrderComplete = false;
    }

    private boolean isSupportUrl;

    @OnClick({R.id.txt_qr_code, R.id.txt_phone})
    public void onViewClicked(View view) {
        // Index 0 is the QR page and index 1 is the phone page, matching the list order built in
        // onCreate. The selected tab turns blue (#299aff) and the other turns black.
        switch (view.getId()) {
            case R.id.txt_qr_code:
                viewpager.setCurrentItem(0, false);
                txtQrCode.setTextColor(Color.parseColor("#299aff"));
                txtPhone.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.txt_phone:
                viewpager.setCurrentItem(1, false);
                txtQrCode.setTextColor(Color.parseColor("#000000"));
                txtPhone.setTextColor(Color.parseColor("#299aff"));
                break;
        }
    }


    /**
     * Delivered on the main thread, so the dialogs, toasts and activity starts below run on the UI
     * thread. Only the "0" and "finish" types are handled, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveLoginMessage(LoginEvent message) {//有消息的时候进入此Subscribe
        if ("0".equals(message.getType())) {
            // The callback gets a Boolean. True means the store already has a bound device, so the
            // user must confirm before activation continues. False goes straight to the status
            // check, and null means the request failed.
            ActivateHttpRequest.getDeviceNoByEntId(loginValueUtils.getTempEntId(), new CommonListener() {
                @Override
                public void response(Object response) {
                    if (response != null) {
                        boolean isBind = (boolean) response;
                        if (isBind) {
                            new SmallerCommonDialog(ActivateActivity.this, new SmallerCommonDialog.ButtonClickedListener() {
                                @Override
                                public void onCancelOrConfirm(int which) {
                                    // Button 0 is the continue choice. Any other choice closes the
                                    // dialog without activating.
                                    if (which == 0) {
                                        checkEntIsActivate();
                                    }
                                }
                            }, "设备激活", getResources().getString(R.string.change_ent_tips), "继续激活", "暂不激活", true).show();
                        } else {
                            checkEntIsActivate();
                        }
                    } else {
                        UITools.Toast("激活失败");
                    }
                }
            });
        } else if ("finish".equals(message.getType())) {
            finish();
        }
    }

    /**
     * 请求接口判断当前店铺是否激活过
     */
    private void checkEntIsActivate() {
        Map<String, String> params = new HashMap<>();
        // The key is sent as "endId", while activateDevice below sends "entId".
        params.put("endId", loginValueUtils.getTempEntId());
        params.put("tokenId", loginValueUtils.getTokenId());
        ActivateHttpRequest.checkEntActiveStatus(params, new CommonListener() {
            @Override
            public void response(Object response) {
                if (response != null) {
                    EntActivateStatusResponse entActivateStatusResponse = (EntActivateStatusResponse) response;
                    if (entActivateStatusResponse.getActiveStatus() == 1) {
                        // This local instance shadows the field. Both read the same stored values
                        // through LoginValueUtils.
                        LoginValueUtils loginValueUtils = new LoginValueUtils();
                        Map<String, String> params = new HashMap<>();
                        params.put("tokenId", loginValueUtils.getTokenId());
                        params.put("entId", loginValueUtils.getTempEntId());
                        params.put("deviceNo", CommonUtils.getDeviceId());
                        // Only the first 10 characters of the model name are sent. For example,
                        // the 11-character "ABCDEFGHIJK" becomes "ABCDEFGHIJ", and shorter names
                        // are sent whole.
                        if (Build.MODEL.length() > 10) {
                            params.put("deviceModel", Build.MODEL.substring(0, 10));
                        } else {
                            params.put("deviceModel", Build.MODEL);
                        }
                        params.put("screenType", CommonUtils.getScreenNumber(ActivateActivity.this) + "");
                        ActivateHttpRequest.activateDevice(params, new CommonListener() {
                            @Override
                            public void response(Object response) {
                                if (response != null) {
                                    AccountInfoResponse accountInfoResponse = (AccountInfoResponse) response;
                                    AccountInfo accountInfo = accountInfoResponse.getAccountInfo();
                                    // A response without account info counts as a failure, the
                                    // same as a null response.
                                    if (accountInfo != null) {
                                        Map<String, String> preferenceMap = new HashMap<>();
                                        Intent intent = new Intent(ActivateActivity.this, ActivateSuccessActivity.class);
                                        // "1" tells ActivateSuccessActivity to hide its top tips
                                        // bar. Only "0" shows it.
                                        intent.putExtra("from", "1");
                                        intent.putExtra("loginName", accountInfo.getLoginName());
                                        intent.putExtra("passWord", accountInfo.getPassword());
                                        // Promotes the temporary store id and short name to the
                                        // permanent keys and blanks the temporary ones. This must
                                        // happen before the next screen, whose crash-report user
                                        // id is read from the stored short name.
                                        preferenceMap.put("entId", loginValueUtils.getTempEntId());
                                        preferenceMap.put("entShortName", loginValueUtils.getTempEntShortName());
                                        preferenceMap.put("tempEntId", "");
                                        preferenceMap.put("tempEntShortName", "");
                                        loginValueUtils.saveInfosByMap(preferenceMap);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        UITools.Toast("激活设备失败");
                                    }
                                } else {
                                    UITools.Toast("激活设备失败");
                                }
                            }
                        });
                    } else {
                        startActivity(new Intent(ActivateActivity.this, BuildAdminActivity.class));
                        finish();
                    }
                } else {
                    UITools.Toast("激活失败");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop arriving after the activity is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moving focus to the root layout and hiding the keyboard dismisses the keyboard when the
        // user touches outside an input. Returning false leaves the touch event unconsumed.
        rlAll.requestFocus();
        CommonUtils.hideSoftInput(this, rlAll);
        return false;
    }
}
