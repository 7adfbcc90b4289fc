/*
 * Describes one print job for an order: which printer, receipt and order it belongs to, its
 * status, the printed data and settings as strings, desk details, two timestamps and whether it
 * printed locally. It is a plain holder filled either through the full constructor or through the
 * no-argument constructor plus setters; nothing checks or links the values.
 */
package cn.ixtavel.cashregister.bean;

public class PrintRecordInfo {
    /**
     * Boxed Long so the key can be null, unlike the primitive printStatus and isLocalPrint, which
     * default to 0 and false.
     */
    private Long _id; /* 主键 */
    private String printerId;/* 打印机id */
    private String orderId;/* 订单id */
    private String printOutlineId;/* 小票id */
    /**
     * printStatus is a bare int with no constants defined here; an unset value reads as 0.
     */
    private int printStatus;/* 打印状态 */
    private String orderCreateTime;/* 订单的创建时间 */
    private String createTime; /* 打印记录的创建时间 */
    /**
     * data and printSettingList are stored as opaque strings; this class never parses them.
     */
    private String data;/* 打印的数据 */
    private String printSettingList;/* 打印设置 */
    private String deskType;/* 桌台类型 */
    private String deskNo;/* 桌台号 */
    private String orderNo;/* 订单号 */
    private boolean isLocalPrint;/* 是否本地打印 */

    /**
     * Takes its arguments in an order that differs from the field declarations: deskType, deskNo
     * and orderNo come before data and printSettingList. Callers passing positional values must
     * follow this signature, because all of those parameters are Strings and a swap compiles
     * without error.
     */
    public PrintRecordInfo(Long _id, String printerId, String orderId, String printOutlineId, int printStatus, String orderCreateTime, String createTime, String deskType, String deskNo, String orderNo,String data,String printSettingList,boolean isLocalPrint) {
        this._id = _id;
        this.printerId = printerId;
        this.orderId = orderId;
        this.printOutlineId = printOutlineId;
        this.printStatus = printStatus;
        this.orderCreateTime = orderCreateTime;
        this.createTime = createTime;
        this.deskType = deskType;
        this.deskNo = deskNo;
        this.orderNo = orderNo;
        this.data = data;
        this.printSettingList = printSettingList;
        this.isLocalPrint = isLocalPrint;
    }

    public PrintRecordInfo() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrintOutlineId() {
        return printOutlineId;
    }

    public void setPrintOutlineId(String printOutlineId) {
        this.printOutlineId = printOutlineId;
    }

    public int getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(int printStatus) {
        this.printStatus = printStatus;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPrintSettingList() {
        return printSettingList;
    }

    public void setPrintSettingList(String printSettingList) {
        this.printSettingList = printSettingList;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public boolean getIsLocalPrint() {
        return isLocalPrint;
    }

    public void setIsLocalPrint(boolean isLocalPrint) {
        this.isLocalPrint = isLocalPrint;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
