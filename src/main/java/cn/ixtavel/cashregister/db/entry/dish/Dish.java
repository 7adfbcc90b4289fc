/*
 * Holds one dish record as plain mutable fields, with a getter and setter for each and no
 * validation or logic of its own. Identifiers and timestamps are kept as strings, and prices, sort
 * and most status values as ints, so callers do any parsing, formatting or range checks. The full
 * constructor takes every field, in the same order the fields are declared.
 */
package cn.ixtavel.cashregister.db.entry.dish;

public class Dish {
    private String dishId;
    private String dishNo;
    private String dishName;
    private String dishInfo;
    /**
     * An int, so a fractional amount must already be scaled to whole units before it is stored.
     */
    private int price;
    private String dishPic;
    /**
     * A String, unlike int status fields such as soldOut and weighable, so compare it with equals
     * rather than ==.
     */
    private String isSale;
    /**
     * createTime and updateTime are plain strings; no format is enforced, and no setter updates
     * either one automatically.
     */
    private String createTime;
    private String updateTime;
    private int sort;
    private String parentDishId;
    private String dishUnit;
    private int hasAttr;
    private int soldOut;
    private int dishType;
    private String omnivorous;

    /**
     * 该菜品所属菜品分类id
     */
    private int classificationId;
    /**
     * 菜品来源
     */
    private String source;

    /**
     * 是否为称重商品
     */
    private int weighable;

    /**
     * 会员价，默认为-1
     */
    private int vipPrice = -1;

    /**
     * Leaves every field at its Java default, null or 0, except vipPrice, which keeps its -1
     * initializer.
     */
    public Dish() {
    }

    /**
     * Copies each argument to the field of the same name without checks; vipPrice is taken as
     * passed, so a caller that wants -1 must pass it explicitly.
     */
    public Dish(String dishId, String dishNo, String dishName, String dishInfo,
                int price, String dishPic, String isSale, String createTime, String updateTime, int sort,
                String parentDishId, String dishUnit, int hasAttr, int soldOut, int dishType, String omnivorous,
                int classificationId, String source, int weighable, int vipPrice) {
        this.dishId = dishId;
        this.dishNo = dishNo;
        this.dishName = dishName;
        this.dishInfo = dishInfo;
        this.price = price;
        this.dishPic = dishPic;
        this.isSale = isSale;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.sort = sort;
        this.parentDishId = parentDishId;
        this.dishUnit = dishUnit;
        this.hasAttr = hasAttr;
        this.soldOut = soldOut;
        this.dishType = dishType;
        this.omnivorous = omnivorous;
        this.classificationId = classificationId;
        this.source = source;
        this.weighable = weighable;
        this.vipPrice = vipPrice;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishNo() {
        return dishNo;
    }

    public void setDishNo(String dishNo) {
        this.dishNo = dishNo;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishInfo() {
        return dishInfo;
    }

    public void setDishInfo(String dishInfo) {
        this.dishInfo = dishInfo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getDishPic() {
        return dishPic;
    }

    public void setDishPic(String dishPic) {
        this.dishPic = dishPic;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getParentDishId() {
        return parentDishId;
    }

    public void setParentDishId(String parentDishId) {
        this.parentDishId = parentDishId;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    public int getHasAttr() {
        return hasAttr;
    }

    public void setHasAttr(int hasAttr) {
        this.hasAttr = hasAttr;
    }

    public int getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(int soldOut) {
        this.soldOut = soldOut;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public String getOmnivorous() {
        return omnivorous;
    }

    public void setOmnivorous(String omnivorous) {
        this.omnivorous = omnivorous;
    }

    public int getClassificationId() {
        return classificationId;
    }

    /**
     * An int, unlike the String dishGroupId of DishGroup and DishRelationGroup, so the two ids
     * cannot be compared directly.
     */
    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getWeighable() {
        return weighable;
    }

    public void setWeighable(int weighable) {
        this.weighable = weighable;
    }

    /**
     * Returns -1 until a setter or the full constructor changes it, so check for -1 before using
     * the result as a price.
     */
    public int getVipPrice() {
        return vipPrice;
    }

    /**
     * Accepts any int, including negatives; nothing ties it to price.
     */
    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }
}
