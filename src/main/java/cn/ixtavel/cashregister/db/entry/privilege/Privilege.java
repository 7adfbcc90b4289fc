/*
 * Stores one discount scheme: its kind, the amount and condition it applies, whether it is
 * enabled, when it may be used, and whether it covers members, sharing, weekends and holidays.
 * Every flag and code is a plain int, and the time window is two strings. What each value means
 * rests on the codes noted beside the fields, and nothing here checks them.
 */
package cn.ixtavel.cashregister.db.entry.privilege;

/**
 * 优惠方案表
 */
public class Privilege {
    //唯一id
    private String id;
    //方案名称
    private String privilegeName;
    //类型 1:价格优惠 2:折扣优惠 3:套餐优惠
    private int privilegeType;
    //是否是会员方案
    private int isMember;
    //优惠类型
    private int discountType;
    //优惠券需要满足的优惠条件 1:无条件 2:金额
    //当为折扣优惠、优惠价格、优惠比例时，有此字段
    private int privilegeCondition;
    //优惠的比例:9折、减5元、免费
    private int discount;
    //1启用 2禁用
    private int status;
    //时间类型: 1:全天可用 2:部分时段可用
    private int timeType;
    //开始时间
    private String availableStartTime;
    //结束时间
    private String availableEndTime;
    //是否支持周末使用 0:支持 1:不支持
    private int isWeekendUse;
    //是否支持节假日使用 0:支持 1:不支持
    private int isHolidayUse;
    //是否是共享方案
    private int isShare;
    //会员级别id
    private String memberLevelId;

    /**
     * Takes fifteen parameters in field order, many of them adjacent ints. Swapping two of them,
     * for example status and timeType, still compiles and yields a wrong scheme, so match each
     * argument to the field list before changing a call.
     */
    public Privilege(String id, String privilegeName, int privilegeType, int isMember, int discountType, int privilegeCondition, int discount, int status, int timeType, String availableStartTime, String availableEndTime, int isWeekendUse, int isHolidayUse, int isShare, String memberLevelId) {
        this.id = id;
        this.privilegeName = privilegeName;
        this.privilegeType = privilegeType;
        this.isMember = isMember;
        this.discountType = discountType;
        this.privilegeCondition = privilegeCondition;
        this.discount = discount;
        this.status = status;
        this.timeType = timeType;
        this.availableStartTime = availableStartTime;
        this.availableEndTime = availableEndTime;
        this.isWeekendUse = isWeekendUse;
        this.isHolidayUse = isHolidayUse;
        this.isShare = isShare;
        this.memberLevelId = memberLevelId;
    }
    /**
     * Every int starts at 0. isWeekendUse and isHolidayUse then read as supported under their
     * codes, while status 0 is neither enabled (1) nor disabled (2) until it is set.
     */
    public Privilege() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    /**
     * These 1 to 3 codes differ from the privilegeType codes in DishGroupPrivilege, even though
     * the two fields share a name.
     */
    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getPrivilegeCondition() {
        return privilegeCondition;
    }

    public void setPrivilegeCondition(int privilegeCondition) {
        this.privilegeCondition = privilegeCondition;
    }

    /**
     * One int carries the amount for every kind of scheme, as the note's examples of a rate, a
     * fixed reduction and free show. This class does not tie the value to a unit.
     */
    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /**
     * The start and end times are stored as strings in whatever form the caller gives. No parsing
     * and no start-before-end check happens here.
     */
    public String getAvailableStartTime() {
        return availableStartTime;
    }

    public void setAvailableStartTime(String availableStartTime) {
        this.availableStartTime = availableStartTime;
    }

    public String getAvailableEndTime() {
        return availableEndTime;
    }

    public void setAvailableEndTime(String availableEndTime) {
        this.availableEndTime = availableEndTime;
    }

    public int getIsWeekendUse() {
        return isWeekendUse;
    }

    public void setIsWeekendUse(int isWeekendUse) {
        this.isWeekendUse = isWeekendUse;
    }

    public int getIsHolidayUse() {
        return isHolidayUse;
    }

    public void setIsHolidayUse(int isHolidayUse) {
        this.isHolidayUse = isHolidayUse;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getMemberLevelId() {
        return memberLevelId;
    }

    public void setMemberLevelId(String memberLevelId) {
        this.memberLevelId = memberLevelId;
    }
}
