/*
 * Integer result codes that replies carry to tell the phone how a request ended. SUCCESS is 200
 * and FAILURE is -1, as StoreInfoDealMsg sends them; a few small codes cover parse errors, empty
 * parameters and a missing login, connection and login failures sit under 0x0001xxxx, and
 * data-handling failures under 0x0002xxxx. Several constants share one value, for example
 * ORDER_STATUS_ERROR and REDUCE_DISH_ORDER_IS_NULL are both 0x000200E3, and REFUND_DISH_ERROR
 * equals REDUCE_DISH_PARAM_IS_NULL, so the number alone does not tell the receiver which of them
 * was meant.
 */
package cn.ixtavel.cashregister.server.constant;

/**
 * Only static constants and no state; the values are what clients receive in a reply's return
 * code, so changing one changes what existing clients see for that outcome. Two constants that
 * share a value cannot both be case labels of one switch, so code that branches on these results
 * can test only one of each such pair.
 */
public class ReturnCode {
    /**
     * 请求成功
     */
    public static final int SUCCESS = 200;
    /**
     * 请求失败
     */
    public static final int FAILURE = -1;
    /**
     * 解析Protobuf时出现异常
     */
    public static final int PARSING_EXCEPTION = 1;
    /**
     * 参数为空
     */
    public static final int PARAMS_IS_NULL = 2;
    /**
     * 用户未登录，设置失败
     */
    public static final int SET_FAIL_GGCS_NO_LOGIN = 3;
    //登录操作的错误信息code
    /**
     * 登录公共区失败
     */
    public static final int CONNECT_REFUSE = 0x00010011;
    /**
     * 登录成功之后才可以进行其他的業务操作
     */
    public static final int CONNECT_REFUSE_NO_LOGIN = 0x00010012;
    /**
     * 用户名不存在
     */
    public static final int LOGIN_NO_USER = 0x00010031;
    /**
     * 密码输入错误
     */
    public static final int LOGIN_ERROR_PASSWORD = 0x00010032;
    /**
     * 用户未登录，进行业务操作失败
     */
    public static final int LOGIN_GGCS_NO_LOGIN = 0x00010034;
    /**
     * 手机端登录信息为空
     */
    public static final int LOGIN_NULL = 0x00010033;
    /**
     * 手机点对点建立连接失败，protobuf版本不兼容
     */
    public static final int PROTO_NOT_COMPATIBLE = 0x00010023;
    /**
     * 手机点对点建立连接失败，已经登录，不能重复登录
     */
    public static final int LOGIN_LASED = 0x00010022;
    /**
    * 扫码购买验证失败
    */
    public static final int NOT_AUTHORIZED_DEVICE = 0x00010021;
    // 数据处理的错误信息code
    /**
     * 保存订单失败
     */
    public static final int SAVE_ORDER_FAIL = 0x00020043;
    /**
     * 保存加菜信息失败
     */
    public static final int SAVE_ADD_DISH_FAIL = 0x00020085;
    /**
     * 不是主订单
     */
    public static final int IS_NOT_MAIN_ORDER = 0x000200E6;
    /**
     * 获取店铺信息错误
     */
    public static final int GET_STORE_MSG_DATA_ERROR = 0x00020011;
    /**
     * 获取桌位信息错误
     */
    public static final int GET_TABLE_MSG_DATA_ERROR = 0x00020021;
    /**
     * 获取菜单信息错误
     */
    public static final int GET_MENU_ERRO = 0x00020031;
    /**
     * 获取菜单信息错误
     */
    public static final int GET_MENU_FAIL = 0x00020032;
    /**
     * 提交订单错误
     */
    public static final int CREATE_ORDER_ERRO = 0x00020041;
    /**
     * 请求参数为空
     */
    public static final int PARAMETER_IS_NULL = 0x00020042;
    /**
     * 获取订单参数为空
     */
    public static final int GET_ORDER_PARAM_IS_NULL = 0x00020051;
    /**
     * 获取订单出现异常
     */
    public static final int GET_ORDER_SERVER_ERROR = 0x00020052;
    /**
     * 空位进入操作失败
     */
    public static final int NO_DESK_SEAT_ERROR = 0x000200C1;
    /**
     * 空位进入操作订单状态不正确
     */
    public static final int NO_DESK_SEAT_STATUS_ERROR = 0x000200C2;
    /**
     * 拥有桌位操作失败
     */
    public static final int HAVE_DESK_SEAT_ERROR = 0x000200A1;
    /**
     * 拥有桌位操作订单状态错误
     */
    public static final int HAVE_DESK_SEAT_ORDER_STATUS_ERROR = 0x000200A2;
    /**
     * 搜索订单参数为空
     */
    public static final int SEARCH_ORDER_LIST_PARAM_IS_NULL = 0x000200B1;
    /**
     * 搜索订单出现异
     */
    public static final int SEARCH_ORDER_LIST_SERVER_ERROR = 0x000200B2;
    /**
     * 获取订单参数为空
     */
    public static final int GET_ORDER_LIST_PARAM_IS_NULL = 0x00020061;
    /**
     * 获取订单出现异常
     */
    public static final int GET_ORDER_LIST_SERVER_ERROR = 0x00020062;
    /**
     * 加菜失败
     */
    public static final int ADD_DISH_ERRO = 0x00020081;
    /**
     * 生成adp数据为空
     */
    public static final int ADP_IS_NULL = 0x00020082;
    /**
     * 订单状态错误
     */
    public static final int AD_ORDER_STATUS_ERRO = 0x00020083;
    /**
     * 生成主订单错误
     */
    public static final int MAIN_ORDER_ERRO = 0x00020084;
    /**
     * 离店失败
     */
    public static final int LEAVE_SHOP_ERRO = 0x00020091;
    /**
     * 离店数据为空
     */
    public static final int LSP_IS_NULL = 0x00020092;
    /**
     * 离店订单状态错误
     */
    public static final int LS_ORDER_STATUS_ERRO = 0x00020093;

