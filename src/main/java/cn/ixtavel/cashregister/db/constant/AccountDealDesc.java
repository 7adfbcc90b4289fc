/*
 * Holds Chinese labels for account ledger entries, and picks the income or refund label from a
 * trade id string.
 */
package cn.ixtavel.cashregister.db.constant;

public class AccountDealDesc {
    public static final class EntAccountDealDesc{
        public static final String INCOME_DESC = "收入";
        public static final String CATERING_INCOME_DESC = "餐费收入";
        public static final String RUFUND_DESC = "退款";
        public static final String REFUND_FAILURE_DESC = "退款失败";
        public static final String SETTLEMENT_DESC = "结算";
        public static final String CANCEL_ORDER = "2";
        public static final String CANCEL_ORDER_DESC = "取消订单,退款";
        public static final String REDUCE_DISH = "1";
        public static final String REDUCE_DISH_DESC = "退菜退款";

        /**
         * Gives the dish-return refund label only when tradeId equals "10", and the plain refund
         * label otherwise; tradeId must be non-null because equals is called on it.
         */
        public static String getRefundDesc(String tradeId) {
            if (tradeId.equals("10")) {
                return REDUCE_DISH_DESC;
            }
            return RUFUND_DESC;
        }

        /**
         * Works like getRefundDesc: "10" gives the catering-income label, and any other id gives
         * the plain income label.
         */
        public static String getINComeDesc(String tradeId) {
            if (tradeId.equals("10")) {
                return CATERING_INCOME_DESC;
            }
            return  INCOME_DESC;
        }
    }
}
