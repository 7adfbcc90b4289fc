package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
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

/**
 * 后厨总单：一张小票打印主单的全部菜品，加菜的菜品合并后放在"加菜"下面。
 * 菜品按大类分组，列宽与FormatC相同。
 */
public class FormatB extends BaseFormat {

    private int dishItem_width = 0, dishNum_width = 0;

    private LoginValueUtils loginValueUtils = new LoginValueUtils();

    public FormatB(int fontSize, int usePaper, PrintData printData) {
        super(fontSize, usePaper, printData);
        if (usePaper == 32) {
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
    }

    /**
     * 按大类分组写菜品
     */
    public void writeDishField(List<DishDetail> dishList) {
        Map<String, List<DishDetail>> tempMap = new LinkedHashMap<>();
        // 取出所有的菜品
        List<DishDetail> sortList = CommonUtils.splitMealCombo(dishList);
        // 按分类排序
        PrintComparatorSortClassification printComparatorSortGroup = new PrintComparatorSortClassification();
        Collections.sort(sortList, printComparatorSortGroup);

        for (DishDetail dishDetail : sortList) {
            if (tempMap.keySet().contains(dishDetail.getClassificationName())) {
                tempMap.get(dishDetail.getClassificationName()).add(dishDetail);
            } else {
                List<DishDetail> tempList = new ArrayList<>();
                tempList.add(dishDetail);
                tempMap.put(dishDetail.getClassificationName(), tempList);
            }
        }
        for (String string : tempMap.keySet()) {
            if (!TextUtils.isEmpty(string)) {
                writeLine("==" + string + "==", 2, 3);
            }
            // 菜品排序： 菜品组＞套餐＞单卖
            List<DishDetail> newTempList = CommonUtils.sortByDishGroupAndDish(tempMap.get(string));
            for (DishDetail dishDetail : newTempList) {
                writeDish(dishDetail, dishItem_width, dishNum_width);
            }
        }
    }

    /**
     * 打印备注
     */
    private void writeRemark(SubOrderInfo order) {
        String remark = "";
        if (!TextUtils.isEmpty(order.getRemark())) {
            remark = order.getRemark();
        }
        if (!TextUtils.isEmpty(order.getServingInfo())) {
            remark = (TextUtils.isEmpty(remark) ? "" : remark + " ") + order.getServingInfo();
        }
        if (!TextUtils.isEmpty(order.getNote())) {
            remark = (TextUtils.isEmpty(remark) ? "" : remark + " ") + order.getNote();
        }

        if (!TextUtils.isEmpty(remark.trim())) {
            writeDividerLine("-");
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
        SubOrderInfo firstOrder = printData.getFirstOrder();
        boolean hasFirstDish = firstOrder != null && firstOrder.getOrderDishList() != null
                && firstOrder.getOrderDishList().size() > 0;
        boolean hasAddDish = false;
        if (printData.getAddOrderList() != null) {
            for (SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
                if (subOrderInfo.getOrderDishList() != null && subOrderInfo.getOrderDishList().size() > 0) {
                    hasAddDish = true;
                    break;
                }
            }
        }
        // 单号、时间、备注取主单的；只打加菜而没有主单时取第一个加菜单的
        SubOrderInfo headOrder = firstOrder != null ? firstOrder : printData.getAddOrderList().get(0);

        int deskFontSize = 13;
        if (fontSize == 4) {
            deskFontSize = 4;
        }
        if (loginValueUtils.getIsDistinguishTable()) {
            writeLine(Format.wrapString(OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo()),
                    usePaper, "", deskFontSize), 2, deskFontSize);
        }
        writeEnter();

        if (usePaper == 32 || usePaper == 42) {
            if (fontSize == 3) {
                writeLine("单号：" + printData.getOrderNo(), 1, fontSize);
                writeLine("下单时间：" + headOrder.getCreateTime().substring(11, 16), 1, fontSize);
            } else {
                writeLineNoEnterforDelivery("单号：", 1, 13);
                writeLine(Format.wrapString(printData.getOrderNo(), usePaper, "单号：", 4, 13, false), 4);

                writeLineNoEnterforDelivery("下单时间：", 1, 13);
                writeLine(Format.wrapString(headOrder.getCreateTime().substring(11, 16),
                        usePaper, "下单时间：", 4, 13, false), 4);
            }
        } else if (usePaper == 48) {
            if (fontSize == 3) {
                writeLine("单号：" + printData.getOrderNo() + "  下单时间：" + headOrder.getCreateTime()
                        .substring(11, 16), 1, fontSize);
            } else {
                writeLineNoEnterforDelivery("单号：", 1, 13);
                writeLineNoEnterforDelivery(printData.getOrderNo() + " ", 1, 4);

                writeLineNoEnterforDelivery("下单时间：", 1, 13);
                writeLineNoEnterforDelivery(headOrder.getCreateTime().substring(11, 16) + "\n", 1, 4);
            }
        }

        writeDividerLine("=");
        if (hasFirstDish) {
            writeDishField(firstOrder.getOrderDishList());
        }
        if (hasAddDish) {
            // 主单有菜时才用"加菜"隔开
            if (hasFirstDish) {
                writeDividerLine("-");
                writeLine("加菜", 1, 13);
                writeDividerLine("-");
            }
            writeDishField(CommonUtils.mergeAddOrderDish(printData.getAddOrderList(), true));
        }
        writeRemark(headOrder);

        writeDividerLine("=");
        writeLine("印单：" + PrintUtils.getTerminalName(), 1, 3);
        if (!TextUtils.isEmpty(headOrder.getPlaceOrderDevice())) {
            writeLine("操作员：" + headOrder.getPlaceOrderDevice(), 1, 3);
        }
        writeLine("印单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), 1, 3);
        writeEnter();
        writeEnter();
        writeEnter();
    }
}
