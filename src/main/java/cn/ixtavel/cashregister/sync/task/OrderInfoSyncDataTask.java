/*
 * Keeps local orders and their dish lists, payments, coupons, reduce records and refund records in
 * step with the server, uploading before downloading on each background run. Upload sends pages of
 * pending parent orders, each bundled with its sub orders and related rows as JSON, then sets
 * their version to -100 and marks them "0" in GlobalContext.orderIds. Download fetches order data
 * by page or by version, drops orders whose parent is marked "1" in that shared map, and writes
 * the rest with insert-or-replace. The map is cleared once the bulk download ends. syncOrderData
 * runs the same upload-then-download for one order ID.
 */
package cn.ixtavel.cashregister.sync.task;

import android.support.annotation.NonNull;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.syncbean.DownloadOrderInfo;
import cn.ixtavel.cashregister.bean.syncbean.UploadOrderInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.LeaveShopAndStaticsTask;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.greendao.RefundRecordDao;
import cn.ixtavel.cashregister.db.utils.DBUtils;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.sync.SyncThreadExecutor;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderInfoSyncDataTask extends SyncDataTask {
    /**
     * 上传订单信息分页请求大小
     */
    public static final int UPLOAD_ORDER_PAGE_SIZE = 40;
    /**
     * 下载订单信息分页请求大小
     */
    public static final int DOWN_ORDER_PAGE_SIZE = 40;

    public OrderInfoSyncDataTask(int allTimeNeed, int loopTime) {
        super(allTimeNeed, loopTime);
    }

    public OrderInfoSyncDataTask(SyncTaskListener taskListener) {
        super(taskListener);
    }

    public OrderInfoSyncDataTask() {
    }

    /**
     * Upload comes first because downloaded rows replace local rows with the same key, so pending
     * local changes are sent before a download could overwrite them; the "0" marks set during
     * upload are also cleared only at the end of the download.
     */
    @Override
    public void syncDataInBack() {
        //上传所有和同步相关的本地订单信息
        uploadData();

        //下载订单信息
        downloadData();
    }

    private static final String TAG = "OrderInfoSyncDataTask";


    /**
     * Uploads the one order with its sub orders and related rows if it exists locally, then
     * requests that order from the server whether or not the upload succeeded. Unlike uploadData,
     * this path neither changes the local version nor marks the order in GlobalContext.orderIds.
     * It returns at once when there is no DAO session or no order DAO.
     */
    public void syncOrderData(String orderId) {
        if (DBManager.getDaoSession() == null || DBManager.getDaoSession().getDishOrderDao() == null) {
            return;
        }

        //先上传本地的
        DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        if (dishOrder != null) {
            LogUtils.e(TAG, "开始上传" + orderId + "的订单信息...");
            List<UploadOrderInfo.OrderList> orderList = new ArrayList<>();
            orderList.add(createAllNeedUploadInfoForOrder(dishOrder));
            UploadOrderInfo uploadOrderInfo = new UploadOrderInfo();
            uploadOrderInfo.setOrderList(orderList);
            Map<String, String> map = new HashMap<>();
            // serializeNulls makes null fields appear in the JSON as null instead of being left
            // out.
            Gson gson = new GsonBuilder().serializeNulls().create();
            map.put("data", gson.toJson(uploadOrderInfo));
            BaseInfo baseInfo = QNHttp.executeSync(
                    new RequestCallParams<BaseInfo>("/order/sync/uploadOrderInfos.action",
                            map) {
                    }, true);

            // A return code of "00" is the only value treated as success, here and in every other
            // request of this class.
            if (baseInfo != null && "00".equals(baseInfo.getReturnCode())) {
                LogUtils.e(TAG, "上传的" + orderId + "订单信息成功");
            } else {
                LogUtils.e(TAG, "上传的" + orderId + "订单信息失败");
            }
        }

        //再下载网络的
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        DownloadOrderInfo downloadOrderInfo = QNHttp.executeSync(
                new RequestCallParams<DownloadOrderInfo>("/order/sync/downloadOneOrderInfo.action", params) {
                }, true);

        if (downloadOrderInfo != null && downloadOrderInfo.getData() != null && "00".equals(downloadOrderInfo.getReturnCode())) {
            // Passing true keeps each downloaded parent order's local version, so a parent still
            // at version 0 stays pending upload; a parent not yet stored locally is saved with
            // version 0 and so becomes eligible for the next uploadData run.
            saveSyncToLocal(downloadOrderInfo, true);
            LogUtils.e(TAG, "下载" + orderId + "订单数据成功");
        }
    }

    private void uploadData() {
        //只传一分钟之前的订单，之后的等下次同步再处理
        String uploadOrderDate = DateUtils.getCurrentTimeBeforeMinute(1);
        LogUtils.e(TAG, "开始上传" + uploadOrderDate + "之前的订单信息...");
        // startIndex only numbers pages in the log; the query has no offset, so each pass again
        // takes the first matching rows. That works because a successful page sets those rows to
        // version -100, taking them out of the VERSION = 0 filter, and the break on failure is
        // what stops the same page being resent forever.
        int startIndex = 0;
        List<DishOrder> sDishOrderList;
        do {
            //只取自己的父订单，子订单在父订单里会保存
            String sqlWhere = "WHERE ID = PARENT_ORDER_ID AND VERSION = 0 AND ORDER_CATEGORY != 1 AND CREATE_TIME < '" +
                    uploadOrderDate + "'" + " LIMIT " + UPLOAD_ORDER_PAGE_SIZE;
            // ID = PARENT_ORDER_ID keeps parent orders only, VERSION = 0 keeps those not yet
            // uploaded, category 1 is left out, and LIMIT caps a page at UPLOAD_ORDER_PAGE_SIZE
            // rows.
            sDishOrderList = DBManager.getDaoSession().getDishOrderDao().queryRaw(sqlWhere);
            if (sDishOrderList != null && sDishOrderList.size() > 0) {
                List<UploadOrderInfo.OrderList> uploadOrderInfos = new ArrayList<>();
                for (DishOrder dishOrder : sDishOrderList) {
                    uploadOrderInfos.add(createAllNeedUploadInfoForOrder(dishOrder));
                }

                UploadOrderInfo uploadOrderInfo = new UploadOrderInfo();
                uploadOrderInfo.setOrderList(uploadOrderInfos);

                Map<String, String> map = new HashMap<>();
                Gson gson = new GsonBuilder().serializeNulls().create();
                map.put("data", gson.toJson(uploadOrderInfo));

                BaseInfo baseInfo = QNHttp.executeSync(
                        new RequestCallParams<BaseInfo>("/order/sync/uploadOrderInfos.action",
                                map) {
                        }, true);
                if (baseInfo != null && "00".equals(baseInfo.getReturnCode())) {
                    LogUtils.e(TAG, "上传的订单信息成功 - 分页 ：" + (startIndex + 1));
                    startIndex++;

                    for (DishOrder dishOrder : sDishOrderList) {
                        //上传成功后修改订单的版本号
                        dishOrder.setVersion(-100L);
                        // Only "1" marks make saveSyncToLocal drop downloaded orders, so this "0"
                        // mark does not block the download that follows; downloadData clears the
                        // map at its end.
                        GlobalContext.orderIds.put(dishOrder.getOrderId(), "0");
                    }
                    // The version changes of the whole page are written together in one
                    // transaction.
                    DBManager.getDaoSession().getDishOrderDao().updateInTx(sDishOrderList);
                } else {
                    // A failed page stops the whole upload; the unsent orders keep version 0 and
                    // are picked up by the next run.
                    hasSuccessSyncData = false;
                    LogUtils.e(TAG, "上传的订单信息失败 - 分页 ：" + (startIndex + 1));
                    break;
                }
            } else {
                LogUtils.e(TAG, "没有需要上传的订单信息了！");
                break;
            }
        } while (sDishOrderList != null && sDishOrderList.size() > 0);
    }

    /**
     * Bundles one parent order for upload: orderInfo holds the parent first, then every order
     * whose PARENT_ORDER_ID is the parent's ID but whose own ID differs. Dish lists and coupons
     * are queried for the parent and all sub order IDs, while payments, reduce records and refund
     * records are queried by the parent ID alone. For a parent with sub orders A and B, dish lists
     * of all three IDs are included, but only payments stored under the parent's own ID.
     */
    @NonNull
    public UploadOrderInfo.OrderList createAllNeedUploadInfoForOrder(DishOrder dishOrder) {
        UploadOrderInfo.OrderList uploadOrderInfo = new UploadOrderInfo.OrderList();
        List<DishOrder> orderInfo = new ArrayList<>();
        //添加父订单
        orderInfo.add(dishOrder);

        //获取所有的子订单和父订单ID放在一个集合中
        String sqlSub = "WHERE ID != PARENT_ORDER_ID AND PARENT_ORDER_ID = ?";
        List<DishOrder> sSubDishOrderList = DBManager.getDaoSession().getDishOrderDao().queryRaw(sqlSub, dishOrder.getOrderId());

        List<String> orderIds = new ArrayList<>();
        orderIds.add(dishOrder.getOrderId());

        if (sSubDishOrderList != null && sSubDishOrderList.size() > 0) {
            for (DishOrder it : sSubDishOrderList) {
                orderIds.add(it.getOrderId());
                orderInfo.add(it);
            }
        }
        uploadOrderInfo.setOrderInfo(orderInfo);

        //根据ID获取所有的订单需要的所有相关表信息
        //获取订单关联的菜品列表
        //把所有的父子订单的ID关联 用in操作
        List<DishList> orderDishLists = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.OrderId.in(orderIds.toArray())).list();
        uploadOrderInfo.setOrderDishLists(orderDishLists);

        //获取支付方式表
        List<OrderPayment> orderPayments = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                .where(OrderPaymentDao.Properties.OrderId.eq(dishOrder.getOrderId())).list();
        uploadOrderInfo.setOrderPayments(orderPayments);

        //获取退菜记录信息
        List<ReduceDishList> reduceDishLists = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(ReduceDishListDao.Properties.OrderId.eq(dishOrder.getOrderId())).list();
        uploadOrderInfo.setReduceDishLists(reduceDishLists);

        //获取退款记录信息
        List<RefundRecord> refundRecords = DBManager.getDaoSession().getRefundRecordDao().queryBuilder()
                .where(RefundRecordDao.Properties.OrderId.eq(dishOrder.getOrderId())).list();
        uploadOrderInfo.setRefundRecords(refundRecords);

        //获取父子订单的优惠记录
        List<String> allOrderIds = new ArrayList<>();
        allOrderIds.add(dishOrder.getOrderId());
        for (DishOrder it : sSubDishOrderList) {
            allOrderIds.add(it.getOrderId());
        }
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                .where(OrderCouponDao.Properties.OrderId.in(allOrderIds)).list();
        uploadOrderInfo.setOrderCoupons(orderCoupons);
        return uploadOrderInfo;
    }

    private void downloadData() {
        String sqliteSequence = DBUtils.getMaxVersion(DishOrder.class);

        Map<String, String> params = new HashMap<>();
        int downSize;
        params.put("dataCount", DOWN_ORDER_PAGE_SIZE + "");
        // First download: requests pageIndex 0, 1, 2 and onward while getTotal() of the response
        // is exactly DOWN_ORDER_PAGE_SIZE; a failed request sets downSize to 0, which also ends
        // the loop. For example, totals of 40, 40 and 15 give three requests. The completion flag
        // and LeaveShopAndStaticsTask are started after the loop whether or not a page failed.
        if ("0".equals(sqliteSequence)) {
            int page = 0;
            //本地还没有订单数据，需要分页请求订单
            params.put("version", sqliteSequence);
            do {
                params.put("pageIndex", "" + page);

                DownloadOrderInfo downloadOrderInfo = QNHttp.executeSync(
                        new RequestCallParams<DownloadOrderInfo>("/order/sync/downloadOrderInfos.action", params) {
                        }, true);

                page++;
                if (downloadOrderInfo != null && downloadOrderInfo.getData() != null && "00".equals(downloadOrderInfo.getReturnCode())) {
                    saveSyncToLocal(downloadOrderInfo, false);
                    downSize = downloadOrderInfo.getData().getTotal();
                    LogUtils.e(TAG, "下载历史订单数据成功 - 分页 ： " + page);
                } else {
                    downSize = 0;
                    hasSuccessSyncData = false;
                    LogUtils.e(TAG, "下载历史订单数据失败 - 分页 ： " + page);
                }
            } while (downSize == DOWN_ORDER_PAGE_SIZE);
            GlobalContext.isDownLoadOrderComplete = true;
            SyncThreadExecutor.getInstance().execute(new LeaveShopAndStaticsTask());
        } else {
            do {
                // The maximum version is read again on every pass, so each request starts after
                // the newest version saved by the previous pass.
                String version = DBUtils.getMaxVersion(DishOrder.class);
                params.put("version", version);
                DownloadOrderInfo downloadOrderInfo = QNHttp.executeSync(
                        new RequestCallParams<DownloadOrderInfo>("/order/sync/downloadOrderInfos.action", params) {
                        }, true);
                if (downloadOrderInfo != null && downloadOrderInfo.getData() != null && "00".equals(downloadOrderInfo.getReturnCode())) {
                    saveSyncToLocal(downloadOrderInfo, false);
                    // downSize is counted after saveSyncToLocal has removed orders of parents
                    // marked "1", so a response whose orders were all removed ends the loop just
                    // as an empty one does.
                    downSize = downloadOrderInfo.getData().getOrderInfo() == null ? 0 : downloadOrderInfo.getData().getOrderInfo().size();
                    LogUtils.e(TAG, "下载订单数据成功 - 数量 ： " + downSize);
                } else {
                    downSize = 0;
                    hasSuccessSyncData = false;
                    LogUtils.e(TAG, "下载订单数据失败 - 数量 ： " + downSize);
                    break;
                }
            } while (downSize != 0);
        }

        //清理掉缓存
        if (GlobalContext.orderIds != null) {
            // Both the "0" marks set by uploadData and any "1" marks are removed here, so later
            // saveSyncToLocal calls no longer drop those orders until they are marked again.
            GlobalContext.orderIds.clear();
        }
    }

    /**
     * 保存下载的订单下来
     */
    private void saveSyncToLocal(DownloadOrderInfo downloadOrderInfo, boolean isNotSyncVersionFromNet) {

        // With the flag true, each downloaded parent order takes the version of the local row with
        // the same ID, or 0 when there is none, while sub orders keep the server's version. With
        // false every version is stored as sent, which the incremental branch of downloadData
        // depends on because getMaxVersion decides its next request.
        if (isNotSyncVersionFromNet && null != downloadOrderInfo.getData().getOrderInfo() &&
                downloadOrderInfo.getData().getOrderInfo().size() > 0) {
            //父订单保留本地的版本号
            for (DishOrder dishOrder : downloadOrderInfo.getData().getOrderInfo()) {
                if (dishOrder.getOrderId().equals(dishOrder.getParentOrderId())) {
                    //如果这个订单是父订单
                    DishOrder select = DBManager.getDaoSession().getDishOrderDao().load(dishOrder.getOrderId());
                    dishOrder.setVersion(select != null ? select.getVersion() : 0L);
                }
            }
        }


        //GlobalContext.orderIds 中标记为 "1" 的订单不保存网络数据
        if (downloadOrderInfo.getData().getOrderInfo() != null) {
            // Dropping an order whose parent is marked "1" also drops its dish lists, matched by
            // parent ID. It also drops payments, coupons, reduce and refund rows whose order ID
            // equals that parent ID. A null list among these five is skipped.
            for (Iterator iterator = downloadOrderInfo.getData().getOrderInfo().iterator(); iterator.hasNext(); ) {
                // The map is keyed by parent order ID, so a sub order is dropped together with its
                // marked parent.
                String orderId = ((DishOrder) iterator.next()).getParentOrderId();
                if (GlobalContext.orderIds.containsKey(orderId)) {
                    if ("1".equals(GlobalContext.orderIds.get(orderId))) {
                        iterator.remove();
                        if (downloadOrderInfo.getData().getOrderDishLists() != null)
                        for (Iterator<DishList> i = downloadOrderInfo.getData().getOrderDishLists().iterator(); i.hasNext(); ) {
                            if (orderId.equals(i.next().getParentOrderId())) {
                                i.remove();
                            }
                        }

                        if (downloadOrderInfo.getData().getOrderPayments() != null)
                        for (Iterator<OrderPayment> i = downloadOrderInfo.getData().getOrderPayments().iterator(); i.hasNext(); ) {
                            if (orderId.equals(i.next().getOrderId())) {
                                i.remove();
                            }
                        }

                        if (downloadOrderInfo.getData().getOrderCoupons() != null)
                        for (Iterator<OrderCoupon> i = downloadOrderInfo.getData().getOrderCoupons().iterator(); i.hasNext(); ) {
                            if (orderId.equals(i.next().getOrderId())) {
                                i.remove();
                            }
                        }

                        if (downloadOrderInfo.getData().getReduceDishLists() != null)
                        for (Iterator<ReduceDishList> i = downloadOrderInfo.getData().getReduceDishLists().iterator(); i.hasNext(); ) {
                            if (orderId.equals(i.next().getOrderId())) {
                                i.remove();
                            }
                        }

                        if (downloadOrderInfo.getData().getRefundRecords() != null)
                        for (Iterator<RefundRecord> i = downloadOrderInfo.getData().getRefundRecords().iterator(); i.hasNext(); ) {
                            if (orderId.equals(i.next().getOrderId())) {
                                i.remove();
                            }
                        }
                    }
                }
            }
        }


        // Each of the six lists is written in its own transaction, in the order orders, dish
        // lists, payments, coupons, reduce records, refund records; rows whose key already exists
        // are replaced, and null or empty lists are skipped.
        if (downloadOrderInfo.getData().getOrderInfo() != null &&
                downloadOrderInfo.getData().getOrderInfo().size() > 0) {
            DBManager.getDaoSession().getDishOrderDao().insertOrReplaceInTx(downloadOrderInfo.getData().getOrderInfo());
        }

        if (downloadOrderInfo.getData().getOrderDishLists() != null &&
                downloadOrderInfo.getData().getOrderDishLists().size() > 0) {
            DBManager.getDaoSession().getDishListDao().insertOrReplaceInTx(downloadOrderInfo.getData().getOrderDishLists());
        }

        if (downloadOrderInfo.getData().getOrderPayments() != null &&
                downloadOrderInfo.getData().getOrderPayments().size() > 0) {
            DBManager.getDaoSession().getOrderPaymentDao().insertOrReplaceInTx(downloadOrderInfo.getData().getOrderPayments());
        }

        if (downloadOrderInfo.getData().getOrderCoupons() != null &&
                downloadOrderInfo.getData().getOrderCoupons().size() > 0) {
            DBManager.getDaoSession().getOrderCouponDao().insertOrReplaceInTx(downloadOrderInfo.getData().getOrderCoupons());
        }

        if (downloadOrderInfo.getData().getReduceDishLists() != null &&
                downloadOrderInfo.getData().getReduceDishLists().size() > 0) {
            DBManager.getDaoSession().getReduceDishListDao().insertOrReplaceInTx(downloadOrderInfo.getData().getReduceDishLists());
        }

        if (downloadOrderInfo.getData().getRefundRecords() != null &&
                downloadOrderInfo.getData().getRefundRecords().size() > 0) {
            DBManager.getDaoSession().getRefundRecordDao().insertOrReplaceInTx(downloadOrderInfo.getData().getRefundRecords());
        }
    }
}
