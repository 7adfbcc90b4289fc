/*
 * Called on success with the resulting MenuDishBean.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.MenuDishBean;

public interface OnEditDishListener {
    void onSucceed(MenuDishBean menuDishBean);
}
