/*
 * Tests order submission and dish returns through OrderServiceTemp, and the merging of return rows
 * by PaymentService. Most tests create the order with DbTestSupport.submitTwoDishOrder (宫保鸡丁 1800
 * fen × 2 and 米饭 200 fen × 1) and read the stored rows back with greenDAO query builders. The
 * reduce helper rebuilds the request the return-dish screen sends: a JSON dishData block naming
 * the dish, plus money, status and reason parameters. It then waits for the listener's answer. The
 * merge test builds its rows by hand and never touches the database. All amounts are in fen.
 */
package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.bean.DishInfo;
import cn.ixtavel.cashregister.bean.GetRefundResultResponse;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.listener.OnGetRefundResultListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderServiceTempTest {

    @Before
    public void setUp() throws Exception {
        DbTestSupport.setUp();
    }

    /** J10: the cart's two dishes become an order of 38.00 with two dish lines. */
    @Test
    public void submitOrderByDeskStoresOrderAndDishLines() throws Exception {
        String orderId = DbTestSupport.submitTwoDishOrder();

        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        assertEquals(3800, order.getTotalPrice());
        assertEquals("A1", order.getDeskNo());
        // A freshly submitted order is its own parent, and its dish lines are found through that
        // same ParentOrderId.
        assertEquals(orderId, order.getParentOrderId());
        List<DishList> lines = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(orderId)).list();
        // There is one line per cart dish; the two 宫保鸡丁 stay on a single line with a count of 2.
        assertEquals(2, lines.size());
    }

    /** J13: returning one 宫保鸡丁 records the return and lowers what the order is owed by 18.00. */
    @Test
    public void reduceDishesRecordsTheReturnedDish() throws Exception {
        String orderId = DbTestSupport.submitTwoDishOrder();
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        DishList line = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(orderId),
                        DishListDao.Properties.DishName.eq("宫保鸡丁")).unique();

        // A refund of 0 fen fits an order that has not been paid, so the return only lowers what
        // the order is owed.
        GetRefundResultResponse result = reduce(order, line, 1, 0);

        assertEquals("00", result.getReturnCode());
        List<ReduceDishList> returned = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(ReduceDishListDao.Properties.OrderId.eq(orderId)).list();
        assertEquals(1, returned.size());
        assertEquals(1, returned.get(0).getNum());
        assertEquals("点错了", returned.get(0).getReduceReason());
        // Clearing the session drops the DishOrder cached when it was loaded above. Without this,
        // load would return that cached object, which does not show the reduce price written by
        // the service.
        DBManager.getDaoSession().clear();
        // One returned 宫保鸡丁 at 1800 fen gives a reduce price of 1 × 1800 = 1800.
        assertEquals(1800, DBManager.getDaoSession().getDishOrderDao().load(orderId).getReduceDishPrice());
    }

    /** A refund larger than what was paid is refused with "-2" and nothing is recorded. */
    @Test
    public void reduceDishesRefusesRefundAbovePaidAmount() throws Exception {
        String orderId = DbTestSupport.submitTwoDishOrder();
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        DishList line = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(orderId),
                        DishListDao.Properties.DishName.eq("米饭")).unique();

        // The order here was only submitted and never paid, so a 200 fen refund for the rice is
        // more than the 0 fen that was paid.
        GetRefundResultResponse result = reduce(order, line, 1, 200);

        assertEquals("-2", result.getReturnCode());
        // count covers the whole return table, which proves the refusal wrote no row at all.
        assertEquals(0, DBManager.getDaoSession().getReduceDishListDao().count());
    }

    /**
     * The order detail merges two returns of one dish into one row with both reasons; a side-dish
     * return listed before them stays as it is.
     */
    @Test
    public void returnsOfOneDishMergeBesideASideDishReturn() throws Exception {
        // The first row carries an orderDishListId ("line1"), which the description calls a side
        // dish. The other two rows have an empty orderDishListId and share dish d1.
        List<ReduceDishList> rows = new ArrayList<>();
        rows.add(returned("d9", "line1", 1, "点错了"));
        rows.add(returned("d1", "", 1, "点错了"));
        rows.add(returned("d1", "", 1, "上菜太慢"));

        List<ReduceDishList> merged = PaymentService.dealDishReduceReason(rows);

        // Three rows become two: the side-dish row stays first and unchanged, and the two d1 rows
        // collapse into one.
        assertEquals(2, merged.size());
        assertEquals("d9", merged.get(0).getDishId());
        assertEquals(2, merged.get(1).getNum());
        // The merged row adds the counts (1 + 1 = 2) and joins the reasons with a comma, in row
        // order.
        assertEquals("点错了,上菜太慢", merged.get(1).getReduceReason());
    }

    private static ReduceDishList returned(String dishId, String orderDishListId, int num, String reason) {
        ReduceDishList row = new ReduceDishList();
        row.setDishId(dishId);
        row.setOrderDishListId(orderDishListId);
        row.setNum(num);
        // The price scales with num at 1800 fen each. The merge test does not assert it.
        row.setDishPrice(1800 * num);
        row.setReduceReason(reason);
        return row;
    }

    /**
     * Builds the reduce request as the return-dish screen does from the order detail's dish line,
     * and waits for its answer.
     */
    private static GetRefundResultResponse reduce(DishOrder order, DishList line, int num, int money)
            throws InterruptedException {
        // The detail row mirrors the stored dish line, with its price passed in fen through
        // setDishPriceByFen. Only num comes from the caller.
        OrderDetailDishList dish = new OrderDetailDishList();
        dish.setDishListId(line.getDishListId());
        dish.setDishName(line.getDishName());
        dish.setNum(num);
        dish.setDishPriceByFen(line.getDishPrice());
        dish.setGroupType(line.getGroupType());
        dish.setDishType(line.getDishType());
        dish.setDiscount(String.valueOf(line.getDiscount()));
        List<OrderDetailDishList> dishes = new ArrayList<>();
        dishes.add(dish);

        // This is the per-dish entry of reduceInfo inside dishData. Its orderDishListId is left
        // empty, as in the merge test's d1 rows.
        DishInfo info = new DishInfo();
        info.setReduceNum(num);
        info.setPrice(line.getDishPrice());
        info.setDishName(line.getDishName());
        info.setGroupType(line.getGroupType());
        info.setDishType(line.getDishType());
        info.setAttrCombo("");
        info.setDishListId(line.getDishListId());
        info.setOrderDishListId("");
        List<DishInfo> infos = new ArrayList<>();
        infos.add(info);
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", order.getOrderId());
        data.put("reduceInfo", infos);

        Map<String, String> params = new HashMap<>();
        // Gson turns the map into a JSON object holding orderId and the reduceInfo array, and that
        // whole object is sent as a single string parameter.
        params.put("dishData", new Gson().toJson(data));
        params.put("money", String.valueOf(money));
        // The status is the one the order had when loaded, before the return.
        params.put("orderStatus", String.valueOf(order.getOrderStatus()));
        params.put("reduceReason", "点错了");
        params.put("ggsjClientType", "1");

        final DbTestSupport.Answer<GetRefundResultResponse> answer = new DbTestSupport.Answer<>();
        OrderServiceTemp.reduceDishes(params, dishes, new OnGetRefundResultListener<GetRefundResultResponse>() {
            @Override
            public void onRequest(boolean isSuccess, String msg, GetRefundResultResponse data) {
                answer.set(data);
            }
        });
        return DbTestSupport.await(answer);
    }
}
