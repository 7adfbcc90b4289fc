/*
 * Callback pair that a sync run uses to report failure or success.
 */
package cn.ixtavel.cashregister.sync;

public interface SyncTaskListener {
    /**
     * 同步失败
     */
    void onError();

    /**
     * 同步成功
     */
    void onSuccess();
}
