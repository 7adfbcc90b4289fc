package cn.ixtavel.cashregister.print.utils;

import java.util.Vector;

/**
 * 标签打印（TSC指令）用到的工具
 */
public class LabelUtils {

    /**
     * 开关，值即指令中的参数
     */
    public enum ENABLE {
        ON("ON");

        private final String value;

        ENABLE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Vector<Byte>转成byte[]
     */
    public static byte[] ByteTo_byte(Vector<Byte> vector) {
        byte[] data = new byte[vector.size()];
        for (int i = 0; i < vector.size(); i++) {
            data[i] = vector.get(i);
        }
        return data;
    }
}
