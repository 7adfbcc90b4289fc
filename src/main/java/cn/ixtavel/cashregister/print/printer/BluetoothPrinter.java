/*
 * Drives a receipt printer over a Bluetooth RFCOMM socket, using the connection states and status
 * setters inherited from QNPrinter. connect() cancels any earlier workers and starts a
 * ConnectThread, which blocks on the socket connect and, on success, hands the socket to
 * connected(), where a ConnectedThread is started and the state is set to connected. write() sends
 * bytes through that ConnectedThread. The same thread reads printer replies and passes each buffer
 * to returnData, which maps the first byte to a status. mConnectThread and mConnectedThread are
 * shared between callers and both workers, and are only swapped under the object lock; each worker
 * checks it is still current before reporting a failure or loss.
 */
package cn.ixtavel.cashregister.print.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙打印机
 */
public class BluetoothPrinter extends QNPrinter {

    private static final String TAG = "BluetoothPrinter";

    /**
     * Default adapter, used only in the constructor to resolve the remote device.
     */
    private BluetoothAdapter mAdapter = null;
    private BluetoothDevice mDevice;
    private String macAddress;
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord in ConnectThread.
     */
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");


    /**
     * The device is resolved once here, so every later connect() reuses the same mDevice; an
     * address that is not a valid Bluetooth hardware address makes getRemoteDevice throw
     * IllegalArgumentException and construction fails.
     */
    public BluetoothPrinter(Context context, String printerId, String printerMacAddr) {
        super(context, printerId);
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        macAddress = printerMacAddr;
        mDevice = mAdapter.getRemoteDevice(macAddress);
    }

    @Override
    protected synchronized void cancelConnection() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    /**
     * Returns at once only when already connected; in any other state, including while a connect
     * is in progress, both workers are torn down and a fresh attempt starts. connecting() runs
     * after the thread starts but still under the lock, and the thread reports failure or success
     * only under the same lock, so that report always lands after the connecting state.
     */
    @Override
    public synchronized void connect() {
        // 3: 已连接
        if (getConnectStatus() == STATUS_CONNECTED) return;
        LogUtils.d(TAG, "与蓝牙打印机建立连接： " + mDevice);

        // 如果是尝试连接，则先检查它是否存在并取消它
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }

