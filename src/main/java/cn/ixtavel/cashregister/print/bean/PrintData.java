/*
 * Holds everything a printed order ticket shows: merchant details, order and desk identity,
 * amounts, payment ways, QR code text, invoice info, a main sub-order, added sub-orders and
 * returned dishes. copyBean builds a detached copy and re-copies sub-orders, returned dishes and
 * payment ways through their own copy methods. getShowDishData flattens the dish names of all
 * sub-orders into one line. setOrderId also pushes the id into firstOrder, so the order in which
 * these two are set decides whether they match.
 */
package cn.ixtavel.cashregister.print.bean;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.ArrayList;
import java.util.List;

public class PrintData {

	private String entAddress; // 商家地址
	/**
	 * Filled from LoginValueUtils whenever an instance is constructed, including the new instance
	 * inside copyBean. copyBean then overwrites it with the source's value.
	 */
	private String entName = new LoginValueUtils().getEntShortName(); // 商家名称
	private String entPhone; // 商家电话
	private String userPhone; // 用户电话
	private String orderId; // 用于掉详情接口
	private String orderNo; // 序号
	private double summaryPriceByFen; // 总金额
	private double payAmount; // 支付金额
	private double refundAmount; // 找零
	private double payDiscount; // 优惠金额
	private String deskType; // 台号类别 0内用 1外带
	private String deskNo;// 台号
	private String payFlag; // 是否付钱
	private String lastDeskType; //上个桌台类别 0内用 1外带
	private String lastDeskNo;//上个桌台
	private String arrivedTime; // 下单时间
	private String orderSource;//来自
	private String printDevice; // 随便填
	private SubOrderInfo firstOrder; // 第一份子订单 主订单
	private List<SubOrderInfo> addOrderList; // 第2到n份子订单 加菜订单
	//退菜单
	private List<DishDetail> reduceDishList;

	/**
	 * Public, unlike the other fields, so it can be changed directly as well as through its
	 * setter.
	 */
	public List<PayWayInfo> orderPayWay;
	private String QRCodeString; //二维码信息
	private String QRCodeDesc; //二维码导流信息
	private InvoivePrintInfo invoivePrintInfo;//发票信息
	private  boolean isHaveDishBeforeFilterDish;//返回没有被过滤之前的菜

	public boolean isHaveDishBeforeFilterDish() {
		return isHaveDishBeforeFilterDish;
	}

	public void setHaveDishBeforeFilterDish(boolean haveDishBeforeFilterDish) {
		isHaveDishBeforeFilterDish = haveDishBeforeFilterDish;
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * The id is also written into firstOrder if one is already set. A firstOrder assigned later
	 * does not receive it.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
		if(firstOrder != null){
			 firstOrder.setOrderId(orderId);
		}
	}

	public String getEntAddress() {
		return entAddress;
	}

	public void setEntAddress(String entAddress) {
		this.entAddress = entAddress;
	}

