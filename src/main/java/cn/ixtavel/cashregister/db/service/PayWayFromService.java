/*
 * Defines the payment-way codes used by the register and the helpers that turn codes and gateway
 * strings into constants, display labels and categories. Each constant pairs an integer index with
 * a description; getPayWay(int) resolves an index back to its constant, while the string mappers
 * return bare indexes. getPayMethodDesc folds many codes into a shorter label, and the is* checks
 * and payOnline sort codes into B-scan-C, C-scan-B, cash and online sets.
 */
package cn.ixtavel.cashregister.db.service;

import org.apache.commons.lang3.StringUtils;

public enum PayWayFromService {

    ALIPAY(0, "支付宝"),

    WX_PAY(1, " 微信支付"),

    BEST_PAY(2, "翼支付"),

    OFFLINE_PAY(3, "线下支付"),

    /**
     * Cash is grouped with OFFLINE_PAY: both give true from isCash, and getPayMethodDesc tells
     * them apart only by the exact index.
     */
    OFFLINE_CASH_PAY(3001, "现金"),

    //银商
    UMS_WX(1000, "银商微信"),

    UMS_ALI(1001, "银商支付宝"),

    UMS_QMFJS(1002, "银商全民付"),

    UMS_QMFWEB(1003, "银商web"),

    UMS_QMFPLUGIN_BANKCARD(1004, "刷卡支付"),

    UMS_QMFPLUGIN_POSMPAY(1005, "B扫C支付"),//1005为默认，其余几个为银商的小类型

    /**
     * Codes 10050 to 10053 are tested as one inclusive range by isBScanCPay, so any code placed
     * inside that range counts as B-scan-C.
     */
    UMS_QMFPLUGIN_POSMPAY_WX(10050, "牛牛商家B扫C-微信"),

    UMS_QMFPLUGIN_POSMPAY_ALI(10051, "牛牛商家B扫C-支付宝"),

    UMS_QMFPLUGIN_POSMPAY_UNION(10052, "牛牛商家B扫C-银联"),

    UMS_QMFPLUGIN_POSMPAY_UNKNOW(10053, "牛牛商家B扫C-未知"),

    UMS_QMFPLUGIN_PREPAIDCARD(1006, "预付卡支付"),

    UMS_POSPLUGIN_REMOTE(1007, "pos通"),

    UMS_APP_WX(10071, "全民付移动支付APP综合支付-微信"),

    UMS_APP_ALI(10072, "全民付移动支付APP综合支付-支付宝"),

    UMS_APP_QMF(10073, "全民付移动支付APP综合支付-全民付"),

    UMS_POS_CARD(1008, "智能POS刷卡付款"),

    UMS_POS_SCAN_WEIXIN(10090, "智能POS扫微信二维码付款"),

    UMS_POS_SCAN_ALIPAY(10091, "智能POS扫支付宝二维码付款"),

    UMS_POS_SCAN_UNIONPAY(10092, "智能POS扫银联二维码付款"),

    UMS_POS_SCAN_OTHER(10093, "智能POS扫其他二维码付款");

