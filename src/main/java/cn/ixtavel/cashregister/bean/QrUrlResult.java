/*
 * Holds a payment URL, payment and order ids, an int amount and a list of returned coupons, and
 * adds the status fields of BaseInfo. It can be passed between Android components as a Parcelable,
 * and toPB turns it into a PayByCSBResp protobuf message. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them. The inherited return code reaches the message only
 * through returnCodeTOInt.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.PayByCSBRespMsg;

import java.util.List;

public class QrUrlResult extends BaseInfo  implements Parcelable{
    private   String url;

    private List<ReturnCouponMSG> returnCoupons;

    private String paymentId;
    private String orderId;
    private int money;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public QrUrlResult() { }

    /**
     * Reads the five fields in the same order writeToParcel writes them. If one side changes
     * without the other, every later field is read from the wrong slot.
     */
    protected QrUrlResult(Parcel in) {
        url = in.readString();
        returnCoupons = in.createTypedArrayList(ReturnCouponMSG.CREATOR);
        paymentId = in.readString();
        orderId = in.readString();
        money = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example one carried in an Intent
     * or a Bundle.
     */
    public static final Creator<QrUrlResult> CREATOR = new Creator<QrUrlResult>() {
        @Override
        public QrUrlResult createFromParcel(Parcel in) {
            return new QrUrlResult(in);
        }

        @Override
        public QrUrlResult[] newArray(int size) {
            return new QrUrlResult[size];
        }
    };

    public List<ReturnCouponMSG> getReturnCouponMSGs() {
        return returnCoupons;
    }

    public void setReturnCouponMSGs(List<ReturnCouponMSG> returnCouponMSGs) {
        this.returnCoupons = returnCouponMSGs;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's five fields. Nothing inherited from BaseInfo, such as the return
     * code, is written, so a copy rebuilt from the parcel does not carry it over.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeTypedList(returnCoupons);
        dest.writeString(paymentId);
        dest.writeString(orderId);
        dest.writeInt(money);
    }

    /**
     * Protobuf builders reject null strings, so a null id or url becomes an empty string. money
     * and the coupon list are not put into the message.
     */
    public PayByCSBRespMsg.PayByCSBResp toPB(){
        PayByCSBRespMsg.PayByCSBResp payRespMsg = PayByCSBRespMsg.PayByCSBResp.newBuilder()
                .setOrderId(null == orderId ? "" : orderId)
                .setPaymentId(null == paymentId ? "" : paymentId )
                .setUrl(null == url ? "" : url)
                .setReturnCode(returnCodeTOInt())
                .build();
        return payRespMsg;
    }

    /**
     * Only "00" maps to 200, and every other code maps to 131409. A null return code also
     * maps to 131409.
     */
    public int  returnCodeTOInt(){
        String returnCode = getReturnCode();
        int code = 131409;
        switch (returnCode == null ? "" : returnCode) {
            case "00":
                code = 200;
                break;
            default:
                break;
        }
        return code;

    }
}
