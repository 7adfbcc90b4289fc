/*
 * Integer codes naming the message types the server exchanges with phones, plus a helper that
 * turns a code into a readable label. Each *_RESP constant, and REDUCE_DISH_REPS, equals its
 * request code with bit 31 set, so LOGIN 0x00001004 is answered as 0x80001004; as Java ints all
 * these reply codes are negative. The PUSH_* codes have no reply and select what PushUtils
 * broadcasts. Handlers answer with the reply code, as StoreInfoDealMsg does with
 * GET_STORE_INFO_RESP.
 */
package cn.ixtavel.cashregister.server.constant;

public class MsgType {
    /**
     * 手机登录公共区接口
     */
    public static final int LOGIN = 0x00001004;
    /**
     * As an int this is -2147479548, Integer.MIN_VALUE plus 0x1004; createMsgTypeStr names it
     * LOGIN_RESP.
     */
    public static final int LOGIN_RESP = 0x80001004;
    /**
     * 手机关闭连接接口
     */
    public static final int CLOSE = 0x00001003;
    /**
     * createMsgTypeStr has no case for this reply, so it is labelled with its signed decimal
     * value, -2147479549.
     */
    public static final int CLOSE_RESP = 0x80001003;
    /**
     * 手机端请求校验ID接口
     */
    @Deprecated
    public static final int REQUEST_AUTH = 0x00001001;
    /**
     * 手机点对点建立连接接口
     */
    public static final int CONNECT = 0x00001002;
    public static final int CONNECT_RESP = 0x80001002;
    /**
     * 结账服务器推送内容
     */
    public static final int PUSH_PAY_MSG = 0x00003000;
    /**
     * Push codes are sent by the server unprompted and have no reply constant;
     * PushUtils.sendPush(int) builds a message for this code, PUSH_PAY_MODE and
     * PUSH_BUSINESS_MODE, while PUSH_PAY_MSG reaches its default branch and sends nothing.
     */
    public static final int PUSH_DESK_STATUS = 0x00003001;
    public static final int PUSH_PAY_MODE = 0x00003002;
    public static final int PUSH_BUSINESS_MODE = 0x00003003;
    /**
     * 扫码购买服务器返回经营模式接口
     */
    public static final int SCAN_GGSC = 0x00000002;
    public static final int SCAN_GGSC_RESP= 0x80000002;
    /**
     * 手机发送心跳接口
     */
    public static final int HEART_BEAT = 0x00000001;
    /**
     * createMsgTypeStr labels the HEART_BEAT request rather than this reply, so this code comes
     * out as -2147483647.
     */
    public static final int HEART_BEAT_RESP = 0x80000001;
    /**
     * 获取店铺信息接口
     */
    public static final int GET_STORE_INFO = 0x00002001;
    /**
     * StoreInfoDealMsg sends this code both with a full store-info body on success and with a bare
     * FAILURE return code when reading the settings throws.
     */
    public static final int GET_STORE_INFO_RESP = 0x80002001;
    /**
     * 获取桌位信息接口
     */
    public static final int GET_TABLE_INFO = 0x00002002;
    public static final int GET_TABLE_INFO_RESP = 0x80002002;
    /**
     * 获取菜单接口
     */
    public static final int GET_MENU = 0x00002003;
    public static final int GET_MENU_RESP = 0x80002003;
    /**
     * 保存提交点菜订单接口
     */
    public static final int SUBMIT_ORDER = 0x00002004;
    public static final int SUBMIT_ORDER_RESP = 0x80002004;
    /**
     * 获取订单详情接口
     */
    public static final int GET_ORDER_DETAIL = 0x00002005;
    public static final int GET_ORDER_DETAIL_RESP = 0x80002005;
    /**
     * 获取订单列表接口
     */
    public static final int GET_ORDER_LIST = 0x00002006;
    public static final int GET_ORDER_LIST_RESP = 0x80002006;
    /**
     * 进入桌位
     */
    public static final int SEATED = 0x00002007;
    /**
     * 搜索订单列表接口
     */
    public static final int SEARCH_ORDER = 0x0000200b;
    public static final int SEARCH_ORDER_RESP = 0x8000200b;
    /**
     * 无位订单状态接口
     */
    public static final int NO_DESK_SEAT = 0x0000200c;
    public static final int NO_DESK_SEAT_RESP = 0x8000200c;
    /**
     * 拥有桌位接口
     */
    public static final int HAVE_DESK_SEAT = 0x0000200a;
    public static final int HAVE_DESK_SEAT_RESP = 0x8000200a;
    /**
     * 离店接口
     */
    public static final int LEAVE_SHOP = 0x00002009;
    public static final int LEAVE_SHOP_RESP = 0x80002009;
    /**
     * 添加点菜菜单
     */
    public static final int ADD_DISH = 0x00002008;
    public static final int ADD_DISH_RESP = 0x80002008;
    /**
     * 减点接口
     */
    public static final int REDUCE_DISH = 0x0000200e;
    /**
     * The name ends in REPS, and createMsgTypeStr reports it with that same spelling, so matching
     * on the label needs REDUCE_DISH_REPS.
     */
    public static final int REDUCE_DISH_REPS = 0x8000200e;
    /**
     * 订单表修改留言
     */
    public static final int SET_REMARK = 0x00002010;
    public static final int SET_REMARK_RESP = 0x80002010;
    /**
     * 查询订单留言
     */
    public static final int GET_REMARK = 0x00002011;
    public static final int GET_REMARK_RESP = 0x80002011;
    /**
     * 查询支付方式
     */
    public static final int GET_PAYMSG_BY_OID = 0x00002012;
    public static final int GET_PAYMSG_BY_OID_RESP = 0x80002012;
    /**
     * 查询支付方式
     */
    public static final int GET_PAYMSG_BY_PID = 0x00002013;
    public static final int GET_PAYMSG_BY_PID_RESP = 0x80002013;
    /**
     * 支付提交
     */
    public static final int SAVE_PAYMENT_B_C = 0x00002014;
    public static final int SAVE_PAYMENT_B_C_RESP = 0x80002014;
    /**
     * 支付提交
     */
    public static final int PAY_BY_C_B = 0x00002015;
    public static final int PAY_BY_C_B_RESP = 0x80002015;
    /**
     * 获取下级页面特出数量及优惠内容接口
     */
    public static final int GET_SPECIALDISH_COUPON = 0x00002016;
    public static final int GET_SPECIALDISH_COUPON_RESP = 0x80002016;
    /**
     * 减点接口
     */
    public static final int GET_AMOUNT_BY_REDUCE_DISH = 0x00002018;
    public static final int GET_AMOUNT_BY_REDUCE_DISH_RESP = 0x80002018;
    /**
     * 选择减点理由
     */
    public static final int GET_REASON_BY_TYPE = 0x00002019;
    public static final int GET_REASON_BY_TYPE_RESP = 0x80002019;
    /**
     * 修改密码接口
     */
    public static final int UPDATE_PASSWORD = 0x0000201a;
    public static final int UPDATE_PASSWORD_RESP = 0x8000201a;
    /**
     * 设置菜品重量
     */
    public static final int SET_DISH_WEIGHT = 0x0000201b;
    public static final int SET_DISH_WEIGHT_RESP = 0x8000201b;
    /**
     * 取消订单
     */
    public static final int CANCEL_ORDER = 0x0000200f;
    /**
     * CANCEL_ORDER's code 0x200f fits between REDUCE_DISH 0x200e and SET_REMARK 0x2010 although it
     * is declared near the end; check every existing value before adding a code, since two
     * constants with one value cannot both be case labels in one switch.
     */
    public static final int CANCEL_ORDER_RESP = 0x8000200f;
    /**
     * 没有点餐进入排号系统
     */
    public static final int GET_BOOK_TABLE_INFO = 0x0000201c;
    public static final int GET_BOOK_TABLE_INFO_RESP = 0x8000201c;
    /**
     * 扫码支付
     */
    public static final int GET_PAY_INFO = 0x0000201d;
    /**
     * A reply code gets a name from createMsgTypeStr only after a case is added for it there;
     * until then its signed decimal value is used.
     */
    public static final int GET_PAY_INFO_RESP = 0x8000201d;


