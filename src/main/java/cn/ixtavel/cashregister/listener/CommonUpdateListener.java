/*
 * Parameterless callback with a single update notification.
 */
package cn.ixtavel.cashregister.listener;

public interface CommonUpdateListener {
    void update();
}
