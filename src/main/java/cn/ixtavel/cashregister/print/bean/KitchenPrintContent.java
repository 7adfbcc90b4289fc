/*
 * Holds the dish groups for one kitchen print, split into main-order groups and added-order
 * groups. PrintContents carries it when a printer gets kitchen content.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

public class KitchenPrintContent {
    private List<PrintOrderDishListGroup> mainOrderDishListGroup;

    private List<PrintOrderDishListGroup> subOrderDishListGroup;

    public List<PrintOrderDishListGroup> getMainOrderDishListGroup() {
        return mainOrderDishListGroup;
    }

    public void setMainOrderDishListGroup(List<PrintOrderDishListGroup> mainOrderDishListGroup) {
        this.mainOrderDishListGroup = mainOrderDishListGroup;
    }

    public List<PrintOrderDishListGroup> getSubOrderDishListGroup() {
        return subOrderDishListGroup;
    }

    public void setSubOrderDishListGroup(List<PrintOrderDishListGroup> subOrderDishListGroup) {
        this.subOrderDishListGroup = subOrderDishListGroup;
    }
}
