/*
 * Makes random UUID strings with the dashes removed, and can retry until String.hashCode is
 * positive or negative.
 */
package cn.ixtavel.cashregister.db.utils;

import java.util.UUID;

/**
 * UUID的生产工厂
 */

public class UUIDFactory {
    /**
     * 直接产生去掉横线的uuid字符串
     *
     * @return
     */
    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 生成一个hashCode大于0的uuid
     *
     * @return
     */
    public static String generatePositiveUUID() {
        String uuid;
        do {
            uuid = generateUUID();
        } while (uuid.hashCode() <= 0);
        return uuid;
    }

    /**
     * 生成一个hashCode小于0的uuid
     *
     * @return
     */
    public static String generateNegativeUUID() {
        String uuid;
        do {
            uuid = generateUUID();
        } while (uuid.hashCode() >= 0);
        return uuid;
    }
}
