/*
 * Builds the kitchen slip for dishes added to an existing order, producing one ticket per
 * sub-order in the print data's add-order list. The constructor fixes the item and quantity column
 * widths from the paper width and font size. formatContent drives each ticket: it writes the
 * header, desk, order number and time, then calls writeDishField for the dishes grouped by
 * category and writeRemark for the notes, then the footer. Sub-orders whose dish list is null or
 * empty produce no output, and a control command is appended between tickets but not after the
 * last one.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormatC extends BaseFormat {

    /**
     * Item and quantity column widths, which always add up to the paper width (26+6 or 24+8 on 32;
     * 40+8 or 32+16 on 48; 34+8 or 26+16 on 42); other paper widths leave both at zero.
     */
    private int dishItem_width = 0, dishNum_width = 0;

    private LoginValueUtils loginValueUtils = new LoginValueUtils();

    public FormatC(int fontSize, int usePaper, PrintData printData) {
        super(fontSize, usePaper, printData);
        if (usePaper == 32) {
            dishItem_width = 26;
            dishNum_width = 6;
            // Font size 4 widens the quantity column at the item column's expense while keeping
            // the same total.
            if (fontSize == 4) {
                dishItem_width = 24;
                dishNum_width = 8;
            }
        } else if (usePaper == 48) {
            dishItem_width = 40;
            dishNum_width = 8;
            if (fontSize == 4) {
                dishItem_width = 32;
                dishNum_width = 16;
            }
        }else if (usePaper == 42) {
            dishItem_width = 34;
            dishNum_width = 8;
            if (fontSize == 4) {
                dishItem_width = 26;
                dishNum_width = 16;
            }
        }
    }

    /**
     * Header row whose two labels are fitted by fillSpaceByPos into the same widths writeDishField
     * uses for each dish, so the titles sit over their columns.
     */
    public void writeColumnName() {
        String dishItemName = fillSpaceByPos("项目", 1, dishItem_width);
        String dishSumName = fillSpaceByPos("数量", 3, dishNum_width);
        writeLine(dishItemName + dishSumName);
    }

    /**
     * Splits combo meals into their dishes, sorts them by category, and groups them under category
     * names, printing a centered header before each non-empty name and then the group's dishes.
     */
    public void writeDishField(SubOrderInfo data) {
        // LinkedHashMap keeps categories in the order first met, which after the sort is the
        // comparator's category order.
        Map<String, List<DishDetail>> tempMap = new LinkedHashMap<>();
        // 取出所有的菜品
        List<DishDetail> sortList = CommonUtils.splitMealCombo(data.getOrderDishList());
        // 按分类排序
        PrintComparatorSortClassification printComparatorSortGroup = new PrintComparatorSortClassification();
        Collections.sort(sortList, printComparatorSortGroup);

        for (DishDetail dishDetail : sortList) {
            if (tempMap.size() == 0) {
                List<DishDetail> tempList = new ArrayList<>();
                tempList.add(dishDetail);
                tempMap.put(dishDetail.getClassificationName(), tempList);
                continue;
            }
            // A repeated category name appends to the existing list, so each category appears once
            // however its dishes are spread.
            if (tempMap.keySet().contains(dishDetail.getClassificationName())) {
                tempMap.get(dishDetail.getClassificationName()).add(dishDetail);
            } else {
                List<DishDetail> tempList = new ArrayList<>();
                tempList.add(dishDetail);
                tempMap.put(dishDetail.getClassificationName(), tempList);
            }
        }
        for (String string : tempMap.keySet()) {
            // A null or empty category name still prints its dishes, just without a header line.
            if (!TextUtils.isEmpty(string)) {
                writeLine("==" + string + "==", 2, 3);
            }
            List<DishDetail> tempList = tempMap.get(string);

            // 菜品排序： 菜品组＞套餐＞单卖（单卖在组和套餐中为配菜则不算单卖）
            List<DishDetail> newTempList = CommonUtils.sortByDishGroupAndDish(tempList);
            for (DishDetail dishDetail : newTempList) {
                writeDish(dishDetail, dishItem_width, dishNum_width);
            }
        }
    }

    /**
     * 打印备注
     */
    private void writeRemark() {
        // Joins the order's remark, serving info and note, skipping empty ones and separating the
        // rest with one space; for example a remark "A", no serving info and note "C" give "A C".
        String remark = "";
        if(!TextUtils.isEmpty(printData.getFirstOrder().getRemark())){
            remark = printData.getFirstOrder().getRemark();
        }
        if(!TextUtils.isEmpty(printData.getFirstOrder().getServingInfo())){
            remark = (TextUtils.isEmpty(remark)?"":  remark + " ") + printData.getFirstOrder().getServingInfo();
        }
        if(!TextUtils.isEmpty(printData.getFirstOrder().getNote())){
            remark = (TextUtils.isEmpty(remark)?"":  remark + " ") + printData.getFirstOrder().getNote();
        }

        // Trimming means a remark of only spaces prints nothing, not even the divider.
        if (!TextUtils.isEmpty(remark.trim())) {
            writeDividerLine("-");
            // Font size 3 prints label and text at that size; any other size uses 13 for the label
            // and for the wrap width calculation.
            if (fontSize == 3) {
                writeLineNoEnterforDelivery("备注:", 1, fontSize);
                writeLine(Format.wrapString(remark, usePaper, "备注:", fontSize,
                        fontSize, false), fontSize);
            } else {
                writeLineNoEnterforDelivery("备注:", 1, 13);
                writeLine(Format.wrapString(remark, usePaper, "备注:", fontSize,
                        13, false), fontSize);
            }
        }
    }

    @Override
    public void formatContent() {
        // Desk line is printed at size 13 unless the ticket font is 4.
        int deskFontSize = 13;
        if (fontSize == 4) {
            deskFontSize = 4;
        }
        for (int i = 0; i < printData.getAddOrderList().size(); i++) {
            SubOrderInfo data;
            data = (SubOrderInfo) printData.getAddOrderList().get(i);
            // Sub-orders with nothing to print are skipped entirely, including the header and the
            // separator command.
            if(data.getOrderDishList() == null || data.getOrderDishList().size() <= 0){
                continue;
            }
            writeLine("加菜", 1, 13);

            // The desk line is written only when the login setting says tables are distinguished.
            if(loginValueUtils.getIsDistinguishTable()){
                writeLine(Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(),printData.getDeskNo()),
                        usePaper, "", deskFontSize), 2, deskFontSize);
            }

            writeEnter();


            // Paper width 42 prints the order number and order time as 32 does.
            if (usePaper == 32 || usePaper == 42) {
                if (fontSize == 3) {
                    writeLine("单号：" + printData.getOrderNo() , 1, fontSize);
                    writeLine("下单时间：" + printData.getFirstOrder().getCreateTime()
                            .substring(11, 16), 1, fontSize);
                } else {
                    // Label and value are written separately so the label keeps size 13 while the
                    // value prints at size 4, wrapped to the width left after the label.
                    writeLineNoEnterforDelivery("单号：", 1, 13);
                    writeLine(Format.wrapString(printData.getOrderNo(),usePaper,"单号：",4,13,false),4);

                    writeLineNoEnterforDelivery("下单时间：", 1, 13);
                    writeLine(Format.wrapString(printData.getFirstOrder().getCreateTime()
                            .substring(11, 16),usePaper,"下单时间：",4,13,false),4);
                }
            } else if (usePaper == 48) {
                if (fontSize == 3) {
                    // On 48-column paper with font 3 the order number and time share a single
                    // line.
                    writeLine("单号：" + printData.getOrderNo() + "  下单时间：" + printData.getFirstOrder().getCreateTime()
                            .substring(11, 16), 1, fontSize);
                } else {
                    // 单号：
                    writeLineNoEnterforDelivery("单号：",1, 13);
                    // Both writes here skip the line break; the newline appended to the time ends
                    // the shared line.
                    writeLineNoEnterforDelivery(printData.getOrderNo() + " ", 1, 4);

                    // 下单时间：
                    writeLineNoEnterforDelivery("下单时间：",1, 13);
                    writeLineNoEnterforDelivery(printData.getFirstOrder().getCreateTime()
                            .substring(11, 16) + "\n", 1, 4);
                }
            }

            writeDividerLine("=");

            writeDishField(data);
            writeRemark();

            writeDividerLine("=");
            writeLine("印单：" + PrintUtils.getTerminalName(), 1,
                    3);
            if (!TextUtils.isEmpty(data.getPlaceOrderDevice())) {
                writeLine("操作员：" + data.getPlaceOrderDevice(),
                        1, 3);
            }
            writeLine("印单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(new Date()), 1,
                    3);
            writeEnter();
            writeEnter();
            writeEnter();
            // Index check puts the control command only between tickets, never after the final
            // one.
            if (i != printData.getAddOrderList().size() - 1) {
                add(QNPrintCommand.getControlCommand(1));
            }
        }
    }
}
