/*
 * Activation result: the shared BaseInfo response fields plus the new login, which stays null
 * until set.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 激活设备的返回
 */
public class AccountInfoResponse extends BaseInfo {

    private AccountInfo accountInfo;

    public AccountInfoResponse() {
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
