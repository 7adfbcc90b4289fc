/*
 * Orders MenuGroupBean items by ascending getSort value, the same way ComparatorSortDish orders
 * dishes.
 */
package cn.ixtavel.cashregister.utils;

import cn.ixtavel.cashregister.bean.MenuGroupBean;

import java.util.Comparator;

/**
 * 升序排列(拍号值越大越靠后)
 */
public class ComparatorSortGroup implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MenuGroupBean con1 = (MenuGroupBean) lhs;
        MenuGroupBean con2 = (MenuGroupBean) rhs;
        int flag = 0;
        // The result is always -1, 0 or 1. Equal sort values give 0, so a stable sort keeps their
        // existing order.
        if (con1.getSort() == con2.getSort()) {
            flag = 0;
        } else if (con1.getSort() > con2.getSort()) {
            flag = 1;
        } else {
            flag = -1;
        }
        return flag;
    }
}
