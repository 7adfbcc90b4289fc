/*
 * Click callback receiving the item position and the clicked View.
 */
package cn.ixtavel.cashregister.listener;

import android.view.View;

public interface ListOnItemClickListener {
    public void onclick(int poiston, View view);
}
