package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.OrderPrivilegeInfo;
import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.utils.LogUtils;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

public class OrderService {

    public static final String SAVE_DISH_TAG = "save_dish_tag";

    /**
     * 根据订单编号获取订单
     */
    public static DishOrder getDishOrderById(String orderId) {
        // unique() gives null when no order matches and throws when more than one row shares this
        // orderId.
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.OrderId.eq(orderId)).unique();
        return order;
    }

    /**
     * 根据订单ID 查询订单信息
     */
    public static synchronized void getOrderDetailById(BaseDialogCallback callback, final String orderId, final OnGetOrderDetailListener listener, String tag) {
        LogUtils.e("TAG", "根据订单号查询订单详情——参数 <orderId> ： " + orderId);
        DBThreadExecutor.getInstance().execute(new DBTask<GetOrderDetailResult>(callback) {
            @Override
            public GetOrderDetailResult runInSubThread() {
                // Clears the greenDAO session cache so the order is read fresh from the database
                // rather than from entities cached by earlier queries.
                DBManager.getDaoSession().clear();
                // A blank orderId returns code "02" without touching the database.
                if (StringUtils.isBlank(orderId)) {
                    GetOrderDetailResult baseInfo = new GetOrderDetailResult();
                    baseInfo.setReturnCode("02");
                    baseInfo.setReturnMsg("必要参数为空");
                    return baseInfo;
                }

                GetOrderDetailResult result = new GetOrderDetailResult();
                try {
                    result = queryOrderInfoToEnt(orderId);
                } catch (Exception e) {
                    GetOrderDetailResult baseInfo = new GetOrderDetailResult();
                    baseInfo.setReturnCode("01");
                    baseInfo.setReturnMsg("解析错误");
                    return baseInfo;
                }
                List<PayWayInfo> orderPayWay = OrderInfoService.getOrderPayWay(orderId);
                result.setOrderPayWay(orderPayWay);
                result.setReturnCode("00");
                return result;
            }

            @Override
            public void onResult(GetOrderDetailResult getOrderDetailResult) {
                // Only "00" counts as success; on failure the listener gets null and never sees
                // "01" or "02".
                if ("00".equals(getOrderDetailResult.getReturnCode())) {
                    listener.onGet(true, getOrderDetailResult);
                } else {
                    listener.onGet(false, null);
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("TAG", e.getMessage());
                e.printStackTrace();
                listener.onGet(false, null);
            }
        });
    }

    public static synchronized GetOrderDetailResult queryOrderInfoToEnt(String orderId) throws Exception {
        //获取一个订单的详情

        GetOrderDetailResult result = new GetOrderDetailResult();
        DishOrder order = getDishOrderById(orderId);
        // A missing order makes order null and this call throws; getOrderDetailById turns that
        // into code "01". Only category 0 gets privileges, and categories other than 0 and 1
        // return with no order info.
        if (order.getOrderCategory() == 0) {
            result.setOrderInfo(getOrderToShowForEnt(order));
            JSONArray allOrderMainIds = new JSONArray();
            List<OrderPrivilegeInfo> orderPrivilegeInfos = getUsedPrivileges(order);
            result.setPrivilegesInfo(orderPrivilegeInfos);
        } else if (1 == order.getOrderCategory()) {
            result.setOrderInfo(getVirtualOrderToShowForEnt(order));
        }
        return result;
    }

}
