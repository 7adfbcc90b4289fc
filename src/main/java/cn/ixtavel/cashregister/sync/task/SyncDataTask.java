/*
 * Base class for background sync jobs. A subclass supplies syncDataInBack, and run wraps that call
 * with status and result tracking, then passes the result to an optional listener on the UI
 * thread. startSync queues a single run on the shared sync executor. startAutoSync is meant to be
 * called once per timer tick: it counts down allTimeNeed in steps of loopTime and queues a run
 * only when the countdown has elapsed and the previous run has finished.
 */
package cn.ixtavel.cashregister.sync.task;

import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.sync.SyncThreadExecutor;
import cn.ixtavel.cashregister.utils.LogUtils;

public abstract class SyncDataTask implements Runnable {
    private static final String TAG = "SyncDataTask";
    private int allTimeNeed = 0;//后台同步任务的执行间隔（每隔该时间，判断自己是否需要执行后台同步）
    private int currentWaitTime = 0;//当前等待的时间
    private int loopTime = 0;//定时任务的循环时间
    public static final int SYNC_STATUS_FINISH = 0;//同步任务执行结束
    public static final int SYNC_STATUS_START = 1;//同步任务开始执行
    protected boolean isAutoSync = false;//是否是自动同步
    /**
     * Reset to true at the start of each run; a subclass sets it to false when part of its sync
     * fails.
     */
    protected boolean hasSuccessSyncData = true;//本次数据同步任务是否已同步成功
    /**
     * startAutoSync reads this to avoid queuing a second run while one is still in progress.
     */
    protected int autoSyncStatus = SYNC_STATUS_FINISH;//自动同步任务当前状态
    protected SyncTaskListener taskListener;

    public SyncDataTask() {
    }

    public SyncDataTask(int allTimeNeed, int loopTime) {
        this.allTimeNeed = allTimeNeed;
        this.loopTime = loopTime;
    }

    public SyncDataTask(SyncTaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public abstract void syncDataInBack();

    @Override
    public void run() {
        LogUtils.e(TAG, this.getClass().getSimpleName() + "后台同步任务开始执行...");
        autoSyncStatus = SYNC_STATUS_START;
        // The flag is reset before the subclass runs, so a failure in the previous run does not
        // carry over.
        hasSuccessSyncData = true;
        syncDataInBack();
        LogUtils.e(TAG, this.getClass().getSimpleName() + "后台同步任务执行结束！");
        autoSyncStatus = SYNC_STATUS_FINISH;
        if (taskListener != null) {
            // The listener is called through the executor's UI thread rather than the sync thread.
            // It reads hasSuccessSyncData when the posted runnable executes.
            SyncThreadExecutor.getInstance().getUIThread().execute(new Runnable() {
                @Override
                public void run() {
                    if (hasSuccessSyncData) {
                        taskListener.onSuccess();
                    } else {
                        taskListener.onError();
                    }
                }
            });
        }
    }

    public void startAutoSync() {
        isAutoSync = true;
        // Example with allTimeNeed 60 and loopTime 10. The first call sees 0-10≤0, so it runs and
        // sets the countdown to 60. The next five calls lower it to 50, 40, 30, 20 and 10, and the
        // call after that sees 10-10=0 and runs again. With both values left at 0, every call
        // qualifies.
        if (currentWaitTime - loopTime <= 0) {
            //同步定时任务到了执行时间
            if (autoSyncStatus == SYNC_STATUS_FINISH) {
                //之前的同步已完成，开启新的同步任务
                LogUtils.e(TAG, this.getClass().getSimpleName() + "自动同步任务开始~");
                SyncThreadExecutor.getInstance().execute(this);
            } else {
                LogUtils.e(TAG, this.getClass().getSimpleName() + "之前的自动同步未完成，放弃此次同步~");
            }
            // The countdown is reset even when the run was skipped, so a busy task waits a full
            // interval before it tries again.
            currentWaitTime = allTimeNeed;
        } else {
            //未到执行时间，该轮不执行
            currentWaitTime -= loopTime;
        }
    }

    public void startSync() {
        // Runs regardless of the countdown and autoSyncStatus, so it can overlap an automatic run.
        SyncThreadExecutor.getInstance().execute(this);
    }

    public SyncTaskListener getTaskListener() {
        return taskListener;
    }

    public void setTaskListener(SyncTaskListener taskListener) {
        this.taskListener = taskListener;
    }
}
