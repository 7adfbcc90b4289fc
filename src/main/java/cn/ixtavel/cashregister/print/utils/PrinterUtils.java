/*
 * Static wrappers around the default BluetoothAdapter, plus a broadcast helper and a USB
 * vendor/product id check for printers. Each Bluetooth method fetches the adapter again and
 * returns false or null, or does nothing, when the device has no adapter. The Wi-Fi methods
 * perform no action, and isWifiOpen always returns false.
 */
package cn.ixtavel.cashregister.print.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

import cn.ixtavel.cashregister.application.GlobalContext;

import java.util.Iterator;
import java.util.Set;

/**
 * 获取上层界面与蓝牙沟通实例
 *
 *
 */
public class PrinterUtils {

    /**
     * 查看设备是否支持蓝牙
     *
     * @return
     */
    public static boolean isSupportBluetooth() {
        // A null adapter means the device has no Bluetooth hardware.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断蓝牙是否已经开启
     *
     * @return
     */
    public static boolean isBluetoothOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth counts as open only when an adapter exists and is enabled.
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 提示用户打开蓝牙
     *
     * @param ctx
     */
    public static void requestOpenBluetooth(Activity ctx, int requestCode) {
        // Shows the system prompt asking the user to turn Bluetooth on; the answer arrives in the
        // activity's onActivityResult with this requestCode.
        Intent enableBtIntent = new Intent(
                BluetoothAdapter.ACTION_REQUEST_ENABLE
        );
        ctx.startActivityForResult(enableBtIntent, requestCode);
    }


    /**
     * 直接打开蓝牙
     */
    public static void openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // Turns Bluetooth on without asking the user; enable works asynchronously, and its
            // boolean result is ignored.
            adapter.enable();
        }
    }

    /**
     * 直接关闭蓝牙
     */

    public static void closeBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }
    }

    /**
     * 搜索设备
     */
    public static void discoveryBluetoothDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // Discovery runs asynchronously, and found devices are reported through ACTION_FOUND
            // broadcasts.
            adapter.startDiscovery();
        }
    }


    /**
     * 取消搜索设备
     */
    public static void cancelDiscoveryBluetoothDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // Stops a running discovery; it has no effect when the device has no adapter.
            adapter.cancelDiscovery();
        }
    }


    /**
     * 获取已经配好对的设备
     *
     * @return
     */
    public static Set<BluetoothDevice> getPairedDev() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // Only bonded (paired) devices are returned; null when there is no adapter.
            return adapter.getBondedDevices();
        }
        return null;
    }


    /**
     * 根据名字得到已经配好对的蓝牙设备
     *
     * @param devName 设备名称中包含的字符串
     */
    public synchronized static BluetoothDevice getDevByName(String devName) {
        // Synchronized on the PrinterUtils class, because the method is static.
        BluetoothDevice tem_dev = null;
        Set<BluetoothDevice> setDev = getPairedDev();
        if(setDev ==null){
            return null;
        }
        if (setDev.size() > 0) {
            Iterator<BluetoothDevice> it = setDev.iterator();
            while (it.hasNext()) {
                BluetoothDevice dev = (BluetoothDevice)it.next();
                // Uses a substring match: devName "AB" matches a device named "ABC-80". The first
                // match in the set's iteration order wins, devices without a name are skipped, and
                // a null devName makes indexOf throw NullPointerException.
                if(dev.getName() != null && dev.getName().indexOf(devName)!=-1){
                    tem_dev = dev;
                    break;
                }
            }
        }
        return tem_dev;
    }


    /**
     * 根据ｍａｃ地址获取设备
     *
     * @param address ｍａｃ地址
     * @return
     */
    public static BluetoothDevice getDevByMac(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // getRemoteDevice only needs a valid MAC format; it throws IllegalArgumentException
            // otherwise and does not require the device to be paired.
            return adapter.getRemoteDevice(address);
        }
        return null;
    }

    /**
     * 判断WiFi是否开启
     *
     * @return
     */
    public static boolean isWifiOpen() {
        // Always returns false.
        return false;
    }


    /**
     * 打开wifi
     */
    public static void openWifi() {

    }

    /**
     * 关闭wifi
     */
    public static void closeWifi() {

    }


    /**
     * 发送广播
     *
     * @param intent
     */
    public static void sendBroadcast(Intent intent) {
        // A null intent is ignored; other intents go out through the application context.
        if (intent == null) {
            return;
        }
        GlobalContext.getInstance().sendBroadcast(intent);
    }

    /**
     * 根据pid和vid进行打印机过滤
     *
     * @param dev
     */
    public static boolean checkUsbDevicePidVid(UsbDevice dev) {
        int pid = dev.getProductId();
        int vid = dev.getVendorId();
        // True only when the pair matches one of the listed pairs exactly; for example, vendor
        // 26728 with product 512 passes, while 26728 with 2048 does not. A null dev throws
        // NullPointerException above.
        return (vid == 34918 && pid == 256) || (vid == 1137 && pid == 85)
                || (vid == 6790 && pid == 30084) || (vid == 26728 && pid == 512)
                || (vid == 26728 && pid == 256) || (vid == 26728 && pid == 768)
                || (vid == 26728 && pid == 1024) || (vid == 26728 && pid == 1280)
                || (vid == 26728 && pid == 1536) || (vid == 0x1CBE && pid == 0x0003)
                || (vid == 7344 && pid == 3) || (vid == 1155 && pid == 22336)
                || (vid == 1171 && pid == 34656)
                || (vid == 1046 && pid == 20497) || (vid == 1046 && pid == 43707)
                || (vid == 1155 && pid == 1803) || (vid == 1155 && pid == 22304);
    }

}
