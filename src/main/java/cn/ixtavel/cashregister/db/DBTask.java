/*
 * Runs a database job on a worker thread and hands its outcome back on the UI thread through
 * DBThreadExecutor. Subclasses supply runInSubThread for the work and onResult and onError for the
 * outcome. DBThreadExecutor.execute calls onStart on the submitting thread, which may show a
 * dialog, and then queues run; onFinish dismisses the dialog at the end.
 */
package cn.ixtavel.cashregister.db;

import android.text.TextUtils;

import cn.ixtavel.cashregister.listener.BaseDialogCallback;

public abstract class DBTask<T> implements Runnable {
    private String dialogMsg;
    private BaseDialogCallback dialogCallback;

    public DBTask(BaseDialogCallback callback, String dialogString) {
        this.dialogCallback = callback;
        this.dialogMsg = dialogString;
    }

    public DBTask(BaseDialogCallback callback) {
        this.dialogCallback = callback;
        dialogMsg = "";
    }

    public DBTask() {
    }

    public void onStart() {
        // The dialog is shown only when both a callback and a non-empty message were given; the
        // one-argument constructor sets an empty message, so it shows nothing but still dismisses
        // in onFinish.
        if (dialogCallback != null && !TextUtils.isEmpty(dialogMsg)) {
            dialogCallback.showBaseDialog(dialogMsg);
        }
    }

    public void onFinish() {
        if (dialogCallback != null) {
            dialogCallback.dismissBaseDialog();
        }
    }

    public abstract void onError(Exception e);

    @Override
    public void run() {
        try {
            // onResult is posted only when runInSubThread returns normally; the final local lets
            // the posted Runnable carry the result.
            final T result = runInSubThread();
            DBThreadExecutor.getInstance().getUIThread().execute(new Runnable() {
                @Override
                public void run() {
                    onResult(result);
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            DBThreadExecutor.getInstance().getUIThread().execute(new Runnable() {
                @Override
                public void run() {
                    onError(e);
                }
            });
        } finally {
            // Posted from finally, so onFinish is queued after onResult or onError on every path
            // and the dialog is dismissed even when the work fails.
            DBThreadExecutor.getInstance().getUIThread().execute(new Runnable() {
                @Override
                public void run() {
                    onFinish();
                }
            });
        }
    }

    public abstract T runInSubThread();

    public abstract void onResult(T result);
}
