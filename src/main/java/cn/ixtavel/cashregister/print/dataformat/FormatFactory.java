/*
 * Chooses and builds the BaseFormat that lays out one print job, from a format code and the host
 * id of the target printer. Printer settings are looked up by host id. A printer of type 1 is
 * handled by FormatLabel or gets null. Other printers get a paper width of 32 or 48 and a format
 * class picked by the code in a switch. Before that switch, add-dish codes fall back to their
 * plain counterparts when the data has no add orders. Several codes filter the dishes for the host
 * and return null when nothing is left to print, and an unmatched code also yields null.
 */
package cn.ixtavel.cashregister.print.dataformat;

import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.utils.PrintUtils;

/**
 * All members are static; callers receive null when there is nothing to print and must check for
 * it.
 */
public class FormatFactory {
	
	/**
	 * 根据打印数据创建单个打印格式
	 */
	public static BaseFormat creator(PrintData printData
			, int format , String hostId){
		// Paper -1 tells the four-argument creator to take the width from the printer's settings.
		return creator(printData, format, hostId, -1);
	}
	
	public static BaseFormat creatorChangeShifts(ChangeShiftsInfo changeShiftsInfo,
			int paper,String hostId){
		// With paper -1 the width comes from the printer settings: a paper setting of 2 selects 48
		// columns, and anything else, including no config for the host, selects 32.
		if (paper == -1) {
			PrinterConfigData printerConfigData = QNPrinterSetting.getPrinterConfigById(hostId);
			paper = 32;
			if (printerConfigData!=null && printerConfigData.getPaper() == 2) {
				paper = 48;
			}
		}
		// Shift-change slips are always built at font size 3.
		return new FormatChangeShifts(3 , paper , changeShiftsInfo);
	}
		
	public static BaseFormat creator(PrintData printData
			, int format , String hostId , int paper){
		
		//根据进入的hostId获取纸张
		
		PrinterConfigData printerConfigData = QNPrinterSetting.getPrinterConfigById(hostId);
		
		
		// Stays null when no branch below applies, and that null is what the caller receives.
		BaseFormat printFormat = null;
		
		
		// Printers of type 1 are treated as label printers; they ignore the paper argument and
		// never reach the format switch below.
		if (printerConfigData != null && printerConfigData.getPrinterType() == 1) {
			//说明为标签打印机
			
			
			
			int labelWidth = 1001;
			if (printerConfigData != null) {
				// For label printers the paper setting is passed on unchanged as the label width.
				labelWidth = printerConfigData.getPaper();
			}
			// Dishes are filtered for this host first, and both the emptiness check and
			// FormatLabel use the filtered copy.
			PrintData tempPrintData = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isAddFlag = false;  //如果有一单为加菜，打印
			for (SubOrderInfo subOrderInfo : tempPrintData.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList().size() > 0) {
					isAddFlag = true;
					break;
				}
			}
			
			// Nothing is built when neither the first order nor any add order has a dish left
			// after filtering.
			if ((tempPrintData.getFirstOrder() != null && tempPrintData.getFirstOrder().getOrderDishList().size() > 0)
					|| isAddFlag 	) {
				
			}else {
				return null;
			}
			//菜品信息都为0 ，就直接不进行打印
			
			
			//没有加菜时，加菜格式改用对应的普通格式
			if (tempPrintData.getAddOrderList() == null || tempPrintData.getAddOrderList().size() == 0) {
				// Add-dish codes map to their plain counterparts: 6 to 2, 7 to 3, 10 to 1, 8 to 4
				// and 9 to 5.
				if (format == 6) {
					format = 2;
				}
				if (format == 7) {
					format = 3;
				}
				if (format == 10) {
					format = 1;
				}
				if (format == 8) {
					format = 4;
				}
				if (format == 9) {
					format = 5;
				}
			}
			
			
			// Codes 6 to 9 only survive the remap when add orders exist, and then FormatLabel gets
			// isOnlyPrintAdd set; code 10 is not in this set.
			boolean isOnlyPrintAdd = false;
			if (format == 6 || format == 7 || format == 8 || format == 9) {
				isOnlyPrintAdd = true;
			}
			printFormat = new FormatLabel(labelWidth, tempPrintData, printerConfigData , isOnlyPrintAdd);
			return printFormat;
		}
		
		
		// A non-label printer defaults to 32 columns, or 48 when its paper setting is 2; an
		// explicit paper value skips this lookup.
		if (paper == -1) {
			paper = 32;
			if (printerConfigData!=null && printerConfigData.getPaper() == 2) {
				paper = 48;
			}
		}
		
