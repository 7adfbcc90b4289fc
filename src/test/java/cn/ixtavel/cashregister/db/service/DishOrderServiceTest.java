/*
 * Tests DishOrderService's sold-out handling and its two reports against a fresh local database.
 * Each test runs DbTestSupport.setUp and then calls an asynchronous service method. The method's
 * listener stores its result in a DbTestSupport.Answer, and DbTestSupport.await runs the main
 * looper until that answer arrives. The summary and handover tests first submit and pay the
 * two-dish 38.00 order, so the reports have exactly one completed cash order to count.
 */
package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.bean.BusinessSummaryInfo;
import cn.ixtavel.cashregister.bean.JoinInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.listener.GetBusinessSummaryInfoListener;
import cn.ixtavel.cashregister.listener.GetJoinInfoListener;
import cn.ixtavel.cashregister.listener.OnRequestListener;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DishOrderServiceTest {

    /**
     * The window from START to END is wide enough that any order made while the test runs falls
     * inside it, whatever the clock says.
     */
    private static final String START = "2000-01-01 00:00:00";
    private static final String END = "2999-12-31 23:59:59";

    @Before
    public void setUp() throws Exception {
        DbTestSupport.setUp();
    }

    /** J16: a dish marked sold out is listed, and once restored it is not, pending upload. */
    @Test
    public void soldOutDishIsListedUntilRestored() throws Exception {
        final DbTestSupport.Answer<Boolean> marked = new DbTestSupport.Answer<>();
        // Marks dish d1 sold out; the listener only passes on the success flag, which await hands
        // back for the assertion below.
        DishOrderService.soldOutDishs(Collections.singletonList(DbTestSupport.dish("d1", "宫保鸡丁", 1800, 1)),
                new OnRequestListener() {
                    @Override
                    public void onRequest(boolean isSuccess) {
                        marked.set(isSuccess);
                    }
                });
        assertTrue(DbTestSupport.await(marked));
        // getSoldOutDish answers directly rather than through a listener, so it reads the row that
        // was written before the callback arrived.
        List<DishSoldOut> soldOut = DishOrderService.getSoldOutDish();
        assertEquals(1, soldOut.size());
        assertEquals("宫保鸡丁", soldOut.get(0).getDishName());

        final DbTestSupport.Answer<Boolean> restored = new DbTestSupport.Answer<>();
        // The rows just listed are handed back unchanged, the same way the sold-out list screen
        // would pass them.
        DishOrderService.dishRecovery(soldOut, new OnRequestListener() {
            @Override
            public void onRequest(boolean isSuccess) {
                restored.set(isSuccess);
            }
        });
        assertTrue(DbTestSupport.await(restored));
        assertTrue(DishOrderService.getSoldOutDish().isEmpty());
        // Loading by "d1" shows that the dish id keys the row. After restoring, the row is still
        // present with status "0" instead of being deleted, and its sync flag is "0", which is the
        // pending-upload state named in the test's description.
        DishSoldOut row = DBManager.getDaoSession().getDishSoldOutDao().load("d1");
        assertEquals("0", row.getSoldOutStatus());
        assertEquals("0", row.getIsSync());
    }

    /** J17: one order paid in cash shows as one order with a cash income line. */
    @Test
    public void businessSummaryCountsCompletedOrder() throws Exception {
        // Pays the full 3800 fen with no oddments, so nothing is left owing on the order.
        DbTestSupport.payCash(DbTestSupport.submitTwoDishOrder(), 3800, null);

        final DbTestSupport.Answer<BusinessSummaryInfo> answer = new DbTestSupport.Answer<>();
        DishOrderService.getBusinessSummaryInfo(START, END, null, new GetBusinessSummaryInfoListener() {
            @Override
            public void response(boolean isSuccess, BusinessSummaryInfo info) {
                answer.set(info);
            }
        });
        BusinessSummaryInfo info = DbTestSupport.await(answer);

        // The summary returns its figures as display strings: the order count as "1", and money in
        // yuan with a sign and two decimals, so 3800 fen becomes ￥38.00. Only cash was taken, so
        // the cash line is expected first.
        assertEquals("1", info.getCountofOrder());
        assertEquals("现金", info.getIncomes().get(0).getType());
        assertEquals("￥38.00", info.getIncomes().get(0).getSummaryMoney());
    }

    /** J18: the handover sheet counts the paid order and its 38.00 taken in cash. */
    @Test
    public void joinInfoSumsIncomeSinceLastHandover() throws Exception {
        DbTestSupport.payCash(DbTestSupport.submitTwoDishOrder(), 3800, null);

        final DbTestSupport.Answer<JoinInfo> answer = new DbTestSupport.Answer<>();
        DishOrderService.getJoinInfo(START, END, null, new GetJoinInfoListener() {
            @Override
            public void getJoinInfo(Boolean isSuccess, JoinInfo joinInfo) {
                answer.set(joinInfo);
            }
        });
        // Only the current, still-open handover is checked.
        JoinInfo.CurrentJoin join = DbTestSupport.await(answer).getCurrentJoin();

        assertEquals("1", join.getCountOfPayOrder());
        // Unlike the summary, the handover figures stay in fen: the income is "3800", and all of
        // it is counted as cash.
        assertEquals("3800", join.getMoneyOfincome());
        assertEquals("3800", join.getMoneyInCash());
    }
}
