package cn.ixtavel.cashregister.utils;

/**
 * @desc:短信发送工具
 */
public class SmsUtils {

}
