/*
 * Response bean carrying an enterprise activation status as an int, plus the shared BaseInfo
 * fields.
 */
package cn.ixtavel.cashregister.bean;

public class EntActivateStatusResponse extends BaseInfo {
    private int activeStatus;

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }
}
