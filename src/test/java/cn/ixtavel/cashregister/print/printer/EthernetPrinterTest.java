package cn.ixtavel.cashregister.print.printer;

import android.app.Application;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.dataformat.Format;
import cn.ixtavel.cashregister.print.dataformat.FormatB;
import cn.ixtavel.cashregister.print.dataformat.FormatD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static cn.ixtavel.cashregister.print.PrintTestSupport.CUT;
import static cn.ixtavel.cashregister.print.PrintTestSupport.gbk;
import static cn.ixtavel.cashregister.print.PrintTestSupport.indexOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J27: a kitchen slip (format 2, FormatB) and a receipt (format 1, FormatD) for one order reach a
 * network printer on a loopback port as ESC/POS bytes, each followed by the cut.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EthernetPrinterTest {

    private PrintTestSupport.LoopbackPrinter server;
    private EthernetPrinter printer;

    @Before
    public void setUp() throws Exception {
        GlobalContext context = PrintTestSupport.installGlobalContext();
        server = new PrintTestSupport.LoopbackPrinter();
        printer = new EthernetPrinter(context, "printer-1", "127.0.0.1", server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        printer.close();
        server.close();
    }

    @Test
    public void kitchenSlipAndReceiptArriveAsEscPos() throws Exception {
        printer.connect();
        for (int i = 0; i < 100 && printer.getConnectStatus() != QNPrinter.STATUS_CONNECTED; i++) {
            Thread.sleep(50);
        }
        assertEquals(QNPrinter.STATUS_CONNECTED, printer.getConnectStatus());

        PrintData order = PrintTestSupport.order();
        byte[] kitchen = new FormatB(3, 32, order).format();
        byte[] receipt = new FormatD(3, 32, order).format();
        assertTrue(printer.printPage(kitchen));
        assertTrue(printer.printPage(receipt));

        byte[] expected = Format.byteMerger(Format.byteMerger(kitchen, CUT), Format.byteMerger(receipt, CUT));
        assertArrayEquals(expected, server.awaitBytes(expected.length));

        // ESC @, then the slip's font (GS ! 0 for size 3)
        assertEquals(0, indexOf(kitchen, new byte[]{0x1B, 0x40, 0x1D, 0x21, 0x00}));
        // desk centred in double height (GS ! 1), back to size 3 after it
        assertTrue(indexOf(kitchen, Format.byteMerger(Format.byteMerger(new byte[]{0x1D, 0x21, 0x01},
                gbk("             大厅-8             \n")), new byte[]{0x1D, 0x21, 0x00})) > 0);
        assertTrue(indexOf(kitchen, gbk("            ==热菜==            \n")) > 0);
        assertTrue(indexOf(kitchen, gbk("宫保鸡丁                      x2\n")) > 0);
        // a name longer than the 32 columns of 58 mm paper wraps after 16 Chinese characters
        assertTrue(indexOf(kitchen, gbk("超长名字的招牌秘制红烧肉配白米饭\n套餐                            \n")) > 0);

        // the shop name in double size (GS ! 0x11), 8 columns = 4 double-width spaces each side
        assertTrue(indexOf(receipt, Format.byteMerger(new byte[]{0x1D, 0x21, 0x11}, gbk("    测试餐厅    \n"))) > 0);
        assertTrue(indexOf(receipt, gbk("宫保鸡丁               2   36.00\n")) > 0);
        assertTrue(indexOf(receipt, gbk("合计：                   ￥50.00\n")) > 0);
        assertTrue(indexOf(receipt, Format.byteMerger(new byte[]{0x1D, 0x21, 0x11}, gbk("应付：   ￥50.00\n"))) > 0);
    }
}
