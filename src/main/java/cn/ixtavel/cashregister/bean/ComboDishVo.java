/*
 * Pairs a main combo dish with its sub dishes and turns them into one JSON object.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComboDishVo {
    private ComboDishlist       mainComboDish;
    private List<ComboDishlist> subComboDish;


    public ComboDishVo(ComboDishlist mainComboDish, List<ComboDishlist> subComboDish) {
        this.mainComboDish = mainComboDish;
        this.subComboDish = subComboDish;
    }

    public ComboDishlist getMainComboDish() {
        return mainComboDish;
    }

    public List<ComboDishlist> getSubComboDish() {
        return subComboDish;
    }

    /**
     * Produces an object with mainComboDish and a subComboDish array built from each
     * ComboDishlist's own build output, in list order. Both fields must be non-null or a
     * NullPointerException is thrown; an empty sub list yields an empty array.
     */
    public JSONObject build() throws JSONException {
        JSONObject jo=new JSONObject();
        jo.put("mainComboDish",mainComboDish.build());
        JSONArray ja=new JSONArray();
        for(ComboDishlist subCombo:subComboDish){
            ja.put(subCombo.build());
        }
        jo.put("subComboDish",ja);
        return jo;
    }
}
