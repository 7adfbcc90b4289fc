/*
 * Serializable holder for company details: a short name, an entity id, a helpdesk URL, an isBefore
 * flag and a micro-site URL. No serialVersionUID is declared, so Java derives one from the class
 * shape, and adding or removing fields makes older serialized copies fail with
 * InvalidClassException.
 */
package cn.ixtavel.cashregister.bean;

import java.io.Serializable;

/**
 *
 * 登陆成功后的公司信息
 */
public class BossCompanyInfo implements Serializable {
    private String shortName;
    private String entId;
    private String helpdeskUrl;
    private boolean isBefore;
    private String microwebUrl;        //微官网访问路径

    public BossCompanyInfo(){
        // super() calls Object's constructor, and every field stays at its default.
        super();
    }

    /**
     * Sets only three fields; isBefore stays false and microwebUrl stays null.
     */
    public BossCompanyInfo(String shortName, String entId,String helpdeskUrl){
        this.shortName = shortName;
        this.entId = entId;
        this.helpdeskUrl = helpdeskUrl;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getHelpdeskUrl() {
        return helpdeskUrl;
    }

    public void setHelpdeskUrl(String helpdeskUrl) {
        this.helpdeskUrl = helpdeskUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public boolean isBefore() {
        return isBefore;
    }

    public void setIsBefore(boolean isBefore) {
        this.isBefore = isBefore;
    }

    public String getMicrowebUrl() {
        return microwebUrl;
    }

    public void setMicrowebUrl(String microwebUrl) {
        this.microwebUrl = microwebUrl;
    }
}
