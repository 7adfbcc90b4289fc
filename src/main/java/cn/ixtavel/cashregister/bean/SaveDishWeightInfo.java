/*
 * Reply to saving a dish's weight, adding the weighed price on top of BaseInfo's result fields.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 设置菜品重量的结果，dishPrice 为称重后的金额（分）
 */
public class SaveDishWeightInfo extends BaseInfo {

    private int dishPrice;

    public SaveDishWeightInfo() {
    }

    public int getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(int dishPrice) {
        this.dishPrice = dishPrice;
    }
}
