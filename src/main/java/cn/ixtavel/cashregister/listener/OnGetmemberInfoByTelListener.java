/*
 * Delivers a success flag with the member data as a string.
 */
package cn.ixtavel.cashregister.listener;

public interface OnGetmemberInfoByTelListener {
    void onGetMemberInfo(boolean isSuccess, String data);
}
