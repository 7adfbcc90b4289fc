/*
 * Response bean for a business summary: an order count and an income, both as strings, plus four
 * lists of CommonBean rows named summarys, incomes, privages and refounds. Each row carries a
 * type, a count and a money total, all as text, so any sum or comparison needs parsing by the
 * caller. The fields have package access, so classes in the bean package can read them directly
 * without getters.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

public class BusinessSummaryInfo extends BaseInfo {
    /**
     * Numbers are kept as strings exactly as they were set; "12" stays text and is not checked or
     * converted here.
     */
    String countofOrder;
    String moneyOfIncome;

    List<CommonBean> summarys;
    List<CommonBean> incomes;
    List<CommonBean> privages;
    List<CommonBean> refounds;

    /**
     * The nested class is static, so rows are created without an outer BusinessSummaryInfo. Its
     * only constructor takes all three values, so it has no no-argument constructor.
     */
    public static class CommonBean {
        String type;
        String count;
        String summaryMoney;

        public CommonBean(String type, String count, String summaryMoney) {
            this.type = type;
            this.count = count;
            this.summaryMoney = summaryMoney;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSummaryMoney() {
            return summaryMoney;
        }

        public void setSummaryMoney(String summaryMoney) {
            this.summaryMoney = summaryMoney;
        }
    }

    public String getCountofOrder() {
        return countofOrder;
    }

    public void setCountofOrder(String countofOrder) {
        this.countofOrder = countofOrder;
    }

    public String getMoneyOfIncome() {
        return moneyOfIncome;
    }

    public void setMoneyOfIncome(String moneyOfIncome) {
        this.moneyOfIncome = moneyOfIncome;
    }

    public List<CommonBean> getSummarys() {
        return summarys;
    }

    public void setSummarys(List<CommonBean> summarys) {
        this.summarys = summarys;
    }

    public List<CommonBean> getIncomes() {
        return incomes;
    }

    public void setIncomes(List<CommonBean> incomes) {
        this.incomes = incomes;
    }

    public List<CommonBean> getPrivages() {
        return privages;
    }

    public void setPrivages(List<CommonBean> privages) {
        this.privages = privages;
    }

    public List<CommonBean> getRefounds() {
        return refounds;
    }

    public void setRefounds(List<CommonBean> refounds) {
        this.refounds = refounds;
    }
}
