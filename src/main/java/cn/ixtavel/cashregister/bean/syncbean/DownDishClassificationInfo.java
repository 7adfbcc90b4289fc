/*
 * Holds classification records in returnData alongside the inherited BaseInfo fields; the setter
 * stores the given list reference and the getter hands back that same reference.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.db.entry.dish.ClassificationIndustry;

import java.util.List;

public class DownDishClassificationInfo extends BaseInfo {
    private List<ClassificationIndustry> returnData;

    public List<ClassificationIndustry> getReturnData() {
        return returnData;
    }

    public void setReturnData(List<ClassificationIndustry> returnData) {
        this.returnData = returnData;
    }
}
