/*
 * Lays out a full-order customer receipt as text lines: a shop header, the order number and time,
 * a three-column dish table, payment totals and a footer. The constructor fixes the column widths
 * once from paper width and font size. Those widths feed both the column header and every dish
 * row. formatContent drives the whole sequence, calling writeColumnName and writeDishField between
 * divider lines. writeDishField prints the first order's dishes and then the merged add-on dishes
 * under their own heading; each set is grouped and sorted, with weighed dishes moved to its end.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortDish;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortGroup;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormatD extends BaseFormat {

    /**
     * Column widths in characters, set once by init. They stay zero when the paper width is not
     * one of the handled sizes.
     */
    private int dishItem_width = 0;//菜名配餐#口味宽度
    private int dishAmount_width = 0;//数量宽度
    private int dishSumPrice_width = 0;//总价宽度

    public FormatD(int fontSize, int usePaper, PrintData printData) {
        super(fontSize, usePaper, printData);
        init();
    }

    /**
     * Each branch splits the paper width exactly across the three columns. For example, 32-wide
     * paper gives 16+8+8, and font size 4 gives 12+8+12, which widens the numeric columns at the
     * cost of the name column. A paper width other than 32, 48 or 42 leaves all three at zero.
     */
    private void init() {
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
        // Header cells use the same widths as the dish rows, so each title lines up over its
        // column. The name cell passes position 1 to fillSpaceByPos and the two numeric cells pass
        // position 3.
        String dishItemName = fillSpaceByPos("项目", 1, dishItem_width);
        String dishAmountName = fillSpaceByPos("数量", 3, dishAmount_width);
        String dishSumName = fillSpaceByPos("金额", 3, dishSumPrice_width);
        writeLine(dishItemName + dishAmountName + dishSumName);
    }

    public void writeDishField() {

        List<DishDetail> weighDish = new ArrayList<>();
        List<DishDetail> addWeighDish = new ArrayList<>();

        // The first-order section is skipped when the first order or its dish list is null. The
        // add-on section below is checked on its own, so either section can print without the
        // other.
        if (printData.getFirstOrder()!=null&&printData.getFirstOrder().getOrderDishList()!=null) {
            // The LinkedHashMap keeps groups in the order their first dish appears in the
            // group-sorted list, so the printed group order follows PrintComparatorSortGroup.
            Map<String, List<DishDetail>> tempMap = new LinkedHashMap<>();//存放分组排序的菜品，key为组名
            List<DishDetail> allDish = printData.getFirstOrder().getOrderDishList();
            //首先对菜品分组(组名，排序)排序一次
            PrintComparatorSortGroup printComparatorSortGroup = new PrintComparatorSortGroup();
            // Grouping depends on this sort running first, because the map's insertion order is
            // taken from the sorted list.
            Collections.sort(allDish, printComparatorSortGroup);
            //根据已经排好的集合遍历完成分组
            for (DishDetail dishDetail : allDish) {
                // An empty map and a missing key both start a new list for that group, so each
                // group name maps to exactly one list.
                if (tempMap.size() == 0) {
                    List<DishDetail> list = new ArrayList<>();
                    list.add(dishDetail);
                    tempMap.put(dishDetail.getDishGroupName(), list);
                } else {
                    if (tempMap.keySet().contains(dishDetail.getDishGroupName())) {
                        tempMap.get(dishDetail.getDishGroupName()).add(dishDetail);
                    } else {
                        List<DishDetail> list = new ArrayList<>();
                        list.add(dishDetail);
                        tempMap.put(dishDetail.getDishGroupName(), list);
                    }
                }
            }
            //然后遍历map中的list再对其中的数据进行排序一次，然后在遍历写单
            //而且暂时取出称重的菜品
            for (String groupName : tempMap.keySet()) {
                List<DishDetail> list = tempMap.get(groupName);//list是已经排好组名的菜品集合(还未排序菜名)
                //接下来对菜品(组名,菜名)进行排序
                PrintComparatorSortDish printComparatorSortDish = new PrintComparatorSortDish();
                // Only the group order is fixed above; this sort sets the order of rows inside one
                // group.
                Collections.sort(list, printComparatorSortDish);
                Iterator<DishDetail> iterator = list.iterator();
                while (iterator.hasNext()) {
                    DishDetail dishDetail = iterator.next();
                    // Dishes with weighable 1 are removed from the group list and held back, and
                    // all other dishes print at once. As a result, every weighed first-order dish
                    // prints after all other first-order dishes, still in group-then-dish order.
                    if (dishDetail.getWeighable() == 1) {
                        weighDish.add(dishDetail);
                        iterator.remove();
                    } else {
                        writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
                    }
                }
            }
            // The held-back weighed dishes of the first order print here, before any add-on
            // heading.
            for (DishDetail dishDetail : weighDish) {
                writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
            }
        }
        if (printData.getAddOrderList()!=null&&printData.getAddOrderList().size()>0) {
            // The add-on heading and its dividers appear only when the first order has dishes. A
            // receipt with only add-on orders therefore shows their dishes directly under the
            // column header.
            if (printData.getFirstOrder()!=null&&printData.getFirstOrder().getOrderDishList()!=null&&printData.getFirstOrder().getOrderDishList().size()>0) {
                writeDividerLine("-");
                writeLine("加菜");
                writeDividerLine("-");
            }
            // Add-on orders are merged into one dish list before grouping. That list then goes
            // through the same group sort, grouping, dish sort and weighed-last steps as the first
            // order, using its own held-back list.
            List<DishDetail> dishDetails = CommonUtils.mergeAddOrderDish(printData.getAddOrderList(), true);
            Map<String, List<DishDetail>> tempAddMap = new LinkedHashMap<>();//存放分组排序的菜品，key为组名
            //首先对菜品分组(组名，排序)排序一次
            PrintComparatorSortGroup printComparatorSortGroup = new PrintComparatorSortGroup();
            Collections.sort(dishDetails, printComparatorSortGroup);
            //根据已经排好的集合遍历完成分组
            for (DishDetail dishDetail : dishDetails) {
                if (tempAddMap.size() == 0) {
                    List<DishDetail> list = new ArrayList<>();
                    list.add(dishDetail);
                    tempAddMap.put(dishDetail.getDishGroupName(), list);
                } else {
                    if (tempAddMap.keySet().contains(dishDetail.getDishGroupName())) {
                        tempAddMap.get(dishDetail.getDishGroupName()).add(dishDetail);
                    } else {
                        List<DishDetail> list = new ArrayList<>();
                        list.add(dishDetail);
                        tempAddMap.put(dishDetail.getDishGroupName(), list);
                    }
                }
            }
            //然后遍历map中的list再对其中的数据进行排序一次，然后在遍历写单
            //而且暂时取出称重的菜品
            for (String groupName : tempAddMap.keySet()) {
                List<DishDetail> list = tempAddMap.get(groupName);//list是已经排好组名的菜品集合(还未排序菜名)
                //接下来对菜品(组名,菜名)进行排序
                PrintComparatorSortDish printComparatorSortDish = new PrintComparatorSortDish();
                Collections.sort(list, printComparatorSortDish);
                Iterator<DishDetail> iterator = list.iterator();
                while (iterator.hasNext()) {
                    DishDetail dishDetail = iterator.next();
                    if (dishDetail.getWeighable() == 1) {
                        addWeighDish.add(dishDetail);
                        iterator.remove();
                    } else {
                        writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
                    }
                }
            }
            for (DishDetail dishDetail : addWeighDish) {
                writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
            }
        }
    }

    private void writePayWay(String payWay) {
        // Nothing is printed, not even the divider, when the pay-way text is null or empty.
        if (!TextUtils.isEmpty(payWay)) {
            writeDividerLine("-");
            writeLine("支付方式:" + payWay, 3, 3);
        }
    }

    @Override
    public void formatContent() {
        //商家名称
        writeLine(Format.wrapString(printData.getEntName(), usePaper, "", 4), 2, 4);
        writeEnter();
        //流水单号
        String orderNo = "单号：" + printData.getOrderNo();
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        // The desk number is appended only when the login settings distinguish tables.
        if (loginValueUtils.getIsDistinguishTable()) {
            orderNo += " 桌号：" +  OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo());
        }
        writeLine(Format.wrapString(orderNo, usePaper, "", 3));
        //下单时间
        writeLine("下单时间：" + printData.getFirstOrder().getCreateTime().substring(0, 16));

        if (!TextUtils.isEmpty(printData.getFirstOrder().getOperator())) {
            // Operator "0" and "1" choose the order-source line. Any other non-empty value prints
            // no line.
            if ("0".equals(printData.getFirstOrder().getOperator())) {
                writeLine("下单方式：商家下单");
            } else if ("1".equals(printData.getFirstOrder().getOperator())) {
                writeLine("下单方式：顾客下单");
            }
        }

        writeDividerLine("=");
        //栏目名称
        writeColumnName();
        writeDividerLine("=");
        //主子订单内容
        writeDishField();
        writeDividerLine("=");
        //合计
        writeLine("合计：", "￥" + OrderHelpUtils.formatTotal(printData.getSummaryPriceByFen()));
        // The discount line appears only when a discount exists, but the payable line always
        // subtracts it. For example, a 1250 fen total with a 200 fen discount passes 1050 to
        // formatTotal.
        if (printData.getPayDiscount() != 0) {
            writeLine("优惠：", "￥-" + OrderHelpUtils.formatTotal(printData.getPayDiscount()));
        }
        writeLine("应付：", "￥" + OrderHelpUtils.formatTotal(printData.getSummaryPriceByFen()-printData.getPayDiscount()), 4);
        writeLine("已付：","￥" + OrderHelpUtils.formatTotal(printData.getPayAmount()), 4);
        // The refund line appears only for a non-zero refund amount.
        if (printData.getRefundAmount() != 0) {
            writeLine("已退：", "￥" + OrderHelpUtils.formatTotal(printData.getRefundAmount()), 4);
        }
        writePayWay(CommonUtils.getPayWays(printData.getOrderPayWay()));
        writeDividerLine("=");

        //尾部信息
        writeLine(Format.wrapString("本店地址：" + printData.getEntAddress(), usePaper, "", 3));
        writeLine("电话号码：" + printData.getEntPhone());
        //印单时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        writeLine("印单时间：" + simpleDateFormat.format(new Date()));
        writeDividerLine("-");
        writeLine("谢谢惠顾", 2, 3);
        writeEnter();
        writeEnter();
        writeEnter();
    }
}
