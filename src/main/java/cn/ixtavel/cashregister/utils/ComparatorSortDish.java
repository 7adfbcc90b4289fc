/*
 * Orders MenuDishBean items by ascending getSort value. Any other element type fails the cast with
 * a ClassCastException.
 */
package cn.ixtavel.cashregister.utils;

import cn.ixtavel.cashregister.bean.MenuDishBean;

import java.util.Comparator;

/**
 * 升序排列（即排号值越大越靠后）
 */
public class ComparatorSortDish implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        MenuDishBean con1 = (MenuDishBean) lhs;
        MenuDishBean con2 = (MenuDishBean) rhs;
        int flag = 0;
        // For sort values 3 and 1, compare returns 1, so the item with 1 is placed first; equal
        // values return 0.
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
