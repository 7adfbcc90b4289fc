/*
 * Describes one kitchen ticket: order and desk identity, remark, source and order-or-add type,
 * plus main and added dish groups. getCopyData clones only the scalar header fields.
 * getShowDishData turns the dish names of both group lists into a single line.
 */
package cn.ixtavel.cashregister.print.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class KitchenInfo {
    private String arrivedTime; // 下单时间
    private String orderId;
    private String deskNo;// 台号
    private String deskType;// 类别 0内用 1外带
    private String remark;//备注信息
    private String orderSource;//来自
    private String takeOrAddType; // 0 正常订单, 1加菜订单

    /**
     * Only the seven scalar fields are copied. The copy's mainOrderDishListGroup and
     * subOrderDishListGroup stay null until set, so callers must attach dish groups themselves.
     */
    public KitchenInfo getCopyData(){
        KitchenInfo kitchenInfo = new KitchenInfo();
        kitchenInfo.setDeskNo(this.deskNo);
        kitchenInfo.setDeskType(this.deskType);
        kitchenInfo.setRemark(this.remark);
        kitchenInfo.setOrderSource(this.orderSource);
        kitchenInfo.setOrderId(this.orderId);
        kitchenInfo.setTakeOrAddType(this.takeOrAddType);
        kitchenInfo.setArrivedTime(this.arrivedTime);
        return kitchenInfo;
    }
    /**
     * Main-order groups come first in getShowDishData, then the groups in subOrderDishListGroup.
     */
    private List<PrintOrderDishListGroup> mainOrderDishListGroup;

    private List<PrintOrderDishListGroup> subOrderDishListGroup;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTakeOrAddType() {
        return takeOrAddType;
    }

    public void setTakeOrAddType(String takeOrAddType) {
        this.takeOrAddType = takeOrAddType;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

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

    /**
     * Joins every dish name from the main groups, then the sub groups, with "、" between them. For
     * example, a main group with dishes A and B and a sub group with C gives "A、B、C".
     */
    public String getShowDishData(){
        // When both lists are null or empty there is nothing to join, so an empty string comes
        // back without building a buffer.
        if((mainOrderDishListGroup == null || mainOrderDishListGroup.size() == 0) &&
                (subOrderDishListGroup == null || subOrderDishListGroup.size() == 0) ){
            return "";
        }
        List<PrintOrderDishListGroup> dishListGroups = new ArrayList<>();
        if(mainOrderDishListGroup != null && mainOrderDishListGroup.size() > 0){
            dishListGroups.addAll(mainOrderDishListGroup);
        }
        if(subOrderDishListGroup != null && subOrderDishListGroup.size() > 0){
            dishListGroups.addAll(subOrderDishListGroup);
        }
        StringBuffer result = new StringBuffer();
        for(PrintOrderDishListGroup dishListGroup : dishListGroups){
            List<PrintKitchenDishes> dishes = dishListGroup.getDishes();
            for(PrintKitchenDishes dish : dishes){
                String dishName = dish.getDishName();
                result.append(dishName + "、");
            }
        }
        // Groups can exist yet hold no dishes, which leaves the buffer empty. Returning here keeps
        // the substring below from being called with an end index of -1.
        if(TextUtils.isEmpty(result)){
            return "";
        }
        // Each name is followed by "、", so dropping the last character removes only the trailing
        // separator.
        return result.toString().substring(0,result.length() - 1);
    }

}
