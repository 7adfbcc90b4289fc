/*
 * Builds the text of a returned-dish slip: a title, the table when the login setting distinguishes
 * tables, the order number, the returned dishes grouped under classification headings, the reason,
 * the operator and the print time. The constructor fixes the item and quantity column widths from
 * paper width and font size. formatContent drives the layout through the write helpers inherited
 * from BaseFormat, and writeDishField and writeColumnName use the same widths.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortClassification;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormatReduceDish extends BaseFormat {
	private int dishItem_width=0;
	private int dishNum_width=0;

	public FormatReduceDish(int fontSize, int usePaper, PrintData printData) {
		super(fontSize, usePaper, printData);
		// Each pair of widths adds up to the paper width (26+6=32, or 32+16=48 at font size 4), so
		// the two columns fill one printed row. A paper width other than 32, 42 or 48 leaves both
		// widths at zero.
		if (usePaper == 32) {
			dishItem_width = 26;
			dishNum_width = 6;
			if(fontSize==4) {
				dishItem_width=24;
				dishNum_width=8;
			}
		} else if (usePaper == 48) {
			dishItem_width = 40;
			dishNum_width = 8;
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


	public void writeColumnName() {
		String dishItemName = fillSpaceByPos("项目", 1, dishItem_width, 3);
		String dishSumName = fillSpaceByPos("数量", 3, dishNum_width, 3);
		writeLine(dishItemName + dishSumName, 1, 3);
	}

	public void writeDishField() {
		if (printData.getReduceDishList() != null && printData.getReduceDishList().size() > 0) {
			Map<String, List<DishDetail>> tempMap = new LinkedHashMap<String, List<DishDetail>>();
			List<DishDetail> allDish = CommonUtils.splitMealCombo(printData.getReduceDishList());
			PrintComparatorSortClassification printComparatorSortGroup = new PrintComparatorSortClassification();
			Collections.sort(allDish, printComparatorSortGroup);
			
			// Dishes are bucketed by classification name in a LinkedHashMap, so headings follow
			// the order the classification sort produced. The size()==0 branch does the same as
			// the missing-key branch, and a null name is kept as its own key.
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
				// A null or empty classification gets no heading, so its dishes print straight
				// under the previous divider or group.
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

	@Override
	public void formatContent() {
		writeLine("退菜单", 1, 13);
		int deskFontSize = 13;
		if (fontSize == 4) {// 小字体兼容
			deskFontSize = 4;
		}
		if(new LoginValueUtils().getIsDistinguishTable()) {
			writeLine(Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo()), usePaper,
					"", deskFontSize), 2, deskFontSize);
		}
		writeEnter();
		writeLine("单号：" + printData.getOrderNo(), 1, 3);
		writeDividerLine("=");
		writeDishField();
		writeDividerLine("=");
		// Only the first returned dish's reason is printed, with each "&&" turned into a comma
		// ("A&&B" prints as "A,B"). The line is skipped when the list is empty or that reason is
		// empty.
		if(printData.getReduceDishList() != null && printData.getReduceDishList().size() > 0 
				&& !TextUtils.isEmpty(printData.getReduceDishList().get(0).getReduceReason())) {
			writeLine("退菜原因："+printData.getReduceDishList().get(0).getReduceReason().replace("&&", ","), 1, 3);
		}
		writeDividerLine("=");
		writeLine("操作人：" + new LoginValueUtils().getLoginName(), 1, 3);
		writeLine("印单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), 1, 3);
		writeEnter();
		writeEnter();
		writeEnter();
	}
}
