/*
 * Builds kitchen tickets with one dish per ticket. formatContent gathers the first order's dishes
 * and every add order's dishes as two separate lists, merges and splits them through CommonUtils,
 * and orders them by classification and then by group and dish. It then hands each dish to
 * writeDishes, which calls writeOrder to print the desk, order number, time, the dish row and the
 * shared remark, feed paper, and append a cut command unless the ticket is the last. Column widths
 * and the print time are fixed in the constructor, so every ticket from one instance shares them.
 * Each printed dish name is also collected in printDishes for the log.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortClassification;
import cn.ixtavel.cashregister.print.utils.PrintUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * FormatF是打印后厨格式，打印每一道菜
 * 
 * 菜品名称和菜品数量两列按纸张和字体选择宽度，后厨小票每道菜都另外换页.
 *
 */
public class FormatF extends BaseFormat {
	//菜品名称宽度
	private int dishItem_width = 0;
	//数量宽度
	private int dishNum_width = 0;

	//打印时间
	private String printTime = "";
	
	/**
	 * Read in writeOrder to decide whether the desk line is printed on each ticket.
	 */
	private LoginValueUtils loginValueUtils = new LoginValueUtils();
	/**
	 * 打印字符
	 */
	private StringBuffer printDishes = new StringBuffer();
	/**
	 * 
	 * @param fontSize  打印字体大小
	 * @param usePaper  纸张类型  32 || 48 || 42
	 */
	public FormatF(int fontSize,int usePaper,PrintData printData){
		super(fontSize, usePaper , printData);
		// Widths are chosen so the two columns fill the paper: 32 gives 26+6, or 24+8 at font size
		// 4; 48 gives 40+8 or 32+16; 42 gives 34+8 or 26+16. Any other paper value leaves both
		// widths at 0.
		if (usePaper == 32){
			dishItem_width = 26 ;
			dishNum_width = 6;
			if(fontSize == 4){
				dishItem_width = 24 ;
				dishNum_width = 8;
			}
		}else if(usePaper == 48){
			dishItem_width = 40;
			dishNum_width = 8;
			if(fontSize == 4){
				dishItem_width = 32;
				dishNum_width = 16;
				
			}
		}else if(usePaper == 42){
			dishItem_width = 34;
			dishNum_width = 8;
			if(fontSize == 4){
				dishItem_width = 26;
				dishNum_width = 16;
				
			}
		}
		// The time is taken once, when the format is built, so every ticket printed by this
		// instance shows the same print time to the minute.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		printTime = dateFormat.format(new Date());
		
		
	}

	
	@Override
	public void formatContent() {
		// First-order and add-order dishes go through the same steps but are kept apart, because
		// add-order tickets carry an add-dish header and are printed after all first-order
		// tickets.
		List<DishDetail> allDish = new ArrayList<>();
		List<DishDetail> allDishResult = new ArrayList<>();
		
		List<DishDetail> allAddDish = new ArrayList<>();
		List<DishDetail> allAddDishResult = new ArrayList<>();
		
		if (printData.getFirstOrder() != null) {
			allDish.addAll(printData.getFirstOrder().getOrderDishList());
		}
		
		//将所有加菜订单的菜品放到一个集合中去
		if (printData.getAddOrderList() != null && printData.getAddOrderList().size() > 0) {
			// Add orders whose dish list is null are skipped.
			for (SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList() != null) {
					allAddDish.addAll(subOrderInfo.getOrderDishList());
				}
			}
		}
		
		//基础原有单品进行合并。将有菜品组合，组合中的单品进行拆分，并标记
		allDish = CommonUtils.splitMealComboOneByOne(CommonUtils.mergeDishForPrintKitchenOneDish(allDish));
		//按照菜品大类排序
		PrintComparatorSortClassification printComparatorSortClassification = new PrintComparatorSortClassification();
		// Sorting by classification before grouping means the LinkedHashMap below receives its
		// keys in classification order, and that insertion order is the order the groups print in.
		Collections.sort(allDish, printComparatorSortClassification);
		
		//根据大类名称,进行分组
		Map<String, List<DishDetail>> allMap = new LinkedHashMap<>();

		
		// Each dish goes into the list for its classification name; the first dish seen with a
		// name creates that list, so groups keep the sorted order of their first members.
		for (DishDetail dishDetail : allDish) {
			if (allMap.size() == 0) {
				//说明为第一个为空
				List<DishDetail> list = new ArrayList<>();
				list.add(dishDetail);
				allMap.put(dishDetail.getClassificationName(), list);
			
			}else {
				if (allMap.keySet().contains(dishDetail.getClassificationName())) {
					//包含名称
					allMap.get(dishDetail.getClassificationName()).add(dishDetail);
				}else {
					List<DishDetail> newList = new ArrayList<>();
					newList.add(dishDetail);
					allMap.put(dishDetail.getClassificationName(), newList);
				}
			}
		}
		
