/*
 * Holds one dish line of an order as a plain mutable record: the ids that tie it to its order,
 * sub-order and parent order, plus its quantity, price, weighing, grouping, discount and flag
 * values. A line can hold further lines of the same type in subDishList, so a set meal forms a
 * tree of component lines. Every field is read and written only through plain getters and setters,
 * with no checks and no derived values. copy() builds a new instance by passing the getters to the
 * all-fields constructor in its parameter order, so a field added to one must be added to both.
 */
package cn.ixtavel.cashregister.db.entry.order;

import java.util.List;

/**
 * Instances are mutable and have no synchronization; each setter overwrites its field with what it
 * is given, so a line shared between several holders changes for all of them.
 */
public class DishList {

    private String dishListId;//菜品列表id
    private String orderId;//订单 id
    private String dishName;//菜品名称
    /**
     * num and the other primitive int fields read 0 after the no-arg constructor until they are
     * set, and no setter rejects zero or negative values.
     */
    private int num;//菜品数量
    /**
     * Stored exactly as given; this class never computes a line total from dishPrice and num.
     */
    private int dishPrice;//菜品份数单价
    private int sort;//套餐组内菜品排序
    private int dishGroupSort;//套餐组排序
    private String createTime;//订单创建时间
    private int groupType;//套餐组类型：1为必点菜品，2为可选菜品
    private String attrCombo;//口味:如微辣、加辣等
    private String orderDishListId;//子订单id
    private String dishId;//原有菜品ID
    private String dishUnit;//菜品单位
    private String omnivorous;//餐类
    private int classificationId;//菜品所属分类id
    private String classificationName;
    private String parentOrderId;//主订单ID
    private int privilageType;//减价类型 0:不减 1:菜品特价	2:会员方案
    /**
     * The initializer 0 only survives the no-arg constructor, because the all-fields constructor
     * and setWeighable assign whatever they receive, including null, so getWeighable can return
     * null.
     */
    private Integer weighable = 0;//是否称重商品  0:否 1:是
    /**
     * Unlike dishPrice this is a boxed Integer, so it is null until set, and unboxing a null value
     * throws NullPointerException.
     */
    private Integer unitPrice;//单价
    /**
     * Boxed Double that is null by default; nothing here ties it to weighable, so it can be set
     * whatever weighable holds.
     */
    private Double weight;//当称重为1时存在，代表重量
    private int dishType;//菜品类型（0组合菜品1普通菜品2套餐3单一规格 4多个规格5口称重菜6时价菜7临时菜8组合商品9口称重商品）
    private String dishGroupName;//套餐组名称
    private String dishNo;//唯一标识
    private int discount;//折扣
    private String specialId;//特价方案Id(用于寻找具体的菜品特价方案的内容)
    private int specialNum;//特价方案满足的数量
    private int isFree;//是否赠送菜(1是0否)
    private int isPackaged;//是否打包（1是0否）
    /**
     * A long that starts at 0 and changes only through the all-fields constructor or setVersion.
     */
    private long version;
    /**
     * Not a constructor parameter, so it is null after either constructor until setSubDishList is
     * called; its items are DishList objects, so nesting can go to any depth.
     */
    private List<DishList> subDishList;//套餐子项

    /**
     * Leaves every reference field null and every int and the long at 0, with weighable at 0 from
     * its initializer, ready to be filled in through the setters.
     */
    public DishList() {
    }

