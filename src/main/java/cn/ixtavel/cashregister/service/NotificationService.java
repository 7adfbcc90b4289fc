/*
 * Reacts to intents sent to this started service by showing overlay dialogs for incoming orders
 * and by queueing reminder sounds through SoundManager. When the saved new-order reminder setting
 * is on, the "type" extra picks a plain order dialog or a confirm dialog, and any sound list in
 * the extras is queued. The printer and network actions queue one preset sound whatever that
 * setting is. Confirming an order writes to the server first and then to local storage. Success is
 * announced with EventBus messages and a broadcast that opens the order detail. Showing either
 * dialog dismisses the other, and on Android M and later no dialog appears without overlay
 * permission.
 */
package cn.ixtavel.cashregister.service;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.AuthMiMsg;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.OnNoDeskSeatResult;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.greendao.ResourceDao;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.dialog.SmallerSureOrderDialog;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnNoDeskSeatListener;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.voice.SoundManager;
import cn.ixtavel.cashregister.voice.SoundTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Android keeps one instance of a started service, so these fields live across successive
 * onStartCommand calls; that is what lets a new dialog close the one left by the previous intent.
 */
public class NotificationService extends Service {
    /**
     * Plain order dialog built for type "1"; it is dismissed whenever the confirm dialog is shown.
     */
    private SmallerCommonDialog dialog;
    /**
     * Confirm dialog built for type "4"; it is replaced each time a new confirm intent arrives.
     */
    private SmallerSureOrderDialog sureOrderDialog;
    private MediaPlayer player;
    /**
     * Created in onCreate and read on every start command to decide whether new-order dialogs and
     * sounds apply.
     */
    private LoginValueUtils valueUtils;
    /**
     * The service itself, used as the window context for the overlay dialogs.
     */
    private Context context;
    /**
     * Rebuilt each time a confirm dialog is built; the server callbacks read this field when they
     * run, so they close whichever loading dialog is current then.
     */
    private Dialog waitDialog;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android always calls onCreate before the first onStartCommand, so valueUtils is ready
        // when it is read below.
        valueUtils = new LoginValueUtils();
        context = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can deliver when it recreates a sticky service, does
        // nothing and only returns the default result.
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        if (valueUtils.getIsRemindMeNewOrderArrive()) {
            String action = intent.getStringExtra("action");
            Bundle bundle = intent.getExtras();
            ArrayList<AuthMiMsg.SoundConfigBean.SoundListBean> soundListBean = null;
            if (bundle != null) {
                soundListBean = bundle.getParcelableArrayList("SoundListBean");
            }
            LogUtils.e("zdebug", "onStartCommand-->:bundle:" + bundle + " soundListBean:" + soundListBean);
            // A null or any other action also shows a dialog; only the "notification" action plays
            // sounds without a dialog.
            if (!"notification".equals(action)) showDialog(intent);
            // Sounds are queued only for a present, non-empty list; an empty list from the extras
            // queues nothing.
            if (!(bundle == null || soundListBean == null) && !soundListBean.isEmpty()) {
                SoundManager.submit(new SoundTask(soundListBean));
            }
        }
        // The action is read again outside the reminder block so the printer and network reminders
        // still play when new-order reminders are off.
        String action = intent.getStringExtra("action");
        if (!TextUtils.isEmpty(action) && action.equals("print_notification")) {
            // The printer reminder plays only when the "printerId" extra matches a stored printer
            // config; an unknown or missing id plays nothing.
            if (QNPrinterSetting.getPrinterConfigById(intent.getStringExtra("printerId")) != null) {
                QNPrinterSetting.getPrinterConfigById(intent.getStringExtra("printerId")).getPrinterName();
                // Builds a one-entry sound list naming the preset resource, with the same
                // interruptable value the network reminder uses.
                AuthMiMsg.SoundConfigBean.SoundListBean lb = new AuthMiMsg.SoundConfigBean.SoundListBean();
                lb.setInterruptable("0");
                lb.setResourceName("printer_disconnect_remind");
                ArrayList<AuthMiMsg.SoundConfigBean.SoundListBean> soundListBeens = new ArrayList<>();
                soundListBeens.add(lb);
                SoundManager.submit(new SoundTask(soundListBeens));
            }
        }
        // The network reminder has no further condition and is queued for every intent with this
        // action.
        if (!TextUtils.isEmpty(action) && action.equals("net_notification")) {
            AuthMiMsg.SoundConfigBean.SoundListBean lb = new AuthMiMsg.SoundConfigBean.SoundListBean();
            lb.setInterruptable("0");
            lb.setResourceName("no_net_remind");
            ArrayList<AuthMiMsg.SoundConfigBean.SoundListBean> soundListBeens = new ArrayList<>();
            soundListBeens.add(lb);
            SoundManager.submit(new SoundTask(soundListBeens));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped and released only while it is playing, but the reference is
        // cleared in every case.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
        }
        player = null;
    }

    /**
     * Routes by the "type" extra: "1" shows the plain dialog with the "data" extra as order id,
     * "4" shows the confirm dialog, which reads its own extras, and any other type shows nothing.
     */
    private void showDialog(Intent intent) {
        String type = intent.getStringExtra("type");
        final String orderId = intent.getStringExtra("data");

        if ("1".equals(type)) {
            showOrderDialog(intent, orderId, null);
        } else if ("4".equals(type)) {
            showComfirmOrderDialog(intent);
        }
    }

    /**
     * Absent extras become empty strings, so the equals and isEmpty checks below compare against
     * "" for them.
     */
    private void showComfirmOrderDialog(Intent intent) {
        String bizType = intent.hasExtra("bizType") ? intent.getStringExtra("bizType") : "";
        String deskNo = intent.hasExtra("deskNo") ? intent.getStringExtra("deskNo") : "";
        String totalPrice = intent.hasExtra("totalPrice") ? intent.getStringExtra("totalPrice") : "";
        final String orderId = intent.hasExtra("orderId") ? intent.getStringExtra("orderId") : "";
        String orderNo = intent.hasExtra("orderNo") ? intent.getStringExtra("orderNo") : "";
        String dishNum = intent.hasExtra("dishNum") ? intent.getStringExtra("dishNum") : "";
        final String deskType = intent.hasExtra("deskType") ? intent.getStringExtra("deskType") : "";
        final String weighableFlag = intent.hasExtra("weighableFlag") ? intent.getStringExtra("weighableFlag") : "";
        //预定金额
        String amount = intent.hasExtra("amount") ? intent.getStringExtra("amount") : "";
        String deskMsg = "";
        // Appended to the dish count for display, e.g. dishNum "3" shows as "3道菜".
        String str_type = "道菜";
        String deskType1 = deskType;
        // deskType "5" gives no desk text; otherwise desk text is built only when both deskType
        // and deskNo are non-empty, so deskType "2" with an empty deskNo also shows none.
        if ("5".equals(deskType)) {
            //无桌位
            deskMsg = "";
        } else if (!TextUtils.isEmpty(deskType) && !TextUtils.isEmpty(deskNo)) {
            deskMsg = OrderHelpUtils.getDesk(deskType, deskNo);
        }
        // While a confirm dialog is already showing, it is closed and replaced, so no second dialog
        // is stacked and the click listener uses the values of the new order.
        if (sureOrderDialog != null && sureOrderDialog.isShowing()) {
            sureOrderDialog.dismiss();
        }
        intent.getExtras().getString("payType", "0");
        // A new loading dialog is made for every confirm dialog, even if the order is never
        // confirmed.
        waitDialog = UITools.createLoadingDialog(context, "正在处理...", true);
        // Button index 0 is the left "查看详情" button, which only opens the detail; any other index
        // runs the confirm path below.
        sureOrderDialog = new SmallerSureOrderDialog(context, new SmallerSureOrderDialog.ButtonClickedListener() {
            @Override
            public void buttonClick(int leftOrRight) {
                if (leftOrRight == 0) { //关闭dialog 查看订单
                    openOrderDetial(orderId);
                } else {
                    // With weighableFlag "1" the confirm button does the same as the detail button
                    // and changes nothing.
                    if ("1".equals(weighableFlag)) { //是预结单的，查看订单信息
                        openOrderDetial(orderId);
                        return;
                    }
                    // A fresh LoginValueUtils is read at click time, so the table setting in force
                    // when the user clicks decides the path, not the one at dialog build time.
                    if (new LoginValueUtils().getIsDistinguishTable()) {
                        // An empty or "5" desk type makes no server call here; the order id is
                        // broadcast for another receiver to confirm.
                        if (TextUtils.isEmpty(deskType1) || "5".equals(deskType1)) {//无桌位订单 交给确认订单处理
                            Intent openOrderIntent = new Intent("com.ixtavel.android.ggsy.sure_order");
                            openOrderIntent.putExtra("orderId", orderId);
                            sendBroadcast(openOrderIntent);
                        } else {
                            // The loading dialog is shown before the background work starts and is
                            // closed only in the server callbacks below.
                            showWaitDialog();
                            // The desk lookup runs in doInBackground, off the main thread;
                            // onPostExecute runs on the main thread and starts the request.
                            new AsyncTask<Void, Void, List<DeskInfo>>() {
                                @Override
                                protected List<DeskInfo> doInBackground(Void... params) {
                                    DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                                    // The desk id string is comma-separated, e.g. "a,b" queries
                                    // two ids with IN. Ids with no stored Resource are simply
                                    // absent from the list. The order must be stored locally with
                                    // a desk id.
                                    String[] deskIds = order.getDeskId().split(",");
                                    List<Resource> deskIdList = DBManager.getDaoSession().getResourceDao().queryBuilder()
                                            .where(ResourceDao.Properties.Id.in(deskIds)).list();
                                    List<DeskInfo> deskInfos = new ArrayList<>();
                                    for (Resource des : deskIdList) {
                                        DeskInfo deskInfo = new DeskInfo();
                                        deskInfo.setDeskType(des.getCategoryId());
                                        deskInfo.setDeskNo(des.getNo());
                                        deskInfo.setDeskId(des.getId());
                                        deskInfos.add(deskInfo);
                                    }
                                    return deskInfos;
                                }

                                @Override
                                protected void onPostExecute(final List<DeskInfo> list) {
                                    // Only DeskInfo fields marked with Gson's Expose annotation
                                    // are serialized into the request.
                                    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                                    // The server is written first; the local seat info is saved
                                    // only after the server returns "00", so a rejected or failed
                                    // request leaves local data unchanged.
                                    OrderHttpRequest.saveSeatInfo(orderId, gson.toJson(list), null, new CommonListener() {
                                        @Override
                                        public void response(Object o) {
                                            if (o != null && "00".equals(((BaseInfo) o).getReturnCode())) {
                                                OrderService.saveSeatInfo(orderId, deskNo, deskType1, list, null, false, new CommonListener() {
                                                    @Override
                                                    public void response(Object o) {
                                                        // The loading dialog closes before the result is
                                                        // checked, so it closes on every local result; a
                                                        // null result closes it with no toast.
                                                        if (null != waitDialog && waitDialog.isShowing()) {
                                                            waitDialog.dismiss();
                                                        }
                                                        if (o != null) {
                                                            BaseInfo info = (BaseInfo) o;
                                                            if ("00".equals(info.getReturnCode())) { //修改成功
                                                                UITools.Toast("确认订单成功");
                                                                // Refreshes the desk view, the detail of this order
                                                                // and the order list, then broadcasts to open the
                                                                // detail.
                                                                EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                                                                EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                                                                EventBus.getDefault().post(new EventBusMsg("updateList"));
                                                                openOrderDetial(orderId);
                                                            } else if ("03".equals(info.getReturnCode())) {
                                                                UITools.Toast("操作失败，订单已失效");
                                                            } else {
                                                                UITools.Toast("确认订单失败，请重试");
                                                            }
                                                        }
                                                    }
                                                });
                                            } else {
                                                // A null response and any code other than "00" from
                                                // the server are both reported as a network failure.
                                                UITools.Toast("确认订单失败，请检查网络");
                                                if (null != waitDialog && waitDialog.isShowing()) {
                                                    waitDialog.dismiss();
                                                }
                                            }
                                        }
                                    }, null);
                                    super.onPostExecute(list);
                                }
                            }.execute();
                        }
                    } else {
                        // Without table distinction, the order is seated with no desk, using the
                        // status from convertToOldStatu(1) and this device's id.
                        Map<String, String> param = new HashMap<>();
                        param.put("orderId", orderId);
                        param.put("orderStatus", OrderHelpUtils.convertToOldStatu(1));
                        param.put("placeDeviceId", CommonUtils.getDeviceId());
                        // As in the table path, the local no-desk update runs only after the
                        // server returns "00".
                        OrderHttpRequest.noDeskSeat(param, new OnNoDeskSeatListener() {
                            @Override
                            public void onSeat(boolean flag, OnNoDeskSeatResult result) {
                                if (result != null && "00".equals(result.getReturnCode())) {
                                    OrderService.noDeskSeat(orderId, OrderHelpUtils.convertToOldStatu(1), new OnNoDeskSeatListener() {
                                        @Override
                                        public void onSeat(boolean flag, OnNoDeskSeatResult result) {
                                            // The result's code is read only when flag is true; a
                                            // false flag always gives the plain failure toast.
                                            if (flag) {
                                                if ("00".equals(result.getReturnCode())) //修改成功
                                                {
                                                    UITools.Toast("确认订单成功");
                                                    // Only this no-desk success path triggers printing
                                                    // from this service.
                                                    ControlPrintUtils.printWhenPayAfterEatingMode(orderId, false, false);
                                                    EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                                                    EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                                                    EventBus.getDefault().post(new EventBusMsg("updateList"));
                                                    openOrderDetial(orderId);
                                                } else if ("03".equals(result.getReturnCode())) {
                                                    UITools.Toast("操作失败，订单已失效");
                                                } else {
                                                    UITools.Toast("确认订单失败");
                                                }
                                            } else {
                                                UITools.Toast("确认订单失败");
                                            }
                                        }
                                    });

                                } else {
                                    UITools.Toast("确认订单失败，请检查网络");
                                }
                            }
                        }, null);
                    }
                }
            }
        }, "查看详情", "确认订单", deskMsg, orderNo, dishNum + str_type, totalPrice, weighableFlag, bizType, amount);
        // Closing the plain dialog keeps at most one of the two dialogs visible.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // From Android M, drawing over other apps needs overlay permission. Without it the
        // settings screen is opened from the service with FLAG_ACTIVITY_NEW_TASK, and this dialog
        // is not shown for this intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(NotificationService.this)) {
                Intent intent1 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            } else {
                // The system alert window type lets a dialog built with a service context appear
                // above other apps.
                sureOrderDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                sureOrderDialog.show();
            }
        } else {
            sureOrderDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            sureOrderDialog.show();
        }
    }

    /**
     * Opens an order by broadcast; the receiver is expected to show the detail for the "orderId"
     * extra.
     */
    private void openOrderDetial(String orderId) {
        Intent intent = new Intent("com.ixtavel.android.ggsy.opne_order_detail");
        intent.putExtra("orderId", orderId);
        sendBroadcast(intent);
    }

    /**
     * Uses the same overlay permission gate as the dialogs; a null waitDialog shows nothing.
     */
    private void showWaitDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                if (null != waitDialog) {
                    waitDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    waitDialog.show();
                }
            }
        } else {
            if (null != waitDialog) {
                waitDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                waitDialog.show();
            }
        }
    }

    /**
     * Builds the plain dialog from the title, content and button label extras; pressing confirm
     * broadcasts to open the order detail.
     */
    private void showOrderDialog(Intent intent, final String orderId, String batchId) {
        //展示dialog
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String leftbtn = intent.getStringExtra("leftbtn");
        String rightbtn = intent.getStringExtra("rightbtn");
        final String bizType = intent.getStringExtra("bizType");
        intent.getExtras().getString("payType", "0");
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SmallerCommonDialog(this, new SmallerCommonDialog.ButtonClickedListener() {
            @Override
            public void onCancelOrConfirm(int cancelOrConfirm) {
                // A value of 1 is the confirm button; any other value only closes the dialog.
                if (cancelOrConfirm == 1) { //确认按钮
                    Intent intent = new Intent("com.ixtavel.android.ggsy.opne_order_detail");
                    intent.putExtra("orderId", orderId);
                    // bizType "1420" adds isTakeOut "1" to the detail broadcast.
                    if ("1420".equals(bizType)) { //外卖
                        intent.putExtra("isTakeOut", "1");
                    }
                    sendBroadcast(intent);
                }
                // The dialog closes after either button.
                dialog.dismiss();
            }
        }, title, content, leftbtn, rightbtn);
        // Closing the confirm dialog keeps the two dialogs mutually exclusive.
        if (null != sureOrderDialog && sureOrderDialog.isShowing()) {
            sureOrderDialog.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(NotificationService.this)) {
                Intent intent2 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            } else {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                dialog.show();
            }
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialog.show();
        }
    }

    /**
     * Posts a status bar notification that opens the main screen, waking the screen first if it is
     * off. notifyType picks the default sound, vibration and light behaviour, and notifyTag picks
     * the notification id.
     */
    private void notificationForPrinterDisConn(Context context, String tickerText, String notifyTag, int notifyType) {
        //亮屏
        if (!CommonUtils.isScreenOn()) {
            // Turns the screen on for 5000 ms when it is off.
            CommonUtils.openScreenTime(5000l);
        }

        NotificationManager manager;
        Notification notify;
        manager = (NotificationManager) GlobalContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // 定义Notification的各种属性
        Intent intent = new Intent();
        intent.setAction("cn.ixtavel.cashregister.main");
        intent.putExtra("from", "0");
        intent.addCategory("android.intent.category.DEFAULT");

        // A random request code gives each PendingIntent its own identity, so FLAG_UPDATE_CURRENT
        // does not merge it with one made for an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(Integer.MAX_VALUE), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android O, the notification appears only if a channel with this id exists.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "GGSJ_CHANNEL");

        notificationBuilder.setTicker(tickerText)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher)).setContentTitle(tickerText)
                .setContentText("点击可查看详情")
                .setContentIntent(pendingIntent).setWhen(System.currentTimeMillis()).setSound(null);

        // From Lollipop, a separate small icon is used and tinted with the blue colour resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_notify_icon).setColor(getResources().getColor(R.color.color_blue));
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        notify = notificationBuilder.build();
        //通知默认的声音 震动 呼吸灯
        if (notifyType != 0) {
            if (notifyType == -1) {
                notify.defaults = -1;
            } else {
                notify.defaults = notifyType;
            }
        }

        // The notification is removed once the user taps it.
        notify.flags |= Notification.FLAG_AUTO_CANCEL;

        //唯一标志
        int notifyId = 0;
        try {
            // The id comes from the numeric string CommonUtils gets from the tag, so posting the
            // same tag again replaces the earlier notification. If that string does not parse as
            // an int, a random id posts a separate notification instead.
            notifyId = Integer.valueOf(CommonUtils.getNumberStrFromStr(notifyTag));
            manager.notify(notifyId, notify);
        } catch (Exception e) {
            manager.notify(new Random().nextInt(Integer.MAX_VALUE), notify);
        }
    }
}
