/*
 * Gathers integer payment-method codes as compile-time constants in a final class, so callers
 * compare plain ints instead of enum objects. Codes 0 to 2 form one group and 1000 to 1009
 * another. The five-digit codes extend a four-digit parent code with one trailing digit, for
 * example 1005 becomes 10050 to 10053 and 1009 becomes 10090 to 10093, so a parent code can be
 * recovered by integer division by ten.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 支付方式（payWay）枚举
 */
public final class PayWayEnum {
    /**
     * 支付宝支付
     *
     */
    public static final int ALI_PAY = 0;
    /**
     * 微信支付
     */
    public static final int WX_PAY = 1;
    /**
     * 翼支付
     */
    public static final int BEST_PAY = 2;
    /**
     * 银联-微信支付
     */
    public final static int UMS_WX = 1000;
    /**
     * 银联-支付宝支付
     */
    public final static int UMS_ALI = 1001;
    public final static int UMS_QMFJS = 1002;
    /**
     * 银联-全民付(接收网页支付方式)
     */
    public final static int UMS_QMFWEB = 1003;
    /**
     * 银联-全民付插件(接收银行卡支付方式)
     */
    public final static int UMS_QMFPLUGIN_BANKCARD = 1004;
    /**
     * 银联-全民付插件(接收微POS支付方式)
     */
    public final static int UMS_QMFPLUGIN_POSMPAY = 1005;
    /**
     * Sub-codes of UMS_QMFPLUGIN_POSMPAY: its value 1005 times ten plus 0 to 3.
     */
    public final static int UMS_QMFPLUGIN_POSMPAY_WX = 10050;
    public final static int UMS_QMFPLUGIN_POSMPAY_ALI = 10051;
    public final static int UMS_QMFPLUGIN_POSMPAY_UNION = 10052;
    public final static int UMS_QMFPLUGIN_POSMPAY_UNKNOW = 10053;
    /**
     * 银联-全民付插件(接收储值卡支付方式)
     */
    public final static int UMS_QMFPLUGIN_PREPAIDCARD = 1006;
    /**
     * 银联-微POS遥控
     */
    public final static int UMS_POSPLUGIN_REMOTE = 1007;
    /**
     * 远程刷卡
     */
    public final static int UMS_POS_CARD = 1008;
    /**
     * 远程扫码
     */
    public final static int UMS_POS_SCAN = 1009;
    public final static int UMS_POS_SCAN_WEIXIN = 10090;
    public final static int UMS_POS_SCAN_ALIPAY = 10091;
    public final static int UMS_POS_SCAN_UNIONPAY = 10092;
    public final static int UMS_POS_SCAN_OTHER = 10093;
}
