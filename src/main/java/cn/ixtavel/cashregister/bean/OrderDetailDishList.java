/*
 * Models one dish line of an order, with nested add-on dishes and set-meal dishes, and moves it
 * between three forms: the protobuf order-detail message, an Android Parcel and an in-memory copy.
 * The protobuf constructor and toPB convert field by field and recurse into both child lists, but
 * they carry fewer fields than the other two forms. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. clone copies every field and recursively clones the
 * child lists. equals looks only at name, attribute combination and privilege type.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情model
 */
public class OrderDetailDishList implements Parcelable {
    private String dishListId;//菜品ID
    private String orderId;//订单ID
    private String dishName;//菜品名称
    private int groupType;//后台组别类型
    /**
     * Kept through Parcel and clone, but never read from or sent to the protobuf message.
     */
    private int currentDishPrice; //当前菜品价格
    private int dishGroupSort;//出单组别
    private int sort;//排序
    private String dishGroupName;//出单组别名称
    private String dishNo;//菜号
    private int dishType;//菜品类型
    private int num;//数量
    private int totalNum;// 点菜数
    /**
     * Starts at -1 in every constructor. It only gets another value through the setter or a
     * Parcel.
     */
    private int currentNum;//当前点的份数
    private int cancellNum;//当前已取消份数
    /**
     * Held as a double, but toPB casts it to int, which drops the fraction, so 12.9 goes out as
     * 12.
     */
    private double dishPriceByFen;
    private int totalPrice;//（总）金额
    private int mainAndCurrentSubPrice;//(总)金额+（总）加料金额
    private String attrCombo;//属性组合ID
    private String orderDishListId;//菜品ID  用于区分多个一样的菜品
    /**
     * Like remark, kept through Parcel and clone only, not the protobuf message.
     */
    private int type;//类型
    private boolean isParent;//是否是父菜品
    private int isSpecial;//是否参与折扣与特价
    private int specialNum;//特价份数
    /**
     * Stored as text. The protobuf constructor builds it with + "", and toPB parses it back with
     * stringTOInt, so text such as "8.5" goes out as 0.
     */
    private String discount;// 折扣
    private int isFree;// 是否免单
    private int isPackaged;// 是否打包
    private String remark;// 备注
    /**
     * Stored as text but sent as an int through stringTOInt, so "3" goes out as 3 and non-numeric
     * text goes out as 0.
     */
    private String classificationSort;//菜品分类排序
    private String classificationName;//菜品分类名称
    private int classificationId;//菜品分类id
    public int weighable;/*是否可称重*/
    /**
     * toPB casts this to int, so a weight of 1.75 goes out as 1.
     */
    public double weight;/*份量*/
    public int unitPrice;/*单位价格*/
    private List<OrderDetailDishList> subDishList;//子菜品列表
    private List<OrderDetailDishList> setMealDishList;//套餐子菜品列表
    private String reduceReason;//优惠原因
    private String dishUnit;//菜品单位
    private int privilageType;//优惠类型
    private String dishId;//菜品ID
    /**
     * Not in the protobuf message. writeToParcel writes it as a full nested object, and clone
     * shares this same reference instead of copying it.
     */
    private OrderDetailDishList parentDish;//父菜
    private boolean showTitle;//是否显示标题
    /**
     * Kept through Parcel and clone, but not through the protobuf message.
     */
    private boolean isCanDelete;


    /**
     * Sets the counters before any data arrives. num is still 0 here, so totalNum starts at 0,
     * cancellNum at 0 and currentNum at -1.
     */
    public OrderDetailDishList() {
        this.totalNum = this.num;
        this.cancellNum = 0;
        this.currentNum = -1;
    }

