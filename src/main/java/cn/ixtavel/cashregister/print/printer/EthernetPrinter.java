/*
 * Drives a receipt printer over a TCP socket to a fixed IP address and port, using the connection
 * states and status setters inherited from QNPrinter. connect() starts a ConnectThread that opens
 * the socket with a four-second timeout and hands it to connected(), which starts a
 * ConnectedThread and reports success. Unlike the Bluetooth path, the reader does not parse
 * replies; it only stores the latest buffer in the bytes field. checkSelfState() sends a status
 * query and schedules returnData through a Handler four seconds later, which parses and clears
 * bytes, or closes the printer if nothing arrived. bytes is therefore shared between the reader
 * thread and the thread returnData runs on.
 */
package cn.ixtavel.cashregister.print.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

/**
 * 以太网打印机
 */

public class EthernetPrinter extends QNPrinter {
    private static final String TAG = "EthernetPrinter";

    /**
     * 4000 ms, used both as the socket connect timeout and as the wait between a status query and
     * parsing its reply.
     */
    private final int timeOut = 1000 * 4;

    private int mPrinterPort;
    private String mPrinterIp;

    public EthernetPrinter(Context context, String printerId, String printerIp, int printerPort) {
        super(context, printerId);
        LogUtils.e(TAG, "create Socket");
        mPrinterPort = printerPort;
        mPrinterIp = printerIp;
        // The Handler is bound to the main looper, so handleMessage runs on the main thread;
        // returnData is then run on a new thread, off the main thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        returnData();
                    }
                }).start();
            }
        };
    }

    private ConnectThread mConnectThread = null;
    private ConnectedThread mConnectedThread = null;


    @Override
    protected void cancelConnection() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    @Override
    public synchronized void connect() {
        LogUtils.e(TAG, "connect to Ip :" + mPrinterIp + " Port: " + mPrinterPort);
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        connecting();
        mConnectThread = new ConnectThread(mPrinterIp, mPrinterPort);
        mConnectThread.start();
    }

    /**
     * Runs on the ConnectThread; connect() has already cancelled any old reader, so the new one is
     * simply installed and success reported.
     */
    private synchronized void connected(Socket socket) {
        LogUtils.d(TAG, "开始与socket建立通信 connected()");
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        //----- 连接成功
        LogUtils.e(TAG, "设置为连接成功");
        connectSuccess();
    }


    @Override
    public synchronized void checkSelfState() {
        try {
            byte[] selfChecking = QNPrintCommand.controlCommands[0];
            write(selfChecking);
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, timeOut);
        } catch (IOException e) {
            setPrinterException();
        }
    }

    @Override
    protected void write(byte[] out) throws IOException {
        // 创建临时对象
        ConnectedThread r;
        // Synchronize a copy of the ConnectedThread
        // 同步一个ConnectedThread
        synchronized (this) {
            // 3: 已连接
            if (getConnectStatus() != STATUS_CONNECTED) throw new IOException("printer not connected");
            r = mConnectedThread;
        }
        // Perform the write unsynchronized
        // 执行WRITE异步
        r.write(out);
    }

    private class ConnectThread extends Thread {
        /**
         * The socket exists from construction, so cancel() can close it even before run() starts
         * connecting.
         */
        private Socket mmSocket = new Socket();
        InetAddress mmIpAddress;
        SocketAddress mmRemoteAddr;

        /**
         * Runs on the thread that called connect(); resolving a host name here performs a blocking
         * lookup.
         */
        ConnectThread(String IpAddress, int Port) {
            try {
                mmIpAddress = Inet4Address.getByName(IpAddress);
                mmRemoteAddr = new InetSocketAddress(mmIpAddress, Port);
            } catch (UnknownHostException e) {
                LogUtils.e(TAG, "IpAddress is invalid", e);
                connectionFailed();
            }
        }

        @Override
        public void run() {
            LogUtils.d(TAG, "ConnectThread线程正在运行......");
            // 地址无效时构造中已通知连接失败
            if (mmRemoteAddr == null) {
                return;
            }
            LogUtils.e(TAG, "mmRemoteAddr : " + mmRemoteAddr.toString());
            try {
                // Blocks for at most timeOut ms; a timeout, a refused connection or a close by
                // cancel() all land in the catch.
                mmSocket.connect(mmRemoteAddr, timeOut);
            } catch (IOException e) {
                //---连接失败
                connectionFailed();
                LogUtils.e(TAG, "connectThread failed  mmSocket.connect(mmRemoteAddr, timeOut);", e);
                try {
                    if (mmSocket != null) {
                        mmSocket.close();
                    }
                } catch (IOException closeException) {
                    LogUtils.e(TAG, "ConnectThread.run() 关闭连接异常   unable to close() socket during connection failure", closeException);
                }
                return;
            }
            connected(mmSocket);
        }

        void cancel() {
            try {
                if (mmSocket != null)
                    mmSocket.close();
            } catch (IOException e) {
                LogUtils.e(TAG, "ConnectThread.cancel() 关闭连接异常close() of connect socket failed", e);
            }
        }
    }

    /**
     * Latest reply buffer, written by the reader thread and read and cleared by returnData on
     * another thread; null means no reply since the last check.
     */
    byte[] bytes;

    private class ConnectedThread extends Thread {
        private final Socket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;

        public ConnectedThread(Socket socket) {
            LogUtils.d(TAG, "create ConnectedThread");
            mmSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // Get the input and output streams;
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                connectionFailed();
                LogUtils.e(TAG, "temp sockets not created", e);
            }

            mmInStream = tmpIn;
            mmOutStream = tmpOut;
            LogUtils.e(TAG, "ConnectedThread 创建成功");
        }

        @Override
        public void run() {
            LogUtils.d(TAG, "ConnectedThread线程正在运行......");
            // Resets the shared close flag so one left set by an earlier cancel() does not stop
            // this reader at once.
            setCloseConnect(false);
            try {
                // Keep listening to the InputStream while connected
                while (!mCloseConnect) {
                    // A 100-byte buffer per read; the whole buffer replaces bytes, and returnData
                    // looks only at its first byte.
                    byte[] buffer = new byte[100];
                    int bytes = mmInStream.read(buffer);
                    LogUtils.e(TAG, "bytes " + bytes);

                    // Data is only stored here, and a later reply overwrites an earlier unparsed
                    // one; parsing waits for the delayed message from checkSelfState(). A return
                    // of -1 means end of stream.
                    if (bytes > 0) {
                        EthernetPrinter.this.bytes = buffer;
                    } else {    //没收到数据
                        LogUtils.e(TAG, "disconnected");
                        synchronized (EthernetPrinter.this) {
                            if (mConnectedThread == this) {
                                connectionLost();
                            }
                        }
                        break;
                    }
                }
                LogUtils.d(TAG, "Closing ethernet work");
            } catch (IOException e) {
                // A read failure counts as a lost connection only for the current reader.
                synchronized (EthernetPrinter.this) {
                    if (mConnectedThread == this) {
                        connectionLost();
                    }
                }
                LogUtils.e(TAG, "disconnected", e);
            }
        }


        void write(byte[] buffer) throws IOException {
            mmOutStream.write(buffer);
        }

        /**
         * Sets the close flag and flushes; the socket stays open here, and the loop sees the flag
         * only after its current read() returns.
         */
        void cancel() {
            try {
                setCloseConnect(true);
                if (mmOutStream != null) {
                    mmOutStream.flush();
                }
            } catch (IOException e) {
                LogUtils.e(TAG, "ConnectedThread.cancel() 关闭 socket 失败", e);
            }
        }
    }

    private Handler mHandler;

    /**
     * Example: a reply whose first byte is 0x40 sets the exception state, and bytes is cleared so
     * the next check needs a fresh reply; if no reply came within timeOut, bytes is still null and
     * the printer is closed.
     */
    private void returnData() {


        if (bytes != null && bytes.length > 0) {
            byte b = bytes[0];
            LogUtils.e(TAG, "returnData  ----  b :" + b);
            if ((b & 0x04) == 0x04) {//开盖
                setPrinterOpenCap();
            } else if ((b & 0x20) == 0x20) {//缺纸
                setPrinterNoPaper();
            } else if ((b & 0x40) == 0x40) {//出错
                setPrinterException();
            } else {//打印机空闲
                setPrinterNormal();
            }
            bytes = null;
        } else {
            //断开连接
            close();
            LogUtils.e(TAG, "returnData  ----  b : w = 未返回数据");
        }


    }
}
