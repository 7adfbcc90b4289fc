/*
 * Describes one dish line in a dish return or reduction: its type, identifiers, name, size, unit
 * price and quantity. It is filled from either a ReturnDishMsg.ReduceDish or a
 * GetAmountByReduceDishMsg.ReduceDishObject protobuf message, with each constructor copying fields
 * one by one through the setters. The no-argument constructor leaves every field at its Java
 * default, so callers fill it in by hand.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDishMsg;
import cn.ixtavel.cashregister.bean.pb.ReturnDishMsg;

public class DishInfo {
    //dishType 1 套餐  2 普通菜品 3 单品套餐
    private int dishType;
    private String dishListId;
    private String attrCombo;
    private String orderDishListId;

    private int groupType;//1.套餐 2.加料 3.换味 4.套餐选择 7.单品套餐

    private String dishName;//退款的菜品名
    private int specialNum;// 菜品规格 大、中、小
    private int price;// 单价
    private int reduceNum;  // 退菜份数

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public String getDishListId() {
        return dishListId;
    }

    public void setDishListId(String dishListId) {
        this.dishListId = dishListId;
    }

    public String getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(String attrCombo) {
        this.attrCombo = attrCombo;
    }

    public String getOrderDishListId() {
        return orderDishListId;
    }

    public void setOrderDishListId(String orderDishListId) {
        this.orderDishListId = orderDishListId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getSpecialNum() {
        return specialNum;
    }

    public void setSpecialNum(int specialNum) {
        this.specialNum = specialNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getReduceNum() {
        return reduceNum;
    }

    public void setReduceNum(int reduceNum) {
        this.reduceNum = reduceNum;
    }

    /**
     * Copies all nine fields from the return-dish message.
     */
    public DishInfo(ReturnDishMsg.ReduceDish reduceDish){
        setDishName(reduceDish.getDishName());
        setPrice(reduceDish.getPrice());
        setReduceNum(reduceDish.getReduceNum());
        setGroupType(reduceDish.getGroupType());
        setDishListId(reduceDish.getDishListId());
        setAttrCombo(reduceDish.getAttrCombo());
        setOrderDishListId(reduceDish.getOrderDishListId());
        setDishType(reduceDish.getDishType());
        setSpecialNum(reduceDish.getSpecialNum());
    }

    /**
     * Copies eight fields; specialNum is not set here, so it stays 0 for any object built from a
     * ReduceDishObject.
     */
    public DishInfo(GetAmountByReduceDishMsg.ReduceDishObject reduceDish){
        setDishName(reduceDish.getDishName());
        setPrice(reduceDish.getPrice());
        setReduceNum(reduceDish.getReduceNum());
        setGroupType(reduceDish.getGroupType());
        setDishListId(reduceDish.getDishListId());
        setAttrCombo(reduceDish.getAttrCombo());
        setOrderDishListId(reduceDish.getOrderDishListId());
        setDishType(reduceDish.getDishType());
    }

    /**
     * All strings start null and all ints start 0 until the setters are called.
     */
    public DishInfo(){}
}
