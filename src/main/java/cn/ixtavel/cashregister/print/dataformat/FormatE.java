/*
 * Prints one separate add-on ticket per sub-order in the add-order list, each with its own header,
 * dish table, amounts and footer. Nothing at all is written when that list is null or empty. The
 * constructor sets the three column widths, which writeColumnName and every writeDish call in
 * writeDishField then use. formatContent walks the sub-orders in list order and, for each, calls
 * writeColumnName, writeDishField and writePayWay between divider lines.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortDish;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.Collections;
import java.util.List;

public class FormatE extends BaseFormat {

    private int dishItem_width = 0;//菜名配餐#口味宽度
    private int dishAmount_width = 0;//数量宽度
    private int dishSumPrice_width = 0;//总价宽度

    public FormatE(int fontSize, int usePaper, PrintData printData) {
        super(fontSize, usePaper, printData);
        // The widths again sum to the paper width, for example 20+4+8 for 32 columns, or 12+8+12
        // with font size 4. Any other paper width leaves all three at zero.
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

    /**
     * 填充栏目名称
     */
    public void writeColumnName() {
        String dishItemName = fillSpaceByPos("项目", 1, dishItem_width);
        // Unlike the other two cells, the amount header passes position 2.
        String dishAmountName = fillSpaceByPos("数量", 2, dishAmount_width);
        String dishSumName = fillSpaceByPos("金额", 3, dishSumPrice_width);
        writeLine(dishItemName + dishAmountName + dishSumName);
    }

    public void writeDishField(SubOrderInfo subOrderInfo) {

        // Dishes are sorted directly by PrintComparatorSortDish with no group pass, and weighed
        // dishes are not moved to the end.
        List<DishDetail> dishDetails = subOrderInfo.getOrderDishList();

        //菜品按组名，菜名排序
        PrintComparatorSortDish printComparatorSortDish = new PrintComparatorSortDish();
        Collections.sort(dishDetails, printComparatorSortDish);

        for (DishDetail dishDetail:dishDetails) {
            writeDish(dishDetail, dishItem_width, dishAmount_width, dishSumPrice_width);
        }
    }

    private void writePayWay(List<PayWayInfo> payWays, String orderId) {
        String payWay = "";
        if (payWays != null) {
            for (PayWayInfo payWayInfo : payWays) {
                // orderId must be non-null. The first PayWayInfo with a matching order id supplies
                // the text, and when nothing matches the line is left out.
                if (orderId.equals(payWayInfo.getOrderId())) {
                    payWay = payWayInfo.getPayWayDesc();
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(payWay)) {
            writeLine("支付方式:" + payWay, 3, 3);
        }
    }

    @Override
    public void formatContent() {

        // A single LoginValueUtils is reused for every ticket.
        if(printData.getAddOrderList()!=null&&printData.getAddOrderList().size()>0){
            LoginValueUtils loginValueUtils = new LoginValueUtils();
            for (int i=0;i<printData.getAddOrderList().size();i++){
                // 加菜
                writeLine("加菜", 1, 4);
                //商家名称
                writeLine(printData.getEntName(), 2, 4);
                writeEnter();
                //流水单号
                String orderNo = "单号：" + printData.getOrderNo();

                if (loginValueUtils.getIsDistinguishTable()) {
                    orderNo += " 桌号：" +  OrderHelpUtils.getDesk(printData.getDeskType(), printData.getDeskNo());
                }
                writeLine(orderNo);
                //下单时间
                writeLine("下单时间：" + printData.getAddOrderList().get(i).getCreateTime().substring(0, 16));

                writeDividerLine("=");
                //栏目名称
                writeColumnName();
                writeDividerLine("=");
                //加菜订单内容
                writeDishField(printData.getAddOrderList().get(i));
                writeDividerLine("=");

                //合计
                if (printData.getPayDiscount() != 0) {
                    writeLine("合计：", "￥" + OrderHelpUtils.formatTotal(printData.getSummaryPriceByFen()), 3);
                    writeLine("优惠：", "￥-" + OrderHelpUtils.formatTotal(printData.getPayDiscount()), 3);
                }

                // Payable is summed per add-on order: each dish adds getMainAndCurrentSubPrice
                // minus its discount parsed as an integer. For example, dishes of 1500 with
                // discount "100" and 800 with "0" give 2200. A null or non-numeric discount throws
                // NumberFormatException.
                int addOrderTotal=0;
                for (DishDetail dishDetail:printData.getAddOrderList().get(i).getOrderDishList()){
                    addOrderTotal=addOrderTotal+(dishDetail.getMainAndCurrentSubPrice()-Integer.parseInt(dishDetail.getDiscount()));
                }
                writeLine("应付：", "￥" + OrderHelpUtils.formatTotal(addOrderTotal), 4);
                // The paid amount is the whole order's pay amount, repeated on every ticket.
                writeLine("已付：","￥" + OrderHelpUtils.formatTotal(printData.getPayAmount()), 4);

                writeDividerLine("-");
                writePayWay(printData.getOrderPayWay(), printData.getAddOrderList().get(i).getOrderId());
                writeDividerLine("=");
                //尾部信息
                writeLine(fillSpaceByPos("本店地址：" + printData.getEntAddress(), 1, usePaper));
                writeLine("电话号码：" + printData.getEntPhone());
                writeDividerLine("-");
                writeLine("谢谢惠顾", 2, 3);
                writeEnter();
                writeEnter();
                writeEnter();
            }
        }
    }
}
