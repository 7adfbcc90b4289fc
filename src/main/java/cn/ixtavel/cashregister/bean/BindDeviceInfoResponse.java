/*
 * Response carrying BaseInfo's return code and message plus the list of bound devices, which stays
 * null until setDeviceList is called.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

public class BindDeviceInfoResponse extends BaseInfo {
    private List<BindDeviceInfo> deviceList;

    public List<BindDeviceInfo> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<BindDeviceInfo> deviceList) {
        this.deviceList = deviceList;
    }

}
