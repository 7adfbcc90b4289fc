/*
 * Pairs each checkout mode with its int code and a display label from getDesc. The int has to be
 * turned into text to match the string kept in check_out_mode.
 */
package cn.ixtavel.cashregister.db.constant;

/**
 * 结账模式，存为 check_out_mode："1" 餐后结账（先吃后付），"0" 餐前结账（先付后吃）。
 */
public enum OrderPayMode {
    PAY_FIRST(0, "餐前结账"),
    EAT_FIRST(1, "餐后结账");

    private final int value;
    private final String desc;

    OrderPayMode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
