/*
 * Holds one page of orders and a more-pages flag. It converts into a SearchOrderListResp message,
 * turning each OrderInfo into a message with that order's own toPB.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;
import cn.ixtavel.cashregister.bean.pb.SearchOrderListRespMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表（分页）
 */
public class OrderListInfo extends BaseInfo {

    /**
     * Null means no orders; toPB then sends an empty list rather than failing.
     */
    private List<OrderInfo> orderList;
    /**
     * Stored here but not written into the message by toPB.
     */
    private int page;
    private int hasMore;//1 还有下一页

    public OrderListInfo() {
    }

    /**
     * Return code "00" is sent as 200, any other as 131170; a null list is sent empty.
     */
    public SearchOrderListRespMsg.SearchOrderListResp toPB() {
        // The converted list is built first, so a null orderList still gives a valid message.
        // Example: return code "00" with three orders yields returnCode 200 and three entries. Any
        // other code, including null, yields 131170, because "00".equals(null) is false.
        List<GetOrderDetailResultRespMsg.OrderInfo> orders = new ArrayList<>();
        if (orderList != null) {
            for (OrderInfo info : orderList) {
                orders.add(info.toPB());
            }
        }
        return SearchOrderListRespMsg.SearchOrderListResp.newBuilder()
                .setReturnCode("00".equals(getReturnCode()) ? 200 : 131170)
                .setHasMore(hasMore)
                .addAllOrderList(orders)
                .build();
    }

    public List<OrderInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderInfo> orderList) {
        this.orderList = orderList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }
}
