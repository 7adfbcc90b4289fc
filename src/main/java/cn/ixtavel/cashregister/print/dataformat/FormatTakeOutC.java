/*
 * Builds the customer copy of a delivery order: order number and source label, shop name, order
 * time, delivery contact, the dish table with amounts, package and delivery fees, coupons, payment
 * status with the total, remark and invoice lines, then shop details and print time. Nearly all
 * data is read from printData.getFirstOrder() and its delivery info, and formatContent
 * dereferences both without a check. init sets three column widths that writeColumnName and every
 * writeDish call share. writeDishField prints the first order's dishes, then any added orders
 * under a divider.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.OrderCouponBean;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortDish;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortGroup;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormatTakeOutC extends BaseFormat {
	private int dishItem_width=0;
	private int dishAmount_width=0;
	private int dishSumPrice_width=0;

	public FormatTakeOutC(int fontSize, int usePaper, PrintData printData) {
		super(fontSize, usePaper, printData);
		init();
	}
	
	private void init() {
		// Each set of three widths sums to the paper width, e.g. 16+8+8=32, or 18+8+16=42 at font
		// size 4. Any other paper width leaves all three at zero.
		if(usePaper==32) {
			dishItem_width=16;
			dishAmount_width=8;
			dishSumPrice_width=8;
			if(fontSize==4) {
				dishItem_width=12;
				dishAmount_width=8;
				dishSumPrice_width=12;
			}
		}else if(usePaper==48) {
			dishItem_width=32;
			dishAmount_width=8;
			dishSumPrice_width=8;
			if(fontSize==4) {
				dishItem_width=24;
				dishAmount_width=8;
				dishSumPrice_width=16;
			}
		}else if(usePaper==42) {
			dishItem_width=30;
			dishAmount_width=4;
			dishSumPrice_width=8;
			if(fontSize==4) {
				dishItem_width=18;
				dishAmount_width=8;
				dishSumPrice_width=16;
			}
		}
	}

	public void writeColumnName() {
		String dishItemName = fillSpaceByPos("项目", 1, dishItem_width);
		String dishAmountName = fillSpaceByPos("数量", 3, dishAmount_width);
		String dishSumName = fillSpaceByPos("金额", 3, dishSumPrice_width);
		writeLine(dishItemName + dishAmountName + dishSumName);
	}

	public void writeDishField() {
		// Weighable dishes are held back in these lists and written only after every group of the
		// same section, so they land at the bottom of it.
		List<DishDetail> weighDish=new ArrayList<>();
		List<DishDetail> addWeighDish=new ArrayList<>();
		if (printData.getFirstOrder() != null && printData.getFirstOrder().getOrderDishList() != null) {
			Map<String, List<DishDetail>> tempMap = new LinkedHashMap<String, List<DishDetail>>();
			List<DishDetail> allDish = printData.getFirstOrder().getOrderDishList();
			PrintComparatorSortGroup printComparatorSortGroup = new PrintComparatorSortGroup();
			// Collections.sort reorders the order's own dish list in place, so printData keeps
			// this group order afterwards.
			Collections.sort(allDish, printComparatorSortGroup);
			
			// Grouping by dish group name into a LinkedHashMap keeps the groups in the order the
			// group sort produced; dishes with an equal name, null included, share one list.
			for (DishDetail dishDetail : allDish) {
				if (tempMap.size() == 0) {
					List<DishDetail> list = new ArrayList<DishDetail>();
					list.add(dishDetail);
					tempMap.put(dishDetail.getDishGroupName(), list);
				}else{
					if(tempMap.keySet().contains(dishDetail.getDishGroupName())){
						tempMap.get(dishDetail.getDishGroupName()).add(dishDetail);
					}else{
						List<DishDetail> list = new ArrayList<DishDetail>();
						list.add(dishDetail);
						tempMap.put(dishDetail.getDishGroupName(), list);
					}
				}
			}
			
			for(String string : tempMap.keySet()) {
				List<DishDetail> dishList = tempMap.get(string);
				PrintComparatorSortDish printComparatorSortDish = new PrintComparatorSortDish();
				Collections.sort(dishList, printComparatorSortDish);
				// The explicit Iterator lets weighable dishes be removed from the group list
				// during the loop without a ConcurrentModificationException. Every other dish is
				// written at once, in the dish comparator's order.
				Iterator<DishDetail> iterator = dishList.iterator();
				while (iterator.hasNext()) {
					DishDetail dishDetail = iterator.next();
					if(dishDetail.getWeighable() == 1) {
						weighDish.add(dishDetail);
						iterator.remove();
					}else {
						writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
					}
				}
			}
			
			for(DishDetail dishDetail : weighDish) {
				writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
			}
		}
		
		if (printData.getAddOrderList() != null && printData.getAddOrderList().size() > 0) {
			// The heading between dividers appears only when the first order has at least one
			// dish. With no first-order dishes, the added dishes print without it.
			if (printData.getFirstOrder() != null && printData.getFirstOrder().getOrderDishList() != null
					&& printData.getFirstOrder().getOrderDishList().size() > 0) {
				writeDividerLine("-");
				String addCaipu = "加菜";
				writeLine(addCaipu);
				writeDividerLine("-");
			}

			List<DishDetail> addDishList = new ArrayList<>();
			// The added orders are merged into one list by CommonUtils.mergeAddOrderDish. The
			// result is then grouped and sorted like the first order, with its own list of
			// held-back weighable dishes.
			List<DishDetail> mergeAddOrderDishList = CommonUtils.mergeAddOrderDish(printData.getAddOrderList(), true);
			
			Map<String, List<DishDetail>> tempAddMap = new LinkedHashMap<String, List<DishDetail>>();
			PrintComparatorSortGroup printComparatorSortGroup = new PrintComparatorSortGroup();
			Collections.sort(mergeAddOrderDishList, printComparatorSortGroup);
			
			for (DishDetail dishDetail : mergeAddOrderDishList) {
				if (tempAddMap.size() == 0) {
					List<DishDetail> list = new ArrayList<DishDetail>();
					list.add(dishDetail);
					tempAddMap.put(dishDetail.getDishGroupName(), list);
				}else{
					if(tempAddMap.keySet().contains(dishDetail.getDishGroupName())){
						tempAddMap.get(dishDetail.getDishGroupName()).add(dishDetail);
					}else{
						List<DishDetail> list = new ArrayList<DishDetail>();
						list.add(dishDetail);
						tempAddMap.put(dishDetail.getDishGroupName(), list);
					}
				}
			}
			
			for(String string : tempAddMap.keySet()) {
				List<DishDetail> dishList = tempAddMap.get(string);
				PrintComparatorSortDish printComparatorSortDish = new PrintComparatorSortDish();
				Collections.sort(dishList, printComparatorSortDish);
				Iterator<DishDetail> iterator = dishList.iterator();
				while (iterator.hasNext()) {
					DishDetail dishDetail = iterator.next();
					if(dishDetail.getWeighable() == 1) {
						addWeighDish.add(dishDetail);
						iterator.remove();
					}else {
						writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
					}
				}
			}
			for(DishDetail dishDetail : addWeighDish) {
				writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
			}
		}
	}

	public void writeRemarkAndInvoice() {
		String remark = printData.getFirstOrder().getRemark();
		String headInvoice = printData.getFirstOrder().getDeliveryInfo().getInvoiceTitle();
		String invoiceNo = printData.getFirstOrder().getDeliveryInfo().getInvoiceTitle();

		// Each labelled line prints only when its value is non-null and non-empty.
		if (!TextUtils.isEmpty(remark)) {
			String noteStr = "备注：";
			writeLine(noteStr, printData.getFirstOrder().getRemark(), 4);
		}

		if (!TextUtils.isEmpty(headInvoice)) {
			String receiptReportingNo="发票抬头：";
			writeLine(receiptReportingNo, headInvoice, 4);
		}

		if (!TextUtils.isEmpty(invoiceNo)) {
			String receiptRegisteredNo="发票税号：";
			writeLine(receiptRegisteredNo, invoiceNo, 4);
		}

		// The closing divider is drawn only if at least one line above was printed, so an order
		// with no remark or invoice data adds no empty section.
		if (!TextUtils.isEmpty(remark) || !TextUtils.isEmpty(headInvoice) || !TextUtils.isEmpty(invoiceNo)) {
			writeDividerLine("-");
		}
	}

	@Override
	public void formatContent() {
		writeLineNoEnterforDelivery("#" + printData.getFirstOrder().getOrderNo(), 1, 4);
		String takeOutSource = "饿了么";
		// Calling equals on the literal keeps a null source from throwing. Only "103" switches the
		// label; any other value keeps the default.
		if ("103".equals(printData.getFirstOrder().getOrderSource())) {
			takeOutSource = "美团";
		}
		writeLine(
				Format.wrapString(
						" " + takeOutSource + "外卖", usePaper, printData.getFirstOrder().getOrderNo(), 3, 4, false),
				3);
		writeEnter();
		writeLine(Format.wrapString(printData.getEntName(), usePaper, "", 3), 2, 3);
		writeEnter();

		String createTime = printData.getFirstOrder().getDeliveryInfo().getCreateTime();
		// A create time of 16 or more characters is cut to its first 16; a shorter one is printed
		// unchanged.
		if (printData.getFirstOrder().getDeliveryInfo() != null
				&& printData.getFirstOrder().getDeliveryInfo().getCreateTime().length() >= 16) {
			createTime = printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(0, 16);
		}
		writeLine("下单时间：" + createTime);

		writeDividerLine("-");
		writeLine(Format.wrapString("配送地址：" + printData.getFirstOrder().getDeliveryInfo().getAddress(), usePaper, "",
				4), 1, 4);
		writeLine(Format.wrapString("电话：" + printData.getFirstOrder().getDeliveryInfo().getPhone(), usePaper, "", 4), 1,
				4);
		writeLine(Format.wrapString("姓名：" + printData.getFirstOrder().getDeliveryInfo().getName(), usePaper, "", 4), 1,
				4);
		writeDividerLine("=");
		writeColumnName();
		writeDividerLine("=");
		writeDishField();
		writeDividerLine("=");
		String packageFee = "餐盒费";
		writeLine(packageFee, "￥" + OrderHelpUtils.formatTotal(printData.getFirstOrder().getDeliveryInfo().getPackageFee()), 3);
		String custDeliveryFee = "配送费";
		writeLine(custDeliveryFee,
				"￥" + OrderHelpUtils.formatTotal(printData.getFirstOrder().getDeliveryInfo().getCustDeliveryFee()), 3);
		if (printData.getFirstOrder().getOrderCouponList() != null
				&& printData.getFirstOrder().getOrderCouponList().size() > 0) {
			for (OrderCouponBean orderCouponBean : printData.getFirstOrder().getOrderCouponList()) {
				String discount = "";
				// A coupon with a zero discount still prints its name, with an empty amount.
				if (orderCouponBean.getDiscount() != 0) {
					discount = "￥-" + OrderHelpUtils.formatTotal(orderCouponBean.getDiscount());
				}
				writeLine(orderCouponBean.getPrivilegeName(), discount);
			}
		}

		writeDividerLine("=");
		String offLineOnline = "已在线支付";
		// Only offlinePay == 1 selects the cash-on-delivery label; any other value prints the
		// paid-online label. Both are followed by the customer price.
		if (printData.getFirstOrder().getDeliveryInfo().getOfflinePay() == 1) {
			offLineOnline = "货到付款";
		}

		writeLine(offLineOnline, "￥" + OrderHelpUtils.formatTotal(printData.getFirstOrder().getDeliveryInfo().getCustPrice()),
				3);
		writeDividerLine("=");
		writeRemarkAndInvoice();

		String address = "本店地址：" + printData.getEntAddress();
		writeLine(Format.wrapString(address, usePaper, "", 3));
		String shopPhone = "本店电话：" + printData.getEntPhone();
		writeLine(shopPhone);
		writeLine("印单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		writeDividerLine("-");
		writeLine("谢谢惠顾", 2, 3);
		writeEnter();
		writeEnter();
		writeEnter();
	}
}
