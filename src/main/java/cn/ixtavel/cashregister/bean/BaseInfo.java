/*
 * Base for the response beans, holding a return code and a message; the two factories return new
 * success ("00") and failure ("-1") results.
 */
package cn.ixtavel.cashregister.bean;

public class BaseInfo {
    /**
     * Each call builds a new object, so a caller can change its code or message without touching
     * any other result.
     */
    public static BaseInfo DB_SUCCESS() {
        return new BaseInfo("00", "操作成功");
    }

    public static BaseInfo DB_ERROR() {
        return new BaseInfo("-1", "操作失败");
    }

    private String returnCode;
    private String returnMsg;

    /**
     * The subclasses shown declare no constructor, so their default constructors call this one and
     * leave code and message null.
     */
    public BaseInfo() {

    }

    public BaseInfo(String returnCode, String returnMsg) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    @Override
    public String toString() {
        return "BaseInfo{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMsg='" + returnMsg + '\'' +
                '}';
    }
}
