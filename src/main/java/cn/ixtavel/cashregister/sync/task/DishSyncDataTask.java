/*
 * Downloads the dish catalogue for the logged-in enterprise in four independent requests: the
 * menu, combo lists, dish classifications, and finally the full set of dish tables. Each request
 * runs whether or not an earlier one failed; a failure only clears hasSuccessSyncData and is
 * logged. The dish tables are replaced wholesale inside one database transaction. Combos and
 * classifications are merged by insertOrReplace, so rows the server no longer sends stay in the
 * local tables.
 */
package cn.ixtavel.cashregister.sync.task;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.DownDishTable;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.SpecialOfferDishBean;
import cn.ixtavel.cashregister.bean.syncbean.DownComboDishInfo;
import cn.ixtavel.cashregister.bean.syncbean.DownDishClassificationInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishAttr;
import cn.ixtavel.cashregister.db.entry.dish.DishAttrOption;
import cn.ixtavel.cashregister.db.entry.dish.DishGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishOptionPrice;
import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;
import cn.ixtavel.cashregister.db.entry.dish.SpecialOfferDish;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.db.greendao.DishAttrDao;
import cn.ixtavel.cashregister.db.greendao.DishAttrOptionDao;
import cn.ixtavel.cashregister.db.greendao.DishDao;
import cn.ixtavel.cashregister.db.greendao.DishGroupDao;
import cn.ixtavel.cashregister.db.greendao.DishOptionPriceDao;
import cn.ixtavel.cashregister.db.greendao.DishRelationGroupDao;
import cn.ixtavel.cashregister.db.greendao.SpecialOfferDishDao;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DishSyncDataTask extends SyncDataTask {
    private static final String TAG = "DishSyncDataTask";
    /**
     * Preference key under which the complete menu response string is stored as received.
     */
    public static final String SAVE_DISH_TAG = "save_dish_tag";
    public DishSyncDataTask(SyncTaskListener listener) {
        super(listener);
    }

    @Override
    public void syncDataInBack() {
        //获取菜品菜单
        Map<String,String> dishMenusMap = new HashMap<>();
        // The entId from LoginValueUtils is sent with all four requests in this task.
        dishMenusMap.put("entId",new LoginValueUtils().getEntId());
        String dishMenusResult = QNHttp.executeSync(new RequestCallParams<String>("/order/queryEntDishMenus.action",dishMenusMap) {
        }, true);
        try {
            // A null or non-JSON response throws here and is caught below as a failure; the menu
            // saved by an earlier run is then left unchanged.
            JSONObject jsonObject = new JSONObject(dishMenusResult);
            String returnCode = jsonObject.optString("returnCode");
            if ("00".equals(returnCode)) {
                //保存菜品菜单到本地
                PreferenceUtils.getInstance(GlobalContext.getInstance()).save(SAVE_DISH_TAG,dishMenusResult);
                LogUtils.e(TAG, "获取菜品信息成功");
            } else {
                hasSuccessSyncData = false;
                LogUtils.e(TAG,"获取菜品信息失败");
            }
        } catch (Exception e) {
            hasSuccessSyncData = false;
            LogUtils.e(TAG,"json解析异常--" + e.getMessage());
        }

        //获取套餐信息
        Map<String,String> downMap = new HashMap<>();
        downMap.put("entId",new LoginValueUtils().getEntId());
        // downMap is reused for the classification request below, so both requests send the same
        // entId.
        DownComboDishInfo downComboDishInfo = QNHttp.executeSync(new RequestCallParams<DownComboDishInfo>("/dish/queryAllComboDishLists.action", downMap) {
        }, true);
        if (downComboDishInfo != null && "00".equals(downComboDishInfo.getReturnCode())) {
            DBManager.getDaoSession().getComboDishlistDao().insertOrReplaceInTx(downComboDishInfo.getComboList());
            LogUtils.e(TAG, "获取套餐信息成功");
        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "获取套餐信息失败 " + (downComboDishInfo == null ? "null" : downComboDishInfo.getReturnMsg()));
        }

        //获取菜品业态信息
        DownDishClassificationInfo downDishClassificationInfo = QNHttp.executeSync(new RequestCallParams<DownDishClassificationInfo>("/order/queryDishClassification.action", downMap) {
        }, true);
        if (downDishClassificationInfo != null && "00".equals(downDishClassificationInfo.getReturnCode())) {
            DBManager.getDaoSession().getClassificationIndustryDao().insertOrReplaceInTx(downDishClassificationInfo.getReturnData());
            LogUtils.e(TAG, "获取菜品业态信息成功");
        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "获取菜品业态信息失败 " + (downDishClassificationInfo == null ? "null" : downDishClassificationInfo.getReturnMsg()));
        }

        // The dish table download runs last and clears the flag on its own failures.
        downDishData();
    }

    /**
     * 下载菜品信息
     */
    private void downDishData() {
        Map<String,String> downMap = new HashMap<>();
        downMap.put("entId",new LoginValueUtils().getEntId());
        DownDishTable downDishTable = QNHttp.executeSync(new RequestCallParams<DownDishTable>("/dishManage/downLoadAllDishes.action", downMap) {
        }, true);
        if (downDishTable != null && "00".equals(downDishTable.getReturnCode())) {

            List<Dish> dishs = downDishTable.getDish();
            List<DishAttr> dishAttrs = downDishTable.getDishAttr();
            List<DishAttrOption> dishAttrOptions = downDishTable.getDishAttrOption();
            List<DishGroup> dishGroups = downDishTable.getDishGroup();
            List<DishOptionPrice> dishOptionPrices = downDishTable.getDishOptionsPrice();
            List<DishRelationGroup> dishRelationGroups = downDishTable.getDishRelationGroup();
            List<SpecialOfferDishBean> specialOfferDisheBeans = downDishTable.getSpecialOfferDish();
            // All special offers are converted before the transaction starts, so an exception
            // during conversion happens before any table has been cleared.
            List<SpecialOfferDish> specialOfferDishes = new ArrayList<SpecialOfferDish>(specialOfferDisheBeans.size());
            for (SpecialOfferDishBean bean : specialOfferDisheBeans) {
                // Arguments are positional and must stay in the order of the SpecialOfferDish
                // constructor parameters; the compiler does not catch two values of the same type
                // swapped here, and they would land in each other's fields.
                SpecialOfferDish specialOfferDish = new SpecialOfferDish(
                        bean.getId(),
                        bean.getDishId(),
                        bean.getDishName(),
                        bean.getOriginalPrice(),
                        bean.getPresentPrice(),
                        bean.getDishPic(),
                        bean.getAttrCombo().toString(),
                        bean.getMaxSalesNum(),
                        bean.getIsShare(),
                        bean.getTimeType(),
                        bean.getStartTime(),
                        bean.getEndTime(),
                        bean.getIsWeekendUse(),
                        bean.getIsHolidayUse(),
                        bean.getSort(),
                        bean.getDishUnit(),
                        bean.getGroupType(),
                        bean.getIsCurrentUsable(),
                        bean.getUnavailableType(),
                        bean.getAttrComboStr(),
                        bean.getVipPrice(),
                        bean.getIsLimit(),
                        bean.getSoldOut(),
                        bean.getDailySupplies(),
                        bean.getResidualQuantity()
                );
                specialOfferDishes.add(specialOfferDish);
            }

            DaoSession daoSession = DBManager.getDaoSession();
            // A null session skips the whole replace and leaves every dish table as it was.
            if (daoSession != null) {
                DishDao dishDao = daoSession.getDishDao();
                DishAttrDao dishAttrDao = daoSession.getDishAttrDao();
                DishAttrOptionDao dishAttrOptionDao = daoSession.getDishAttrOptionDao();
                DishGroupDao dishGroupDao = daoSession.getDishGroupDao();
                DishOptionPriceDao dishOptionPriceDao = daoSession.getDishOptionPriceDao();
                DishRelationGroupDao dishRelationGroupDao = daoSession.getDishRelationGroupDao();
                SpecialOfferDishDao specialOfferDishDao = daoSession.getSpecialOfferDishDao();
                // Full replace: every dish table is emptied, then refilled from the download. All
                // calls run in one transaction. An exception partway rolls back the whole replace
                // and the previous tables are kept.
                daoSession.getDatabase().beginTransaction();
                try {
                    // The deletes come first because the inserts below are plain inserts; ids left
                    // from the previous catalogue would otherwise collide with the new rows.
                    dishDao.deleteAll();
                    dishAttrDao.deleteAll();
                    dishAttrOptionDao.deleteAll();
                    dishGroupDao.deleteAll();
                    dishOptionPriceDao.deleteAll();
                    dishRelationGroupDao.deleteAll();
                    specialOfferDishDao.deleteAll();
                    // This is a plain insert, so a duplicate id in the payload throws and the
                    // whole replace is rolled back.
                    dishDao.insertInTx(dishs);
                    dishAttrDao.insertInTx(dishAttrs);
                    dishAttrOptionDao.insertInTx(dishAttrOptions);
                    dishGroupDao.insertInTx(dishGroups);
                    dishOptionPriceDao.insertInTx(dishOptionPrices);
                    dishRelationGroupDao.insertInTx(dishRelationGroups);
                    specialOfferDishDao.insertInTx(specialOfferDishes);
                    // Reached only after all seven deletes and seven inserts have completed;
                    // endTransaction in the finally block then commits them together.
                    daoSession.getDatabase().setTransactionSuccessful();
                } catch (Exception e) {
                    // The exception is absorbed here, and the method returns normally with the
                    // flag cleared.
                    hasSuccessSyncData = false;
                    LogUtils.e(TAG, "获取菜品表失败 " + e.getMessage());
                } finally {
                    daoSession.getDatabase().endTransaction();
                }
            } else {
                hasSuccessSyncData = false;
                LogUtils.e(TAG, "获取菜品表失败 daoSession=null");
            }
        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "获取菜品表失败 " + (downDishTable == null ? "null" : downDishTable.getReturnMsg()));
        }
    }
}
