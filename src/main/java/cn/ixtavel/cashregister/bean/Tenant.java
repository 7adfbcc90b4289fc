/*
 * Plain holder for two strings, an upload-print-log value and an admin number, each read and
 * written through its own getter and setter.
 */
package cn.ixtavel.cashregister.bean;

public class Tenant {
    private String uploadPrintLog;
    private String adminNo;

    public String getUploadPrintLog() {
        return uploadPrintLog;
    }

    public void setUploadPrintLog(String uploadPrintLog) {
        this.uploadPrintLog = uploadPrintLog;
    }

    public String getAdminNo() {
        return adminNo;
    }

    public void setAdminNo(String adminNo) {
        this.adminNo = adminNo;
    }
}
