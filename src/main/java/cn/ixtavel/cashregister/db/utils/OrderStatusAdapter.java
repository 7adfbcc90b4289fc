/*
 * Translates between two-character display status codes and OrderStatus values through a fixed
 * private mapping enum of five entries. Each public method does a linear search over that mapping.
 * Unknown input is logged and becomes null, or -1 for the int lookup. Only the five listed
 * OrderStatus values have display codes.
 */
package cn.ixtavel.cashregister.db.utils;

import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.utils.LogUtils;

public final class OrderStatusAdapter {

    /**
     * Each entry pairs one display code with one OrderStatus; lookups return the first match in
     * declaration order, so codes and statuses must stay unique.
     */
    private enum ShowOrderStatusMapping {
        NOT_SAT("00", OrderStatus.ORDER_NO_PLACE),
        WAIT_REPAST("01", OrderStatus.ORDER_PLACED),
        REPASTING("05", OrderStatus.ORDER_RECEIVED),
        ORDER_COMPLETED("06", OrderStatus.ORDER_COMPLETED),
        ORDER_CLOSED("10", OrderStatus.ORDER_CANCELED);

        private final String showStatus;

        private final OrderStatus statusEnum;

        ShowOrderStatusMapping(String showStatus, OrderStatus status) {
            this.showStatus = showStatus;
            this.statusEnum = status;
        }

        public static ShowOrderStatusMapping getShowOrderStatus(String showStatus) {
            ShowOrderStatusMapping[] showOrderStatusArr = values();
            for (ShowOrderStatusMapping showOrderStatus : showOrderStatusArr) {
                // showStatus must not be null, since equals is called on it.
                if (showStatus.equals(showOrderStatus.getShowStatus())) {
                    return showOrderStatus;
                }
            }

            LogUtils.e("订单状态不存在,showStatus=", showStatus);

            return null;
        }

        public static ShowOrderStatusMapping getShowOrderStatus(int status) {
            ShowOrderStatusMapping[] showOrderStatusArr = values();
            for (ShowOrderStatusMapping showOrderStatus : showOrderStatusArr) {
                // Matches on the int value of OrderStatus, so the value of ORDER_PLACED maps to
                // the entry with code "01".
                if (status == showOrderStatus.getStatusEnum().getValue()) {
                    return showOrderStatus;
                }
            }

            LogUtils.e("订单状态不存在,status=", status + "");

            return null;
        }

        public String getShowStatus() {
            return showStatus;
        }

        public OrderStatus getStatusEnum() {
            return statusEnum;
        }
    }

    /**
     * 获取订单展示的业务状态
     * @param status
     * @return
     */
    public static String getShowStatus(int status) {
        ShowOrderStatusMapping showOrderStatus = ShowOrderStatusMapping.getShowOrderStatus(status);
        if (showOrderStatus == null) {
            return null;
        }

        // Example: the int value of ORDER_CANCELED yields "10".
        return showOrderStatus.getShowStatus();
    }

    /**
     * 获取订单状态的枚举值
     * @param showStatus
     * @return
     */
    public static OrderStatus getOrderStatusEnum(String showStatus) {
        ShowOrderStatusMapping showOrderStatus = ShowOrderStatusMapping.getShowOrderStatus(showStatus);
        if (showOrderStatus == null) {
            return null;
        }

        return showOrderStatus.getStatusEnum();
    }

    /**
     * 获取订单状态的int值
     * @param showStatus
     * @return
     */
    public static int getOrderStatusIntValue(String showStatus) {
        OrderStatus orderStatus = getOrderStatusEnum(showStatus);
        if (orderStatus == null) {
            // -1 stands for a display code with no mapping; callers must check for it before using
            // the value.
            return -1;
        }

        return orderStatus.getValue();
    }
}
