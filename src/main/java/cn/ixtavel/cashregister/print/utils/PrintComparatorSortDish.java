/*
 * Orders DishDetail objects by ascending getSort value, so lower values come first and equal
 * values compare as 0; any other object type fails the cast.
 */
package cn.ixtavel.cashregister.print.utils;

import cn.ixtavel.cashregister.print.bean.DishDetail;

import java.util.Comparator;

/**
 * 打印方面,根据菜单的sort字段进行排序
 *
 */

public class PrintComparatorSortDish implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        DishDetail bean0 = (DishDetail) lhs;
        DishDetail bean1 = (DishDetail) rhs;

        int flag;
        if (bean0.getSort() == bean1.getSort()) {
            flag = 0;
        } else if (bean0.getSort() > bean1.getSort()) {
            flag = 1;
        } else {
            flag = -1;
        }
        return flag;
    }
}
