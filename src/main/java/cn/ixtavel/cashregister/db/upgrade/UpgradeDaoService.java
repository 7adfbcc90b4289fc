/*
 * Initializes the database manager off the calling thread by submitting a `DBTask` to the shared
 * `DBThreadExecutor`. It reports the outcome through an optional `CommonListener`: true when
 * `DBManager.init` returns normally, false when the task reports an error.
 */
package cn.ixtavel.cashregister.db.upgrade;

import android.app.Activity;
import android.content.Context;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.listener.CommonListener;

public class UpgradeDaoService {

    /**
     * 初始化dao并更新
     */
    public static void initDao(final Activity activity, final CommonListener<Boolean> commonListener) {
        // Only the application context is captured by the task, so the background work holds no
        // reference to the Activity.
        final Context context = activity.getApplicationContext();
        DBThreadExecutor.getInstance().execute(new DBTask<Boolean>() {
            @Override
            public Boolean runInSubThread() {
                DBManager.init(context);
                return true;
            }

            @Override
            public void onResult(Boolean bool) {
                // A null listener is allowed; the result is then dropped.
                if(commonListener != null) {
                    commonListener.response(bool);
                }
            }

            @Override
            public void onError(Exception e) {
                if(commonListener != null) {
                    commonListener.response(false);
                }
            }
        });
    }
}
