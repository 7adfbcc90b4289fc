package cn.ixtavel.cashregister.db.constant;

/**
 * 菜品在售状态
 */
public class DishSaleStatus {
    //售罄
    public static final String OFF_SALE = "0";
    //在售
    public static final String ON_SALE = "1";
    //下架菜品和套餐
    public static final int OFF_DISH_AND_COMBO = 0;
    //只下架菜品
    public static final int OFF_DISH_ONLY = 1;
}
