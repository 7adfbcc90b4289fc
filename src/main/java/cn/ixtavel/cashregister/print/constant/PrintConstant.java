/*
 * Groups print-related constants into nested holder classes: broadcast action names, intent extra
 * keys, text-size codes, auto-print flags, receipt formats, print target types, connection status
 * codes and print methods. There are no methods or mutable state; every value is a static final
 * compile-time constant, so Java copies it into each class that uses it, and changing a value
 * means recompiling those classes too. Several nested classes reuse the same numbers for different
 * meanings, so a value is only meaningful together with the class it came from.
 */
package cn.ixtavel.cashregister.print.constant;

/**
 * @Description: 打印相关常量
 **/
public class PrintConstant {

    public static final String KEY_PW = "KEY_PW_PLACEHOLDER";

    /**
     * 打印消息类型
     *
     */
    public static class Action {
        /** USB状态变化广播 */
        public static final String USB_STATE = "android.hardware.usb.action.USB_STATE";

        /**
         * Unlike the other printer actions, this name uses underscores instead of the dotted
         * action.printer prefix, so a receiver matching on that prefix would not catch it.
         */
        public static final String ACTION_PRINTER_RETURN_DATA = "action_printer_return_data";

        /**
         * Android自动发现打印机
         */
        public static final String ACTION_PRINTER_CONNECTION_AUTO = "action.printer.connection.auto";
        /**
         * 自动发现的打印机连接成功的广播
         */
        public static final String ACTION_PRINTER_CONNECTION_AUTO_DONE = "action.printer.connection.auto.done";
        /**
         * 用户自定义打印机连接
         */
        public static final String ACTION_PRINTER_CONNECTION_USER = "action.printer.connection.user";
        /**
         * 重连
         */
        public static final String ACTION_PRINTER_CONNECTION_RECONN = "action.printer.connection.reconn";
        /**
         * 链接恢复到默认不做打印
         */
        public static final String ACTION_PRINTER_CONNECTION_DEFAULT = "action.printer.connection.default";
        /**
         * 检查打印机连接状态
         */
        public static final String ACTION_PRINTER_CONNECTION_CHECK = "action.printer.connection.check";
        /**
         * 启动调用
         */
        public static final String ACTION_PRINTER_CONNECTION_START = "action.printer.connection.start";
        /**
         * 结束调用
         */
        public static final String ACTION_PRINTER_CONNECTION_STOP = "action.printer.connection.stop";
    }

    /**
     * intent extra相关
     */
    public static class Extra { 
        /**
         * Extra keys are plain strings; the sender and the receiver of an intent must use these
         * exact constants for the values to be found.
         */
        public static final String EXTRA_PRINTER_STATUS = "extra_printer_status";
        public static final String EXTRA_PRINTER_ID = "extra_printer_id";
        public static final String EXTRA_PRINTER_RETURN_DATA = "extra_printer_return_data";
    }

    /**
     * 打印文本的样式
     */
    public static class PrintTextSize {
        // 标准字体
        public static final int PRINT_STANDARD_SIZT = 0x00;
        // 倍宽
        public static final int PRINT_2W_SIZE = 0x01;
        // 倍高
        public static final int PRINT_2H_SIZE = 0x02;
        // 倍宽倍高
        public static final int PRINT_LARGE_SIZE = 0x03;
    }

    /**
     * 自动打印类型
     */
    public static class AutoPrint {
        /**
         * The kitchen and customer flags share the same "1" and "0" strings, so a stored value
         * alone does not say which setting it belongs to. Values read back from storage or
         * preferences are different String instances, so compare them with equals rather than ==.
         */
        public static final String AUTO_PRINT_KITCHEN_OK = "1";
        public static final String AUTO_PRINT_KITCHEN_NO = "0";
        public static final String AUTO_PRINT_CUSTOM_OK = "1";
        public static final String AUTO_PRINT_CUSTOM_NO = "0";
    }

