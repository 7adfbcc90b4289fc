/*
 * Holds the data of a dish on special offer. It stores ids and a name, the original, present and
 * member prices, a picture, attribute combos as Attr objects plus a text form of them, a sales
 * cap, and sharing and time-window settings. It also stores weekend and holiday usability codes, a
 * sort key, a unit, a group code, current usability with a reason code, and stock counters. It
 * does no parcel or protobuf conversion and no validation. Every field defaults to 0 or null until
 * set.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

public class SpecialOfferDishBean {
    private String id;
    private String dishId;
    private String dishName;
    /**
     * originalPrice, presentPrice and vipPrice are independent ints; no price is computed from
     * another here.
     */
    private int originalPrice;
    private int presentPrice;
    private String dishPic;
    /**
     * Uses Attr objects, not the SpecialAttrCombo used by SpecialDish. Nothing in this class keeps
     * this list and attrComboStr in step.
     */
    private List<Attr> attrCombo;
    /**
     * 0 is the default when never set, and no limit is enforced here.
     */
    private int maxSalesNum;
    private int isShare;
    private int timeType; // 0 为每日均有 2 自定义时间
    private String startTime;
    private String endTime;
    private int isWeekendUse;//0可用 1全天可用 2周末可用 3不可用
    private int isHolidayUse;//0可用 1全天可用 2节假日可用 3不可用
    private int sort;
    private String dishUnit;
    private String groupType;//六分类中不包含时素材分类的code
    private int isCurrentUsable;//1可用 0不可用
    private int unavailableType;//0无 1时间不可用 2日期不可用

    private String attrComboStr;//选择属性转换成字符串的格式

    /**
     * Stored on its own; it is not compared with presentPrice here.
     */
    private int vipPrice;//菜品会员价

    /**
     * Stock-related ints. isLimit and soldOut are ints rather than booleans.
     */
    private int isLimit;
    private int soldOut;
    private int dailySupplies;
    /**
     * Not derived from dailySupplies inside this class.
     */
    private int residualQuantity;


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

    public List<Attr> getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(List<Attr> attrCombo) {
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

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public String getStartTime() {
        return startTime;
    }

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
        // Stores any int; values outside the 0 to 3 codes listed on the field are not rejected.
        this.isWeekendUse = isWeekendUse;
    }

    public int getIsHolidayUse() {
        return isHolidayUse;
    }

    public void setIsHolidayUse(int isHolidayUse) {
        // Stores any int without checking it against the listed codes.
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
        // Set independently of unavailableType; nothing keeps a 0 here paired with a non-zero
        // reason.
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

    public void setResidualQuantity(int residualQuantity) {
        // Stored as given and not checked against dailySupplies.
        this.residualQuantity = residualQuantity;
    }
}
