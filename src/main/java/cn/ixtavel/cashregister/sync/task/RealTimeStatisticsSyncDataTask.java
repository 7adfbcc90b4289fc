/*
 * Recomputes real-time statistics when orders have changed and uploads statistics rows that have
 * not reached the server. Recomputation runs only when the highest DishOrder version is above the
 * version saved in preferences. Upload picks every StatisticsTime row with version -1, sends them
 * in batches of five together with the version -1 rows of six statistics tables for the same
 * dates, and sets every row of a successful batch to version 0. Rows of a failed or skipped batch
 * stay at -1 and are picked up again on a later run.
 */
package cn.ixtavel.cashregister.sync.task;

import android.support.annotation.NonNull;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.syncbean.UploadStatisticsInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.statistics.DeskStatistics;
import cn.ixtavel.cashregister.db.entry.statistics.DishSellStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.OrderStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.PayStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.PrivilegeStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.RefundReasonStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.StatisticsTime;
import cn.ixtavel.cashregister.db.greendao.DeskStatisticsDao;
import cn.ixtavel.cashregister.db.greendao.DishSellStatisticDao;
import cn.ixtavel.cashregister.db.greendao.OrderStatisticDao;
import cn.ixtavel.cashregister.db.greendao.PayStatisticDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeStatisticDao;
import cn.ixtavel.cashregister.db.greendao.RefundReasonStatisticDao;
import cn.ixtavel.cashregister.db.greendao.StatisticsTimeDao;
import cn.ixtavel.cashregister.db.service.statistics.BossStatisticsService;
import cn.ixtavel.cashregister.db.utils.DBUtils;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计实时数据并将未上传的统计数据上传到服务端
 */
public class RealTimeStatisticsSyncDataTask extends SyncDataTask{

    /**
     * Preference key holding the DishOrder version that statistics were last computed for.
     */
    private static final String CURRENT_STATISTICS_VERSION = "current_statistics_version";

    private static final String TAG = "RealTimeStatisticsSyncDataTask";

    public RealTimeStatisticsSyncDataTask(int allTimeNeed, int loopTime) {
        super(allTimeNeed, loopTime);
    }

    public RealTimeStatisticsSyncDataTask() {
    }

    @Override
    public void syncDataInBack() {
        String maxVersion = DBUtils.getMaxVersion(DishOrder.class);
        int currentStatisticsVersion = PreferenceUtils.getInstance(GlobalContext.getInstance()).getInt(CURRENT_STATISTICS_VERSION, 0);
        int max = 0;
        // If the version cannot be parsed, max stays 0, and with the saved default of 0 no
        // recomputation runs.
        try {
             max = Integer.valueOf(maxVersion);
        } catch (Exception e) {
            // 版本号无法解析时按 0 处理
        }
        // Example: saved 12 and max 15 recompute and save 15; saved 15 and max 15 skip straight to
        // upload.
        if (currentStatisticsVersion < max) {
            Date date = new Date();
            BossStatisticsService.doStatisticsRealTime(date);
            // The version is saved only after the statistics have been computed.
            PreferenceUtils.getInstance(GlobalContext.getInstance()).save(CURRENT_STATISTICS_VERSION, max);
        } else {
            LogUtils.e(TAG, "暂无实时数据需要统计");
        }


        //上传
        List<StatisticsTime> statisticsTimes = DBManager.getDaoSession().getStatisticsTimeDao().queryBuilder()
                .where(StatisticsTimeDao.Properties.Version.eq(-1)).list();
        if (statisticsTimes != null && statisticsTimes.size() > 0) {
            int index = 0;
            List<StatisticsTime> uploadStatisticsTimes = new ArrayList<>();
            // index counts rows already batched; with 12 pending rows the batches hold 5, 5 and 2
            // and index goes 5, 10, 12, then the loop breaks. Each batch takes at least one row
            // while index is below the size, so the loop ends.
            while (true) {
                if (index == statisticsTimes.size()) break;
                // The same list object is reused for every batch.
                uploadStatisticsTimes.clear();
                for (int j = 0; j < UPLOAD_STATISTICS_NUM_ONCE; j++) {
                    if (j + index >= statisticsTimes.size()) break;
                    uploadStatisticsTimes.add(statisticsTimes.get(j + index));
                }
                UploadStatisticsInfo uploadStatisticsInfo = getUploadStatisticsInfo(uploadStatisticsTimes);
                index = index + uploadStatisticsTimes.size();
                // index, now the number of rows batched so far, and the total feed the progress
                // text in the log, such as "5/12".
                uploadData(uploadStatisticsInfo, index, statisticsTimes.size());
            }
        } else {
            LogUtils.e(TAG, "暂无统计需要上传");
        }
    }