    /**
     * Rebuilds an instance from a Parcel in the exact order writeToParcel uses. A new field must
     * go at the same position in both methods, or every later read takes the wrong bytes. The
     * three defaults set first are overwritten near the end by the parceled values.
     */
    protected OrderDetailDishList(Parcel in) {
        this.totalNum = this.num;
        this.cancellNum = 0;
        this.currentNum = -1;
        dishListId = in.readString();
        orderId = in.readString();
        dishName = in.readString();
        groupType = in.readInt();
        dishGroupSort = in.readInt();
        sort = in.readInt();
        dishGroupName = in.readString();
        dishNo = in.readString();
        dishType = in.readInt();
        num = in.readInt();
        dishPriceByFen = in.readDouble();
        totalPrice = in.readInt();
        mainAndCurrentSubPrice = in.readInt();
        attrCombo = in.readString();
        // Both child lists are read through CREATOR, so each child is rebuilt by this same
        // constructor recursively. A list written as null reads back as null.
        subDishList = in.createTypedArrayList(OrderDetailDishList.CREATOR);
        setMealDishList = in.createTypedArrayList(OrderDetailDishList.CREATOR);
        orderDishListId = in.readString();
        type = in.readInt();
        isParent = in.readByte() != 0;
        reduceReason = in.readString();
        isSpecial = in.readInt();
        specialNum = in.readInt();
        discount = in.readString();
        isFree = in.readInt();
        isPackaged = in.readInt();
        remark = in.readString();
        classificationSort = in.readString();
        classificationName = in.readString();
        classificationId = in.readInt();
        weighable = in.readInt();
        weight = in.readDouble();
        unitPrice = in.readInt();
        this.dishUnit = in.readString();
        this.privilageType = in.readInt();
        this.dishId = in.readString();
        this.isCanDelete = in.readByte() != 0;
        this.totalNum = in.readInt();
        this.cancellNum = in.readInt();
        this.currentNum = in.readInt();
        // Uses this class's loader to find CREATOR for the nested parent. A null parent written by
        // writeParcelable reads back as null.
        this.parentDish = in.readParcelable(OrderDetailDishList.class.getClassLoader());
        this.showTitle = in.readByte() != 0;
        this.currentDishPrice = in.readInt();
    }

