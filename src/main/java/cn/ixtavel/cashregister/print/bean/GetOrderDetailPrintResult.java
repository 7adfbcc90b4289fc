/*
 * Holds the response for an order's print detail: the print content object, plus a list of dish
 * entries, as strings, under the unPrintDishes name.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.BaseInfo;

import java.util.List;

public class GetOrderDetailPrintResult extends BaseInfo {


    private UnstablePrintContent unstablePrintContent;
    private List<String> unPrintDishes;

    public UnstablePrintContent getUnstablePrintContent() {
        return unstablePrintContent;
    }

    public void setUnstablePrintContent(UnstablePrintContent unstablePrintContent) {
        this.unstablePrintContent = unstablePrintContent;
    }

    public List<String> getUnPrintDishes() {
        return unPrintDishes;
    }

    public void setUnPrintDishes(List<String> unPrintDishes) {
        this.unPrintDishes = unPrintDishes;
    }
}
