/*
 * Prints the cashier shift handover slip from a ChangeShiftsInfo: shop name and title, shift times
 * and cashier, then sections for totals, income by payment method, discounts, refunds and cash
 * drawer balance, ending with a signature line. The constructor chooses column widths for
 * three-column rows and an indent prefix by paper width and font size. formatContent reads every
 * figure from the shift info and formats amounts with OrderHelpUtils.formatTotal; only the
 * discount total is computed here.
 */
package cn.ixtavel.cashregister.print.dataformat;

import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.IncomeDetialBean;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.List;

public class FormatChangeShifts extends BaseFormat {

    /**
     * Widths for writeRow's three columns, each pair of values summing to the paper width (14+8+10
     * or 12+8+12 on 32; 20+10+18 or 24+8+16 on 48); any other paper width leaves all three zero.
     */
    private int itemWidth = 0, amountWidth = 0, priceWidth = 0;

    /**
     * Indent placed before labels and after amounts; eight spaces by default and on 48 paper, none
     * on 32.
     */
    private String space = "        ";

    public FormatChangeShifts(int fontSize, int usePaper, ChangeShiftsInfo changeShiftsInfo) {
        super(fontSize, usePaper, changeShiftsInfo);
        if (usePaper == 32) {
            itemWidth = 14;
            amountWidth = 8;
            priceWidth = 10;
            if (fontSize == 4) {
                itemWidth = 12;
                amountWidth = 8;
                priceWidth = 12;
            }
            space = "";
        } else if (usePaper == 48) {
            itemWidth = 20;
            amountWidth = 10;
            priceWidth = 18;
            if (fontSize == 4) {
                itemWidth = 24;
                amountWidth = 8;
                priceWidth = 16;
            }
            space = "        ";
        }
    }

    /**
     * Writes one three-column row, used for refund lines that show a count between the label and
     * the amount.
     */
    public void writeRow(String itemName, String amountName, String priceName) {
        String dishItemName = fillSpaceByPos(itemName, 1, itemWidth);
        String dishAmountName = fillSpaceByPos(amountName, 3, amountWidth);
        String dishSumName = fillSpaceByPos(priceName, 3, priceWidth);
        writeLine(dishItemName + dishAmountName + dishSumName);
    }

