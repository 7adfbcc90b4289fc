/*
 * Holds a coupon returned after payment, with its name, count and amount, and is a Parcelable so
 * Android can pass it between components. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支付后退回的优惠券
 */
public class ReturnCouponMSG implements Parcelable {

    private String name;
    private int num;
    private int amount;

    public ReturnCouponMSG() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * The order must match writeToParcel (name, num, amount); changing one side alone puts values
     * into the wrong fields.
     */
    protected ReturnCouponMSG(Parcel in) {
        this.name = in.readString();
        this.num = in.readInt();
        this.amount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.num);
        dest.writeInt(this.amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ReturnCouponMSG> CREATOR = new Creator<ReturnCouponMSG>() {
        @Override
        public ReturnCouponMSG createFromParcel(Parcel in) {
            return new ReturnCouponMSG(in);
        }

        @Override
        public ReturnCouponMSG[] newArray(int size) {
            return new ReturnCouponMSG[size];
        }
    };
}
