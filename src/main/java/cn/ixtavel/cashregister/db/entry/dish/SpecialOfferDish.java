/*
 * Holds one special-offer dish record as plain mutable fields, with a getter and setter for each
 * and no logic. A record carries the dish identity and picture; the original, present and member
 * prices; stock and sales limits; and the meal period, time window and weekend or holiday rules
 * for the offer. The full constructor sets all 25 fields in declaration order, and the no-arg one
 * leaves them null or 0. Stored codes are plain ints and strings, so any rule on their values is
 * kept by callers.
 */
package cn.ixtavel.cashregister.db.entry.dish;

public class SpecialOfferDish {

    /**
     * id identifies this offer record and dishId the dish it applies to; they are separate fields
     * and need not be equal.
     */
    private String id;
    private String dishId;
    private String dishName;
    /**
     * originalPrice and presentPrice are independent ints; nothing here keeps presentPrice at or
     * below originalPrice.
     */
    private int originalPrice;
    private int presentPrice;
    private String dishPic;
    /**
     * attrCombo and attrComboStr are separate strings that no code here relates, so setting one
     * leaves the other unchanged.
     */
    private String attrCombo;
    /**
     * 最大销售份数
     */
    private int maxSalesNum;
    /**
     * 是否共享库存
     */
    private int isShare;
    /**
     * 时间类型,0=全部,1=午餐,2=晚餐
     */
    private int timeType;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * isWeekendUse and isHolidayUse take any int, though SpecialOfferDishConstant defines 0 as not
     * usable and 1 as usable.
     */
    private int isWeekendUse;
    private int isHolidayUse;
    private int sort;
    private String dishUnit;

    /**
     * A String here, while DishGroup keeps its groupType as an int, so values must be converted
     * before the two are compared.
     */
    private String groupType;
    /**
     * isCurrentUsable and unavailableType hold whatever is set; no method here derives them from
     * timeType, the time window or the weekend and holiday flags.
     */
    private int isCurrentUsable;
    private int unavailableType;
    private String attrComboStr;

    /**
     * Has no initializer, so the no-arg constructor leaves it at 0, unlike Dish, whose vipPrice
     * starts at -1.
     */
    private int vipPrice;
    /**
     * isLimit, maxSalesNum, dailySupplies and residualQuantity are set independently and no setter
     * checks one against another; for example, residualQuantity 8 with dailySupplies 5 is stored
     * as is.
     */
    private int isLimit;
    private int soldOut;
    private int dailySupplies;
    private int residualQuantity;

    /**
     * Assigns each argument to the field of the same name without checks; many adjacent int
     * parameters share a type, so swapping two of them, such as isWeekendUse and isHolidayUse,
     * still compiles.
     */
    public SpecialOfferDish(String id, String dishId, String dishName, int originalPrice, int presentPrice,
                            String dishPic, String attrCombo, int maxSalesNum, int isShare, int timeType,
                            String startTime, String endTime, int isWeekendUse, int isHolidayUse, int sort, String dishUnit,
                            String groupType, int isCurrentUsable, int unavailableType, String attrComboStr, int vipPrice,
                            int isLimit, int soldOut, int dailySupplies, int residualQuantity) {
        this.id = id;
        this.dishId = dishId;
        this.dishName = dishName;
        this.originalPrice = originalPrice;
        this.presentPrice = presentPrice;
        this.dishPic = dishPic;
        this.attrCombo = attrCombo;
        this.maxSalesNum = maxSalesNum;
        this.isShare = isShare;
        this.timeType = timeType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isWeekendUse = isWeekendUse;
        this.isHolidayUse = isHolidayUse;
        this.sort = sort;
        this.dishUnit = dishUnit;
        this.groupType = groupType;
        this.isCurrentUsable = isCurrentUsable;
        this.unavailableType = unavailableType;
        this.attrComboStr = attrComboStr;
        this.vipPrice = vipPrice;
        this.isLimit = isLimit;
        this.soldOut = soldOut;
        this.dailySupplies = dailySupplies;
        this.residualQuantity = residualQuantity;
    }

    /**
     * Leaves strings null and ints 0, so timeType starts at 0, the all-periods code in its field
     * comment.
     */
    public SpecialOfferDish() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(int presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getDishPic() {
        return dishPic;
    }

    public void setDishPic(String dishPic) {
        this.dishPic = dishPic;
    }

    public String getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(String attrCombo) {
        this.attrCombo = attrCombo;
    }

    public int getMaxSalesNum() {
        return maxSalesNum;
    }

    public void setMaxSalesNum(int maxSalesNum) {
        this.maxSalesNum = maxSalesNum;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getTimeType() {
        return timeType;
    }

    /**
     * Accepts any int, including values outside the 0, 1, 2 codes listed on the field.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Stores the raw string; no format is parsed, and its order relative to endTime is not
     * checked.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsWeekendUse() {
        return isWeekendUse;
    }

    public void setIsWeekendUse(int isWeekendUse) {
        this.isWeekendUse = isWeekendUse;
    }

    public int getIsHolidayUse() {
        return isHolidayUse;
    }

    public void setIsHolidayUse(int isHolidayUse) {
        this.isHolidayUse = isHolidayUse;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getIsCurrentUsable() {
        return isCurrentUsable;
    }

    public void setIsCurrentUsable(int isCurrentUsable) {
        this.isCurrentUsable = isCurrentUsable;
    }

    public int getUnavailableType() {
        return unavailableType;
    }

    public void setUnavailableType(int unavailableType) {
        this.unavailableType = unavailableType;
    }

    public String getAttrComboStr() {
        return attrComboStr;
    }

    public void setAttrComboStr(String attrComboStr) {
        this.attrComboStr = attrComboStr;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(int soldOut) {
        this.soldOut = soldOut;
    }

    public int getDailySupplies() {
        return dailySupplies;
    }

    public void setDailySupplies(int dailySupplies) {
        this.dailySupplies = dailySupplies;
    }

    public int getResidualQuantity() {
        return residualQuantity;
    }

    /**
     * Overwrites the remaining quantity directly; nothing in this class decrements it or bounds it
     * by dailySupplies.
     */
    public void setResidualQuantity(int residualQuantity) {
        this.residualQuantity = residualQuantity;
    }
}
