/*
 * Builds PrintData from order or delivery-order beans and hands it to QNPrintManager for customer
 * and kitchen receipts, takeout slips, reduced-dish slips and desk-change slips. Several entry
 * points first fetch the order detail asynchronously through OrderService.getOrderDetailById and
 * print inside the callback, so nothing prints when the fetch fails or returns null. Before some
 * prints, the filters remove dishes from the PrintData lists in place: unweighed weighable dishes,
 * or dishes whose id is not among the given dish-list ids. Each filter calls
 * isHaveDishBeforeFilter first, so the first order's state is recorded before anything is removed.
 */
package cn.ixtavel.cashregister.utils;

import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 控制打印工具类
 */
public class ControlPrintUtils {

    /**
     * 查询订单详情后按吃完付模式打印
     */
    public static void printWhenPayAfterEatingMode(final String orderId, final boolean isOnlyKitchen, final boolean isChangeDesk) {
        // The print happens only inside the callback, after the detail arrives; a failed fetch or
        // a null result prints nothing and logs nothing.
        OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                if (flag && result != null) {
                    printWhenPayAfterEatingMode(result.getOrderInfo(), result.getOrderPayWay(), isOnlyKitchen, isChangeDesk);
                }
            }
        }, null);
    }

    /**
     * 称重菜品加菜后打印
     */
    public static void printWhenWeightAllAddDish(String orderId, String dishListId, boolean isAdd) {
        // Only checkout mode "1" prints here; any other mode, and an empty orderId, return without
        // a fetch.
        if ("1".equals(new LoginValueUtils().getCheckOutMode())) {
            if (!TextUtils.isEmpty(orderId)) {
                OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
                    @Override
                    public void onGet(boolean flag, GetOrderDetailResult result) {
                        if (flag && result != null) {
                            // isAutoPrintCustom stays 0 throughout; isAutoPrintKicthn is 1 only
                            // when the auto-print-kitchen setting is on.
                            int isAutoPrintCustom = 0;
                            int isAutoPrintKicthn = QNPrinterSetting.getAutoPrintKitchen() ? 1 : 0;
                            if (result.getOrderInfo() == null) {
                                return;
                            }
                            PrintData printData = QNPrintManager.parsePrintDataByOrder(result.getOrderInfo(), null, "");
                            if (result.getOrderPayWay() != null) {
                                printData.setOrderPayWay(result.getOrderPayWay());
                            }

                            // The copy is taken before printData is filtered below, so this print
                            // starts from the unfiltered dish list; it runs only when
                            // getIsNotWeighDish returns false for the order.
                            if (!CommonUtils.getIsNotWeighDish(result.getOrderInfo())) {
                                PrintData printDataCustom = printData.copyBean();
                                printDataCustom.setAction(5);
                                QNPrintManager.printLocalForSmartPos(printDataCustom, isAutoPrintCustom, 0, true, false, false);
                            }

                            PrintData printdataKitchen = printData.copyBean();
                            // 只保留本次加菜的菜品
                            filterNotPrintDishPrintData(printData, new String[]{dishListId});
                            printData.setAction(6);
                            // The fourth argument is !isAdd, so an add-dish call passes false here
                            // and any other call passes true.
                            QNPrintManager.printLocalForSmartPos(printData, 0, isAutoPrintKicthn, !isAdd, false, false);

                        }
                    }
                }, null);
            }

        }
    }

    /**
     * 手动打印出品单
     */
    public static void manualPrintKitchen(OrderInfo orderInfo, boolean isAll, boolean isAdd) {
        PrintData printData = QNPrintManager.parsePrintDataByOrder(orderInfo, null, "");
        // Unweighed weighable dishes are dropped before the kitchen print; unlike printAfterOrder,
        // this prints even if no dish is left.
        filterNotWeightDishPrintData(printData);
        printData.setAction(0);
        QNPrintManager.printLocalForSmartPos(printData, 0, 1, isAll, isAdd, false);
    }

    /**
     * 手动打印顾客
     */
    public static void manualPrintCustomer(OrderInfo orderInfo, List<PayWayInfo> payWayInfos, boolean isAll, boolean isAdd) {
        // No dish filtering here, and payWayInfos is set as given, including null.
        PrintData printData = QNPrintManager.parsePrintDataByOrder(orderInfo, null, "");
        printData.setOrderPayWay(payWayInfos);
        printData.setAction(1);
        QNPrintManager.printLocalForSmartPos(printData, 1, 0, isAll, isAdd, false);
    }


    /**
     * 下单后自动打印
     *
     * @param isPrintAll 是否整单打印
     * @param isAddDishPrint 是否是加菜打印
     */
    public static void printAfterOrder(String orderId, final boolean isPrintAll, final boolean isAddDishPrint) {
        // Like printWhenWeightAllAddDish, only checkout mode "1" fetches and prints; the two log
        // lines below tell a null result apart from a failed fetch.
        if ("1".equals(new LoginValueUtils().getCheckOutMode())) {
            OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
                @Override
                public void onGet(boolean flag, GetOrderDetailResult result) {
                    if (flag) {
                        if (result != null) {
                            // isAutoPrintCustom is never changed from 0 in this method, so both
                            // branches pass 0 as the customer argument.
                            int isAutoPrintCustom = 0;
                            int isAutoPrintKicthn = QNPrinterSetting.getAutoPrintKitchen() ? 1 : 0;

                            PrintData printData = QNPrintManager.parsePrintDataByOrder(result.getOrderInfo(),
                                    null, "");
                            if (result.getOrderPayWay() != null) {
                                printData.setOrderPayWay(result.getOrderPayWay());
                            }
                            if (CommonUtils.getIsNotWeighDish(result.getOrderInfo())) {
                                // 过滤未称重的菜品
                                ControlPrintUtils.filterNotWeightDishPrintData(printData);

                                // 判断过滤后是否还有菜品
                                boolean isPrint = false;
                                // Example: if every first-order dish is weighable with weight 0
                                // and one added order keeps one weighed dish, the first order's
                                // list is empty but isPrint becomes true, so action 7 is printed;
                                // if every list ends up empty, nothing prints.
                                for(SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
                                    if (subOrderInfo.getOrderDishList().size() > 0) {
                                        isPrint = true;
                                        break;
                                    }
                                }
                                if (printData.getFirstOrder().getOrderDishList().size() > 0 ||
                                        isPrint) {
                                    printData.setAction(7);
                                    QNPrintManager.printLocalForSmartPos(printData, 0, isAutoPrintKicthn,
                                            isPrintAll, isAddDishPrint, false);
                                }

                            }else {
                                // When getIsNotWeighDish is false, the whole order prints
                                // unfiltered with action 8.
                                printData.setAction(8);
                                QNPrintManager.printLocalForSmartPos(printData, isAutoPrintCustom, isAutoPrintKicthn,
                                        isPrintAll, isAddDishPrint, false);

                            }
                        } else {
                            LogUtils.e("下单后自动打印", "获取订单详情失败");
                        }
                    } else {
                        LogUtils.e("下单后自动打印", "获取订单详情错误");

                    }
                }
            }, null);
        }
    }


    /**
     * 按吃完付模式打印订单
     */
    public static void printWhenPayAfterEatingMode(OrderInfo orderInfo, List<PayWayInfo> payWayInfos,
                                                    boolean isOnlyKitchen, boolean isChangeDesk) {
        int isAutoPrintCustom = 0;
        int isAutoPrintKicthn = 0;


        if (!isOnlyKitchen) {
            // The customer flag becomes 1 only when isOnlyKitchen is false, the
            // auto-print-customer setting is on, and the checkout mode string equals the PAY_FIRST
            // value; isOnlyKitchen true always leaves it 0.
            if (QNPrinterSetting.getAutoPrintCustom() && new LoginValueUtils().getCheckOutMode().equals(OrderPayMode.PAY_FIRST.getValue() + "")) {
                isAutoPrintCustom = 1;
            } else {
                isAutoPrintCustom = 0;

            }
        }

        // A desk change forces the kitchen flag to 1 even when auto kitchen printing is off;
        // isChangeDesk is also passed as the last print argument in both branches.
        if (QNPrinterSetting.getAutoPrintKitchen() || isChangeDesk) {
            isAutoPrintKicthn = 1;
        }

        if (CommonUtils.getIsNotWeighDish(orderInfo)) {
            // In this branch payWayInfos is not attached; only the unfiltered branch below sets
            // it, and only when non-null.
            PrintData printData = QNPrintManager.parsePrintDataByOrder(orderInfo, null, "");
            // 过滤未称重的菜品
            ControlPrintUtils.filterNotWeightDishPrintData(printData);
            // 判断过滤后是否还有菜品
            boolean isPrint = false;
            for(SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
                if (subOrderInfo.getOrderDishList().size() > 0) {
                    isPrint = true;
                    break;
                }
            }
            // Prints only if filtering left a dish in the first order or in any added order.
            if (printData.getFirstOrder().getOrderDishList().size() > 0 || isPrint) {
                printData.setAction(7);
                QNPrintManager.printLocalForSmartPos(printData, isAutoPrintCustom, isAutoPrintKicthn, true, false, isChangeDesk);

            }

        } else {

            PrintData printData = QNPrintManager.parsePrintDataByOrder(orderInfo, null, "");
            if (payWayInfos != null) {
                printData.setOrderPayWay(payWayInfos);
            }
            printData.setAction(8);
            QNPrintManager.printLocalForSmartPos(printData, isAutoPrintCustom, isAutoPrintKicthn,
                    true, false, isChangeDesk);
        }
    }

    /**
     * 过滤不在指定列表中的菜品
     */
    public static void filterNotPrintDishPrintData(PrintData printData, String[] dishListIds) {
        // Must run before the filtering so the first order's dish list is checked while it is
        // still complete.
        isHaveDishBeforeFilter(printData);
        filterNotPrintDish(printData.getFirstOrder(), dishListIds);
        List<SubOrderInfo> subOrderInfoList = printData.getAddOrderList();
        if (subOrderInfoList != null && subOrderInfoList.size() > 0) {
            for (SubOrderInfo subOrderInfo : subOrderInfoList) {
                filterNotPrintDish(subOrderInfo, dishListIds);
            }
        }
    }

    /**
     * Keeps a dish only if its dishListId equals one of dishListIds, editing the list in place
     * through the iterator, so the caller's PrintData loses the other dishes. A null array, an
     * empty array, a null dish or a dish with an empty dishListId removes nothing.
     */
    public static void filterNotPrintDish(SubOrderInfo subOrderInfo, String[] dishListIds) {
        if (subOrderInfo == null) {
            return;
        }
        List<DishDetail> dishList = subOrderInfo.getOrderDishList();
        DishDetail dish;
        if (dishList != null && dishList.size() > 0) {
            Iterator<DishDetail> iterator = dishList.iterator();
            while (iterator.hasNext()) {
                dish = iterator.next();
                if (dishListIds == null || dish == null) {
                    continue;
                }
                // Example with ids {"a","b"}: dish "c" misses at i=0 and at i=1, the last index,
                // so it is removed; dish "b" misses at i=0 and matches at i=1, so the loop breaks
                // and it stays.
                for (int i = 0; i < dishListIds.length; i++) {
                    String dishId = dishListIds[i];
                    if (!TextUtils.isEmpty(dish.getDishListId())) {
                        if (dish.getDishListId().equals(dishId)) {
                            break;
                        } else {
                            if (i == dishListIds.length -1) {
                                iterator.remove();
                            }
                        }
                    }

                }

            }
        }
    }


    /**
     * 过滤未称重的菜品
     */
    public static void filterNotWeightDishPrintData(PrintData printData) {
        isHaveDishBeforeFilter(printData);
        filterNotWeighDish(printData.getFirstOrder());
        List<SubOrderInfo> subOrderInfoList = printData.getAddOrderList();
        if (subOrderInfoList != null && subOrderInfoList.size() > 0) {
            for (SubOrderInfo subOrderInfo : subOrderInfoList) {
                filterNotWeighDish(subOrderInfo);
            }
        }
    }

    /**
     * Removes in place each dish with weight 0 whose weighable value is 1; weighed dishes and
     * dishes with any other weighable value stay.
     */
    public static void filterNotWeighDish(SubOrderInfo subOrderInfo) {
        if (subOrderInfo == null) {
            return;
        }
        List<DishDetail> dishList = subOrderInfo.getOrderDishList();
        DishDetail dish;
        if (dishList != null && dishList.size() > 0) {
            Iterator<DishDetail> iterator = dishList.iterator();
            while (iterator.hasNext()) {
                dish = iterator.next();
                if (dish.getWeight() == 0 && dish.getWeighable() == 1) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 记录过滤前首单是否有菜品
     */
    public static void isHaveDishBeforeFilter(PrintData printData) {
        // Only ever sets the flag to true when the first order has at least one dish; it never
        // resets it to false, so an empty or missing first order leaves the flag unchanged.
        if (printData == null) {
            Log.e("FilterPrintData", "printData is null");
            return;
        }
        if (printData.getFirstOrder() != null && printData.getFirstOrder().getOrderDishList() != null
                && printData.getFirstOrder().getOrderDishList().size() > 0) {
            printData.setHaveDishBeforeFilterDish(true);
        }
    }

    /**
     * 手动打印出品单
     */
    public static void manualPrintTakeoutKitchen(DeliveryOrderInfo deliveryOrderInfo) {
        // The three takeout methods differ only in action code and the two trailing arguments: 0
        // and 1 here, 1 and 0 for the customer slip, 1 and 1 for the automatic print.
        PrintData printData = QNPrintManager.parsePrintDataByDeliveryOrder(deliveryOrderInfo);
        printData.setAction(9);
        QNPrintManager.printLocalForTakeoutOrder(printData, 0, 1);
    }

    /**
     * 手动打印外卖单
     */
    public static void manualPrintTakeoutCustomer(DeliveryOrderInfo deliveryOrderInfo) {
        PrintData printData = QNPrintManager.parsePrintDataByDeliveryOrder(deliveryOrderInfo);
        printData.setAction(10);
        QNPrintManager.printLocalForTakeoutOrder(printData, 1, 0);
    }

    /**
     * 自动打印外卖单
     */
    public static void autoPrintTakeoutOrder(DeliveryOrderInfo deliveryOrderInfo) {
        PrintData printData = QNPrintManager.parsePrintDataByDeliveryOrder(deliveryOrderInfo);
        printData.setAction(11);
        QNPrintManager.printLocalForTakeoutOrder(printData, 1, 1);
    }

    /**
     * 结账后自动打印
     */
    public static void printCostomerAfterCheckOut(String orderId) {
        int isCustomer = 0;
        int isKitchen = 0;
        // Kitchen printing after checkout needs both the auto-print-kitchen setting and the
        // PAY_FIRST checkout mode; the customer flag needs only its own setting.
        if (QNPrinterSetting.getAutoPrintCustom()) {
            isCustomer = 1;
        }
        if (QNPrinterSetting.getAutoPrintKitchen()) {
            if (new LoginValueUtils().getCheckOutMode().equals(OrderPayMode.PAY_FIRST.getValue() + "")) {
                isKitchen = 1;
            }
        }

        orderDishSuccessPrint(orderId, isCustomer, isKitchen, true, false);
    }



    private static void orderDishSuccessPrint(String orderId, final int customCount, final int kitchenCount, final boolean isPrintAll, final boolean isAddDishPrint) {
        OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                if (flag) {
                    if (result != null) {
                        //下单打印
                        if (result.getOrderInfo() != null && TextUtils.equals(result.getOrderInfo().getPayFlag(), "01")) {

                            PrintData printData = QNPrintManager.parsePrintDataByOrder(result.getOrderInfo(),
                                    null, "");
                            printData.setOrderPayWay(result.getOrderPayWay());
                            printData.setAction(2);
                            QNPrintManager.printLocalForSmartPosForOfflinePay(printData, customCount, kitchenCount);
                        }
                    } else {
                        LogUtils.e("下单后自动打印", "获取订单详情失败");
                    }
                } else {
                    LogUtils.e("下单后自动打印", "获取订单详情错误");

                }
            }
        }, null);
    }

    /**
     * 打印减菜单
     */
    public static void printReduceDishPaper(List<OrderDetailDishList> reduceDishes, OrderInfo mOrder) {
        // Nothing prints unless the order's print field is "1" and the auto-print-reduce setting
        // is on.
        if ("1".equals(mOrder.getPrint())
                && QNPrinterSetting.getKeyAutoPrintReducePaper()) {
            // 先减去未打印子订单中的菜品
            if (mOrder.getSubOrderList() != null && mOrder.getSubOrderList().size() > 0) {
                // Dishes from sub-orders whose print field is "0" are gathered here, and their
                // quantities are subtracted from reduceDishes before the slip is built.
                List<OrderDetailDishList> noPrintDishList = new ArrayList<>();
                for (OrderInfo subOrderInfo : mOrder.getSubOrderList()) {
                    if ("0".equals(subOrderInfo.getPrint())) {
                        noPrintDishList.addAll(subOrderInfo.getDishList());
                    }
                }
                // reduceDishes and its items are changed in place, so the caller's list sees the
                // lowered counts and removals.
                Iterator<OrderDetailDishList> iterator = reduceDishes.iterator();
                while (iterator.hasNext()) {
                    OrderDetailDishList reduceDish = iterator.next();
                    // Only the same dish counts: same name and attrCombo (two empty ones match),
                    // as the refund list merges them.
                    String reduceAttrCombo = TextUtils.isEmpty(reduceDish.getAttrCombo()) ? "" : reduceDish.getAttrCombo();
                    for (OrderDetailDishList noPrintDish : noPrintDishList) {
                        if (!TextUtils.equals(reduceDish.getDishName(), noPrintDish.getDishName())
                                || !reduceAttrCombo.equals(TextUtils.isEmpty(noPrintDish.getAttrCombo()) ? "" : noPrintDish.getAttrCombo())) {
                            continue;
                        }
                        // Example: reducing 3 of a dish that has 2 in an unprinted sub-order
                        // leaves 1 on the slip, and the loop goes on to subtract later matches
                        // too; reducing 2 against 2 or more removes it from the slip and stops
                        // checking it.
                        if (reduceDish.getNum() > noPrintDish.getNum()) {
                            reduceDish.setNum(reduceDish.getNum() - noPrintDish.getNum());
                        } else {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }

            // After the subtraction, the slip prints only if some reduced dish is left; each one
            // is turned into a DishDetail for the reduce list, and the print uses arguments 0 and
            // 1.
            if (reduceDishes.size() > 0) {
                PrintData printData = QNPrintManager.parsePrintDataByOrder(mOrder, reduceDishes, "");
                List<DishDetail> reduceDishDetailList = new ArrayList<>();
                for (OrderDetailDishList orderDetailDishList : reduceDishes) {
                    reduceDishDetailList.add(new DishDetail(orderDetailDishList));
                }
                printData.setReduceDishList(reduceDishDetailList);
                QNPrintManager.printLocalChangeDeskAndReduceDish(printData, 0, 1);
            }
        }
    }

    /**
     * 打印换桌单
     * @param deskType 换桌后的桌台类型
     * @param deskNo 换桌后的桌号
     */
    public static void printChangeDesk(final String deskType, final String deskNo, OrderInfo mOrder) {
        // The print data is built from mOrder as passed, before the fetch; the old desk is read
        // from its first DeskInfo entry, and the new desk values replace the current ones.
        PrintData printData = QNPrintManager.parsePrintDataByOrder(mOrder, null, "");
        if (mOrder.getDeskInfo() != null && mOrder.getDeskInfo().size() > 0) {
            printData.setLastDeskNo(((DeskInfo) mOrder.getDeskInfo().get(0)).getDeskNo());
            printData.setLastDeskType(((DeskInfo) mOrder.getDeskInfo().get(0)).getDeskType());
        }
        printData.setDeskType(deskType);
        printData.setDeskNo(deskNo);
        final PrintData fPrintData = printData;
        OrderService.getOrderDetailById(null, mOrder.getOrderId(), new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                // The freshly fetched detail decides whether to print, only when its print field
                // is "1"; the callback does not check flag.
                if (result != null && result.getOrderInfo() != null && "1".equals(result.getOrderInfo().getPrint())) {
                    QNPrintManager.printLocalChangeDeskAndReduceDish(fPrintData, 1, 0);
                }
            }
        }, null);

    }
}
