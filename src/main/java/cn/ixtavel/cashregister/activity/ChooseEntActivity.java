/*
 * Lets the user pick one company from a list passed in the launching intent, then runs a chain of
 * asynchronous requests for that company. Tapping next saves the chosen company's URLs, temporary
 * id and short name to login values, then asks for the company's device status. The listener built
 * in initListener either warns first or goes straight to checkEntIsActivate. That method checks
 * the company's activation status and, when it is 1, registers this device and moves to the
 * success screen; otherwise it opens the admin setup screen. The chosen index and the shared
 * loading dialog are the state every step reads.
 */
package cn.ixtavel.cashregister.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.ChooseEntAdapter;
import cn.ixtavel.cashregister.bean.AccountInfo;
import cn.ixtavel.cashregister.bean.AccountInfoResponse;
import cn.ixtavel.cashregister.bean.BossCompanyInfo;
import cn.ixtavel.cashregister.bean.EntActivateStatusResponse;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.http.httpRequest.ActivateHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择公司界面.
 */
public class ChooseEntActivity extends BaseActivity {


    /**
     * Bound by ButterKnife in onCreate, so these views are null until bind runs.
     */
    @BindView(R.id.ent_listview)
    ListView entListview;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.txt_next)
    TextView txtNext;
    /**
     * Created by initListener in onCreate, before any click, so onViewClicked can hand it to the
     * device request.
     */
    private CommonListener getDeviceListener;

    private ChooseEntAdapter chooseEntAdapter;
    private List<BossCompanyInfo> bossCompanyInfos;
    /**
     * Index into bossCompanyInfos, set only by the adapter's item callback; it means something
     * only while isChoiced is true.
     */
    private int mPosition;// 当前的项
    /**
     * Gates the next button: false until an item is tapped, so a tap on next with no selection
     * only shows a toast.
     */
    private boolean isChoiced = false;
    private LoginValueUtils loginValueUtils;
    /**
     * Replaced on each tap of next and reused by every later callback in the chain, each of which
     * dismisses it on its ending path.
     */
    private Dialog baseWaittingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ent);
        ButterKnife.bind(this);
        // Must run before the first click, because onViewClicked passes getDeviceListener to the
        // request.
        initListener();
        bossCompanyInfos = new ArrayList<>();
        // The list from the "companyInfos" extra replaces the empty ArrayList above, so the
        // adapter and later get(mPosition) both read the caller's list.
        List<BossCompanyInfo> list = (ArrayList<BossCompanyInfo>) getIntent().getSerializableExtra("companyInfos");
        bossCompanyInfos = list;
        // An item tap only records the index and marks a choice; no request runs until next is
        // tapped.
        chooseEntAdapter = new ChooseEntAdapter(this, bossCompanyInfos, new ChooseEntAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mPosition = position;
                isChoiced = true;
            }
        });

        entListview.setAdapter(chooseEntAdapter);
        loginValueUtils = new LoginValueUtils();

        // Resets the selection flag after setup, so the first tap on next always needs a prior
        // item tap.
        isChoiced = false;
    }

    @OnClick(R.id.txt_next)
    public void onViewClicked() {
        if (!isChoiced) {
            UITools.Toast("请选择企业");
            return;
        }

        Map<String, String> preferenceMap = new HashMap<>();
        String dialogMessage = "正在加载，请稍候...";
        // A new loading dialog is shown before the request; every response path in the listeners
        // dismisses it.
        baseWaittingDialog = UITools.createLoadingDialog(ChooseEntActivity.this, dialogMessage, false);
        baseWaittingDialog.show();
        BossCompanyInfo bossCompanyInfo = bossCompanyInfos.get(mPosition);
        String entId = bossCompanyInfo.getEntId();

        // Saved under temporary keys so the activation step later reads the company id back from
        // login values rather than from this list.
        preferenceMap.put("appNodeUrl", bossCompanyInfo.getHelpdeskUrl());
        preferenceMap.put("microwebUrl", bossCompanyInfo.getMicrowebUrl());
        // 存储公司相关字段，方便激活的时候调用
        preferenceMap.put("tempEntId", entId);
        preferenceMap.put("tempEntShortName", bossCompanyInfo.getShortName());
        loginValueUtils.saveInfosByMap(preferenceMap);
        // The answer arrives in getDeviceListener, which continues the flow.
        ActivateHttpRequest.getDeviceNoByEntId(entId, getDeviceListener);


    }

    /**
     * The response is a Boolean or null. With true, the loading dialog closes and a confirmation
     * dialog appears, and button 0 continues to checkEntIsActivate. With false, the flow goes
     * straight on. With null, a failure toast ends the flow.
     */
    private void initListener() {//第一步：请求注册，后续还有激活操作
        getDeviceListener = new CommonListener() {
            @Override
            public void response(Object object) {

                if (object != null) {
                    boolean flag = (boolean) object;
                    if (flag) {//企业已经激活过设备了，弹出提示
                        baseWaittingDialog.dismiss();
                        new SmallerCommonDialog(ChooseEntActivity.this,
                                new SmallerCommonDialog.ButtonClickedListener() {
                                    @Override
                                    public void onCancelOrConfirm(int cancel_or_confirm) {
                                        // Only button 0 continues. Any other choice ends the flow,
                                        // with the loading dialog already dismissed.
                                        if (cancel_or_confirm == 0) {
                                            checkEntIsActivate();
                                        }
                                    }
                                }, "设备激活", getResources().getString(R.string.change_ent_tips), "继续激活", "暂不激活", true).show();

                    } else {
                        checkEntIsActivate();

                    }
                } else {
                    baseWaittingDialog.dismiss();
                    UITools.Toast("激活失败");
                }

            }
        };
    }

    /**
     * Second step: asks for the company's activation status. Status 1 leads to registering this
     * device; any other status sends the user to BuildAdminActivity.
     */
    private void checkEntIsActivate() {//第二步，校验企业的激活状态，如果未激活，老板需要进行激活

        // Re-shows the loading dialog, which the confirmation path dismissed before reaching here.
        if (baseWaittingDialog != null && !baseWaittingDialog.isShowing()) {
            baseWaittingDialog.show();
        }

        Map<String, String> params = new HashMap<>();
        // Reads the id through mPosition, while the activation request below reads tempEntId from
        // login values; onViewClicked saved both from the same selection.
        params.put("entId", bossCompanyInfos.get(mPosition).getEntId());
        params.put("tokenId", loginValueUtils.getTokenId());
        ActivateHttpRequest.checkEntActiveStatus(params, new CommonListener() {
            @Override
            public void response(Object object) {
                if (object != null) {
                    EntActivateStatusResponse entActivateStatusResponse = (EntActivateStatusResponse) object;
                    if (entActivateStatusResponse.getActiveStatus() == 1) {//表示企业被成功激活
                        LoginValueUtils loginValueUtils = new LoginValueUtils();
                        Map<String, String> params = new HashMap<>();
                        params.put("tokenId", loginValueUtils.getTokenId());
                        params.put("entId", loginValueUtils.getTempEntId());
                        params.put("deviceNo", CommonUtils.getDeviceId());
                        // Keeps at most 10 characters of the model name; for example, a
                        // 12-character model "ABCDEFGHIJKL" is sent as "ABCDEFGHIJ".
                        if (Build.MODEL.length() > 10) {
                            params.put("deviceModel", Build.MODEL.substring(0, 10));
                        } else {

                            params.put("deviceModel", android.os.Build.MODEL);
                        }
                        // The screen number is sent as a string through "" + concatenation.
                        params.put("screenType", "" + CommonUtils.getScreenNumber(ChooseEntActivity.this));
                        ActivateHttpRequest.activateDevice(params, new CommonListener() {
                            @Override
                            public void response(Object object) {
                                // Dismissed before any branching, so every activation response
                                // ends the loading state.
                                baseWaittingDialog.dismiss();
                                if (object != null) {
                                    AccountInfoResponse accountInfoResponse = (AccountInfoResponse) object;
                                    AccountInfo accountInfo = accountInfoResponse.getAccountInfo();
                                    if (accountInfo != null) {
                                        Map<String, String> preferenceMap = new HashMap<>();
                                        Intent intent = new Intent(ChooseEntActivity.this, ActivateSuccessActivity.class);
                                        intent.putExtra("from", "1");// 激活成功页面判断是否强制跳转登陆页面
                                        intent.putExtra("loginName", accountInfo.getLoginName());//激活成功后展示登录的账户名
                                        intent.putExtra("passWord", accountInfo.getPassword());
                                        // 成功后，把企业Id和名称保存到系统中
                                        preferenceMap.put("entId", loginValueUtils.getTempEntId());
                                        preferenceMap.put("entShortName", loginValueUtils.getTempEntShortName());
                                        // 清理切换公司时候存的的临时值
                                        preferenceMap.put("tempEntId", "");
                                        preferenceMap.put("tempEntShortName", "");
                                        loginValueUtils.saveInfosByMap(preferenceMap);
                                        // finish removes this screen, so going back from the
                                        // success page does not return to the company list.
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
                        ///表示需要老板去激活设备
                        baseWaittingDialog.dismiss();
                        // finish drops the chooser, so the admin setup screen replaces it in the
                        // back stack.
                        Intent intent = new Intent(ChooseEntActivity.this, BuildAdminActivity.class);
                        startActivity(intent);
                        finish();
                    }


                } else {
                    // A null status response ends the flow with a failure toast.
                    baseWaittingDialog.dismiss();
                    UITools.Toast("激活失败");
                }
            }
        });


    }
}
