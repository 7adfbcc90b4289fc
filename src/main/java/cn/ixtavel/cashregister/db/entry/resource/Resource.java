/*
 * Holds one desk with its number, type and area ids, a count, a soft-delete flag, timestamps,
 * creator contact and a version. Besides the stored ids, it can carry the linked ResourceCategory
 * and ResourceGroup objects for in-memory use. Those two objects are only set through setters: no
 * constructor fills them and this class has no getters for them. They stay null unless set.
 */
package cn.ixtavel.cashregister.db.entry.resource;

/**
 * 桌位. categoryId is the desk type, groupId the desk area; deleted desks keep their row with isDeleted 1.
 */
public class Resource {
    private String id;
    /**
     * Desk number as a String, so plain string order puts "10" before "9".
     */
    private String no;
    private String categoryId;
    private String groupId;
    private int count;
    /**
     * Deleted desks stay with 1 here, so any list of active desks has to filter on this flag.
     */
    private int isDeleted;
    private String createTime;
    private String modifyTime;
    private String creatorAgentTel;
    /**
     * Reads 0 when built with the empty constructor.
     */
    private long version;
    /**
     * The desk's category and area objects; not stored, the ids above are.
     */
    private ResourceCategory resourceCategory;
    /**
     * Set through setResourceGroup; no method of this class reads it.
     */
    private ResourceGroup resourceGroup;

    public Resource() {
    }

    public Resource(String id, String no, String categoryId, String groupId, int count, int isDeleted, String createTime, String modifyTime, String creatorAgentTel, long version) {
        this.id = id;
        this.no = no;
        this.categoryId = categoryId;
        this.groupId = groupId;
        this.count = count;
        this.isDeleted = isDeleted;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.creatorAgentTel = creatorAgentTel;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCreatorAgentTel() {
        return creatorAgentTel;
    }

    public void setCreatorAgentTel(String creatorAgentTel) {
        this.creatorAgentTel = creatorAgentTel;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Only stores the object; categoryId is not updated to match, so the two can disagree if one
     * changes without the other.
     */
    public void setResourceCategory(ResourceCategory resourceCategory) {
        this.resourceCategory = resourceCategory;
    }

    /**
     * Like setResourceCategory, it leaves groupId unchanged.
     */
    public void setResourceGroup(ResourceGroup resourceGroup) {
        this.resourceGroup = resourceGroup;
    }
}
