/*
 * Holds an order's details (the order itself, its payment methods, invoice and applied privileges)
 * on top of the BaseInfo response fields. It can be passed between Android components as a
 * Parcelable. toPB turns it into a GetOrderDetailResultResp by converting the order, each payment
 * method and each privilege through their own toPB methods.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

import java.util.ArrayList;
import java.util.List;

public class GetOrderDetailResult extends BaseInfo implements Parcelable {


    private OrderInfo orderInfo;
    private List<PayWayInfo> orderPayWay;
    private OrderInvoiceBean invoice;
    private List<OrderPrivilegeInfo> privilegesInfo;

    public OrderInvoiceBean getInvoice() {
        return invoice;
    }

    public void setInvoice(OrderInvoiceBean invoice) {
        this.invoice = invoice;
    }

    public List<OrderPrivilegeInfo> getPrivilegesInfo() {
        return privilegesInfo;
    }

    public void setPrivilegesInfo(List<OrderPrivilegeInfo> privilegesInfo) {
        this.privilegesInfo = privilegesInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<PayWayInfo> getOrderPayWay() {
        return orderPayWay;
    }

    public void setOrderPayWay(List<PayWayInfo> orderPayWay) {
        this.orderPayWay = orderPayWay;
    }

    public GetOrderDetailResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: order info, payment list, invoice,
        // then privileges; only these four fields travel through the parcel.
        dest.writeParcelable(this.orderInfo, flags);
        dest.writeTypedList(this.orderPayWay);
        dest.writeParcelable(this.invoice, flags);
        // Privileges go through the generic writeList rather than writeTypedList, so the reader
        // must supply a class loader to rebuild each element.
        dest.writeList(this.privilegesInfo);
    }

    protected GetOrderDetailResult(Parcel in) {
        this.orderInfo = in.readParcelable(OrderInfo.class.getClassLoader());
        this.orderPayWay = in.createTypedArrayList(PayWayInfo.CREATOR);
        this.invoice = in.readParcelable(OrderInvoiceBean.class.getClassLoader());
        // readList appends into an existing list, so an empty ArrayList is created first.
        this.privilegesInfo = new ArrayList<OrderPrivilegeInfo>();
        in.readList(this.privilegesInfo, OrderPrivilegeInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetOrderDetailResult> CREATOR = new Parcelable.Creator<GetOrderDetailResult>() {
        @Override
        public GetOrderDetailResult createFromParcel(Parcel source) {
            return new GetOrderDetailResult(source);
        }

        @Override
        public GetOrderDetailResult[] newArray(int size) {
            return new GetOrderDetailResult[size];
        }
    };

    public GetOrderDetailResultRespMsg.GetOrderDetailResultResp toPB(){
        // Null payment or privilege lists turn into empty repeated fields.
        List<GetOrderDetailResultRespMsg.PayWayInfo> orderPayWay=new ArrayList<>();
        if (this.orderPayWay!=null) {
            for (PayWayInfo payWayInfo : this.orderPayWay) {
                GetOrderDetailResultRespMsg.PayWayInfo payWayResp=payWayInfo.toPB();
                orderPayWay.add(payWayResp);
            }
        }
        List<GetOrderDetailResultRespMsg.OrderPrivilegeInfo>privilegeInfoList=new ArrayList<>();
        if (privilegesInfo!=null) {
            for (OrderPrivilegeInfo privilegeInfo : this.privilegesInfo) {
                GetOrderDetailResultRespMsg.OrderPrivilegeInfo privilegeInfoMsg=privilegeInfo.toPB();
                privilegeInfoList.add(privilegeInfoMsg);
            }
        }
        // orderInfo must be set before toPB is called, because its own toPB is called without a
        // null check. The invoice is not copied into the message, and the return code is always
        // 200 whatever the inherited code says.
        GetOrderDetailResultRespMsg.GetOrderDetailResultResp getOrderDetailResultResp= GetOrderDetailResultRespMsg.GetOrderDetailResultResp.newBuilder()
                .setOrderInfo(orderInfo.toPB()).addAllOrderPayWay(orderPayWay)
                .addAllPrivilegesInfo(privilegeInfoList).setReturnCode(200)
                .build();
        return getOrderDetailResultResp;
    }
}
