/*
 * Holds shared constants for the app: preference keys, printer and paper labels, broadcast action
 * strings, payment codes, and status codes for desks, orders and customer screens. Two static
 * helpers read stored settings through PreferenceUtils with the application context. The nested
 * classes only group constants, and no member holds mutable state.
 */
package cn.ixtavel.cashregister.utils;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;

public class Constant {
    /**
     * Name of the SharedPreferences file this key set is stored in.
     */
    public static final String SHARED_PREFERENCE_NAME = "DEVICE_SHARED";
    public static final String GGSY_PRODUCT = "ggcashier";

    /**
     * The Chinese label strings are display values, so the UI compares against them and must use
     * exactly these characters.
     */
    public static final String NOT_PRINT = "不打印";
    public static final String PRINT_FORMAT_ONE_DISH = "一菜一单";
    public static final String PRINT_FORMAT_STANDARD = "标准";
    public static final String PRINTER_PAPER = "小票打印机";
    public static final String PRINTER_LABEL = "标签打印机";
    public static final String PAPER_58 = "58mm";
    public static final String PAPER_80 = "80mm";
    public static final String MEAL_COMBO = "精选套餐";
    public static final String SPECIAL_PRICE_DISH = "特价菜";
    /**
     * These action strings identify app broadcasts; sender and receiver must use the same string.
     */
    public static final String OPNE_ORDER_DETAIL = "com.ixtavel.android.ggsy.opne_order_detail";
    public static final String HIDE_NET_ERRO = "com.ixtavel.android.ggsy.hide_net_erro";
    public static final String SHOW_NET_ERRO = "com.ixtavel.android.ggsy.show_net_erro";
    public static final String SURE_ORDER = "com.ixtavel.android.ggsy.sure_order";
    /**
     * This action string has a prefix different from the three actions above.
     */
    public static final String FONT_SIZE_RECEIVER_ACTION = "com.channelsoft.android.ggsj.PrintFontSizeChange";
    public static final String FONT_BIG = "大";
    public static final String FONT_STANDARD = "标准";
    public static final String PAY_PRE = "1006";
    /**
     * The value is kept exactly as written, and callers pass it on unchanged.
     */
    public static final String KEY_PW = "KEY_PASSWORD_PLACEHOLDER";//key的密码
    public static final String PAY_SCAN_QR = "POSMPAY";
    public static final String PAY_BANKCARD = "BANKCARD";
    public static final String LABEL_40_30 = "40*30";
    public static final String LABEL_50_30 = "50*30";
    public static final String LABEL_60_40 = "60*40";
    public static final String EMULATOR_DEVICE_ID = "EMULATOR_DEVICE_ID";//默认的模拟器id
    /**
     * Preference key; its stored value is one of the two mode codes defined just below.
     */
    public static final String CASHIER_MODE_KEY = "cashier_mode";//收银模式
    /**
     * Mode values are stored as strings, so they must be compared as "1" and "2" rather than as
     * ints.
     */
    public static final String CASHIER_MODE_CASHIDER = "1";//收银机模式
    public static final String CASHIER_MODE_DESK = "2";//餐桌模式

    public static final String REQUEST_PERMERSSION = "request_permerssion";

    //---------------------------------------     ^-^     餐桌状态     ^-^     -----------------------------------------
    public static class DeskStatus {
        /**
         * Desk status codes start at 1000, so they do not collide with the small OrderStatu
         * values.
         */
        public static final int CAN_USE = 1000;//空闲
        public static final int USING = 1001;//有订单正在就餐
        public static final int RESERVE = 1004;//预定
    }

    /**
     * Per its comment, when this key is set, the company settings are fetched once more to pick up
     * the latest parameters.
     */
    public static final String CHANGE_ENT_SETTING_KEY = "change_ent_setting_key";//公司信息是否已更改，如更改，需请求一次更新时间间隔一只的接口用于获取最新的参数
    public static final String IS_OPNE_BOOK_FUN = "is_open_book_fun";//是否打开预定功能
    public static final String IS_OPNE_TAKE_OUT_FUN = "is_open_take_out_fun";//是否打开外卖功能

