/*
 * Collects the parameters for a payment request, almost all as strings, and converts a subset into
 * the GetPayRespMsg.PrepayInfo message. toPB copies nine fields, parses amount into an int with
 * stringTOInt and substitutes "" for every null string. consumerEmail, consumerPhone,
 * isShowOrderInfo, memo, isShowEVoucherPage, saleSlipFavorite, the coupon fields, orgCode,
 * extension, unsupportedCardType, originOrderId, orderId and the refund fields are only stored and
 * read back through their accessors; they are not carried into the message. Setters store values
 * unchecked, so the only normalisation happens at conversion time.
 */
package cn.ixtavel.cashregister.bean;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.pb.GetPayRespMsg;

public class PrePayInfo {

	private String payType;
	/**
	 * Amount is kept as a string and only becomes a number in toPB, where anything that is not a
	 * plain integer turns into 0.
	 */
	private String amount;
	private String merOrderDesc;
	private String merOrderId;
	private String billsMID;
	private String sign;
	private String billsTID;
	private String operator;
	private String consumerEmail;
	private String consumerPhone;
	private String isShowOrderInfo;
	private String serialNum;
	private String memo;// 订单描述
	private String isShowEVoucherPage;// 电子票卷标识
	private String saleSlipFavorite;

	private String couponType;
	private String couponNo;
	private String orgCode;// 机构代码
	private String extension;// 此字段是可扩展字段，用来承载其他的参数信息
	private String unsupportedCardType;// 不支持的卡类型

	/**
	 * These four fields are only stored and read back; toPB leaves them out.
	 */
	private String originOrderId;
	private String orderId;
	private String refundChannel;
	private String refundCode;

	public String getRefundChannel() {
		return refundChannel;
	}

	public void setRefundChannel(String refundChannel) {
		this.refundChannel = refundChannel;
	}

	public String getRefundCode() {
		return refundCode;
	}

	public void setRefundCode(String refundCode) {
		this.refundCode = refundCode;
	}

	public String getConsumerEmail() {
		return consumerEmail;
	}

	public void setConsumerEmail(String consumerEmail) {
		this.consumerEmail = consumerEmail;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getMerOrderDesc() {
		return merOrderDesc;
	}

	public void setMerOrderDesc(String merOrderDesc) {
		this.merOrderDesc = merOrderDesc;
	}

	public String getMerOrderId() {
		return merOrderId;
	}

	public void setMerOrderId(String merOrderId) {
		this.merOrderId = merOrderId;
	}

	public String getBillsMID() {
		return billsMID;
	}

	public void setBillsMID(String billsMID) {
		this.billsMID = billsMID;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getBillsTID() {
		return billsTID;
	}

	public void setBillsTID(String billsTID) {
		this.billsTID = billsTID;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getConsumerPhone() {
		return consumerPhone;
	}

	public void setConsumerPhone(String consumerPhone) {
		this.consumerPhone = consumerPhone;
	}

	public String getIsShowOrderInfo() {
		return isShowOrderInfo;
	}

	public void setIsShowOrderInfo(String isShowOrderInfo) {
		this.isShowOrderInfo = isShowOrderInfo;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getIsShowEVoucherPage() {
		return isShowEVoucherPage;
	}

	public void setIsShowEVoucherPage(String isShowEVoucherPage) {
		this.isShowEVoucherPage = isShowEVoucherPage;
	}

	public String getSaleSlipFavorite() {
		return saleSlipFavorite;
	}

	public void setSaleSlipFavorite(String saleSlipFavorite) {
		this.saleSlipFavorite = saleSlipFavorite;
	}

	public String getCouponType() {
		return couponType;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getUnsupportedCardType() {
		return unsupportedCardType;
	}

	public void setUnsupportedCardType(String unsupportedCardType) {
		this.unsupportedCardType = unsupportedCardType;
	}

	public String getOriginOrderId() {
		return originOrderId;
	}

	public void setOriginOrderId(String originOrderId) {
		this.originOrderId = originOrderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Reads the fields at call time, so later setter calls are not reflected in a message already
	 * built. Each null string becomes "" so the builder never receives null; for example payType
	 * null and amount "1500" produce payType "" and amount 1500.
	 */
	public GetPayRespMsg.PrepayInfo toPB() {
		GetPayRespMsg.PrepayInfo prepayInfo = GetPayRespMsg.PrepayInfo.newBuilder()
				.setAmount(stringTOInt(this.amount))
				.setPayType(this.payType == null ? "" : this.payType)
				.setMerOrderDesc(this.merOrderDesc == null ? "" : this.merOrderDesc)
				.setMerOrderId(this.merOrderId == null ? "" : this.merOrderId)
				.setBillsMID(this.billsMID == null ? "" : this.billsMID)
				.setSign(this.sign == null ? "" : this.sign)
				.setBillsTID(this.billsTID == null ? "" : this.billsTID)
				.setOperator(this.operator == null ? "" : this.operator)
				.setSerialNum(this.serialNum == null ? "" : this.serialNum)
				.build();

		return prepayInfo;
	}

	/**
	 * Returns 0 for null or empty input, since TextUtils.isEmpty covers both, and for any text
	 * Integer.parseInt rejects: "1500" gives 1500, while "15.00" and "abc" give 0, and
	 * "3000000000" gives 0 because it overflows int. Leading or trailing spaces also make parsing
	 * fail, so " 12" gives 0. A 0 result therefore cannot be told apart from a real amount of
	 * zero.
	 */
	public int stringTOInt(String string) {
		if (TextUtils.isEmpty(string)) {
			return 0;
		}
		try {
			return Integer.parseInt(string);
		} catch (Exception e) {
			return 0;
		}
	}
}
