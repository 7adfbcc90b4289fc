/*
 * Stores one link between a dish category and a discount scheme, both given as string ids, with an
 * int code saying whether that category joins the scheme. The values are only stored and read
 * back. No id lookup and no code check happens here.
 */
package cn.ixtavel.cashregister.db.entry.privilege;

/**
 * 菜品类别与优惠方案的维护表
 *
 */
public class DishGroupPrivilege {
    //唯一id
    private String id;
    //优惠方案id
    private String dishPrivilegeId;
    //菜品类别id
    private String dishGroupId;
    //优惠对象类型： 1:全部商品可优惠, 2:该类别将参与该优惠, 3:该类别将不参与该优惠
    private int privilegeType;

    /**
     * Takes the fields in declaration order. privilegeType here uses the 1 to 3 codes noted above,
     * which are a different code set from the field of the same name in Privilege.
     */
    public DishGroupPrivilege(String id, String dishPrivilegeId, String dishGroupId, int privilegeType) {
        this.id = id;
        this.dishPrivilegeId = dishPrivilegeId;
        this.dishGroupId = dishGroupId;
        this.privilegeType = privilegeType;
    }

    /**
     * Leaves the ids null and privilegeType at 0, which is outside the listed codes until a setter
     * runs.
     */
    public DishGroupPrivilege() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishPrivilegeId() {
        return dishPrivilegeId;
    }

    public void setDishPrivilegeId(String dishPrivilegeId) {
        this.dishPrivilegeId = dishPrivilegeId;
    }

    public String getDishGroupId() {
        return dishGroupId;
    }

    public void setDishGroupId(String dishGroupId) {
        this.dishGroupId = dishGroupId;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }
}
