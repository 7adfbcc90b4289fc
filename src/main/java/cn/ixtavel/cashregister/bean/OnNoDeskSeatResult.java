/*
 * BaseInfo subclass that adds a single string field, num, with a getter and setter.
 */
package cn.ixtavel.cashregister.bean;

public class OnNoDeskSeatResult extends BaseInfo{

    String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
