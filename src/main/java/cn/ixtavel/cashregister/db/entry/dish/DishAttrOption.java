/*
 * Plain holder for one selectable option of a dish attribute, tied to its DishAttr through
 * dishAttrId.
 */
package cn.ixtavel.cashregister.db.entry.dish;

/**
 * One option of a dish attribute. isAvailable 0 means the option can be chosen.
 */
public class DishAttrOption {
    private String id;
    /**
     * Holds the id of the owning DishAttr.
     */
    private String dishAttrId;
    private String optionName;
    /**
     * The sense is inverted: 0, not 1, means the option can be chosen. As a result, an option
     * built with the empty constructor reads as available.
     */
    private int isAvailable;

    public DishAttrOption() {
    }

    public DishAttrOption(String id, String dishAttrId, String optionName, int isAvailable) {
        this.id = id;
        this.dishAttrId = dishAttrId;
        this.optionName = optionName;
        this.isAvailable = isAvailable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishAttrId() {
        return dishAttrId;
    }

    public void setDishAttrId(String dishAttrId) {
        this.dishAttrId = dishAttrId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }
}
