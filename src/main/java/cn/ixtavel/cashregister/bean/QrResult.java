/*
 * Extends the BaseInfo response with a single QR code URL string, null until set.
 */
package cn.ixtavel.cashregister.bean;

public class QrResult extends BaseInfo {
    private String qrUrl;

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