    /**
     * 单据打印的样式
     */
    public static class Printformat {
        /** 小票58mm,默认样式 */
        public static final int PRINT_FORMAT_58_DEFAULT = 0x01;
        /** 小票 58mm，大字体 */
        public static final int PRINT_FORMAT_58_BIG = 0x02;
        /** 一维 80mm */
        public static final int PRINT_FORMAT_80_DEFAULT = 0x11;
        /** 二维 80mm */
        public static final int PRINT_FORMAT_80_NEW = 0x12;
    }

    /**
     * 客显、厨打打印类型
     */
    public static class PrintType {
        /**
         * 客显打印
         */
        public static final int PRINT_TYPE_CUSTOM = 0x01;
        /**
         * 厨打打印
         */
        public static final int PRINT_TYPE_KITCHEN = 0x02;
        /**
         * 客显+厨打
         */
        public static final int PRINT_TYPE_BOTH = 0x03;

        /**
         * CUSTOM 0x01 and KITCHEN 0x02 combine bitwise into BOTH 0x03, but NO 0x04 and LABEL 0x05
         * do not follow that pattern; for example, 0x05 has the CUSTOM bit set. Compare these
         * codes for equality instead of masking bits.
         */
        public static final int PRINT_TYPE_NO = 0x04;

        /**
         * Label is 0x05 here but 0x03 in PrintCustomOrKitchen, which is the same number as
         * PRINT_TYPE_BOTH in this class, so codes from the two classes must not be mixed.
         */
        public static final int PRINT_TYPE_LABEL = 0x05;
    }

    /**
     * 判断是客显打印还是厨打打印
     */
    public static class PrintCustomOrKitchen {
        /**
         * Custom and kitchen match PrintType's 0x01 and 0x02; only the label code differs between
         * the two classes.
         */
        public static final int PRINT_TYPE_CUSTOM = 0x01;
        public static final int PRINT_TYPE_KITCHEN = 0x02;
        /** 二联打印 标签 **/
        public static final int PRINT_TYPE_LABEL = 0x03;
    }

    /**
     * Codes run from 0 to 2. An int field that was never set is 0 and so already reads as
     * PRINT_STATUS_DEFAULT.
     */
    public static class PrintStatus {
        public final static int PRINT_STATUS_DEFAULT = 0;// 重置后默认情况
        public final static int PRINT_STATUS_SUCCESS = 1;// 连接成功
        public final static int PRINT_STATUS_FAILED = 2;// 连接失败
    }

    /**
     * 自动打印方式
     */
    public static class PrintMethod {
        /**
         * 手动打印，厨打打印
         */
        public static final int PRINT_MANUAL_KITCHEN = 0x00;
        /**
         * 手动打印，客打打印
         */
        public static final int PRINT_MANUAL_CUSTOM = 0x01;
        /**
         * 自动打印，结账打印
         */
        public static final int PRINT_AUTO_AFTER_PAY = 0x02;
        /**
         * 自动打印的厨打打印，被扫自动打印
         */
        public static final int PRINT_AUTO_MICRO_PAY = 0x03;
        /**
         * 自动打印，扫码支付的自动打印
         */
        public static final int PRINT_AUTO_STILL_PAY = 0x04;
        /**
         * 自动打印，计价秤付款时打印客显小票
         */
        public static final int PRINT_AUTO_CUSTOM_AFTER_WEIGH = 0x05;
        /**
         * 自动打印，计价秤付款时打印厨打小票
         */
        public static final int PRINT_AUTO_KITCHEN_AFTER_WEIGH = 0x06;
        /**
         * 自动打印，计价秤点击称重打印厨打小票
         */
        public static final int PRINT_UNWEIGH_KITCHEN = 0x07;
        /**
         * 自动打印，计重秤点击称重打印厨打小票
         */
        public static final int PRINT_NOWEIGH_KITCHEN = 0x08;
        /**
         * 手动打印，打印外卖厨打
         */
        public static final int PRINT_MANUAL_TAKEOUT_KITCHEN = 0x09;
        /**
         * 手动打印，打印外卖客打
         */
        public static final int PRINT_MANUAL_TAKEOUT_CUSTOM = 0x0a;
        /**
         * 外卖自动打印-外卖厨打打印，外卖自动发起厨打
         */
        public static final int PRINT_AUTO_TAKEOUT = 0x0b;
    }
}
