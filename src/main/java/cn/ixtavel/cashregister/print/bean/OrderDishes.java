/*
 * Groups the dishes of one order with its order id and two int flags for payment and printing.
 * PrintDataResult holds a list of these.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

public class OrderDishes {
    private String orderId;
    private List<DishDetail> dises;
    /**
     * Like isPrint, this is an int flag stored as given, with no restriction on its value.
     */
    private int isPay;
    private int isPrint;

    public List<DishDetail> getDises() {
        return dises;
    }

    public void setDises(List<DishDetail> dises) {
        this.dises = dises;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsPrint() {
        return isPrint;
    }

    public void setIsPrint(int isPrint) {
        this.isPrint = isPrint;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
