/*
 * Records which device a printer setup belongs to. The constructor reads this device's id and
 * name, so every new instance starts with local values, and the setters can replace them
 * afterwards.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

/**
 * 保存打印机设置时所在的设备（本机设备号和设备名）
 */
public class PrintControlDevice {

    private String deviceNo;
    private String deviceName;

    /**
     * Filled with this device's number and name.
     */
    public PrintControlDevice() {
        // Both lookups run on every construction, even when the values are about to be replaced
        // through the setters.
        this.deviceNo = CommonUtils.getDeviceId();
        this.deviceName = new LoginValueUtils().getDeviceName();
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
