/*
 * Constants for special-offer dishes: the lunch and dinner labels, 0/1 flags for weekend and
 * holiday use, and meal-period codes.
 */
package cn.ixtavel.cashregister.db.constant;

public class SpecialOfferDishConstant {

    public static final String AM = "午餐";
    public static final String PM = "晚餐";

    public static final int HOLIDAY_NOT_USE = 0;
    public static final int HOLIDAY_USE = 1;
    public static final int WEEKEND_NOT_USE = 0;
    public static final int WEEKEND_USE = 1;

    /**
     * These match the 0, 1, 2 timeType codes listed in the field comment of SpecialOfferDish.
     */
    public static final int TIME_TYPE_ALL = 0;
    public static final int TIME_TYPE_AM = 1;
    public static final int TIME_TYPE_PM = 2;

}
