/*
 * Pushes local store-setting changes to the server, then pulls store-level settings down and
 * stores them locally. syncDataInBack runs its steps in a fixed order: upload changed settings,
 * then download settlement-period records and store info, cancel and refund reasons, order
 * remarks, per-dish print settings, business settings and the account list. Each step makes a
 * blocking HTTP call and treats a non-null reply with return code "00" as success. On any failure
 * it sets the inherited hasSuccessSyncData flag to false and moves on to the next step. Results
 * are written through LoginValueUtils, preference helpers, QNPrinterDB or the database session.
 */
package cn.ixtavel.cashregister.sync.task;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.CancelDishReason;
import cn.ixtavel.cashregister.bean.CashAccountResult;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.SettlementRecordInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.user.LoginInfo;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfigResult;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.server.constant.PushUtils;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CompanyInfoSyncDataTask extends SyncDataTask {
    private static final String TAG = "CompanyInfoSyncDataTask";
    /**
     * Defaults to true; when false, downloadBusinessSetting still saves settings but posts no
     * EventBus messages.
     */
    private boolean isSendEnventMsg = true;

    public CompanyInfoSyncDataTask() {
    }

    public CompanyInfoSyncDataTask(SyncTaskListener syncTaskListener) {
        super(syncTaskListener);
    }

    /**
     * Returns this so it can be chained onto the constructor before the task is run.
     */
    public CompanyInfoSyncDataTask setSendEnventMsg(boolean sendEnventMsg) {
        isSendEnventMsg = sendEnventMsg;
        return this;
    }

    @Override
    public void syncDataInBack() {
        // No step checks the flag, so one failed step leaves the rest to run, and the run can end
        // with partial data and the flag false.
        syncCompanyInfo();
        syncCancelDishReason();
        syncOrderRemarksInfo();
        syncDishPrintSettingInfo();
        syncBusinessSetting();
        syncLoginInfoSetting();
    }

    private void syncLoginInfoSetting() {
        //所有账号
        RequestCallParams<CashAccountResult> queryReasonCallParams = new RequestCallParams<CashAccountResult>("/cash/accountList.action", null) {
        };
        CashAccountResult reasonResult = QNHttp.executeSync(queryReasonCallParams, true);
        // Local accounts are replaced only on a "00" reply: all LoginInfo rows are deleted, then
        // the returned list is inserted in one transaction; on failure the existing rows stay.
        if (reasonResult != null && "00".equals(reasonResult.getReturnCode())) {
            DBManager.getDaoSession().deleteAll(LoginInfo.class);
            DBManager.getDaoSession().getLoginInfoDao().insertInTx(reasonResult.getAccountList());
        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "账号列表获取失败");
        }
    }

    private void syncBusinessSetting() {
        downloadBusinessSetting();
    }

    private void downloadBusinessSetting() {
        Map<String, String> params = new HashMap<>();
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        params.put("entId", loginValueUtils.getEntId());
        RequestCallParams<String> businessSettingCallParams = new RequestCallParams<String>("/statistics/queryMerchantSetting.action", params) {
        };
        // The reply is read as raw text and parsed by hand, so a malformed body or a missing
        // returnCode throws JSONException inside the try and counts as a failure.
        String businessSettingJson = QNHttp.executeSync(businessSettingCallParams, true);
        try {
            JSONObject jsons = new JSONObject(businessSettingJson);
            if ("00".equalsIgnoreCase(jsons.getString("returnCode"))) {
                JSONObject jsonObject = jsons.getJSONObject("businessSetting");
                LoginValueUtils login = new LoginValueUtils();
                if (jsonObject != null) {
                    // Collects only the keys that should be written, then saves them in one
                    // saveInfosByMap call below; leaveTime is the exception and is saved directly.
                    Map<String, String> erroMap = new HashMap<>();
                    boolean needChangeDesk = false;
                    boolean models = false;
                    String businessMode = jsonObject.optString("businessMode");
                    // Normalised so only "1" stays "1" and anything else, including a missing
                    // field read as "", becomes "2"; for example "3" is stored as "2".
                    businessMode = TextUtils.equals(businessMode, "1") ? "1" : "2";
                    // Compared with the stored cashier_mode; a change is queued here and later
                    // announced with update_order_mode.
                    if (!TextUtils.equals(businessMode, PreferenceUtils.getInstance(GlobalContext.getInstance()).get("cashier_mode"))) {
                        erroMap.put("cashier_mode", businessMode);
                        models = true;
                    }

                    // A missing field defaults to "1"; a value that differs from the stored one is
                    // queued, a push is sent at once, and update_first_table is posted later.
                    String deskSwitchStatus = jsonObject.optString("deskSwitchStatus", "1");
                    if (!TextUtils.isEmpty(deskSwitchStatus) && !deskSwitchStatus.equals(login.getIsDistinguishTableStr())) {
                        erroMap.put("is_distinguish_table_num", deskSwitchStatus);
                        PushUtils.sendPush(12289);
                        needChangeDesk = true;
                    }
                    // An empty or unchanged pay mode is left alone; only a new non-empty value is
                    // queued as check_out_mode.
                    String checkMode = jsonObject.optString("orderPayMode", "");
                    if (!TextUtils.isEmpty(checkMode) && !checkMode.equals(login.getCheckOutMode())) {
                        erroMap.put("check_out_mode", checkMode);
                    }
                    String leaveTime = jsonObject.optString("leaveTime", "");
                    // leaveTime is written straight through setLeaveStoreTime as an int; a
                    // non-numeric value such as "abc" is logged and skipped without marking
                    // failure.
                    if (!TextUtils.isEmpty(leaveTime) && !leaveTime.equals(login.getLeaveStoreTime())) {
                        try {
                            login.setLeaveStoreTime(Integer.parseInt(leaveTime));
                        } catch (Exception e) {
                            LogUtils.e(getClass().getSimpleName(), "int parse error");
                        }
                    }
                    // accountTime and giveDish are queued whenever they are non-empty, even when
                    // unchanged.
                    if (!TextUtils.isEmpty(jsonObject.optString("accountTime"))) {
                        erroMap.put("account_time", jsonObject.optString("accountTime"));
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("giveDish"))) {
                        erroMap.put("free_dish", jsonObject.optString("giveDish"));
                    }

                    login.saveInfosByMap(erroMap);
                    // While sending is enabled, update_company_info is posted after every
                    // successful read; the other two messages go out only when their setting
                    // changed.
                    if (isSendEnventMsg) {
                        if (needChangeDesk) {
                            EventBus.getDefault().post(new EventBusMsg("update_first_table"));
                        }
                        EventBus.getDefault().post(new EventBusMsg("update_company_info")); //发送消息
                        if (models) {
                            EventBus.getDefault().post(new EventBusMsg("update_order_mode"));
                        }
                    }

                }
            } else {
                // A code other than "00" and any exception while parsing both count as a failure
                // for the whole run.
                hasSuccessSyncData = false;
                LogUtils.e(TAG, "桌位开关获取失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "桌位开关获取失败");
        }
    }

    private void syncDishPrintSettingInfo() {
        Map<String, String> params = new HashMap<>();
        // Print settings are requested for this device's ID and saved through QNPrinterDB on
        // success.
        params.put("deviceId", CommonUtils.getDeviceId());
        RequestCallParams<DishTypePrintConfigResult> dishTypePrintConfigCallParams = new RequestCallParams<DishTypePrintConfigResult>("/specificPrint/queryAllDishTypePrintConfig.action", params) {
        };
        DishTypePrintConfigResult dishTypePrintConfigResult = QNHttp.executeSync(dishTypePrintConfigCallParams, true);
        if (dishTypePrintConfigResult != null && "00".equals(dishTypePrintConfigResult.getReturnCode())) {
            QNPrinterDB.savePrintDishSettingInfo(dishTypePrintConfigResult);
        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "全店菜品的打印配置情况获取失败");
        }
    }

    public void syncOrderRemarksInfo() {
        RequestCallParams<RemarkInfo> requestCallParams = new RequestCallParams<RemarkInfo>("/order/queryEntIsOpenServing.action", null) {
        };

        RemarkInfo reasons = QNHttp.executeSync(requestCallParams, true);
        if (reasons != null && "00".equals(reasons.getReturnCode())) {
            // The whole reply, not only the remark content, is serialised to JSON with Gson and
            // stored under "order_remark".
            EntInfomationPreferenceUtils.addOrderRemarkToLocal(new Gson().toJson(reasons), "order_remark");
        } else {
            hasSuccessSyncData = false;
            // Logs the server message, or "null" when there was no reply.
            LogUtils.e(TAG, "订单的备注内容获取失败 : " + ((reasons == null) ? "null" : reasons.getReturnMsg()));
        }
    }

    private void syncCancelDishReason() {
        // Type "200" fills refund_dish_reasons and "100" fills cancel_order_reasons; each call
        // succeeds or fails on its own.
        getReasonsToLocal("200", "refund_dish_reasons");
        getReasonsToLocal("100", "cancel_order_reasons");
    }

    private void getReasonsToLocal(final String reasonType, final String spKeyInLocal) {
        Map<String, String> params = new HashMap<>();
        params.put("reasonType", reasonType);
        RequestCallParams<CancelDishReason> queryReasonCallParams = new RequestCallParams<CancelDishReason>("/order/queryReasonList.action", params) {
        };
        CancelDishReason reasonResult = QNHttp.executeSync(queryReasonCallParams, true);
        if (reasonResult != null && "00".equals(reasonResult.getReturnCode())) {
            // Keeps only the reason text of each entry, in reply order; an empty list is stored as
            // an empty list.
            List<CancelDishReason.ReasonDetails> reasons = reasonResult.getDataList();
            ArrayList<String> datas = new ArrayList<>();
            if (reasons.size() != 0) {
                for (int i = 0; i < reasons.size(); i++) {
                    datas.add(reasons.get(i).getReason());
                }
            }
            EntInfomationPreferenceUtils.addReasonsToLocal(datas, spKeyInLocal);


        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, reasonType + "取消订单（退菜）原因获取失败");
        }
    }

    public void syncCompanyInfo() {
        uploadEntSetting();
        downloadEntSetting();
    }

    public void uploadEntSetting() {
        Map<String, String> params = new HashMap<>();
        // Nothing is sent and no failure is recorded when there are no pending changes; entId is
        // put into the params either way.
        Map<String, String> hasChangeMap = CommonUtils.getHasChangeEntSetting();
        LoginValueUtils login = new LoginValueUtils();
        params.put("entId", login.getEntId());
        if (hasChangeMap != null && hasChangeMap.size() > 0) {
            // businessMode is always sent with a change and is derived from cashier_mode as in
            // downloadBusinessSetting: "1" stays "1", anything else sends "2".
            params.put("businessMode", TextUtils.equals(PreferenceUtils.getInstance(GlobalContext.getInstance()).get("cashier_mode"), "1") ? "1" : "2");
            if (!TextUtils.isEmpty(hasChangeMap.get("payMode")))
                params.put("payMode", hasChangeMap.get("payMode"));
            // The local key deskSwitchStatus is sent under the server name isDeskSwitchOpen; empty
            // values are not sent.
            if (!TextUtils.isEmpty(hasChangeMap.get("deskSwitchStatus")))
                params.put("isDeskSwitchOpen", hasChangeMap.get("deskSwitchStatus"));
            if (!TextUtils.isEmpty(hasChangeMap.get("leaveTime")))
                params.put("leaveTime", hasChangeMap.get("leaveTime"));
            RequestCallParams<BaseInfo> shopInfoCallParams = new RequestCallParams<BaseInfo>("/statistics/saveMerchantSetting.action", params) {
            };
            BaseInfo baseInfo = QNHttp.executeSync(shopInfoCallParams, true);
            if (baseInfo != null && "00".equals(baseInfo.getReturnCode())) {
                // clearExchangeSetting is called only after a "00" reply; on failure it is not
                // called.
                CommonUtils.clearExchangeSetting();
            } else {
                hasSuccessSyncData = false;
            }
        }
    }

    public void downloadEffectedRecords() {
        RequestCallParams<SettlementRecordInfo> requestCallParams = new RequestCallParams<SettlementRecordInfo>("/order/downloadAccountTimeEffectedRecords.action", null) {
        };
        SettlementRecordInfo recordInfo = QNHttp.executeSync(requestCallParams, true);
        if (recordInfo != null && TextUtils.equals(recordInfo.getReturnCode(), "00")) {
            // Records are inserted or replaced by key in one transaction; a null or empty data
            // list writes nothing and still counts as success.
            if (recordInfo.getData() != null && recordInfo.getData().size() > 0) {
                DBManager.getDaoSession().getSettlementRecordDao().insertOrReplaceInTx(recordInfo.getData());
            }
        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "获取结算周期生效记录失败");
        }
    }

    public void downloadEntSetting() {
        // Settlement-period records are fetched first, and a failure there does not stop the store
        // info request.
        downloadEffectedRecords();
        RequestCallParams<String> shopInfoCallParams = new RequestCallParams<String>("/web/catering/getStoreBaseInfo.action", null) {
        };
        String basicJson = QNHttp.executeSync(shopInfoCallParams, true);
        try {
            JSONObject jsons = new JSONObject(basicJson);
            if ("00".equalsIgnoreCase(jsons.getString("returnCode"))) {
                JSONObject jsonObject = jsons.getJSONObject("data");
                LoginValueUtils login = new LoginValueUtils();
                if (jsonObject != null) {
                    Map<String, String> erroMap = new HashMap<>();
                    String tel = jsonObject.optString("linkerTel");
                    // tel is queued even when linkerTel is missing, because optString then returns
                    // an empty string.
                    erroMap.put("tel", tel);

                    String resName = jsonObject.optString("companyShortName", "");
                    if (!TextUtils.isEmpty(resName)) {
                        erroMap.put("entShortName", resName);
                    }
                    if (jsonObject.getJSONObject("businessTime") != null) {
                        // Open and close times default to "" when absent inside businessTime.
                        erroMap.put("business_close_time", jsonObject.getJSONObject("businessTime").optString("closeTime", ""));
                        erroMap.put("business_open_time", jsonObject.getJSONObject("businessTime").optString("openTime", ""));
                    }

                    if (jsonObject.getJSONArray("timeBucket") != null) {
                        // The time buckets are stored as JSON array text.
                        erroMap.put("business_time_bucket", jsonObject.getJSONArray("timeBucket").toString());
                    }

                    if (!TextUtils.isEmpty(jsonObject.optString("accountTime"))) {
                        erroMap.put("account_time", jsonObject.optString("accountTime"));
                    }
                    boolean isBC = false;
                    boolean isCB = false;
                    // isBC and isCB become true only for the value "1"; a missing or empty field
                    // leaves them false and writes no scan key.
                    if (!TextUtils.isEmpty(jsonObject.optString("bScanC"))) {
                        String banC = jsonObject.optString("bScanC");
                        if ("1".equals(banC)) isBC = true;
                        erroMap.put("b_scan_C", banC);
                    }
                    if (!TextUtils.isEmpty(jsonObject.optString("cScanB"))) {
                        String cBan = jsonObject.optString("cScanB");
                        if ("1".equals(cBan)) isCB = true;
                        erroMap.put("c_scan_b", cBan);
                    }
                    // get_money_way is "0" when only bScanC is "1", "1" when only cScanB is "1",
                    // and "" when neither is; when both are "1" the key is left out of the map.
                    if (isBC && !isCB) {
                        erroMap.put("get_money_way", "0");
                    } else if (!isBC && isCB) {
                        erroMap.put("get_money_way", "1");
                    } else if (!isBC && !isCB) {
                        erroMap.put("get_money_way", "");
                    }

                    if (!TextUtils.isEmpty(jsonObject.optString("swipeCard"))) {
                        erroMap.put("swipe_card", jsonObject.optString("swipeCard"));
                    }

                    login.saveInfosByMap(erroMap);
                    // Sent after saveInfosByMap, and only when the data object was present.
                    PushUtils.sendPush(12290); //发送推送消息
                }
            } else {
                hasSuccessSyncData = false;
                LogUtils.e(TAG, "店铺信息获取失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "店铺信息获取失败");
        }
    }

}