    /**
     * Largest number of StatisticsTime rows sent in one request.
     */
    private final int UPLOAD_STATISTICS_NUM_ONCE = 5;

    public void uploadData(UploadStatisticsInfo uploadStatisticsInfo, int currentIndex,int all) {
        // A batch with no order statistics is not sent; its rows keep version -1 and are selected
        // again on later runs.
        if (uploadStatisticsInfo.getStatisticsTime() != null && uploadStatisticsInfo.getOrderStatistic().size() > 0) {

            Map<String, String> map = new HashMap<>();
            map.put("statisticsData", new Gson().toJson(uploadStatisticsInfo));
            BaseInfo baseInfo = QNHttp.executeSync(new RequestCallParams<BaseInfo>("/cash/uploadStatisticsData.action", map) {
            }, true);

            if (baseInfo != null && "00".equals(baseInfo.getReturnCode())) {
                LogUtils.e(TAG, "实时数据统计" +currentIndex+"/"+all+ "上传成功");
                // Versions are changed only after a success reply, so a failed batch is sent again
                // on a later run.
                changeStatisticsDataVersion(uploadStatisticsInfo);
            } else {
                LogUtils.e(TAG, "实时数据统计" +currentIndex+"/"+all+ "上传失败");
            }
        }
    }

    /**
     * Sets version 0 on each uploaded row in memory and writes each non-empty table back with its
     * own updateInTx transaction, so rows already uploaded no longer match the version -1 queries.
     */
    private void changeStatisticsDataVersion(UploadStatisticsInfo info) {
        if (info.getDeskStatistics() != null && info.getDeskStatistics().size() > 0) {
            for (DeskStatistics ds : info.getDeskStatistics()) {
                ds.setVersion(0);
            }
            DBManager.getDaoSession().getDeskStatisticsDao().updateInTx(info.getDeskStatistics());
        }

        if (info.getOrderStatistic() != null && info.getOrderStatistic().size() > 0) {
            for (OrderStatistic ds : info.getOrderStatistic()) {
                ds.setVersion(0);
            }
            DBManager.getDaoSession().getOrderStatisticDao().updateInTx(info.getOrderStatistic());
        }

        if (info.getPayStatistic() != null && info.getPayStatistic().size() > 0) {
            for (PayStatistic ds : info.getPayStatistic()) {
                ds.setVersion(0);
            }
            DBManager.getDaoSession().getPayStatisticDao().updateInTx(info.getPayStatistic());
        }

        if (info.getPrivilegeStatistic() != null && info.getPrivilegeStatistic().size() > 0) {
            for (PrivilegeStatistic ds : info.getPrivilegeStatistic()) {
                ds.setVersion(0);
            }
            DBManager.getDaoSession().getPrivilegeStatisticDao().updateInTx(info.getPrivilegeStatistic());
        }

        if (info.getRefundReasonStatistic() != null && info.getRefundReasonStatistic().size() > 0) {
            for (RefundReasonStatistic ds : info.getRefundReasonStatistic()) {
                ds.setVersion(0);
            }
            DBManager.getDaoSession().getRefundReasonStatisticDao().updateInTx(info.getRefundReasonStatistic());
        }

        if (info.getDishSellStatistic() != null && info.getDishSellStatistic().size() > 0) {
            for (DishSellStatistic ds : info.getDishSellStatistic()) {
                ds.setVersion(0);
            }
            DBManager.getDaoSession().getDishSellStatisticDao().updateInTx(info.getDishSellStatistic());
        }
        // StatisticsTime rows are updated last; if an earlier table update throws, they keep
        // version -1 and the batch is selected again.
        if (info.getStatisticsTime() != null && info.getStatisticsTime().size() > 0) {
            for (StatisticsTime ds : info.getStatisticsTime()) {
                ds.setVersion(0);
            }
            DBManager.getDaoSession().getStatisticsTimeDao().updateInTx(info.getStatisticsTime());
        }
    }

