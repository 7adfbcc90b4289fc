/*
 * Holds one entry of a combo and can turn itself into an org.json JSONObject. Entries form a tree
 * through comboDishListId: top-level entries leave it blank, nested ones hold their parent entry's
 * id, and all entries of one combo share comboId. build copies all nine fields under keys spelled
 * out literally. A renamed field therefore keeps its old JSON key until build is edited to match.
 */
package cn.ixtavel.cashregister.db.entry.dish;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a combo (套餐). comboId is the combo dish; a blank comboDishListId marks a top-level entry,
 * otherwise it holds the id of the entry it belongs to.
 */
public class ComboDishlist {
    private String id;
    private String comboId;
    private String comboDishListId;
    private String dishId;
    private String dishName;
    private int num;
    private int sort;
    /**
     * Attribute choices for the dish, kept as one string; this class does not parse it.
     */
    private String attrCombo;
    /**
     * An int, so a classification id must fit in 32 bits to be held here, while
     * ClassificationIndustry keeps its id as a Long.
     */
    private int classificationId;

    public ComboDishlist() {
    }

    public ComboDishlist(String id, String comboId, String comboDishListId, String dishId, String dishName, int num, int sort, String attrCombo, int classificationId) {
        this.id = id;
        this.comboId = comboId;
        this.comboDishListId = comboDishListId;
        this.dishId = dishId;
        this.dishName = dishName;
        this.num = num;
        this.sort = sort;
        this.attrCombo = attrCombo;
        this.classificationId = classificationId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboDishListId() {
        return comboDishListId;
    }

    public void setComboDishListId(String comboDishListId) {
        this.comboDishListId = comboDishListId;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAttrCombo() {
        return attrCombo;
    }

    public void setAttrCombo(String attrCombo) {
        this.attrCombo = attrCombo;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    /**
     * The entry as JSON, one key per field.
     */
    public JSONObject build() throws JSONException {
        // A fresh object on each call, so changes to the result do not touch this entry, and later
        // setter calls do not change an object already built.
        JSONObject jo = new JSONObject();
        // JSONObject.put with a null value removes the key, so null String fields are left out of
        // the result. For example, a top-level entry whose comboDishListId is null produces no
        // comboDishListId key at all.
        jo.put("id", id);
        jo.put("comboId", comboId);
        jo.put("comboDishListId", comboDishListId);
        jo.put("dishId", dishId);
        jo.put("dishName", dishName);
        // num, sort and classificationId are primitives and so are always written, as JSON
        // numbers, with 0 when unset.
        jo.put("num", num);
        jo.put("sort", sort);
        jo.put("attrCombo", attrCombo);
        jo.put("classificationId", classificationId);
        return jo;
    }
}
