/*
 * Parcelable record of one coupon applied to an order, holding the discount amount, rule and type,
 * the order, parent order and pay item it belongs to, and its status. Instances come from JSON
 * through objectFromData, from a Parcel through CREATOR, or from copyBean. The Parcel constructor
 * and writeToParcel must list the same thirteen fields in the same order, each read with the same
 * type it was written with.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class OrderCouponBean implements Parcelable {
    private String actKeyId;        //消费送券主键
    private String className;       //优惠券类名
    private int discount;           //优惠金额
    private String  discountRule;   //优惠规则
    private int discountType;       //优惠方式
    private String id;
    private String orderId;         //订单
    private String parentOrderId;   //拆分订单
    private String payId;           //支付项
    private String privilegeId;     //优惠券主键id
    private String privilegeName;   //优惠券名称
    private int privilegeType;      //优惠券类型
    private int status;

    /**
     * Parcel data carries no field names, so each read matches the write at the same position in
     * writeToParcel. Adding, removing or reordering a field on only one side shifts every later
     * value, for example reading an int where a string was written.
     */
    protected  OrderCouponBean(Parcel in) {
        actKeyId = in.readString();
        className = in.readString();
        discount = in.readInt();
        discountRule = in.readString();
        discountType = in.readInt();
        id = in.readString();
        orderId = in.readString();
        parentOrderId = in.readString();
        payId = in.readString();
        privilegeId = in.readString();
        privilegeName = in.readString();
        privilegeType = in.readInt();
        status = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the Parcel
     * constructor above, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<OrderCouponBean> CREATOR = new Creator<OrderCouponBean>() {
        @Override
        public OrderCouponBean createFromParcel(Parcel in) {
            return new OrderCouponBean(in);
        }

        @Override
        public OrderCouponBean[] newArray(int size) {
            return new OrderCouponBean[size];
        }
    };

    /**
     * Gson maps JSON keys to these fields by their Java names, so keys such as actKeyId must match
     * exactly; keys missing from the JSON leave ints at 0 and strings null. A new Gson instance is
     * built on every call.
     */
    public static OrderCouponBean objectFromData(String str) {
        return new Gson().fromJson(str, OrderCouponBean.class);
    }

    public String getActKeyId() {
        return actKeyId;
    }

    public void setActKeyId(String actKeyId) {
        this.actKeyId = actKeyId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getDiscountRule() {
        return discountRule;
    }

    public void setDiscountRule(String discountRule) {
        this.discountRule = discountRule;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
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

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actKeyId);
        dest.writeString(className);
        dest.writeInt(discount);
        dest.writeString(discountRule);
        dest.writeInt(discountType);
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(parentOrderId);
        dest.writeString(payId);
        dest.writeString(privilegeId);
        dest.writeString(privilegeName);
        dest.writeInt(privilegeType);
        dest.writeInt(status);
    }

    /**
     * Protected, so code outside this package and its subclasses gets instances only through
     * objectFromData, CREATOR or copyBean.
     */
    protected OrderCouponBean() {
    }

    /**
     * Copies all thirteen fields. Each is an int or an immutable String, so later setter calls on
     * the copy leave the original unchanged.
     */
    public OrderCouponBean copyBean() {
        OrderCouponBean couponBean = new OrderCouponBean();
        couponBean.setActKeyId(this.actKeyId);
        couponBean.setClassName(this.className);
        couponBean.setDiscount(this.discount);
        couponBean.setDiscountRule(this.discountRule);
        couponBean.setDiscountType(this.discountType);
        couponBean.setId(this.id);
        couponBean.setOrderId(this.orderId);
        couponBean.setParentOrderId(this.parentOrderId);
        couponBean.setPayId(this.payId);
        couponBean.setPrivilegeId(this.privilegeId);
        couponBean.setPrivilegeName(this.privilegeName);
        couponBean.setPrivilegeType(this.privilegeType);
        couponBean.setStatus(this.status);
        return couponBean;
    }
}