    /**
     * Gathers one batch: the given StatisticsTime rows plus the version -1 rows of six statistics
     * tables whose date is one of theirs. The caller always passes at least one row; an empty list
     * would make the substring end -1 and throw.
     */
    @NonNull
    public UploadStatisticsInfo getUploadStatisticsInfo(List<StatisticsTime> uploadStatisticsTimes) {
        UploadStatisticsInfo uploadStatisticsInfo = new UploadStatisticsInfo();
        uploadStatisticsInfo.setStatisticsTime(uploadStatisticsTimes);

        List<String> arrayList = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (StatisticsTime statisticsTime : uploadStatisticsTimes) {
            arrayList.add(statisticsTime.getStatisticDate());
            stringBuffer.append(statisticsTime.getStatisticDate() + ",");
        }
        // Drops the trailing comma, so dates a and b become "a,b".
        uploadStatisticsInfo.setStatisticDate(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
        // Each statistics query matches both version -1 and a date from this batch, so rows
        // already uploaded are never resent.
        List<DeskStatistics> deskStatistics = DBManager.getDaoSession().getDeskStatisticsDao().queryBuilder()
                .where(DeskStatisticsDao.Properties.Version.eq(-1), DeskStatisticsDao.Properties.StatisticDate.in(arrayList.toArray()))
                .list();
        uploadStatisticsInfo.setDeskStatistics(deskStatistics);

        List<OrderStatistic> orderStatistic = DBManager.getDaoSession().getOrderStatisticDao().queryBuilder()
                .where(OrderStatisticDao.Properties.Version.eq(-1), OrderStatisticDao.Properties.StatisticDate.in(arrayList.toArray()))
                .list();
        uploadStatisticsInfo.setOrderStatistic(orderStatistic);

        List<PayStatistic> payStatistic = DBManager.getDaoSession().getPayStatisticDao().queryBuilder()
                .where(PayStatisticDao.Properties.Version.eq(-1), PayStatisticDao.Properties.StatisticDate.in(arrayList.toArray()))
                .list();
        uploadStatisticsInfo.setPayStatistic(payStatistic);

        List<PrivilegeStatistic> privilegeStatistic = DBManager.getDaoSession().getPrivilegeStatisticDao().queryBuilder()
                .where(PrivilegeStatisticDao.Properties.Version.eq(-1), PrivilegeStatisticDao.Properties.StatisticDate.in(arrayList.toArray()))
                .list();
        uploadStatisticsInfo.setPrivilegeStatistic(privilegeStatistic);

        List<RefundReasonStatistic> refundReasonStatistic = DBManager.getDaoSession().getRefundReasonStatisticDao().queryBuilder()
                .where(RefundReasonStatisticDao.Properties.Version.eq(-1), RefundReasonStatisticDao.Properties.StatisticDate.in(arrayList.toArray()))
                .list();
        uploadStatisticsInfo.setRefundReasonStatistic(refundReasonStatistic);

        List<DishSellStatistic> dishSellStatistic = DBManager.getDaoSession().getDishSellStatisticDao().queryBuilder()
                .where(DishSellStatisticDao.Properties.Version.eq(-1), DishSellStatisticDao.Properties.StatisticDate.in(arrayList.toArray()))
                .list();
        uploadStatisticsInfo.setDishSellStatistic(dishSellStatistic);
        return uploadStatisticsInfo;
    }
}