    /**
     * Builds a label for a message code: it starts from the code's decimal text and lets three
     * switches in turn overwrite it with a name. Each code matches at most one case across the
     * three, so their order does not change the result. For example GET_MENU_RESP yields
     * "GET_MENU_RESP", while the request GET_MENU (0x00002003) yields "8195".
     */
    public static String createMsgTypeStr(int requestType) {
        String msgTypeStr;
        // String concatenation gives signed decimal, not hex, so reply codes with bit 31 set come
        // out negative.
        msgTypeStr = requestType + "";
        // Heartbeat request and the basic store, table, menu, order and order-list replies.
        switch (requestType) {
            case MsgType.HEART_BEAT:
                msgTypeStr = "HEART_BEAT";
                break;
            case MsgType.GET_STORE_INFO_RESP:
                msgTypeStr = "GET_STORE_INFO_RESP";
                break;
            case MsgType.GET_TABLE_INFO_RESP:
                msgTypeStr = "GET_TABLE_INFO_RESP";
                break;
            case MsgType.GET_MENU_RESP:
                msgTypeStr = "GET_MENU_RESP";
                break;
            case MsgType.SUBMIT_ORDER_RESP:
                msgTypeStr = "SUBMIT_ORDER_RESP";
                break;
            case MsgType.GET_ORDER_DETAIL_RESP:
                msgTypeStr = "GET_ORDER_DETAIL_RESP";
                break;
            case MsgType.GET_ORDER_LIST_RESP:
                msgTypeStr = "GET_ORDER_LIST_RESP";
                break;
            default:
                break;
        }
        // No default here: an unmatched code keeps whatever the first switch left, a name or the
        // decimal text.
        switch (requestType) {
            case MsgType.SEARCH_ORDER_RESP:
                msgTypeStr = "SEARCH_ORDER_RESP";
                break;
            case MsgType.NO_DESK_SEAT_RESP:
                msgTypeStr = "NO_DESK_SEAT_RESP";
                break;
            case MsgType.HAVE_DESK_SEAT_RESP:
                msgTypeStr = "HAVE_DESK_SEAT_RESP";
                break;
            case MsgType.LEAVE_SHOP_RESP:
                msgTypeStr = "LEAVE_SHOP_RESP";
                break;
            case MsgType.ADD_DISH_RESP:
                msgTypeStr = "ADD_DISH_RESP";
                break;
            case MsgType.REDUCE_DISH_REPS:
                msgTypeStr = "REDUCE_DISH_REPS";
                break;
            case MsgType.CANCEL_ORDER_RESP:
                msgTypeStr = "CANCEL_ORDER_RESP";
                break;
            case MsgType.SET_REMARK_RESP:
                msgTypeStr = "SET_REMARK_RESP";
                break;
            case MsgType.GET_REMARK_RESP:
                msgTypeStr = "GET_REMARK_RESP";
                break;
            case MsgType.GET_PAYMSG_BY_OID_RESP:
                msgTypeStr = "GET_PAYMSG_BY_OID_RESP";
                break;
            case MsgType.GET_PAYMSG_BY_PID_RESP:
                msgTypeStr = "GET_PAYMSG_BY_PID_RESP";
                break;
            case MsgType.SAVE_PAYMENT_B_C_RESP:
                msgTypeStr = "SAVE_PAYMENT_B_C_RESP";
                break;
            case MsgType.PAY_BY_C_B_RESP:
                msgTypeStr = "PAY_BY_C_B_RESP";
                break;
                   case MsgType.GET_SPECIALDISH_COUPON_RESP:
                        msgTypeStr = "GET_SPECIALDISH_COUPON_RESP";
                        break;
            case MsgType.GET_AMOUNT_BY_REDUCE_DISH_RESP:
                msgTypeStr = "GET_AMOUNT_BY_REDUCE_DISH_RESP";
                break;
            case MsgType.GET_REASON_BY_TYPE_RESP:
                msgTypeStr = "GET_REASON_BY_TYPE_RESP";
                break;
            case MsgType.UPDATE_PASSWORD_RESP:
                msgTypeStr = "UPDATE_PASSWORD_RESP";
                break;
            case MsgType.SET_DISH_WEIGHT_RESP:
                msgTypeStr = "SET_DISH_WEIGHT_RESP";
                break;
            case MsgType.GET_BOOK_TABLE_INFO_RESP:
                msgTypeStr = "GET_BOOK_TABLE_INFO_RESP";
                break;
            case MsgType.GET_PAY_INFO_RESP:
                msgTypeStr = "GET_PAY_INFO_RESP";
                break;
        }
        switch (requestType) {
            // CONNECT_RESP and LOGIN_RESP each get their own label, so connect and login replies
            // stay distinct in logs.
            case MsgType.CONNECT_RESP:
                msgTypeStr = "CONNECT_RESP";
                break;
            case MsgType.LOGIN_RESP:
                msgTypeStr = "LOGIN_RESP";
                break;
        }
        // Never null, because every path assigns at least the decimal text.
        return msgTypeStr;
    }
}
