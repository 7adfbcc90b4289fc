/*
 * Hands back an entered remark together with the dish and instance ids.
 */
package cn.ixtavel.cashregister.listener;

public interface RemarkCallBackListener {
    void callbackRemark(String remark,String dishId,String instanceId);
}
