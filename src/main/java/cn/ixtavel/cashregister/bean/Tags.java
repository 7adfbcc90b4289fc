/*
 * Reply holding the list of booking tag strings, on top of BaseInfo's result fields.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * 预订标签
 */
public class Tags extends BaseInfo {

    private List<String> tag;

    public Tags() {
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
