/*
 * Plain holder for a desk type: a string id plus a version number, filled by either constructor or
 * by the setters.
 */
package cn.ixtavel.cashregister.db.entry.resource;

/**
 * 桌位分类 (desk type).
 */
public class ResourceCategory {
    private String id;
    /**
     * Kept as a long; this class never compares or increments it.
     */
    private long version;

    public ResourceCategory() {
    }

    public ResourceCategory(String id, long version) {
        this.id = id;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
