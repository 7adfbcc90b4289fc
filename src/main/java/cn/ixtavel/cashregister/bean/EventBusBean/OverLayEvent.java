/*
 * Overlay message with a type, an optional text content and an optional untyped payload; its
 * constructors and chaining setters mirror EventBusMsg field for field.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

public class OverLayEvent {

    private String msgType;
    private String msgContent;
    private Object msgObj;

    public OverLayEvent(String msgType) {
        this.msgType = msgType;
    }

    public OverLayEvent(String msgType, String msgContent) {
        this.msgType = msgType;
        this.msgContent = msgContent;
    }

    /**
     * The shorter constructors leave msgContent and msgObj null, so receivers must handle null for
     * both.
     */
    public OverLayEvent(String msgType, String msgContent, Object msgObj) {
        this.msgType = msgType;
        this.msgContent = msgContent;
        this.msgObj = msgObj;
    }

    public String getMsgType() {
        return msgType;
    }

    public OverLayEvent setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public OverLayEvent setMsgContent(String msgContent) {
        this.msgContent = msgContent;
        return this;
    }

    /**
     * Returns Object, so receivers cast the payload to whatever type the sender stored.
     */
    public Object getMsgObj() {
        return msgObj;
    }

    public OverLayEvent setMsgObj(Object msgObj) {
        this.msgObj = msgObj;
        return this;
    }
}
