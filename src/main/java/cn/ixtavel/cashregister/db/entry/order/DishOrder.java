/*
 * Holds one order's header as a plain mutable record: status and payment flags, amounts, table,
 * customer, staff, device, shift and third-party ids, and many time values kept as strings.
 * Besides accessors it has one piece of logic: isMainOrder treats an order as the main one when
 * its own id equals its parentOrderId. Values come in through the all-fields constructor, or
 * through the no-arg constructor followed by setters, and neither path checks codes, amounts or
 * time formats. clientType is the only field with a non-zero initializer, and that value only
 * survives the no-arg constructor.
 */
package cn.ixtavel.cashregister.db.entry.order;

import org.apache.commons.lang3.StringUtils;

/**
 * 订单数据
 */
public class DishOrder {

    /**
     * Starts at 10 for objects built with the no-arg constructor; the all-fields constructor
     * always replaces it with its argument.
     */
    private int clientType = 10;// 客户端类型: 0:客户端未知 10:android侧 20:ios侧
    private String orderId;// 订单id
    private int orderStatus;// 订单状态：10：待支付 0：取消 1：待接单 2: 已接单 3: 备餐中 4: 待配送 5：配送中 - 待用餐 6：已完成
    private int isPay;// 1：已支付 0：未支付
    private String userName;// 用户姓名
    private String userPhone;// 用户手机号
    private String mealTime;// 用餐时间
    private int mealNumber;// 用餐人数
    /**
     * totalPrice, discount, thirdDiscount and payPrice are independent ints: nothing here derives
     * payPrice from the others or keeps them consistent, so each one must be set on its own.
     */
    private int totalPrice;// 原价
    private int discount;// 折扣(金额)
    private int thirdDiscount;// 三方店内优惠(金额)
    private int payPrice;// 支付金额
    private String deskId;// 桌台id
    private String deskNo;// 桌台号
    private String deskType;// 桌台类型
    private int submitWay;// 下单方式(0:POS机下单 1:闪吧下单 2:小程序下单 3:溜井下单 4:店铺小程序下单 5楼道收银)
    private String parentOrderId;// 主订单ID
    /**
     * Time strings like this one are stored as given; the format named in the comments is never
     * parsed or enforced, so any text, an empty string or null is accepted.
     */
    private String receiveOrderTime;// 接单时间,格式 yyyy-MM-dd HH:mm:ss
    private String arrivedTime;// 顾客到达时间
    private String leaveShopTime;// 顾客离店时间
    /**
     * Stored as given; no method here computes change from payPrice or any other amount.
     */
    private int returnPrice;// 找零
    private String createTime;// 创建时间,格式 yyyy-MM-dd HH:mm:ss
    private String updateTime;// 更新时间,格式 yyyy-MM-dd HH:mm:ss
    private String remark;// 订单备注
    private String cancelReason;// 取消订单说明
    private int operator;// 操作员id
    private String orderType;// 桌台类型（OTHER-其他，HALL-大厅，ROOM-包间）
    private int print;// 是否打印（1 是 0 否）
    private int orderSource;// 订单来源（0 POS自接入 1 天天订-POS自接入 2 天天订-手动接入）
    private String userClickSeatedTime;// 用户点击就餐的具体时间
    private String cancelOrderTime;// 取消订单时间
    /**
     * journalId and journalTime are set independently, and nothing here checks that they describe
     * the same shift record.
     */
    private String journalId;// 流水号ID(取当前上班记录ID)
    private String journalTime;// 交班流水时间(最近一次交班时间)
    private String note;//小票备注
    private String servingId;// 桌台上菜id
    private String servingInfo;// 上菜信息
    private String orderNo;// 当日订单排序编号
    private int orderCategory;// 外卖类型单据 0 现场单据 1 阿巴外卖 2 美团外卖 3 百度外卖 4 饿了么外卖
    private int grantPrice;// 赠送金额
    /**
     * Boxed, so it can be null, unlike the int amount fields that default to 0; unboxing a null
     * from getGrantStatus throws NullPointerException.
     */
    private Integer grantStatus;// 赠送方案状态 0:未执行未赠送 1：未执行已赠送 2:执行未赠送 3:执行已赠送
    /**
     * Boxed like grantStatus and null by default, whereas the per-dish privilageType in DishList
     * is a primitive int that starts at 0.
     */
    private Integer privilegeType;//| 减价类型 0:不减 1:菜品特价 2:会员方案 3:会员折扣
    private String payTime;// 支付成功时间 yyyy-MM-dd HH:mm:ss
    private String thirdOrderId;// 三方订单号
    private int payMethod;// 支付方式(0:未知 1:微信支付 2:支付宝支付 3:会员卡余额支付 4:现金 5:储值余额 6:poss刷卡 7:微信 8:支付宝)
    /**
     * A primitive boolean that starts false; its accessor is named getOldCustomer rather than
     * isOldCustomer.
     */
    private boolean oldCustomer;// 是否为老会员转移数据
    private String grantApplyTime;// 赠送申请时间
    /**
     * A long that starts at 0; nothing here converts it to or from any of the time strings.
     */
    private long membersCountDown;// 会员到店预订时间
    private String getFoodCode;// 取餐码
    /**
     * autoReturnCoupon and autoReturnCouponAmount are separate fields, and nothing here limits the
     * amount to orders whose flag is 1.
     */
    private int autoReturnCoupon;// 自动退赠送优惠券(1是0否)
    private int autoReturnCouponAmount;// 自动退赠送优惠券限额(单位:分)
    private String openId;// 用户openId
    private String thirdName;// 三方订单缺失字段处理（三方回调的订单信息会丢失顾客住址）
    /**
     * Stored independently of payPrice and the discount fields, so it does not shrink when those
     * change.
     */
    private int offlinePayPrice;// 剩余支付金额
    private int reduceDishPrice;// 单菜减免
    private String invoiceRecordId;// 开票id
    private int isSaleSameDish;// 是否卖菜（0否，1是）
    private int orderCompleteOperator;// 订单结清操作员id
    private String cashUserId;// 收银员id
    /**
     * ticketDeviceId and checkTicketDeviceId are distinct fields with separate accessors, and the
     * class never copies one into the other.
     */
    private String ticketDeviceId;// 出票机设备ID
    private String checkTicketDeviceId;// 查询出票机设备ID
    /**
     * Still a constructor parameter and still stored, so a value passed in stays readable through
     * the deprecated getter.
     */
    private String placeOrderDevice;// 下单设备(已作废！！！请查询checkTicketDeviceId)
    private String batchId;// 预备审核操作员id
    private long version;// 版本

