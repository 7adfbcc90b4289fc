/*
 * Stores the on/off switch for one category of discount, keyed by a string id and an int category
 * code.
 */
package cn.ixtavel.cashregister.db.entry.privilege;

/**
 * 用于设置优惠分类使用
 */
public class PrivilegeClassify {
    //唯一id 固定
    private String id;
    //010:折扣优惠 020:特价优惠 030:套餐优惠 040:会员方案优惠 050:夜宵优惠 060:团餐优惠 070:第二份半价
    private int classifyType;
    //0:禁用 1:启用
    private int privilegeStatus;

    /**
     * The codes are noted with leading zeros, but the field is an int, so they are held as 10 to
     * 70. In Java source a literal written 010 is octal 8, so pass 10.
     */
    public PrivilegeClassify(String id, int classifyType, int privilegeStatus) {
        this.id = id;
        this.classifyType = classifyType;
        this.privilegeStatus = privilegeStatus;
    }

    public PrivilegeClassify() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getClassifyType() {
        return classifyType;
    }

    public void setClassifyType(int classifyType) {
        this.classifyType = classifyType;
    }

    public int getPrivilegeStatus() {
        return privilegeStatus;
    }

    public void setPrivilegeStatus(int privilegeStatus) {
        this.privilegeStatus = privilegeStatus;
    }
}