		//没有加菜时，加菜格式改用对应的普通格式
		if (printData.getAddOrderList() == null || printData.getAddOrderList().size() == 0) {
			// Same fallback as for label printers, but tested on the unfiltered data, so an order
			// with any add order keeps its add-dish code.
			if (format == 6) {
				format = 2;
			}
			if (format == 7) {
				format = 3;
			}
			if (format == 10) {
				format = 1;
			}
			if (format == 8) {
				format = 4;
			}
			if (format == 9) {
				format = 5;
			}
		}
		
		// Codes come in pairs that differ only in font size, 3 or 4: 6/7 FormatC, 8/9 FormatG, 2/3
		// FormatB, 4/5 FormatF, 16/18 FormatTakeOutK and 19/20 FormatTakeOutKOneDishOnePaper.
		switch(format){
		//加菜
		case 6:
			// The add-dish format is built only when at least one add order keeps dishes after
			// filtering; first-order dishes do not count here.
			PrintData tempPrintData = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isAddFlag = false;  //如果有一单为加菜，打印
			for (SubOrderInfo subOrderInfo : tempPrintData.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList().size() > 0) {
					isAddFlag = true;
					break;
				}
			}
			
			if (isAddFlag) {
			//菜品信息都为0 ，就直接不进行打印
			printFormat = new FormatC(3,	paper, tempPrintData);
			}
			break;
		//加菜大字
		case 7:
			PrintData tempPrintData2 = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isAddFlag2 = false;  //如果有一单为加菜，打印
			for (SubOrderInfo subOrderInfo : tempPrintData2.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList() != null && subOrderInfo.getOrderDishList().size() > 0) {
					isAddFlag2 = true;
					break;
				}
			}
			
			if (isAddFlag2) {
			//菜品信息都为0 ，就直接不进行打印
			printFormat = new FormatC(4,	paper, tempPrintData2);
			}
			break;
		// Codes 10 and 1 both build FormatD from the unfiltered data, and only when a first order
		// exists.
		case 10:
			//只有接单才进行打印
			if (printData.getFirstOrder() != null) {
				printFormat = new FormatD(3,	paper, printData);
			}
			break;
		case 8:
			PrintData tempPrintData3 = PrintUtils.filterDishesForPrint(printData, hostId);
			// Codes 8 and 9 build FormatG from filtered data with no check for remaining dishes.
			printFormat = new FormatG(3,	paper, tempPrintData3);
			break;
		case 9:
			PrintData tempPrintData4 = PrintUtils.filterDishesForPrint(printData, hostId);
			printFormat = new FormatG(4,	paper, tempPrintData4);
			break;
		case 1:
			//只有接单才进行打印
			if (printData.getFirstOrder() != null) {
				printFormat = new FormatD(3,	paper, printData);				
			}
			break;
		case 2:
			PrintData tempPrintData5 = PrintUtils.filterDishesForPrint(printData, hostId);
			
			//加菜绕过此限制 
			boolean isAddFlag5 = false;  //如果有一单为加菜，打印
			for (SubOrderInfo subOrderInfo : tempPrintData5.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList().size() > 0) {
					isAddFlag5 = true;
					break;
				}
			}
			
			// The plain kitchen format needs a dish left in the first order or in some add order
			// after filtering.
			if ((tempPrintData5.getFirstOrder() != null && tempPrintData5.getFirstOrder().getOrderDishList().size() > 0)
					|| isAddFlag5 ) {
			printFormat = new FormatB(3,	paper, tempPrintData5);
			}
			break;
		case 3:
			PrintData tempPrintData6 = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isAddFlag6 = false;  //如果有一单为加菜，打印
			for (SubOrderInfo subOrderInfo : tempPrintData6.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList() != null && subOrderInfo.getOrderDishList().size() > 0) {
					isAddFlag6 = true;
					break;
				}
			}
			
			//加菜绕过此限制  如果只打加菜单，传过来的是有订单，但是订单中无菜
			if ((tempPrintData6.getFirstOrder() != null && tempPrintData6.getFirstOrder().getOrderDishList().size() > 0)
					|| isAddFlag6 ) {
			printFormat = new FormatB(4, paper, tempPrintData6);
			}
			break;
		case 12:
			// Code 12 builds FormatA from the unfiltered data with no further check.
			printFormat = new FormatA(3, paper, printData);
			break;
		case 4:
			PrintData tempPrintData7 = PrintUtils.filterDishesForPrint(printData, hostId);
			
			// FormatF receives the filtered data with no emptiness check and then prints one
			// ticket per remaining dish.
			printFormat = new FormatF(3, paper, tempPrintData7);
			break;
		case 5:	
			PrintData tempPrintData8 = PrintUtils.filterDishesForPrint(printData, hostId);
			
			printFormat = new FormatF(4, paper, tempPrintData8);
			break;
		//发票打印
		case 11:
			// An invoice format is built only when invoice print info is present.
			if (printData.getInvoivePrintInfo() != null) {
				printFormat = new FormatInvoice(3,	paper, printData);
			}
			break;
		case 14:
			//划单打印
			PrintData reduceDishPrintData = PrintUtils.filterDishesForPrint(printData, hostId);
			// Dish-reduce slips always use font size 4 and filtered dishes.
			printFormat = new FormatReduceDish(4,	paper, reduceDishPrintData);
			break;
		case 15:
			
			//换台打印
			printFormat = new FormatChangeDesk(3, paper, printData);
			break;
			
		//外卖单打印
		case 17:
			//只有接单才进行打印
			if (printData.getFirstOrder() != null) {
				// The take-out slip uses the unfiltered data and needs a first order.
				printFormat = new FormatTakeOutC(3,	paper, printData);				
			}
			break;
		case 16:
			PrintData takeOutPrintData = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isPrintFlag = false;
			for (SubOrderInfo subOrderInfo : takeOutPrintData.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList().size() > 0) {
					isPrintFlag = true;
					break;
				}
			}
			
			// Take-out kitchen codes 16, 18, 19 and 20 use the same test as code 2: some dish must
			// remain in the first order or an add order after filtering.
			if ((takeOutPrintData.getFirstOrder() != null && takeOutPrintData.getFirstOrder().getOrderDishList().size() > 0)
					|| isPrintFlag ) {
				printFormat = new FormatTakeOutK(3, paper, takeOutPrintData);
			}
			break;
		case 18:
			PrintData takeOutPrintData2 = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isPrintFlag2 = false;
			for (SubOrderInfo subOrderInfo : takeOutPrintData2.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList().size() > 0) {
					isPrintFlag2 = true;
					break;
				}
			}
			
			if ((takeOutPrintData2.getFirstOrder() != null && takeOutPrintData2.getFirstOrder().getOrderDishList().size() > 0)
					|| isPrintFlag2 ) {
				printFormat = new FormatTakeOutK(4, paper, takeOutPrintData2);
			}
			break;
		//外卖厨打，一菜一单
		case 19:
			PrintData takeOutPrintData19 = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isPrintFlag19 = false;
			for (SubOrderInfo subOrderInfo : takeOutPrintData19.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList().size() > 0) {
					isPrintFlag19 = true;
					break;
				}
			}
			
			if ((takeOutPrintData19.getFirstOrder() != null && takeOutPrintData19.getFirstOrder().getOrderDishList().size() > 0)
					|| isPrintFlag19 ) {
				printFormat = new FormatTakeOutKOneDishOnePaper (3, paper, takeOutPrintData19);
			}
			break;
		case 20:
			PrintData takeOutPrintData20 = PrintUtils.filterDishesForPrint(printData, hostId);
			boolean isPrintFlag20 = false;
			for (SubOrderInfo subOrderInfo : takeOutPrintData20.getAddOrderList()) {
				if (subOrderInfo.getOrderDishList().size() > 0) {
					isPrintFlag20 = true;
					break;
				}
			}
			
			if ((takeOutPrintData20.getFirstOrder() != null && takeOutPrintData20.getFirstOrder().getOrderDishList().size() > 0)
					|| isPrintFlag20 ) {
				printFormat = new FormatTakeOutKOneDishOnePaper (4, paper, takeOutPrintData20);
			}
			break;
		}
		// Null here means nothing is printed for this code and host.
		return printFormat;
	}
	

}
