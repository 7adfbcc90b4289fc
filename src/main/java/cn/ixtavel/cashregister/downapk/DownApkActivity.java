/*
 * Shows the download layout, then hands the launching Intent's "url" extra (null when absent) and
 * this activity to InstallUtils.updateApk.
 */
package cn.ixtavel.cashregister.downapk;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixtavel.cashregister.R;

public class DownApkActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_apk);
        String url = getIntent().getStringExtra("url");
        InstallUtils.updateApk(this,url);
    }
}
