/*
 * Models one dish line of a kitchen ticket as a plain bean with no logic. A dish can nest more
 * dishes of the same type in two lists, subDishList and setMealDishList, so an order's dishes form
 * a tree of any depth. Every field starts at null or 0. Code walking the tree must therefore
 * expect null lists, and must treat an int field reading 0 as possibly never set. Prices appear
 * both as a String and as ints, and nothing here keeps those values in step.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

public class PrintKitchenDishes {

    /**
     * Being an int, an unset classificationId reads 0 and can't be told apart from a real id of 0.
     */
    private int classificationId;
    private String attrCombo;
    /**
     * Kept as raw text; no parsing or format check is done here.
     */
    private String createTime;
    private String dishGroupName;
    private int dishGroupSort;
    private String dishId;
    private String dishListId;
    private String dishName;
    private String dishNo;
    /**
     * dishPrice and dishPriceByFen are separate fields: setting one leaves the other as it was, so
     * both must be filled if both are read.
     */
    private String dishPrice;
    private int dishPriceByFen;
    private int dishType;
    private int groupType;
    /**
     * Stored as given; this class does not compute it from the main dish and its sub-dishes.
     */
    private int mainAndCurrentSubPrice;
    private int num;
    private String orderId;
    private int sort;
    /**
     * totalPrice is stored, not computed from num and the price fields, so it changes only through
     * setTotalPrice.
     */
    private int totalPrice;
    /**
     * Each nested item has its own two lists, also null unless set, so a recursive walk must stop
     * at null as well as at empty lists.
     */
    private List<PrintKitchenDishes> subDishList;
    private List<PrintKitchenDishes> setMealDishList;

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(String attrCombo) {
        this.attrCombo = attrCombo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDishGroupName() {
        return dishGroupName;
    }

    public void setDishGroupName(String dishGroupName) {
        this.dishGroupName = dishGroupName;
    }

    public int getDishGroupSort() {
        return dishGroupSort;
    }

    public void setDishGroupSort(int dishGroupSort) {
        this.dishGroupSort = dishGroupSort;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishListId() {
        return dishListId;
    }

    public void setDishListId(String dishListId) {
        this.dishListId = dishListId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishNo() {
        return dishNo;
    }

    public void setDishNo(String dishNo) {
        this.dishNo = dishNo;
    }

    public String getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(String dishPrice) {
        this.dishPrice = dishPrice;
    }

    public int getDishPriceByFen() {
        return dishPriceByFen;
    }

    public void setDishPriceByFen(int dishPriceByFen) {
        this.dishPriceByFen = dishPriceByFen;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getMainAndCurrentSubPrice() {
        return mainAndCurrentSubPrice;
    }

    public void setMainAndCurrentSubPrice(int mainAndCurrentSubPrice) {
        this.mainAndCurrentSubPrice = mainAndCurrentSubPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this dish's
     * sub-dishes directly.
     */
    public List<PrintKitchenDishes> getSubDishList() {
        return subDishList;
    }

    public void setSubDishList(List<PrintKitchenDishes> subDishList) {
        this.subDishList = subDishList;
    }

    /**
     * Like getSubDishList, returns the live list or null, never an empty default.
     */
    public List<PrintKitchenDishes> getSetMealDishList() {
        return setMealDishList;
    }

    public void setSetMealDishList(List<PrintKitchenDishes> setMealDishList) {
        this.setMealDishList = setMealDishList;
    }
}
