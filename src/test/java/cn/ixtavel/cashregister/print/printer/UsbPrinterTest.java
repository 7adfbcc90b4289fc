/*
 * Tests UsbPrinter against a USB device registered with Robolectric's UsbManager. The device has
 * permission granted and a class 7 interface with one bulk OUT and one bulk IN endpoint. Each test
 * swaps in its own shadow of UsbDeviceConnection to fail one step, then checks the status or page
 * result. The connect helper waits until the printer has left the connecting state.
 */
package cn.ixtavel.cashregister.print.printer;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.dataformat.FormatD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A USB receipt printer (class 7 interface, one bulk endpoint each way) attached with permission
 * granted: an interface another driver holds fails the connection, and a failed bulk transfer
 * fails the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsbPrinterTest {

    /**
     * Built in setUp from the registered device and closed in tearDown.
     */
    private UsbPrinter printer;

    @Before
    public void setUp() {
        GlobalContext context = PrintTestSupport.installGlobalContext();
        // Address 0x01 is an OUT endpoint and 0x82 an IN endpoint, since bit 0x80 marks the IN
        // direction. Both are bulk endpoints with 64-byte packets.
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint in = new UsbEndpoint(0x82, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        // Interface 0 has class 7, subclass 1 and protocol 2.
        UsbInterface printInterface = new UsbInterface(0, 0, "printer", 7, 1, 2);
        printInterface.setEndpoints(new Parcelable[]{out, in});
        UsbConfiguration configuration = new UsbConfiguration(1, "printer", 0, 50);
        configuration.setInterfaces(new Parcelable[]{printInterface});
        // The vendor and product ids, path and serial make up the device that UsbPrinter is later
        // built from.
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "maker",
                "printer", "1.0", new UsbConfiguration[]{configuration}, "SN1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SN1";
                    }
                });
        // The true flag grants permission, so a failure in these tests can't come from a missing
        // permission.
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        // The printer is found through the number getUniqueUsbNum derives from the device.
        printer = new UsbPrinter(context, "usb-printer", UsbPrinter.getUniqueUsbNum(device));
    }

    @After
    public void tearDown() {
        // close runs after every test, including one where the connection failed.
        printer.close();
    }

    @Test
    @Config(shadows = ShadowHeldInterface.class)
    public void heldInterfaceFailsTheConnection() throws Exception {
        // The printer must end disconnected when the interface can't be claimed.
        connect();
        assertEquals(QNPrinter.STATUS_DISCONNECT, printer.getConnectStatus());
    }

    @Test
    @Config(shadows = ShadowFailingTransfer.class)
    public void failedTransferFailsThePage() throws Exception {
        // The interface is claimed normally here, so the connection succeeds and only the transfer
        // fails.
        connect();
        assertEquals(QNPrinter.STATUS_CONNECTED, printer.getConnectStatus());

        // A negative transfer result must make printPage return false.
        assertFalse(printer.printPage(new FormatD(3, 32, PrintTestSupport.order()).format()));
    }

    /**
     * Waits at most 5 s, as 100 polls of 50 ms, and stops at the first state other than
     * connecting.
     */
    private void connect() throws InterruptedException {
        printer.connect();
        for (int i = 0; i < 100 && printer.getConnectStatus() == QNPrinter.STATUS_CONNECTING; i++) {
            Thread.sleep(50);
        }
    }

    /**
     * A printer whose interface another driver holds: claiming it fails, and so does releasing it.
     */
    @Implements(UsbDeviceConnection.class)
    public static class ShadowHeldInterface extends ShadowUsbDeviceConnection {
        @Implementation
        @Override
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            // False reports that the claim failed.
            return false;
        }

        @Implementation
        @Override
        protected boolean releaseInterface(UsbInterface intf) {
            // Releasing fails too, so closing can't rely on a successful release.
            return false;
        }
    }

    /**
     * A printer that takes the interface but fails every bulk transfer, as when it stalls.
     */
    @Implements(UsbDeviceConnection.class)
    public static class ShadowFailingTransfer extends ShadowUsbDeviceConnection {
        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            // A negative return is how bulkTransfer reports a failure.
            return -1;
        }
    }
}
