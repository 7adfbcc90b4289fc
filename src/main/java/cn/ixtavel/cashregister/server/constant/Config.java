/*
 * Fixed listening address and port, the maximum allowed data length (0x100000, that is 1048576),
 * and the protocol version byte 0x01.
 */
package cn.ixtavel.cashregister.server.constant;

public class Config {

    /***************************
    * 监听IP地址
    ************************/
    public static final String ADDRESS = "10.132.30.92";
    /***************************
    * 监听端口号
    ************************/
    public static final int PORT = 8838;
    /**
    * 允许的数据最大长度
    */
    public static final int ALLOWED_MAX_DATA_LENGTH = 0x100000;
    /**
    * 版本号
    */
    public static final byte version = 0x01;
}
