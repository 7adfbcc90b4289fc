/*
 * Maps each dish kind to its stored int code. Read the code with getValue, not ordinal(), so the
 * stored code stays fixed if the constants are reordered.
 */
package cn.ixtavel.cashregister.db.constant;

/**
 * 订单菜品类型：0 单品，1 组合（套餐）。组合拆出的每一项按单品存储。
 */
public enum DishType {
    SIMPLE_DISH(0),
    COMBO_DISH(1);

    private final int value;

    DishType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
