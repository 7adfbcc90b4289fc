/*
 * Represents one payment made against an order, with amounts held as ints and times as strings.
 * The six-argument constructor starts a new payment: it draws a fresh id, uses the paid amount as
 * the original amount, asks PayWay for a method description and stamps the current time as the
 * start. toPB copies the record into a GetPayRespMsg.OrderPayment and turns null strings into
 * empty ones. The constructor that takes that message copies the fields back through the setters.
 * A record sent out through toPB and back therefore has empty strings where it had nulls, and
 * version at 0, because neither direction handles version.
 */
package cn.ixtavel.cashregister.db.entry.order;

import cn.ixtavel.cashregister.bean.pb.GetPayRespMsg;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.utils.DateUtils;

public class OrderPayment {
    private String id;
    private String orderId;
    private int payStatus;
    /**
     * Compared with PayWay.OFFLINE_PAY's index in the six-argument constructor to decide where
     * payMethod comes from.
     */
    private int payWay;
    private String payMethod;
    private int originAmount;// 初始金额
    private int discount;// 优惠金额
    private int payAmount;// 实付金额
    private String payStartTime;// 支付开始时间
    private String payEndTime;// 支付结束时间
    private String payDesc;// 备注信息
    private String paySource;// 支付来源信息
    private String payDest;// 支付的目标信息
    private String extraInfo;// 第三方附加信息
    private int payOrigin;
    private int sponsor;
    private String journalId;
    private String journalTime;
    private String openId;
    private String operator;
    private int payBusinessType;
    /**
     * Set only by the full constructor and setVersion; toPB leaves it out and the message
     * constructor does not touch it, so it stays 0 there.
     */
    private long version;
    /**
     * Starts a payment with no discount: originAmount and payAmount both take payAmount, so a call
     * with 1500 gives originAmount 1500, discount 0 and payAmount 1500. extraInfo is set to the
     * order id, while payEndTime, the journal fields, openId and operator stay null until set.
     * payJournalInfo is read only for offline payments.
     */
    public OrderPayment(String orderId, int payAmount,int payOrigin,int payStatus,int payWay,String payJournalInfo) {
        this.id= UUIDFactory.generateUUID();
        this.orderId = orderId;
        this.originAmount = payAmount;
        this.extraInfo = orderId;
        this.payAmount = payAmount;
        this.payOrigin = payOrigin;
        this.payStatus = payStatus;
        this.payWay = payWay;
        // Computed from PayWay for every pay way, with a null second argument, and then replaced
        // below when the payment is offline.
        this.payMethod = PayWay.getPayMethodDesc(this.payWay,null);

        // offline payments keep the caller-supplied method description
        if (payWay==PayWay.OFFLINE_PAY.getIndex()){
            payMethod=payJournalInfo;
        }
        // Stamped from DateUtils when the object is built; payEndTime is left null here.
        this.payStartTime = DateUtils.getCurrentTime();
    }

    /**
     * Rebuilds a payment from stored values field by field, with no defaults or checks; arguments
     * must follow this exact order, which matches the field order.
     */
    public OrderPayment(String id, String orderId, int payStatus, int payWay, String payMethod, int originAmount, int discount, int payAmount, String payStartTime, String payEndTime, String payDesc, String paySource, String payDest, String extraInfo, int payOrigin, int sponsor, String journalId, String journalTime, String openId, String operator, int payBusinessType, long version) {
        this.id = id;
        this.orderId = orderId;
        this.payStatus = payStatus;
        this.payWay = payWay;
        this.payMethod = payMethod;
        this.originAmount = originAmount;
        this.discount = discount;
        this.payAmount = payAmount;
        this.payStartTime = payStartTime;
        this.payEndTime = payEndTime;
        this.payDesc = payDesc;
        this.paySource = paySource;
        this.payDest = payDest;
        this.extraInfo = extraInfo;
        this.payOrigin = payOrigin;
        this.sponsor = sponsor;
        this.journalId = journalId;
        this.journalTime = journalTime;
        this.openId = openId;
        this.operator = operator;
        this.payBusinessType = payBusinessType;
        this.version = version;
    }

    public OrderPayment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(int originAmount) {
        this.originAmount = originAmount;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStartTime() {
        return payStartTime;
    }

    public void setPayStartTime(String payStartTime) {
        this.payStartTime = payStartTime;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getPayDest() {
        return payDest;
    }

    public void setPayDest(String payDest) {
        this.payDest = payDest;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getPayOrigin() {
        return payOrigin;
    }

    public void setPayOrigin(int payOrigin) {
        this.payOrigin = payOrigin;
    }

    public int getSponsor() {
        return sponsor;
    }

    public void setSponsor(int sponsor) {
        this.sponsor = sponsor;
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

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getPayBusinessType() {
        return payBusinessType;
    }

    public void setPayBusinessType(int payBusinessType) {
        this.payBusinessType = payBusinessType;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Builds the protobuf message for pay responses. Protobuf builder setters reject null strings,
     * so every String field except id is replaced with an empty string when null. id is passed as
     * is and must be non-null before calling; the six-argument constructor and the message
     * constructor both set it. version is not copied.
     */
    public GetPayRespMsg.OrderPayment toPB(){
        GetPayRespMsg.OrderPayment orderPayment = GetPayRespMsg.OrderPayment.newBuilder().setId(id).setOrderId(orderId == null ? "" : orderId).setPayStatus(payStatus).setPayWay(payWay).setPayMethod(payMethod == null ? "" : payMethod).setOriginAmount(originAmount).setDiscount(discount).setPayAmount(payAmount).setPayStartTime(payStartTime == null ? "" : payStartTime).setPayEndTime(payEndTime == null ? "" : payEndTime).setPayDesc(payDesc == null ? "" : payDesc).setPaySource(paySource == null ? "" : paySource).setPayDest(payDest == null ? "" : payDest).setExtraInfo(extraInfo == null ? "" : extraInfo).setPayOrigin(payOrigin).setSponsor(sponsor).setJournalId(journalId == null ? "" : journalId).setJournalTime(journalTime == null ? "" : journalTime).setOpenId(openId == null ? "" : openId).setOperator(operator == null ? "" : operator).setPayBusinessType(payBusinessType).build();
        return orderPayment;
    }

    /**
     * Copies each message field back through the setters. Fields the message left unset come back
     * as protobuf defaults, empty strings and zeros, rather than null. version is not read and
     * stays 0.
     */
    public OrderPayment(GetPayRespMsg.OrderPayment payment){
        setId(payment.getId());
        setOrderId(payment.getOrderId());
        setPayStatus(payment.getPayStatus());
        setPayWay(payment.getPayWay());
        setPayMethod(payment.getPayMethod());
        setOriginAmount(payment.getOriginAmount());
        setDiscount(payment.getDiscount());
        setPayAmount(payment.getPayAmount());
        setPayStartTime(payment.getPayStartTime());
        setPayEndTime(payment.getPayEndTime());
        setPayDesc(payment.getPayDesc());
        setPaySource(payment.getPaySource());
        setPayDest(payment.getPayDest());
        setExtraInfo(payment.getExtraInfo());
        setPayOrigin(payment.getPayOrigin());
        setSponsor(payment.getSponsor());
        setJournalId(payment.getJournalId());
        setJournalTime(payment.getJournalTime());
        setOpenId(payment.getOpenId());
        setOperator(payment.getOperator());
        setPayBusinessType(payment.getPayBusinessType());
    }

}
