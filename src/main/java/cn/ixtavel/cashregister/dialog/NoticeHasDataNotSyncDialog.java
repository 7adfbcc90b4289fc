/*
 * Shows a notice dialog with one button, bound through ButterKnife, that only closes it.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;

/**
 * 有数据还未下载到本地提示
 */
public class NoticeHasDataNotSyncDialog extends ShowInCenterDialog {


    public NoticeHasDataNotSyncDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice_has_data_not_sync);
        // Bound after setContentView so that btn_ensure exists when its click is wired.
        ButterKnife.bind(this);

    }


    @OnClick(R.id.btn_ensure)
    public void ensure() {
        dismiss();
    }

}
