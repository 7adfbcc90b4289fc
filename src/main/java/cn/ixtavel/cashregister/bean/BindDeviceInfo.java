/*
 * Data holder for one bound device: its model, an int screen type, a device number and the bind
 * time, with the time kept as text.
 */
package cn.ixtavel.cashregister.bean;

public class BindDeviceInfo {
    /*
    绑定设备型号
     */
    private String deviceModel;
    /*
    屏幕类型
     */
    private int screenType;
    private String deviceNo;    //设备的编号
    /*
    绑定时间
     */
    private String bindTime;

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * Returns the bind time exactly as it was set; no parsing or formatting happens here.
     */
    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }
}
