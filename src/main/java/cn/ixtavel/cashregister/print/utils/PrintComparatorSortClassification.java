package cn.ixtavel.cashregister.print.utils;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;

import java.util.Comparator;

/**
 * 根据菜的分类排序
 */

public class PrintComparatorSortClassification implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        DishDetail menuGroupBean0 = (DishDetail) lhs;
        DishDetail menuGroupBean1 = (DishDetail) rhs;

        int flag = 0;
        // A null or empty classificationSort sorts after any non-empty one; two empty ones count as
        // equal, so a stable sort keeps their input order. Non-numeric text makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(menuGroupBean0.getClassificationSort()) && !TextUtils.isEmpty(menuGroupBean1.getClassificationSort())) {
            if (Integer.parseInt(menuGroupBean0.getClassificationSort()) == Integer.parseInt(menuGroupBean1.getClassificationSort())) {
                flag = 0;
            } else if (Integer.parseInt(menuGroupBean0.getClassificationSort()) > Integer.parseInt(menuGroupBean1.getClassificationSort())) {
                flag = 1;
            } else {
                flag = -1;
            }
        } else if (TextUtils.isEmpty(menuGroupBean0.getClassificationSort())) {
            flag = TextUtils.isEmpty(menuGroupBean1.getClassificationSort()) ? 0 : 1;
        } else {
            flag = -1;
        }
        return flag;
    }
}
