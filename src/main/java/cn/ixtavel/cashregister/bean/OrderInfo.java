/*
 * Holds one order of dishes, with its prices, customer, desk, timestamps, member level, dish lists
 * and nested sub-orders, and moves it between several forms. It can be filled from a DishOrder
 * row, passed between Android components as a Parcelable, copied field by field into another bean,
 * and turned into the GetOrderDetailResultRespMsg protobuf message. The parcel constructor and
 * writeToParcel walk the fields in one fixed order that must match on both sides. Sub-orders are
 * themselves OrderInfo objects, so both the parcel creator and toPB recurse into them.
 * isNoWeightDish scans the order and its direct sub-orders for weighable dishes that still have no
 * weight.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：order info
 */
public class OrderInfo implements Parcelable {
    /**
     * Kept as a double, but toPB casts it to int, which drops any fraction toward zero (for
     * example 1234.9 becomes 1234). payAmount, refundAmount and payDiscount are cast the same way.
     */
    private double summaryPriceByFen;//total
    private double payAmount;//amount spent
    private double payDiscount;//discount
    /**
     * Int flag that setOrderInfo, copyBean, the parcel and toPB pass along unchanged.
     */
    private int isPay;
    private double refundAmount;
    private String userName;//order man
    private String userPhone;//order man phone
    private String mealTime;
    private int mealNumber;
    /**
     * Several fields from here on (deskType, print, operator, orderSource, orderNo, orderType) are
     * held as text but sent as ints. toPB parses them with stringTOInt, so any text that is not a
     * plain integer is sent as 0.
     */
    private String deskType;
    private String print;
    private String deskId;
    private String parentOrderId;
    private String operator;
    private String orderSource;
    private String memoryStatus;
    private String deskNo;
    private String orderId;
    private String orderNo;
    private String orderType;
    private String isArrived;
    private String receiveOrderTime;
    private String leaveShopTime;
    private String arrivedTime;
    private String userClickSeatedTime;
    private String createTime;
    private String updateTime;
    private String cancelOrderTime;
    private String remark;
    private String submitWay;
    private String cancelReason;
    private String note;
    private String servingInfo;
    private String servingId;
    private String grantStatus;
    private String payFlag;
    /**
     * Unlike the other amounts this is an int, so toPB passes it straight through with no cast.
     */
    private int unPayAmount;//unpaid money
    private String payTime;// paytime
    private String payNum;
    /**
     * Nested orders of the same type. A null list is allowed: toPB and isNoWeightDish treat it as
     * empty, and the parcel round-trips it back to null.
     */
    private List<OrderInfo> subOrderList;
    private List<OrderDetailDishList> dishList;
    /**
     * Converted by toPB and parceled like dishList. isNoWeightDish does not look at it.
     */
    private List<OrderDetailDishList> reduceDishList;
    private List<OrderBlock> block;
    private int orderStatus;
    private int weighable;//0:unweighable; 1:weighable

    /**
     * Set to the current time in milliseconds when the bean is constructed. The parcel
     * constructor, setOrderInfo and copyBean then overwrite it with the source value, so a
     * restored or copied bean keeps the original stamp instead of a new one.
     */
    private long createBeanTime = System.currentTimeMillis();

    /**
     * Carried only through the parcel. setOrderInfo, copyBean and toPB leave it out.
     */
    private OrderInvoiceBean invoice;

    //Member Information
    private String levelId;
    /**
     * A non-empty value is what makes isMemberUser return true.
     */
    private String levelName;
    private String gender;
    private int orderCategory;

    private long membersCountDown;// member price countdown
    private int isSaleSameDish;

    /**
     * Parceled and copied, but toPB does not put it into the message.
     */
    private List<DeskInfo> deskInfo;
    private String placeOrderDevice;

