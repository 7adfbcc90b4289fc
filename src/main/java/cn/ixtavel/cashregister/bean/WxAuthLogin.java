/*
 * Extends BaseInfo with a Tenant, company info and three int values named bScanC, cScanB and
 * swipeCard, all plain fields with getters and setters.
 */
package cn.ixtavel.cashregister.bean;

public class WxAuthLogin extends BaseInfo {
    private Tenant tenant;
    private WxAuthCompany companyInfo;
    private int bScanC;
    private int cScanB;
    private int swipeCard;

    /**
     * Accessors keep the field's lowercase first letter, as getbScanC and getcScanB, so callers
     * must use that exact spelling.
     */
    public int getbScanC() {
        return bScanC;
    }

    public void setbScanC(int bScanC) {
        this.bScanC = bScanC;
    }

    public int getcScanB() {
        return cScanB;
    }

    public void setcScanB(int cScanB) {
        this.cScanB = cScanB;
    }

    public int getSwipeCard() {
        return swipeCard;
    }

    public void setSwipeCard(int swipeCard) {
        this.swipeCard = swipeCard;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    public WxAuthCompany getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(WxAuthCompany companyInfo) {
        this.companyInfo = companyInfo;
    }
}
