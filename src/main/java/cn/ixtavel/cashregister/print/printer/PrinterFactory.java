/*
 * Builds the QNPrinter subclass matching a stored connection record's type code, passing the
 * application context and the fields that type needs.
 */
package cn.ixtavel.cashregister.print.printer;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;

/**
 * 获取打印机工厂
 */

public class PrinterFactory {

    /**
     * Returns null for a null record and for any type code other than 0, 1, 3 or 999, so callers
     * must handle null; for example type 2 yields null.
     */
    public static QNPrinter creator(PrinterConnectData param) {
        if (param == null) {
            return null;
        }
        // Every field is read up front, but each branch passes on only its own: the Bluetooth
        // address, the IP and port, or the USB device name.
        String printerId = param.getPrinterId();
        int printerType = param.getPrinterType();
        String bluetoothAddr = param.getBluetoothAddr();
        String usbDevName = param.getUsbDeviceName();
        String etherNetIp = param.getEthernetIP();
        int printerPort = param.getEthernetPort();
        QNPrinter printer = null;
        switch (printerType) {
            case 0: // 蓝牙
                printer = new BluetoothPrinter(GlobalContext.getInstance(), printerId, bluetoothAddr);
                break;
            case 1: // 以太网
                printer = new EthernetPrinter(GlobalContext.getInstance(), printerId, etherNetIp, printerPort);
                break;
            case 3: // USB
                printer = new UsbPrinter(GlobalContext.getInstance(), printerId, usbDevName);
                break;
            case 999: // 串口
                printer = new SerialPortPrinter(GlobalContext.getInstance(), printerId);
                break;
            default:
                break;
        }
        return printer;
    }
}
