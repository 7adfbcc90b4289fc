/*
 * Builds a delivery order slip without prices. It prints the order number and source label, the
 * order time cut from the delivery create time, the dishes grouped under classification headings
 * with item and quantity columns, a combined remark, the terminal name and the print time. The
 * constructor sets the two column widths used by writeDishField. The headline lines use the
 * instance fontSize, while the closing lines use size 3.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortClassification;
import cn.ixtavel.cashregister.print.utils.PrintUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormatTakeOutK extends BaseFormat {
	private int dishItem_width=0;
	private int dishNum_width=0;

	public FormatTakeOutK(int fontSize, int usePaper, PrintData printData) {
		super(fontSize, usePaper, printData);
		// Each pair of widths sums to the paper width, e.g. 34+8=42, or 26+16=42 at font size 4.
		// Other paper widths leave both at zero.
		if(usePaper==32) {
			dishItem_width=26;
			dishNum_width=6;
			if(fontSize==4) {
				dishItem_width=24;
				dishNum_width=8;
			}
		}else if(usePaper==48) {
			dishItem_width=40;
			dishNum_width=8;
			if(fontSize==4) {
				dishItem_width=32;
				dishNum_width=16;
			}
		}else if(usePaper==42) {
			dishItem_width=34;
			dishNum_width=8;
			if(fontSize==4) {
				dishItem_width=26;
				dishNum_width=16;
			}
		}
	}

	public void writeDishField() {
		if (printData.getFirstOrder() != null) {
			Map<String, List<DishDetail>> tempMap = new LinkedHashMap<String, List<DishDetail>>();
			// Only getFirstOrder() is null-checked. Its dish list goes through
			// CommonUtils.splitMealCombo, and the sorting and grouping below work on the returned
			// list.
			List<DishDetail> allDish = CommonUtils.splitMealCombo(printData.getFirstOrder().getOrderDishList());
			PrintComparatorSortClassification printComparatorSortGroup = new PrintComparatorSortClassification();
			Collections.sort(allDish, printComparatorSortGroup);
			
			// Buckets by classification name in insertion order, as the returned-dish slip does. A
			// null or empty name gets no heading below.
			for (DishDetail dishDetail : allDish) {
				if (tempMap.size() == 0) {
					List<DishDetail> list = new ArrayList<DishDetail>();
					list.add(dishDetail);
					tempMap.put(dishDetail.getClassificationName(), list);
				}else{
					if(tempMap.keySet().contains(dishDetail.getClassificationName())){
						tempMap.get(dishDetail.getClassificationName()).add(dishDetail);
					}else{
						List<DishDetail> list = new ArrayList<DishDetail>();
						list.add(dishDetail);
						tempMap.put(dishDetail.getClassificationName(), list);
					}
				}
			}
			
			for (String string : tempMap.keySet()) {
				if (!TextUtils.isEmpty(string)) {
					writeLine("==" + string + "==", 2, 3);
				}
				List<DishDetail> dataList = tempMap.get(string);
				dataList = CommonUtils.sortByDishGroupAndDish(dataList);
				for (DishDetail dishDetail : dataList) {
					writeDish(dishDetail, dishItem_width, dishNum_width);
				}
			}
		}
	}

	private void writeRemark() {
		// Remark, serving info and note are joined with single spaces, skipping the empty ones. A
		// remark "A", no serving info and note "B" give "A B".
		String remark = "";
		if (!TextUtils.isEmpty(printData.getFirstOrder().getRemark())) {
			remark = printData.getFirstOrder().getRemark();
		}
		if (!TextUtils.isEmpty(printData.getFirstOrder().getServingInfo())) {
			remark = (TextUtils.isEmpty(remark)) ? "" : (remark + " ");
			remark += printData.getFirstOrder().getServingInfo();
		}
		if (!TextUtils.isEmpty(printData.getFirstOrder().getNote())) {
			remark = (TextUtils.isEmpty(remark)) ? "" : (remark + " ");
			remark += printData.getFirstOrder().getNote();
		}
		// Trimming keeps a remark made only of spaces from printing a label and divider.
		if(!TextUtils.isEmpty(remark.trim())) {
			writeLine(Format.wrapString("备注："+remark, usePaper, "", fontSize, fontSize, false), fontSize);
			writeDividerLine("-");
		}
	}
	
	@Override
	public void formatContent() {
		writeLineNoEnterforDelivery("#" + printData.getFirstOrder().getOrderNo(), 1, fontSize);
		String takeOutSource = "饿了么";
		if ("103".equals(printData.getFirstOrder().getOrderSource())) {
			takeOutSource = "美团";
		}
		writeLine(Format.wrapString(" " + takeOutSource + "外卖", usePaper, printData.getFirstOrder().getOrderNo(),
				fontSize, fontSize, false), fontSize);
		writeEnter();
		
		// A 42 paper prints the order time as a 32 paper does.
		if (usePaper == 32 || usePaper == 42) {
			// Both branches take characters 11 to 15 of the create time, so it must be at least 16
			// characters long or substring throws. At font size 3 the label and time share one
			// line; any other size writes the label and then the wrapped time at size 4.
			if (fontSize == 3) {
				writeLine("下单时间：" + printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16),
						1, fontSize);
			} else {
				String createTime = "下单时间：";
				writeLineNoEnterforDelivery(createTime, 1, 4);
				String createTimeStr = printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16);
				writeLine(Format.wrapString(createTimeStr, usePaper, createTime, 4, 4, false), 4);
			}
		} else if (usePaper == 48) {
			if (fontSize == 3) {
				writeLine("下单时间：" + printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16),
						1, fontSize);
			} else {
				String createTime = "下单时间：";
				writeLineNoEnterforDelivery(createTime, 1, 4);
				String createTimeStr = printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16);
				// The explicit "\n" ends the line that the label started. Paper widths other than
				// 32, 42 and 48 print no order time at all.
				writeLineNoEnterforDelivery(createTimeStr + "\n", 1, 4);
			}
		}

		writeDividerLine("=");
		writeDishField();
		writeDividerLine("=");
		writeRemark();
		// The terminal name from PrintUtils is printed in place of an operator name.
		writeLine("印单：" + PrintUtils.getTerminalName(), 1, 3);
		writeLine("印单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), 1, 3);
		writeEnter();
		writeEnter();
		writeEnter();
	}
}
