/*
 * Holds how to reach one printer, over Bluetooth, Ethernet or USB depending on printerType, and
 * carries it between Android components as a Parcelable. getConnectParam repackages all transport
 * fields for the connection layer, and getPrinterConnectInfo builds a short display label from the
 * fields the type uses. CREATOR and writeToParcel must keep the same field order.
 */
package cn.ixtavel.cashregister.print.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.ConnectParam;

/**
 * 每一个打印机的连接信息
 */

public class PrinterConnectData implements Parcelable {
    //打印机Id
    private String printerId;
    //打印机类型
    private int printerType;
    //蓝牙打印机名称
    private String bluetoothName;
    //蓝牙打印机地址
    private String bluetoothAddr;
    //USB打印机名称
    private String usbDeviceName;
    //网口打印机IP地址
    private String ethernetIP;
    //网口打印机端口
    private int ethernetPort;
    //是否主动断开连接,   true:主动断开连接   false:异常断开连接
    private boolean isActiveClose;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String mPrinterId) {
        this.printerId = mPrinterId;
    }

    public int getPrinterType() {
        return printerType;
    }

    public void setPrinterType(int mPrinterType) {
        this.printerType = mPrinterType;
    }

    public String getBluetoothAddr() {
        return bluetoothAddr;
    }

    public void setBluetoothAddr(String mBluetoothAddr) {
        this.bluetoothAddr = mBluetoothAddr;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public String getUsbDeviceName() {
        return usbDeviceName;
    }

    public void setUsbDeviceName(String mUsbDeviceName) {
        this.usbDeviceName = mUsbDeviceName;
    }

    public String getEthernetIP() {
        return ethernetIP;
    }

    public void setEthernetIP(String mEthernetIP) {
        this.ethernetIP = mEthernetIP;
    }

    public int getEthernetPort() {
        return ethernetPort;
    }

    public void setEthernetPort(int mEthernetPort) {
        this.ethernetPort = mEthernetPort;
    }

    public boolean isActiveClose() {
        return isActiveClose;
    }

    public void setActiveClose(boolean activeClose) {
        isActiveClose = activeClose;
    }

    /**
     * Copies every transport field whatever the printer type, so unused ones pass through as null.
     * The port is turned into text, so 9100 becomes "9100" and an unset port becomes "0".
     */
    public ConnectParam getConnectParam(){
        ConnectParam connectParam = new ConnectParam();
        connectParam.setName(bluetoothName);
        connectParam.setId(bluetoothAddr);
        connectParam.setIp(ethernetIP);
        connectParam.setPort(ethernetPort + "");
        connectParam.setPath(usbDeviceName);
        return connectParam;
    }

    public static final Creator<PrinterConnectData> CREATOR = new Creator<PrinterConnectData>() {
        @Override
        public PrinterConnectData createFromParcel(Parcel in) {
            // Fills a fresh object through the no-argument constructor in the order writeToParcel
            // uses; the boolean is read back from one byte, where any non-zero value means true.
            PrinterConnectData data = new PrinterConnectData();
            data.printerId = in.readString();
            data.printerType = in.readInt();
            data.bluetoothName = in.readString();
            data.bluetoothAddr = in.readString();
            data.usbDeviceName = in.readString();
            data.ethernetIP = in.readString();
            data.ethernetPort = in.readInt();
            data.isActiveClose = in.readByte() != 0;
            return data;
        }

        @Override
        public PrinterConnectData[] newArray(int size) {
            return new PrinterConnectData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(printerId);
        dest.writeInt(printerType);
        dest.writeString(bluetoothName);
        dest.writeString(bluetoothAddr);
        dest.writeString(usbDeviceName);
        dest.writeString(ethernetIP);
        dest.writeInt(ethernetPort);
        // The flag is stored as byte 1 or 0 to match the readByte check in CREATOR.
        dest.writeByte((byte) (isActiveClose ? 1 : 0));
    }

    public String getPrinterConnectInfo() {
        String result = "";
        // Type 0 is Bluetooth, 1 is Ethernet and 3 is USB; any other type yields an empty string.
        switch (printerType){
            case 0:
                // Needs a non-null bluetoothAddr. With at least six colon-separated parts, the
                // fifth and sixth are joined in brackets, so an address ending in a5:a6 gives the
                // suffix "(a5a6)".
                String[] address = bluetoothAddr.split("\\:");
                String name_ = "";//手机的蓝牙名称没有包含后面的地址，需要自己加
                if (address.length > 5) {
                    String address5 = address[4]; //mac的最后两段加()后加到名称后面
                    String address6 = address[5];
                    name_ = name_ + "(" + address5 + address6 + ")";
                }
                // An empty name gives an empty label even when the address is known. A name that
                // already contains a bracket is used unchanged; otherwise the suffix is appended,
                // so "Printer" becomes "Printer(a5a6)".
                if (TextUtils.isEmpty(bluetoothName)) {
                    result = "";
                } else if (bluetoothName.contains("(")) {//打印机反馈的蓝牙名称已包含地址,不做处理
                    result = bluetoothName;
                } else {
                    result = bluetoothName + name_;//手机的蓝牙名称，需要加上地址的最后两段
                }
                break;
            case 1:
                // Shown as IP and port joined by a colon, for example host:9100.
                result = ethernetIP + ":" + ethernetPort;
                break;
            case 3:
                result = usbDeviceName;
                break;
            default:
                break;
        }
        return result;
    }
}
