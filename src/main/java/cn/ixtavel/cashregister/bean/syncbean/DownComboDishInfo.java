/*
 * Carries a list of combo dish entries alongside the fields inherited from BaseInfo, read and
 * replaced as a whole through its getter and setter.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;

import java.util.List;

public class DownComboDishInfo extends BaseInfo {
    List<ComboDishlist> comboList;

    public List<ComboDishlist> getComboList() {
        return comboList;
    }

    public void setComboList(List<ComboDishlist> comboList) {
        this.comboList = comboList;
    }
}
