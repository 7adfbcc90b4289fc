/*
 * Response bean holding delivery orders fetched over HTTP; the list is set through the constructor
 * or setOrderList and read through getOrderList.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

public class GetDeliveryFromHttp extends BaseInfo{
    List<DeliveryOrderInfo> orderData;

   public GetDeliveryFromHttp(List<DeliveryOrderInfo> orderData) {
       this.orderData=orderData;
   }

   public List<DeliveryOrderInfo> getOrderList(){
       return orderData;
   }

    public void setOrderList(List<DeliveryOrderInfo> orderData){
        this.orderData=orderData;
    }
}
