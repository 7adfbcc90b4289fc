/*
 * Describes one print request: an int format chosen from the constants at the top, a count, the
 * order and its sub-order ids, the target printer, an outline id, and for returned dishes the
 * dish-list ids to report. Nothing checks that format is one of the defined constants. toString
 * gives a log form of most fields.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

public class PrintSetting {

    public static final int PRINT_FORMAT_A = 1; // 打印格式 A
    public static final int PRINT_FORMAT_B = 2; // 打印格式 B
    public static final int PRINT_FORMAT_C = 3; // 打印格式 C
    public static final int PRINT_FORMAT_D = 4; // 打印格式 D
    public static final int PRINT_FORMAT_E = 5; // 打印格式 E
    public static final int PRINT_FORMAT_F = 6; // 打印格式 F
    public static final int PRINT_FORMAT_G = 7; // 打印格式 G
    public static final int PRINT_FORMAT_H = 8; // 打印格式 H
    public static final int PRINT_FORMAT_I = 9; // 打印格式 I
    public static final int PRINT_FORMAT_J = 10; // 打印格式 J
    public static final int PRINT_FORMAT_INVOICE = 11; // 打印发票
    /**
     * The values are not listed in numeric order (13 and 15 come before 12 and 14), but taken
     * together they cover 1 to 20 with no gaps or duplicates.
     */
    public static final int PRINT_CHANGE = 13; // 加菜
    public static final int PRINT_CHANGE_DESK = 15; // 转台
    public static final int PRINT_FORMAT_K = 12; // 厨房小票打印格式 K
    public static final int PRINT_REDUCE_DISH = 14; // 退菜
    public static final int PRINT_MANUAL_KITCHEN = 16; // 手动打印厨房小票
    public static final int PRINT_MANUAL_CUSTOM = 17; // 手动打印小票
    public static final int PRINT_MANUAL_KITCHEN_BIGGER = 18; // 手动打印厨房小票大字
    public static final int PRINT_MANUAL_KITCHEN_ONE_DISH_ONE_PAPER = 19; // 手动一菜一纸打印厨房小票
    public static final int PRINT_MANUAL_KITCHEN_ONE_DISH_ONE_PAPER_BIGGER = 20; // 手动一菜一纸打印厨房小票(大字)

    /**
     * Tag formats start at 1001, so they cannot collide with any format from 1 to 20.
     */
    public static final int PRINT_TAG_A = 1001; // 打印标签 A
    public static final int PRINT_TAG_B = 1002; // 打印标签 B
    public static final int PRINT_TAG_C = 1003; // 打印标签 C


    /**
     * Defaults to 0, which matches none of the constants, so a setting that was never given a
     * format carries no valid one.
     */
    private int format;
    private int count;
    private String orderId;
    private String printerId;
    private String printOutline;// 打印菜式id
    /**
     * The setter keeps the caller's list, so changes made to it afterwards show up here.
     */
    private List<String> subOrderIdList;
    /**
     * All ids are held in a single String; this class neither splits nor checks its separator.
     */
    private String printDishListIds;// 退菜时给后台,退哪些菜的id

    public String getPrintDishListIds() {
        return printDishListIds;
    }

    public void setPrintDishListIds(String printDishListIds) {
        this.printDishListIds = printDishListIds;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrintOutline() {
        return printOutline;
    }

    public void setPrintOutline(String printOutline) {
        this.printOutline = printOutline;
    }

    public List<String> getSubOrderIdList() {
        return subOrderIdList;
    }

    public void setSubOrderIdList(List<String> subOrderIdList) {
        this.subOrderIdList = subOrderIdList;
    }

    @Override
    public String toString() {
        // printDishListIds is left out of this text. A null subOrderIdList prints as "null",
        // because string concatenation turns a null reference into that word.
        return "PrintSetting{" +
                "count=" + count +
                ", format=" + format +
                ", orderId='" + orderId + '\'' +
                ", printerId='" + printerId + '\'' +
                ", printOutline='" + printOutline + '\'' +
                ", subOrderIdList=" + (subOrderIdList == null ? null : subOrderIdList.toString()) +
                '}';
    }
}
