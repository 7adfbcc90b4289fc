/*
 * Holds one dish group record as mutable fields, with a getter and setter for each and no logic;
 * ids and timestamps are strings, and sort and groupType are ints. DishRelationGroup holds a
 * dishGroupId of the same String type and pairs it with a dishId.
 */
package cn.ixtavel.cashregister.db.entry.dish;

public class DishGroup {

    private String dishGroupId;
    private String dishGroupName;
    private String createTime;
    private String updateTime;
    private int sort;
    /**
     * An int here but a String in SpecialOfferDish, so convert one before comparing the two.
     */
    private int groupType;
    private String intro;

    /**
     * Assigns each argument straight to its field; nothing is null-checked or defaulted.
     */
    public DishGroup(String dishGroupId, String dishGroupName, String createTime, String updateTime, int sort, int groupType, String intro) {
        this.dishGroupId = dishGroupId;
        this.dishGroupName = dishGroupName;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.sort = sort;
        this.groupType = groupType;
        this.intro = intro;
    }

    /**
     * Leaves strings null and ints 0, for filling in through the setters.
     */
    public DishGroup() {
    }

    public String getDishGroupId() {
        return dishGroupId;
    }

    public void setDishGroupId(String dishGroupId) {
        this.dishGroupId = dishGroupId;
    }

    public String getDishGroupName() {
        return dishGroupName;
    }

    public void setDishGroupName(String dishGroupName) {
        this.dishGroupName = dishGroupName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
