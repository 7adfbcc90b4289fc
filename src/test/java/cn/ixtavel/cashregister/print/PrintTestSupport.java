/*
 * Shared fixtures for the print tests: a GlobalContext set up by reflection, a sample order with
 * fen amounts, GBK encoding and byte search helpers, and a loopback socket server that acts as a
 * network printer. connect chains saving the printer's address, saving its config, and starting
 * GlobalConnectionService, then waits until the manager reports the printer connected.
 * LoopbackPrinter gathers the bytes from every connection into one synchronized buffer, and the
 * test thread reads them through received and the awaitBytes polls.
 */
package cn.ixtavel.cashregister.print;

import android.content.ContextWrapper;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * Test helpers for the print tests: a GlobalContext over Robolectric's application (without its
 * onCreate), a sample order, and a loopback network printer like stubs/printer.
 */
public class PrintTestSupport {

    /**
     * The tests treat this byte sequence as the cut that ends each printed page.
     */
    public static final byte[] CUT = {0x1D, 0x56, 0x31};

    /**
     * Returns the context it installed, so tests can pass it to printer constructors.
     */
    public static GlobalContext installGlobalContext() {
        GlobalContext context = new GlobalContext();
        // the base context is set directly: GlobalContext.attachBaseContext would install MultiDex
        ReflectionHelpers.setField(ContextWrapper.class, context, "mBase", RuntimeEnvironment.getApplication().getBaseContext());
        // The static field is set so code that reads the global context gets this instance.
        ReflectionHelpers.setStaticField(GlobalContext.class, "globalContext", context);
        return context;
    }

    /**
     * Prices are in fen, and the totals are price times quantity. For example, 1800 x 2 gives
     * 3600.
     */
    public static DishDetail dish(String name, String classification, int num, int priceByFen) {
        DishDetail dish = new DishDetail();
        dish.setDishId(name);
        dish.setDishName(name);
        dish.setClassificationName(classification);
        dish.setDishGroupName(classification);
        dish.setNum(num);
        dish.setDishPriceByFen(priceByFen);
        dish.setTotalPrice(priceByFen * num);
        dish.setMainAndCurrentSubPrice(priceByFen * num);
        // The discount is stored as the string "0".
        dish.setDiscount("0");
        return dish;
    }

    /**
     * Order 0012 at hall desk 8: 宫保鸡丁 x2 (2 x 18.00) and one dish whose name is longer than a
     * 58 mm line, no add orders; total 50.00, paid 50.00 in cash is not set.
     */
    public static PrintData order() {
        PrintData printData = new PrintData();
        printData.setEntName("测试餐厅");
        printData.setEntAddress("人民路1号");
        printData.setEntPhone("010-1234567");
        printData.setOrderId("o1");
        printData.setOrderNo("0012");
        printData.setDeskType("2");
        printData.setDeskNo("8");
        // 5000 fen is 50.00, the sum of 3600 for the first dish and 1400 for the second.
        printData.setSummaryPriceByFen(5000);
        printData.setPayAmount(5000);
        SubOrderInfo firstOrder = new SubOrderInfo();
        firstOrder.setOrderId("o1");
        firstOrder.setPrint("0");
        firstOrder.setCreateTime("2026-12-17 11:30:00");
        List<DishDetail> dishes = new ArrayList<>();
        dishes.add(dish("宫保鸡丁", "热菜", 2, 1800));
        // This name runs past one 58 mm line, so the format has to wrap it.
        dishes.add(dish("超长名字的招牌秘制红烧肉配白米饭套餐", "热菜", 1, 1400));
        firstOrder.setOrderDishList(dishes);
        printData.setFirstOrder(firstOrder);
        // An empty list rather than null, so code that loops over add orders finds none.
        printData.setAddOrderList(new ArrayList<SubOrderInfo>());
        return printData;
    }