        // 如果要建立新的连接，就取消任何完成的连接上运行的线程
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // 开启线程来连接设备
        if (mDevice != null) {
            mConnectThread = new ConnectThread(mDevice);
            mConnectThread.start();
            connecting();
        } else {
            LogUtils.e(TAG, "试图与一个 null BluetoothDevice建立连接");
        }
    }

    @Override
    public synchronized void checkSelfState() {
        try {
            // The first control command is sent as a status query. Its reply byte is parsed by
            // returnData on the reader thread. When not connected, write() throws and the printer
            // is flagged as in error here.
            byte[] checkSelf = QNPrintCommand.controlCommands[0];
            write(checkSelf);
        } catch (IOException e) {
            // 打印出错
            setPrinterException();
        }
    }

    /**
     * Runs on the ConnectThread once its socket is connected; being synchronized, it cannot
     * interleave with connect() or cancelConnection(), and it replaces any leftover reader before
     * reporting success.
     */
    private synchronized void connected(BluetoothSocket socket) {
        LogUtils.d(TAG, " 开始与socket建立通信 connected()");

        // 取消当前运行的连接的任何线程
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // 开启线程来管理连接并执行传输
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();

        //打印机连接成功
        LogUtils.e(TAG, "设置为连接成功");

        connectSuccess();
    }


    /**
     * The thread reference is read under the lock and the write runs outside it, so a slow write
     * does not block connect() or cancelConnection(). When status is not 3 no bytes are sent and
     * an IOException tells the caller the page was not printed.
     */
    @Override
    protected void write(byte[] out) throws IOException {
        // 创建临时对象
        ConnectedThread r;
        // 同步一个ConnectedThread
        synchronized (this) {
            // cancelConnection() as shown clears the reader reference without touching the status,
            // so both are checked; either failing throws instead of sending.
            if (getConnectStatus() != STATUS_CONNECTED || mConnectedThread == null) throw new IOException("printer not connected");
            r = mConnectedThread;
        }
        // 执行WRITE异步
        r.write(out);
    }

    /**
     * One connection attempt: the constructor creates the socket and run() blocks in connect()
     * until it succeeds, fails or the socket is closed by cancel().
     */
    private class ConnectThread extends Thread {
        private final BluetoothSocket mmSocket;

        public ConnectThread(BluetoothDevice device) {
            BluetoothSocket tmp = null;
            try {
                tmp = device.createRfcommSocketToServiceRecord(MY_UUID);
            } catch (IOException e) {
                // Creation failure is reported at once on the thread that called connect(), which
                // holds the lock; mmSocket then stays null.
                connectionFailed();
                LogUtils.e(TAG, "创建连接打印机的socket失败", e);
            }
            mmSocket = tmp;
        }

        @Override
        public void run() {
            LogUtils.d(TAG, "BluetoothPrinter.ConnectThread 线程正在运行......");
            try {
                mmSocket.connect();
            } catch (Exception e) {
                LogUtils.e(TAG, "ConnectThread.run()  mmSocket.connect(); 连接异常 ", e);
                // Failure is reported only if this attempt is still current; an attempt cancelled
                // by connect() or cancelConnection() also throws here and must not mark a newer
                // attempt as failed.
                synchronized (BluetoothPrinter.this) {
                    if (mConnectThread == this) {
                        connectionFailed();
                    }
                }
                // 关闭socket
                try {
                    mmSocket.close();
                } catch (Exception e2) {
                    LogUtils.e(TAG, "ConnectThread.run() mmSocket.connect(); 关闭异常  unable to close() socket during connection failure", e2);
                }
                return;
            }

            // 重置ConnectThread,因为我们完成了
            synchronized (BluetoothPrinter.this) {
                // Cleared only if still current, so a newer attempt started meanwhile keeps its
                // reference.
                if (mConnectThread == this) {
                    mConnectThread = null;
                }
            }

            // 开始连接线程
            connected(mmSocket);
        }

        /**
         * Closing the socket makes a blocked connect() in run() throw, ending the attempt through
         * the failure branch.
         */
        void cancel() {
            try {
                if (mmSocket != null) {
                    mmSocket.close();
                }


            } catch (IOException e) {
                LogUtils.e(TAG, "ConnectThread.cancel()  关闭 socket 异常", e);
            }
        }
    }


    /**
     * Both references are read and replaced only under the BluetoothPrinter lock; workers compare
     * themselves with them to tell whether they are still current.
     */
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    /**
     * This thread runs during a connection with a remote device.
     * It handles all incoming and outgoing transmissions.
     * 这个线程运行连接远程设备。
     * 它处理所有的传入和传出传输。
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;

        /**
         * If the streams cannot be obtained, connectionFailed() is reported and both stream fields
         * stay null.
         */
        public ConnectedThread(BluetoothSocket socket) {
            LogUtils.d(TAG, "create ConnectedThread ");
            mmSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // Get the BluetoothSocket input and output streams
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                connectionFailed();
                LogUtils.e(TAG, "获取 socket 中 InputStream OutputStream 异常", e);
            }

            mmInStream = tmpIn;
            mmOutStream = tmpOut;
            LogUtils.e(TAG, "ConnectedThread 创建成功");
        }

        @Override
        public void run() {
            LogUtils.d(TAG, "ConnectedThread线程正在运行......");
            // The close flag lives in the base class and is reset here, so a flag left set by an
            // earlier cancel() does not stop this reader at once.
            setCloseConnect(false);
            try {
                // Keep listening to the InputStream while connected
                while (!mCloseConnect) {
                    // A fresh 256-byte buffer per pass; read() blocks until the printer sends
                    // data, and only the first byte is parsed, so a longer reply is reduced to its
                    // first status byte.
                    byte[] buffer = new byte[256];
                    //从InputStream读
                    int bytes = mmInStream.read(buffer);
                    LogUtils.d(TAG, "bytes " + bytes);

                    // read() returns -1 at end of stream, when the printer closed the link; that
                    // counts as a lost connection only if this reader is still current.
                    if (bytes > 0) {
                        // 解析打印机返回的状态
                        returnData(buffer);
                    } else {
                        LogUtils.e(TAG, "ConnectedThread-----disconnected");
                        synchronized (BluetoothPrinter.this) {
                            if (mConnectedThread == this) {
                                connectionLost();
                            }
                        }
                        break;
                    }
                }
                LogUtils.d(TAG, "Closing ethernet work");
                //关闭ConnectedThread
                synchronized (BluetoothPrinter.this) {
                    // After leaving the loop, a reader that is still current tears down both
                    // workers itself, including its own socket.
                    if (mConnectedThread == this) {
                        BluetoothPrinter.this.cancelConnection();
                    }
                }
            } catch (Exception e) {
                LogUtils.e(TAG, " ConnectedThread--InputStream--Exception", e);
                // cancel() closes the socket, which makes a blocked read() throw; by then the
                // reference has been cleared or replaced under the lock, so a deliberate close is
                // not reported as lost.
                synchronized (BluetoothPrinter.this) {
                    if (mConnectedThread == this) {
                        connectionLost();
                    }
                }
            }
        }

        /**
         * Write to the connected OutStream.
         *
         * @param buffer The bytes to write
         */
        public void write(byte[] buffer) throws IOException {
            mmOutStream.write(buffer);
        }

        public void cancel() {
            try {
                // The flag is set first so the loop condition is false when read() returns; flush
                // pushes out pending bytes before the socket closes.
                setCloseConnect(true);
                if (mmOutStream != null) {
                    try {
                        mmOutStream.flush();
                    } catch (IOException e) {
                        LogUtils.e(TAG, "ConnectedThread.cancel()  flush 失败", e);
                    }
                }

                if (mmSocket != null) {
                    mmSocket.close();
                }
            } catch (IOException e) {
                LogUtils.e(TAG, "ConnectedThread.cancel()  关闭 socket 失败", e);
            }
        }
    }

    /**
     * Bits are tested in a fixed order and the first match wins: a byte of 0x24 has both 0x04 and
     * 0x20 set and goes to setPrinterOpenCap, while 0x00 falls through to setPrinterNormal. A null
     * or empty array closes the printer instead.
     */
    private void returnData(byte[] newByte) {
        if (newByte != null && newByte.length > 0) {
            byte b = newByte[0];
            LogUtils.e(TAG, "returnData  ----  b :" + b);
            if ((b & 0x04) == 0x04) {
                setPrinterOpenCap();
            } else if ((b & 0x20) == 0x20) {
                setPrinterNoPaper();
            } else if ((b & 0x40) == 0x40) {
                setPrinterException();
            } else {
                setPrinterNormal();
            }
        } else {
            //断开连接
            close();
            LogUtils.e(TAG, "returnData  ----  b : w=未返回数据");
        }
    }
}