    /**
     * Copies a protobuf dish message into the model and recurses into its add-on and set-meal
     * children. remark, type, totalNum, currentNum, isCanDelete, showTitle and currentDishPrice
     * keep their defaults here. Children are built without a parentDish link.
     */
    public OrderDetailDishList(GetOrderDetailResultRespMsg.OrderDetailDishList orderDetailDishListResp) {
        this.totalNum = this.num;
        this.cancellNum = 0;
        this.currentNum = -1;
        setWeighable(orderDetailDishListResp.getWeighable());
        setWeight(orderDetailDishListResp.getWeight());
        setUnitPrice(orderDetailDishListResp.getUnitPrice());
        setDishListId(orderDetailDishListResp.getDishListId());
        setOrderId(orderDetailDishListResp.getOrderId());
        setDishName(orderDetailDishListResp.getDishName());
        setGroupType(orderDetailDishListResp.getGroupType());
        setDishGroupSort(orderDetailDishListResp.getDishGroupSort());
        setSort(orderDetailDishListResp.getSort());
        setDishGroupName(orderDetailDishListResp.getDishGroupName());
        // Prefixing with "" stores the message value in text form, so 12 becomes "12".
        setDishNo("" + orderDetailDishListResp.getDishNo());
        setDishType(orderDetailDishListResp.getDishType());
        setNum(orderDetailDishListResp.getNum());
        setDishPriceByFen(orderDetailDishListResp.getDishPriceByFen());
        setTotalPrice(orderDetailDishListResp.getTotalPrice());
        setMainAndCurrentSubPrice(orderDetailDishListResp.getMainAndCurrentSubPrice());
        setAttrCombo(orderDetailDishListResp.getAttrCombo());
        setOrderDishListId(orderDetailDishListResp.getOrderDishListId());
        // The message gives the parent flag as an int; only 1 reads as true.
        setParent(orderDetailDishListResp.getIsParent() == 1);
        setReduceReason(orderDetailDishListResp.getReduceReason());
        setIsSpecial(orderDetailDishListResp.getIsSpecial());
        setSpecialNum(orderDetailDishListResp.getSpecialNum());
        // An int discount such as 85 is stored as "85". toPB turns it back into 85 through
        // stringTOInt.
        setDiscount(orderDetailDishListResp.getDiscount() + "");
        setIsFree(orderDetailDishListResp.getIsFree());
        setIsPackaged(orderDetailDishListResp.getIsPackaged());
        setClassificationSort("" + orderDetailDishListResp.getClassificationSort());
        setClassificationName(orderDetailDishListResp.getClassificationName());
        setClassificationId(orderDetailDishListResp.getClassificationId());
        setDishUnit(orderDetailDishListResp.getDishUnit());
        setPrivilageType(orderDetailDishListResp.getPrivilageType());
        setDishId(orderDetailDishListResp.getDishId());
        // The message's cancelNum replaces the 0 set at the top of the constructor.
        setCancellNum(orderDetailDishListResp.getCancelNum());
        List<GetOrderDetailResultRespMsg.OrderDetailDishList> subDishListResp = orderDetailDishListResp.getSubDishListList();
        // Both child lists are always created, so after this constructor they are non-null, though
        // possibly empty.
        List<OrderDetailDishList> subDishList = new ArrayList<>();
        if (subDishListResp != null) {
            for (GetOrderDetailResultRespMsg.OrderDetailDishList orderDetailDishListResp1 : subDishListResp) {
                OrderDetailDishList dishList = new OrderDetailDishList(orderDetailDishListResp1);
                subDishList.add(dishList);
            }
        }
        setSubDishList(subDishList);

        List<GetOrderDetailResultRespMsg.OrderDetailDishList> setMealDishListResp = orderDetailDishListResp.getSetMealDishListList();
        List<OrderDetailDishList> setMealDishList = new ArrayList<>();
        if (subDishListResp != null) {
            // Each set-meal child is converted by this constructor recursively, the same way as
            // the add-on children above.
            for (GetOrderDetailResultRespMsg.OrderDetailDishList orderDetailDishListResp1 : setMealDishListResp) {
                OrderDetailDishList dishList = new OrderDetailDishList(orderDetailDishListResp1);
                setMealDishList.add(dishList);
            }
        }
        setSetMealDishList(setMealDishList);
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public int getPrivilageType() {
        return privilageType;
    }

    public void setPrivilageType(int privilageType) {
        this.privilageType = privilageType;
    }

    public String getClassificationSort() {
        return classificationSort;
    }

    public void setClassificationSort(String classificationSort) {
        this.classificationSort = classificationSort;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public int getWeighable() {
        return weighable;
    }

    public void setWeighable(int weighable) {
        this.weighable = weighable;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getReduceReason() {
        return reduceReason;
    }

    public void setReduceReason(String reduceReason) {
        this.reduceReason = reduceReason;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public OrderDetailDishList getParentDish() {
        return parentDish;
    }

    public void setParentDish(OrderDetailDishList parentDish) {
        this.parentDish = parentDish;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCurrentDishPrice() {
        return currentDishPrice;
    }

    public void setCurrentDishPrice(int currentDishPrice) {
        this.currentDishPrice = currentDishPrice;
    }

    /**
     * Builds the copy through the no-arg constructor and the setters, covering every field. Child
     * lists are cloned element by element, so editing a copy's children leaves the source alone.
     * parentDish is the same object in both, and cloned children still point at the original
     * parent. A null or empty child list leaves the copy's list null.
     */
    @Override
    public OrderDetailDishList clone() {
        OrderDetailDishList orderDetailDishList = new OrderDetailDishList();
        orderDetailDishList.setDishListId(dishListId);
        orderDetailDishList.setIsSpecial(isSpecial);
        orderDetailDishList.setDiscount(discount);
        orderDetailDishList.setOrderId(orderId);
        orderDetailDishList.setDishName(dishName);
        orderDetailDishList.setDishUnit(dishUnit);
        orderDetailDishList.setGroupType(groupType);
        orderDetailDishList.setDishType(dishType);
        orderDetailDishList.setNum(num);
        orderDetailDishList.setDishPriceByFen(dishPriceByFen);
        orderDetailDishList.setTotalPrice(totalPrice);
        orderDetailDishList.setMainAndCurrentSubPrice(mainAndCurrentSubPrice);
        orderDetailDishList.setAttrCombo(attrCombo);
        orderDetailDishList.setOrderDishListId(orderDishListId);
        orderDetailDishList.setSort(sort);
        orderDetailDishList.setDishGroupName(dishGroupName);
        orderDetailDishList.setDishGroupSort(dishGroupSort);
        orderDetailDishList.setDishNo(dishNo);
        orderDetailDishList.setType(type);
        orderDetailDishList.setIsCanDelete(isCanDelete);
        orderDetailDishList.setCancellNum(cancellNum);
        orderDetailDishList.setCurrentNum(currentNum);
        orderDetailDishList.setTotalNum(totalNum);
        orderDetailDishList.setSpecialNum(specialNum);
        orderDetailDishList.setIsFree(isFree);
        orderDetailDishList.setIsPackaged(isPackaged);
        orderDetailDishList.setRemark(remark);
        orderDetailDishList.setClassificationName(classificationName);
        orderDetailDishList.setClassificationSort(classificationSort);
        orderDetailDishList.setClassificationId(classificationId);
        orderDetailDishList.setWeighable(weighable);
        orderDetailDishList.setWeight(weight);
        orderDetailDishList.setUnitPrice(unitPrice);
        orderDetailDishList.setDishId(dishId);
        orderDetailDishList.setPrivilageType(privilageType);
        orderDetailDishList.setCurrentDishPrice(currentDishPrice);
        orderDetailDishList.setParent(isParent);
        orderDetailDishList.setReduceReason(reduceReason);
        orderDetailDishList.setParentDish(parentDish);
        orderDetailDishList.setShowTitle(showTitle);
        if (subDishList != null && subDishList.size() > 0) {
            List<OrderDetailDishList> sd = new ArrayList<>();
            for (OrderDetailDishList dls : subDishList) {
                sd.add(dls.clone());
            }
            orderDetailDishList.setSubDishList(sd);
        }
        if (setMealDishList != null && setMealDishList.size() > 0) {
            List<OrderDetailDishList> sd = new ArrayList<>();
            for (OrderDetailDishList dls : setMealDishList) {
                sd.add(dls.clone());
            }
            orderDetailDishList.setSetMealDishList(sd);
        }

        return orderDetailDishList;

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

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getCancellNum() {
        return cancellNum;
    }

    public void setCancellNum(int num) {
        this.cancellNum = num;
    }

    public double getDishPriceByFen() {
        return dishPriceByFen;
    }

    public void setDishPriceByFen(double dishPriceByFen) {
        this.dishPriceByFen = dishPriceByFen;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setIsCanDelete(boolean isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(String attrCombo) {
        this.attrCombo = attrCombo;
    }

    /**
     * Returns the live list rather than a copy, so callers who add or remove entries change this
     * dish directly.
     */
    public List<OrderDetailDishList> getSubDishList() {
        return subDishList;
    }

    public void setSubDishList(List<OrderDetailDishList> subDishList) {
        this.subDishList = subDishList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderDishListId() {
        return orderDishListId;
    }

    public void setOrderDishListId(String orderDishListId) {
        this.orderDishListId = orderDishListId;
    }

    public int getMainAndCurrentSubPrice() {
        return mainAndCurrentSubPrice;
    }

    public void setMainAndCurrentSubPrice(int mainAndCurrentSubPrice) {
        this.mainAndCurrentSubPrice = mainAndCurrentSubPrice;
    }

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    /**
     * Returns the live list as well, so changes made through it affect this dish.
     */
    public List<OrderDetailDishList> getSetMealDishList() {
        return setMealDishList;
    }

    public void setSetMealDishList(List<OrderDetailDishList> setMealDishList) {
        this.setMealDishList = setMealDishList;
    }

    public int getDishGroupSort() {
        return dishGroupSort;
    }

    public void setDishGroupSort(int dishGroupSort) {
        this.dishGroupSort = dishGroupSort;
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

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    /**
     * Two dishes match when their names are equal, their privilageType is equal and their
     * attribute combinations agree. An empty attrCombo on the argument matches anything; otherwise
     * both must be non-empty and equal. For example, this with "a" against an argument with ""
     * gives true, while this with "" against "a" gives false. Ids, counts and prices play no part.
     */
    @Override
    public boolean equals(Object o) {
        OrderDetailDishList orderDetailDishList = (OrderDetailDishList) o;
        return dishName.equals(orderDetailDishList.getDishName()) &&
                (TextUtils.isEmpty(orderDetailDishList.getAttrCombo()) ||
                        (!TextUtils.isEmpty(orderDetailDishList.getAttrCombo()) && !TextUtils.isEmpty(attrCombo) && attrCombo.equals(orderDetailDishList.getAttrCombo())))
                && privilageType == orderDetailDishList.getPrivilageType();
    }

    /**
     * Used directly by Parcel readers and by createTypedArrayList for the child lists. Every
     * instance comes from the Parcel constructor.
     */
    public static final Creator<OrderDetailDishList> CREATOR = new Creator<OrderDetailDishList>() {
        @Override
        public OrderDetailDishList createFromParcel(Parcel source) {
            return new OrderDetailDishList(source);
        }

        @Override
        public OrderDetailDishList[] newArray(int size) {
            return new OrderDetailDishList[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including both child lists and the parent dish, in the order the Parcel
     * constructor reads them. Booleans go out as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dishListId);
        dest.writeString(orderId);
        dest.writeString(dishName);
        dest.writeInt(groupType);
        dest.writeInt(dishGroupSort);
        dest.writeInt(sort);
        dest.writeString(dishGroupName);
        dest.writeString(dishNo);
        dest.writeInt(dishType);
        dest.writeInt(num);
        dest.writeDouble(dishPriceByFen);
        dest.writeInt(totalPrice);
        dest.writeInt(mainAndCurrentSubPrice);
        dest.writeString(attrCombo);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so null and empty lists keep their distinction across a Parcel.
        dest.writeTypedList(subDishList);
        dest.writeTypedList(setMealDishList);
        dest.writeString(orderDishListId);
        dest.writeInt(type);
        dest.writeByte(isParent ? (byte) 1 : (byte) 0);
        dest.writeString(reduceReason);
        dest.writeInt(isSpecial);
        dest.writeInt(specialNum);
        dest.writeString(discount);
        dest.writeInt(isFree);
        dest.writeInt(isPackaged);
        dest.writeString(remark);
        dest.writeString(classificationSort);
        dest.writeString(classificationName);
        dest.writeInt(classificationId);
        dest.writeInt(weighable);
        dest.writeDouble(weight);
        dest.writeInt(unitPrice);
        dest.writeString(this.dishUnit);
        dest.writeInt(this.privilageType);
        dest.writeString(this.dishId);
        dest.writeByte(this.isCanDelete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.cancellNum);
        dest.writeInt(this.currentNum);
        // The parent is written in full as its own parcelable, including its own child lists. The
        // reading side gets a new parent instance, not a shared one.
        dest.writeParcelable(this.parentDish, flags);
        dest.writeByte(this.showTitle ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currentDishPrice);
    }

    /**
     * Converts children first by calling toPB recursively on each, then fills the builder. Null
     * strings become "" because generated protobuf setters reject null. weight and dishPriceByFen
     * are cast to int, and discount and classificationSort go through stringTOInt. remark, type,
     * totalNum, currentNum, isCanDelete, parentDish, showTitle and currentDishPrice are not sent.
     */
    public GetOrderDetailResultRespMsg.OrderDetailDishList toPB() {
        List<GetOrderDetailResultRespMsg.OrderDetailDishList> subDishList = new ArrayList<>();
        if (this.subDishList != null) {
            for (OrderDetailDishList dish : this.subDishList) {
                GetOrderDetailResultRespMsg.OrderDetailDishList dishMsg = dish.toPB();
                subDishList.add(dishMsg);
            }
        }
        List<GetOrderDetailResultRespMsg.OrderDetailDishList> setMealDishList = new ArrayList<>();
        if (this.setMealDishList != null) {
            for (OrderDetailDishList dish : this.setMealDishList) {
                GetOrderDetailResultRespMsg.OrderDetailDishList dishMsg = dish.toPB();
                setMealDishList.add(dishMsg);
            }
        }
        // The message takes its fields only through this builder, so a value the model should send
        // must be added to this chain.
        GetOrderDetailResultRespMsg.OrderDetailDishList orderDetailDishList = GetOrderDetailResultRespMsg.OrderDetailDishList.newBuilder()
                .setWeighable(weighable)
                .setWeight((int) weight)
                .setUnitPrice(unitPrice)
                .setDishListId(dishListId == null ? "" : dishListId)
                .setOrderId(orderId == null ? "" : orderId)
        .setDishName(dishName == null ? "" : dishName)
                .setGroupType(groupType)
                .setDishGroupName(dishGroupName == null ? "" : dishGroupName)
                .setDishGroupSort(dishGroupSort)
                .setSort(sort)
                .setDishNo(TextUtils.isEmpty(dishNo) ? "" : dishNo)
                .setDishType(dishType)
                .setNum(num)
                .setDishPriceByFen((int) dishPriceByFen)
                .setTotalPrice(totalPrice)
                .setMainAndCurrentSubPrice(mainAndCurrentSubPrice)
                .setAttrCombo(attrCombo == null ? "" : attrCombo)
                .setOrderDishListId(orderDishListId == null ? "" : orderDishListId)
                .setIsParent(isParent ? 1 : 0)
                .setReduceReason(reduceReason == null ? "" : reduceReason)
                .setIsSpecial(isSpecial)
                .setSpecialNum(specialNum)
                .setDiscount(stringTOInt(discount))
                .setIsFree(isFree)
                .setIsPackaged(isPackaged)
                .setClassificationSort(stringTOInt(classificationSort))
                .setClassificationName(classificationName == null ? "" : classificationName)
                .setClassificationId(classificationId)
                .setDishUnit(dishUnit == null ? "" : dishUnit)
                .setPrivilageType(privilageType)
                .setDishId(dishId == null ? "" : dishId)
                .setCancelNum(cancellNum)
                .addAllSubDishList(subDishList)
                .addAllSetMealDishList(setMealDishList).build();
        return orderDetailDishList;
    }

    /**
     * Parses whole-number text and returns 0 for null, empty or unparsable input. "15" gives 15,
     * while "8.5", "abc" and a value beyond int range all give 0.
     */
    public int stringTOInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                return 0;
            }
        }
    }


}
