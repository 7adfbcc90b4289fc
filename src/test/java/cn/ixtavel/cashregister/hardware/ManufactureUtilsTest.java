package cn.ixtavel.cashregister.hardware;

import android.app.Application;
import android.os.Looper;
import android.os.Parcel;

import cn.ixtavel.cashregister.hardware.ld.CashBoxPresenterImpl;
import cn.ixtavel.cashregister.view.IDeviceView;

import com.landicorp.android.eptapi.device.Digled;
import com.landicorp.android.eptapi.service.MasterController;
import com.posin.device.CashDrawer;
import com.telpo.tps550.api.moneybox.MoneyBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J28: opening the cash drawer reaches the drawer of the device's maker: Landi through its device
 * service, POSIN through its CashDrawer, any other maker through the Telpo MoneyBox (opened, then
 * closed again). On Landi the total goes to the device's LED.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManufactureUtilsTest {

    private final List<String> shown = new ArrayList<>();

    private final IDeviceView view = new IDeviceView() {
        @Override
        public void displayInfo(String str) {
            shown.add(str);
        }

        @Override
        public void toast(String msg) {
            shown.add(msg);
        }
    };

    @Test
    public void cashDrawerOpensOnEachMaker() {
        ShadowBuild.setManufacturer(ManufactureUtils.LD);
        int landiRequests = countCashBoxRequests();
        ManufactureUtils.openCashBox(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(landiRequests + 1, countCashBoxRequests());
        assertEquals(1, shown.size());

        ShadowBuild.setManufacturer(ManufactureUtils.POSIN);
        int kicks = CashDrawer.getKickCount();
        ManufactureUtils.openCashBox(view);
        assertEquals(kicks + 1, CashDrawer.getKickCount());

        ShadowBuild.setManufacturer("TELPO");
        int openings = MoneyBox.getOpenCount();
        ManufactureUtils.openCashBox(view);
        assertEquals(openings + 1, MoneyBox.getOpenCount());
        assertFalse(MoneyBox.isOpen());
    }

    @Test
    public void landiLedShowsTheTotal() {
        ShadowBuild.setManufacturer(ManufactureUtils.LD);
        ManufactureUtils.ledDisplayTotal("37.24");

        List<MasterController.Request> requests = MasterController.getInstance().getRequests();
        Parcel shown = Parcel.obtain();
        byte[] data = requests.get(requests.size() - 1).data;
        shown.unmarshall(data, 0, data.length);
        shown.setDataPosition(0);
        assertEquals(1, shown.readInt());
        assertEquals(Digled.ALIGN_RIGHT, shown.readInt());
        shown.createByteArray();
        assertEquals(37.24f, shown.readFloat(), 0f);
    }

    private int countCashBoxRequests() {
        int count = 0;
        for (MasterController.Request request : MasterController.getInstance().getRequests()) {
            if (request.cmd == CashBoxPresenterImpl.CMD_OPEN_CASH_BOX) {
                count++;
            }
        }
        return count;
    }
}
