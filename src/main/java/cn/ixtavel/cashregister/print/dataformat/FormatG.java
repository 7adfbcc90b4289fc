/*
 * Builds kitchen add-dish tickets for a receipt printer, one ticket per added dish. formatContent
 * gathers every dish from the add-order sub-orders, merges them and splits combos through
 * CommonUtils, and sorts them. It then groups them by classification, re-sorts each group and
 * calls writeDishes once per dish. writeDishes passes each dish to writeOrder, which writes the
 * full ticket (header, desk, order number and time, the dish, remark and footer). writeDishes also
 * records the dish name in the shared printDishes buffer, which formatContent logs at the end.
 * Column widths and the print time are fixed in the constructor, so every ticket from one instance
 * uses the same layout and timestamp.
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
 * Desc:前台加菜单
 */
public class FormatG extends BaseFormat {

    /**
     * Widths of the dish-name and quantity columns passed to writeDish; they stay 0 for any paper
     * width other than 32, 42 or 48.
     */
    private int dishItem_width = 0, dishNum_width = 0;
    private LoginValueUtils loginValueUtils = new LoginValueUtils();
    /**
     * Formatted once in the constructor as "yyyy-MM-dd HH:mm", so all tickets of this instance
     * show the same print time.
     */
    private String printTime;
    /**
     * Comma-separated names of every dish written so far; writeDishes appends to it and
     * formatContent writes it to the print log.
     */
    private StringBuffer printDishes = new StringBuffer();

    public FormatG(int fontSize, int usePaper, PrintData printData) {
        super(fontSize, usePaper, printData);
        // 按纸宽（32/48/42）和字号设置列宽
        if (usePaper == 32) {
            // Each pair adds up to the paper width: 26+6 and 24+8 give 32, 40+8 and 32+16 give 48,
            // 34+8 and 26+16 give 42. Font size 4 widens the quantity column at the cost of the
            // name column.
            dishItem_width = 26;
            dishNum_width = 6;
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
        } else if (usePaper == 42) {
            dishItem_width = 34;
            dishNum_width = 8;
            if (fontSize == 4) {
                dishItem_width = 26;
                dishNum_width = 16;
            }
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        printTime = simpleDateFormat.format(new Date());
    }

    /**
     * Joins the first order's remark, serving info and note with single spaces, skipping empty
     * parts; remark "less salt" and note "no ice" give "less salt no ice". The block, preceded by
     * a dashed divider, is printed only when the joined text is not blank after trimming.
     */
    private void writeRemark() {
        String remark = "";
        if (!TextUtils.isEmpty(printData.getFirstOrder().getRemark())) {
            remark = printData.getFirstOrder().getRemark();
        }
        if (!TextUtils.isEmpty(printData.getFirstOrder().getServingInfo())) {
            remark = (TextUtils.isEmpty(remark) ? "" : remark + " ") + printData.getFirstOrder().getServingInfo();
        }
        if (!TextUtils.isEmpty(printData.getFirstOrder().getNote())) {
            remark = (TextUtils.isEmpty(remark) ? "" : remark + " ") + printData.getFirstOrder().getNote();
        }
        if (!TextUtils.isEmpty(remark.trim())) {
            writeDividerLine("-");
            // With font size 3 the label and the wrapped body both use fontSize; otherwise the
            // label is written in size 13 and 13 is also passed as the fifth wrapString argument,
            // while the body line is still written in fontSize.
            if (fontSize == 3) {
                writeLineNoEnterforDelivery("备注:", 1, fontSize);
                writeLine(Format.wrapString(remark, usePaper, "备注:", fontSize, fontSize, false), fontSize);
            } else {
                writeLineNoEnterforDelivery("备注:", 1, 13);
                writeLine(Format.wrapString(remark, usePaper, "备注:", fontSize, 13, false), fontSize);
            }

        }
    }

    /**
     * 写入订单信息
     *
     * @param dishDetail 菜品
     */
    public void writeOrder(DishDetail dishDetail, boolean isLast) {
        // 桌号字号
        int deskFontSize = 13;
        // Font size 4 prints the desk line in size 4; every other font size uses 13.
        if (fontSize == 4) {
            deskFontSize = 4;
        }


        // Each ticket starts with the add-dish title in size 4, followed by a blank line.
        writeLine("加菜", 4);
        writeLine("", 3);
        // The desk line appears only when the login setting to distinguish tables is on;
        // OrderHelpUtils builds its text from desk type and number.
        if (loginValueUtils.getIsDistinguishTable()) {
            writeLine(Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo()), usePaper, "", deskFontSize), 2, deskFontSize);
            writeEnter();
        }
        // createTime must be at least 16 characters long, or substring throws. A value like
        // "2018-03-24 12:24:05" prints "12:24". Width 42 writes the order number and time as 32
        // does.
        if (usePaper == 32 || usePaper == 42) {
            if (fontSize == 3) {
                writeLine("单号：" + printData.getOrderNo(), 1, fontSize);
                writeLine("下单时间：" + printData.getFirstOrder().getCreateTime().substring(11, 16), 1, fontSize);
            } else {
                writeLineNoEnterforDelivery("单号：", 1, 13);
                writeLine(Format.wrapString(printData.getOrderNo(), usePaper, "单号：", 4, 13, false), 4);
                writeLineNoEnterforDelivery("下单时间：", 1, 13);
                writeLine(Format.wrapString(printData.getFirstOrder().getCreateTime().substring(11, 16), usePaper, "下单时间：", 4, 13, false), 4);
            }
        } else if (usePaper == 48) {
            // On 48-wide paper with font size 3, the order number and time share one line;
            // otherwise four pieces are written without line breaks, and the "\n" after the time
            // ends the line.
            if (fontSize == 3) {
                writeLine("单号：" + printData.getOrderNo() + "  下单时间：" + printData.getFirstOrder().getCreateTime().substring(11, 16), 1, fontSize);
            } else {
                writeLineNoEnterforDelivery("单号：", 1, 13);
                writeLineNoEnterforDelivery(printData.getOrderNo() + " ", 1, 4);
                writeLineNoEnterforDelivery("下单时间：", 1, 13);
                writeLineNoEnterforDelivery(printData.getFirstOrder().getCreateTime().substring(11, 16) + "\n", 1, 4);
            }
        }
        // The dish is framed by "=" dividers, with the remark, if any, placed between the dish and
        // the closing divider.
        writeDividerLine("=");
        writeDish(dishDetail, dishItem_width, dishNum_width);

