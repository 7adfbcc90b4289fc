/*
 * Generic single-method callback handing back data of type T.
 */
package cn.ixtavel.cashregister.listener;

public interface CommonListener<T> {
    void response(T data);
}