    /**
     * Required by Parcelable. The parcel constructor also passes it to createTypedArrayList, which
     * rebuilds subOrderList.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public OrderInfo() {

    }

    /**
     * Must read each value in exactly the order writeToParcel writes it. That order differs from
     * the field declarations; for example isPay comes between payAmount and refundAmount, and
     * orderStatus comes right after orderType. Reading one type in the wrong place shifts every
     * later value. A new field has to be added at the same spot on both sides.
     */
    protected OrderInfo(Parcel in) {
        summaryPriceByFen = in.readDouble();
        payAmount = in.readDouble();
        isPay = in.readInt();
        refundAmount = in.readDouble();
        payDiscount = in.readDouble();
        userName = in.readString();
        userPhone = in.readString();
        mealTime = in.readString();
        mealNumber = in.readInt();
        deskType = in.readString();
        print = in.readString();
        deskId = in.readString();
        parentOrderId = in.readString();
        operator = in.readString();
        orderSource = in.readString();
        memoryStatus = in.readString();
        deskNo = in.readString();
        orderId = in.readString();
        orderNo = in.readString();
        orderType = in.readString();
        orderStatus = in.readInt();
        isArrived = in.readString();
        receiveOrderTime = in.readString();
        leaveShopTime = in.readString();
        arrivedTime = in.readString();
        userClickSeatedTime = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        cancelOrderTime = in.readString();
        remark = in.readString();
        submitWay = in.readString();
        cancelReason = in.readString();
        note = in.readString();
        servingInfo = in.readString();
        servingId = in.readString();
        grantStatus = in.readString();
        payFlag = in.readString();
        unPayAmount = in.readInt();
        membersCountDown = in.readLong();
        payTime = in.readString();
        payNum = in.readString();
        // Recursive: each sub-order is rebuilt through this same constructor via CREATOR.
        subOrderList = in.createTypedArrayList(OrderInfo.CREATOR);
        reduceDishList = in.createTypedArrayList(OrderDetailDishList.CREATOR);
        dishList = in.createTypedArrayList(OrderDetailDishList.CREATOR);
        block = in.createTypedArrayList(OrderBlock.CREATOR);
        // Uses the class loader of OrderInvoiceBean so the nested object can be found. A null
        // written by writeParcelable comes back as null.
        invoice = in.readParcelable(OrderInvoiceBean.class.getClassLoader());
        weighable = in.readInt();
        // Replaces the time set by the field initializer, so the bean keeps the time from before
        // it was parceled.
        createBeanTime = in.readLong();
        levelId = in.readString();
        levelName = in.readString();
        gender = in.readString();
        isSaleSameDish = in.readInt();
        deskInfo = in.createTypedArrayList(DeskInfo.CREATOR);
        placeOrderDevice = in.readString();
        orderCategory = in.readInt();
    }

    /**
     * Fills the bean from a DishOrder row. Only the fields assigned here are set. payDiscount,
     * memoryStatus, isArrived, payFlag, unPayAmount, payNum, weighable, the member fields,
     * invoice, deskInfo and all four lists keep their defaults (0 or null), and createBeanTime
     * keeps the construction time.
     */
    public OrderInfo(DishOrder dishOrder){
        this.summaryPriceByFen = dishOrder.getTotalPrice();
        this.payAmount = dishOrder.getPayPrice();
        this.isPay = dishOrder.getIsPay();
        // refundAmount is taken from the row's reduced-dish price.
        this.refundAmount = dishOrder.getReduceDishPrice();
        this.userName = dishOrder.getUserName();
        this.userPhone = dishOrder.getUserPhone();
        this.mealTime = dishOrder.getMealTime();
        this.mealNumber = dishOrder.getMealNumber();
        this.deskType = dishOrder.getDeskType();
        // Appending "" turns the row value into its text form, for example 1 becomes "1". toPB
        // turns it back into a number with stringTOInt. operator, orderSource, submitWay and
        // grantStatus are converted the same way.
        this.print = dishOrder.getPrint()+"";
        this.deskId = dishOrder.getDeskId();
        this.parentOrderId = dishOrder.getParentOrderId();
        this.operator = dishOrder.getOperator()+"";
        this.orderSource = dishOrder.getOrderSource()+"";
        this.deskNo = dishOrder.getDeskNo();
        this.orderId = dishOrder.getOrderId();
        this.orderNo = dishOrder.getOrderNo();
        this.orderType = dishOrder.getOrderType();
        this.orderStatus = dishOrder.getOrderStatus();
        this.receiveOrderTime = dishOrder.getReceiveOrderTime();
        this.leaveShopTime = dishOrder.getLeaveShopTime();
        this.arrivedTime = dishOrder.getArrivedTime();
        this.userClickSeatedTime = dishOrder.getUserClickSeatedTime();
        this.createTime = dishOrder.getCreateTime();
        this.updateTime = dishOrder.getUpdateTime();
        this.cancelOrderTime = dishOrder.getCancelOrderTime();
        this.remark = dishOrder.getRemark();
        this.submitWay = dishOrder.getSubmitWay()+"";
        this.cancelReason = dishOrder.getCancelReason();
        this.note = dishOrder.getNote();
        this.servingInfo = dishOrder.getServingInfo();
        this.servingId = dishOrder.getServingId();
        this.grantStatus = dishOrder.getGrantStatus()+"";
        this.membersCountDown = dishOrder.getMembersCountDown();
        this.payTime = dishOrder.getPayTime();
        this.isSaleSameDish = dishOrder.getIsSaleSameDish();
        this.placeOrderDevice = dishOrder.getPlaceOrderDevice();
        this.orderCategory = dishOrder.getOrderCategory();
    }

