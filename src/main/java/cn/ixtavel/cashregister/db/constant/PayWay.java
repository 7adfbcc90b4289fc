/*
 * Enum of payment ways, each with an int index and a Chinese label. Static helpers turn incoming
 * channel names, enterprise type strings and issuer codes into indexes. Other helpers turn an
 * index into a display label, or classify it as online, B-scan-C, card or cash. getPayWay(int) is
 * the shared lookup that payOnline relies on.
 */
package cn.ixtavel.cashregister.db.constant;

import cn.ixtavel.cashregister.db.entry.order.OrderPayment;

import org.apache.commons.lang3.StringUtils;

/**
 * Indexes are not contiguous, so ordinal() is not the index, and isBScanCPay needs 10050 to 10053
 * to stay a consecutive block.
 */
public enum PayWay {
    ALIPAY(0, "支付宝"),

    WX_PAY(1, " 微信支付"),

    BEST_PAY(2, "翼支付"),

    OFFLINE_PAY(3, "线下支付"),

    OFFLINE_CASH_PAY(3001, "现金"),

    UMS_WX(1000, "银商微信"),

    UMS_ALI(1001, "银商支付宝"),

    UMS_QMFJS(1002, "银商全民付"),

    UMS_QMFWEB(1003, "银商web"),

    UMS_QMFPLUGIN_BANKCARD(1004, "刷卡支付"),

    UMS_QMFPLUGIN_POSMPAY(1005, "B扫C支付"),

    UMS_QMFPLUGIN_POSMPAY_WX(10050, "牛牛商家B扫C-微信"),

    UMS_QMFPLUGIN_POSMPAY_ALI(10051, "牛牛商家B扫C-支付宝"),

    UMS_QMFPLUGIN_POSMPAY_UNION(10052, "牛牛商家B扫C-银联"),

    UMS_QMFPLUGIN_POSMPAY_UNKNOW(10053, "牛牛商家B扫C-未知"),
    /**
     * 预付卡支付
     */
    UMS_QMFPLUGIN_PREPAIDCARD(1006, "预付卡支付"),

    /**
     * 银商pos通
     */
    UMS_POSPLUGIN_REMOTE(1007, "pos通"),

    UMS_APP_WX(10071, "全民付移动支付APP综合支付-微信"),

    UMS_APP_ALI(10072, "全民付移动支付APP综合支付-支付宝"),

    UMS_APP_QMF(10073, "全民付移动支付APP综合支付-全民付"),

    /**
     * 智能POS刷卡付款
     */
    UMS_POS_CARD(1008, "智能POS刷卡付款"),

    /**
     * 智能POS微信二维码付款
     */
    UMS_POS_SCAN_WEIXIN(10090, "智能POS扫微信二维码付款"),

    /**
     * 智能POS支付宝二维码付款
     */
    UMS_POS_SCAN_ALIPAY(10091, "智能POS扫支付宝二维码付款"),

    /**
     * 智能POS银联二维码付款
     */
    UMS_POS_SCAN_UNIONPAY(10092, "智能POS扫银联二维码付款"),

    /**
     * 智能POS其他二维码付款
     */
    UMS_POS_SCAN_OTHER(10093, "智能POS扫其他二维码付款");


    private final int index;
    /**
     * desc is not final, so setDesc changes the label on the single shared constant for every
     * caller.
     */
    private String desc;

