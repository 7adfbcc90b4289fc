/*
 * Drives a USB printer through Android's UsbManager. connect registers a detach receiver and
 * starts a ConnectThread, which finds the device by a key built from its vendor, product and
 * serial numbers, requests permission when needed, opens the device and passes the connection to
 * connected. connected builds a ConnectedThread that claims the interface and finds its bulk
 * endpoints. QNPrinter's writes go to that ConnectedThread as bulk transfers. A detach of the
 * device, a failed step or close cancels both threads and unregisters the receiver through
 * cancelConnection.
 */
package cn.ixtavel.cashregister.print.printer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;

import cn.ixtavel.cashregister.print.utils.PrinterUtils;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UsbPrinter extends QNPrinter{
  private final static String TAG = "UsbPrinter";
  /**
   * Must match the key built by getUniqueUsbNum, for example "/1234/5678/ABC", because both the
   * ConnectThread lookup and the detach check use that key.
   */
  private String mUsbDeviceName;
  private UsbManager mUsbManager;
  /**
   * Both thread fields are read and replaced under this printer's monitor in connect, connected
   * and cancelConnection.
   */
  private ConnectThread mConnectThread = null;
  private ConnectedThread mConnectedThread = null;

  public UsbPrinter(Context context, String id, String name){
    super(context, id);
    mUsbDeviceName = name;
    mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
  }

  /***
   * 判断当前内存和conn中USB是否处于连接状态，若不连接，则代表已经断开
   */
  private final BroadcastReceiver mUsbAttechReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      //有设备断开
      if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
        // Re-keys the remaining devices the same way mUsbDeviceName is keyed; an empty list means
        // this printer is gone.
        HashMap<String, UsbDevice> mdevices = changeDeviceNameInDeviceList(mUsbManager.getDeviceList());
        Iterator<UsbDevice> iterator = mdevices.values().iterator();

        //当前设备数为0，说明没有USB，则直接返回不连接
        if (mdevices.size() == 0) {
          connectionLost();
          return;
        }

        // Every detach event runs this check, even for other devices, but the connection is marked
        // lost only when this printer's key is missing.
        List<String> usbNameList = new ArrayList<>();
        while (iterator.hasNext()) {
          UsbDevice device = iterator.next();
          String name = getUniqueUsbNum(device);
          usbNameList.add(name);
        }
        //当前设备列表中没有该设备，则断开
        if (!usbNameList.contains(mUsbDeviceName)) {
          connectionLost();
        }
      }
    }
  };


  @Override
  public synchronized void checkSelfState() {
    setPrinterState(getPrinterState());
  }

  /***
   * 当连接断开时，关闭绑定的ConnectThread和ConnectedThread
   */
  @Override
  protected synchronized void cancelConnection() {
    // ConnectThread.cancel closes only a connection that has not yet been handed off;
    // ConnectedThread.cancel releases the claimed interface and closes the connection it owns.
    if (mConnectThread != null) {mConnectThread.cancel(); mConnectThread = null;}
    if (mConnectedThread != null) {mConnectedThread.cancel(); mConnectedThread = null;}
    // Because a failed unregister is caught, cancelConnection can run more than once, for example
    // close after connectionFailed.
    unRegisterDetachedReceiver();
  }

  @Override public synchronized void connect() {
    // The receiver is registered again on every connect and removed in cancelConnection.
    registerDetachedReceiver();
    LogUtils.d(TAG, "connect to usb device name " + mUsbDeviceName);
    // Any earlier attempt or live link is cancelled before the new thread starts.
    if (mConnectThread != null) {mConnectThread.cancel(); mConnectThread = null;}
    if (mConnectedThread != null) {mConnectedThread.cancel();mConnectedThread = null;}
    mConnectThread = new ConnectThread(mUsbDeviceName);
    mConnectThread.start();
    // connect and the thread's callbacks all synchronize on this printer, so CONNECTING is set
    // before the thread can report success or failure.
    connecting();
  }

  /**
   * Runs on the ConnectThread after the device is opened, and replaces any existing
   * ConnectedThread.
   */
  private synchronized void connected(UsbDeviceConnection connection, UsbInterface intf) {
    LogUtils.d(TAG, "connected");
    if (mConnectedThread != null) {mConnectedThread.cancel(); mConnectedThread = null;}
    mConnectedThread = new ConnectedThread(connection, intf);
    // 接口未能占用（无输出端点）时按连接失败处理
    if (mConnectedThread.mmEndOut == null) {connectionFailed(); return;}
    mConnectedThread.start();
    connectSuccess();
  }

  /**
   * Does a one-time lookup and open on a background thread; every outcome ends in connected,
   * connectionFailed or a permission request.
   */
  private class ConnectThread extends Thread {
    private UsbDevice mmUSBDevice = null;
    private String mmDeviceName = null;
    private UsbDeviceConnection mmConnection = null;
    private UsbInterface mmIntf;

    public ConnectThread(String devicename) {
      mmDeviceName = devicename;
      mmUSBDevice = null;
      mmConnection = null;
      mmIntf = null;
    }

    public void run() {
      LogUtils.i(TAG, "BEGIN mConnectThread");
      setName("ConnectThread");
      mmUSBDevice = null;
      HashMap<String, UsbDevice> deviceList = changeDeviceNameInDeviceList(mUsbManager.getDeviceList());
      // An empty name skips the lookup, so the device stays null and the connect fails.
      if (!mmDeviceName.isEmpty()) mmUSBDevice = deviceList.get(mmDeviceName);

      if (mmUSBDevice != null) {
        if (mUsbManager.hasPermission(mmUSBDevice)) {
          int interfaceCount = mmUSBDevice.getInterfaceCount();
          UsbInterface printInterface = null;
          // 找不到打印机类的接口时沿用最后一个接口
          for (int index = 0; index < interfaceCount; index++) {
            // The loop stops at the first interface whose class is 7; otherwise printInterface
            // ends as the last interface, and it stays null only when the device has no
            // interfaces.
            printInterface = mmUSBDevice.getInterface(index);
            //打印机的class是7
            if (printInterface.getInterfaceClass() == 7) {
              break;
            }
          }
          if (printInterface != null) {
            mmIntf = printInterface;
          } else {
            connectionFailed();
            return;
          }
          mmConnection = null;
          // openDevice returns null when the device cannot be opened, which is reported as a
          // failed connection.
          mmConnection = mUsbManager.openDevice(mmUSBDevice);
          if (mmConnection != null) {
            // The field is cleared before the handoff, so a later cancelConnection does not close
            // the connection through this thread, because the ConnectedThread now owns it.
            synchronized (UsbPrinter.this) {
              mConnectThread = null;
            }
            connected(mmConnection, mmIntf);
          } else {
            connectionFailed();
          }
        } else {
          // The receiver is registered before the request is made. On a grant it calls connect
          // again, which starts a fresh ConnectThread that now has permission, and the status
          // stays CONNECTING in between.
          IntentFilter usbPermissionFilter = new IntentFilter(ACTION_USB_PERMISSION);
          mContext.registerReceiver(mUsbPermissionReceiver, usbPermissionFilter);
          UsbDevice device = mmUSBDevice;
          mmUSBDevice = null;
          PendingIntent permissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(
              ACTION_USB_PERMISSION), 0);
          // Permission is requested only for devices that PrinterUtils.checkUsbDevicePidVid
          // accepts.
          if(PrinterUtils.checkUsbDevicePidVid(device)) {
            mUsbManager.requestPermission(device, permissionIntent);
          }
        }
      } else {
        LogUtils.e(TAG, "Cannot find usb device");
        connectionFailed();
      }
    }

    /**
     * Only acts on a connection that was opened and not yet passed to connected.
     */
    public void cancel() {
      if (mmConnection != null) {
        mmConnection.releaseInterface(mmIntf);
        mmConnection.close();
      }
      mmConnection = null;
    }
  }

  /**
   * Holds the claimed interface and its endpoints; writes run on the caller's thread through
   * write, not in run.
   */
  private class ConnectedThread extends Thread {
    UsbDeviceConnection mmConnection;
    UsbInterface mmIntf;
    private UsbEndpoint mmEndIn = null;
    private UsbEndpoint mmEndOut = null;

    public ConnectedThread(UsbDeviceConnection connection, UsbInterface intf) {
      LogUtils.d(TAG, "create ConnectedThread");
      mmConnection = connection;
      mmIntf = intf;
      LogUtils.i(TAG, "BEGIN mConnectedThread");
      // The interface is claimed with force set to true. If the claim fails, the endpoints stay
      // null and connected treats it as a failed connection.
      if (mmConnection.claimInterface(mmIntf, true)) {
        // If the interface has several bulk endpoints in one direction, the last one found is
        // kept.
        for (int i = 0; i < mmIntf.getEndpointCount(); i++) {
          UsbEndpoint ep = mmIntf.getEndpoint(i);
          if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
            if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
              mmEndOut = ep;
            } else {
              mmEndIn = ep;
            }
          }
        }
      }
    }

    public void run() {
    }

    public void cancel() {
      // Sets the shared close flag, then releases the claimed interface and closes the connection.
      setCloseConnect(true);
      mmConnection.releaseInterface(mmIntf);
      mmConnection.close();
      mmConnection = null;
    }

    public void write(byte[] buffer) throws IOException {
      // The whole buffer goes in one bulkTransfer call with a timeout argument of 0. A negative
      // result becomes an IOException, which print and printPage turn into false; zero-length
      // buffers are passed on unchanged.
      int i = mmConnection.bulkTransfer(mmEndOut, buffer, buffer.length, 0);
      if (i < 0) throw new IOException("bulk transfer failed " + i);
      byte[] byteNull = {};
      LogUtils.d(TAG, "send success  " + i );
    }
  }

  @Override
  protected void write(byte[] out) throws IOException {
    // The status check and the thread lookup happen together under the monitor; a printer that is
    // not connected throws IOException instead of writing.
    ConnectedThread r = null;
    synchronized (this) {
      if (getConnectStatus() != STATUS_CONNECTED) {
        throw new IOException("printer not connected");
      }
      r = mConnectedThread;
    }
    r.write(out);
  }

  private void registerDetachedReceiver(){
    IntentFilter mDetachedReceiverFilter = new IntentFilter();
    mDetachedReceiverFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
    mContext.registerReceiver(mUsbAttechReceiver, mDetachedReceiverFilter);
  }

  private void unRegisterDetachedReceiver(){
    try {
      if (mUsbAttechReceiver != null) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is caught so repeated calls are tolerated.
        mContext.unregisterReceiver(mUsbAttechReceiver);
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
  }
  private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
  private final BroadcastReceiver mUsbPermissionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // A grant with a device reconnects, while a denial calls close and returns the status to
      // STATUS_NONE. In both cases the receiver then unregisters itself, matching its single
      // registration in ConnectThread.
      if (ACTION_USB_PERMISSION.equals(action)) {
        synchronized (this) {
          UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
          if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
            if (usbDevice != null) {
              LogUtils.d(TAG, "permission ok for device " + usbDevice);
              connect();
            }
          } else {
            LogUtils.d(TAG, "permission denied for device " + usbDevice);
            close();
          }
          mContext.unregisterReceiver(this);
        }
      }
    }
  };

  /**
   * 用厂商ＩＤ,产品ＩＤ以及序列ＩＤ作为ＵＳＢ的唯一标志
   * @param device    传入的ＵＳＢ设备
   * @return　该设备对应的唯一ＩＤ
   */
  public static String getUniqueUsbNum(UsbDevice device) {
    // Vendor and product IDs are always appended, because an int turned into a string is never
    // empty. On API 21 and above a null serial becomes "/null", so vendor 1155, product 22304 and
    // no serial give "/1155/22304/null"; below API 21 the key has only two parts.
    StringBuffer stringBuffer = new StringBuffer();
    if(!TextUtils.isEmpty(device.getVendorId() + "")) {
      stringBuffer.append("/" + device.getVendorId());
    }
    if(!TextUtils.isEmpty(device.getProductId() + "")) {
      stringBuffer.append("/" + device.getProductId());
    }
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
      if (!TextUtils.isEmpty(device.getSerialNumber() + "")) {
        stringBuffer.append("/" + device.getSerialNumber());
      }
    }
    return stringBuffer.toString();
  }

  /**
   * 以唯一ID为键重建USB设备列表
   * @param deviceList        系统返回的USB设备列表
   * @return
   */
  public static HashMap<String, UsbDevice> changeDeviceNameInDeviceList(HashMap<String, UsbDevice> deviceList){
    // Null or empty input returns an empty map. If two devices produce the same key, only the
    // first one met in HashMap iteration order is kept.
    HashMap<String, UsbDevice> newDeviceList = new HashMap<String, UsbDevice>();
    String name;
    if(deviceList != null && deviceList.size() > 0){
      Iterator<String> iterator = deviceList.keySet().iterator();
      while(iterator.hasNext()){
        name = iterator.next();
        UsbDevice device = deviceList.get(name);
        name = getUniqueUsbNum(device);
        if(!newDeviceList.containsKey(name)) newDeviceList.put(name, device);
      }
    }
    return newDeviceList;
  }

}
