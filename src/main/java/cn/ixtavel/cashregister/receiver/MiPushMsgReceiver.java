/*
 * Handles push messages. Pass-through payloads are parsed from JSON into AuthMiMsg and dispatched
 * on bizType to login storage, table-switch preferences, order syncs, payment handling, print
 * settings or print jobs. Order-related branches sync the order on an AsyncTask; on the main
 * thread they then mark a red dot, post EventBus refresh events and may call doWhat. doWhat raises
 * an alert through NotificationService only when there is an order id and a stored session id: a
 * dialog when the app is in the foreground, otherwise a notification. The other callbacks mostly
 * log, and a register command with result code 0 also registers with the server.
 */
package cn.ixtavel.cashregister.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.AuthMiMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.LoginEvent;
import cn.ixtavel.cashregister.bean.pb.PushPayMsg;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.fragment.OfflineCheckOutFragment;
import cn.ixtavel.cashregister.fragment.StillPayFragment;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintPushContent;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.GGPMsg;
import cn.ixtavel.cashregister.server.constant.PushUtils;
import cn.ixtavel.cashregister.service.NotificationService;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NewMsgRedDotToOrderUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息接收
 */

public class MiPushMsgReceiver extends PushMessageReceiver {

    private static final String TAG = "MiPushMsgReceiver";
    /**
     * These are bizType codes compared against AuthMiMsg.getBizType() in
     * onReceivePassThroughMessage; the static ones are also compared inside showDialog.
     */
    public final String AUTH_LOGIN = "1401";//自动登录
    public final String CHANGE_TABLE_SWITCH = "1405";//是否区分桌号
    public static final String ORDER_MESSAGE = "1406";//自由下单
    public static final String ADD_ORDER_MESSAGE = "1407";//加菜
    public static final String USER_PAY_SUCCESS_MSG = "1409";//收银成功收到餐费
    public final String CHANGE_TEXT_FONT = "1411";//修改打印小票字体大小、自动打印设置、修改打印顺序
    public final String MESSAGE_TO_PRINT = "1417";//服务器推送打印通知
    public final String MESSAGE_TO_REPRINT = "1418";//服务器推送重新打印通知
    public static final String MESSAGE_TO_PAY_AFTER = "1419";//事后下单
    public static final String MESSAGE_TO_TAKE_OUT_ORDER = "1420";//外卖订单

