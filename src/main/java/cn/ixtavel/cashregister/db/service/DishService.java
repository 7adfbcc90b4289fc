/*
 * Loads the cached menu off the main thread and hands it to a listener. getDishList reads menu
 * JSON stored under SAVE_DISH_TAG, loads all sold-out dish records from the database, parses the
 * menu through OrderHelpUtils, then stamps each dish with a group name before the DBTask delivers
 * the result. Dishes in the group named "特价菜" take the name of the other group that also lists
 * them, found by getGroupName. The listener gets true with the menu only when the parsed return
 * code is "00", and false with null otherwise.
 */
package cn.ixtavel.cashregister.db.service;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.OnGetDish;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.List;

import org.json.JSONObject;

public class DishService {

    /**
     * Preference key under which the full menu JSON is stored; an empty or absent value makes
     * getDishList report failure.
     */
    public static final String SAVE_DISH_TAG = "save_dish_tag";
    public static final String SAVE_UN_SHARE_SPECIAL_DISH = "save_un_share_special_dish";


    /**
     * onGetDish may be null, in which case the load still runs but no result is delivered to
     * anyone.
     */
    public static void getDishList(BaseDialogCallback base, final OnGetDish onGetDish) {
        DBThreadExecutor.getInstance().execute(new DBTask<MenuBean>(base) {
            @Override
            public MenuBean runInSubThread() {
                // Without an application context the preferences cannot be read, so the task
                // yields null and onResult reports failure.
                if (GlobalContext.getInstance() == null) {
                    return null;
                }
                String dishJson = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(SAVE_DISH_TAG);
                MenuBean menuBean = null;
                if (!TextUtils.isEmpty(dishJson)) {
                    try {
                        List<DishSoldOut> dishSoldOuts = DBManager.getDaoSession().getDishSoldOutDao().loadAll();
                        JSONObject jsonObject = new JSONObject(dishJson);
                        // The sold-out list is handed to OrderHelpUtils before parseMenu runs, so
                        // it is already in place when the menu is parsed.
                        OrderHelpUtils.setmDishSoldOuts(dishSoldOuts);
                        menuBean = OrderHelpUtils.parseMenu(jsonObject, true);
                        if (menuBean != null) {
                            List<MenuGroupBean> groupBeanList = menuBean.getGroupList();
                            if (groupBeanList != null) {
                                for (MenuGroupBean gb : groupBeanList) {
                                    List<MenuDishBean> dishList = gb.getDishList();
                                    if (dishList != null) {
                                        // Special-price dishes are not labelled with their own
                                        // group; each takes the name of the regular group holding
                                        // the same dish id, or null if none does.
                                        if ("特价菜".equals(gb.getName())) {
                                            for (MenuDishBean mdb : dishList) {
                                                String groupName = getGroupName(mdb.getDishId(), groupBeanList);
                                                mdb.setDishGroupName(groupName);
                                            }
                                        } else {
                                            for (MenuDishBean mdb : dishList) {
                                                mdb.setDishGroupName(gb.getName());
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or database error is only logged; if it happens after
                        // parseMenu has returned, the partly labelled menu is still returned.
                        LogUtils.e("DishService", "本地json解析异常--" + e.getMessage());
                    }
                }
                return menuBean;
            }

            @Override
            public void onResult(MenuBean savePrintMap) {
                // A menu counts as loaded only with return code "00"; a null menu or any other
                // code gives false and null.
                if (savePrintMap != null && "00".equals(savePrintMap.getReturnCode())) {
                    if (onGetDish != null) {
                        onGetDish.onGet(true, savePrintMap);
                    }
                } else {
                    if (onGetDish != null) {
                        onGetDish.onGet(false, null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures raised by the task show a toast as well as reporting false to the
                // listener.
                UITools.Toast("菜品信息加载失败");
                if (onGetDish != null) {
                    onGetDish.onGet(false, null);
                }
            }
        });
    }

    /**
     * Scans groups in list order, skipping "特价菜", and returns the first group whose dishes include
     * dishId. For example, if dish "42" appears in a group "A" and later in a group "B", the
     * result is "A". A null dishId never matches, so it returns null.
     */
    private static String getGroupName(String dishId, List<MenuGroupBean> groupBeanList) {
        for (MenuGroupBean mgb : groupBeanList) {
            if (!"特价菜".equals(mgb.getName())) {
                List<MenuDishBean> dishList = mgb.getDishList();
                if (dishList != null) {
                    for (MenuDishBean mdb : dishList) {
                        if (dishId != null) {
                            if (dishId.equals(mdb.getDishId())) {
                                return mgb.getName();
                            }
                        }

                    }
                }

            }
        }
        return null;
    }


}
