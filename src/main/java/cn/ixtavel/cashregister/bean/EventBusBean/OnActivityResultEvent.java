/*
 * Wraps an activity result (request code, result code and Intent) together with a target name, all
 * fixed at construction because only getters are offered.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

import android.content.Intent;

public class OnActivityResultEvent {
    private int requestCode;
    private int resultCode;
    /**
     * Stored as given with no null check, so getData can return null.
     */
    private Intent data;
    private String TargetName;

    public OnActivityResultEvent(String targetName, int requestCode, int resultCode, Intent data) {
        TargetName = targetName;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public String getTargetName() {
        return TargetName;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