    //======================================= 旧的餐饮接口 =======================================
    public static class OldOrderStatu {
        //没有排号
        public static final String NO_SEAT = "00";
        //等待就餐
        public static final String NO_EAT = "01";
        //排号到店
        public static final String ARRIVE_SHOP = "05";
        //交易完成
        public static final String FINISH_ORDER = "06";
        //交易取消
        public static final String TRANSACTION_CANCEL = "10";

    }
    /**
     * Reads the "is_open_book" preference, not IS_OPNE_BOOK_FUN. It returns true only for the
     * exact string "1"; TextUtils.equals gives false for a missing (null) value.
     */
    public static boolean isOpenBook(){
        String isOpenBook  =  PreferenceUtils.getInstance(GlobalContext.getInstance()).get("is_open_book");
        return TextUtils.equals("1", isOpenBook);
    }
    /**
     * Same rule as isOpenBook, applied to the "is_take_out" preference: only "1" counts as
     * enabled, and a missing value means disabled.
     */
    public static boolean isHavetakeOut(){
        String isHaveDelivery  =  PreferenceUtils.getInstance(GlobalContext.getInstance()).get("is_take_out");
        return TextUtils.equals("1", isHaveDelivery);
    }
    public static class OrderStatu {
        /**
         * 0 means no order has been placed yet; -1 is kept separate for an unknown state.
         */
        public static final int NOT_ORDER = 0;//没有下单

        public static final int UN_KNOW = -1;//未知
        public static final int ORDERING = 1;//下单未确认
        public static final int RECEIVED = 2;//已确认
        public static final int FINISHED = 3;//已完成
        public static final int CANCEL = 4;//已取消
    }

    public static class EventBusStr {
        /**
         * These strings are event tags posted on an event bus. Per the comment, UPDATE_LIST is
         * sent together with the new order number.
         */
        public static final String UPDATE_LIST = "updateList";//更新账单榜单,最初在下单是发送，传送的字符串为新生产的订单号（下单有则更新，则让TabOrderFragment自动跳到其所在界面）
        public static final String UPDATE_ORDER_DETAIL = "update_order_detail";//更新账单详情，传送的字符串为订单号
        public static final String PRINT_AUTO = "print_auto_when_order_or_add";
        public static final String TURN_TO_ORDER_LIST = "turn_to_order_list";
        public static final String UPDATE_FIRST_TABLE = "update_first_table";
        public static final String UPDATE_FIRST_TABLE_AND_DIALOG = "update_first_table_and_dialog";
        public static final String UPDATE_MY_PRINTER = "update_my_printer";//切换了实际收银机数量，刷新收银机类型Fragment列表
        public static final String CHANGE_UPDATE_DETAIL_LABLE_TRUE = "change_update_detail_lable_true";//收银机状态为实际收银机数量时菜品详情是否更新，true为更新，反之则不用
        public static final String UPDATE_DELIVERY_LIST_AND_DETAIL = "update_delivery_list_and_detail";//更新外卖列表及详情
        public static final String UPDATE_COMPANY_INFO = "update_company_info";//更新公司信息，在修改公司信息后发送
        public static final String UPDATE_DESK_FRAGMENT_DATA = "update_desk_fragment_data";//更新餐桌数据
        public static final String DIALOG_FOR_UPDATE_APP_HIGH = "dialog_for_update_app_high";
        public static final String DIALOG_FOR_NOTICE_ARRIVE_ACCOUNT_TIME = "dialog_for_notice_arrive_account_time";
        public static final String DIALOG_FOR_UPDATE_APP_LOW = "dialog_for_update_app_low";
        public static final String UPDATE_ORDER_MODE = "update_order_mode";//更新订单模式（本地和后台）
        public static final String MORE_FRAGMENT_BACK_EVENT = "more_fragment_back_event";//返回按钮事件通知
        /**
         * Per its comment, sent when the account id fails a bill query, so the login screen is
         * opened again.
         */
        public static final String REQUEST_AUTH = "request_auth";//查询账单如确认预付款时，id错误，则调登录界面重新登录



    }
    //======================================= 顾客状态 =======================================
    public static class CustomStatus{
        /**
         * -1 is the state before any order; the values from 0 up follow the customer screens in
         * order.
         */
        public static final int CUSTOM_ORDER_NO = -1;   //当前未下单
        public static final int CUSTOM_ORDER_CHOOSE_DISH = 0;       //顾客点菜界面
        public static final int CUSTOM_ORDER_SHOW_DETAIL = 1;       //顾客账单详情界面
        public static final int CUSTOM_PAY_QNCODE = 2;
        public static final int CUSTOM_PAY_PAYMENT = 3;
        public static final int CUSTOM_PAY_QNCODE_ALL = 4;
        public static final int CUSTOM_PAY_PAYMENT_ALL = 5;
        public static final int CUSTOM_PAY_SUCCESS = 6;
    }
    /**
     * PayFunctionType is an inner, non-static class. Its static final String fields are
     * compile-time constants, so they can be read as Constant.PayFunctionType.NAME without
     * creating an instance.
     */
    public class PayFunctionType{

