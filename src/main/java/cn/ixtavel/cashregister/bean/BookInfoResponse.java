/*
 * Response pairing BaseInfo's return code and message with one QueryBookInfo.OrderListBean, which
 * stays null until it is set.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 查询预约单的详情
 */
public class BookInfoResponse extends BaseInfo{

    private QueryBookInfo.OrderListBean orderInfo;

    public QueryBookInfo.OrderListBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(QueryBookInfo.OrderListBean orderInfo) {
        this.orderInfo = orderInfo;
    }
}
