/*
 * Orders DishDetail objects by ascending dish group sort value; for example, group sorts 3 and 1
 * return 1, so the dish in group 1 comes first.
 */
package cn.ixtavel.cashregister.print.utils;

import cn.ixtavel.cashregister.print.bean.DishDetail;

import java.util.Comparator;

/**
 * 根据菜的分组排序
 */

public class PrintComparatorSortGroup implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        DishDetail menuGroupBean0 = (DishDetail) lhs;
        DishDetail menuGroupBean1 = (DishDetail) rhs;

        int flag;
        if (menuGroupBean0.getDishGroupSort() == menuGroupBean1.getDishGroupSort()) {
            flag = 0;
        } else if (menuGroupBean0.getDishGroupSort() > menuGroupBean1.getDishGroupSort()) {
            flag = 1;
        } else {
            flag = -1;
        }
        return flag;
    }
}