    /**
     * 主订单不存在
     */
    public static final int ORDER_IS_NOT_EXIST = 0x000200E5;
    /**
     * 订单ID为空
     */
    public static final int ORDER_ID_IS_NULLL = 0x000200E4;
    /**
     * 主订单状态错误
     */
    public static final int ORDER_STATUS_ERROR = 0x000200E3;
    /**
     * 减点接口请求参数为空
     */
    public static final int REDUCE_DISH_PARAM_IS_NULL = 0x000200E1;
    /**
     * 减点接口请求订单为空
     */
    public static final int REDUCE_DISH_ORDER_IS_NULL = 0x000200E3;
    /**
     * 减点接口请求订单ID为空
     */
    public static final int REDUCE_DISH_ORDER_ID_NULL = 0x000200E2;
    /**
     * 减点接口订单状态错误
     */
    public static final int REDUCE_DISH_ORDER_STATUS_ERROR = 0x000200E5;
    /**
     * 减点接口不是主订单错
     */
    public static final int REDUCE_DISH_ORDER_IS_NOT_MAIN = 0x000200E4;
    /**
     * 减点接口订单金额错误
     */
    public static final int REDUCE_DISH_ORDER_MONEY_ERROR = 0x000200E6;
    /**
     * 减点接口服务器错误
     */
    public static final int REDUCE_DISH_ORDER_SERVER_ERROR = 0x000200E7;
    /**
     * 取消订单参数为空
     */
    public static final int CANCEL_ORDER_PARAM_IS_NULL = 0x000200F1;
    /**
     * 取消订单订单不存在
     */
    public static final int CANCEL_ORDER_ORDER_IS_NOT_EXIST = 0x000200F2;
    /**
     * 订单不能取消
     */
    public static final int ORDER_CANT_CANCEL = 0x000200F3;

    /**
     * 取消订单服务器错误
     */
    public static final int CANCEL_ORDER_SERVER_ERROR = 0x000200F4;
    /**
     * 保存留言请求参数为空
     */
    public static final int SET_REAMRK_PARAM_IS_NULL = 0x00020101;
    /**
     * 保存留言订单不存在
     */
    public static final int SET_REMARK_ORDER_IS_NOT_EXIST = 0x00020102;
    /**
     * 保存留言
     */
    public static final int SET_REMARK_SERVER_ERROR = 0x00020103;
    /**
     * 查詢加菜訂單參數为空
     */
    public static final int GET_PAY_MSG_PATAM_IS_NULL = 0x00020121;
    /**
     * 查詢加菜訂單不存在
     */
    public static final int GET_PAY_MSG_ORDER_NOT_EXIST = 0x00020122;
    /**
     * 查詢加菜訂單状态错误
     */
    public static final int GET_PAY_MSG_ORDER_STATUS_ERROR = 0x00020123;
    /**
     * 查询加菜订单支付方式网络错误
     */
    public static final int GET_PAY_MSG_NET_ERROR = 0x00020124;
    /**
     * 查询加菜订单支付方式网络错误
     */
    public static final int QUERY_PAY_MSG_NET_ERROR = 0x00020131;
    /**
     * 保存支付方式参数为空
     */
    public static final int SAVE_PAYMENT_PARAM_IS_NULL = 0x00020141;
    /**
     * 保存支付方式参数为错误
     */
    public static final int SAVE_PAYMENT_PARAM_IS_ERROR = 0x00020142;
    /**
     * 保存支付方式订单不存在
     */
    public static final int SAVE_PAYMENT_ORDER_IS_ERROR = 0x00020143;
    /**
     * 保存支付方式窗囗方法调用错误
     */
    public static final int SAVE_PAYMENT_SERVER_IS_ERROR = 0x00020144;
    /**
     * 订单未减点
     */
    public static final int GET_MONEY_ORDER_NOT_REDUCE = 0x00020181;
    /**
     * 减点订单ID错误
     */
    public static final int GET_MONEY_ORDER_ID_ERROR = 0x00020182;
    /**
     * 减点订单网络错误
     */
    public static final int GET_MONEY_NET_ERROR = 0x00020183;
    /**
     * 商戶扫顧客付款码支付網絡錯誤
     */
    public static final int GET_CSANB_URL_ERROR = 0x00020151;
    /**
     * 更新密碼失敗
     */
    public static final int UPDATE_PASSWORD_IS_ERROR = 0x000201A1;
    /**
     * 更新密碼未知用戶
     */
    public static final int UPDATE_PASSWORD_NO_USER = 0x000201A2;
    /**
     * 更新密碼舊密碼錯誤
     */
    public static final int UPDATE_PASSWORD_OLD_ERROR = 0x000201A3;
    /**
     * 菜品称重失败
     */
    public static final int SAVE_WEGHT_ERROR = 0x000201B1;
    /**
     * 退菜失败
     */
    public static final int REFUND_DISH_ERROR = 0x000200E1;
    /**
     * 叫号接口调用失败
     */
    public static final int GET_BOOK_TABLE_ERROR = 0x000201C1;
    /**
     * 获取当前用户扫码支付订单列表失败
     */
    public static final int GET_PAY_INFO_ERROR = 0x000201D1;

}
