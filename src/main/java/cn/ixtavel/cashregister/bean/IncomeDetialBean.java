/*
 * Pairs an income channel with its amount, both kept as text, as one entry in
 * JoinInfo.CurrentJoin's income list; the constructor sets both fields.
 */
package cn.ixtavel.cashregister.bean;

public class IncomeDetialBean {

    String incomeWay;
    String money;

    public IncomeDetialBean(String incomeWay, String money) {
        this.incomeWay = incomeWay;
        this.money = money;
    }

    public String getIncomeWay() {
        return incomeWay;
    }

    public void setIncomeWay(String incomeWay) {
        this.incomeWay = incomeWay;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
