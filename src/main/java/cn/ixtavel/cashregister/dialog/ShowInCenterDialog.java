/*
 * Plain dialog that sets its window gravity to centre each time show() is called, just before the
 * dialog appears.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

public class ShowInCenterDialog extends Dialog {
    public ShowInCenterDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void show() {
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }
}
