/*
 * Event object holding one message type string, set at construction and replaceable later; the
 * value is not checked.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

public class PrintEventMsg {
    String msgType;

    public PrintEventMsg(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