        writeRemark();
        writeDividerLine("=");
        writeLine("印单：" + PrintUtils.getTerminalName(), 1, 3);
        // The operator line is skipped when the first order has no place-order device.
        String placeOrderDevice = printData.getFirstOrder().getPlaceOrderDevice();
        if (!TextUtils.isEmpty(placeOrderDevice)) {
            writeLine("操作员：" + printData.getFirstOrder().getPlaceOrderDevice(), 1, 3);
        }
        writeLine("印单时间：" + printTime, 1, 3);
        writeEnter();
        writeEnter();
        writeEnter();
        writeEnter();
        // Control command 1 is added between tickets but not after the last, since formatContent
        // passes isLast true only for the final dish.
        if (!isLast) {
            add(QNPrintCommand.getControlCommand(1));
        }
    }

    /**
     * Writes the ticket first, then appends the dish name to printDishes with a comma before every
     * name but the first, so dishes A then B leave "A,B".
     */
    private void writeDishes(DishDetail dishDetail, boolean isLast) {
        writeOrder(dishDetail, isLast);
        if (!TextUtils.isEmpty(printDishes)) {
            printDishes.append(",");
        }
        printDishes.append(dishDetail.getDishName());
    }

    @Override
    public void formatContent() {
        List<DishDetail> allAddDish = new ArrayList<>();//加菜的所有菜品
        List<DishDetail> allAddDishResult = new ArrayList<>();//按分类及菜品组对加入的菜品排序结果


        // Sub-orders with a null dish list are skipped; with no add orders the list stays empty,
        // no ticket is written and an empty name string is logged.
        if (printData.getAddOrderList() != null && printData.getAddOrderList().size() > 0) {
            for (SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
                if (subOrderInfo.getOrderDishList() != null) {
                    allAddDish.addAll(subOrderInfo.getOrderDishList());
                }
            }
        }

        // Dishes are merged and combo meals split before sorting, so each element of the result
        // becomes one ticket.
        allAddDish = CommonUtils.splitMealComboOneByOne(CommonUtils.mergeDishForPrintKitchenOneDish(allAddDish));

        PrintComparatorSortClassification printComparatorSortClassification1 = new PrintComparatorSortClassification();
        Collections.sort(allAddDish, printComparatorSortClassification1);

        // LinkedHashMap keeps classifications in the order they are first met in the sorted list;
        // the empty-map branch and the new-key branch both just start a one-element list for a new
        // classification.
        Map<String, List<DishDetail>> allAddMap = new LinkedHashMap<>();
        for (DishDetail dishDetail : allAddDish) {
            if (allAddMap.size() == 0) {
                List<DishDetail> dishDetailList = new ArrayList<>();
                dishDetailList.add(dishDetail);
                allAddMap.put(dishDetail.getClassificationName(), dishDetailList);
            } else {
                if (allAddMap.keySet().contains(dishDetail.getClassificationName())) {
                    allAddMap.get(dishDetail.getClassificationName()).add(dishDetail);
                } else {
                    List<DishDetail> dishDetailList = new ArrayList<>();
                    dishDetailList.add(dishDetail);
                    allAddMap.put(dishDetail.getClassificationName(), dishDetailList);
                }
            }
        }
        // Each classification group is sorted by dish group and dish and appended in turn, so the
        // result keeps the map's classification order.
        for (String classification : allAddMap.keySet()) {
            allAddDishResult.addAll(CommonUtils.sortByDishGroupAndDish(allAddMap.get(classification)));
        }

        // Only the final index gets isLast true; for three dishes, indices 0 and 1 pass false and
        // index 2 passes true.
        for (int i = 0; i < allAddDishResult.size(); i++) {
            DishDetail dish = allAddDishResult.get(i);
            if (i == allAddDishResult.size() - 1) {
                writeDishes(dish, true);
            } else {
                writeDishes(dish, false);
            }
        }

        PrintLogUtils.write2SDcard("PrintLog", "打印的菜品名称", printDishes.toString());
    }
}
