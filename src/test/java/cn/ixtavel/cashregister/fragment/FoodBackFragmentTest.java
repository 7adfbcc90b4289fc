package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.shown;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.chooseMore;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.clickRow;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.settle;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.storedOrder;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J13: 退菜 from the order detail's 更多 menu (FoodBackFragment → RefundDishReasonDialog →
 * RefundCashDialog for a paid order).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class FoodBackFragmentTest {

    private String orderId;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        OrderScreensSupport.logIn();
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("refund_dish_reasons", "点错了,上菜太慢,");
        orderId = OrderScreensSupport.submitOrder();
        OrderScreensSupport.payCash(orderId, 3800);
    }

    @After
    public void tearDown() {
        OrderScreensSupport.closeActivity();
    }

    /** Opens the paid order under 已结账 and chooses 退菜; returns the return-dish page. */
    private View openFoodBack() throws Exception {
        activity = OrderScreensSupport.openOrdersTab();
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_02);
        settle();
        chooseMore(shown(activity, OrderDetailFragment.class), R.id.txt_refund_dish);
        return shown(activity, FoodBackFragment.class).getView();
    }

    /**
     * One of the two 宫保鸡丁 is returned for two reasons: the refund offered is its 18.00, more
     * than was paid is refused, and the confirmed return is stored and shown in the detail.
     */
    @Test
    public void returningADishFromAPaidOrderRefundsIt() throws Exception {
        View foodBack = openFoodBack();
        clickRow(foodBack, R.id.mRecyclerView, 0);
        assertEquals("退菜(2)", text(foodBack, R.id.tv_right));
        click(((android.support.v7.widget.RecyclerView) foodBack.findViewById(R.id.mRecyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_sub));
        assertEquals("退菜(1)", text(foodBack, R.id.tv_right));

        click(foodBack, R.id.tv_right);
        Dialog reasons = ShadowDialog.getLatestDialog();
        settle();
        // The first reason comes chosen; a second one is added to it.
        OrderScreensSupport.clickReason(reasons.findViewById(R.id.reasons_rv), 1);
        click(reasons.findViewById(R.id.right_tv));
        settle();

        Dialog refund = ShadowDialog.getLatestDialog();
        assertEquals("退菜1道", ((android.widget.TextView) refund.findViewById(R.id.txt_refund_num)).getText().toString());
        assertEquals("合计 ￥18.00", ((android.widget.TextView) refund.findViewById(R.id.txt_total)).getText().toString());
        EditText amount = (EditText) refund.findViewById(R.id.input_reason_et);
        assertEquals("18.00", amount.getText().toString());

        amount.setText("50.00");
        click(refund.findViewById(R.id.right_tv));
        assertEquals("退款金额不能超过顾客实付金额", ShadowToast.getTextOfLatestToast());

        amount.setText("18.00");
        click(refund.findViewById(R.id.right_tv));
        settle();

        List<ReduceDishList> returned = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(ReduceDishListDao.Properties.OrderId.eq(orderId)).list();
        assertEquals(1, returned.size());
        assertEquals("宫保鸡丁", returned.get(0).getDishName());
        assertEquals("点错了,上菜太慢", returned.get(0).getReduceReason());
        assertEquals(1800, storedOrder(orderId).getReduceDishPrice());
        assertNull(shown(activity, FoodBackFragment.class));
        assertTrue(text(shown(activity, OrderDetailFragment.class).getView(), R.id.total_and_pay_price_long)
                .endsWith("退款:￥18.00"));
    }

    /** Confirming with nothing chosen is refused. */
    @Test
    public void nothingChosenIsRefused() throws Exception {
        View foodBack = openFoodBack();
        click(foodBack, R.id.tv_right);
        assertEquals("请选择退菜", ShadowToast.getTextOfLatestToast());
    }
}
