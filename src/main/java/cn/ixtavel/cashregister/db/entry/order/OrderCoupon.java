/*
 * Holds one coupon or privilege row attached to an order, as a mutable bean with a getter and
 * setter per field. The three-argument constructor builds a new record: it draws a fresh id,
 * points parentOrderId at the same order and looks up privilegeName from the type code. The full
 * constructor rebuilds an instance from stored values field by field. No method checks or derives
 * anything beyond that, so keeping privilegeType and privilegeName consistent is up to whoever
 * calls the setters.
 */
package cn.ixtavel.cashregister.db.entry.order;

import cn.ixtavel.cashregister.db.constant.PrivilegeConstants;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;

public class OrderCoupon {
    private String id;
    private String orderId;
    private String parentOrderId;
    /**
     * Boxed, so it can be null after the no-arg or full constructor; the three-argument
     * constructor always sets it from an int.
     */
    private Integer privilegeType;
    private Integer discount;
    /**
     * Starts at 4 for the no-arg and three-argument constructors; the full constructor overwrites
     * it, with null if it is passed one.
     */
    private Integer discountType = 4;
    private String privilegeName;
    private String privilegeId;
    private String actKeyId;
    private String payId;
    private int status;
    private String discountRule;
    private String consumeAmountLimit;
    /**
     * Set only through the full constructor and setVersion; nothing in this class reads or changes
     * it, and coupons from the other two constructors start at 0.
     */
    private long version;


    public OrderCoupon() {
    }

    /**
     * Builds a new order discount. privilegeId becomes a non-null empty string, while actKeyId,
     * payId, discountRule and consumeAmountLimit stay null and status stays 0. Both int arguments
     * are boxed into Integer fields, so they are never null after this constructor.
     */
    public OrderCoupon(String orderId, int privilegeType, int discount) {
        this.id = UUIDFactory.generateUUID();
        this.orderId = orderId;
        // A new coupon's parent is the order it belongs to; the two ids differ only once
        // setParentOrderId or the full constructor supplies another value.
        this.parentOrderId = orderId;
        this.privilegeType = privilegeType;
        this.discount = discount;
        // The name is looked up from the type code only here, so a later setPrivilegeType leaves
        // privilegeName unchanged.
        this.privilegeName = PrivilegeConstants.OrderPrivilegeType.getName(privilegeType);
        this.privilegeId = "";
    }

    /**
     * Rebuilds an instance from stored values with no defaults or checks. The parameter order
     * differs from the field order: privilegeId comes before privilegeType, and parentOrderId sits
     * near the end, so positional calls must follow this signature.
     */
    public OrderCoupon(String id, String orderId, String actKeyId, String payId, int status, String discountRule, String privilegeId, Integer privilegeType, String privilegeName, Integer discount, String parentOrderId, Integer discountType, String consumeAmountLimit, long version) {
        this.id = id;
        this.orderId = orderId;
        this.actKeyId = actKeyId;
        this.payId = payId;
        this.status = status;
        this.discountRule = discountRule;
        this.privilegeId = privilegeId;
        this.privilegeType = privilegeType;
        this.privilegeName = privilegeName;
        this.discount = discount;
        this.parentOrderId = parentOrderId;
        this.discountType = discountType;
        this.consumeAmountLimit = consumeAmountLimit;
        this.version = version;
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

    public String getActKeyId() {
        return actKeyId;
    }

    public void setActKeyId(String actKeyId) {
        this.actKeyId = actKeyId;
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

    public String getDiscountRule() {
        return discountRule;
    }

    public void setDiscountRule(String discountRule) {
        this.discountRule = discountRule;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public Integer getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(Integer privilegeType) {
        this.privilegeType = privilegeType;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public String getConsumeAmountLimit() {
        return consumeAmountLimit;
    }

    public void setConsumeAmountLimit(String consumeAmountLimit) {
        this.consumeAmountLimit = consumeAmountLimit;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

}
