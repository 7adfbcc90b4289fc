/*
 * Arithmetic helpers that combine two numbers through BigDecimal, then round the result with
 * `Math.round` to the nearest whole number, returned as a double.
 */
package cn.ixtavel.cashregister.db.utils;

import java.math.BigDecimal;
import java.math.MathContext;

import org.apache.commons.lang3.math.NumberUtils;

public class CurrencyUtils {

    /**
     * 小数点加法
     */
    public static double add(String lnum, String rnum) {
        // Text that `NumberUtils.isNumber` rejects yields 0 instead of an exception; otherwise
        // "1.2" plus "2.5" is 3.7, which rounds to 4.0.
        if(!NumberUtils.isNumber(lnum) || !NumberUtils.isNumber(rnum)) {
            return 0;
        }
        BigDecimal a = new BigDecimal(lnum);
        BigDecimal b = new BigDecimal(rnum);

        return Math.round(a.add(b).doubleValue());
    }

    public static double add(double lnum, double rnum) {
        // `new BigDecimal(double)` keeps the exact binary value of each double, so the sum is
        // exact before being rounded.
        BigDecimal a = new BigDecimal(lnum);
        BigDecimal b = new BigDecimal(rnum);

        return Math.round(a.add(b).doubleValue());
    }

    /**
     * 小数点乘法
     */
    public static double multiplication(String lnum, String rnum) {
        if(!NumberUtils.isNumber(lnum) || !NumberUtils.isNumber(rnum)) {
            return 0;
        }
        BigDecimal a = new BigDecimal(lnum);
        BigDecimal b = new BigDecimal(rnum);

        // Example: "2.5" times "3" is 7.5, which `Math.round` turns into 8.0.
        return Math.round(a.multiply(b).doubleValue());
    }

    public static double multiplication(double lnum, double rnum) {
        BigDecimal a = new BigDecimal(lnum);
        BigDecimal b = new BigDecimal(rnum);

        return Math.round(a.multiply(b).doubleValue());
    }

    public static double division(String lnum, String rnum) {
        if(!NumberUtils.isNumber(lnum) || !NumberUtils.isNumber(rnum)) {
            return 0;
        }
        BigDecimal a = new BigDecimal(lnum);
        BigDecimal b = new BigDecimal(rnum);
        // A zero divisor returns 0 rather than throwing. `DECIMAL64` limits the quotient to 16
        // digits, so non-terminating results such as 10/3 do not throw either; 10/3 then rounds to
        // 3.0.
        if(b.doubleValue() == 0) {
            return 0;
        }
        return Math.round(a.divide(b, MathContext.DECIMAL64).doubleValue());
    }
}