		//先对单个大类中的菜品进行组排序，在对单品进行排序
		for (String classificationName : allMap.keySet()) {
			// Groups are appended one after another, each re-sorted internally by dish group and
			// then by dish.
			allDishResult.addAll(CommonUtils.sortByDishGroupAndDish(allMap.get(classificationName)));
		}
		
		//基础原有单品进行合并。将有菜品组合，组合中的单品进行拆分，并标记
		allAddDish = CommonUtils.splitMealComboOneByOne(CommonUtils.mergeDishForPrintKitchenOneDish(allAddDish));
		//按照菜品大类排序
		PrintComparatorSortClassification allAddComparator = new PrintComparatorSortClassification();
		// The add-order dishes go through the same merge, split, sort and grouping as the
		// first-order dishes above.
		Collections.sort(allAddDish, allAddComparator);
		
		//根据大类名称,进行分组
		Map<String, List<DishDetail>> allAddMap = new LinkedHashMap<>();

		
		for (DishDetail dishDetail : allAddDish) {
			if (allAddMap.size() == 0) {
				//说明为第一个为空
				List<DishDetail> list = new ArrayList<>();
				list.add(dishDetail);
				allAddMap.put(dishDetail.getClassificationName(), list);
			
			}else {
				if (allAddMap.keySet().contains(dishDetail.getClassificationName())) {
					//包含名称
					allAddMap.get(dishDetail.getClassificationName()).add(dishDetail);
				}else {
					List<DishDetail> newList = new ArrayList<>();
					newList.add(dishDetail);
					allAddMap.put(dishDetail.getClassificationName(), newList);
				}
			}
		}
		//先对单个大类中的菜品进行组排序，在对单品进行排序
		for (String classificationName : allAddMap.keySet()) {
			allAddDishResult.addAll(CommonUtils.sortByDishGroupAndDish(allAddMap.get(classificationName)));
		}

		
		// A first-order dish counts as the last ticket only when it ends its list and there are no
		// add-order dishes; otherwise an add-order ticket follows, so this one must still be cut.
		for (int i = 0; i < allDishResult.size(); i++) {
			if (i == allDishResult.size()-1 && allAddDishResult != null && allAddDishResult.size() == 0 ) {
				writeDishes(allDishResult.get(i), false, true);
			}else {
				writeDishes(allDishResult.get(i), false, false);
			}
		}
		
		// Within this loop the final add-order dish is the last ticket, so it gets no cut command.
		for (int i = 0; i < allAddDishResult.size(); i++) {
			DishDetail dish = allAddDishResult.get(i);
			if (i == allAddDishResult.size()-1 ) {
				writeDishes(dish, true, true);
			}else {
				writeDishes(dish, true, false);
			}
			 
		}
		
