package cn.ixtavel.cashregister.print.command;

/**
 * @Description: ESCPOS指令
 **/
public class QNPrintCommand {

    /**
     * ESC @ 初始化打印机，重置打印机, 清空数据缓冲区
     */
    private static final byte[] command_init = {0x1B, 0x40};
    /**
     * ESC ! n 选择打印模式
     */
    private static final byte[] command_standard_ASCII = {0x1B, 0x21, 0x00};
    /**
     * ESC ! sets the whole mode byte at once. This compressed mode (bit 0) and command_bold (bit
     * 3) replace each other rather than combine.
     */
    private static final byte[] command_compression_ASCII = {0x1B, 0x21, 0x01};
    /**
     * GS ! n 设置字符大小
     */
    private static final byte[] command_defalut = {0x1D, 0x21, 0x00};
    /**
     * In GS ! n, the high nibble is the width multiplier minus one and the low nibble is the
     * height multiplier minus one. So 0x11 gives 2x2 and 0x77 gives 8x8.
     */
    private static final byte[] command_doubleWH = {0x1D, 0x21, 0x11};
    private static final byte[] command_normal_size_3 = {0x1D, 0x21, 0x22};
    private static final byte[] command_normal_size_4 = {0x1D, 0x21, 0x33};
    private static final byte[] command_normal_size_5 = {0x1D, 0x21, 0x44};
    private static final byte[] command_normal_size_6 = {0x1D, 0x21, 0x55};
    private static final byte[] command_normal_size_7 = {0x1D, 0x21, 0x66};
    private static final byte[] command_normal_size_8 = {0x1D, 0x21, 0x77};
    /**
     * ESC ! n 选择加粗模式
     */
    private static final byte[] command_bold = {0x1B, 0x21, 0x08};
    /**
     * LF CR 打印并回车
     */
    private static final byte[] command_print = {0x0A, 0x0D, 0x00};
    /**
     * GS ! n 倍高
     */
    private static final byte[] command_N1 = {0x1D, 0x21, 0x01};
    /**
     * DLE EOT n 实时状态传输
     */
    public static final byte[][] controlCommands = {
        {0x10, 0x04, 0x02},
        /*
         * GS V m 打印并切纸 半切纸
         * GS V m 打印并切纸 全切纸
         */
        {0x1D, 0x56, 0x31},
        {0x1D, 0x56, 0x30},
        /*
         * ESC a n 选择打印对齐方式
         */
        {0x1B, 0x61, 0x01},
        {0x1B, 0x61, 0x00},
        /*
         * ESC p m t1 t2 Generate Pulse open box command
         */
        {0x1B, 0x70, 0x01, 0x02, 0x19}
    };
    /**
     * 获取打印机状态，若打印机断电或者未连接，将不会有状态返回
     */
    public static final int GET_PRINTER_STATE = 0x00;
    /**
     * GS V m 打印并切纸 半切纸
     * <br>
     * GS V m 打印并切纸 全切纸
     */
    public static final int PART_PAPER_CUT = 0x01;
    public static final int ALL_PAPER_CUT = 0x02;
    /**
     * ESC a n 选择打印对齐方式
     */
    public static final int LAYOUT_CENTER = 0x03;
    public static final int LAYOUT_LEFT = 0x04;
    /**
     * ESC p m t1 t2 Generate Pulse open box command
     */
    public static final int OPEN_MONEY_BOX = 0x05;

    /**
     * Position in this array is the lookup key, and it must match the values in PrintType. For
     * example, TYPE_BOLD = 11 selects command_bold at position 11. Inserting or removing an entry
     * shifts every later command.
     */
    private static final byte[][] printCommands = {
        command_init, 
        command_standard_ASCII,//标准ASCII
        command_compression_ASCII,//压缩ASCII
        command_defalut, 
        command_doubleWH, 
        command_normal_size_3,
        command_normal_size_4, 
        command_normal_size_5, 
        command_normal_size_6, 
        command_normal_size_7, 
        command_normal_size_8, 
        command_bold, 
        command_print, 
        command_N1,
    };

    /**
     * There is no range check. A type outside 0..13 throws ArrayIndexOutOfBoundsException. The
     * shared array itself is returned, so writing into it changes the command for every later
     * caller.
     */
    public static byte[] getPrintType(int type) {
        return printCommands[type];
    }

    /**
     * The type must be one of the constants 0..5 declared above. These follow the order of
     * controlCommands, and any other value throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] getControlCommand(int type) {
        return controlCommands[type];
    }

    /**
     * These values are indices into printCommands. TYPE_DEFAULT = 0 sends ESC @, which resets the
     * printer and clears its buffer. FONTSIZE_NORMALX1 = 3 sends GS ! 0, which is normal size, not
     * an enlargement.
     */
    public static class PrintType {
        /**
         * 默认
         */
        public static final int TYPE_DEFAULT = 0;
        /**
         * 标准ASCII
         */
        public static final int TYPE_STANDARD_ASCII = 1;
        /**
         * 压缩ASCII
         */
        public static final int TYPE_COMPRESSION_ASCII = 2;
        /**
         * 字体放大1倍
         */
        public static final int FONTSIZE_NORMALX1 = 3;
        /**
         * 字体放大2倍
         */
        public static final int FONTSIZE_NORMALX2 = 4;
        /**
         * 字体放大3倍
         */
        public static final int FONYSIZE_NORMALX3 = 5;
        /**
         * 字体放大4倍
         */
        public static final int FONYSIZE_NORMALX4 = 6;
        /**
         * 字体放大5倍
         */
        public static final int FONYSIZE_NORMALX5 = 7;
        /**
         * 字体放大6倍
         */
        public static final int FONYSIZE_NORMALX6 = 8;
        /**
         * 字体放大7倍
         */
        public static final int FONYSIZE_NORMALX7 = 9;
        /**
         * 字体放大8倍
         */
        public static final int FONYSIZE_NORMALX8 = 10;
        /**
         * 黑体
         */
        public static final int TYPE_BOLD = 11;
        /**
         * 打印
         */
        public static final int COMMAND_PRINT = 12;
        /**
         * 倍高
         */
        public static final int FONTSIZE_NORMALX2_HEIGHT = 13;
    }
}