    PayWayFromService(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    private final int index;

    /**
     * desc is mutable; because each constant is a single shared instance, setDesc changes the text
     * for every user of that constant.
     */
    private String desc;

    public int getIndex() {
        return index;
    }

    /**
     * Linear scan over all constants; an index with no constant throws NullPointerException rather
     * than returning null.
     */
    public static PayWayFromService getPayWay(int index) {
        PayWayFromService[] payWays = PayWayFromService.values();
        for (PayWayFromService payWay : payWays) {
            if (payWay.getIndex() == index) {
                return payWay;
            }
        }
        throw new NullPointerException("支付方式不存在，index:" + index);
    }


    /**
     * Maps a wallet label to a smart-POS scan code; null, empty and unmatched labels all give
     * UMS_POS_SCAN_OTHER (10093).
     */
    public static int getPayWay(String way) {
        if (StringUtils.isEmpty(way)) {
            return UMS_POS_SCAN_OTHER.getIndex();
        }
        if ("微信钱包".equals(way)) {
            return PayWayFromService.UMS_POS_SCAN_WEIXIN.getIndex();
        } else if ("支付宝钱包".equals(way)) {
            return PayWayFromService.UMS_POS_SCAN_ALIPAY.getIndex();
        } else if ("银联二维码".equals(way)) {
            return PayWayFromService.UMS_POS_SCAN_UNIONPAY.getIndex();
        } else {
            return PayWayFromService.UMS_POS_SCAN_OTHER.getIndex();
        }
    }

    /**
     * Null or unrecognised types fall through to the prepaid-card code 1006.
     */
    public static int getPayWayFromEnt(String type) {
        int index;
        if ("BANKCARD".equals(type) || "epos".equals(type)) {
            index = PayWayFromService.UMS_QMFPLUGIN_BANKCARD.getIndex();//1004 银行卡
        } else if ("POSMPAY".equals(type) || "mobile".equals(type)) {
            index = PayWayFromService.UMS_QMFPLUGIN_POSMPAY.getIndex();//线上支付 1005
        } else {
            index = PayWayFromService.UMS_QMFPLUGIN_PREPAIDCARD.getIndex();//预付卡支付 1006
        }
        return index;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int intValue() {
        return index;
    }

    /**
     * The case labels repeat the constants' indexes as literals, so changing an index means
     * editing this switch too. payMethod is read only for OFFLINE_PAY: (3, "POS") gives "POS", (3,
     * " ") gives "线下支付", and (3001, anything) gives "现金". Codes not listed, such as 3002, give
     * "在线支付".
     */
    public static String getPayMethodDesc(int payWay, String payMethod) {
        switch (payWay) {
            case 0:
            case 1001:
            case 10091:
            case 10072:
            case 10051:
                return "支付宝";
            case 1:
            case 1000:
            case 10090:
            case 10050:
            case 10071:
                return "微信";
            case 2:
                return "翼支付";
            case 3:
            case 3001:
                return payWay == OFFLINE_CASH_PAY.getIndex() ? "现金" : StringUtils.isNotBlank(payMethod) ? payMethod : "线下支付";
            case 1002:
            case 10073:
                return "全民付";
            case 1005:
            case 10053:
            case 10093:
            case 1007:
                return "线上支付";
            case 10052:
            case 10092:
                return "银联";
            case 1004:
            case 1008:
            case 1003:
                return "银行卡";

            case 1006:
                return "预付卡";
            default:
                return "在线支付";
        }
    }

    /**
     * 银商的onLinePayWay   0001微信，0002支付宝，0003银联，其余为默认的B扫C支付
     */
    public static int getOnlinePayWayFromUms(String onLinePayWay) {
        // Null and any other value give the default 1005.
        if ("0001".equals(onLinePayWay)) {
            return UMS_QMFPLUGIN_POSMPAY_WX.getIndex();
        } else if ("0002".equals(onLinePayWay)) {
            return UMS_QMFPLUGIN_POSMPAY_ALI.getIndex();
        } else if ("0003".equals(onLinePayWay)) {
            return UMS_QMFPLUGIN_POSMPAY_UNION.getIndex();
        } else {
            return UMS_QMFPLUGIN_POSMPAY.getIndex();
        }
    }

    public static boolean payOnline(int payWay) {
        // B-scan-C codes return false before any lookup; any other code without a constant makes
        // getPayWay throw. For example 1000 gives true, 1005 gives false, and 99 throws
        // NullPointerException.
        if (isBScanCPay(payWay)) {
            return false;
        } else {
            switch (PayWayFromService.getPayWay(payWay)) {
                case ALIPAY:
                case WX_PAY:
                case UMS_WX:
                case UMS_ALI:
                    return true;
                default:
                    return false;
            }
        }
    }

    //B扫C
    public static boolean isBScanCPay(int payWay) {
        // && binds tighter than ||, so the 10050 to 10053 range test is evaluated as one term.
        return payWay == UMS_QMFPLUGIN_BANKCARD.getIndex()
                || payWay == UMS_QMFPLUGIN_POSMPAY.getIndex()
                || payWay >= UMS_QMFPLUGIN_POSMPAY_WX.getIndex() && payWay <= UMS_QMFPLUGIN_POSMPAY_UNKNOW.getIndex()
                || payWay == UMS_QMFPLUGIN_PREPAIDCARD.getIndex();
    }

    //C扫B
    public static boolean isCScanBPay(int payWay) {
        return payWay == PayWayFromService.UMS_WX.getIndex()//银商微信
                || payWay == PayWayFromService.UMS_ALI.getIndex()//银商支付宝
                || payWay == PayWayFromService.UMS_QMFWEB.getIndex()//银商web
                || payWay == PayWayFromService.UMS_QMFJS.getIndex();//银商全民付
    }

    public static boolean isCash(int payWay) {
        // OFFLINE_PAY counts as cash here along with OFFLINE_CASH_PAY, whatever method text the
        // payment recorded.
        if (payWay == PayWayFromService.OFFLINE_PAY.getIndex()
                || payWay == PayWayFromService.OFFLINE_CASH_PAY.getIndex()) {
            return true;
        } else {
            return false;
        }
    }
}
