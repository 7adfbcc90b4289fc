/*
 * Holds one table area's id, name and table count. All three are set together by the constructor
 * and can be changed later through setters.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 桌位区域：id、名称、桌位数
 */
public class DeskAreaInfo {

    private String id;
    private String name;
    /**
     * The count is a String, so callers must parse it before doing arithmetic; no numeric check
     * happens here.
     */
    private String count;

    public DeskAreaInfo(String id, String name, String count) {
        this.id = id;
        this.name = name;
        this.count = count;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
