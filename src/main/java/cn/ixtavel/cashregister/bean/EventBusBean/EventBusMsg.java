/*
 * Message with a type, an optional text content and an optional untyped payload; the three
 * constructors fill one, two or all three fields, leaving the rest null.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

public class EventBusMsg {

    private String msgType;
    private String msgContent;
    private Object msgObj;

    public EventBusMsg(String msgType) {
        this.msgType = msgType;
    }

    public EventBusMsg(String msgType, String msgContent) {
        this.msgType = msgType;
        this.msgContent = msgContent;
    }

    public EventBusMsg(String msgType, String msgContent, Object msgObj) {
        this.msgType = msgType;
        this.msgContent = msgContent;
        this.msgObj = msgObj;
    }

    public String getMsgType() {
        return msgType;
    }

    /**
     * Returns this so setters chain, e.g. new EventBusMsg(t).setMsgContent(c).setMsgObj(o) gives
     * the same state as the three-argument constructor.
     */
    public EventBusMsg setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public EventBusMsg setMsgContent(String msgContent) {
        this.msgContent = msgContent;
        return this;
    }

    public Object getMsgObj() {
        return msgObj;
    }

    public EventBusMsg setMsgObj(Object msgObj) {
        this.msgObj = msgObj;
        return this;
    }
}
