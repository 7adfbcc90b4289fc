/*
 * Nests a store's name, address, phone and map link in an inner EntInfoBean held under data, on
 * top of the base response type. Callers reach these values through getData(), which returns null
 * until setData has been called.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 短信中使用的门店信息
 */
public class EntInfoForSms extends BaseInfo {

    /**
     * Null until set, so check it before chaining calls such as getData().getEntName().
     */
    private EntInfoBean data;

    public EntInfoForSms() {
    }

    public EntInfoBean getData() {
        return data;
    }

    public void setData(EntInfoBean data) {
        this.data = data;
    }

    public static class EntInfoBean {

        private String entName;
        private String address;
        private String phone;
        /**
         * Kept as a plain string; nothing here checks its format.
         */
        private String mapUrl;

        public EntInfoBean() {
        }

        public String getEntName() {
            return entName;
        }

        public void setEntName(String entName) {
            this.entName = entName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMapUrl() {
            return mapUrl;
        }

        public void setMapUrl(String mapUrl) {
            this.mapUrl = mapUrl;
        }
    }
}
