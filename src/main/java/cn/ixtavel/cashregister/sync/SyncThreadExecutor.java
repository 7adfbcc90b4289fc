/*
 * Shared pool that runs sync work off the caller's thread. getInstance builds a single instance on
 * first use, and the execute overloads hand runnables or SyncDataTask objects to a cached thread
 * pool. That pool creates threads as needed and reuses idle ones.
 */
package cn.ixtavel.cashregister.sync;

import cn.ixtavel.cashregister.http.okHttp.utils.Platform;
import cn.ixtavel.cashregister.sync.task.SyncDataTask;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 用于同步网络及数据的线程池
 */
public class SyncThreadExecutor {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SyncThreadExecutor ourInstance = null;
    private final Executor mSyncExecutor;
    private Platform mPlatform;

    public static SyncThreadExecutor getInstance() {
        if (ourInstance == null) {
            synchronized (SyncThreadExecutor.class) {
                if (ourInstance == null) {
                    ourInstance = new SyncThreadExecutor();
                }
            }
        }
        return ourInstance;
    }

    public SyncThreadExecutor() {
        mSyncExecutor = Executors.newCachedThreadPool();
        mPlatform = Platform.get();
    }

    public void execute(Runnable runnable) {
        mSyncExecutor.execute(runnable);
    }

    /**
     * Returns the Platform object obtained once at construction.
     */
    public Platform getUIThread() {
        return mPlatform;
    }

    public void execute(SyncDataTask syncDataTask) {
        mSyncExecutor.execute(syncDataTask);

    }

    /**
     * Each task is submitted separately, so tasks may run at once in any order; an empty list
     * submits nothing.
     */
    public void execute(List<SyncDataTask> syncDataTasks) {
        for (SyncDataTask task : syncDataTasks) {
            mSyncExecutor.execute(task);
        }
    }
}
