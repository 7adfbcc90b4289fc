/*
 * Converts money between fen (hundredths) and yuan. The `changeFtoY` and `formatFen2Yuan` families
 * divide by 100 with BigDecimal. The string-returning `formatFen2yuan` methods format `fen2yuan`
 * output with DecimalFormat. The yuan-to-fen methods multiply by 100. Most overloads only
 * normalize their argument and delegate to a string-based or long-based version.
 */
package cn.ixtavel.cashregister.db.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyFormatUtil {

    /**
     * 用于将金额的分转换为元；
     *
     * @deprecated
     */
    @Deprecated
    public static double changeFtoY(Integer amount) throws Exception {
        if (amount == null) {
            return 0;
        }
        // Dividing by 100 always terminates, so `divide` without a scale cannot throw here; 1234
        // becomes 12.34.
        double money = BigDecimal.valueOf(amount.intValue()).divide(new BigDecimal(100)).doubleValue();
        return money;
    }

    /**
     * 用于将金额的分转换为元；
     *
     * @deprecated
     */
    @Deprecated
    public static double changeFtoY(Double amount) throws Exception {
        if (amount == null) {
            return 0;
        }
        double money = BigDecimal.valueOf(amount.doubleValue()).divide(new BigDecimal(100)).doubleValue();
        return money;
    }

    /**
     * 用于将金额的分转换为元；
     *
     * @deprecated
     */
    @Deprecated
    public static double changeFtoY(long amount) throws Exception {
        double money = BigDecimal.valueOf(amount).divide(new BigDecimal(100)).doubleValue();

        return money;
    }

    /**
     * 用于将金额的元转换为分
     */
    public static int changeYtoF(String amount) {
        if (amount == null)
            return 0;
        // `new BigDecimal` rejects non-numeric text with `NumberFormatException`, and `intValue`
        // drops any fraction of a fen, so "12.345" gives 1234.
        BigDecimal bdAmount = new BigDecimal(amount);
        int money = bdAmount.multiply(new BigDecimal(100)).intValue();
        return money;
    }

    /**
     * 元转化为分
     */
    @Deprecated
    public static long yuan2fen(double yuan) {
        // `Math.round` absorbs binary error: 0.29 * 100 is 28.999999999999996, which rounds to 29.
        return Math.round(yuan * 100);
    }

    /**
     * 分转化为元
     */
    @Deprecated
    public static double fen2yuan(long fen) {
        // Dividing by 100.0 forces floating-point division, so 150 gives 1.5 rather than 1.
        return fen / 100.0;
    }

    @Deprecated
    public static String formatFen2yuan(Long fen) {
        fen = fen == null ? 0 : fen;
        // The pattern `#0.00` prints two decimals and at least one integer digit, so 5 fen becomes
        // "0.05" and null becomes "0.00".
        DecimalFormat db = new DecimalFormat("#0.00");
        return db.format(fen2yuan(fen));
    }

    @Deprecated
    public static String formatFen2yuan(Integer fen) {
        fen = fen == null ? 0 : fen;
        DecimalFormat db = new DecimalFormat("#0.00");
        return db.format(fen2yuan(fen));
    }

    @Deprecated
    public static String formatFen2yuan(Integer fen, int decimalsSize) {
        fen = fen == null ? 0 : fen;
        DecimalFormat db = new DecimalFormat("#0.00");
        // A `decimalsSize` below 2 also lowers the minimum, because DecimalFormat keeps the
        // minimum no larger than the maximum; 150 fen with `decimalsSize` 1 prints "1.5".
        db.setMaximumFractionDigits(decimalsSize);
        return db.format(fen2yuan(fen));
    }

    @Deprecated
    public static String formatYuan2fen(Double yuan) {
        yuan = yuan == null ? 0 : yuan;
        // "#" prints the rounded fen with no decimals; 12.5 yuan gives "1250".
        DecimalFormat db = new DecimalFormat("#");
        return db.format(yuan2fen(yuan));
    }

    public static BigDecimal formatFen2Yuan(String moneyFen) {
        BigDecimal fen = new BigDecimal(moneyFen);
        BigDecimal divisor = new BigDecimal(100);
        // The quotient keeps the smallest scale that holds it exactly, so "150" gives 1.5 and
        // "100" gives 1.
        BigDecimal result = fen.divide(divisor);
        return result;
    }

    public static BigDecimal formatFen2Yuan(String moneyFen, int scale) {
        BigDecimal fen = new BigDecimal(moneyFen);
        BigDecimal divisor = new BigDecimal(100);
        // `setScale` with `HALF_UP` rounds the exact quotient, e.g. "155" with scale 1 is 1.55,
        // which becomes 1.6.
        BigDecimal result = fen.divide(divisor).setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result;
    }

    public static BigDecimal formatFen2Yuan(int moneyFen) {
        return formatFen2Yuan(String.valueOf(moneyFen));
    }

    public static BigDecimal formatFen2Yuan(int moneyFen, int scale) {
        return formatFen2Yuan(String.valueOf(moneyFen), scale);
    }

    public static BigDecimal formatFen2Yuan(Integer moneyFen) {
        // A null Integer is treated as 0 fen.
        return formatFen2Yuan(String.valueOf(moneyFen == null ?0 : moneyFen));
    }

    public static BigDecimal formatFen2Yuan(Integer moneyFen, int scale) {
        return formatFen2Yuan(String.valueOf(moneyFen == null ?0 : moneyFen), scale);
    }

    public static BigDecimal formatFen2Yuan(double moneyFen) {
        // `String.valueOf` of a double may use exponent notation, such as 1.0E7, which BigDecimal
        // still parses.
        return formatFen2Yuan(String.valueOf(moneyFen));
    }

    public static BigDecimal formatFen2Yuan(double moneyFen, int scale) {
        return formatFen2Yuan(String.valueOf(moneyFen),scale);
    }

    public static BigDecimal formatFen2Yuan(long moneyFen) {
        return formatFen2Yuan(String.valueOf(moneyFen));
    }

    public static BigDecimal formatFen2Yuan(long moneyFen, int scale) {
        return formatFen2Yuan(String.valueOf(moneyFen),scale);
    }
}
