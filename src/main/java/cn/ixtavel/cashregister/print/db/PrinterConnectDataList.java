/*
 * Keeps the in-memory list of printer connection records and finds entries by printer id,
 * Bluetooth address, IP or USB device name, with each search returning the first match or null.
 * The list is created lazily on the first add, so hasData and the null checks in the id-based
 * methods guard against a list that was never set.
 */
package cn.ixtavel.cashregister.print.db;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于存储当前的打印机连接数据
 */

public class PrinterConnectDataList {

    private List<PrinterConnectData> connectDataList;

    public boolean hasData(){
        return connectDataList != null && connectDataList.size() > 0;
    }

    public List<PrinterConnectData> getConnectDataList() {
        return connectDataList;
    }

    public void setConnectDataList(List<PrinterConnectData> connectDataList) {
        this.connectDataList = connectDataList;
    }

    public void add(@NonNull PrinterConnectData printer){
        if(connectDataList == null){
            connectDataList = new ArrayList<>();
        }
        connectDataList.add(printer);
    }

    /**
     * The argument is the receiver of equals, so entries with a null id are skipped rather than
     * causing a failure.
     */
    public PrinterConnectData getPrinterConnectDataById(@NonNull String printerId){
        PrinterConnectData temp = null;
        if(connectDataList == null || connectDataList.size() == 0){
            return temp;
        }
        for(PrinterConnectData data : connectDataList){
            String id = data.getPrinterId();
            if(printerId.equals(id)){
                temp = data;
                break;
            }
        }
        return temp;
    }

    /**
     * Unlike the id lookup, this search and the IP and USB-name searches do not check the list for
     * null. They expect it to have been set or added to first, which hasData can confirm
     * beforehand.
     */
    public PrinterConnectData getPrinterConnectDataByAddress(@NonNull String address){
        PrinterConnectData temp = null;
        for(PrinterConnectData data : connectDataList){
            String addr = data.getBluetoothAddr();
            if(address.equals(addr)){
                temp = data;
                break;
            }
        }
        return temp;
    }

    public PrinterConnectData getPrinterConnectDataByIp(@NonNull String ip){
        PrinterConnectData temp = null;
        for(PrinterConnectData data : connectDataList){
            String myIp = data.getEthernetIP();
            if(ip.equals(myIp)){
                temp = data;
                break;
            }
        }
        return temp;
    }

    public PrinterConnectData getPrinterConnectDataByUsbName(@NonNull String name){
        PrinterConnectData temp = null;
        for(PrinterConnectData data : connectDataList){
            String usbName = data.getUsbDeviceName();
            if(name.equals(usbName)){
                temp = data;
                break;
            }
        }
        return temp;
    }

    /**
     * 删除指定id的打印机
     * @param printerId
     * @return
     */
    public boolean remove(String printerId){
        if(printerId == null) {
            return false;
        }
        if(connectDataList == null || connectDataList.size() == 0) {
            return false;
        }
        PrinterConnectData temp = getPrinterConnectDataById(printerId);
        if(temp == null){
            return false;
        }
        // List.remove uses equals, which this record type does not override, so the exact object
        // found by the id search is removed.
        connectDataList.remove(temp);
        return true;
    }

    public boolean hasPrinterDataById(String printerId){
        PrinterConnectData temp = getPrinterConnectDataById(printerId);
        return temp != null;
    }

    /**
     * Counts entries with printerType 3, the type getPrinterConnectInfo treats as USB; a missing
     * or empty list gives 0.
     */
    public int getUsbPrinterCount(){
        if(connectDataList == null || connectDataList.size() == 0){
            return 0;
        }
        int count = 0;
        for(PrinterConnectData data : connectDataList){
            if(data.getPrinterType() == 3){
                count++;
            }
        }
        return count;
    }
}
