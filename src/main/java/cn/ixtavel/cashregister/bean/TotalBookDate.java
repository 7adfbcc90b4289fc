/*
 * Reply listing the dates that have bookings as strings, on top of BaseInfo's result fields.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * 有预订的日期（yyyy-MM-dd）
 */
public class TotalBookDate extends BaseInfo {

    private List<String> data;

    public TotalBookDate() {
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
