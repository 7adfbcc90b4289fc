/*
 * Delivers a success flag with a MenuBean.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.MenuBean;

public interface OnGetDish {
    void onGet(boolean isSuccess, MenuBean data);
}
