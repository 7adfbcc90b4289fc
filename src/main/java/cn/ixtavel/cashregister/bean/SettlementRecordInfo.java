/*
 * Wraps a list of SettlementRecord rows together with BaseInfo's status fields. The list is stored
 * and returned as given, and it may be null.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.db.entry.statistics.SettlementRecord;

import java.util.List;

/**
 * 经营概况
 */

public class SettlementRecordInfo extends BaseInfo {
    private List<SettlementRecord> data;

    public List<SettlementRecord> getData() {
        return data;
    }

    public void setData(List<SettlementRecord> data) {
        this.data = data;
    }
}