    PayWay(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * 根据index获取对应支付方式
     *
     * @param index
     * @return
     */
    public static PayWay getPayWay(int index) {
        // An index with no constant does not give null: it throws NullPointerException with the
        // index in the message, so getPayWay(5) throws.
        for (PayWay pw : PayWay.values()) {
            if (pw.getIndex() == index) {
                return pw;
            }
        }
        throw new NullPointerException("支付方式不存在，index:"  + index);
    }

    /**
     * 根据银商通道名获取支付途径
     *
     * @return
     */
    public static int getPayWay(String channelName) {
        // Matches exactly against three channel names; a null, empty or unmatched name gives
        // 10093.
        if (StringUtils.isEmpty(channelName)) return UMS_POS_SCAN_OTHER.getIndex();
        if ("微信钱包".equals(channelName)) return UMS_POS_SCAN_WEIXIN.getIndex();
        if ("支付宝钱包".equals(channelName)) return UMS_POS_SCAN_ALIPAY.getIndex();
        if ("银联二维码".equals(channelName)) return UMS_POS_SCAN_UNIONPAY.getIndex();
        return UMS_POS_SCAN_OTHER.getIndex();
    }

    /**
     * 根据企业端请求的支付类型获取对应的支付类型
     *
     * @param payWay
     * @return
     */
    public static int getPayWayFromEnt(String payWay) {
        int way = 0;
        // Matching is exact and case-sensitive: "BANKCARD" or "epos" gives 1004, "POSMPAY" or
        // "mobile" gives 1005, and anything else, including null or "bankcard", gives 1006.
        if ("BANKCARD".equals(payWay) || "epos".equals(payWay)) {
            way = UMS_QMFPLUGIN_BANKCARD.getIndex();
        } else if ("POSMPAY".equals(payWay) || "mobile".equals(payWay)) {
            way = UMS_QMFPLUGIN_POSMPAY.getIndex();
        } else {
            way = UMS_QMFPLUGIN_PREPAIDCARD.getIndex();
        }
        return way;
    }

    /**
     * 根据PayWay获取支付方式描述
     *
     * @return
     */
    public static String getPayMethodDesc(int payWay, String payMethodDesc) {
        // payMethodDesc is used only for index 3, when it is not blank; otherwise 3 gets the
        // offline label. 3001 shares that case, but the inner check returns the cash label first.
        // Unlisted indexes fall to the 在线支付 default, which is a different label from the 线上支付 one
        // given to 1005, 1007, 10053 and 10093.
        switch (payWay) {
            case 0:
            case 1001:
            case 10072:
            case 10091:
            case 10051:
                return "支付宝";
            case 1:
            case 1000:
            case 10050:
            case 10090:
            case 10071:
                return "微信";
            case 2:
                return "翼支付";
            case 1003:
            case 1008:
            case 1004:
                return "银行卡";
            case 3:
            case 3001:
                if (payWay == 3001) {
                    return "现金";
                }
                return StringUtils.isNotBlank(payMethodDesc) ? payMethodDesc : "线下支付";
            case 1002:
            case 10073:
                return "全民付";
            case 10052:
            case 10092:
                return "银联";
            case 1006:
                return "预付卡";
            case 10093:
            case 10053:
            case 1005:
            case 1007:
                return "线上支付";
            default:
                return "在线支付";
        }
    }

    /**
     * 根据银商成功返回的银行issNO获取对应的支付类型
     *
     * @param issNo
     * @return
     */
    public static int getOnlinePayWayFromUms(String issNo) {
        // "0001", "0002" and "0003" give 10050, 10051 and 10052; any other value, including null,
        // gives 1005 rather than 10053.
        if ("0001".equals(issNo)) {
            return UMS_QMFPLUGIN_POSMPAY_WX.getIndex();
        } else if ("0002".equals(issNo)) {
            return UMS_QMFPLUGIN_POSMPAY_ALI.getIndex();
        } else if ("0003".equals(issNo)) {
            return UMS_QMFPLUGIN_POSMPAY_UNION.getIndex();
        } else {
            return UMS_QMFPLUGIN_POSMPAY.getIndex();
        }
    }
    /**
     * 判断支付方式是在线支付还是线下支付
     * @param payWay
     * @return
     */
    public static boolean payOnline(int payWay) {
        //如果是B扫C或刷卡支付
        if (isBScanCPay(payWay)) {
            // The B-scan-C, bank-card and prepaid indexes return here, before the lookup below,
            // which throws for an unknown index.
            return false;
        }
        //其他方式支付
        PayWay way = PayWay.getPayWay(payWay);
        // Only 0, 1, 1000 and 1001 count as online, so 10071 or 1008 returns false.
        switch (way) {
            case ALIPAY:
            case WX_PAY:
            case UMS_WX:
            case UMS_ALI:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for index 1004 or 1008. Otherwise it is true only if the method text equals 银行卡, the
     * label getPayMethodDesc gives to 1003, 1004 and 1008, so 1003 counts when that text is
     * stored. getPayMethod() must then be non-null.
     */
    public static boolean payByCard(OrderPayment orderPayment) {
        int payWay = orderPayment.getPayWay();
        if (payWay == PayWay.UMS_QMFPLUGIN_BANKCARD.getIndex() || payWay == PayWay.UMS_POS_CARD.getIndex()) {
            return true;
        }
        if (orderPayment.getPayMethod().equals("银行卡")) {
            return true;
        }
        return false;
    }

    /**
     * True for 1004, 1005, 1006 and the inclusive range 10050 to 10053, so it covers the bank-card
     * and prepaid plugins too.
     */
    public static boolean isBScanCPay(int payWay) {
        return  payWay == PayWay.UMS_QMFPLUGIN_BANKCARD.getIndex() ||
                payWay == PayWay.UMS_QMFPLUGIN_POSMPAY.getIndex() ||
                (payWay >= PayWay.UMS_QMFPLUGIN_POSMPAY_WX.getIndex() && payWay <= PayWay.UMS_QMFPLUGIN_POSMPAY_UNKNOW.getIndex()) ||
                payWay == PayWay.UMS_QMFPLUGIN_PREPAIDCARD.getIndex();
    }

    /**
     * True only for 3 (offline) and 3001 (cash).
     */
    public static boolean isCash(int payWay){
        return payWay == PayWay.OFFLINE_PAY.getIndex()  || payWay == PayWay.OFFLINE_CASH_PAY.getIndex() ;
    }

    public int getIndex() {
        return index;
    }

    public int intValue() {
        return index;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
