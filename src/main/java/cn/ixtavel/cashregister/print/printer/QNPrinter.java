/*
 * Base for the cash register's printers: it tracks a connection status and a printer state,
 * broadcasts an Intent when either one changes, and turns text or receipt bytes into calls to
 * write, which each subclass implements. Subclasses move the status through connecting,
 * connectSuccess, connectionFailed, connectionLost and close. The last three of these call
 * cancelConnection before they set the new status. The broadcast action depends on mConnectType,
 * which setConnectType sets before a connect; it is reset to START_BY_DEFAULT once any status
 * other than connecting is broadcast. printPage prints only while the status is connected, and it
 * sends the data either to the device's built-in printer or through write in pieces.
 */
package cn.ixtavel.cashregister.print.printer;

import android.content.Context;
import android.content.Intent;

import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public abstract class QNPrinter {
    private static final String TAG = "QNPrinter";
    /**
     * 打印机连接类型：蓝牙打印机连接
     */
    public static final int    BLUETOOTH      = 0x00;
    /**
     * 打印机连接类型：以太网打印机连接
     */
    public static final int    ETHERNET       = 0x01;
    /**
     * 打印机连接类型：拓展的串口打印机连接
     */
    public static final int    SERIAL         = 999;
    /**
     * 连接打印机的触发方式:
     * START_BY_DEFAULT代表第一次初次连接的触发,
     * START_BY_USER代表用户手动触发重连,
     * START_BY_AUTO代表APP自动触发重连
     * START_BY_RECONN代表断开后重连
     */
    public static final int    START_BY_DEFAULT = 0;
    public static final int    START_BY_USER    = 1;
    public static final int    START_BY_AUTO    = 2;
    public static final int    START_BY_RECONN  = 3;
    /**
     * 打印机连接状态：
     * STATUS_NONE代表初始状态，
     * STATUS_LOST代表打印机连接状态丢失，
     * STATUS_CONNECTING代表连接中，
     * STATUS_CONNECTED代表已连接，
     * STATUS_DISCONNECT代表连接失败，点击显示重连
     */
    public static final int    STATUS_NONE       = 0;
    public static final int    STATUS_LOST       = 1;
    public static final int    STATUS_CONNECTING = 2;
    public static final int    STATUS_CONNECTED  = 3;
    public static final int    STATUS_DISCONNECT = 4;
    /**
     * 打印机状态:
     * STATE_NORMAL代表打印机正常状态
     * STATE_NO_PAPER代表打印机缺纸状态
     * STATE_OPEN_CAP代表打印机开盖状态
     * STATE_EXCEPTION 代表试打印异常状态
     */
    public static final int    STATE_NORMAL      = 0;
    public static final int    STATE_NO_PAPER    = 1;
    public static final int    STATE_OPEN_CAP    = 2;
    public static final int    STATE_EXCEPTION   = 3;
    /**
     * 打印机连接类型 ：
     * USB连接
     */
    public static final int    USB               = 0x03;
    /**
     * Sent as extra_printer_id in every broadcast, and compared with CommonUtils.getDeviceId() in
     * printPage to choose the built-in printer.
     */
    protected           String mPrinterId;
    /**
     * Holds one of the START_BY_* trigger values, not a BLUETOOTH, ETHERNET or USB link type, and
     * picks the action of each connection-status broadcast.
     */
    protected           int    mConnectType;
    protected           Context mContext;
    protected boolean mCloseConnect = false;
    /**
     * 打印机连接状态
     */
    private int mConnectStatus = STATUS_NONE;
    /**
     * 打印机状态
     */
    private int mPrinterState  = STATE_NORMAL;

    /**
     * 构造方法
     *
     * @param context
     * @param id
     */
    public QNPrinter(Context context, String id) {
        // The context is kept because every status and state broadcast is sent through it.
        mContext = context;
        mPrinterId = id;
    }

    /**
     * 根据打印机状态类型输出文字信息
     * @param type
     * @return
     */
    public static String getPrinterStateToShow(int type) {
        String stateToShow = "";
        switch (type) {
            case QNPrinter.STATE_NORMAL:
                stateToShow = "";
                break;
            case QNPrinter.STATE_OPEN_CAP:
                stateToShow = "";
                break;
            case QNPrinter.STATE_NO_PAPER:
                stateToShow = "";
                break;
            case QNPrinter.STATE_EXCEPTION:
                stateToShow = "";
                break;
        }
        return stateToShow;
    }

    /**
     * 根据连接类型显示当前连接类型
     * @param ConnectType
     * @return
     */
    public static String getShowPrinterType(int ConnectType) {
        // SERIAL has no case here, so it and any unknown code return the initial value.
        String TypeToShow = "";
        switch (ConnectType) {
            case BLUETOOTH:
                TypeToShow = "";
                break;
            case ETHERNET:
                TypeToShow = "";
                break;
            case USB:
                TypeToShow = "";
                break;
        }
        return TypeToShow;
    }

    /**
     * 正在连接状态
     */
    protected void connecting() {
        // Because the new status is STATUS_CONNECTING, setConnectStatus keeps mConnectType, so the
        // following success or failure broadcast still uses the same trigger action.
        setConnectStatus(STATUS_CONNECTING);
    }

    /**
     * 连接失败状态
     */
    void connectionFailed() {
        // The subclass tears its link down first, so listeners that get the DISCONNECT broadcast
        // see a printer that is already closed; the new status also resets the printer state to
        // normal.
        cancelConnection();
        setConnectStatus(STATUS_DISCONNECT);
    }

    /**
     * 连接成功状态
     */
    public void connectSuccess() {
        setConnectStatus(STATUS_CONNECTED);
    }

    /**
     * 清除状态
     */
    public void close() {
        // Going back to STATUS_NONE makes isCanConnect true again, so a later connect is allowed.
        cancelConnection();
        setConnectStatus(STATUS_NONE);
    }

    /**
     * 连接丢失状态
     */
    void connectionLost() {
        // STATUS_LOST, like STATUS_DISCONNECT, leaves isCanConnect true, so a reconnect can be
        // started.
        cancelConnection();
        setConnectStatus(STATUS_LOST);
    }

    /**
     * 打印机正常状态
     */
    protected synchronized void setPrinterNormal() {
        setPrinterState(STATE_NORMAL);
    }

    /**
     * 缺纸状态
     */
    protected synchronized void setPrinterNoPaper() {
        setPrinterState(STATE_NO_PAPER);
    }

    /**
     * 开盖状态
     */
    protected synchronized void setPrinterOpenCap() {
        setPrinterState(STATE_OPEN_CAP);
    }

    /**
     * 异常状态
     */
    protected synchronized void setPrinterException() {
        setPrinterState(STATE_EXCEPTION);
    }

    synchronized void setCloseConnect(boolean closeConnect) {
        mCloseConnect = closeConnect;
    }

    /**
     * 检查自身打印机的状态
     */
    public abstract void checkSelfState();

    /**
     * 写入器
     *
     * @param out
     * @throws IOException
     */
    protected abstract void write(byte[] out) throws IOException;

    /**
     * 连接打印机
     */
    public abstract void connect();

    /**
     * 关闭连接
     */
    protected abstract void cancelConnection();

    /**
     * 检测打印机是否连接
     *
     * @return
     */
    public boolean isConnect() {
        // Only the connection status counts here; a no-paper or open-cover printer state still
        // reports connected.
        boolean connected = (mConnectStatus == STATUS_CONNECTED);
        return connected;
    }

    /**
     * 连接打印机模块是否可以连接
     *
     * @return
     */
    public boolean isCanConnect() {
        // True for NONE, LOST and DISCONNECT, and false while connecting or connected, so callers
        // can avoid starting a second connect.
        boolean CanConnect = (mConnectStatus != STATUS_CONNECTED && mConnectStatus != STATUS_CONNECTING);
        return CanConnect;
    }

    /**
     * 关于连接方式的标志，自动和断开重连以外的都按用户触发处理
     *
     * @param type
     */
    public void setConnectType(int type) {
        // Only AUTO and RECONN are kept; for example, passing START_BY_DEFAULT (0) stores
        // START_BY_USER, so only setConnectStatus ever stores START_BY_DEFAULT.
        switch (type) {
            case START_BY_AUTO:
                mConnectType = START_BY_AUTO;
                break;
            case START_BY_RECONN:
                mConnectType = START_BY_RECONN;
                break;
            default:
                mConnectType = START_BY_USER;
                break;
        }
    }

    /**
     * 返回连接打印机的ID
     *
     * @return
     */
    public String getPrinterId() {
        return mPrinterId;
    }

    /**
     * 返回当前连接状态
     *
     * @return mConnectStatus
     */
    public int getConnectStatus() {
        return mConnectStatus;
    }

    /**
     * 设置连接状态
     *
     * @param state
     */
    private synchronized void setConnectStatus(int state) {
        // A repeated status sends no broadcast and also leaves mConnectType untouched.
        if (mConnectStatus == state) {
            return;
        }
        mConnectStatus = state;
        // Leaving the connected status clears any no-paper, open-cover or exception state without
        // sending a separate check broadcast.
        if (mConnectStatus != STATUS_CONNECTED) {
            mPrinterState = STATE_NORMAL;
        }
        LogUtils.d(TAG, "发送打印机状态改变的广播： " + mConnectStatus);
        // An mConnectType value that matches no case keeps this default action.
        String actionStatus = "action.printer.connection.default";
        switch (mConnectType) {
            case START_BY_DEFAULT:
                actionStatus = "action.printer.connection.default";
                break;
            case START_BY_USER:
                actionStatus = "action.printer.connection.user";
                break;
            case START_BY_AUTO:
                actionStatus = "action.printer.connection.auto";
                break;
            case START_BY_RECONN:
                actionStatus = "action.printer.connection.reconn";
                break;

        }
        // The trigger survives only while connecting. For example, setConnectType(START_BY_AUTO)
        // followed by connect broadcasts CONNECTING with the auto action and then CONNECTED with
        // the auto action, after which the type becomes DEFAULT, so a later LOST is broadcast with
        // the default action.
        if (mConnectStatus != STATUS_CONNECTING) {
            mConnectType = START_BY_DEFAULT;
        }
        // Receivers get only the printer id and the new connection status; they read the printer
        // state through getPrinterState.
        Intent intent = new Intent(actionStatus);
        intent.putExtra("extra_printer_id", mPrinterId);
        intent.putExtra("extra_printer_status", mConnectStatus);
        mContext.sendBroadcast(intent);
    }

    /**
     * 返回打印机状态
     *
     * @return mPrinterState
     */
    public int getPrinterState() {
        return mPrinterState;
    }

    /**
     * 设置打印机状态
     *
     * @param state
     */
    protected synchronized void setPrinterState(int state) {
        // An unchanged state sends nothing.
        if (state == mPrinterState) {
            return;
        }
        mPrinterState = state;
        LogUtils.d(TAG, "发送打印机状态改变的广播： " + mConnectStatus);
        // This check broadcast carries the connection status in extra_printer_status, not the new
        // printer state, so listeners must call getPrinterState.
        String actionStatus = "action.printer.connection.check";
        Intent intent = new Intent(actionStatus);
        intent.putExtra("extra_printer_id", mPrinterId);
        intent.putExtra("extra_printer_status", mConnectStatus);
        mContext.sendBroadcast(intent);
    }

    /**
     * 打印机打印
     *
     * @param textStr 要打印的内容
     * @param charset 打印的编码格式
     */
    public synchronized boolean print(String textStr, String charset) {
        // An empty string returns false without writing anything; only IOException is caught, so
        // other exceptions reach the caller.
        try {
            if (textStr.length() > 0) {
                LogUtils.d(TAG, "");
                byte[] sendData = null;
                try {
                    // An unsupported charset name falls back to the platform default encoding
                    // instead of failing the print.
                    sendData = textStr.getBytes(charset);
                } catch (UnsupportedEncodingException e) {
                    sendData = textStr.getBytes();
                }
                write(sendData);
                // Each print ends with a zero-length write, which UsbPrinter passes on as a
                // zero-length bulk transfer.
                byte[] nullBytes = {};
                write(nullBytes);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
        // Reached for empty input or an IOException. Unlike printPage, this method does not check
        // the connection itself; UsbPrinter's write throws IOException when the printer is not
        // connected.
        return false;
    }

    /**
     * 根据获到的打印小票的byte发送给打印机打印
     * @param data
     * @return
     */
    public synchronized boolean print(byte[] data) {
        try {
            // Same flow as the text overload: empty data returns false, and otherwise the data is
            // written followed by a zero-length write.
            if (data.length > 0) {
                LogUtils.d(TAG, "");
                write(data);
                byte[] nullBytes = {};
                write(nullBytes);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 打印一整页的内容
     *
     * @param data
     */
    public synchronized boolean printPage(byte[] data) {
        // 先检查打印机是否已经连接好
        if (getConnectStatus() != STATUS_CONNECTED) {
            PrintLogUtils.e("", "" + mPrinterId + "state = STATUS_CONNECTED");
            return false;
        }
        try {
            if (data.length > 0) {

                PrintLogUtils.write2SDcard("" + mPrinterId);

                // 打印机ID与本机设备ID相同时使用本机自带打印机
                boolean isLocalPrinterUseUsb = (mPrinterId.equals(CommonUtils.getDeviceId()));

                // The built-in printer path stops at the first ManufactureUtils call that fails
                // and returns false, which skips the later steps, including the cut.
                if (isLocalPrinterUseUsb) {
                    if (!ManufactureUtils.print(data)) {
                        PrintLogUtils.write2SDcard("" + mPrinterId);
                        return false;
                    }
                } else {
                    // For other printers, the data is split by CommonUtils.SplitArray with 10000
                    // as the size argument and written piece by piece in list order; an
                    // IOException stops the remaining pieces.
                    List<byte[]> byteList = CommonUtils.SplitArray(data, 10000);
                    for (int i = 0; i < byteList.size(); i++) {
                        write(byteList.get(i));
                    }
                }
                // As in print, a zero-length write follows the data, either through the built-in
                // printer or through write.
                byte[] nullBytes = {};
                if (isLocalPrinterUseUsb) {
                    if (!ManufactureUtils.print(nullBytes)) {
                        PrintLogUtils.write2SDcard("" + mPrinterId);
                        return false;
                    }
                } else {
                    write(nullBytes);
                }

                // Only printers other than the built-in one get this command; the built-in printer
                // is cut through ManufactureUtils.cut instead.
                byte[] cutPaperCommand = QNPrintCommand.controlCommands[1];
                if (isLocalPrinterUseUsb) {
                    if (!ManufactureUtils.cut()) {
                        PrintLogUtils.write2SDcard("" + mPrinterId);
                        return false;
                    }
                } else {
                    write(cutPaperCommand);
                }

                PrintLogUtils.write2SDcard("" + mPrinterId);

                // True only after the data, the empty write and the cut have all gone through.
                return true;
            }
        } catch (IOException e) {
            PrintLogUtils.e("", "" + mPrinterId + "" + e.toString());
            e.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Also reached when data is empty, so an empty page never prints or cuts.
        return false;

    }

}
