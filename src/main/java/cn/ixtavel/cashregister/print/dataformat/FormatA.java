/*
 * Lays out the pre-settlement receipt from a PrintData. The constructor picks three dish column
 * widths from the paper width and font size. formatContent then writes the header, column titles,
 * dishes, totals, an optional QR code and the footer, in that order, through the inherited write
 * methods. Prices are in fen and are turned into text by OrderHelpUtils.formatTotal.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortDish;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortGroup;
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

/**
 * 预结单：结账前给顾客核对的小票。菜品与FormatD一样按组排序（称重菜放最后），
 * 只打合计、优惠和应付，有二维码时在下面打印二维码（扫码支付）。
 */
public class FormatA extends BaseFormat {

    private int dishItem_width = 0;//菜名配餐#口味宽度
    private int dishAmount_width = 0;//数量宽度
    private int dishSumPrice_width = 0;//总价宽度

    public FormatA(int fontSize, int usePaper, PrintData printData) {
        super(fontSize, usePaper, printData);
        // Each set of widths adds up to usePaper: 16+8+8 = 32, and at fontSize 4, 12+8+12 = 32,
        // which gives the price column more room.
        if (usePaper == 32) {
            dishItem_width = 16;
            dishAmount_width = 8;
            dishSumPrice_width = 8;
            if (fontSize == 4) {
                dishItem_width = 12;
                dishAmount_width = 8;
                dishSumPrice_width = 12;
            }
        } else if (usePaper == 48) {
            dishItem_width = 32;
            dishAmount_width = 8;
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

    /**
     * 填充栏目名称
     */
    public void writeColumnName() {
        String dishItemName = fillSpaceByPos("项目", 1, dishItem_width);
        String dishAmountName = fillSpaceByPos("数量", 3, dishAmount_width);
        String dishSumName = fillSpaceByPos("金额", 3, dishSumPrice_width);
        writeLine(dishItemName + dishAmountName + dishSumName);
    }

    /**
     * 按菜品组分组、组内按菜名排序写菜品，称重菜放到最后
     */
    private void writeDishes(List<DishDetail> allDish) {
        // weighDish collects weighable dishes from every group, so they are printed after all
        // other groups.
        List<DishDetail> weighDish = new ArrayList<>();
        // LinkedHashMap keeps the groups in the order in which they first appear in the sorted
        // list.
        Map<String, List<DishDetail>> tempMap = new LinkedHashMap<>();
        // Sorts the list that was passed in, in place; the callers here pass a new list.
        Collections.sort(allDish, new PrintComparatorSortGroup());
        for (DishDetail dishDetail : allDish) {
            // A null group name is a valid key here, so dishes without a group are collected under
            // null.
            if (tempMap.keySet().contains(dishDetail.getDishGroupName())) {
                tempMap.get(dishDetail.getDishGroupName()).add(dishDetail);
            } else {
                List<DishDetail> list = new ArrayList<>();
                list.add(dishDetail);
                tempMap.put(dishDetail.getDishGroupName(), list);
            }
        }
        for (String groupName : tempMap.keySet()) {
            List<DishDetail> list = tempMap.get(groupName);
            Collections.sort(list, new PrintComparatorSortDish());
            for (DishDetail dishDetail : list) {
                // Only a weighable value of exactly 1 defers a dish to the end.
                if (dishDetail.getWeighable() == 1) {
                    weighDish.add(dishDetail);
                } else {
                    writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
                }
            }
        }
        for (DishDetail dishDetail : weighDish) {
            writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
        }
    }

    /**
     * Writes the first order's dishes and then the added dishes. The divider and the "加菜" heading
     * appear only when both parts have dishes, so an order with only added dishes prints them
     * without the heading.
     */
    public void writeDishField() {
        boolean hasFirstDish = printData.getFirstOrder() != null && printData.getFirstOrder().getOrderDishList() != null
                && printData.getFirstOrder().getOrderDishList().size() > 0;
        if (hasFirstDish) {
            // The copy is what gets sorted, so the first order's own list keeps its order.
            writeDishes(new ArrayList<>(printData.getFirstOrder().getOrderDishList()));
        }
        if (printData.getAddOrderList() != null && printData.getAddOrderList().size() > 0) {
            if (hasFirstDish) {
                writeDividerLine("-");
                writeLine("加菜");
                writeDividerLine("-");
            }
            // The dishes of all added orders are merged into one list before grouping and sorting.
            writeDishes(CommonUtils.mergeAddOrderDish(printData.getAddOrderList(), true));
        }
    }

    @Override
    public void formatContent() {
        //商家名称
        writeLine(Format.wrapString(printData.getEntName(), usePaper, "", 4), 2, 4);
        writeEnter();
        // Size 13 is double height but still 1 column per byte wide.
        writeLine("预结单", 2, 13);
        //流水单号
        String orderNo = "单号：" + printData.getOrderNo();
        // The desk is added only when the login setting distinguishes tables.
        if (new LoginValueUtils().getIsDistinguishTable()) {
            orderNo += " 桌号：" + OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo());
        }
        // Wraps at usePaper columns in font 3, whose width factor is 1.
        writeLine(Format.wrapString(orderNo, usePaper, "", 3));
        //下单时间
        if (printData.getFirstOrder() != null && !TextUtils.isEmpty(printData.getFirstOrder().getCreateTime())) {
            // Keeps the first 16 characters, which for a time written as yyyy-MM-dd HH:mm:ss is
            // the date plus hour and minute; a shorter string throws
            // StringIndexOutOfBoundsException.
            writeLine("下单时间：" + printData.getFirstOrder().getCreateTime().substring(0, 16));
        }

        writeDividerLine("=");
        writeColumnName();
        writeDividerLine("=");
        writeDishField();
        writeDividerLine("=");
        //合计
        writeLine("合计：", "￥" + OrderHelpUtils.formatTotal(printData.getSummaryPriceByFen()));
        // The discount line appears only when it is nonzero, and the minus sign is added as text.
        if (printData.getPayDiscount() != 0) {
            writeLine("优惠：", "￥-" + OrderHelpUtils.formatTotal(printData.getPayDiscount()));
        }
        // Payable is the total minus the discount in fen: 5000 and 800 give 4200, and it is
        // printed in font 4 at double width.
        writeLine("应付：", "￥" + OrderHelpUtils.formatTotal(printData.getSummaryPriceByFen() - printData.getPayDiscount()), 4);
        writeDividerLine("=");

        //二维码
        if (!TextUtils.isEmpty(printData.getQRCodeString())) {
            // Without a description, the caption defaults to "扫码支付".
            String desc = TextUtils.isEmpty(printData.getQRCodeDesc()) ? "扫码支付" : printData.getQRCodeDesc();
            // The QR code and its caption are centered, and then the layout switches back to left
            // so that later lines are not centered.
            add(QNPrintCommand.getControlCommand(QNPrintCommand.LAYOUT_CENTER));
            writeQRCode(printData.getQRCodeString(), desc, 3);
            add(QNPrintCommand.getControlCommand(QNPrintCommand.LAYOUT_LEFT));
            writeDividerLine("-");
        }

        //尾部信息
        writeLine(Format.wrapString("本店地址：" + printData.getEntAddress(), usePaper, "", 3));
        writeLine("电话号码：" + printData.getEntPhone());
        // The print time comes from the device clock at the moment of formatting.
        writeLine("印单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        writeDividerLine("-");
        writeLine("此单不作结账凭证", 2, 3);
        writeEnter();
        writeEnter();
        writeEnter();
    }
}
