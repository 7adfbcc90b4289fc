/*
 * Generic callback delivering a result of type T with an int type.
 */
package cn.ixtavel.cashregister.listener;

public interface CheckOutListener<T> {
    void  response(T t,int type);
}
