/*
 * Checks how a CancleBookDialog's shell buttons behave, on a Robolectric activity. Each check
 * builds a fresh dialog with the shared counting listener, shows it and clicks one button through
 * the click helper. It then reads which listener method ran and whether the dialog closed. The
 * counters are fields of the test instance, so they start at zero for each test and carry across
 * both dialogs of the first test.
 */
package cn.ixtavel.cashregister.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.ixtavel.cashregister.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * BaseDialog's shell buttons, through CancleBookDialog (J14, cancelling a booking): left and right
 * reach the subclass's onClick, the close icon only closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseDialogTest {

    private Activity activity;
    /**
     * Counts clickLeft calls. Together with right, this shows which callback a button reached, and
     * that the close icon reached neither.
     */
    private int left;
    private int right;
    private final CancleBookDialog.CancleBookListener listener = new CancleBookDialog.CancleBookListener() {
        @Override
        public void clickLeft() {
            left++;
        }

        @Override
        public void clickRight() {
            right++;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Idles the main looper on both sides of the click. The idle after the click lets the
     * dismissal settle before isShowing is read.
     */
    private void click(CancleBookDialog dialog, int id) {
        // The bound click listeners take one click and are let again from the main looper, which
        // needs the dialog's views on screen first.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leftAndRightButtonsReachOnClickAndClose() {
        CancleBookDialog dialog = new CancleBookDialog(activity, listener, CancleBookDialog.CANCEL_WHEN_BOOKING);
        dialog.show();
        assertEquals("继续预订", ((android.widget.TextView) dialog.findViewById(R.id.right_tv)).getText().toString());
        click(dialog, R.id.left_tv);
        assertEquals(1, left);
        assertEquals(0, right);
        assertFalse(dialog.isShowing());

        // A second dialog is needed because the left click dismissed the first one. The counts
        // carry over, so left stays 1 while right goes from 0 to 1.
        CancleBookDialog second = new CancleBookDialog(activity, listener, CancleBookDialog.CANCEL_WHEN_BOOKING);
        second.show();
        click(second, R.id.right_tv);
        assertEquals(1, left);
        assertEquals(1, right);
        assertFalse(second.isShowing());
    }

    @Test
    public void closeIconOnlyCloses() {
        // EDIT_BOOK still shows the button row. The close icon is therefore clicked with left and
        // right present but untouched.
        CancleBookDialog dialog = new CancleBookDialog(activity, listener, CancleBookDialog.EDIT_BOOK);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_layout).getVisibility());
        click(dialog, R.id.cancel_dialog_iv);
        assertFalse(dialog.isShowing());
        assertEquals(0, left + right);
    }
}
