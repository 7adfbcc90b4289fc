/*
 * Holds the contacts returned for a phone lookup, as a list of ContactDetailBean entries. Each
 * entry has an id, name, phone number, member level id and level name. Entries are plain holders
 * with no logic, and a lookup can yield zero, one or several of them.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * 按手机号查询的会员（联系人）
 */
public class MemberInfo extends BaseInfo {

    /**
     * Null until set, so check it before iterating.
     */
    private List<ContactDetailBean> contactDetail;

    public MemberInfo() {
    }

    public List<ContactDetailBean> getContactDetail() {
        return contactDetail;
    }

    public void setContactDetail(List<ContactDetailBean> contactDetail) {
        this.contactDetail = contactDetail;
    }

    public static class ContactDetailBean {

        private String id;
        private String name;
        private String telNo;
        /**
         * Starts as null on a new entry, which is distinct from the empty string.
         */
        private String levelId;//会员等级，空表示不是会员
        /**
         * Stored independently of levelId; nothing here keeps the two consistent.
         */
        private String levelName;

        public ContactDetailBean() {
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

        public String getTelNo() {
            return telNo;
        }

        public void setTelNo(String telNo) {
            this.telNo = telNo;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
