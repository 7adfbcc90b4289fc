/*
 * Plain holder for one attribute a dish offers, linked to its dish by dishId. Its options live in
 * DishAttrOption rows that point back through dishAttrId. Flags are kept as ints rather than
 * booleans and are filled through setters or the six-argument constructor.
 */
package cn.ixtavel.cashregister.db.entry.dish;

/**
 * An attribute of a dish (e.g. size). influencePrice 1 means its options change the price.
 */
public class DishAttr {
    private String id;
    private String dishId;
    private String attrName;
    /**
     * When this is 1, the dish's price depends on which option is chosen, and DishOptionPrice rows
     * key their prices on those options.
     */
    private int influencePrice;
    /**
     * Int flag like influencePrice; this class stores it without interpreting it.
     */
    private int multiSelect;
    /**
     * Sort position among the dish's attributes; it reads 0 when built with the empty constructor.
     */
    private int sort;

    public DishAttr() {
    }

    public DishAttr(String id, String dishId, String attrName, int influencePrice, int multiSelect, int sort) {
        this.id = id;
        this.dishId = dishId;
        this.attrName = attrName;
        this.influencePrice = influencePrice;
        this.multiSelect = multiSelect;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public int getInfluencePrice() {
        return influencePrice;
    }

    public void setInfluencePrice(int influencePrice) {
        this.influencePrice = influencePrice;
    }

    public int getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(int multiSelect) {
        this.multiSelect = multiSelect;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