	public String getEntName() {
		return entName;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public String getEntPhone() {
		return entPhone;
	}

	public void setEntPhone(String entPhone) {
		this.entPhone = entPhone;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public double getSummaryPriceByFen() {
		return summaryPriceByFen;
	}

	public void setSummaryPriceByFen(double summaryPriceByFen) {
		this.summaryPriceByFen = summaryPriceByFen;
	}

	public double getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public double getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(double refundAmount) {
		this.refundAmount = refundAmount;
	}

	public double getPayDiscount() {
		return payDiscount;
	}

	public void setPayDiscount(double payDiscount) {
		this.payDiscount = payDiscount;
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

	public String getPayFlag() {
		return payFlag;
	}

	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}

	public String getArrivedTime() {
		return arrivedTime;
	}

	public void setArrivedTime(String arrivedTime) {
		this.arrivedTime = arrivedTime;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getPrintDevice() {
		return printDevice;
	}

	public void setPrintDevice(String printDevice) {
		this.printDevice = printDevice;
	}

	public SubOrderInfo getFirstOrder() {
		return firstOrder;
	}

	/**
	 * Unlike setOrderId, this does not sync ids. The given sub-order keeps whatever order id it
	 * already holds.
	 */
	public void setFirstOrder(SubOrderInfo firstOrder) {
		this.firstOrder = firstOrder;
	}

	public List<SubOrderInfo> getAddOrderList() {
		return addOrderList;
	}

	public void setAddOrderList(List<SubOrderInfo> addOrderList) {
		this.addOrderList = addOrderList;
	}

	public List<DishDetail> getReduceDishList() {
		return reduceDishList;
	}

	public void setReduceDishList(List<DishDetail> reduceDishList) {
		this.reduceDishList = reduceDishList;
	}

	public List<PayWayInfo> getOrderPayWay() {
		return orderPayWay;
	}

	public void setOrderPayWay(List<PayWayInfo> orderPayWay) {
		this.orderPayWay = orderPayWay;
	}

	public String getQRCodeString() {
		return QRCodeString;
	}

	public void setQRCodeString(String QRCodeString) {
		this.QRCodeString = QRCodeString;
	}

	public String getQRCodeDesc() {
		return QRCodeDesc;
	}

	public void setQRCodeDesc(String QRCodeDesc) {
		this.QRCodeDesc = QRCodeDesc;
	}

	public InvoivePrintInfo getInvoivePrintInfo() {
		return invoivePrintInfo;
	}

	public void setInvoivePrintInfo(InvoivePrintInfo invoivePrintInfo) {
		this.invoivePrintInfo = invoivePrintInfo;
	}
 	/**
 	 * Starts at -1, which is neither of the two values its comment names, until setAction is
 	 * called. copyBean carries the value over to the copy.
 	 */
 	private int  action  = -1;//类型 1表示下单 2 表示结账
	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public String getLastDeskType() {
		return lastDeskType;
	}

	public void setLastDeskType(String lastDeskType) {
		this.lastDeskType = lastDeskType;
	}

	public String getLastDeskNo() {
		return lastDeskNo;
	}

	public void setLastDeskNo(String lastDeskNo) {
		this.lastDeskNo = lastDeskNo;
	}

	/**
	 * Builds a new PrintData field by field. Sub-orders, returned dishes and payment ways are
	 * cloned through their copy methods, so changing the copy's lists leaves this object's lists
	 * untouched.
	 */
	public PrintData copyBean(){
		PrintData printData = new PrintData();
		printData.setEntAddress(this.getEntAddress());
		printData.setEntName(this.getEntName());
		printData.setEntPhone(this.getEntPhone());
		// The same invoice object is set on the copy rather than a clone, so both instances share
		// it.
		printData.setInvoivePrintInfo(this.getInvoivePrintInfo());
		printData.setUserPhone(this.getUserPhone());
		printData.setQRCodeString(this.getQRCodeString());
		printData.setQRCodeDesc(this.getQRCodeDesc());
		// The copy has no firstOrder yet at this point, so the id is not pushed into a sub-order.
		// The copied firstOrder set below keeps the id produced by copySubOrderInfo.
		printData.setOrderId(this.getOrderId());
		printData.setOrderNo(this.getOrderNo());
		printData.setSummaryPriceByFen(this.getSummaryPriceByFen());
		printData.setPayAmount(this.getPayAmount());
		printData.setRefundAmount(this.getRefundAmount());
		printData.setPayDiscount(this.getPayDiscount());
		printData.setDeskType(this.getDeskType());
		printData.setDeskNo(this.getDeskNo());
		printData.setLastDeskType(this.getLastDeskType());
		printData.setLastDeskNo(this.getLastDeskNo());
		printData.setPayFlag(this.getPayFlag());
		printData.setArrivedTime(this.getArrivedTime());
		printData.setOrderSource(this.getOrderSource());
		printData.setPrintDevice(this.getPrintDevice());
		printData.setHaveDishBeforeFilterDish(this.isHaveDishBeforeFilterDish());
		printData.setAction(this.getAction());
		if(this.getFirstOrder() != null){
			printData.setFirstOrder(this.getFirstOrder().copySubOrderInfo());
		}
		// The copy always gets a non-null addOrderList. When the source list is null or empty, the
		// copy's list is empty, not null.
		List<SubOrderInfo> subOrderInfosCopy = new ArrayList<>();
		if(this.getAddOrderList() != null && this.getAddOrderList().size() > 0){
			for(SubOrderInfo subOrderInfo : this.getAddOrderList()){
				subOrderInfosCopy.add(subOrderInfo.copySubOrderInfo());
			}
		}
		printData.setAddOrderList(subOrderInfosCopy);
		// Unlike addOrderList, reduceDishList and orderPayWay stay null on the copy when the
		// source list is null or empty.
		if(this.getReduceDishList() != null && this.getReduceDishList().size() > 0){
			List<DishDetail> reduceDishesCopy = new ArrayList<>();
			for(DishDetail dishDetail : this.getReduceDishList()){
				reduceDishesCopy.add(dishDetail.copyDishDetial());
			}
			printData.setReduceDishList(reduceDishesCopy);
		}
		if(this.getOrderPayWay() != null && this.getOrderPayWay().size() > 0){
			List<PayWayInfo> payWayInfosCopy = new ArrayList<>();
			for(PayWayInfo payWayInfo : this.getOrderPayWay()){
				payWayInfosCopy.add(payWayInfo.copyPayWayInfo());
			}
			printData.setOrderPayWay(payWayInfosCopy);
		}
		return printData;
	}

	/**
	 * Lists firstOrder first, then each added sub-order, joining every dish name with "、". For
	 * example, firstOrder with A and one added order with B and C gives "A、B、C". Sub-orders whose
	 * dish list is null are skipped.
	 */
	public String getShowDishData(){
		if(firstOrder == null && (addOrderList == null || addOrderList.size() == 0) ){
			return "";
		}
		List<SubOrderInfo> dishListGroups = new ArrayList<>();
		if(firstOrder != null){
			dishListGroups.add(firstOrder);
		}
		if(addOrderList != null && addOrderList.size() > 0){
			dishListGroups.addAll(addOrderList);
		}
		StringBuffer result = new StringBuffer();
		if(dishListGroups != null){
			for(SubOrderInfo subOrderInfo : dishListGroups){
				List<DishDetail> dishes = subOrderInfo.getOrderDishList();
				if(dishes != null){
					for(DishDetail dish : dishes){
						String dishName = dish.getDishName();
						result.append(dishName + "、");
					}
				}
			}
		}
		// Sub-orders may exist without dishes, leaving the buffer empty. Returning here keeps the
		// trailing-separator trim from being called with -1.
		if(TextUtils.isEmpty(result)){
			return "";
		}
		return result.toString().substring(0,result.length() - 1);
	}

	/**
	 * lastDeskType, lastDeskNo and isHaveDishBeforeFilterDish are not part of this text.
	 */
	@Override
	public String toString() {
		return "PrintData{" +
				"entAddress='" + entAddress + '\'' +
				", entName='" + entName + '\'' +
				", entPhone='" + entPhone + '\'' +
				", userPhone='" + userPhone + '\'' +
				", orderId='" + orderId + '\'' +
				", orderNo='" + orderNo + '\'' +
				", summaryPriceByFen=" + summaryPriceByFen +
				", payAmount=" + payAmount +
				", refundAmount=" + refundAmount +
				", payDiscount=" + payDiscount +
				", deskType='" + deskType + '\'' +
				", deskNo='" + deskNo + '\'' +
				", payFlag='" + payFlag + '\'' +
				", arrivedTime='" + arrivedTime + '\'' +
				", orderSource='" + orderSource + '\'' +
				", printDevice='" + printDevice + '\'' +
				", firstOrder=" + (firstOrder == null ? "null" : firstOrder.toString()) +
				", addOrderList=" + (addOrderList == null ? "null" : addOrderList.toString()) +
				", reduceDishList=" + (reduceDishList == null ? "null" : reduceDishList.toString()) +
				", QRCodeString='" + QRCodeString + '\'' +
				", QRCodeDesc='" + QRCodeDesc + '\'' +
				", orderPayWay=" + (orderPayWay == null ? "null" : orderPayWay.toString()) +
				", invoivePrintInfo=" + (invoivePrintInfo == null ? "null" :invoivePrintInfo.toString())+
				", action=" + getAction() +
				'}';
	}



}
