/*
 * Describes a dish sold at a special price. It holds ids, the original and present price, and when
 * the dish may be sold: a time type, start and end times, and weekend and holiday flags. It also
 * holds a sales cap, two lists of attribute combos, pictures, two sort keys and whether the dish
 * is usable now. It implements both Parcelable and Serializable. The Parcelable path writes 21
 * values in one fixed order and reads them back in that same order. The two attribute maps are
 * left out of the parcel.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SpecialDish implements Parcelable ,Serializable{

    /**
     * Neither map is written by writeToParcel, so an instance rebuilt from a Parcel has both null.
     * The fields are not transient, so Java serialization does include them.
     */
    private Map<String,MenuAttrPriceBean> sAttrPriceMap;//结账时属性集合
    private Map<String,PropsBean> sAttributes;//结账时属性集合

    private String id;
    private String dishId;
    private String dishName;
    /**
     * Prices are whole ints; nothing here converts or derives one price from another.
     */
    private int originalPrice;
    private int presentPrice;
    private int timeType;//0=每日均有，1=停用，2=自定义时间
    private String startTime;
    private String endTime;
    /**
     * Stored as given; 0 is the default when never set.
     */
    private int maxSalesNum;
    private int isShare;//是否开启共享
    private int isWeekendUse; //是否周末使用
    private int isHolidayUse;//是否节假日使用
    /**
     * Parceled with SpecialAttrCombo.CREATOR. A null list is written as null and comes back as
     * null.
     */
    private List<SpecialAttrCombo> attrCombo;

    private String dishPic;
    private String dishSmallPic;
    private String dishUnit;
    /**
     * sort and specialSort are separate ordering keys, and both are parceled.
     */
    private int sort;
    private int specialSort;

    private int isCurrentUsable ; //是否可用 1是 0否
    private int unavailableType ; //不可用类型 0 无 dybale.time.type = 1或者 2 是

    /**
     * A second combo list, parceled last and separately from attrCombo, with the same null
     * handling.
     */
    private List<SpecialAttrCombo> specialAttrCombos;

    /**
     * Must mirror writeToParcel exactly. Reading an int where a String was written, for example
     * after a field is added on one side only, misaligns every later value.
     */
    protected SpecialDish(Parcel in) {
        id = in.readString();
        dishId = in.readString();
        dishName = in.readString();
        originalPrice = in.readInt();
        presentPrice = in.readInt();
        timeType = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        maxSalesNum = in.readInt();
        isShare = in.readInt();
        isWeekendUse = in.readInt();
        isHolidayUse = in.readInt();
        attrCombo = in.createTypedArrayList(SpecialAttrCombo.CREATOR);
        dishPic = in.readString();
        dishSmallPic = in.readString();
        dishUnit = in.readString();
        sort = in.readInt();
        specialSort = in.readInt();
        isCurrentUsable = in.readInt();
        unavailableType = in.readInt();
        specialAttrCombos = in.createTypedArrayList(SpecialAttrCombo.CREATOR);
    }

    /**
     * Leaves every int at 0 and every reference, including the lists and maps, null.
     */
    public SpecialDish() { }

    public static final Creator<SpecialDish> CREATOR = new Creator<SpecialDish>() {
        @Override
        public SpecialDish createFromParcel(Parcel in) {
            return new SpecialDish(in);
        }

        @Override
        public SpecialDish[] newArray(int size) {
            return new SpecialDish[size];
        }
    };

    /**
     * Writes ints and strings in field order: attrCombo comes right after isHolidayUse and
     * specialAttrCombos comes last.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(dishId);
        dest.writeString(dishName);
        dest.writeInt(originalPrice);
        dest.writeInt(presentPrice);
        dest.writeInt(timeType);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(maxSalesNum);
        dest.writeInt(isShare);
        dest.writeInt(isWeekendUse);
        dest.writeInt(isHolidayUse);
        dest.writeTypedList(attrCombo);
        dest.writeString(dishPic);
        dest.writeString(dishSmallPic);
        dest.writeString(dishUnit);
        dest.writeInt(sort);
        dest.writeInt(specialSort);
        dest.writeInt(isCurrentUsable);
        dest.writeInt(unavailableType);
        dest.writeTypedList(specialAttrCombos);
    }

    @Override public int describeContents() {
        return 0;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishPic() {
        return dishPic;
    }

    public void setDishPic(String dishPic) {
        this.dishPic = dishPic;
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

    public List<SpecialAttrCombo> getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(List<SpecialAttrCombo> attrCombo) {
        this.attrCombo = attrCombo;
    }

    public String getDishSmallPic() {
        return dishSmallPic;
    }

    public void setDishSmallPic(String dishSmallPic) {
        this.dishSmallPic = dishSmallPic;
    }

    public int getSpecialSort() {
        return specialSort;
    }

    public void setSpecialSort(int specialSort) {
        this.specialSort = specialSort;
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

    public List<SpecialAttrCombo> getSpecialAttrCombos() {
        return specialAttrCombos;
    }

    public void setSpecialAttrCombos(List<SpecialAttrCombo> specialAttrCombos) {
        this.specialAttrCombos = specialAttrCombos;
    }

    /**
     * The accessor names keep the lowercase s that follows get or set, matching the field names
     * sAttrPriceMap and sAttributes.
     */
    public Map<String, MenuAttrPriceBean> getsAttrPriceMap() {
        return sAttrPriceMap;
    }

    public void setsAttrPriceMap(Map<String, MenuAttrPriceBean> sAttrPriceMap) {
        this.sAttrPriceMap = sAttrPriceMap;
    }

    public Map<String, PropsBean> getsAttributes() {
        return sAttributes;
    }

    public void setsAttributes(Map<String, PropsBean> sAttributes) {
        this.sAttributes = sAttributes;
    }
}
