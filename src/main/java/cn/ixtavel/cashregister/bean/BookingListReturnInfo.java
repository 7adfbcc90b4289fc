/*
 * Response with BaseInfo's code and message plus a list of BookOrderInfo entries; the list stays
 * null until set.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * 返回请求预约列表的信息
 */
public class BookingListReturnInfo extends BaseInfo {

    private List<BookOrderInfo> data;

    public List<BookOrderInfo> getData() {
        return data;
    }

    public void setData(List<BookOrderInfo> data) {
        this.data = data;
    }
}
