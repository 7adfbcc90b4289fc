/*
 * Carries one takeout delivery record and moves it between Android components as a Parcel:
 * customer contact, timestamps, courier, invoice title and fee amounts in cents. copyBean gives a
 * separate instance, so one copy can be edited without changing the other. The Parcel constructor
 * and writeToParcel must handle the fourteen fields in exactly the same order and with the same
 * types. CREATOR is the hook Android uses to rebuild the object from that stream.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 外卖配送信息，金额为分
 */
public class DeliveryInfo implements Parcelable {

    private String name;
    private int sex;//0 女士 1 先生
    private String phone;
    private String address;
    private String createTime;
    private String prepDeliveryTime;//预计送达时间
    private String deliverName;
    private String deliverPhone;
    private String invoiceTitle;
    /**
     * Amounts are int cents, so 12.50 yuan is stored as 1250. An int tops out near 21,474,836 yuan
     * before it overflows.
     */
    private int custPrice;//顾客实付
    private int custDeliveryFee;//顾客配送费
    private int shopDeliverFee;//商家配送费
    private int packageFee;//餐盒费
    /**
     * A new instance starts at 0, which is not the cash-on-delivery value 1.
     */
    private int offlinePay;//1 货到付款

    public DeliveryInfo() {
    }

    /**
     * 拷贝（字段都是不可变值）
     */
    public DeliveryInfo copyBean() {
        // Copies field by field through the setters. When a field is added to the class, it must
        // be added here too, or the copy silently keeps the default null or 0.
        DeliveryInfo info = new DeliveryInfo();
        info.setName(name);
        info.setSex(sex);
        info.setPhone(phone);
        info.setAddress(address);
        info.setCreateTime(createTime);
        info.setPrepDeliveryTime(prepDeliveryTime);
        info.setDeliverName(deliverName);
        info.setDeliverPhone(deliverPhone);
        info.setInvoiceTitle(invoiceTitle);
        info.setCustPrice(custPrice);
        info.setCustDeliveryFee(custDeliveryFee);
        info.setShopDeliverFee(shopDeliverFee);
        info.setPackageFee(packageFee);
        info.setOfflinePay(offlinePay);
        return info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPrepDeliveryTime() {
        return prepDeliveryTime;
    }

    public void setPrepDeliveryTime(String prepDeliveryTime) {
        this.prepDeliveryTime = prepDeliveryTime;
    }

    public String getDeliverName() {
        return deliverName;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public String getDeliverPhone() {
        return deliverPhone;
    }

    public void setDeliverPhone(String deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public int getCustPrice() {
        return custPrice;
    }

    public void setCustPrice(int custPrice) {
        this.custPrice = custPrice;
    }

    public int getCustDeliveryFee() {
        return custDeliveryFee;
    }

    public void setCustDeliveryFee(int custDeliveryFee) {
        this.custDeliveryFee = custDeliveryFee;
    }

    public int getShopDeliverFee() {
        return shopDeliverFee;
    }

    public void setShopDeliverFee(int shopDeliverFee) {
        this.shopDeliverFee = shopDeliverFee;
    }

    public int getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(int packageFee) {
        this.packageFee = packageFee;
    }

    public int getOfflinePay() {
        return offlinePay;
    }

    public void setOfflinePay(int offlinePay) {
        this.offlinePay = offlinePay;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Parcel values carry no names, so
     * swapping two String reads (for example phone and address) silently mixes them up, and a
     * String/int mismatch shifts every later read.
     */
    protected DeliveryInfo(Parcel in) {
        this.name = in.readString();
        this.sex = in.readInt();
        this.phone = in.readString();
        this.address = in.readString();
        this.createTime = in.readString();
        this.prepDeliveryTime = in.readString();
        this.deliverName = in.readString();
        this.deliverPhone = in.readString();
        this.invoiceTitle = in.readString();
        this.custPrice = in.readInt();
        this.custDeliveryFee = in.readInt();
        this.shopDeliverFee = in.readInt();
        this.packageFee = in.readInt();
        this.offlinePay = in.readInt();
    }

    /**
     * This write order is the contract the Parcel constructor reads against, so keep both lists in
     * step when fields change. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.sex);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.createTime);
        dest.writeString(this.prepDeliveryTime);
        dest.writeString(this.deliverName);
        dest.writeString(this.deliverPhone);
        dest.writeString(this.invoiceTitle);
        dest.writeInt(this.custPrice);
        dest.writeInt(this.custDeliveryFee);
        dest.writeInt(this.shopDeliverFee);
        dest.writeInt(this.packageFee);
        dest.writeInt(this.offlinePay);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays when reading this type back
     * from a Parcel.
     */
    public static final Creator<DeliveryInfo> CREATOR = new Creator<DeliveryInfo>() {
        @Override
        public DeliveryInfo createFromParcel(Parcel in) {
            return new DeliveryInfo(in);
        }

        @Override
        public DeliveryInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android then fills.
            return new DeliveryInfo[size];
        }
    };
}
