/*
 * Plain holder for invoice print data. totalPrice is an int count of fen, so 1234 stands for
 * 12.34; toString prints both fields for logging.
 */
package cn.ixtavel.cashregister.print.bean;

/**
 * 发票打印：开票金额（分）和开票二维码地址
 */
public class InvoivePrintInfo {

    private int totalPrice;
    private String url;

    public InvoivePrintInfo() {
    }

    @Override
    public String toString() {
        return "InvoivePrintInfo{" +
                "totalPrice=" + totalPrice +
                ", url='" + url + '\'' +
                '}';
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
