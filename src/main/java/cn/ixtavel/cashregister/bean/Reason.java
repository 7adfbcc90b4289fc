/*
 * Holds one selectable reason text and whether the user has picked it; choose starts false because
 * the constructor sets only the text.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 可选的原因（取消订单、退菜）
 */
public class Reason {

    private String reason;
    private boolean choose;

    public Reason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
