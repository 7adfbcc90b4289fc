/*
 * Groups the figures for the current join and for past joins under one BaseInfo response.
 * CurrentJoin holds an account, times, order and refund counts and amounts as strings, plus an
 * IncomeDetialBean list and an int lastCashBalance. JoinHistory holds a count and a list of
 * JoinInfoBean records. Neither nested class computes anything: every value is set from outside,
 * and no field is checked against another.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

public class JoinInfo extends BaseInfo {

   /**
    * These fields are package-private, so classes in this package can read and replace them
    * without using the accessors.
    */
   CurrentJoin currentJoin;
   JoinHistory joinHistory;

    public CurrentJoin getCurrentJoin() {
        return currentJoin;
    }

    public void setCurrentJoin(CurrentJoin currentJoin) {
        this.currentJoin = currentJoin;
    }

    public JoinHistory getJoinHistory() {
        return joinHistory;
    }

    public void setJoinHistory(JoinHistory joinHistory) {
        this.joinHistory = joinHistory;
    }

    /**
     * A static nested class, so it can be created without a JoinInfo instance.
     */
    public static class CurrentJoin{

        String account;
        String joinTime;
        String duration;
        String countOfPayOrder;
        String moneyOfincome;

        String OrderCountOfNotPay;
        String orderMoneyOfNotPay;

        String CountOfRefund;
        String MoneyOfRefund;

        String moneyInCash;
        List<IncomeDetialBean> incomeDetialBeans;

        /**
         * The only int field here; every other count and amount is a string that is passed through
         * unparsed.
         */
        int lastCashBalance;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getCountOfPayOrder() {
            return countOfPayOrder;
        }

        public void setCountOfPayOrder(String countOfPayOrder) {
            this.countOfPayOrder = countOfPayOrder;
        }

        public String getMoneyOfincome() {
            return moneyOfincome;
        }

        public void setMoneyOfincome(String moneyOfincome) {
            this.moneyOfincome = moneyOfincome;
        }

        public String getMoneyInCash() {
            return moneyInCash;
        }

        public void setMoneyInCash(String moneyInCash) {
            this.moneyInCash = moneyInCash;
        }

        public String getOrderCountOfNotPay() {
            return OrderCountOfNotPay;
        }

        public void setOrderCountOfNotPay(String orderCountOfNotPay) {
            // The parameter orderCountOfNotPay differs from the field only in case, so this
            // assigns the field. Giving the parameter the field's exact name would turn this into
            // a self-assignment and leave the field unchanged.
            OrderCountOfNotPay = orderCountOfNotPay;
        }

        public String getOrderMoneyOfNotPay() {
            return orderMoneyOfNotPay;
        }

        public void setOrderMoneyOfNotPay(String orderMoneyOfNotPay) {
            this.orderMoneyOfNotPay = orderMoneyOfNotPay;
        }

        public String getCountOfRefund() {
            return CountOfRefund;
        }

        public void setCountOfRefund(String countOfRefund) {
            // Relies on the same case-only difference as setOrderCountOfNotPay; setMoneyOfRefund
            // does too.
            CountOfRefund = countOfRefund;
        }

        public String getMoneyOfRefund() {
            return MoneyOfRefund;
        }

        public void setMoneyOfRefund(String moneyOfRefund) {
            MoneyOfRefund = moneyOfRefund;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this object.
         */
        public List<IncomeDetialBean> getIncomeDetialBeans() {
            return incomeDetialBeans;
        }

        public void setIncomeDetialBeans(List<IncomeDetialBean> incomeDetialBeans) {
            this.incomeDetialBeans = incomeDetialBeans;
        }

        public int getLastCashBalance() {
            return lastCashBalance;
        }

        public void setLastCashBalance(int lastCashBalance) {
            this.lastCashBalance = lastCashBalance;
        }
    }

    public static class JoinHistory{

        /**
         * Stored independently of joinInfoBeans; nothing keeps it equal to the list size.
         */
        int joinTimes;
        List<JoinInfoBean> joinInfoBeans;

        public JoinHistory() {
        }

        public JoinHistory(int joinTimes, List<JoinInfoBean> joinInfoBeans) {
            this.joinTimes = joinTimes;
            this.joinInfoBeans = joinInfoBeans;
        }

        public int getJoinTimes() {
            return joinTimes;
        }

        public void setJoinTimes(int joinTimes) {
            this.joinTimes = joinTimes;
        }

        public List<JoinInfoBean> getJoinInfoBeans() {
            return joinInfoBeans;
        }

        public void setJoinInfoBeans(List<JoinInfoBean> joinInfoBeans) {
            this.joinInfoBeans = joinInfoBeans;
        }
    }
}
