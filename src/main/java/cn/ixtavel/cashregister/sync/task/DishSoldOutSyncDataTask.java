/*
 * Syncs dish sold-out records. Local rows with IsSync "0" are uploaded first, and IsSync "1" marks
 * a row the server has accepted. The server's sold-out list is then downloaded and merged in, but
 * only if the flag is still set and downloading is enabled. Failures clear hasSuccessSyncData and
 * are logged rather than thrown.
 */
package cn.ixtavel.cashregister.sync.task;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.DishStatus;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.db.greendao.DishSoldOutDao;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.LogUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DishSoldOutSyncDataTask extends SyncDataTask {
    private static final String TAG = "DishSoldOutSyncDataTask";
    /**
     * True unless the boolean constructor turns it off; the other constructors leave it at true.
     */
    private boolean mIsShouldDown = true;

    public DishSoldOutSyncDataTask(int allTimeNeed, int loopTime) {
        super(allTimeNeed, loopTime);
    }

    public DishSoldOutSyncDataTask(SyncTaskListener taskListener) {
        super(taskListener);
    }

    public DishSoldOutSyncDataTask(boolean isShouldDown) {
        mIsShouldDown = isShouldDown;
    }

    @Override
    public void syncDataInBack() {
        //同步上传估清信息
        List<DishSoldOut> list = DBManager.getDaoSession().getDishSoldOutDao().queryBuilder().where(DishSoldOutDao.Properties.IsSync.eq("0")).list();
        if (list != null && list.size() > 0) {
            Map<String,String> map = new HashMap<>();
            String postData = new Gson().toJson(list);
            map.put("data", postData);
            RequestCallParams<BaseInfo> callParams = new RequestCallParams<BaseInfo>("/dishManage/syncDishSoldOutStatus.action", map) {
            };
            BaseInfo info = QNHttp.executeSync(callParams, true);
            if (info != null && "00".equals(info.getReturnCode())) {
                for(DishSoldOut dishSoldOut : list) {
                    dishSoldOut.setIsSync("1");
                }
                // After the uploaded rows are marked synced, rows with SOLD_OUT_STATUS '0' are
                // deleted outright by raw SQL on t_dish_soldout, so such rows exist locally only
                // until their upload succeeds.
                DBManager.getDaoSession().getDishSoldOutDao().updateInTx(list);
                DBManager.getWritableDatabase().execSQL("DELETE FROM t_dish_soldout WHERE SOLD_OUT_STATUS = '0'");
                LogUtils.e(TAG, "上传沽清信息成功");
            } else {
                hasSuccessSyncData = false;
                LogUtils.e(TAG, "上传沽清信息失败");
            }
        }
        // The download checks the flag as it stands after the upload, so a failed upload skips the
        // download for this run.
        if (hasSuccessSyncData && mIsShouldDown) {
            downDishSoldOutData();
        }
    }

    /**
     * 下载估清信息
     */
    private void downDishSoldOutData() {
        String result = QNHttp.executeSync(new RequestCallParams<String>("/dishManage/downLoadSoldOutDishes.action", null) {
        }, true);
        try {
            // A null or malformed response throws here and ends in the catch below, which records
            // the failure.
            JSONObject jsonObject = new JSONObject(result);
            if ("00".equals(jsonObject.getString("returnCode"))) {
                DaoSession daoSession = DBManager.getDaoSession();
                if (daoSession != null) {
                    // The delete that follows removes only rows that are both sold out and IsSync
                    // "1", so unsynced local rows survive into the merge.
                    DishSoldOutDao dishSoldOutDao = DBManager.getDaoSession().getDishSoldOutDao();
                    //删除估清的菜品
                    dishSoldOutDao.queryBuilder().where(DishSoldOutDao.Properties.SoldOutStatus.eq(String.valueOf(DishStatus.IS_SOLD_OUT)),
                            DishSoldOutDao.Properties.IsSync.eq("1")).buildDelete().executeDeleteWithoutDetachingEntities();
                    JSONArray dishInfo = jsonObject.getJSONArray("dishInfo");
                    if (dishInfo != null && dishInfo.length() > 0) {
                        for (int i = 0; i < dishInfo.length(); i++) {
                            JSONObject jobj = dishInfo.getJSONObject(i);
                            String dishId = jobj.getString("dishId");
                            DishSoldOut info = dishSoldOutDao.load(dishId);
                            // A local row is left as is only when neither its IsSync nor its
                            // SoldOutStatus is "1"; e.g. a local row for dish d1 with IsSync "0"
                            // and status "0" keeps the server's d1 entry out until d1 is uploaded.
                            // In every other case a fresh synced sold-out row replaces it.
                            if(info == null || "1".equals(info.getIsSync()) || "1".equals(info.getSoldOutStatus())) {
                                info = new DishSoldOut();
                                info.setDishId(dishId);
                                info.setDishName(jobj.getString("dishName"));
                                info.setIsSync("1");
                                info.setSoldOutStatus(String.valueOf(DishStatus.IS_SOLD_OUT));
                                dishSoldOutDao.insertOrReplace(info);
                            }
                        }
                    }
                } else {
                    hasSuccessSyncData = false;
                    LogUtils.e(TAG, "下载估清信息失败--daoSession=null");
                }
            } else {
                hasSuccessSyncData = false;
                LogUtils.e(TAG, "下载估清信息失败--" + jsonObject.optString("returnMsg"));
            }
        } catch (Exception e) {
            hasSuccessSyncData = false;
            LogUtils.e(TAG, "下载估清信息失败--" + e.getMessage());
        }
    }
}