        /**
         * Each value is an exact command identifier passed to the payment device interface and
         * must be kept character for character.
         */
        public static final String UMS_DEVICE_CONNECT = "ums.device.connect.iertsl9s";//打开设备连接
        public static final String UMS_DEVICE_GET_ID = "ums.device.get.id.ounr0y6g";//获取设备ID
        public static final String UMS_DEVICE_PRINT = "ums.device.print.cpuhqbfa";//打印
        public static final String UMS_TRADE_CARD_NUM_GET = "ums.trade.card.num.get.o5ha1e8n";//卡号获取
        public static final String UMS_TRADE_PAY = "ums.trade.pay.wo8y2lsu";//交易确认
        public static final String UMS_TRADE_PAY_CANCEL = "ums.trade.pay.cancel.3swpkouq";//撤销
        public static final String UMS_TRADE_PREAUTH = "ums.trade.preauth.z1r1inf1";//预授权
        public static final String UMS_TRADE_PREAUTH_CANCEL = "ums.trade.preauth.cancel.q4nro9ty";//预授权撤销
        public static final String UMS_TRADE_PREAUTH_COMPLETE = "ums.trade.preauth.complete.ogkg8cf2";//预授权完成
        public static final String UMS_TRADE_PREAUTH_COMPLETE_CANCEL = "ums.trade.preauth.complete.cancel.z2nhgt43";//预授权完成撤销
        public static final String UMS_TRADE_QUERY_BALANCE = "ums.trade.query.balance.ow3rvadd3";//查询余额
        public static final String UMS_TRADE_QUERY_ORDER = "ums.trade.query.order.x4o1jmkb";//查询订单
        public static final String UMS_TRADE_REFUND = "ums.trade.refund.9sgcd6zo";//退货
        public static final String UMS_TRADE_RESUPPLY_VOUCHER = "ums.trade.resupply.voucher.57pxfv4r";//补打印凭证
        public static final String UMS_UTIL_CURRENT_ENV_CHECK = "ums.util.current.env.check.qfk1ok98";//功能检测
        public static final String UMS_UTIL_VERSION_CHECK = "ums.util.current.ver.check.lfgnek01";//版本检测



    }
    //打印机接口开始断开的时间节点
    public static final int PRINT_DISCONNECT_TIME_MAX = 30;

    /**
     * Per its comment, this is the limit on image size.
     */
    public static final int LIMIT_SIZE = 200;//图片大小限制
    /**
     * Caps the number of emergency log files kept on local storage.
     */
    public static final int MAX_LOG_FILE_COUNT = 30;//本地保存最大的紧急日志文件数量
}
