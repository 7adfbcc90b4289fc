/*
 * Order-submission data: desk, remark, source, type, price, dish and desk lists, a serving id and
 * the diner count. It is either built empty and filled through setters, or built from a
 * SubmitOrderMsg.SubmitOrder, copying only desk name, desk type, order source, order type, remark
 * and serving id from its submit-order info. Expose marks the fields Gson handles when configured
 * to exclude unannotated fields.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.SubmitOrderMsg;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SubmitOrderBean {
    @Expose
    private String deskId;
    /**
     * Lacks Expose, so it is left out of JSON when Gson excludes unannotated fields; dishList is
     * skipped the same way.
     */
    private String deskType;
    @Expose
    private String deskNo;
    @Expose
    private String remark;//订单备注
    @Expose
    private int orderSource = 0;//0 pc,1小程序
    @Expose
    private String orderType;
    /**
     * Never computed here from the dish list; it stays 0 until setTotalPrice is called.
     */
    @Expose
    private int totalPrice;
    private List<OrderDetailDishList> dishList;
    @Expose
    private String servingId;
    @Expose
    private int isSaleSameDish;
    @Expose
    private int mealsNumber;//就餐人数
    @Expose
    private List<DeskInfo> deskInfo;
    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<OrderDetailDishList> getDishList() {
        return dishList;
    }

    public void setDishList(List<OrderDetailDishList> dishList) {
        this.dishList = dishList;
    }

    public String getServingId() {
        return servingId;
    }

    public void setServingId(String servingId) {
        this.servingId = servingId;
    }

    public int getIsSaleSameDish() {
        return isSaleSameDish;
    }

    public void setIsSaleSameDish(int isSaleSameDish) {
        this.isSaleSameDish = isSaleSameDish;
    }

    public int getMealsNumber() {
        return mealsNumber;
    }

    public void setMealsNumber(int mealsNumber) {
        this.mealsNumber = mealsNumber;
    }

    public List<DeskInfo> getDeskInfo() {
        return deskInfo;
    }

    public void setDeskInfo(List<DeskInfo> deskInfo) {
        this.deskInfo = deskInfo;
    }

    public SubmitOrderBean() {
        super();
    }

    /**
     * Fields not copied here (deskId, totalPrice, dishList, isSaleSameDish, mealsNumber, deskInfo)
     * keep their defaults of null or 0.
     */
    public SubmitOrderBean(SubmitOrderMsg.SubmitOrder mSubmitOrderMsg) {
        setDeskNo(mSubmitOrderMsg.getSubmitOrderInfo().getDeskName());
        // Concatenating an empty string turns the message's desk type into its string form, so a
        // value of 2 is stored as "2"; orderType is converted the same way below.
        setDeskType(mSubmitOrderMsg.getSubmitOrderInfo().getDeskType() + "");
        setOrderSource(mSubmitOrderMsg.getSubmitOrderInfo().getOrderSource());
        setOrderType(mSubmitOrderMsg.getSubmitOrderInfo().getOrderType() + "");
        setRemark(mSubmitOrderMsg.getSubmitOrderInfo().getRemark());
        setServingId(mSubmitOrderMsg.getSubmitOrderInfo().getServingId());
    }
}
