/*
 * Prints an invoice pickup slip: a title, the current date and minute, merchant name and invoice
 * amount, then a QR code holding the invoice URL with a caption, finished by five blank lines.
 */
package cn.ixtavel.cashregister.print.dataformat;

import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

public class FormatInvoice extends BaseFormat {

    /**
     * Column widths are set per paper width and font size, and each set adds up to the paper
     * width; for example 20+4+8 = 32, and at font size 4 on 42-wide paper 18+8+16 = 42. Widths
     * stay 0 for other paper widths.
     */
    private int dishItem_width = 0, dishAmount_width = 0, dishSumPrice_width = 0;

    public FormatInvoice(int fontSize, int usePaper, PrintData printData) {
        super(fontSize, usePaper, printData);
        // 按纸宽（32/48/42）和字号设置列宽
        if (usePaper == 32) {
            dishItem_width = 20;
            dishAmount_width = 4;
            dishSumPrice_width = 8;
            if (fontSize == 4) {
                dishItem_width = 12;
                dishAmount_width = 8;
                dishSumPrice_width = 12;
            }
        } else if (usePaper == 48) {
            dishItem_width = 36;
            dishAmount_width = 4;
            dishSumPrice_width = 8;
            if (fontSize == 4) {
                dishItem_width = 24;
                dishAmount_width = 8;
                dishSumPrice_width = 16;
            }
        } else if (usePaper == 42) {
            dishItem_width = 30;
            dishAmount_width = 4;
            dishSumPrice_width = 8;
            if (fontSize == 4) {
                dishItem_width = 18;
                dishAmount_width = 8;
                dishSumPrice_width = 16;
            }
        }
    }

    @Override
    public void formatContent() {
        writeLine("发票提取单", 2, 4);
        writeEnter();
        writeLine("日期/时间：" + DateUtils.getCurrentDateMinute());
        writeLine("商户名：" + printData.getEntName());
        writeLine("开票金额：￥" + OrderHelpUtils.formatTotal(printData.getInvoivePrintInfo().getTotalPrice()));
        writeDividerLine("-");
        writeLine("扫码开发票", 2, 3);
        // Control commands 3 and 4 surround the QR code and its caption, and the scan prompt is
        // written before them.
        add(QNPrintCommand.getControlCommand(3));
        writeQRCode(printData.getInvoivePrintInfo().getUrl(), "请妥善保管，遗失不补", 3);
        add(QNPrintCommand.getControlCommand(4));
        writeEnter();
        writeEnter();
        writeEnter();
        writeEnter();
        writeEnter();
    }

}