    /**
     * Takes every field except subDishList, in field declaration order; many neighbouring
     * parameters share a type, such as num, dishPrice, sort and dishGroupSort, so swapped
     * arguments still compile and land in the wrong fields.
     */
    public DishList(String dishListId,
                    String orderId,
                    String dishName,
                    int num,
                    int dishPrice,
                    int sort,
                    int dishGroupSort,
                    String createTime,
                    int groupType,
                    String attrCombo,
                    String orderDishListId,
                    String dishId,
                    String dishUnit,
                    String omnivorous,
                    int classificationId,
                    String classificationName,
                    String parentOrderId,
                    int privilageType,
                    Integer weighable,
                    Integer unitPrice,
                    Double weight,
                    int dishType,
                    String dishGroupName,
                    String dishNo,
                    int discount,
                    String specialId,
                    int specialNum,
                    int isFree,
                    int isPackaged,
                    long version) {
        // Each argument is stored as given with no checks, so nulls and out-of-range codes pass
        // through unchanged.
        this.dishListId = dishListId;
        this.orderId = orderId;
        this.dishName = dishName;
        this.num = num;
        this.dishPrice = dishPrice;
        this.sort = sort;
        this.dishGroupSort = dishGroupSort;
        this.createTime = createTime;
        this.groupType = groupType;
        this.attrCombo = attrCombo;
        this.orderDishListId = orderDishListId;
        this.dishId = dishId;
        this.dishUnit = dishUnit;
        this.omnivorous = omnivorous;
        this.classificationId = classificationId;
        this.classificationName = classificationName;
        this.parentOrderId = parentOrderId;
        this.privilageType = privilageType;
        this.weighable = weighable;
        this.unitPrice = unitPrice;
        this.weight = weight;
        this.dishType = dishType;
        this.dishGroupName = dishGroupName;
        this.dishNo = dishNo;
        this.discount = discount;
        this.specialId = specialId;
        this.specialNum = specialNum;
        this.isFree = isFree;
        this.isPackaged = isPackaged;
        this.version = version;
    }

    public String getDishListId() {
        return dishListId;
    }

    public void setDishListId(String dishListId) {
        this.dishListId = dishListId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(int dishPrice) {
        this.dishPrice = dishPrice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getDishGroupSort() {
        return dishGroupSort;
    }

    public void setDishGroupSort(int dishGroupSort) {
        this.dishGroupSort = dishGroupSort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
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

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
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

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public int getPrivilageType() {
        return privilageType;
    }

    public void setPrivilageType(int privilageType) {
        this.privilageType = privilageType;
    }

    public Integer getWeighable() {
        return weighable;
    }

    public void setWeighable(Integer weighable) {
        this.weighable = weighable;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Integer unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public String getDishGroupName() {
        return dishGroupName;
    }

    public void setDishGroupName(String dishGroupName) {
        this.dishGroupName = dishGroupName;
    }

    public String getDishNo() {
        return dishNo;
    }

    public void setDishNo(String dishNo) {
        this.dishNo = dishNo;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public int getSpecialNum() {
        return specialNum;
    }

    public void setSpecialNum(int specialNum) {
        this.specialNum = specialNum;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsPackaged() {
        return isPackaged;
    }

    public void setIsPackaged(int isPackaged) {
        this.isPackaged = isPackaged;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * line's children; the result is null until a list has been set.
     */
    public List<DishList> getSubDishList() {
        return subDishList;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes the caller makes
     * to that list show up here.
     */
    public void setSubDishList(List<DishList> subDishList) {
        this.subDishList = subDishList;
    }

    /**
     * Builds a new DishList from the getters' values, passed positionally to the all-fields
     * constructor. For example, a source with num 2 and dishPrice 1500 gives a copy with num 2 and
     * dishPrice 1500, and setting the copy's num to 3 leaves the source at 2. subDishList is not
     * passed, so the copy starts with a null child list, and String and boxed values are shared
     * references.
     */
    public DishList copy() {
        return new DishList(getDishListId(),
                getOrderId(),
                getDishName(),
                getNum(),
                getDishPrice(),
                getSort(),
                getDishGroupSort(),
                getCreateTime(),
                getGroupType(),
                getAttrCombo(),
                getOrderDishListId(),
                getDishId(),
                getDishUnit(),
                getOmnivorous(),
                getClassificationId(),
                getClassificationName(),
                getParentOrderId(),
                getPrivilageType(),
                getWeighable(),
                getUnitPrice(),
                getWeight(),
                getDishType(),
                getDishGroupName(),
                getDishNo(),
                getDiscount(),
                getSpecialId(),
                getSpecialNum(),
                getIsFree(),
                getIsPackaged(),
                getVersion());
    }

    /**
     * An ordinary accessor even though it sits after copy(); copy() calls it to fill the
     * classificationName position, which comes between classificationId and parentOrderId.
     */
    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }
}
