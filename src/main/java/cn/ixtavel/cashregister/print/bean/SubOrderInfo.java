/*
 * Converts either an OrderInfo or a DeliveryOrderInfo into one flat record whose dish lines are
 * rebuilt as DishDetail trees. In each tree, a main dish holds its optional sub-dishes and a
 * set-meal list, and each set-meal item holds its own sub-dish list. Only the DeliveryOrderInfo
 * path computes per-line prices and carries the third-party service fee, delivery details and
 * coupons. copySubOrderInfo builds a second record with new lists, filled through the dishes'
 * copyDishDetial and the copyBean methods of delivery info and coupons. All fields are read and
 * written through plain accessors, and getCreateTime alone supplies a fallback value.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.DeliveryInfo;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.bean.OrderCouponBean;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SubOrderInfo {

    /**
     * Filled from the same source value as createTime by both converting constructors, but its
     * getter returns null when unset instead of falling back to the current time.
     */
    public String createdTime;

    public String orderId;

    public String orderNo;

    public List<DishDetail> orderDishList;

    public int isPay;

    /**
     * Both print and isPrint are filled from the source's getPrint() in the converting
     * constructors, so they hold the same value unless changed later through their setters.
     */
    public String print;

    public String orderSource;

    /**
     * Holds the string form of the source's order status, produced with String.valueOf.
     */
    public String status;

    /**
     * When this is null, getCreateTime returns the current time instead, but the field itself
     * stays null.
     */
    public String createTime;

    public String remark;

    public String operator;

    private String deskNo;

    private String deskType;

    private double distance;

    private String isPrint;

    private String orderCategory;

    private double payPrice;

    private double returnPrice;

    private double totalPrice;

    private String userClickSeatedTime;

    /**
     * servingInfo and note start non-null so a record built with the no-arg constructor never
     * returns null for them; the converting constructors overwrite both with whatever the source
     * returns, null included.
     */
    private String servingInfo = "";

    private String note = "";

    private String placeOrderDevice;

    private int mealNumber;

    /**
     * Only the DeliveryOrderInfo constructor and copySubOrderInfo assign this, so a record built
     * from OrderInfo keeps 0.
     */
    private int tpServiceFee;

    //配送详情
    private DeliveryInfo deliveryInfo;

    /**
     * Stays null unless the delivery source had at least one coupon; the constructors never assign
     * an empty list.
     */
    private List<OrderCouponBean> orderCouponList;

    public int getMealNumber() {
        return mealNumber;
    }

    public void setMealNumber(int mealNumber) {
        this.mealNumber = mealNumber;
    }

    public String getPlaceOrderDevice() {
        return placeOrderDevice;
    }

    public void setPlaceOrderDevice(String placeOrderDevice) {
        this.placeOrderDevice = placeOrderDevice;
    }

    public String getServingInfo() {
        return servingInfo;
    }

    public void setServingInfo(String servingInfo) {
        this.servingInfo = servingInfo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<DishDetail> getOrderDishList() {
        return orderDishList;
    }

    public void setOrderDishList(List<DishDetail> orderDishList) {
        this.orderDishList = orderDishList;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getPrint() {
        return print;
    }

    public void setPrint(String print) {
        this.print = print;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nothing is stored on fallback, so each call made while the field is null returns a freshly
     * read current time, and two such calls can differ.
     */
    public String getCreateTime() {
        if(createTime == null)
            return DateUtils.getCurrentTime();
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getIsPrint() {
        return isPrint;
    }

    public void setIsPrint(String isPrint) {
        this.isPrint = isPrint;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public double getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(double returnPrice) {
        this.returnPrice = returnPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUserClickSeatedTime() {
        return userClickSeatedTime;
    }

    public void setUserClickSeatedTime(String userClickSeatedTime) {
        this.userClickSeatedTime = userClickSeatedTime;
    }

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

    public List<OrderCouponBean> getOrderCouponList() {
        return orderCouponList;
    }

    public void setOrderCouponList(List<OrderCouponBean> orderCouponList) {
        this.orderCouponList = orderCouponList;
    }

    /**
     * A null dish list prints as "null"; mealNumber, placeOrderDevice, tpServiceFee, delivery info
     * and coupons are not part of the output.
     */
    @Override
    public String toString() {
        return "SubOrderInfo{" +
                "createdTime='" + createdTime + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderDishList=" + (orderDishList == null ? null : orderDishList.toString()) +
                ", isPay=" + isPay +
                ", print='" + print + '\'' +
                ", orderSource='" + orderSource + '\'' +
                ", status='" + status + '\'' +
                ", createTime='" + createTime + '\'' +
                ", remark='" + remark + '\'' +
                ", operator='" + operator + '\'' +
                ", deskNo='" + deskNo + '\'' +
                ", deskType='" + deskType + '\'' +
                ", distance=" + distance +
                ", isPrint='" + isPrint + '\'' +
                ", orderCategory='" + orderCategory + '\'' +
                ", payPrice=" + payPrice +
                ", returnPrice=" + returnPrice +
                ", totalPrice=" + totalPrice +
                ", userClickSeatedTime='" + userClickSeatedTime + '\'' +
                ", servingInfo='" + servingInfo + '\'' +
                ", note='" + note + '\'' +
                '}';
    }

    /**
     * Leaves every field at its default; copySubOrderInfo starts from this and fills the fields
     * through setters.
     */
    public SubOrderInfo(){

    }

    /**
     * Iterates getDishList() without a null check, so a null dish list throws a
     * NullPointerException; no prices are computed on this path.
     */
    public SubOrderInfo(OrderInfo orderInfo){
        setCreateTime(orderInfo.getCreateTime());
        setOrderId(orderInfo.getOrderId());
        setOrderNo(orderInfo.getOrderNo());
        List<DishDetail> orderDishList = new ArrayList<>();
        for(OrderDetailDishList detailDishList:orderInfo.getDishList()){
            DishDetail dishDetail = new DishDetail(detailDishList);
            // A main dish gets a sub-dish list only when the source has one; otherwise its
            // sub-dish list is left however the DishDetail constructor set it.
            if (null!=detailDishList.getSubDishList()) {
                List<DishDetail> subDishList = new ArrayList<>();
                for(OrderDetailDishList subDishInfo:detailDishList.getSubDishList()) {
                    subDishList.add(new DishDetail(subDishInfo));
                }
                dishDetail.setSubDishList(subDishList);
            }
            // The set-meal list, unlike the main dish's sub-dish list, is always assigned, and is
            // empty when the source has none.
            List<DishDetail> setMealDishList = new ArrayList<>();
            if (null!=detailDishList.getSetMealDishList()) {
                for(OrderDetailDishList orderDetailDishList:detailDishList.getSetMealDishList()) {
                    DishDetail setMealDishDetail = new DishDetail(orderDetailDishList);

                    List<DishDetail> subDishList = new ArrayList<>();
                    // Inside a set meal, each item's sub-dish list is always set, and stays empty
                    // when the source has none.
                    if (null!=orderDetailDishList.getSubDishList()) {
                        for(OrderDetailDishList subDishInfo:orderDetailDishList.getSubDishList()) {
                            subDishList.add(new DishDetail(subDishInfo));
                        }
                    }
                    setMealDishDetail.setSubDishList(subDishList);

                    setMealDishList.add(setMealDishDetail);
                }
            }
            dishDetail.setSetMealDishList(setMealDishList);
            orderDishList.add(dishDetail);
        }
        setOrderDishList(orderDishList);
        setIsPay(orderInfo.getIsPay());
        setIsPrint(orderInfo.getPrint());
        setPrint(orderInfo.getPrint());
        setOrderSource(orderInfo.getOrderSource());
        setStatus(String.valueOf(orderInfo.getOrderStatus()));
        setCreatedTime(orderInfo.getCreateTime());
        setRemark(orderInfo.getRemark());
        setOperator(orderInfo.getOperator());
        setDeskNo(orderInfo.getDeskNo());
        setDeskType(orderInfo.getDeskType());
        setDistance(orderInfo.getPayDiscount());
        setIsPrint(orderInfo.getPrint());
        // String.valueOf turns the numeric category into its text form, the same result as the
        // string concatenation used by the delivery constructor.
        setOrderCategory(String.valueOf(orderInfo.getOrderCategory()));
        setUserClickSeatedTime(orderInfo.getUserClickSeatedTime());
        setServingInfo(orderInfo.getServingInfo());
        setNote(orderInfo.getNote());
        setPlaceOrderDevice(orderInfo.getPlaceOrderDevice());
        setMealNumber(orderInfo.getMealNumber());
    }

    /**
     * Builds the same dish trees as the OrderInfo constructor. In addition, it prices every main
     * dish and each of its direct sub-dishes, and copies the service fee, delivery info and
     * coupons.
     */
    public SubOrderInfo(DeliveryOrderInfo orderInfo){
        setCreateTime(orderInfo.getCreateTime());
        setOrderId(orderInfo.getOrderId());
        setOrderNo(orderInfo.getOrderNo());
        List<DishDetail> orderDishList = new ArrayList<>();
        for(OrderDetailDishList detailDishList:orderInfo.getMainDishList()){
            DishDetail dishDetail = new DishDetail(detailDishList);
            // Line price = unit price × quantity − discount, all as whole numbers; for example, a
            // unit price of 1250, a quantity of 2 and a discount of "300" give 1250 × 2 − 300 =
            // 2200.
            int currentSubPrice = 0;

            // The (int) cast applies to the unit price alone, before the multiplication, so any
            // fractional part of the price is dropped first.
            currentSubPrice += (int)detailDishList.getDishPriceByFen()*detailDishList.getNum();
            // The discount arrives as a string and is parsed as a whole number; a null or
            // non-integer discount throws NumberFormatException and aborts the whole constructor.
            currentSubPrice -= Integer.parseInt(detailDishList.getDiscount());
            dishDetail.setMainAndCurrentSubPrice(currentSubPrice);
            if (null!=detailDishList.getSubDishList()) {
                List<DishDetail> subDishList = new ArrayList<>();
                for(OrderDetailDishList subDishInfo:detailDishList.getSubDishList()) {
                    // Each direct sub-dish is priced on its own by the same formula, independent
                    // of its main dish's price.
                    int subPrice = (int)subDishInfo.getDishPriceByFen()*subDishInfo.getNum();
                    subPrice -= Integer.parseInt(subDishInfo.getDiscount());
                    DishDetail subDishDetail = new DishDetail(subDishInfo);
                    subDishDetail.setMainAndCurrentSubPrice(subPrice);
                    subDishList.add(subDishDetail);
                }
                dishDetail.setSubDishList(subDishList);
            }
            List<DishDetail> setMealDishList = new ArrayList<>();
            if (null!=detailDishList.getSetMealDishList()) {
                for(OrderDetailDishList orderDetailDishList:detailDishList.getSetMealDishList()) {
                    // Set-meal items and their sub-dishes are converted without any computed
                    // price.
                    DishDetail setMealDishDetail = new DishDetail(orderDetailDishList);
                    List<DishDetail> subDishList = new ArrayList<>();
                    if (null!=orderDetailDishList.getSubDishList()) {
                        for(OrderDetailDishList subDishInfo:orderDetailDishList.getSubDishList()) {
                            subDishList.add(new DishDetail(subDishInfo));
                        }
                    }
                    setMealDishDetail.setSubDishList(subDishList);
                    setMealDishList.add(setMealDishDetail);
                }
            }
            dishDetail.setSetMealDishList(setMealDishList);
            orderDishList.add(dishDetail);
        }
        setOrderDishList(orderDishList);
        setIsPay(orderInfo.getIsPay());
        setIsPrint(orderInfo.getPrint());
        setPrint(orderInfo.getPrint());
        setOrderSource(orderInfo.getOrderSource());
        setStatus(String.valueOf(orderInfo.getOrderStatus()));
        setCreatedTime(orderInfo.getCreateTime());
        setRemark(orderInfo.getRemark());
        setOperator(orderInfo.getOperator());
        setDeskNo(orderInfo.getDeskNo());
        setDeskType(orderInfo.getDeskType());
        setDistance(orderInfo.getPayDiscount());
        setIsPrint(orderInfo.getPrint());
        setOrderCategory(orderInfo.getOrderCategory()+"");
        setUserClickSeatedTime(orderInfo.getUserClickSeatedTime());
        setServingInfo(orderInfo.getServingInfo());
        setNote(orderInfo.getNote());
        setPlaceOrderDevice(orderInfo.getPlaceOrderDevice());
        setMealNumber(orderInfo.getMealNumber());
        setTpServiceFee(orderInfo.getTpServiceFee());
        // Stores the source's DeliveryInfo object itself, whereas copySubOrderInfo stores a
        // copyBean copy.
        setDeliveryInfo(orderInfo.getDeliveryInfo());
        // Each coupon goes in as its copyBean result, so the record holds a new list rather than
        // the source's own list.
        if(orderInfo.getOrderCoupons() != null && orderInfo.getOrderCoupons().size()>0){
            List<OrderCouponBean> orderCouponBeans = new ArrayList<>();
            for(OrderCouponBean orderCouponBean:orderInfo.getOrderCoupons()){
                orderCouponBeans.add(orderCouponBean.copyBean());
            }
            setOrderCouponList(orderCouponBeans);
        }
    }

    /**
     * The copy gets new list objects for dishes and coupons, so adding or removing entries in the
     * copy leaves this record's lists unchanged.
     */
    public SubOrderInfo copySubOrderInfo() {
        SubOrderInfo subOrderInfo = new SubOrderInfo();
        subOrderInfo.setCreatedTime(this.createdTime);
        subOrderInfo.setOrderId(this.orderId);
        subOrderInfo.setOrderNo(this.orderNo);
        // The copy's dish list is always a new list, empty when this record's list is null, so the
        // copy never has a null dish list.
        List<DishDetail> list = new ArrayList<>();
        if (null!=this.getOrderDishList()) {
            for (DishDetail dishDetail : this.getOrderDishList()) {
                list.add(dishDetail.copyDishDetial());
            }
        }
        subOrderInfo.setOrderDishList(list);
        subOrderInfo.setIsPay(this.isPay);
        subOrderInfo.setPrint(this.print);
        subOrderInfo.setOrderSource(this.orderSource);
        subOrderInfo.setStatus(this.status);
        // Copies the raw field rather than calling getCreateTime, so a null createTime stays null
        // and the copy keeps falling back to the current time at each read.
        subOrderInfo.setCreateTime(this.createTime);
        subOrderInfo.setRemark(this.remark);
        subOrderInfo.setOperator(this.operator);
        subOrderInfo.setDeskNo(this.deskNo);
        subOrderInfo.setDeskType(this.deskType);
        subOrderInfo.setDistance(this.distance);
        subOrderInfo.setIsPrint(this.isPrint);
        subOrderInfo.setOrderCategory(this.orderCategory);
        subOrderInfo.setPayPrice(this.payPrice);
        subOrderInfo.setReturnPrice(this.returnPrice);
        subOrderInfo.setTotalPrice(this.totalPrice);
        subOrderInfo.setUserClickSeatedTime(this.userClickSeatedTime);
        subOrderInfo.setServingInfo(this.servingInfo);
        subOrderInfo.setNote(this.note);
        subOrderInfo.setPlaceOrderDevice(this.placeOrderDevice);
        subOrderInfo.setMealNumber(this.mealNumber);
        subOrderInfo.setTpServiceFee(this.tpServiceFee);
        // When this record has no delivery info, the copy keeps null as well.
        if(this.deliveryInfo!=null){
            subOrderInfo.setDeliveryInfo(this.deliveryInfo.copyBean());
        }
        // Coupons are copied only when at least one exists; an empty list here leaves the copy's
        // coupon list null.
        if(orderCouponList!=null && orderCouponList.size()>0){
            List<OrderCouponBean> orderCouponBeans = new ArrayList<>();
            for(OrderCouponBean orderCouponBean:orderCouponList){
                orderCouponBeans.add(orderCouponBean.copyBean());
            }
            subOrderInfo.setOrderCouponList(orderCouponBeans);
        }
        return subOrderInfo;
    }
}
