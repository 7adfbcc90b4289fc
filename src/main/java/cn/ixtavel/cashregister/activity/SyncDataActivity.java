/*
 * Screen that pulls configuration from the server by running a list of sync tasks and reports the
 * outcome to whoever started it. The caller picks a mode through newIntent. onCreate checks the
 * network, builds the task list and hands it to the sync executor. Each task reports through
 * onSuccess or onError, which update shared counters. Once every task has reported, syncFinished
 * sets a result or updates global sync state according to the mode.
 */
package cn.ixtavel.cashregister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.sync.SyncThreadExecutor;
import cn.ixtavel.cashregister.sync.task.CompanyInfoSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DeskSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DishSoldOutSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DishSyncDataTask;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrintConfigSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrinterConfigSyncTask;
import cn.ixtavel.cashregister.sync.task.PrivilegeSyncDataTask;
import cn.ixtavel.cashregister.sync.task.RecordInfoSyncDataTask;
import cn.ixtavel.cashregister.sync.task.SyncDataTask;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SyncDataActivity extends BaseActivity implements SyncTaskListener {


    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progress)
    ImageView progress;
    /**
     * Modes passed in the "from" extra; they decide which tasks run and how the outcome is
     * reported.
     */
    public static final int FROM_LOGIN = 1;
    public static final int FROM_SYNC_DATA_BY_CUSTOMER = 2;
    public static final int FROM_RESET_DATA = 3;
    public static final int FROM_UPDATE_GREEN_DAO = 4;

    private int from = 0;
    private List<SyncDataTask> taskList;
    private int finishedTask;
    private int successTask;

    /**
     * Builds the intent from the application context, so callers need no context of their own;
     * they must use startActivityForResult to receive the result.
     */
    public static Intent newIntent(int from) {
        Intent intent = new Intent(GlobalContext.getInstance(), SyncDataActivity.class);
        intent.putExtra("from", from);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_data);
        ButterKnife.bind(this);
        Glide.with(this).load("file:///android_asset/loading.gif").into(progress);
        from = getIntent().getIntExtra("from", 0);
        taskList = new ArrayList<>();
        // Without a network the screen closes at once with no result set, so a caller waiting for
        // RESULT_OK does not get it.
        NetUtils.isNetSuccess(new CommonListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                if (aBoolean) {
                    startSyncData();
                } else {
                    UITools.Toast("同步失败，请检查您的网络");
                    SyncDataActivity.this.finish();
                }
            }
        });

    }

    private void startSyncData() {
        taskList.add(new CompanyInfoSyncDataTask(this).setSendEnventMsg(false));

        taskList.add(new DeskSyncDataTask(this));
        taskList.add(new PrinterConfigSyncTask(this));
        taskList.add(new PrintConfigSyncDataTask(this));
        taskList.add(new DishSyncDataTask(this));/**菜单同步*/
        taskList.add(new DishSoldOutSyncDataTask(this));
        taskList.add(new PrivilegeSyncDataTask(this));
        // Reset mode adds the order and record tasks, so it waits for nine reports instead of
        // seven.
        if (from == FROM_RESET_DATA) {
            taskList.add(new OrderInfoSyncDataTask(this));
            taskList.add(new RecordInfoSyncDataTask(this));
        }
        // Shows the starting count, for example 0/7, before any task reports.
        tvProgress.setText(finishedTask + "" + "/" + taskList.size());
        SyncThreadExecutor.getInstance().execute(taskList);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed so the screen cannot be left while tasks are still reporting.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return false;
        else
            return super.onKeyDown(keyCode, event);
    }

    private void syncFinished() {
        // Login and upgrade modes always return RESULT_OK; the isSuccess extra, true only when
        // every task succeeded, carries the real outcome.
        if (from == FROM_LOGIN || from == FROM_UPDATE_GREEN_DAO) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isSuccess", finishedTask == successTask);
            setResult(RESULT_OK, intent);
            if(finishedTask != successTask) {
                UITools.Toast("下载配置失败，请检查您的网络");
            }
            finish();
        } else if (from == FROM_RESET_DATA) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isSuccess", finishedTask == successTask);
            setResult(RESULT_OK, intent);
            if(finishedTask != successTask) {
                UITools.Toast("上传数据失败，请检查您的网络");
            }
            finish();
        }  else if(from == FROM_SYNC_DATA_BY_CUSTOMER) {
            if(successTask > 0) {
                GlobalContext.setIsSync(true);
                GlobalContext.setIsSyncSucceed(finishedTask == successTask);
                GlobalContext.getInstance().reset();
            } else {
                //同步失败了,赶紧提示客户
                UITools.Toast("同步失败，请检查您的网络");
                finish();
            }
        }
    }


    @Override
    public void onError() {
        checkSyncTask(false);
    }

    @Override
    public void onSuccess() {
        checkSyncTask(true);
    }

    /**
     * Called once per task report. Example with 7 tasks where one fails: the seventh report makes
     * finishedTask 7 and successTask 6, the label reads 6/7, and the result carries isSuccess
     * false.
     */
    private void checkSyncTask(boolean isSuccess) {
        finishedTask++;
        if (isSuccess) {
            successTask++;
        }
        tvProgress.setText(successTask + "" + "/" + taskList.size());
        if (finishedTask == taskList.size()) {
            syncFinished();
        }
    }
}
