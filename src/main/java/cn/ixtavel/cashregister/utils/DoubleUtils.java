package cn.ixtavel.cashregister.utils;

import java.math.BigDecimal;
import java.math.MathContext;

public class DoubleUtils {

    /**
     * 计算折扣，
     * 折扣公式=原金额*折扣/10
     */
    public static BigDecimal computeDiscount(double originalMoney, double discount) {
        // BigDecimal.valueOf(double) uses the double's decimal string form, and rounding to scale 0 settles it.
        // Example: 155 at 8.5 gives 131.75, which rounds to 132.
        BigDecimal moneyDecimal = BigDecimal.valueOf(originalMoney);
        BigDecimal discountDecimal = BigDecimal.valueOf(discount);
        return moneyDecimal.multiply(discountDecimal.divide(new BigDecimal(10))).setScale(0, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal multiply(double a, double b) {
        BigDecimal bigDecimal = new BigDecimal(a);
        return bigDecimal.multiply(new BigDecimal(b));
    }

    public static BigDecimal divider(double a, double b) {
        BigDecimal bigDecimal = new BigDecimal(a);
        // A quotient that does not terminate, for example 1 / 3, is rounded to 34 significant
        // digits; a terminating one of up to 34 digits, such as 582 / 100, stays exact.
        return bigDecimal.divide(new BigDecimal(b), MathContext.DECIMAL128);
    }
    /**
     * Null operands count as zero, so safeAdd(null) returns ZERO.
     */
    public static BigDecimal safeAdd(BigDecimal b1, BigDecimal... bn) {
        if (b1 == null) {
            b1 = BigDecimal.ZERO;
        }
        if (bn != null) {
            for (BigDecimal b : bn) {
                b1 = b1.add(b == null ? BigDecimal.ZERO : b);
            }
        }
        return b1;
    }

    /**
     * isZero must not be null, because unboxing it throws. When it is true, a negative result is
     * clamped to 0.
     */
    public static BigDecimal safeSubtract(Boolean isZero, BigDecimal b1, BigDecimal... bn) {
        BigDecimal r = b1 == null ? BigDecimal.ZERO : b1;
        if (bn != null) {
            for (BigDecimal b : bn) {
                r = r.subtract(b == null ? BigDecimal.ZERO : b);
            }
        }
        return isZero && r.compareTo(BigDecimal.ZERO) == -1 ? BigDecimal.ZERO : r;
    }
}