    /**
     * Leaves references null, numbers at 0 and oldCustomer false, except clientType, which keeps
     * its initializer 10.
     */
    public DishOrder() {

    }

    /**
     * Parameters follow field order except clientType, which comes after reduceDishPrice rather
     * than first. Long runs of same-typed parameters, such as totalPrice, discount, thirdDiscount
     * and payPrice, let swapped arguments compile and land in the wrong fields.
     */
    public DishOrder(String orderId,
                     int orderStatus,
                     int isPay,
                     String userName,
                     String userPhone,
                     String mealTime,
                     int mealNumber,
                     int totalPrice,
                     int discount,
                     int thirdDiscount,
                     int payPrice,
                     String deskId,
                     String deskNo,
                     String deskType,
                     int submitWay,
                     String parentOrderId,
                     String receiveOrderTime,
                     String arrivedTime,
                     String leaveShopTime,
                     int returnPrice,
                     String createTime,
                     String updateTime,
                     String remark,
                     String cancelReason,
                     int operator,
                     String orderType,
                     int print,
                     int orderSource,
                     String userClickSeatedTime,
                     String cancelOrderTime,
                     String journalId,
                     String journalTime,
                     String note,
                     String servingId,
                     String servingInfo,
                     String orderNo,
                     int orderCategory,
                     int grantPrice,
                     Integer grantStatus,
                     Integer privilegeType,
                     String payTime,
                     String thirdOrderId,
                     int payMethod,
                     boolean oldCustomer,
                     String grantApplyTime,
                     long membersCountDown,
                     String getFoodCode,
                     int autoReturnCoupon,
                     int autoReturnCouponAmount,
                     String openId,
                     String thirdName,
                     int offlinePayPrice,
                     int reduceDishPrice,
                     int clientType,
                     String invoiceRecordId,
                     int isSaleSameDish,
                     int orderCompleteOperator,
                     String cashUserId,
                     String ticketDeviceId,
                     String checkTicketDeviceId,
                     String placeOrderDevice,
                     String batchId,
                     long version) {
        // Every argument is assigned directly, with no null checks or range checks on status,
        // payment or source codes.
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.isPay = isPay;
        this.userName = userName;
        this.userPhone = userPhone;
        this.mealTime = mealTime;
        this.mealNumber = mealNumber;
        this.totalPrice = totalPrice;
        this.discount = discount;
        this.thirdDiscount = thirdDiscount;
        this.payPrice = payPrice;
        this.deskId = deskId;
        this.deskNo = deskNo;
        this.deskType = deskType;
        this.submitWay = submitWay;
        this.parentOrderId = parentOrderId;
        this.receiveOrderTime = receiveOrderTime;
        this.arrivedTime = arrivedTime;
        this.leaveShopTime = leaveShopTime;
        this.returnPrice = returnPrice;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.remark = remark;
        this.cancelReason = cancelReason;
        this.operator = operator;
        this.orderType = orderType;
        this.print = print;
        this.orderSource = orderSource;
        this.userClickSeatedTime = userClickSeatedTime;
        this.cancelOrderTime = cancelOrderTime;
        this.journalId = journalId;
        this.journalTime = journalTime;
        this.note = note;
        this.servingId = servingId;
        this.servingInfo = servingInfo;
        this.orderNo = orderNo;
        this.orderCategory = orderCategory;
        this.grantPrice = grantPrice;
        this.grantStatus = grantStatus;
        this.privilegeType = privilegeType;
        this.payTime = payTime;
        this.thirdOrderId = thirdOrderId;
        this.payMethod = payMethod;
        this.oldCustomer = oldCustomer;
        this.grantApplyTime = grantApplyTime;
        this.membersCountDown = membersCountDown;
        this.getFoodCode = getFoodCode;
        this.autoReturnCoupon = autoReturnCoupon;
        this.autoReturnCouponAmount = autoReturnCouponAmount;
        this.openId = openId;
        this.thirdName = thirdName;
        this.offlinePayPrice = offlinePayPrice;
        this.reduceDishPrice = reduceDishPrice;
        // Assigned from the argument, so passing 0 here records an unknown client instead of the
        // default 10.
        this.clientType = clientType;
        this.invoiceRecordId = invoiceRecordId;
        this.isSaleSameDish = isSaleSameDish;
        this.orderCompleteOperator = orderCompleteOperator;
        this.cashUserId = cashUserId;
        this.ticketDeviceId = ticketDeviceId;
        this.checkTicketDeviceId = checkTicketDeviceId;
        this.placeOrderDevice = placeOrderDevice;
        this.batchId = batchId;
        this.version = version;
    }