		// Writes the comma-joined names of every dish printed in this call to the print log.
		PrintLogUtils.write2SDcard("PrintLog", "打印的菜品名称", printDishes.toString());
	}
	
	
	
	/**
	 * 构建一个(单个）菜品的小票,备注，和订单单号
	 * @param dishDetail  要打印的菜品
	 * @param isAdd  是否为加菜
	 * @param isLast  是否为最后一张，非最后一张需切纸
	 */
	public void writeOrder(DishDetail dishDetail ,boolean isAdd , boolean isLast) {
		// fs is the size for the desk text: 13 normally, 4 when the format was built at font size
		// 4.
		int fs = 13;
		if(fontSize == 4)fs = 4;
		// First-order tickets show only the desk, and only when the login settings distinguish
		// tables.
		if(!isAdd){
			//写桌号
			if (loginValueUtils.getIsDistinguishTable()) {
				writeLine(Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo()), usePaper, "", fs),2,fs);
			}
			
		}else {
			//写加菜
			writeLineNoEnter("加菜", 13);
			// Ends the add-dish header line, which was written without a line break.
			writeLine("", 3 );
			
			if (loginValueUtils.getIsDistinguishTable()) {
				// Only 48 and 32 are handled here, so on 42-column paper an add-dish ticket prints
				// no desk text.
				if (usePaper == 48) {
					writeLine(Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo()), usePaper, "", fs),2,fs);
				}else if (usePaper == 32) {
					// On 32-column paper the desk text is wrapped 10 columns narrower than the
					// paper, and its first line prints alone. When the split gives more than one
					// piece, the rest are joined and re-wrapped to the full width.
					String tempDeskNo = Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo()), usePaper-10, "", fs);
					String [] tempSplitDeskNo = tempDeskNo.split("\n");
					
					writeLine(tempSplitDeskNo[0],fs);
					if (tempSplitDeskNo.length > 1) {
						String temp = "";
						for (int i = 1; i < tempSplitDeskNo.length; i++) {
							temp = temp + tempSplitDeskNo[i];
						}
						writeLine(Format.wrapString(temp, usePaper, "", fs), 2,fs);
					}
					
				}
				
			}
			
		}
		writeEnter();
		// Order number and time are written for 32 and 48 paper, and for 42 as for 32. At font
		// size 4 the labels use size 13 and the values use size 4.
		if (usePaper == 32 || usePaper == 42) {
			if(fontSize==3){
				writeLine("单号："+printData.getOrderNo(), 1, fontSize);
				// substring(11, 16) keeps characters 11 to 15, the HH:mm part when the creation
				// time is written as yyyy-MM-dd HH:mm or longer; a string shorter than 16
				// characters throws StringIndexOutOfBoundsException.
				writeLine("下单时间："+printData.getFirstOrder().getCreateTime().substring(11, 16), 1, fontSize);
			}else{
				writeLineNoEnterforDelivery("单号：", 1, 13);
				// Otherwise the label is printed at size 13 without ending the line, and the order
				// number follows at size 4, wrapped by Format.wrapString given the label and both
				// sizes.
				writeLine(Format.wrapString(printData.getOrderNo(), usePaper, "单号：", 4, 13, false), 4);
				writeLineNoEnterforDelivery("下单时间：", 1, 13);
				writeLine(Format.wrapString(printData.getFirstOrder().getCreateTime().substring(11, 16), usePaper, "下单时间：", 4, 13, false), 4);
			}
		}else if(usePaper == 48){
			if(fontSize==3){
				// On 48-column paper at font size 3, order number and time share one line,
				// separated by two spaces.
				writeLine("单号："+printData.getOrderNo()+"  下单时间："+printData.getFirstOrder().getCreateTime().substring(11, 16), 1, fontSize);
			}else{
				writeLineNoEnterforDelivery("单号：", 1, 13);
				// At font size 4 the four pieces are written without line ends; the trailing space
				// separates the number from the next label, and the newline after the time ends
				// the line.
				writeLineNoEnterforDelivery(printData.getOrderNo()+" ", 1, 4);
				
				writeLineNoEnterforDelivery("下单时间：", 1, 13);
				writeLineNoEnterforDelivery(printData.getFirstOrder().getCreateTime().substring(11, 16)+"\n", 1, 4);
			}
		}
		
	
		// The dish row sits between two = divider lines and uses the column widths from the
		// constructor; a remark, if any, adds a - divider inside the same block.
		writeDividerLine("=");
		//写菜品
		writeDish(dishDetail,dishItem_width,dishNum_width);
		//写备注
		writeRemark();
		writeDividerLine("=");
		//写公共信息
		writeLine("印单：" + PrintUtils.getTerminalName(), 1, 3);
		
		// The operator line is left out when the first order has no placing device.
		if (!TextUtils.isEmpty(printData.getFirstOrder().getPlaceOrderDevice())) {
			writeLine("操作员：" + printData.getFirstOrder().getPlaceOrderDevice(), 1, 3);
		}
		writeLine("印单时间：" + printTime , 1, 3);
		//继续走纸
		writeEnter();
		writeEnter();
		writeEnter();
		writeEnter();
		
		// Per the javadoc, every ticket but the last is cut off so each dish comes out on its own
		// slip; the last ticket gets no cut from this method.
		if(!isLast){
			add(QNPrintCommand.getControlCommand(1));
		}
	}
	
	
	
	/**
	 * 写菜品
	 */
	private void writeDishes(DishDetail dishDetail , boolean isAddDish , boolean isLast) {
		
			// The ticket is written before the name is logged, so printDishes lists dishes in
			// print order.
			writeOrder(dishDetail ,isAddDish, isLast);
			
		
			// A comma is added only when the buffer already holds a name, giving "a,b,c" with no
			// leading comma.
			if (!TextUtils.isEmpty(printDishes)) {
				printDishes.append(",");  //按逗号分割一下
			}
			printDishes.append(dishDetail.getDishName());
	
	}
	
	/**
	 * 备注相关，原单备注、送餐信息、用户备注
	 */
	private void writeRemark() {
		// Remark, serving info and note are joined in that order with single spaces, skipping
		// empty parts; for example, remark "A", no serving info and note "B" give "A B".
		String remark = "";
		if (!TextUtils.isEmpty(printData.getFirstOrder().getRemark())) {
			remark = printData.getFirstOrder().getRemark();
		}
		if (!TextUtils.isEmpty(printData.getFirstOrder().getServingInfo())) {
			remark = (TextUtils.isEmpty(remark) ? "" : remark+" ") + printData.getFirstOrder().getServingInfo();
		}
		if (!TextUtils.isEmpty(printData.getFirstOrder().getNote())) {
			remark = (TextUtils.isEmpty(remark) ? "" : remark+" ") + printData.getFirstOrder().getNote();
		}
		// Nothing is printed, not even the - divider, when the combined text is empty or only
		// spaces.
		if (!TextUtils.isEmpty(remark.trim())) {
			writeDividerLine("-");
			if(fontSize==3){
				writeLineNoEnterforDelivery("备注:", 1, fontSize);
				writeLine(Format.wrapString(remark, usePaper, "备注:", fontSize, fontSize, false), fontSize);
			}else{
				// At font sizes other than 3 the label is printed at size 13 while the wrapped
				// remark text is printed at the format's font size.
				writeLineNoEnterforDelivery("备注:", 1, 13);
				writeLine(Format.wrapString(remark, usePaper, "备注:", fontSize, 13, false), fontSize);
			}
		}
	}
	


}
