/*
 * Event object holding one type string, stored as given and replaceable later through the setter.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

public class LoginEvent {
    String type;

    public LoginEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
