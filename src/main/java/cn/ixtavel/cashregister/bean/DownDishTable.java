/*
 * Carries one full download of the dish data set: dishes, their attributes and attribute options,
 * dish groups, option prices, dish-to-group links and special-offer dishes, alongside the common
 * response fields inherited from BaseInfo. It performs no conversion or validation. Each list is
 * stored and returned as the same reference, so changing a returned list changes the bean's
 * content, and any list the response did not carry stays null.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishAttr;
import cn.ixtavel.cashregister.db.entry.dish.DishAttrOption;
import cn.ixtavel.cashregister.db.entry.dish.DishGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishOptionPrice;
import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;

import java.util.List;

public class DownDishTable extends BaseInfo {
    /**
     * 菜品表
     */
    private List<Dish> dish;
    /**
     * 菜品属性
     */
    private List<DishAttr> dishAttr;
    /**
     * 属性选项
     */
    private List<DishAttrOption> dishAttrOption;
    /**
     * 菜品组
     */
    private List<DishGroup> dishGroup;
    /**
     * 菜品选项的价格表
     */
    private List<DishOptionPrice> dishOptionsPrice;
    /**
     * 菜品和分组的关联关系
     */
    private List<DishRelationGroup> dishRelationGroup;
    /**
     * 特价菜
     */
    private List<SpecialOfferDishBean> specialOfferDish;

    public List<Dish> getDish() {
        return dish;
    }

    public void setDish(List<Dish> dish) {
        this.dish = dish;
    }

    public List<DishAttr> getDishAttr() {
        return dishAttr;
    }

    public void setDishAttr(List<DishAttr> dishAttr) {
        this.dishAttr = dishAttr;
    }

    public List<DishAttrOption> getDishAttrOption() {
        return dishAttrOption;
    }

    public void setDishAttrOption(List<DishAttrOption> dishAttrOption) {
        this.dishAttrOption = dishAttrOption;
    }

    public List<DishGroup> getDishGroup() {
        return dishGroup;
    }

    public void setDishGroup(List<DishGroup> dishGroup) {
        this.dishGroup = dishGroup;
    }

    public List<DishOptionPrice> getDishOptionsPrice() {
        return dishOptionsPrice;
    }

    public void setDishOptionsPrice(List<DishOptionPrice> dishOptionsPrice) {
        this.dishOptionsPrice = dishOptionsPrice;
    }

    public List<DishRelationGroup> getDishRelationGroup() {
        return dishRelationGroup;
    }

    public void setDishRelationGroup(List<DishRelationGroup> dishRelationGroup) {
        this.dishRelationGroup = dishRelationGroup;
    }

    /**
     * Unlike the other six lists, which hold database entities, this one holds
     * SpecialOfferDishBean objects from the bean package.
     */
    public List<SpecialOfferDishBean> getSpecialOfferDish() {
        return specialOfferDish;
    }

    public void setSpecialOfferDish(List<SpecialOfferDishBean> specialOfferDish) {
        this.specialOfferDish = specialOfferDish;
    }
}