    @Override
    public void formatContent() {

        // 当前店铺的名称
        String entName = new LoginValueUtils().getEntShortName();
        String wrap = Format.wrapString(entName, usePaper, "", 4);
        writeLine(wrap,2, 4);

        //收银交接单的文字
        writeLine("收银交接单", 2,
                4);

        writeEnter();
        // 开始时间
        String startTime = changeShiftsInfo.getHandstartTime();
        writeLine(space + "开始时间:" + startTime);
        // 交班时间
        String endTime = changeShiftsInfo.getHandoverTime();
        writeLine(space + "交班时间:" + endTime);
        // 收银员
        String casher = new LoginValueUtils().getUserName();
        writeLine(space + "收银员:" + casher);

        // 32-column paper uses the ordinary divider, all other widths the handover variant.
        if(usePaper == 32){
            writeDividerLine("-");
        } else {
            writeDividerLineForHandover("-");
        }

        // 收银汇总
        writeLine("[收银汇总]", 2,
                3);
        // 订单总额
        writeLine(space + "订单总额:", OrderHelpUtils.formatTotal(changeShiftsInfo.getTotalAmountOrder()) + space);
        // 优惠总额
        writeLine(space + "优惠总额:", OrderHelpUtils.formatTotal(changeShiftsInfo.getTotalDiscount()) + space);
        // 应收总额
        writeLine(space + "应收总额:", OrderHelpUtils.formatTotal(changeShiftsInfo.getReceivableAmount()) + space);
        // 实收总额
        writeLine(space + "实收总额:", OrderHelpUtils.formatTotal(changeShiftsInfo.getReceivedAmount()) + space);
        // 未收总额
        writeLine(space + "未收总额:", OrderHelpUtils.formatTotal(changeShiftsInfo.getUnreceiveAmount()) + space);

        if(usePaper == 32){
            writeDividerLine("-");
        } else {
            writeDividerLineForHandover("-");
        }
        // 收款详情
        writeLine("[收款详情]", 2, 3);
        List<IncomeDetialBean> incomeDetialBeanList = changeShiftsInfo.getIncomeDetialBeanList();
        // A null income list throws NullPointerException here.
        for (IncomeDetialBean incomeDetialBean : incomeDetialBeanList) {
            //打印金额非0的收款详情
            if (Double.parseDouble(incomeDetialBean.getMoney()) != 0) {
                writeLine(space + incomeDetialBean.getIncomeWay(), OrderHelpUtils
                        .formatTotal(Double.parseDouble(incomeDetialBean.getMoney())) + space);
            }
        }
        // 收款合计
        writeLine(space + "收款合计:", OrderHelpUtils.formatTotal(changeShiftsInfo.getReceivedOrderAllAmount()) + space);

        if(usePaper == 32){
            writeDividerLine("-");
        } else {
            writeDividerLineForHandover("-");
        }
        // 优惠详情
        writeLine("[优惠详情]", 2, 3);
        // 店铺优惠
        writeLine(space + "店铺优惠:", OrderHelpUtils.formatTotal(changeShiftsInfo.getStoreDiscountAmount()) + space);
        // 优惠券
        writeLine(space + "优惠券:", OrderHelpUtils.formatTotal(changeShiftsInfo.getCouponAmount()) + space);
        // 会员优惠
        writeLine(space + "会员优惠:", OrderHelpUtils.formatTotal(changeShiftsInfo.getMemberDiscountAmount()) + space);
        // 折扣
        writeLine(space + "折扣:", OrderHelpUtils.formatTotal(changeShiftsInfo.getSaleAmount()) + space);
        // 抹零
        writeLine(space + "抹零:", OrderHelpUtils.formatTotal(changeShiftsInfo.getIgnoreAmount()) + space);
        // 赠菜
        writeLine(space + "赠菜:", OrderHelpUtils.formatTotal(changeShiftsInfo.getFreeDishAmount()) + space);
        // 优惠合计
        writeLine(space + "优惠合计:", OrderHelpUtils.formatTotal(changeShiftsInfo.getStoreDiscountAmount()
                + changeShiftsInfo.getCouponAmount() + changeShiftsInfo.getMemberDiscountAmount()
                + changeShiftsInfo.getSaleAmount() + changeShiftsInfo.getIgnoreAmount()
                + changeShiftsInfo.getFreeDishAmount()) + space);

        if(usePaper == 32){
            writeDividerLine("-");
        } else {
            writeDividerLineForHandover("-");
        }
        // 退款详情
        writeLine("[退款详情]", 2, 3);
        // 撤单
        writeRow(space + "撤单", changeShiftsInfo.getCancelOrderCount() + "笔",
                OrderHelpUtils.formatTotal(changeShiftsInfo.getCancelOrderAmount()) + space);
        // 退菜
        writeRow(space + "退菜", changeShiftsInfo.getReduceDishCount() + "道",
                OrderHelpUtils.formatTotal(changeShiftsInfo.getReduceDishAmount()) + space);
        // 退款合计
        writeLine(space + "退款合计", OrderHelpUtils.formatTotal(changeShiftsInfo.getRefundAmount()) + space);
        if(usePaper == 32){
            writeDividerLine("-");
        } else {
            writeDividerLineForHandover("-");
        }
        // 钱箱余额
        writeLine(space + "钱箱余额：" + OrderHelpUtils.formatTotal(changeShiftsInfo.getHandoverCashBalance()));
        if(usePaper == 32){
            writeDividerLine("=");
        } else {
            writeDividerLineForHandover("=");
        }
        writeEnter();
        // Signature label is indented four spaces except on 32-column paper.
        String signatureSpace = "    ";
        if(usePaper == 32){
            signatureSpace = "";
        }
        writeLine(signatureSpace + "签字:", 1, 4);
        // Blank lines leave room to sign below the label.
        writeEnter();
        writeEnter();
        writeEnter();
        writeEnter();
    }
}
