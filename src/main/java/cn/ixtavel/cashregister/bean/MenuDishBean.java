/*
 * Holds one menu dish as a mutable bean, used both as the cart's working copy of a dish and as a
 * Gson payload in which only the @Expose-marked fields matter when Gson is told to honour that
 * annotation. Instances come from the no-arg constructor plus setters, or from a
 * GetMenuRespMsg.Dish protobuf message, which is converted field by field and recursively for its
 * garnish list. Three duplication paths exist with different depths: clone() copies every field
 * shallowly, copyBean() copies a chosen subset and shares all lists and maps, and copy() copies
 * the same subset but rebuilds the garnish list from recursive copies.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetMenuRespMsg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MenuDishBean implements Serializable, Cloneable {
    /**
     * Serialized by Gson under the JSON key "specialNum", not under the field name, and filled
     * from getOrderSpecialPriceNum() in the protobuf constructor.
     */
    @Expose
    @SerializedName("specialNum")
    private int special_count_in_cart;
    /**
     * Not exposed to Gson, so it stays local to the app; the explicit 0 equals the int default.
     * Both copy methods carry it over.
     */
    private int special_count_in_view = 0;
    @Expose
    private String dishId;
    @Expose
    private String name;
    private String unit;
    /**
     * Kept as a String even though vipPrice and presentPrice are ints; the protobuf constructor
     * turns the numeric dish price into text by string concatenation.
     */
    @Expose
    private String price;
    private String lowestPrice;//最低折扣价格
    private int vipPrice;//VIP价格
    /**
     * Filled from the message's group type in the protobuf constructor, not from a field called
     * type.
     */
    @Expose
    private int type;
    /**
     * Filled from getOrderDishNum() when built from the protobuf message, so a dish freshly loaded
     * from the menu response already carries the ordered quantity.
     */
    @Expose
    private int count_in_cart;
    /**
     * Setters store the caller's map itself, and both copy methods pass the same instance on, so a
     * change through one bean shows in every copy.
     */
    private Map<String, String> attrPriceMap;
    private Map<String, String> attrVipPriceMap;//属性价格MAP
    private Map<String, PropsBean> attributes;
    /**
     * Nested dishes of the same type; null after the no-arg constructor but always a non-null,
     * possibly empty list after the protobuf constructor.
     */
    @Expose
    private List<MenuDishBean> garnish;
    private List<MenuGroupBean> groupList;
    /**
     * Taken straight from the protobuf message's attrCombo string, and carried over unchanged by
     * both copy methods.
     */
    @Expose
    private String attrCombo;       // 属性信息
    /**
     * Unlike attrCombo, neither copyBean() nor copy() carries this over, so a copy has it null.
     */
    private String attrComboMap;
    @Expose
    private String extraAttrCombo;  // 加料信息
    private String extraAttrComboMap;
    private boolean isSubDish;
    private int showType;
    private String note;
    /**
     * A plain object reference; the copy methods and clone() reuse the same parent object rather
     * than copying it. toString() prints it through the parent's own toString().
     */
    private MenuDishBean parent;
    /**
     * Not copied by copyBean() or copy(), so copies have it null.
     */
    private String dishNo;
    private int isScale;
    private String isSoldOut;

    @Expose
    private int dishType;
    @Expose
    private int weighable;
    private String dishPic;
    private String intro;
    private String dishListId;   // 关联的组ID

    private String sortLetters;//显示数据拼音的首字母
    @Expose
    private int sort;
    /**
     * Its setter is named setIsChosse, so property tools that look for setChosse will not find it.
     */
    private boolean isChosse;

    /**
     * Not copied by copyBean() or copy().
     */
    private String omnivorous;
    private String classificationId;//所属分类Id
    private String classificationName;//所属分类名称
    private String dishGroupName;//套餐分类名称
    private List<SpecialDish> specialDishes; //特价菜
    /**
     * Not copied by copyBean() or copy(), so a copy has no mainOption or extraOptions map until
     * one is set again.
     */
    private Map<String, String> mainOption; //主规格
    private Map<String, String> extraOptions; //加料

    private boolean isSpecialPriceDish; //是否是特价菜品
    @Expose
    private String specialId;  //特价id
    private int specialSort;

    //限时菜品属性
    private int originalPrice; //原价
    private int presentPrice; //现价
    private int timeType; //时间类型 1表示每天，2表示非每天
    private String startTime; //开始时间
    private String endTime; //结束时间
    private int maxSalesNum; //最大售卖数量
    private int isShare; //是否每天重置库存 0：重置，1：不重置
    private int isWeekendUse; //周末是否可用 0：可用，1：不可用
    private int isHolidayUse; //节假日是否可用 0：可用，1：不可用
    private int isLimit;     //是否限制销量 1限制销量
    private int isCurrentUsable;// 0可用，1已过期,2未开始
    private List<SpecialAttrCombo> specialAttrCombos;   //特价菜品特价属性的MAP 有序的
    private Map<String, MenuAttrPriceBean> sAttrPriceMap;//max属性
    private Map<String, PropsBean> sAttributes;//顶部属性名称属性值
    private List<Map<String, String>> sAttributesList;//限时菜品属性 有序的
    /**
     * Not copied by copyBean() or copy(); the protobuf constructor fills unit instead, from
     * getDishUnit().
     */
    private String dishUnit;//限时菜品单位
    private int unavailableType;//1 无法选择属性
    private boolean isPrepareToSoldout = false; // 是否估清
    /**
     * Exposed to Gson as an int flag, not a boolean, so JSON carries 0 or 1 with the meaning given
     * beside it.
     */
    @Expose
    private int isFree; // 0：收费，1：赠送
    @Expose
    private int isPackaged; // 0：不打包，1：打包
    /**
     * Defaults to false and is not copied by copyBean() or copy(), so a copy always starts with it
     * false.
     */
    private boolean isOpenMenu = false; // 下单时是否选中了路线
    private String servingInfo; // 特价餐路线

    /**
     * Filled by the protobuf constructor, yet it is not carried by either copy method and does not
     * appear in toString().
     */
    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public String getDishGroupName() {
        return dishGroupName;
    }

    public void setDishGroupName(String dishGroupName) {
        this.dishGroupName = dishGroupName;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public boolean isOpenMenu() {
        return isOpenMenu;
    }

    public void setOpenMenu(boolean openMenu) {
        isOpenMenu = openMenu;
    }

    public Map<String, String> getMainOption() {
        return mainOption;
    }

    public void setMainOption(Map<String, String> mainOption) {
        this.mainOption = mainOption;
    }

    public Map<String, String> getExtraOptions() {
        return extraOptions;
    }

    public void setExtraOptions(Map<String, String> extraOptions) {
        this.extraOptions = extraOptions;
    }

    public String getOmnivorous() {
        return omnivorous;
    }

    public void setOmnivorous(String omnivorous) {
        this.omnivorous = omnivorous;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getServingInfo() {
        return servingInfo;
    }

    public void setServingInfo(String servingInfo) {
        this.servingInfo = servingInfo;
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

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * The quantity in this field is what Gson writes under "count_in_cart"; the special-price
     * quantity is written separately under "specialNum".
     */
    public int getCount_in_cart() {
        return count_in_cart;
    }

    public void setCount_in_cart(int count_in_cart) {
        this.count_in_cart = count_in_cart;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Never returns null: an unset price is read as "0". The copy methods go through this getter,
     * so a copy of a bean whose price field is null gets "0", while toString() still prints the
     * raw field as price='null'.
     */
    public String getPrice() {
        return this.price == null ? "0" : this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Map<String, String> getAttrPriceMap() {
        return attrPriceMap;
    }

    public void setAttrPriceMap(Map<String, String> attrPriceMap) {
        this.attrPriceMap = attrPriceMap;
    }

    public Map<String, String> getAttrVipPriceMap() {
        return attrVipPriceMap;
    }

    public void setAttrVipPriceMap(Map<String, String> attrVipPriceMap) {
        this.attrVipPriceMap = attrVipPriceMap;
    }

    public Map<String, PropsBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, PropsBean> attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the live list, so adding to it changes this bean and, after copyBean(), the copy as
     * well.
     */
    public List<MenuDishBean> getGarnish() {
        return garnish;
    }

    public void setGarnish(List<MenuDishBean> garnish) {
        this.garnish = garnish;
    }

    public List<MenuGroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<MenuGroupBean> groupList) {
        this.groupList = groupList;
    }

    public boolean isSubDish() {
        return isSubDish;
    }

    public void setSubDish(boolean isSubDish) {
        this.isSubDish = isSubDish;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public MenuDishBean getParent() {
        return parent;
    }

    public void setParent(MenuDishBean parent) {
        this.parent = parent;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Read together with setIsChosse; the boolean getter drops the "Is" prefix while the setter
     * keeps it.
     */
    public boolean isChosse() {
        return isChosse;
    }

    public void setIsChosse(boolean isChosse) {
        this.isChosse = isChosse;
    }

    public String getDishPic() {
        return dishPic;
    }

    public void setDishPic(String dishPic) {
        this.dishPic = dishPic;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public String getDishNo() {
        return dishNo;
    }

    public void setDishNo(String dishNo) {
        this.dishNo = dishNo;
    }

    public int getIsScale() {
        return isScale;
    }

    public void setIsScale(int isScale) {
        this.isScale = isScale;
    }

    public String getIsSoldOut() {
        return isSoldOut;
    }

    public void setIsSoldOut(String isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public String getExtraAttrCombo() {
        return extraAttrCombo;
    }

    public void setExtraAttrCombo(String extraAttrCombo) {
        this.extraAttrCombo = extraAttrCombo;
    }

    public String getAttrComboMap() {
        return attrComboMap;
    }

    public void setAttrComboMap(String attrComboMap) {
        this.attrComboMap = attrComboMap;
    }

    public String getExtraAttrComboMap() {
        return extraAttrComboMap;
    }

    public void setExtraAttrComboMap(String extraAttrComboMap) {
        this.extraAttrComboMap = extraAttrComboMap;
    }

    public List<SpecialDish> getSpecialDishes() {
        return specialDishes;
    }

    public void setSpecialDishes(List<SpecialDish> specialDishes) {
        this.specialDishes = specialDishes;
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

    public List<SpecialAttrCombo> getSpecialAttrCombos() {
        return specialAttrCombos;
    }

    public void setSpecialAttrCombos(List<SpecialAttrCombo> specialAttrCombos) {
        this.specialAttrCombos = specialAttrCombos;
    }


    public int getIsCurrentUsable() {
        return isCurrentUsable;
    }

    public void setIsCurrentUsable(int isCurrentUsable) {
        this.isCurrentUsable = isCurrentUsable;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    /**
     * The getter and setter names differ in form (isSpecialPriceDish / setIsSpecialPriceDish), so
     * bean tools may treat them as separate properties.
     */
    public boolean isSpecialPriceDish() {
        return isSpecialPriceDish;
    }

    public void setIsSpecialPriceDish(boolean isSpecialPriceDish) {
        this.isSpecialPriceDish = isSpecialPriceDish;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }


    /**
     * Returns the stored map itself; both copy methods hand the same map to the copy.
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

    public List<Map<String, String>> getsAttributesList() {
        return sAttributesList;
    }

    public void setsAttributesList(List<Map<String, String>> sAttributesList) {
        this.sAttributesList = sAttributesList;
    }

    /**
     * Backs the Gson key "specialNum"; setting it changes what is sent for the special-price
     * quantity, not count_in_cart.
     */
    public int getSpecial_count_in_cart() {
        return special_count_in_cart;
    }

    public void setSpecial_count_in_cart(int special_count_in_cart) {
        this.special_count_in_cart = special_count_in_cart;
    }

    public int getSpecial_count_in_view() {
        return special_count_in_view;
    }

    public void setSpecial_count_in_view(int special_count_in_view) {
        this.special_count_in_view = special_count_in_view;
    }

    /**
     * The boolean getter and setter follow the bean pattern for a property named prepareToSoldout.
     */
    public boolean isPrepareToSoldout() {
        return isPrepareToSoldout;
    }

    public void setPrepareToSoldout(boolean prepareToSoldout) {
        isPrepareToSoldout = prepareToSoldout;
    }

    public int getUnavailableType() {
        return unavailableType;
    }

    public void setUnavailableType(int unavailableType) {
        this.unavailableType = unavailableType;
    }

    public int getSpecialSort() {
        return specialSort;
    }

    public void setSpecialSort(int specialSort) {
        this.specialSort = specialSort;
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

    public int getWeighable() {
        return weighable;
    }

    public void setWeighable(int weighable) {
        this.weighable = weighable;
    }

    /**
     * Builds a flat description by concatenating field values; lists, maps and parent are printed
     * through their own toString(), so garnish entries and the parent dish appear nested inside
     * the output.
     */
    @Override
    public String toString() {
        return "MenuDishBean{" +
                "dishId='" + dishId + '\'' +
                ", name='" + name + '\'' +
                ", unit='" + unit + '\'' +
                ", price='" + price + '\'' +
                ", lowestPrice='" + lowestPrice + '\'' +
                ", type=" + type +
                ", count_in_cart=" + count_in_cart +
                ", attrPriceMap=" + attrPriceMap +
                ", attrVipPriceMap=" + attrVipPriceMap +
                ", attributes=" + attributes +
                ", garnish=" + garnish +
                ", groupList=" + groupList +
                ", attrCombo='" + attrCombo + '\'' +
                ", attrComboMap='" + attrComboMap + '\'' +
                ", extraAttrCombo='" + extraAttrCombo + '\'' +
                ", extraAttrComboMap='" + extraAttrComboMap + '\'' +
                ", isSubDish=" + isSubDish +
                ", showType=" + showType +
                ", note='" + note + '\'' +
                ", parent=" + parent +
                ", dishNo='" + dishNo + '\'' +
                ", isScale=" + isScale +
                ", isSoldOut='" + isSoldOut + '\'' +
                ", dishType=" + dishType +
                ", weighable=" + weighable +
                ", dishPic='" + dishPic + '\'' +
                ", intro='" + intro + '\'' +
                ", dishListId='" + dishListId + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                ", sort=" + sort +
                ", isChosse=" + isChosse +
                ", omnivorous='" + omnivorous + '\'' +
                ", classificationId='" + classificationId + '\'' +
                ", classificationName='" + classificationName + '\'' +
                ", specialDishes=" + specialDishes +
                ", mainOption=" + mainOption +
                ", extraOptions=" + extraOptions +
                ", isSpecialPriceDish=" + isSpecialPriceDish +
                ", specialId='" + specialId + '\'' +
                ", specialSort=" + specialSort +
                ", originalPrice=" + originalPrice +
                ", presentPrice=" + presentPrice +
                ", timeType=" + timeType +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", maxSalesNum=" + maxSalesNum +
                ", isShare=" + isShare +
                ", isWeekendUse=" + isWeekendUse +
                ", isHolidayUse=" + isHolidayUse +
                ", isCurrentUsable=" + isCurrentUsable +
                ", unavailableType=" + unavailableType +
                ", dishUnit='" + dishUnit + '\'' +
                ", specialAttrCombos=" + specialAttrCombos +
                ", sAttrPriceMap=" + sAttrPriceMap +
                ", sAttributes=" + sAttributes +
                ", vipPrice=" + vipPrice +
                ", sAttributesList=" + sAttributesList +
                ", special_count_in_cart=" + special_count_in_cart +
                ", special_count_in_view=" + special_count_in_view +
                ", isPrepareToSoldout=" + isPrepareToSoldout +
                ", isFree=" + isFree +
                ", isPackaged=" + isPackaged +
                ", isOpenMenu=" + isOpenMenu +
                ", dishGroupName='" + dishGroupName + '\'' +
                ", servingInfo='" + servingInfo + '\'' +
                '}';
    }

    /**
     * Object.clone copies every field, including the ones the copy methods skip, but shares every
     * list, map and parent reference. Because the class implements Cloneable, the declared
     * CloneNotSupportedException is not thrown by this call.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns a new bean with most fields copied by value or reference. Garnish, groupList,
     * attribute maps, special lists and parent are all shared with the source. attrComboMap,
     * extraAttrComboMap, dishNo, intro, omnivorous, mainOption, extraOptions, isLimit, dishUnit
     * and isOpenMenu keep their defaults (null, 0 or false).
     */
    public MenuDishBean copyBean() {
        MenuDishBean menuDishBean = new MenuDishBean();
        menuDishBean.setDishId(this.getDishId());
        menuDishBean.setCount_in_cart(this.getCount_in_cart());
        menuDishBean.setUnit(this.getUnit());
        menuDishBean.setType(this.getType());
        menuDishBean.setAttrCombo(this.getAttrCombo());
        menuDishBean.setExtraAttrCombo(this.getExtraAttrCombo());
        // Only the reference is passed on; editing a PropsBean entry through the copy also edits
        // this bean's map.
        menuDishBean.setAttributes(this.getAttributes());
        menuDishBean.setAttrPriceMap(this.getAttrPriceMap());
        menuDishBean.setDishListId(this.getDishListId());
        // Shares the same garnish list; use copy() where garnish items must be independent.
        menuDishBean.setGarnish(this.getGarnish());
        menuDishBean.setGroupList(this.getGroupList());
        // Goes through getPrice(), so a null source price becomes "0" in the copy; for example, a
        // bean whose price was never set yields a copy whose price field holds "0".
        menuDishBean.setPrice(this.getPrice());
        menuDishBean.setVipPrice(this.getVipPrice());
        menuDishBean.setLowestPrice(this.getLowestPrice());
        menuDishBean.setName(this.getName());
        menuDishBean.setParent(this.getParent());
        menuDishBean.setNote(this.getNote());
        menuDishBean.setShowType(this.getShowType());
        menuDishBean.setSortLetters(this.getSortLetters());
        menuDishBean.setSubDish(this.isSubDish());
        menuDishBean.setServingInfo(this.getServingInfo());
        menuDishBean.setSort(this.getSort());
        menuDishBean.setIsChosse(this.isChosse());
        menuDishBean.setDishType(this.getDishType());
        menuDishBean.setDishPic(this.getDishPic());
        menuDishBean.setIsScale(this.getIsScale());
        menuDishBean.setIsSoldOut(this.getIsSoldOut());
        menuDishBean.setSpecialDishes(this.getSpecialDishes());
        menuDishBean.setOriginalPrice(this.getOriginalPrice());
        menuDishBean.setPresentPrice(this.getPresentPrice());
        menuDishBean.setIsShare(this.getIsShare());
        menuDishBean.setSpecialAttrCombos(this.getSpecialAttrCombos());
        menuDishBean.setTimeType(this.getTimeType());
        menuDishBean.setStartTime(this.getStartTime());
        menuDishBean.setEndTime(this.getEndTime());
        menuDishBean.setIsHolidayUse(this.getIsHolidayUse());
        menuDishBean.setIsWeekendUse(this.getIsWeekendUse());
        menuDishBean.setMaxSalesNum(this.getMaxSalesNum());
        menuDishBean.setIsCurrentUsable(this.getIsCurrentUsable());
        menuDishBean.setIsSpecialPriceDish(this.isSpecialPriceDish());
        menuDishBean.setSpecialId(this.getSpecialId());

        menuDishBean.setsAttributes(this.getsAttributes());
        menuDishBean.setsAttributesList(this.getsAttributesList());
        menuDishBean.setsAttrPriceMap(this.getsAttrPriceMap());
        menuDishBean.setSpecial_count_in_cart(this.getSpecial_count_in_cart());
        menuDishBean.setSpecial_count_in_view(this.getSpecial_count_in_view());
        // Reads the field directly instead of the getter; the value is the same either way.
        menuDishBean.setPrepareToSoldout(isPrepareToSoldout);
        menuDishBean.setUnavailableType(this.getUnavailableType());
        menuDishBean.setSpecialSort(this.getSpecialSort());
        menuDishBean.setIsPackaged(this.getIsPackaged());
        menuDishBean.setIsFree(this.getIsFree());
        menuDishBean.setWeighable(this.getWeighable());
        menuDishBean.setAttrVipPriceMap(this.getAttrVipPriceMap());
        menuDishBean.setClassificationId(this.getClassificationId());
        menuDishBean.setClassificationName(this.getClassificationName());
        menuDishBean.setDishGroupName(this.getDishGroupName());
        return menuDishBean;
    }

    /**
     * Copies the same fields as copyBean() and skips the same ones. The difference is garnish:
     * each garnish item is copied recursively with copy(), so the new list and its beans can be
     * changed without touching this bean's garnish.
     */
    public MenuDishBean copy() {
        MenuDishBean menuDishBean = new MenuDishBean();
        menuDishBean.setDishId(this.getDishId());
        menuDishBean.setCount_in_cart(this.getCount_in_cart());
        menuDishBean.setUnit(this.getUnit());
        menuDishBean.setType(this.getType());
        menuDishBean.setAttrCombo(this.getAttrCombo());
        menuDishBean.setExtraAttrCombo(this.getExtraAttrCombo());
        menuDishBean.setAttributes(this.getAttributes());
        menuDishBean.setAttrPriceMap(this.getAttrPriceMap());
        menuDishBean.setDishListId(this.getDishListId());
        // A null garnish stays null in the copy instead of becoming an empty list.
        if (this.getGarnish() != null) {
            List<MenuDishBean> garnish = new ArrayList<>();
            for (MenuDishBean bean : this.getGarnish()) {
                // Recursion goes as deep as the garnish nesting does: a dish with two garnish
                // items, each without garnish of its own, makes three new beans in total.
                garnish.add(bean.copy());
            }
            menuDishBean.setGarnish(garnish);
        }
        // Only garnish is rebuilt; groupList and the other collections below are still shared with
        // the source.
        menuDishBean.setGroupList(this.getGroupList());
        menuDishBean.setPrice(this.getPrice());
        menuDishBean.setVipPrice(this.getVipPrice());
        menuDishBean.setLowestPrice(this.getLowestPrice());
        menuDishBean.setName(this.getName());
        // The copy and its recursively copied garnish items keep their existing parent references;
        // nothing is re-pointed at the new beans.
        menuDishBean.setParent(this.getParent());
        menuDishBean.setNote(this.getNote());
        menuDishBean.setShowType(this.getShowType());
        menuDishBean.setSortLetters(this.getSortLetters());
        menuDishBean.setSubDish(this.isSubDish());
        menuDishBean.setServingInfo(this.getServingInfo());
        menuDishBean.setSort(this.getSort());
        menuDishBean.setIsChosse(this.isChosse());
        menuDishBean.setDishType(this.getDishType());
        menuDishBean.setDishPic(this.getDishPic());
        menuDishBean.setIsScale(this.getIsScale());
        menuDishBean.setIsSoldOut(this.getIsSoldOut());
        menuDishBean.setSpecialDishes(this.getSpecialDishes());
        menuDishBean.setOriginalPrice(this.getOriginalPrice());
        menuDishBean.setPresentPrice(this.getPresentPrice());
        menuDishBean.setIsShare(this.getIsShare());
        menuDishBean.setSpecialAttrCombos(this.getSpecialAttrCombos());
        menuDishBean.setTimeType(this.getTimeType());
        menuDishBean.setStartTime(this.getStartTime());
        menuDishBean.setEndTime(this.getEndTime());
        menuDishBean.setIsHolidayUse(this.getIsHolidayUse());
        menuDishBean.setIsWeekendUse(this.getIsWeekendUse());
        menuDishBean.setMaxSalesNum(this.getMaxSalesNum());
        menuDishBean.setIsCurrentUsable(this.getIsCurrentUsable());
        menuDishBean.setIsSpecialPriceDish(this.isSpecialPriceDish());
        menuDishBean.setSpecialId(this.getSpecialId());

        menuDishBean.setsAttributes(this.getsAttributes());
        menuDishBean.setsAttributesList(this.getsAttributesList());
        menuDishBean.setsAttrPriceMap(this.getsAttrPriceMap());
        menuDishBean.setSpecial_count_in_cart(this.getSpecial_count_in_cart());
        menuDishBean.setSpecial_count_in_view(this.getSpecial_count_in_view());
        // Reads the field directly, the same as copyBean().
        menuDishBean.setPrepareToSoldout(isPrepareToSoldout);
        menuDishBean.setUnavailableType(this.getUnavailableType());
        menuDishBean.setSpecialSort(this.getSpecialSort());
        menuDishBean.setIsPackaged(this.getIsPackaged());
        menuDishBean.setIsFree(this.getIsFree());
        menuDishBean.setWeighable(this.getWeighable());
        menuDishBean.setAttrVipPriceMap(this.getAttrVipPriceMap());
        menuDishBean.setClassificationId(this.getClassificationId());
        menuDishBean.setClassificationName(this.getClassificationName());
        menuDishBean.setDishGroupName(this.getDishGroupName());
        return menuDishBean;
    }

    /**
     * Leaves every reference field null and every number at 0, so getGarnish() returns null until
     * a list is set.
     */
    public MenuDishBean() {

    }

    /**
     * Maps the protobuf menu dish onto the bean. Fields the message does not supply, such as
     * parent, isSubDish, note and the time-limit settings, stay at their defaults.
     */
    public MenuDishBean(GetMenuRespMsg.Dish dish) {
        this.setDishId(dish.getDishId());
        this.setName(dish.getDishName());
        this.setUnit(dish.getDishUnit());
        // String concatenation turns the message's price into text; a numeric 1500 becomes "1500".
        this.setPrice(dish.getDishPrice() + "");
        // The message's group type is stored as type, which Gson writes under "type".
        this.setType(dish.getGroupType());
        this.setCount_in_cart(dish.getOrderDishNum());
        this.setAttrCombo(dish.getAttrCombo());
        this.setExtraAttrCombo(dish.getExtraAttrCombo());
        this.setWeighable(dish.getWeighable());
        this.setDishType(dish.getDishType());
        this.setIsLimit(dish.getIsLimit());
        this.setSort(dish.getSort());
        // Concatenation turns the message's classification id into text, the same way as the
        // price.
        this.setClassificationId(dish.getClassificationId() + "");
        this.setClassificationName(dish.getClassificationName());
        this.setSpecialId(dish.getSpecialId());
        this.setPresentPrice(dish.getPresentPrice());
        // Sets the field Gson writes as "specialNum" from the message's special-price order count.
        this.setSpecial_count_in_cart(dish.getOrderSpecialPriceNum());
        // A fresh list is made first, so garnish is never null after this constructor, even when
        // the message has no garnish.
        List<MenuDishBean> garnish = new ArrayList<MenuDishBean>();
        // Guards against a null list; when it is null or empty, the bean ends up with an empty
        // garnish list.
        if (dish.getGarnishList() != null) {
            for (GetMenuRespMsg.Dish dishTemp : dish.getGarnishList()) {
                // Each garnish message is converted with this same constructor, so nested garnish
                // is converted at every depth. The children get no parent reference and are not
                // marked as sub-dishes.
                garnish.add(new MenuDishBean(dishTemp));
            }
        }
        this.setGarnish(garnish);
    }
}
