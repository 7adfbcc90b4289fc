package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishAttr;
import cn.ixtavel.cashregister.db.entry.dish.DishAttrOption;
import cn.ixtavel.cashregister.db.entry.dish.DishGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;
import cn.ixtavel.cashregister.db.entry.dish.SpecialOfferDish;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.db.service.dish.DishServiceTemp;
import cn.ixtavel.cashregister.listener.OnGetDish;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The order menu built from the local tables, as the order screen loads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DishServiceTempTest {

    private static final String LARGE = "[{\"attrName\":\"规格\",\"optionName\":\"大杯\",\"influencePrice\":1,\"multiSelect\":0}]";

    @Before
    public void setUp() throws Exception {
        DbTestSupport.setUp();
        DaoSession session = DBManager.getDaoSession();
        session.getDishGroupDao().insert(new DishGroup("DG4", "酒水", "", "", 4, 0, ""));
        session.getDishRelationGroupDao().insert(new DishRelationGroup("RG5", "D5", "DG4", 1));
        session.getDishDao().insert(new Dish("D5", "005", "可乐", "", 500, "", "1", "", "", 5,
                "", "杯", 1, 0, 0, "", 1, "", 0, 500));
        session.getDishAttrDao().insert(new DishAttr("A2", "D5", "规格", 1, 0, 1));
        session.getDishAttrOptionDao().insertInTx(Arrays.asList(new DishAttrOption("O4", "A2", "小杯", 0),
                new DishAttrOption("O5", "A2", "大杯", 0)));
    }

    /**
     * Two specials on one dish, one for 大杯 and one without attributes: the menu loads in either
     * order, the dish shows in 特价菜 with both specials, and a 大杯 chosen in its own group gets
     * the special price.
     */
    @Test
    public void twoSpecialsOnOneDishOnlyOneWithAttributes() throws Exception {
        special("SP1", 1, LARGE);
        special("SP2", 2, "");
        MenuDishBean dish = specialGroupDish();
        assertEquals(2, dish.getSpecialDishes().size());
        assertEquals(Arrays.asList("大杯"), dish.getsAttributes().get("规格").getCheckedProps());
        assertNotNull(dish.getsAttrPriceMap().get("大杯"));

        DBManager.getDaoSession().getSpecialOfferDishDao().deleteAll();
        special("SP1", 1, "");
        special("SP2", 2, LARGE);
        dish = specialGroupDish();
        assertEquals(2, dish.getSpecialDishes().size());
        // As the attribute dialog leaves the dish once 大杯 is chosen
        dish.setAttrCombo("大杯");
        dish.setExtraAttrCombo("");
        assertFalse(OrderHelpUtils.isOverMaxNumAndCanUsed(dish, null, null));
    }

    /** A special without attributes keeps its price whichever option is chosen. */
    @Test
    public void specialWithoutAttributesHoldsForAChosenOption() throws Exception {
        special("SP1", 1, "");
        MenuDishBean dish = specialGroupDish();
        dish.setAttrCombo("大杯");
        dish.setExtraAttrCombo("");
        assertFalse(OrderHelpUtils.isOverMaxNumAndCanUsed(dish, null, null));
    }

    /** Two specials on one dish, one for 大杯 and one for 小杯: a 小杯 gets the 小杯 special. */
    @Test
    public void eachOptionGetsItsOwnSpecial() throws Exception {
        special("SP1", 1, LARGE);
        special("SP2", 2, LARGE.replace("大杯", "小杯"));
        MenuDishBean dish = specialGroupDish();
        dish.setAttrCombo("小杯");
        dish.setExtraAttrCombo("");
        assertEquals("SP2", OrderHelpUtils.getSpecailInfoForDish(dish).getId());
    }

    /** With VIP prices open, each garnish of a dish keeps its own VIP price, not the dish's. */
    @Test
    public void garnishKeepsItsOwnVipPrice() throws Exception {
        DaoSession session = DBManager.getDaoSession();
        session.getPrivilegeDao().insert(new Privilege("P1", "会员价", 3, 1, 0, 0, 0, 1, 0, "", "", 1, 1, 1, ""));
        session.getDishDao().insert(new Dish("D6", "006", "冰块", "", 200, "", "1", "", "", 6,
                "D5", "份", 0, 0, 0, "", 1, "", 0, 150));
        MenuDishBean cola = loadMenu().getGroupList().get(0).getDishList().get(0);
        assertEquals(500, cola.getVipPrice());
        assertEquals(1, cola.getGarnish().size());
        assertEquals(150, cola.getGarnish().get(0).getVipPrice());
    }

    private static void special(String id, int sort, String attrComboStr) {
        DBManager.getDaoSession().getSpecialOfferDishDao().insert(new SpecialOfferDish(id, "D5", "可乐", 500, 300,
                "", null, 1, 1, 0, "", "", 1, 1, sort, "杯", "0", 1, 0, attrComboStr, 300, 1, 0, 0, 0));
    }

    /** Loads the menu as the order screen does and returns the dish of its 特价菜 group. */
    private static MenuDishBean specialGroupDish() throws InterruptedException {
        MenuGroupBean group = loadMenu().getGroupList().get(0);
        assertEquals("特价菜", group.getName());
        assertEquals(1, group.getDishList().size());
        return group.getDishList().get(0);
    }

    /** Loads the menu as the order screen does. */
    private static MenuBean loadMenu() throws InterruptedException {
        final DbTestSupport.Answer<MenuBean> answer = new DbTestSupport.Answer<>();
        DishServiceTemp.queryEntDishMenus(null, new OnGetDish() {
            @Override
            public void onGet(boolean isSuccess, MenuBean data) {
                answer.set(data);
            }
        });
        MenuBean menu = DbTestSupport.await(answer);
        assertNotNull("the menu did not load", menu);
        return menu;
    }
}
