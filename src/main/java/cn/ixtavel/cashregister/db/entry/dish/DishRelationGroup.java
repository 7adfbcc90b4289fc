/*
 * Holds one record pairing a dishId with a dishGroupId, along with its own id and a sort value, as
 * plain mutable fields with no logic.
 */
package cn.ixtavel.cashregister.db.entry.dish;

public class DishRelationGroup {
    private String id;
    private String dishId;
    private String dishGroupId;
    /**
     * sort lives on the pairing, separate from the sort fields of Dish and DishGroup, so each
     * dish-to-group link carries its own order value.
     */
    private int sort;

    public DishRelationGroup(String id, String dishId, String dishGroupId, int sort) {
        this.id = id;
        this.dishId = dishId;
        this.dishGroupId = dishGroupId;
        this.sort = sort;
    }

    public DishRelationGroup() {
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

    public String getDishGroupId() {
        return dishGroupId;
    }

    public void setDishGroupId(String dishGroupId) {
        this.dishGroupId = dishGroupId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
