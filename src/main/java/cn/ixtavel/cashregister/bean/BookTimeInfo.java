/*
 * Response holding BaseInfo's code and message plus a list of BookTime entries, which stays null
 * until set.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * 预约信息
 */
public class BookTimeInfo extends BaseInfo{

    private List<BookTime> data;

    public List<BookTime> getData() {
        return data;
    }

    public void setData(List<BookTime> data) {
        this.data = data;
    }
}