    /**
     * An unsupported charset would throw a checked exception, which is wrapped so callers need no
     * throws clause.
     */
    public static byte[] gbk(String str) {
        try {
            return str.getBytes("GBK");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A plain forward search that returns the first index where part matches, or -1. An empty part
     * matches at 0, and a part longer than data returns -1.
     */
    public static int indexOf(byte[] data, byte[] part) {
        for (int i = 0; i + part.length <= data.length; i++) {
            boolean same = true;
            for (int j = 0; j < part.length && same; j++) {
                same = data[i + j] == part[j];
            }
            if (same) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The loopback printer saved as a network printer, as the add-printer screen saves it, and the
     * connection service started as at log-in; returns once it has connected the printer.
     */
    public static ServiceController<GlobalConnectionService> connect(final String printerId, LoopbackPrinter printer) throws Exception {
        // The address is saved first, so the service finds the printer when it is created.
        saveNetworkPrinter(printerId, printer);
        // A config is saved for the printer with the value 0 alongside its address.
        QNPrinterManager.getInstance().savePrinterConfig(printerId, 0);
        // Calling create runs the service's onCreate, which is where it connects the saved
        // printers.
        ServiceController<GlobalConnectionService> connection = Robolectric.buildService(GlobalConnectionService.class).create();
        // Fails the test if the printer isn't connected within 5000 ms.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                QNPrinter p = QNPrinterManager.getInstance().getPrinterById(printerId);
                // getPrinterById can return null until the service has registered the printer.
                return p != null && p.getConnectStatus() == QNPrinter.STATUS_CONNECTED;
            }
        }, 5000));
        return connection;
    }

    /** The loopback printer's connection data, saved as the add-printer screen saves a network printer's. */
    public static void saveNetworkPrinter(String printerId, LoopbackPrinter printer) {
        PrinterConnectData connectData = new PrinterConnectData();
        connectData.setPrinterId(printerId);
        // Type 1, with IP and port, is how a network printer's connection data is saved here.
        connectData.setPrinterType(1);
        connectData.setEthernetIP("127.0.0.1");
        connectData.setEthernetPort(printer.getPort());
        QNPrinterManager.getInstance().savePrinterData(connectData);
    }

    /**
     * A network printer on 127.0.0.1: keeps what it receives, answers 10 04 02 with 0x12.
     */
    public static class LoopbackPrinter {
        /**
         * Closing this socket is also what stops the accept loop.
         */
        private final ServerSocket serverSocket;
        /**
         * Bytes from every connection go into this one buffer, guarded by its own lock.
         */
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();

        public LoopbackPrinter() throws IOException {
            serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Each accepted connection gets its own reader thread, so a reconnect is
                    // served while the old socket is still open.
                    while (!serverSocket.isClosed()) {
                        try {
                            final Socket socket = serverSocket.accept();
                            Thread reader = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    read(socket);
                                }
                            });
                            // Daemon threads don't keep the JVM alive after the tests end.
                            reader.setDaemon(true);
                            reader.start();
                        } catch (IOException e) {
                            // accept throws once the socket is closed, which ends the loop.
                            return;
                        }
                    }
                }
            });
            thread.setDaemon(true);
            thread.start();
        }

        /**
         * Reads until the peer closes. An IOException ends that connection quietly.
         */
        private void read(Socket socket) {
            try {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // The lock matches received(), so a test never sees a half-written chunk.
                    synchronized (received) {
                        received.write(buffer, 0, read);
                        byte[] all = received.toByteArray();
                        // The tail of the whole buffer is checked, so 10 04 02 is caught even when
                        // split across two reads.
                        if (all.length >= 3 && all[all.length - 3] == 0x10 && all[all.length - 2] == 0x04
                                && all[all.length - 1] == 0x02) {
                            out.write(0x12);
                        }
                    }
                }
            } catch (IOException ignored) {
            }
        }

        public int getPort() {
            return serverSocket.getLocalPort();
        }

        /**
         * Returns a copy taken under the lock, so callers can't change the buffer.
         */
        public byte[] received() {
            synchronized (received) {
                return received.toByteArray();
            }
        }

        /**
         * Waits up to 5 s until at least count bytes have arrived.
         */
        public byte[] awaitBytes(int count) throws InterruptedException {
            // 100 sleeps of 50 ms give the 5 s limit. It returns whatever has arrived even if
            // count was never reached.
            for (int i = 0; i < 100 && received().length < count; i++) {
                Thread.sleep(50);
            }
            return received();
        }

        /**
         * Waits up to 5 s until part has arrived at an index past from (the bytes received before
         * the job, or 0), as the print tests then find it; returns all bytes received.
         */
        public byte[] awaitBytes(byte[] part, int from) throws InterruptedException {
            // A match at from or before it, or -1, keeps the loop waiting. Only an index past from
            // ends the wait early.
            for (int i = 0; i < 100 && indexOf(received(), part) <= from; i++) {
                Thread.sleep(50);
            }
            return received();
        }

        /**
         * Only the listening socket is closed. Connections already accepted are left to their
         * reader threads.
         */
        public void close() throws IOException {
            serverSocket.close();
        }
    }
}
