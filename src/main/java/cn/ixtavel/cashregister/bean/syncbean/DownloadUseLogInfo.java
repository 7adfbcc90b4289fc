/*
 * Wraps a list of login log records in data, alongside the BaseInfo fields; the list stays null
 * until setData is called.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.db.entry.user.LoginLogInfo;

import java.util.List;

public class DownloadUseLogInfo extends BaseInfo {
    private List<LoginLogInfo> data;

    public List<LoginLogInfo> getData() {
        return data;
    }

    public void setData(List<LoginLogInfo> data) {
        this.data = data;
    }
}
