/*
 * Print-flow helpers: they choose a terminal name from login state, delete old print records
 * through the DAO, remove dishes that a printer's kitchen categories don't cover, and check
 * whether print data still holds dishes. Filtering removes dishes from the PrintData's own lists,
 * so the two has-dish checks report on what is left after filtering.
 */
package cn.ixtavel.cashregister.print.utils;

import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import java.util.Iterator;
import java.util.List;

public class PrintUtils {

    /**
     * 获取收银终端类别命名.
     *
     * @return
     */
    public static String getTerminalName() {
        LoginValueUtils util = new LoginValueUtils();
        String terminalName;
        // "1" gives the fixed boss-terminal label, "0" gives the device name, and any other value,
        // null included, gives the generic cash-register label.
        if ("1".equals(util.getBossLogin())) {
            terminalName = "老板终端";
        } else if ("0".equals(util.getBossLogin())) {
            terminalName = util.getDeviceName();
        } else {
            terminalName = "收银机";
        }
        return terminalName;
    }

    /**
     * 删除过期的打印记录.
     *
     * @param printDao
     */
    public static void deleteOverDuePrintRecord(PrintRecordInfoDao printDao, long spaceSeconds) {
        // Loads every record into memory, then deletes one at a time each record for which
        // DateUtils.isYesterday returns true, given its createTime and spaceSeconds.
        List<PrintRecordInfo> needDeleteData = printDao.loadAll();
        if (needDeleteData != null) {
            for (PrintRecordInfo needDelete : needDeleteData) {
                String createTime = needDelete.getCreateTime();
                if (DateUtils.isYesterday(createTime, spaceSeconds)) {
                    printDao.delete(needDelete);
                }
            }
        }
    }

