/*
 * Exercises the desk-settings page reached from the settings tab, checking each UI step against
 * the greenDAO tables. The first test creates an area and desks through dialogs, renames one desk,
 * deletes another, then deletes the area. Deletions are checked as IsDeleted flags of 1 on rows
 * that stay in the tables. The second test inserts an area and a desk with an open order straight
 * into the database and checks that neither can be deleted. Each test starts its own cloud service
 * and login through the shared helper, which tearDown stops.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.greendao.ResourceDao;
import cn.ixtavel.cashregister.dialog.AddOrEditDeskDialogNew;
import cn.ixtavel.cashregister.dialog.CommonDialog;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J20: in the settings tab, desk settings: add an area, add two desks to it, rename one, delete
 * the other, then delete the area with its desk; an area and a desk in use are kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class DeskSettingFragmentTest {
    /**
     * Shared helper that starts the cloud service, logs in and opens settings items; stopped after
     * each test.
     */
    private final SettingsTestSupport s = new SettingsTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void addAreaAndDesksRenameAndDeleteDesk() throws Exception {
        // The cloud service must run and the login must finish before settings opens.
        s.startCloud();
        s.login();
        MoreFragment more = s.openSettings();
        DeskSettingFragment deskSetting = s.openItem(more, R.id.rl_desk_setting, DeskSettingFragment.class);
        // Index 0 of the page's child fragments is the area list. Index 1 is read only after
        // deskSettingTableChange(1) has shown the desk page.
        final DeskSettingAreaFragment areas = (DeskSettingAreaFragment) deskSetting.getChildFragmentManager().getFragments().get(0);

        SettingsTestSupport.click(areas, R.id.btn_add);
        // In this dialog right_tv saves, while the desk dialogs and the delete confirmations below
        // use left_tv.
        Dialog dialog = SettingsTestSupport.dialog(CommonDialog.class);
        ((EditText) dialog.findViewById(R.id.tv_desk_area_name)).setText("露台");
        SettingsTestSupport.press(dialog.findViewById(R.id.right_tv));
        final RecyclerView areaList = (RecyclerView) areas.getView().findViewById(R.id.rv_);
        // Waits for the save to reach the adapter before checking that the dialog closed and the
        // row was stored.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return areaList.getAdapter().getItemCount() == 1;
            }
        });
        assertFalse(dialog.isShowing());
        List<ResourceGroup> groups = DBManager.getDaoSession().getResourceGroupDao().loadAll();
        assertEquals("露台", groups.get(0).getName());

        // the desk page
        deskSetting.deskSettingTableChange(1);
        // Runs the pending fragment work, so getFragments().get(1) exists on the next line.
        SettingsTestSupport.idle();
        final DeskManageFragment desks = (DeskManageFragment) deskSetting.getChildFragmentManager().getFragments().get(1);
        SettingsTestSupport.click(desks, R.id.btn_add_desk);
        dialog = SettingsTestSupport.dialog(AddOrEditDeskDialogNew.class);
        ((EditText) dialog.findViewById(R.id.et_desk_num)).setText("2");
        ((EditText) dialog.findViewById(R.id.et_person_count)).setText("4");
        SettingsTestSupport.press(dialog.findViewById(R.id.left_tv));
        final RecyclerView deskGrid = (RecyclerView) desks.getView().findViewById(R.id.rv_desk_status);
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return deskGrid.getAdapter().getItemCount() == 2;
            }
        });
        // Both the grid and the Resource table must hold two desks after this add.
        assertEquals(2, DBManager.getDaoSession().getResourceDao().count());

        // rename desk "1" to "A1"
        SettingsTestSupport.press(SettingsTestSupport.row(deskGrid, 0).findViewById(R.id.rl_all));
        dialog = SettingsTestSupport.dialog(AddOrEditDeskDialogNew.class);
        ((EditText) dialog.findViewById(R.id.et_desk_name)).setText("A1");
        SettingsTestSupport.press(dialog.findViewById(R.id.left_tv));
        // Polls the table rather than the grid, because the rename keeps the grid's row count
        // unchanged.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DBManager.getDaoSession().getResourceDao().queryBuilder().where(ResourceDao.Properties.No.eq("A1")).count() == 1;
            }
        });

        // delete desk "2": delete mode, pick it, confirm
        SettingsTestSupport.click(desks, R.id.btn_delete_desk);
        for (int i = 0; i < deskGrid.getAdapter().getItemCount(); i++) {
            TextView no = (TextView) SettingsTestSupport.row(deskGrid, i).findViewById(R.id.tv_desk_no);
            if ("2".equals(no.getText().toString())) {
                SettingsTestSupport.press(SettingsTestSupport.row(deskGrid, i).findViewById(R.id.rl_all));
            }
        }
        SettingsTestSupport.click(desks, R.id.btn_delete_desk);
        dialog = SettingsTestSupport.dialog(CommonDialog.class);
        SettingsTestSupport.press(dialog.findViewById(R.id.left_tv));
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return deskGrid.getAdapter().getItemCount() == 1;
            }
        });
        // unique() throws if more than one undeleted desk remains, so this also proves desk 2 was
        // flagged and not left live.
        Resource left = DBManager.getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.IsDeleted.eq(0)).unique();
        assertEquals("A1", left.getNo());
        assertTrue(DBManager.getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.No.eq("2"), ResourceDao.Properties.IsDeleted.eq(1)).count() == 1);

        // deleting the area deletes its desk too
        deskSetting.deskSettingTableChange(0);
        SettingsTestSupport.idle();
        // iv_delete on the area row opens a CommonDialog, and its left_tv confirms.
        SettingsTestSupport.press(SettingsTestSupport.row(areaList, 0).findViewById(R.id.iv_delete));
        SettingsTestSupport.press(SettingsTestSupport.dialog(CommonDialog.class).findViewById(R.id.left_tv));
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return areaList.getAdapter().getItemCount() == 0;
            }
        });
        // The area is flagged deleted and no undeleted desk remains, so A1 was flagged along with
        // its area.
        assertEquals(1, DBManager.getDaoSession().getResourceGroupDao().loadAll().get(0).getIsDeleted());
        assertEquals(0, DBManager.getDaoSession().getResourceDao().queryBuilder()
                .where(ResourceDao.Properties.IsDeleted.eq(0)).count());
    }

    @Test
    public void areaAndDeskInUseAreKept() throws Exception {
        // Each test starts from a fresh cloud service and login.
        s.startCloud();
        s.login();
        // desk 8 of the hall has an open order
        DBManager.getDaoSession().getResourceGroupDao().insert(new ResourceGroup("a1", "大厅", 0, 1, "", "", "", "", 0, 1));
        DBManager.getDaoSession().getResourceDao().insert(new Resource("t8", "8", "2", "a1", 4, 0, "", "", "", 1));
        DishOrder order = new DishOrder();
        order.setOrderId("o1");
        order.setOrderNo("0001");
        order.setDeskId("t8");
        order.setDeskType("2");
        order.setOrderStatus(OrderStatus.ORDER_RECEIVED.getValue());
        DBManager.getDaoSession().getDishOrderDao().insert(order);

        MoreFragment more = s.openSettings();
        DeskSettingFragment deskSetting = s.openItem(more, R.id.rl_desk_setting, DeskSettingFragment.class);
        DeskSettingAreaFragment areas = (DeskSettingAreaFragment) deskSetting.getChildFragmentManager().getFragments().get(0);
        final RecyclerView areaList = (RecyclerView) areas.getView().findViewById(R.id.rv_);
        // Waits until the inserted area appears before trying to delete it.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return areaList.getAdapter().getItemCount() == 1;
            }
        });
        SettingsTestSupport.press(SettingsTestSupport.row(areaList, 0).findViewById(R.id.iv_delete));
        CommonDialog refused = SettingsTestSupport.dialog(CommonDialog.class);
        // The refusal dialog hides right_tv, leaving left_tv only to dismiss it. The area keeps
        // IsDeleted 0.
        assertEquals(View.GONE, refused.findViewById(R.id.right_tv).getVisibility());
        SettingsTestSupport.press(refused.findViewById(R.id.left_tv));
        assertEquals(0, DBManager.getDaoSession().getResourceGroupDao().load("a1").getIsDeleted());

        // in delete mode the desk in use cannot be picked
        deskSetting.deskSettingTableChange(1);
        SettingsTestSupport.idle();
        DeskManageFragment desks = (DeskManageFragment) deskSetting.getChildFragmentManager().getFragments().get(1);
        final RecyclerView deskGrid = (RecyclerView) desks.getView().findViewById(R.id.rv_desk_status);
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return deskGrid.getAdapter().getItemCount() == 1;
            }
        });
        SettingsTestSupport.click(desks, R.id.btn_delete_desk);
        // The in-use desk is not selected by this press, so the second btn_delete_desk press finds
        // nothing chosen. It shows the 请选择桌位 toast instead of a confirmation dialog.
        SettingsTestSupport.press(SettingsTestSupport.row(deskGrid, 0).findViewById(R.id.rl_all));
        SettingsTestSupport.click(desks, R.id.btn_delete_desk);
        assertEquals("请选择桌位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DBManager.getDaoSession().getResourceDao().load("t8").getIsDeleted());
    }
}