    /**
     * 是否主单
     */
    public boolean isMainOrder() {
        // Uses the null-safe StringUtils.equals, so orderId "A" with parentOrderId "A" gives true,
        // and "A" with "B" or with null gives false. When both ids are null it also gives true.
        // The comparison is exact and case-sensitive.
        return StringUtils.equals(orderId, parentOrderId);
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * isMainOrder reads orderId and parentOrderId on every call, so changing either one later
     * changes its answer.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Accepts any int; the status codes on the field are not checked, and no order of transitions
     * between them is enforced here.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsPay() {
        return isPay;
    }

    /**
     * isPay is kept apart from orderStatus and payTime, and setting it updates neither.
     */
    public void setIsPay(int isPay) {
        this.isPay = isPay;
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

    public int getMealNumber() {
        return mealNumber;
    }

    public void setMealNumber(int mealNumber) {
        this.mealNumber = mealNumber;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getThirdDiscount() {
        return thirdDiscount;
    }

    public void setThirdDiscount(int thirdDiscount) {
        this.thirdDiscount = thirdDiscount;
    }

    public int getPayPrice() {
        return payPrice;
    }

    /**
     * Changing payPrice leaves offlinePayPrice, returnPrice and the discount fields untouched.
     */
    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public int getSubmitWay() {
        return submitWay;
    }

    public void setSubmitWay(int submitWay) {
        this.submitWay = submitWay;
    }

    /**
     * Returns whatever was last stored, which can be this order's own id, another order's id or
     * null.
     */
    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public String getReceiveOrderTime() {
        return receiveOrderTime;
    }

    public void setReceiveOrderTime(String receiveOrderTime) {
        this.receiveOrderTime = receiveOrderTime;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public String getLeaveShopTime() {
        return leaveShopTime;
    }

    public void setLeaveShopTime(String leaveShopTime) {
        this.leaveShopTime = leaveShopTime;
    }

    public int getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(int returnPrice) {
        this.returnPrice = returnPrice;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPrint() {
        return print;
    }

    public void setPrint(int print) {
        this.print = print;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getUserClickSeatedTime() {
        return userClickSeatedTime;
    }

    public void setUserClickSeatedTime(String userClickSeatedTime) {
        this.userClickSeatedTime = userClickSeatedTime;
    }

    public String getCancelOrderTime() {
        return cancelOrderTime;
    }

    public void setCancelOrderTime(String cancelOrderTime) {
        this.cancelOrderTime = cancelOrderTime;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getJournalTime() {
        return journalTime;
    }

    public void setJournalTime(String journalTime) {
        this.journalTime = journalTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getServingId() {
        return servingId;
    }

    public void setServingId(String servingId) {
        this.servingId = servingId;
    }

    public String getServingInfo() {
        return servingInfo;
    }

    public void setServingInfo(String servingInfo) {
        this.servingInfo = servingInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public int getGrantPrice() {
        return grantPrice;
    }

    public void setGrantPrice(int grantPrice) {
        this.grantPrice = grantPrice;
    }

    public Integer getGrantStatus() {
        return grantStatus;
    }

    public void setGrantStatus(Integer grantStatus) {
        this.grantStatus = grantStatus;
    }

    public Integer getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(Integer privilegeType) {
        this.privilegeType = privilegeType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public boolean getOldCustomer() {
        return oldCustomer;
    }

    public void setOldCustomer(boolean oldCustomer) {
        this.oldCustomer = oldCustomer;
    }

    public String getGrantApplyTime() {
        return grantApplyTime;
    }

    public void setGrantApplyTime(String grantApplyTime) {
        this.grantApplyTime = grantApplyTime;
    }

    public long getMembersCountDown() {
        return membersCountDown;
    }

    public void setMembersCountDown(long membersCountDown) {
        this.membersCountDown = membersCountDown;
    }

    /**
     * The accessor name repeats get because the field itself is called getFoodCode.
     */
    public String getGetFoodCode() {
        return getFoodCode;
    }

    public void setGetFoodCode(String getFoodCode) {
        this.getFoodCode = getFoodCode;
    }

    public int getAutoReturnCoupon() {
        return autoReturnCoupon;
    }

    public void setAutoReturnCoupon(int autoReturnCoupon) {
        this.autoReturnCoupon = autoReturnCoupon;
    }

    public int getAutoReturnCouponAmount() {
        return autoReturnCouponAmount;
    }

    public void setAutoReturnCouponAmount(int autoReturnCouponAmount) {
        this.autoReturnCouponAmount = autoReturnCouponAmount;
    }


    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public int getOfflinePayPrice() {
        return offlinePayPrice;
    }

    public void setOfflinePayPrice(int offlinePayPrice) {
        this.offlinePayPrice = offlinePayPrice;
    }

    public int getReduceDishPrice() {
        return reduceDishPrice;
    }

    public void setReduceDishPrice(int reduceDishPrice) {
        this.reduceDishPrice = reduceDishPrice;
    }

    /**
     * 获取订单顾客客户端类型
     *
     * @return 0:客户端未知 10:Android来源 20:Ios来源
     */
    public int getClientType() {
        // Returns 10 for an object made by the no-arg constructor and never set; otherwise it
        // returns the last stored value.
        return clientType;
    }

    /**
     * 设置订单顾客客户端类型
     *
     * @param clientType 订单顾客客户端类型(0:客户端未知 10:Android来源 20:Ios来源)
     */
    public void setClientType(int clientType) {
        // Accepts any int, not only the three codes listed.
        this.clientType = clientType;
    }

    /**
     * 获取开票id
     * @return 开票id
     */
    public String getInvoiceRecordId() {
        return invoiceRecordId;
    }

    /**
     * 设置开票id
     * @param invoiceRecordId 开票id
     */
    public void setInvoiceRecordId(String invoiceRecordId) {
        this.invoiceRecordId = invoiceRecordId;
    }

    public int getIsSaleSameDish() {
        return isSaleSameDish;
    }

    public void setIsSaleSameDish(int isSaleSameDish) {
        this.isSaleSameDish = isSaleSameDish;
    }

    /**
     * Operator ids are held as ints in operator and orderCompleteOperator but as a String in
     * cashUserId, so they cannot be compared without conversion.
     */
    public int getOrderCompleteOperator() {
        return orderCompleteOperator;
    }

    public void setOrderCompleteOperator(int orderCompleteOperator) {
        this.orderCompleteOperator = orderCompleteOperator;
    }

    public String getCashUserId() {
        return cashUserId;
    }

    public void setCashUserId(String cashUserId) {
        this.cashUserId = cashUserId;
    }

    public String getTicketDeviceId() {
        return ticketDeviceId;
    }

    public void setTicketDeviceId(String ticketDeviceId) {
        this.ticketDeviceId = ticketDeviceId;
    }

    /**
     * 获取查询出票机设备ID
     * @return 查询出票机设备ID
     */
    public String getCheckTicketDeviceId() {
        return checkTicketDeviceId;
    }

    /**
     * 设置查询出票机设备ID
     * @param checkTicketDeviceId 查询出票机设备ID
     */
    public void setCheckTicketDeviceId(String checkTicketDeviceId) {
        // Writes only checkTicketDeviceId; placeOrderDevice keeps its own value, so the two can
        // differ.
        this.checkTicketDeviceId = checkTicketDeviceId;
    }

    /**
     * @deprecated 请查询checkTicketDeviceId
     */
    public String getPlaceOrderDevice() {
        return placeOrderDevice;
    }

    /**
     * @deprecated 请存储checkTicketDeviceId
     */
    public void setPlaceOrderDevice(String placeOrderDevice) {
        // Still writes the field, so a value stored here can be read back through
        // getPlaceOrderDevice but never through getCheckTicketDeviceId.
        this.placeOrderDevice = placeOrderDevice;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public long getVersion() {
        return version;
    }

    /**
     * No method here increments version; it changes only when this setter or the all-fields
     * constructor assigns it.
     */
    public void setVersion(long version) {
        this.version = version;
    }


}