    public static Creator<OrderInfo> getCREATOR() {
        return CREATOR;
    }

    public int getWeighable() {
        return weighable;
    }

    public void setWeighable(int weighable) {
        this.weighable = weighable;
    }

    public String getPlaceOrderDevice() {
        return placeOrderDevice;
    }

    public void setPlaceOrderDevice(String placeOrderDevice) {
        this.placeOrderDevice = placeOrderDevice;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * True only when levelName has at least one character. Both null and "" count as not a member.
     */
    public boolean isMemberUser(){
        return !TextUtils.isEmpty(getLevelName());
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIsArrived() {
        return isArrived;
    }

    public void setIsArrived(String isArrived) {
        this.isArrived = isArrived;
    }

    public List<OrderDetailDishList> getDishList() {
        return dishList;
    }

    public void setDishList(List<OrderDetailDishList> dishList) {
        this.dishList = dishList;
    }

    public String getReceiveOrderTime() {
        return receiveOrderTime;
    }

    public void setReceiveOrderTime(String receiveOrderTime) {
        this.receiveOrderTime = receiveOrderTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public List<OrderInfo> getSubOrderList() {
        return subOrderList;
    }

    public void setSubOrderList(List<OrderInfo> subOrderList) {
        this.subOrderList = subOrderList;
    }

    public List<OrderDetailDishList> getReduceDishList() {
        return reduceDishList;
    }

    public void setReduceDishList(List<OrderDetailDishList> reduceDishList) {
        this.reduceDishList = reduceDishList;
    }

    public int getMealNumber() {
        return mealNumber;
    }

    public void setMealNumber(int mealNumber) {
        this.mealNumber = mealNumber;
    }

    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMemoryStatus() {
        return memoryStatus;
    }

    public void setMemoryStatus(String memoryStatus) {
        this.memoryStatus = memoryStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getLeaveShopTime() {
        return leaveShopTime;
    }

    public void setLeaveShopTime(String leaveShopTime) {
        this.leaveShopTime = leaveShopTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSubmitWay() {
        return submitWay;
    }

    public void setSubmitWay(String submitWay) {
        this.submitWay = submitWay;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public double getSummaryPriceByFen() {
        return summaryPriceByFen;
    }

    public void setSummaryPriceByFen(double summaryPriceByFen) {
        this.summaryPriceByFen = summaryPriceByFen;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getPayDiscount() {
        return payDiscount;
    }

    public void setPayDiscount(double payDiscount) {
        this.payDiscount = payDiscount;
    }

    public String getUserClickSeatedTime() {
        return userClickSeatedTime;
    }

    public void setUserClickSeatedTime(String userClickSeatedTime) {
        this.userClickSeatedTime = userClickSeatedTime;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getServingInfo() {
        return servingInfo;
    }

    public void setServingInfo(String servingInfo) {
        this.servingInfo = servingInfo;
    }

    public String getServingId() {
        return servingId;
    }

    public void setServingId(String servingId) {
        this.servingId = servingId;
    }

    public List<OrderBlock> getBlock() {
        return block;
    }

    public void setBlock(List<OrderBlock> block) {
        this.block = block;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGrantStatus() {
        return grantStatus;
    }

    public void setGrantStatus(String grantStatus) {
        this.grantStatus = grantStatus;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public int getUnPayAmount() {
        return unPayAmount;
    }

    public void setUnPayAmount(int unPayAmount) {
        this.unPayAmount = unPayAmount;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public long getMembersCountDown() {
        return membersCountDown;
    }

    public void setMembersCountDown(long membersCountDown) {
        this.membersCountDown = membersCountDown;
    }

    public long getCreateBeanTime() {
        return createBeanTime;
    }

    public void setCreateBeanTime(long createBeanTime) {
        this.createBeanTime = createBeanTime;
    }

    public OrderInvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(OrderInvoiceBean invoice) {
        this.invoice = invoice;
    }

    public int getIsSaleSameDish() {
        return isSaleSameDish;
    }

    public void setIsSaleSameDish(int isSaleSameDish) {
        this.isSaleSameDish = isSaleSameDish;
    }

    public List<DeskInfo> getDeskInfo() {
        return deskInfo;
    }

    public void setDeskInfo(List<DeskInfo> deskInfo) {
        this.deskInfo = deskInfo;
    }

    public String getCancelOrderTime() {
        return cancelOrderTime;
    }

    public void setCancelOrderTime(String cancelOrderTime) {
        this.cancelOrderTime = cancelOrderTime;
    }

    /**
     * Writes this bean's values into the given target through its setters and returns that same
     * target, so calls can be chained. The lists and the other objects are shared by reference,
     * not copied. invoice, placeOrderDevice and cancelOrderTime are not assigned, so the target
     * keeps its own values for them. The argument must not be null.
     */
    public OrderInfo setOrderInfo(OrderInfo orderInfo){
        orderInfo.setRemark(this.remark);
        orderInfo.setArrivedTime(this.arrivedTime);
        orderInfo.setBlock(this.block);
        orderInfo.setCancelReason(this.cancelReason);
        orderInfo.setCreateTime(this.createTime);
        orderInfo.setDeskId(this.deskId);
        orderInfo.setDeskNo(this.deskNo);
        orderInfo.setDeskType(this.deskType);
        orderInfo.setDishList(this.dishList);
        orderInfo.setIsArrived(this.isArrived);
        orderInfo.setLeaveShopTime(this.leaveShopTime);
        orderInfo.setMealNumber(this.mealNumber);
        orderInfo.setMealTime(this.mealTime);
        orderInfo.setMemoryStatus(this.memoryStatus);
        orderInfo.setNote(this.note);
        orderInfo.setOperator(this.operator);
        orderInfo.setOrderSource(this.orderSource);
        orderInfo.setOrderId(this.orderId);
        orderInfo.setOrderType(this.orderType);
        orderInfo.setServingId(this.servingId);
        orderInfo.setParentOrderId(this.parentOrderId);
        orderInfo.setPayAmount(this.payAmount);
        orderInfo.setPayDiscount(this.payDiscount);
        orderInfo.setServingInfo(this.servingInfo);
        orderInfo.setPrint(this.print);
        orderInfo.setReceiveOrderTime(this.receiveOrderTime);
        orderInfo.setRefundAmount(this.refundAmount);
        orderInfo.setReduceDishList(this.reduceDishList);
        orderInfo.setServingId(this.servingId);
        orderInfo.setSubmitWay(this.submitWay);
        orderInfo.setSubOrderList(this.subOrderList);
        orderInfo.setSummaryPriceByFen(this.summaryPriceByFen);
        orderInfo.setUpdateTime(this.updateTime);
        orderInfo.setUserClickSeatedTime(this.userClickSeatedTime);
        orderInfo.setUserName(this.userName);
        orderInfo.setUserPhone(this.userPhone);
        orderInfo.setIsPay(this.isPay);
        orderInfo.setGrantStatus(this.grantStatus);
        orderInfo.setPayFlag(this.payFlag);
        orderInfo.setUnPayAmount(this.unPayAmount);
        orderInfo.setOrderNo(this.orderNo);
        orderInfo.setPayTime(this.payTime);
        orderInfo.setPayNum(this.payNum);
        orderInfo.setOrderCategory(this.orderCategory);
        orderInfo.setMembersCountDown(this.membersCountDown);
        // Copies the source stamp, so the target reports when the source bean was created.
        orderInfo.setCreateBeanTime(this.createBeanTime);
        orderInfo.setLevelName(this.levelName);
        orderInfo.setLevelId(this.levelId);
        orderInfo.setGender(this.gender);
        orderInfo.setOrderStatus(this.orderStatus);
        orderInfo.setIsSaleSameDish(this.isSaleSameDish);
        orderInfo.setDeskInfo(this.deskInfo);
        orderInfo.setWeighable(this.weighable);
        return orderInfo;
    }

    /**
     * Builds a new bean with the same field values. Like setOrderInfo, the copy shares the list
     * objects with this one, so it is shallow. It sets the same fields as setOrderInfo.
     */
    public OrderInfo copyBean(){
        // The new bean starts with createBeanTime set to now, but the source stamp replaces it
        // further down. invoice, placeOrderDevice and cancelOrderTime are never set, so they stay
        // null on the copy.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setRemark(this.remark);
        orderInfo.setArrivedTime(this.arrivedTime);
        orderInfo.setBlock(this.block);
        orderInfo.setCancelReason(this.cancelReason);
        orderInfo.setCreateTime(this.createTime);
        orderInfo.setDeskId(this.deskId);
        orderInfo.setDeskNo(this.deskNo);
        orderInfo.setDeskType(this.deskType);
        orderInfo.setDishList(this.dishList);
        orderInfo.setIsArrived(this.isArrived);
        orderInfo.setLeaveShopTime(this.leaveShopTime);
        orderInfo.setMealNumber(this.mealNumber);
        orderInfo.setMealTime(this.mealTime);
        orderInfo.setMemoryStatus(this.memoryStatus);
        orderInfo.setNote(this.note);
        orderInfo.setOperator(this.operator);
        orderInfo.setOrderSource(this.orderSource);
        orderInfo.setOrderId(this.orderId);
        orderInfo.setOrderType(this.orderType);
        orderInfo.setServingId(this.servingId);
        orderInfo.setParentOrderId(this.parentOrderId);
        orderInfo.setPayAmount(this.payAmount);
        orderInfo.setPayDiscount(this.payDiscount);
        orderInfo.setServingInfo(this.servingInfo);
        orderInfo.setPrint(this.print);
        orderInfo.setReceiveOrderTime(this.receiveOrderTime);
        orderInfo.setRefundAmount(this.refundAmount);
        orderInfo.setReduceDishList(this.reduceDishList);
        orderInfo.setServingId(this.servingId);
        orderInfo.setSubmitWay(this.submitWay);
        orderInfo.setSubOrderList(this.subOrderList);
        orderInfo.setSummaryPriceByFen(this.summaryPriceByFen);
        orderInfo.setUpdateTime(this.updateTime);
        orderInfo.setUserClickSeatedTime(this.userClickSeatedTime);
        orderInfo.setUserName(this.userName);
        orderInfo.setUserPhone(this.userPhone);
        orderInfo.setIsPay(this.isPay);
        orderInfo.setGrantStatus(this.grantStatus);
        orderInfo.setPayFlag(this.payFlag);
        orderInfo.setUnPayAmount(this.unPayAmount);
        orderInfo.setOrderNo(this.orderNo);
        orderInfo.setPayTime(this.payTime);
        orderInfo.setPayNum(this.payNum);
        orderInfo.setOrderCategory(this.orderCategory);
        orderInfo.setMembersCountDown(this.membersCountDown);
        orderInfo.setCreateBeanTime(this.createBeanTime);
        orderInfo.setLevelName(this.levelName);
        orderInfo.setLevelId(this.levelId);
        orderInfo.setGender(this.gender);
        orderInfo.setOrderStatus(this.orderStatus);
        orderInfo.setIsSaleSameDish(this.isSaleSameDish);
        orderInfo.setDeskInfo(this.deskInfo);
        orderInfo.setWeighable(this.weighable);
        return orderInfo;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(summaryPriceByFen);
        parcel.writeDouble(payAmount);
        parcel.writeInt(isPay);
        parcel.writeDouble(refundAmount);
        parcel.writeDouble(payDiscount);
        parcel.writeString(userName);
        parcel.writeString(userPhone);
        parcel.writeString(mealTime);
        parcel.writeInt(mealNumber);
        parcel.writeString(deskType);
        parcel.writeString(print);
        parcel.writeString(deskId);
        parcel.writeString(parentOrderId);
        parcel.writeString(operator);
        parcel.writeString(orderSource);
        parcel.writeString(memoryStatus);
        parcel.writeString(deskNo);
        parcel.writeString(orderId);
        parcel.writeString(orderNo);
        parcel.writeString(orderType);
        parcel.writeInt(orderStatus);
        parcel.writeString(isArrived);
        parcel.writeString(receiveOrderTime);
        parcel.writeString(leaveShopTime);
        parcel.writeString(arrivedTime);
        parcel.writeString(userClickSeatedTime);
        parcel.writeString(createTime);
        parcel.writeString(updateTime);
        parcel.writeString(cancelOrderTime);
        parcel.writeString(remark);
        parcel.writeString(submitWay);
        parcel.writeString(cancelReason);
        parcel.writeString(note);
        parcel.writeString(servingInfo);
        parcel.writeString(servingId);
        parcel.writeString(grantStatus);
        parcel.writeString(payFlag);
        parcel.writeInt(unPayAmount);
        parcel.writeLong(membersCountDown);
        parcel.writeString(payTime);
        parcel.writeString(payNum);
        // writeTypedList records a null list with a marker, so createTypedArrayList on the reading
        // side returns null rather than an empty list. Each sub-order is written through this same
        // method.
        parcel.writeTypedList(subOrderList);
        parcel.writeTypedList(reduceDishList);
        parcel.writeTypedList(dishList);
        parcel.writeTypedList(block);
        parcel.writeParcelable(invoice,i);
        parcel.writeInt(weighable);
        parcel.writeLong(createBeanTime);
        parcel.writeString(levelId);
        parcel.writeString(levelName);
        parcel.writeString(gender);
        parcel.writeInt(isSaleSameDish);
        parcel.writeTypedList(deskInfo);
        parcel.writeString(placeOrderDevice);
        parcel.writeInt(orderCategory);
    }

    /**
     * Returns true as soon as any dish is marked weighable (1) and still has a weight of 0. It
     * gathers the dishes of this order and of each direct sub-order into one list first. Dishes of
     * deeper sub-orders are not checked. Example: the main order has a weighable dish weighing 2.5
     * and a sub-order has a weighable dish weighing 0, so the result is true. If no dish matches,
     * or every list is null or empty, the result is false.
     */
    public boolean isNoWeightDish() {
        boolean isNoWeightDish = false;
        // A fresh working list, so addAll never changes the order's own dish lists.
        List<OrderDetailDishList> sumWeightDish = new ArrayList<>();
        // A null dish list, here or in a sub-order, adds no dishes.
        if (getDishList() != null) {
            sumWeightDish.addAll(getDishList());
        }
        // A null dish list on a sub-order is skipped rather than passed to addAll.
        if (getSubOrderList() != null && getSubOrderList().size() > 0) {
            for (OrderInfo orderInfo : getSubOrderList()) {
                if (orderInfo.getDishList() != null) {
                    sumWeightDish.addAll(orderInfo.getDishList());
                }
            }
        }
        for (OrderDetailDishList dish : sumWeightDish) {
            // Dishes with weighable 0 are ignored whatever their weight.
            if (dish.getWeighable() == 1 && dish.getWeight() == 0) {
                isNoWeightDish = true;
                break;
            }
        }
        return isNoWeightDish;
    }

    /**
     * Builds the protobuf message for this order. Each sub-order, dish, reduced dish and block is
     * converted first through its own toPB; sub-orders recurse through this method. A null source
     * list becomes an empty one. The local lists shadow the fields of the same name, so inside
     * this method `this.` is needed to read a field, while the bare names in the builder chain
     * refer to the converted lists.
     */
    public GetOrderDetailResultRespMsg.OrderInfo toPB() {
        List<GetOrderDetailResultRespMsg.OrderInfo> subOrderList = new ArrayList<>();
        // The recursion goes one level deeper for each nested sub-order.
        if (this.subOrderList != null) {
            for (OrderInfo info : this.subOrderList) {
                GetOrderDetailResultRespMsg.OrderInfo orderInfoMsg = info.toPB();
                subOrderList.add(orderInfoMsg);
            }
        }

        List<GetOrderDetailResultRespMsg.OrderDetailDishList> reduceDishList = new ArrayList<>();
        if (this.reduceDishList != null) {
            for (OrderDetailDishList dish : this.reduceDishList) {
                GetOrderDetailResultRespMsg.OrderDetailDishList dishMsg = dish.toPB();
                reduceDishList.add(dishMsg);
            }
        }

        List<GetOrderDetailResultRespMsg.OrderDetailDishList> dishList = new ArrayList<>();
        if (this.dishList != null) {
            for (OrderDetailDishList dish : this.dishList) {
                GetOrderDetailResultRespMsg.OrderDetailDishList dishMsg = dish.toPB();
                dishList.add(dishMsg);
            }
        }

        List<GetOrderDetailResultRespMsg.OrderBlock> block = new ArrayList<>();
        if (this.block != null) {
            for (OrderBlock orderBlock : this.block) {
                GetOrderDetailResultRespMsg.OrderBlock blockMsg = orderBlock.toPB();
                block.add(blockMsg);
            }
        }
        // Only the fields named in this chain reach the message. For example mealTime, mealNumber,
        // receiveOrderTime, submitWay, grantStatus, payNum, membersCountDown, levelName, deskInfo
        // and invoice are not sent.
        GetOrderDetailResultRespMsg.OrderInfo.Builder orderInfo = GetOrderDetailResultRespMsg.OrderInfo.newBuilder();
        // Protobuf string setters throw on null, so every nullable string is swapped for "" first.
        // The doubles are truncated to int, and the text-coded numbers go through stringTOInt, so
        // orderNo "A12" is sent as 0.
        orderInfo.setSummaryPriceByFen((int) summaryPriceByFen)
                .setPayAmount((int) payAmount)
                .setIsPay(isPay)
                .setRefundAmount((int) refundAmount)
                .setPayDiscount((int) payDiscount)
                .setUserName(userName == null ? "" : userName)
                .setUserPhone(userPhone == null ? "" : userPhone)
                .setOrderType(stringTOInt(orderType))
                .setPrint(stringTOInt(print))
                .setDeskId(deskId == null ? "" : deskId)
                .setParentOrderId(parentOrderId == null ? "" : parentOrderId)
                .setOperator(stringTOInt(operator))
                .setOrderSource(stringTOInt(orderSource))
                .setDeskNo(deskNo == null ? "" : deskNo)
                .setOrderId(orderId == null ? "" : orderId)
                .setOrderNo(stringTOInt(orderNo))
                .setDeskType(stringTOInt(deskType))
                .setOrderStatus(orderStatus)
                .setLeaveShopTime(leaveShopTime == null ? "" : leaveShopTime)
                .setArrivedTime(arrivedTime == null ? "" : arrivedTime)
                .setUserClickSeatedTime(userClickSeatedTime == null ? "" : userClickSeatedTime)
                .setCreateTime(createTime == null ? "" : createTime)
                .setUpdateTime(updateTime == null ? "" : updateTime)
                .setCancelOrderTime(cancelOrderTime == null ? "" : cancelOrderTime)
                .setRemark(remark == null ? "" : remark)
                .setCancelReason(cancelReason == null ? "" : cancelReason)
                .setNote(note == null ? "" : note)
                .setServingInfo(servingInfo == null ? "" : servingInfo)
                .setServingId(servingId == null ? "" : servingId)
                .setPayFlag(payFlag == null ? "" : payFlag)
                .setUnPayAmount(unPayAmount)
                .setPayTime(payTime == null ? "" : payTime)
                .setWeighable(weighable)
                .setGender(stringTOInt(gender))
                .setPlaceOrderDevice(placeOrderDevice == null ? "" : placeOrderDevice)
                .setOrderCategory(orderCategory)
                .addAllSubOrderList(subOrderList)
                .addAllReduceDishList(reduceDishList)
                .addAllDishList(dishList)
                .addAllBlock(block);
        // build() returns a message that does not change, so later edits to this bean do not
        // affect it.
        return orderInfo.build();
    }
    /**
     * Parses a decimal integer and returns 0 when the text is null or empty, or when parsing
     * fails. "-3" gives -3. " 12" gives 0, because parseInt does not trim spaces. "99999999999"
     * also gives 0, because it overflows int and parseInt throws.
     */
    public int stringTOInt(String s){
        if (TextUtils.isEmpty(s)){
            return 0;
        }else {
            try {
                return Integer.parseInt(s);
            }catch (Exception e){
                return 0;
            }
        }
    }
}