    /**
     * 透传消息
     * @param context
     * @param miPushMessage
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceivePassThroughMessage(context, miPushMessage);
        LogUtils.e("onReceivePassThroughMSG", miPushMessage.getContent());

        // Every pass-through payload is written to the log file before parsing, so even
        // unparseable messages leave a trace.
        PrintLogUtils.write2SDcard("onReceivePassThroughMessage=" + miPushMessage.getContent());

        AuthMiMsg msg = null;
        // This intent carries no extras. It is started at the end of the method for every parsed
        // message with a bizType, whichever branch ran.
        final Intent notifyintent = new Intent(context, NotificationService.class);
        String content = miPushMessage.getContent();
        // Empty content skips everything, including the service start at the end.
        if (!TextUtils.isEmpty(content)) {
            Gson gson = new Gson();
            try {
                // A parse failure leaves msg null, so the check below returns without handling the
                // message.
                msg = gson.fromJson(content, AuthMiMsg.class);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, "fromJson-->");
            }

            if (msg == null || TextUtils.isEmpty(msg.getBizType())) {
                return;
            }
            final String bizType = msg.getBizType();
            LogUtils.e(TAG, msg.toString());

            // The branches are exclusive. An unknown bizType reaches only the service start at the
            // end.
            if (AUTH_LOGIN.equals(bizType)) {
                authLogin(msg, content);
            } else if (CHANGE_TABLE_SWITCH.equals(bizType)) {
                LoginValueUtils valueUtils = new LoginValueUtils();
                // The preference is written only when the pushed status is non-empty and differs
                // from the stored one. Repeated pushes of the same value therefore post no event
                // and send no push.
                if (!TextUtils.isEmpty(msg.getDeskSwitchStatus())
                        && !msg.getDeskSwitchStatus().equals(valueUtils.getIsDistinguishTableStr())) {
                    Map<String, String> preferenceMap = new HashMap<>();
                    preferenceMap.put("is_distinguish_table_num",
                            msg.getDeskSwitchStatus());
                    valueUtils.saveInfosByMap(preferenceMap);
                    EventBus.getDefault().post(new EventBusMsg("update_first_table_and_dialog"));
                    //通知ggsy更新
                    PushUtils.sendPush(12289);
                }
            } else if (ORDER_MESSAGE.equals(bizType)) {//自由下单
                final AuthMiMsg finalMsg = msg;
                // The sound check runs in updateOrderInfo's onPostExecute. The prompt therefore
                // comes only after the background order sync has finished.
                updateOrderInfo(msg, new CommonListener() {
                    @Override
                    public void response(Object o) {
                        // The alert needs a sound config whose isPlay is 1. Without it, the order
                        // is still synced and marked but no prompt appears.
                        if(finalMsg.getSoundConfig() != null && 1== finalMsg.getSoundConfig().getIsPlay())
                        {
                            doWhat(context, "有新订单", "您有未处理的新订单！", finalMsg);
                        }

                    }
                });

            }else if (ADD_ORDER_MESSAGE.equals(bizType)) {//加菜
                //更新当前订单信息
                final AuthMiMsg finalMsg = msg;
                updateOrderInfo(msg, new CommonListener() {
                    @Override
                    public void response(Object o) {
                        if(finalMsg.getSoundConfig() != null && 1== finalMsg.getSoundConfig().getIsPlay())
                        {
                            // Unlike the new-order branch, the dialog text here comes from the
                            // pushed dialogContent.
                            doWhat(context, "顾客加菜", finalMsg.getDialogContent(), finalMsg);
                        }
                    }
                });

            } else if (USER_PAY_SUCCESS_MSG.equals(bizType)) {//支付成功收到餐费
                // An empty payWay or any of these listed codes skips the payment entirely: no
                // sync, no red dot, no alert and no broadcast.
                if (TextUtils.isEmpty(msg.getPayWay())
                        || "1005".equals(msg.getPayWay())
                        || "10051".equals(msg.getPayWay())
                        || "10052".equals(msg.getPayWay())
                        || "10053".equals(msg.getPayWay())
                        || "10050".equals(msg.getPayWay())
                        || "1004".equals(msg.getPayWay())) {
                    //这些支付方式不做处理
                } else {
                    final AuthMiMsg finalMsg = msg;
                    new AsyncTask<Void, Void, Object>() {
                        @Override
                        protected Object doInBackground(Void... voids) {
                            // The sync runs on a worker thread; onPostExecute below runs on the
                            // main thread after it finishes.
                            new OrderInfoSyncDataTask().syncOrderData(finalMsg.getOrderId());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Object o) {
                            super.onPostExecute(o);
                            // If either fragment's intercept returns true for this order id, no
                            // red dot or alert is raised. The payment handling and the broadcast
                            // below still run.
                            if (!OfflineCheckOutFragment.intercept(finalMsg.getOrderId())
                                    && !StillPayFragment.intercept(finalMsg.getOrderId())) {
                                NewMsgRedDotToOrderUtils newMsgRedDotUtils = new NewMsgRedDotToOrderUtils(GlobalContext.getInstance());
                                newMsgRedDotUtils.saveNewMsgRedDot(finalMsg.getOrderId());
                                // Unlike the order branches, this alert is not gated on the sound
                                // config.
                                doWhat(context, "收到餐费", finalMsg.getDialogContent(), finalMsg);
                            }
                            //如果是餐贝且已经收款成功，则保存餐贝
                            OrderService.handleCSanBHasGetMoney(finalMsg.getOrderId(), finalMsg.getPaymentId(),
                                    finalMsg.getPayWay(), finalMsg.getPayMethod(), null,context);

                            // Broadcasts through GGMOServerManager a message of type 12288 whose
                            // protobuf PushPay body holds only the payment id.
                            GGPMsg ggpMsg = new GGPMsg();
                            ggpMsg.setType(12288);
                            PushPayMsg.PushPay.Builder builder = PushPayMsg.PushPay.newBuilder();
                            builder.setPaymentId(finalMsg.getPaymentId());
                            ggpMsg.setBody(builder.build().toByteArray());
                            GGMOServerManager.getInstance().broadcast(ggpMsg);
                        }
                    }.execute();
                }
            } else if (MESSAGE_TO_PAY_AFTER.equals(bizType)) {//事后下单
                final AuthMiMsg finalMsg = msg;
                updateOrderInfo(msg,new CommonListener() {
                    @Override
                    public void response(Object o) {
                        if(finalMsg.getSoundConfig() != null && 1== finalMsg.getSoundConfig().getIsPlay())
                        {
                            doWhat(context, "有新订单", finalMsg.getDialogContent(), finalMsg);
                        }
                    }
                });

            }else if(MESSAGE_TO_TAKE_OUT_ORDER.equals(bizType)){//外卖订单
                // Take-out orders are not synced here. Only the alert is raised, and only when
                // isPlay is 1.
                if(msg.getSoundConfig() != null && 1== msg.getSoundConfig().getIsPlay()) {
                    doWhat(context, "外卖订单", msg.getDialogContent(), msg);
                }
            } else if (CHANGE_TEXT_FONT.equals(bizType)) {//更改打印字体
                // Each setting is applied only when present, so a push can change one setting
                // without resetting the others. Every value is written both to QNPrinterSetting
                // and to QNPrinterDB.
                if (!TextUtils.isEmpty(msg.getFontSize())) {
                    QNPrinterSetting.setPrintTextSize(msg.getFontSize());
                    //保存到旧的订单打印机页面
                    QNPrinterDB.saveOldPrintKitchenSize(msg.getFontSize());
                }
                if (!TextUtils.isEmpty(msg.getAutoPrintReceipt())) {
                    QNPrinterSetting.setAutoPrintCustom(msg.getAutoPrintReceipt());
                    //保存到旧的订单打印机页面
                    QNPrinterDB.saveOldAutoPrintCustom(msg.getAutoPrintReceipt());
                }
                if (!TextUtils.isEmpty(msg.getAutoPrintKitchenOrder())) {
                    QNPrinterSetting.setAutoPrintKitchen(msg.getAutoPrintKitchenOrder());
                    //保存到旧的订单打印机页面
                    QNPrinterDB.saveOldAutoPrintKitchen(msg.getAutoPrintKitchenOrder());
                }
                if (!TextUtils.isEmpty(msg.getKitchenPrintStyle())) {
                    QNPrinterSetting.setPrintKitchenFormat(msg.getKitchenPrintStyle());
                    QNPrinterDB.saveOldPrintKitchenFormat(msg.getKitchenPrintStyle());
                }

                // This broadcast is sent even when none of the four fields was present.
                Intent intent = new Intent("com.channelsoft.android.ggsj.PrintFontSizeChange");
                intent.putExtra("changeSetting", true);
                context.sendBroadcast(intent);
                LogUtils.d("推送打印设置", "保存成功" + msg.getFontSize());

            } else if (MESSAGE_TO_PRINT.equals(bizType) || MESSAGE_TO_REPRINT.equals(bizType)) {
                // Logs the pushed content together with the local printer connection data before
                // printing.
                PrintLogUtils.write2SDcard(bizType + "接收消息" + content + "\n localprinterConfig" + QNPrinterDB.getPrinterConnectData());
                //补打或重复打印相应单据项id选项list
                Gson printGson = new Gson();
                // Re-parses the same JSON as PrintPushContent to get the print outline ids. They
                // are joined with commas and passed to QNPrintManager.printControl; print and
                // reprint codes both take this path.
                PrintPushContent printPushContent = printGson.fromJson(content, PrintPushContent.class);

                QNPrintManager.printControl(CommonUtils.listToString(printPushContent.getPrintOutlineIds(), ","));
            }

            context.startService(notifyintent);
        }

    }

    /**
     * 更新订单信息
     */
    private void updateOrderInfo(AuthMiMsg msg, CommonListener listener) {
        final AuthMiMsg finalMsg = msg;
        // doInBackground syncs the order. onPostExecute then calls the listener first, records the
        // red dot, and posts three refresh events: order detail carrying the order id, desk
        // fragment data, and updateList.
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                new OrderInfoSyncDataTask().syncOrderData(finalMsg.getOrderId());
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if (listener != null) {
                    // The listener gets null; the listeners in this class ignore the argument.
                    listener.response(null);
                }
                NewMsgRedDotToOrderUtils newMsgRedDotUtils = new NewMsgRedDotToOrderUtils(GlobalContext.getInstance());
                newMsgRedDotUtils.saveNewMsgRedDot(finalMsg.getOrderId());
                //订单详情刷新
                EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(finalMsg.getOrderId()));
                //订单列表（首页）刷新
                EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));

                EventBus.getDefault().post(new EventBusMsg("updateList"));
            }
        }.execute();
    }

    /**
     * 通知类型的消息被点击时调用
     * @param context
     * @param miPushMessage
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        // Only logs. Alerts for orders and payments come from onReceivePassThroughMessage.
        PrintLogUtils.write2SDcard("onNotificationMessageClicked=" + miPushMessage.getContent());
    }

    /**
     * 接收通知类型的消息调用
     * @param context
     * @param miPushMessage
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageArrived(context, miPushMessage);
        PrintLogUtils.write2SDcard("onNotificationMessageArrived=" + miPushMessage.getContent());
    }

    //自动登录
    private void authLogin(AuthMiMsg msg,String content) {
        // Stores the pushed fields in one saveInfosByMap call. A null or empty npsUrl is stored as
        // an empty string, while the other fields are put as received.
        Map<String, String> preferenceMap = new HashMap<>();
        LoginValueUtils valueUtils = new LoginValueUtils();
        preferenceMap.put("tempEntId", msg.getEntId());// TempENTID
        preferenceMap.put("appNodeUrl", msg.getAppNodeUrl());
        preferenceMap.put("tempEntShortName", msg.getEntName());
        //微网站地址
        preferenceMap.put("microwebUrl", msg.getMicrowebUrl());
        preferenceMap.put("npsUrl",
                TextUtils.isEmpty(msg.getNpsUrl()) ? "" : msg.getNpsUrl());
        preferenceMap.put("tokenId", msg.getTokenId());
        valueUtils.saveInfosByMap(preferenceMap);
        // The account is set to entId after the preferences are saved. Then a LoginEvent with "0"
        // is posted so subscribers learn of the login change.
        CommonUtils.setUserAccount(msg.getEntId());
        //通知登录状态改变
        EventBus.getDefault().post(new LoginEvent("0"));
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceiveMessage(context, miPushMessage);
        PrintLogUtils.write2SDcard("onReceiveMessage=" + miPushMessage.getContent());
    }

    /**
     * 注册的结果
     * @param context
     * @param miPushCommandMessage
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
        PrintLogUtils.write2SDcard("onReceiveRegisterResult=" + miPushCommandMessage.toString());
    }

    /**
     * 这里是接收调用命令后的结果，系统内部调用
     * @param context
     * @param miPushCommandMessage
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
        LogUtils.e(TAG, "onCommandResult : " + miPushCommandMessage.toString());
        PrintLogUtils.write2SDcard("onCommandResult=" + miPushCommandMessage.toString());
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();

        // Only the register command is acted on. When resultCode is 0, the first argument is read
        // as the registration id and logged, and registration with the server is requested through
        // ChannelPushRegisterGGSY.
        if ("register".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                String mRegID = arguments.get(0);
                LoginHttpRequest.ChannelPushRegisterGGSY(context,null);
                Log.e("onReceiveMessage", "mRegID : " + mRegID);
            }

            super.onCommandResult(context, miPushCommandMessage);
        }
    }

    /**
     * Raises nothing unless the message has an order id and a session id is stored. Foreground
     * state then picks between the dialog and the notification, and both are delivered by starting
     * NotificationService.
     */
    public void doWhat(Context context, String dialogTitle, String dialogContent, AuthMiMsg msg) {
        LoginValueUtils valueUtils = new LoginValueUtils();
        if (!TextUtils.isEmpty(msg.getOrderId())
                && !TextUtils.isEmpty(valueUtils.getSessionId())) {
            if (CommonUtils.isForeground(GlobalContext.getInstance())) {
                showDialog(context, dialogTitle, dialogContent, msg);
            } else {
                notification(context, msg);
            }
        }
    }

    //显示菜单详情对话框
    private void showDialog(Context context, String title, String content, AuthMiMsg msg) {
        // There are two layouts. Type 4 carries the order fields for a pay-after order, or for an
        // add-dish message whose weighable flag is "1". Otherwise, type 1 carries a title, content
        // and button labels chosen by bizType.
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("action", "dialog");
        //非称重商品标志位
        intent.putExtra("weighableFlag", "");
        if (MESSAGE_TO_PAY_AFTER.equals(msg.getBizType())
                ||( "1".equals(msg.getWeighableFlag()) && ADD_ORDER_MESSAGE.equals(msg.getBizType()))) {
            intent.putExtra("type", "4");
            intent.putExtra("bizType", msg.getBizType());
            intent.putExtra("totalPrice", msg.getTotalPrice());
            intent.putExtra("orderNo", msg.getOrderNo());
            intent.putExtra("deskNo", msg.getDeskNo());
            intent.putExtra("orderId", msg.getOrderId());
            intent.putExtra("dishNum", msg.getNum());
            intent.putExtra("deskType", msg.getDeskType());
            intent.putExtra("weighableFlag", msg.getWeighableFlag());
            intent.putExtra("amount", msg.getAmount());
        } else {
            intent.putExtra("type", "1");
            intent.putExtra("title", title);
            intent.putExtra("content", content);

            intent.putExtra("bizType", msg.getBizType());

            if (MESSAGE_TO_PAY_AFTER.equals(msg.getBizType())) {
                intent.putExtra("leftbtn", "查看详情");
                intent.putExtra("rightbtn", "确认订单");
                intent.putExtra("payType", msg.getPayType());
            } else if (USER_PAY_SUCCESS_MSG.equals(msg.getBizType())) {
                intent.putExtra("leftbtn", "知道了");
                // The right button is added only for payType 0; other pay types show just the left
                // button.
                if ("0".equals(msg.getPayType())) {
                    intent.putExtra("rightbtn", "查看");//非事后 支付详情
                }
                intent.putExtra("payType", msg.getPayType());
            } else {
                intent.putExtra("leftbtn", "稍后处理");
                intent.putExtra("rightbtn", "立即处理");
            }
        }
        // The order id is sent as data in both layouts.
        intent.putExtra("data", msg.getOrderId());
        //语音合成
        if(msg.getSoundConfig() != null && 1 == msg.getSoundConfig().getIsPlay())
        {
            // The sound list is attached under SoundListBean only when isPlay is 1, in the same
            // way as in notification.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SoundListBean",msg.getSoundConfig().getSoundList());
            intent.putExtras(bundle);
        }
        context.startService(intent);
    }


    /**
     * Sends only the notify title, order id, weighable flag and optional sound list. The dialog
     * title, content and buttons are not used on this background path.
     */
    private void notification(Context context, AuthMiMsg msg) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("action", "notification");
        intent.putExtra("title", msg.getNotifyTitle());
        intent.putExtra("orderId", msg.getOrderId());
        //非称重商品标志位
        intent.putExtra("weighableFlag", msg.getWeighableFlag());
        //语音合成
        if(msg.getSoundConfig() != null && 1 == msg.getSoundConfig().getIsPlay())
        {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SoundListBean",msg.getSoundConfig().getSoundList());
            intent.putExtras(bundle);
        }
        context.startService(intent);
    }

}
