/*
 * Holds one refund against a payment: the payment and order it belongs to, the amount in fen, the
 * reason, status, origin, operator, payment way and method, two timestamps and a version. The full
 * constructor rebuilds a stored record field by field. The five-argument constructor starts a new
 * refund with a generated id, the current time and version 0. It leaves orderId, operator,
 * completeTime, payWay and payMethod for the caller to set afterwards.
 */
package cn.ixtavel.cashregister.db.entry.order;

import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.utils.DateUtils;

/**
 * 退款记录. amount is in fen; status takes the RefundStatus values.
 */
public class RefundRecord {
    private String id;
    private String orderId;
    private String payId;
    /**
     * An unset record reads 0 here.
     */
    private int status;
    /**
     * In fen, so 12.50 yuan is stored as 1250. An int caps this at 2147483647 fen, about
     * 21,474,836.47 yuan.
     */
    private int amount;
    private String reason;
    private int origin;
    private String operator;
    /**
     * When set by the short constructor, the text follows DateUtils.getCurrentTime's format, which
     * is decided there.
     */
    private String createTime;
    private String completeTime;
    private int payWay;
    private String payMethod;
    /**
     * The short constructor sets 0 for a record not yet uploaded; the full constructor keeps
     * whatever version it is given.
     */
    private long version;

    public RefundRecord() {
    }

    public RefundRecord(String id, String orderId, String payId, int status, int amount, String reason, int origin, String operator, String createTime, String completeTime, int payWay, String payMethod, long version) {
        this.id = id;
        this.orderId = orderId;
        this.payId = payId;
        this.status = status;
        this.amount = amount;
        this.reason = reason;
        this.origin = origin;
        this.operator = operator;
        this.createTime = createTime;
        this.completeTime = completeTime;
        this.payWay = payWay;
        this.payMethod = payMethod;
        this.version = version;
    }

    /**
     * A new refund record with a fresh id, created now and not yet uploaded (version 0).
     */
    public RefundRecord(String payId, int status, int amount, String reason, int origin) {
        // Each call produces a new id, so building the same refund twice gives two separate
        // records.
        this.id = UUIDFactory.generateUUID();
        this.payId = payId;
        this.status = status;
        this.amount = amount;
        this.reason = reason;
        this.origin = origin;
        // completeTime is not set here and stays null until setCompleteTime is called.
        this.createTime = DateUtils.getCurrentTime();
        this.version = 0L;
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

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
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

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