    /**
     * 在发送到打印机任务之前,先根据打印机的配置的厨打分类将不属于该打印机的菜品过滤掉
     * @param srcPrintData 主打,补单等数据集合
     * @param printerId 打印机id
     */
    public static PrintData filterDishesForPrint(PrintData srcPrintData, String printerId){
        // Collects the names of removed dishes for the single log line written at the end.
        StringBuffer filterDishes = new StringBuffer();
        PrinterConfigData printerConfigData = QNPrinterSetting.getPrinterConfigById(printerId);
        // With no config for this printer id, the data is returned untouched.
        if (printerConfigData == null){
            return srcPrintData;
        } else {
            if (srcPrintData.getFirstOrder() != null && srcPrintData.getFirstOrder().getOrderDishList() != null) {
                //主打
                Iterator<DishDetail> iterator = srcPrintData.getFirstOrder().getOrderDishList().iterator();
                while (iterator.hasNext()){
                    DishDetail dish = iterator.next();
                    // Dish type 1 marks a set meal; any other dish is kept only if its
                    // classificationId, as a string, is in the printer's kitchenType list.
                    // Example: id 12 becomes "12", and with the list ["3","5"] the dish is
                    // removed. A null list removes nothing.
                    if (dish.getDishType() != 1){ //普通类型菜品
                        String classIdStr = dish.getClassificationId() + "";
                        List<String> cookFileKitchenType = printerConfigData.getKitchenType();
                        if (cookFileKitchenType != null && !cookFileKitchenType.contains(classIdStr)) {
                            // Removing through the iterator avoids
                            // ConcurrentModificationException; it changes the caller's list in
                            // place.
                            iterator.remove(); //在迭代时删除
                            filterDishes.append(" " + dish.getDishName());
                        }
                    } else { //套餐类型的菜按子菜的分类过滤
                        // Set meals are checked sub dish by sub dish; the set meal entry stays in
                        // the order even when all its sub dishes are removed.
                        if (dish.getSetMealDishList() != null && dish.getSetMealDishList().size() > 0){
                            Iterator<DishDetail> iterator2 = dish.getSetMealDishList().iterator();
                            while (iterator2.hasNext()){
                                DishDetail subDish = iterator2.next();
                                if (dish.getDishType() == 1){ //套餐子菜品
                                    String classIdStr = subDish.getClassificationId() + "";
                                    List<String> cookFileKitchenType = printerConfigData.getKitchenType();
                                    if(cookFileKitchenType != null && !cookFileKitchenType.contains(classIdStr)) {
                                        iterator2.remove();
                                        // The name logged is the set meal's name, not the removed
                                        // sub dish's name.
                                        filterDishes.append(" " + dish.getDishName());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Each add order is filtered by the same kitchen-category rules as the main order.
            if (srcPrintData.getAddOrderList() != null && srcPrintData.getAddOrderList().size() > 0) { //加菜
                for (SubOrderInfo subOrderInfo : srcPrintData.getAddOrderList()) {
                    if (subOrderInfo.getOrderDishList() != null) {
                        Iterator<DishDetail> iterator = subOrderInfo.getOrderDishList().iterator();
                        while (iterator.hasNext()) {
                            DishDetail dish = iterator.next();
                            if (dish.getDishType() != 1) {
                                String classIdStr = dish.getClassificationId() + "";
                                List<String> cookFileKitchenType = printerConfigData.getKitchenType();
                                if (cookFileKitchenType != null && !cookFileKitchenType.contains(classIdStr)) {
                                    iterator.remove(); //在迭代时删除
                                    filterDishes.append(" " + dish.getDishName());
                                }
                            } else if (dish.getSetMealDishList() != null) {
                                Iterator<DishDetail> iterator2 = dish.getSetMealDishList().iterator();
                                while (iterator2.hasNext()) {
                                    DishDetail subDish = iterator2.next();
                                    if (dish.getDishType() == 1) { //套餐子菜品
                                        String classIdStr = subDish.getClassificationId() + "";
                                        List<String> cookFileKitchenType = printerConfigData.getKitchenType();
                                        if (cookFileKitchenType != null && !cookFileKitchenType.contains(classIdStr)) {
                                            iterator2.remove();
                                            filterDishes.append(" " + dish.getDishName());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Written even when nothing was removed, in which case the list of removed names is
            // empty.
            PrintLogUtils.write2SDcard("PrintLog", printerConfigData.getPrinterName()+ "过滤了:", filterDishes.toString());
            // Returns the same object it was passed, now with dishes removed.
            return srcPrintData;
        }
    }

    /**
     * 主要是对补打厨房单进行判断,以防主打或者加单没有小票,导致加单后没反应
     * @param KitchenCopyData
     * @return
     */
    public static boolean calculateKitchenDataHasDish(PrintData KitchenCopyData){
        // A main order with at least one dish is enough to return true.
        if(KitchenCopyData.getFirstOrder() != null && KitchenCopyData.getFirstOrder().getOrderDishList() != null && KitchenCopyData.getFirstOrder().getOrderDishList().size() > 0){
            return true;
        }
        // Both flags only ever receive false, so past the main-order check the result is true only
        // through the early return inside the loop.
        boolean isMainDish = false; //默认主打不存在
        boolean isSubDish = false; //默认加单不存在
        if(KitchenCopyData.getAddOrderList() != null && KitchenCopyData.getAddOrderList().size() > 0){
            //加单只要有一个有推送项,小票就有结果.所以主打判断了或者加单判断了,就直接返回ture，不需要做之后的判断
            for(int i=0; i< KitchenCopyData.getAddOrderList().size();i++){
                SubOrderInfo subOrderInfo = KitchenCopyData.getAddOrderList().get(i);
                // Example: main order empty, add orders [empty, 2 dishes]; at i=1 the second list
                // is non-empty and true is returned.
                if(subOrderInfo.getOrderDishList() != null && subOrderInfo.getOrderDishList().size() != 0){
                    return true;
                }else {
                    if(i== KitchenCopyData.getAddOrderList().size()-1){
                        isSubDish = false;
                    }
                }
            }
        }else {
            isSubDish = false;
        }
        if(isSubDish == false && isMainDish == false){
            return false;
        }else {
            return true;
        }
    }

    /**
     * Returns true if at least one add order has a non-empty dish list, ignoring the main order; a
     * null or empty add list, or one whose orders all have empty dish lists, gives false.
     */
    public static boolean calculateKitchenDataHasAddDish(PrintData KitchenCopyData){
        if(KitchenCopyData.getAddOrderList() != null && KitchenCopyData.getAddOrderList().size() > 0){
            //加单只要有一个有推送项,小票就有结果,直接返回ture
            for(int i=0; i< KitchenCopyData.getAddOrderList().size();i++){
                SubOrderInfo subOrderInfo = KitchenCopyData.getAddOrderList().get(i);
                if(subOrderInfo.getOrderDishList() != null && subOrderInfo.getOrderDishList().size() != 0){
                    return true;
                }else {
                    if(i== KitchenCopyData.getAddOrderList().size()-1){
                        return false;
                    }
                }
            }
            return false;
        }else {
            return false;
        }
    }

}
