/*
 * Callback handing over a BookOrderInfo to be edited.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.BookOrderInfo;

public interface EditBookListener {
    void editBook(BookOrderInfo bookOrderInfo);
}
