/*
 * Holds one reduced dish line of an order as a mutable bean, with a no-arg constructor, a full
 * constructor and a getter and setter per field. Nothing here computes or checks a value:
 * quantities, prices and the discount are stored as given, and no total is derived from num and
 * dishPrice. The only default is weighable, which starts at 0 in the no-arg constructor; every
 * other field starts null or 0 until a constructor or setter fills it.
 */
package cn.ixtavel.cashregister.db.entry.order;

public class ReduceDishList {
    private String reduceId;
    private String orderId;
    private String dishName;
    /**
     * A whole-number count held as an int; the separate weight field is a Double, and neither is
     * derived from the other.
     */
    private int num;
    /**
     * Stored as given; no method multiplies it by num or subtracts discount, so any total must be
     * computed by the caller.
     */
    private int dishPrice;
    private int sort;
    private String createTime;
    private int groupType;
    private String attrCombo;
    private String orderDishListId;
    private String dishId;
    private String dishUnit;
    private String reduceReason;
    private int dishType;
    private String specialId;
    private int specialNum;
    private int discount;
    /**
     * Boxed with a default of 0, so it reads 0 on a bean from the no-arg constructor. It may be
     * null after the full constructor or setWeighable(null), and unboxing it to an int then throws
     * a NullPointerException.
     */
    private Integer weighable = 0;
    /**
     * Boxed and without a default, so it is null until the full constructor or setUnitPrice
     * supplies a value; callers that unbox it must handle null.
     */
    private Integer unitPrice;
    /**
     * Also null until set; a Double lets it hold fractional amounts that the int num cannot.
     */
    private Double weight;
    /**
     * Only stored and returned here; no method in this class compares or increments it.
     */
    private long version;

    public ReduceDishList() {
    }

    /**
     * Copies every argument into the field of the same name, in field order, without checks.
     * weighable, unitPrice and weight may be passed null, which overrides the weighable default of
     * 0.
     */
    public ReduceDishList(String reduceId, String orderId, String dishName, int num, int dishPrice, int sort, String createTime, int groupType, String attrCombo, String orderDishListId, String dishId, String dishUnit, String reduceReason, int dishType, String specialId, int specialNum, int discount, Integer weighable, Integer unitPrice, Double weight, long version) {
        this.reduceId = reduceId;
        this.orderId = orderId;
        this.dishName = dishName;
        this.num = num;
        this.dishPrice = dishPrice;
        this.sort = sort;
        this.createTime = createTime;
        this.groupType = groupType;
        this.attrCombo = attrCombo;
        this.orderDishListId = orderDishListId;
        this.dishId = dishId;
        this.dishUnit = dishUnit;
        this.reduceReason = reduceReason;
        this.dishType = dishType;
        this.specialId = specialId;
        this.specialNum = specialNum;
        this.discount = discount;
        this.weighable = weighable;
        this.unitPrice = unitPrice;
        this.weight = weight;
        this.version = version;
    }

    public String getReduceId() {
        return reduceId;
    }

    public void setReduceId(String reduceId) {
        this.reduceId = reduceId;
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

    public String getReduceReason() {
        return reduceReason;
    }

    public void setReduceReason(String reduceReason) {
        this.reduceReason = reduceReason;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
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

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public Integer getWeighable() {
        return weighable;
    }

    /**
     * Accepts null, after which getWeighable returns null rather than the default 0.
     */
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

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
