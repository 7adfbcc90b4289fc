/*
 * Full-screen wait page that runs the database upgrade and returns its Boolean outcome to the
 * caller. The result uses the custom code 102 with the isSuccess extra, so the caller must start
 * it for a result and check that code rather than RESULT_OK.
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
import cn.ixtavel.cashregister.db.upgrade.UpgradeDaoService;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.bumptech.glide.Glide;

public class UpgradeDaoActivity extends BaseActivity {

    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progress)
    ImageView progress;

    /**
     * Custom result code, distinct from RESULT_OK, that callers compare against.
     */
    public static final int RESULT_CODE = 102;
    public static final String RESULT_DATA = "isSuccess";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgradedao);
        ButterKnife.bind(this);
        Glide.with(this).load("file:///android_asset/loading.gif").into(progress);
        tvProgress.setText("系统正在升级中，请稍候...");
        // finish is called only from this callback, and the back key is blocked below, so the page
        // stays open until the upgrade reports.
        UpgradeDaoService.initDao(UpgradeDaoActivity.this, new CommonListener<Boolean>() {
            @Override
            public void response(Boolean data) {
                Intent intent = new Intent(UpgradeDaoActivity.this, SplashActivity.class);
                intent.putExtra(RESULT_DATA, data);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return false;
        else
            return super.onKeyDown(keyCode, event);
    }
}
