/*
 * Pairs each business-sector code with a Chinese display label for the catering, retail and other
 * sectors.
 */
package cn.ixtavel.cashregister.db.constant;

/**
 * Codes are strings, so compare them with equals, not with == or as numbers.
 */
public class TradeInfoConstants {
    /**
     * 餐饮行业
     */
    public static final String CY = "10";
    public static final String CY_DESC = "餐饮行业";
    /**
     * 零售行业
     */
    public static final String LS = "15";
    public static final String LS_DESC = "零售行业";
    /**
     * 其它行业
     */
    public static final String OTHER = "11";
    public static final String OTHER_DESC = "其它行业";
}
