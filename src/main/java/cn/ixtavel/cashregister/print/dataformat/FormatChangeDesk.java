/*
 * Prints the table transfer slip: a title, the previous and the new desk (each wrapped to the
 * paper width at size 4), the guest count, then the order number, the logged-in operator's name
 * and the current time. The content depends only on the print data and login values, with no
 * branching on paper width.
 */
package cn.ixtavel.cashregister.print.dataformat;

import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatChangeDesk extends BaseFormat {

	public FormatChangeDesk(int fontSize, int usePaper, PrintData printData) {
		super(fontSize, usePaper, printData);
	}

	@Override
	public void formatContent() {

		writeLine("转台单", 1, 13);
		writeDividerLine("=");
		writeEnter();
		// The previous desk comes from the last desk type and number, the new desk from the
		// current ones.
		writeLine("原桌位：" + Format.wrapString(OrderHelpUtils.getDesk(printData.getLastDeskType(),printData.getLastDeskNo()),
				usePaper,"",4), 1,4);
		writeLine("转桌位：" + Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(),printData.getDeskNo()),
				usePaper,"",4), 1,4);
		writeLine("人数：" + printData.getFirstOrder().getMealNumber(), 1,
				4);
		writeEnter();
		writeDividerLine("=");
		writeLine("单号：" + printData.getOrderNo(), 1,
				3);
		writeLine("操作人：" + new LoginValueUtils().getLoginName(), 1,
				3);
		writeLine("印单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm")
				.format(new Date()), 1,
				3);
		writeEnter();
		writeEnter();
		writeEnter();
	}

}
