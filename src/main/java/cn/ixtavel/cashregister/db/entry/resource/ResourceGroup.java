/*
 * Mutable record for a desk area, filled all at once by the ten-argument constructor or field by
 * field through setters. Deletion is a flag value rather than removal, and a desk type can be
 * attached that the constructor leaves out.
 */
package cn.ixtavel.cashregister.db.entry.resource;

/**
 * 桌域 (desk area); deleted areas keep their row with isDeleted 1.
 */
public class ResourceGroup {
    private String id;
    private String name;
    /**
     * roomCount and count are separate plain ints; nothing here ties one to the other or checks
     * that either is non-negative.
     */
    private int roomCount;
    private int count;
    private String creatorId;
    private String creatorAgentTel;
    /**
     * Times are kept as strings exactly as given; no format is parsed or checked here.
     */
    private String createTime;
    private String modifyTime;
    /**
     * An int rather than a boolean, so values other than 0 and 1 pass through unchanged.
     */
    private int isDeleted;
    private long version;
    /**
     * Not stored.
     */
    private ResourceCategory resourceCategory;

    public ResourceGroup() {
    }

    /**
     * Takes every stored field in declaration order; the desk type stays null and has to be
     * attached afterwards with setResourceCategory.
     */
    public ResourceGroup(String id, String name, int roomCount, int count, String creatorId, String creatorAgentTel, String createTime, String modifyTime, int isDeleted, long version) {
        this.id = id;
        this.name = name;
        this.roomCount = roomCount;
        this.count = count;
        this.creatorId = creatorId;
        this.creatorAgentTel = creatorAgentTel;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.isDeleted = isDeleted;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorAgentTel() {
        return creatorAgentTel;
    }

    public void setCreatorAgentTel(String creatorAgentTel) {
        this.creatorAgentTel = creatorAgentTel;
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

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setResourceCategory(ResourceCategory resourceCategory) {
        this.resourceCategory = resourceCategory;
    }
}
