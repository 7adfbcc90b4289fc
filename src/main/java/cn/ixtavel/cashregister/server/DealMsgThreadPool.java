/*
 * Lazily created single holder of a cached thread pool on which message handlers run, so that
 * handling a request never blocks a connection's receive thread.
 */
package cn.ixtavel.cashregister.server;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DealMsgThreadPool {

    private ExecutorService threadPool;
    private static DealMsgThreadPool pool;

    private DealMsgThreadPool() {
        threadPool = Executors.newCachedThreadPool();
    }

    /**
     * Creates the pool on the first call and returns that same instance on every later call.
     */
    public static DealMsgThreadPool newInstance(){
        if (pool == null) {
            pool = new DealMsgThreadPool();
        }
        return pool;
    }

    public void execute(Runnable run) {
        threadPool.execute(run);
    }
}
