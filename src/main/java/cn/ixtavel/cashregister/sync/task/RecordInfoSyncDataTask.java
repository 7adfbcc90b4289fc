/*
 * Keeps the login logs and handover logs in the local database in step with the server, one pass
 * for each kind on every run. Each pass treats an empty local table as a first sync and downloads
 * the server's records. Otherwise it uploads only the rows whose IsSync is "0". Every row it
 * downloads, and every uploaded row the server accepts, is set to IsSync "1", so later runs skip
 * it. A rejected upload clears the inherited hasSuccessSyncData flag, and the base run method
 * reports that flag to the listener after both passes.
 */
package cn.ixtavel.cashregister.sync.task;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.syncbean.DownloadHandoverRecordInfo;
import cn.ixtavel.cashregister.bean.syncbean.DownloadUseLogInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.user.HandoverLogInfo;
import cn.ixtavel.cashregister.db.entry.user.LoginLogInfo;
import cn.ixtavel.cashregister.db.greendao.HandoverLogInfoDao;
import cn.ixtavel.cashregister.db.greendao.LoginLogInfoDao;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录日志及交接日志记录同步
 */
public class RecordInfoSyncDataTask extends SyncDataTask {

    private static final String TAG = "RecordInfoSyncDataTask";

    /**
     * The listener receives onSuccess or onError on the UI thread after each run.
     */
    public RecordInfoSyncDataTask(SyncTaskListener taskListener) {
        super(taskListener);
    }

    /**
     * Supplies the interval and tick length that startAutoSync counts down with.
     */
    public RecordInfoSyncDataTask(int allTimeNeed, int loopTime) {
        super(allTimeNeed, loopTime);
    }

    /**
     * Leaves the listener null, so runs finish without any callback.
     */
    public RecordInfoSyncDataTask() {
    }

    @Override
    public void syncDataInBack() {
        // Both passes run on every call. A failed login-log upload does not stop the handover
        // pass, and the flag stays false once a pass clears it.
        syncLoginRecordInfo();
        syncHandoverRecordInfo();
    }

    //同步登录日志
    private void syncLoginRecordInfo() {
        // The whole table is loaded only to decide between download and upload; an empty or null
        // list marks the first sync on this device.
        List<LoginLogInfo> loginLogInfos = DBManager.getDaoSession().getLoginLogInfoDao().loadAll();
        if (loginLogInfos == null || loginLogInfos.size() == 0) {
            //从后台下载
            DownloadUseLogInfo downloadUseLogInfo = QNHttp.executeSync(new RequestCallParams<DownloadUseLogInfo>("/cash/downloadCashUserLog.action", null) {}, true);
            // A null response or null data leaves the table untouched, and this branch does not
            // change hasSuccessSyncData.
            if (downloadUseLogInfo != null && downloadUseLogInfo.getData() != null) {
                List<LoginLogInfo> downloadInfos = downloadUseLogInfo.getData();
                //标记已同步
                for (LoginLogInfo info :
                        downloadInfos) {
                    // Rows are marked before they are stored, so records that came from the server
                    // are never uploaded back to it.
                    info.setIsSync("1");
                }
                // Rows whose key already exists are overwritten rather than duplicated, and all of
                // them are written in one transaction.
                DBManager.getDaoSession().getLoginLogInfoDao().insertOrReplaceInTx(downloadInfos);
            }
        } else {
            //上传到后台
            List<LoginLogInfo> notSyncInfos = DBManager.getDaoSession().getLoginLogInfoDao().queryBuilder().where(LoginLogInfoDao.Properties.IsSync.eq("0")).list();
            if (notSyncInfos != null && notSyncInfos.size() > 0) {
                Map<String, String> params = new HashMap<>();
                // serializeNulls makes null fields appear as JSON null in the payload, while the
                // handover upload below uses a plain Gson that leaves them out.
                params.put("data", new GsonBuilder().serializeNulls().create().toJson(notSyncInfos));//待同步数据
                BaseInfo info = QNHttp.executeSync(new RequestCallParams<BaseInfo>("/cash/uploadCashUserLog.action", params) {}, true);
                // Only return code "00" counts as accepted. Any other code, or a null response,
                // leaves the rows at "0", so they are sent again on the next run.
                if (info != null && "00".equals(info.getReturnCode())) {
                    //标记已同步
                    for (LoginLogInfo info1 :
                            notSyncInfos) {
                        info1.setIsSync("1");
                    }
                    // The queried rows already carry their keys, so updateInTx writes back just
                    // the changed flags, in one transaction.
                    DBManager.getDaoSession().getLoginLogInfoDao().updateInTx(notSyncInfos);
                    LogUtils.e(TAG, "登录日志信息同步成功");
                } else {
                    //同步出错
                    hasSuccessSyncData = false;
                    LogUtils.e(TAG, "登录日志信息同步失败");
                }
            } else {
                // Having nothing pending is not a failure, so the success flag is left unchanged.
                LogUtils.e(TAG, "暂无登录日志信息需要同步");
            }
        }
    }

    //同步交接日志记录
    private void syncHandoverRecordInfo() {
        //以本地数据库是否有数据判断是否是第一次同步
        List<HandoverLogInfo> handoverLogInfos = DBManager.getDaoSession().getHandoverLogInfoDao().loadAll();
        // Same first-sync test as for login logs: an empty handover table means download instead
        // of upload.
        if (handoverLogInfos == null || handoverLogInfos.size() == 0) {
            //从后台下载
            DownloadHandoverRecordInfo downloadHandoverRecordInfo = QNHttp.executeSync(new RequestCallParams<DownloadHandoverRecordInfo>("/cash/downloadHandoverRecord.action", null) {}, true);
            // As with login logs, a failed or empty download leaves both the table and the success
            // flag as they were.
            if (downloadHandoverRecordInfo != null && downloadHandoverRecordInfo.getData() != null) {
                List<HandoverLogInfo> downloadInfos = downloadHandoverRecordInfo.getData();
                //标记已同步
                for (HandoverLogInfo info :
                        downloadInfos) {
                    info.setIsSync("1");
                }
                DBManager.getDaoSession().getHandoverLogInfoDao().insertOrReplaceInTx(downloadInfos);
            }
        } else {
            //上传到后台
            List<HandoverLogInfo> notSyncInfos = DBManager.getDaoSession().getHandoverLogInfoDao().queryBuilder().where(HandoverLogInfoDao.Properties.IsSync.eq("0")).list();
            if (notSyncInfos != null && notSyncInfos.size() > 0) {
                Map<String, String> params = new HashMap<>();
                // The payload is the JSON array of pending rows under the single "data" key.
                params.put("data", new Gson().toJson(notSyncInfos));//待同步数据
                BaseInfo info = QNHttp.executeSync(new RequestCallParams<BaseInfo>("/cash/uploadHandoverRecord.action", params) {}, true);
                // Rows are marked synced only after the server answers "00"; otherwise they stay
                // pending and the flag is cleared.
                if (info != null && "00".equals(info.getReturnCode())) {
                    //标记已同步
                    for (HandoverLogInfo info1 :
                            notSyncInfos) {
                        info1.setIsSync("1");
                    }
                    DBManager.getDaoSession().getHandoverLogInfoDao().updateInTx(notSyncInfos);
                    LogUtils.e(TAG, "交接日志信息同步成功");
                } else {
                    //同步出错
                    hasSuccessSyncData = false;
                    LogUtils.e(TAG, "交接日志信息同步失败");
                }
            } else {
                LogUtils.e(TAG, "暂无交接日志信息需要同步");
            }
        }
    }
}
