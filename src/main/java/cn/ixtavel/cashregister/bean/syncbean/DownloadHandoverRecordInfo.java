/*
 * Wraps a list of handover log records in data, alongside the BaseInfo fields; the list stays null
 * until setData is called.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.db.entry.user.HandoverLogInfo;

import java.util.List;

public class DownloadHandoverRecordInfo extends BaseInfo {
    private List<HandoverLogInfo> data;

    public List<HandoverLogInfo> getData() {
        return data;
    }

    public void setData(List<HandoverLogInfo> data) {
        this.data = data;
    }
}
