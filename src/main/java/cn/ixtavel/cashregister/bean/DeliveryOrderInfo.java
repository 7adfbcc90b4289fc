/*
 * Extends OrderInfo with delivery order amounts, delivery details, coupons and main dishes, and
 * extends its parceling. The parent writes and reads its own fields first, then this class appends
 * its own in a fixed order, so the Parcel constructor and writeToParcel must mirror each other
 * after the super call.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;

import java.util.List;

public class DeliveryOrderInfo extends OrderInfo {
    //退款金额
    private int returnPrice,
            tpServiceFee,//  配送费
            totalPrice;
    private int payPrice;

    public int getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(int returnPrice) {
        this.returnPrice = returnPrice;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<OrderDetailDishList> getMainDishList() {
        return mainDishList;
    }

    public void setMainDishList(
            List<OrderDetailDishList> mainDishList) {
        this.mainDishList = mainDishList;
    }

    private List<OrderDetailDishList> mainDishList;

    public int getTpServiceFee() {
        return tpServiceFee;
    }

    public void setTpServiceFee(int tpServiceFee) {
        this.tpServiceFee = tpServiceFee;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    private DeliveryInfo deliveryInfo;

    public List<OrderCouponBean> getOrderCoupons() {
        return orderCoupons;
    }

    public void setOrderCoupons(List<OrderCouponBean> orderCoupons) {
        this.orderCoupons = orderCoupons;
    }

    private List<OrderCouponBean> orderCoupons;

    /**
     * super(in) must run first because the parent's fields sit at the front of the parcel; the
     * four ints then follow in the order returnPrice, tpServiceFee, totalPrice, payPrice.
     */
    public DeliveryOrderInfo(Parcel in) {
        super(in);
        this.returnPrice = in.readInt();
        this.tpServiceFee = in.readInt();
        this.totalPrice = in.readInt();
        this.payPrice = in.readInt();
        this.deliveryInfo = in.readParcelable(DeliveryInfo.class.getClassLoader());
        // Typed lists come back as new ArrayLists, with each element built by its CREATOR.
        this.orderCoupons = in.createTypedArrayList(OrderCouponBean.CREATOR);
        this.mainDishList = in.createTypedArrayList(OrderDetailDishList.CREATOR);
        // Reads and discards one parcelable slot to stay aligned with the null that writeToParcel
        // puts last; removing only one side would shift the stream.
        in.readParcelable(OrderInvoiceBean.class.getClassLoader());
    }
    public DeliveryOrderInfo() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.returnPrice);
        dest.writeInt(this.tpServiceFee);
        dest.writeInt(this.totalPrice);
        dest.writeInt(this.payPrice);
        dest.writeParcelable(this.deliveryInfo, flags);
        dest.writeTypedList(this.orderCoupons);
        dest.writeTypedList(this.mainDishList);
        // Writes a null parcelable as the final slot, which the Parcel constructor consumes and
        // drops.
        dest.writeParcelable(null, flags);

    }

}
