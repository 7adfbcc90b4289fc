/*
 * Delivers a success flag plus two values, both of type T.
 */
package cn.ixtavel.cashregister.listener;

public interface HandoverListener<T> {
    void response(boolean isSuccess,T handoverInfo,T businessSummaryInfo);
}
