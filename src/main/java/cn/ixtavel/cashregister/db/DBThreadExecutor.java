/*
 * Lazily creates one shared executor with a single worker thread for DBTask jobs, together with
 * the Platform used to post their results back to the UI thread.
 */
package cn.ixtavel.cashregister.db;

import cn.ixtavel.cashregister.http.okHttp.utils.Platform;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DBThreadExecutor {


    private final Executor mDBExecutor;
    private Platform mPlatform;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static DBThreadExecutor ourInstance = null;


    public static DBThreadExecutor getInstance() {
        if (ourInstance == null) {
            synchronized (DBThreadExecutor.class) {
                if (ourInstance == null) {
                    ourInstance = new DBThreadExecutor();
                }
            }
        }
        return ourInstance;
    }

    public DBThreadExecutor() {
        // One worker thread means submitted tasks run one at a time, in submission order.
        mDBExecutor = Executors.newSingleThreadExecutor();
        mPlatform = Platform.get();
    }

    public Platform getUIThread() {
        return mPlatform;
    }

    public <T> void execute(DBTask<T> runnable) {
        runnable.onStart();
        mDBExecutor.execute(runnable);
    }

}
