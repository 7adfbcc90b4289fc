/*
 * String constants naming the server endpoints the app calls. IP and LOGIN_IP are base addresses,
 * and every other field except GET_WX_AUTH_URL is a path meant to be joined to a base. Some paths
 * start with a slash and some do not, so code joining them must handle both forms. The class has
 * no methods and keeps no state beyond these static fields.
 */
package cn.ixtavel.cashregister.utils;

/**
 * Holds static fields only. All of them are final except IP, so every path is fixed when the class
 * is compiled. Some values repeat: GET_BOOKING_LIST and QUERY_ORDER_LIST_ACTION are equal, while
 * QUERY_MEMBER_BY_PHONE and QUERY_MEMBER_BY_TELNO differ only by the leading slash.
 * CHECKVERSION_ACTION is the only path without the .action suffix, and it sits under its own npsV2
 * prefix.
 */
public class URLs {

    /**
     * The only non-final field, so any code may reassign it at run time and every later read sees
     * the new base. It ends with a slash, so plain concatenation with a path that starts with a
     * slash gives two slashes in a row.
     */
    public static String IP = "http://www.vendor.example/";
    /**
     * Final, unlike IP, and it ends without a slash, so a path that starts with a slash joins to
     * it cleanly. GET_WX_AUTH_URL repeats this same prefix as a full address rather than being
     * built from it.
     */
    public static final String LOGIN_IP= "http://www.vendor.example/sdm";

    // 激活设备
    public static final String ACTIVATE_DEVICE = "/cash/activateDevice.action";

    // 注册设备
    public static final String REGISTER_DEVICE = "/csnc/registerDevice.action";

    // 员工登陆
    public static final String EMPLOYEE_LOGIN = "/cash/login.action";

    // 登出
    public static final String LOGOUT = "/cash/logout.action";

    // 恢复设备
    public static final String RESTORE_DEVICE = "/cash/restoreDevice.action";

    //查询预订列表
    public static final String GET_BOOKING_LIST = "web/catering/queryOrderList.action";

    //根据搜索内容查询预订
    public static final String QUERRY_BOOK_BY_PHONE = "/web/catering/queryOrderBySearchValue.action";

    //根据订单Id查询订单详情
    public static final String GET_ORDER_DETAIL_BY_ID_URL = "order/queryOrderInfoToEnt.action";

    //根据订单Id查询预订订单信息
    public static final String QUERY_ORDER_INFO_BY_ID = "/web/catering/queryOrderInfoById.action";

    //取消预订订单
    public static final String CANCEL_BOOK_ORDER = "/web/catering/cancelOrder.action";

    //餐桌状态列表
    public static final String GET_DESK_STATUS_LIST = "/web/catering/getDeskStatusList.action";

    //餐桌信息
    public static final String GET_DESK_LIST = "/web/catering/getDeskList.action";

    //设置餐桌开关状态
    public static final String DESK_SWITCH_STATUS = "/order/setDeskSwitchStatus.action";

    //更新餐桌清洁状态
    public static final String UPDATE_DESK_DIRTY_STATUS = "/web/catering/updateDeskDirtyStatus.action";

    //保存时间桶
    public static final String SAVE_TIME_BUCKET = "web/catering/saveTimeBucket.action";

    // 更新预订订单的确认状态
    public static final String ARRIVE_SHOP = "/web/catering/confirmOrder.action";

    //更新餐桌资源
    public static final String UPDATE_TABLE_RESOURCE = "/web/catering/updateTableResource.action";

    //根据资源id删除餐桌
    public static final String delete_Table_By_Resource_Id = "/web/catering/deleteTableByResourceId.action";

    //保存或更新分区资源
    public static final String SAVE_OR_UPDATE_GROUP_RESOURCE = "/web/catering/saveOrUpdateGroupResource.action";

    //根据id删除分区资源
    public static final String DELETE_GROUP_RESOURCE_BY_ID = "/web/catering/deleteGroupResourceById.action";

    //上传资源信息
    public static final String UPLOAD_RESOURCE_INFO = "/web/catering/uploadResourceInfo.action";

    //下载资源信息
    public static final String DOWNLOAD_RESOURCE_INFO = "/web/catering/downloadResourceInfo.action";

    //查询预订日期
    public static final String QUERY_BOOK_DATE = "/web/catering/queryOrderDate.action";

    /**
     * Lives under the same web/catering group as UPDATE_TABLE_RESOURCE and
     * delete_Table_By_Resource_Id, and like them it starts with a slash.
     */
    public static final String ADD_TABLE_RESOURCE = "/web/catering/addTableResource.action";

    // 新增预订
    public static final String ADD_NEW_BOOK = "web/catering/saveOrderByEnt.action";

    // 查询关怀短信
    public static final String GET_CARE_SMS = "/web/catering/getAllCareSMS.action";

    // 关怀短信更新
    public static final String UPDATE_SMS_ACTION = "web/catering/editCareSMS.action";

    // 发送关怀短信
    public static final String SEND_CARE_SMS = "/sms/sendCareSms.action";

    //查询全部时间桶
    public static final String GET_ALL_TIME_BUCKET = "web/catering/getAllTimeBucket.action";

    //查询订单列表
    public static final String QUERY_ORDER_LIST_ACTION = "web/catering/queryOrderList.action";
    /**
     * 收银端退菜
     */
    public static final String REDUCE_DISHES_BY_CASH = "order/reduceDishesByCash.action";

    /**
     * 按状态查询外卖订单列表
     */
    public static final String FET_DELIVERY_LIST = "/order/queryDeliveryOrderByStatus.action";

    //取消订单
    public static final String CANCEL_ORDER_URL = "order/entCancleOrder.action";

    //商家退菜
    public static final String MERCHANT_REDUCE_DISHES = "order/entReduceDishes.action";

    //接受订单
    public static final String TAKE_ORDER = "/order/receiveDeliveryOrder.action";

    //手机号码查询外卖列表
    public static final String QUERY_DELIVERY_LIST_BUY_PHONE = "/order/queryDeliveryOrderByCustPhone.action";

    //根据用户手机号查询订单列表
    public static final String QUERY_ORDER_BY_PHONE = "/order/queryOrderListByUserPhone.action";

    //退菜原因
    public static final String CANCEL_DISH_REASON = "/order/queryReasonList.action";

    //按状态查询订单列表
    public static final String GET_ORDER_DETAIL_LIST_URL = "/order/queryOrderListByStatus.action";

    /**
     * Written without a leading slash, like CANCEL_ORDER_URL and MERCHANT_REDUCE_DISHES. Whether a
     * separator appears depends on the base it is appended to.
     */
    public static final String ROCK_OVER_URL = "order/entRockOver.action";

    // 交班
    public static final String UPLOAD_HANDOVER_RECORD = "/cash/uploadHandoverRecord.action";

    // 上传现金流水
    public static final String UPLOAD_CASH_USER_LOG = "/cash/uploadCashUserLog.action";

    // 下载交接班记录
    public static final String DOWNLOAD_HANDOVER_RECORD = "/cash/downloadHandoverRecord.action";

    // 下载现金流水
    public static final String DOWNLOAD_CASH_USER_LOG = "/cash/downloadCashUserLog.action";

    // 按用户查询现金流水
    public static final String QUERY_CASH_LOG_BY_USER = "/cash/queryCashLogByUser.action";
    //查询收银账户列表
    public static final String GET_CASH_ACCOUNT = "/cash/accountList.action";

    // 上传统计数据
    public static final String UPLOAD_STATISTICS_DATA = "/cash/uploadStatisticsData.action";

    // 下载特权数据信息
    public static final String DOWNLOAD_PRIVILEGE_INFO = "/cash/downloadPrivilegeInfo.action";

    // 查询信息
    public static final String GET_QUERY_MESSAGE = "/cash/getQueryMessage.action";

    // 查询所有店铺菜品分类及菜品列表
    public static final String Query_Ent_Dish_Menu = "/order/queryEntDishMenus.action";

    // 查询所有套餐列表
    public static final String QUERY_ALL_COMBO_DISH_LISTS = "/dish/queryAllComboDishLists.action";

    // 提交订单到商户
    public static final String SUBMIT_ORDER_BY_ENT = "/order/submitOrderByEnt.action";

    // 收银结账
    public static final String CHECK_OUT_FOR_CASH = "/order/checkOutForCash.action";

    // 上传订单信息
    public static final String UPLOAD_ORDER_INFOS = "/order/sync/uploadOrderInfos.action";

    // 下载订单信息
    public static final String DOWNLOAD_ORDER_INFOS = "/order/sync/downloadOrderInfos.action";

    // 下载单个订单信息
    public static final String DOWNLOAD_ONE_ORDER_INFO = "/order/sync/downloadOneOrderInfo.action";

    // 下载账务时间影响记录
    public static final String DOWNLOAD_EFFECTED_RECORDS = "/order/downloadAccountTimeEffectedRecords.action";

    //查询备注标签
    public static final String GET_REMARK_TAG = "/web/catering/queryOrderTags.action";
    // 获取门店基本信息
    public static final String GET_STOREBASE_INFO = "/web/catering/getStoreBaseInfo.action";

    //查询是否有特权
    public static final String QUERY_IS_HAVE_PRIVILEGES = "/order/queryIsHavePrivileges.action";

    //更新业务模式
    public static final String UPDATE_BUSINESS_MODEL = "/order/updateBusinessModel.action";

    //获取业务模式
    public static final String QUERY_BUSINESS_MODEL = "/order/queryBusinessModel.action";

    // 保存菜品称重信息
    public static final String SAVE_DISH_WEIGHT = "/order/saveDishWeight.action";

    // 订单二维码
    public static final String QR_CODE = "/order/qrCode.action";

    // 根据手机号查询会员
    public static final String QUERY_MEMBER_BY_PHONE = "web/contacts/queryMemberByTelNo.action";

    // 获取门店优惠
    public static final String QUERY_PREFERENTIAL_IN_SHOP = "/order/queryOrderAvailablePrivilegesForGGSY.action";

    // 获取个人优惠
    public static final String QUERY_PERSON_COUPONS = "/order/queryOrderAvailableCouponsPrivilegesForGGSY.action";

    // 提交打印结果
    public static final String SAVE_PRINT_RESULT = "/specificPrint/savePrintResult.action";

    // 检查设备注册情况
    public static final String CHECK_ENT_ACTIVE_STATUS = "/checkEntActiveStatus.action";

    //线下结算
    public static final String CHECK_OUT_BY_OFFLINE = "/order/checkOut.action";


    //根据手机号查询会员信息
    public static final String QUERY_MEMBER_BY_TELNO = "/web/contacts/queryMemberByTelNo.action";

    /**
     * Points into the web/catering group at checkCoupons, not into web/contacts where the two
     * member lookups above live, although its name also ends in TELNO.
     */
    public static final String GET_DISCOUNT_BY_TELNO = "/web/catering/checkCoupons.action";
    //根据商家id获取设备号
    public static final String GET_DEVICE_NO_BY_ENTID = "/getDeviceNoByEntId.action";

    //获取微信授权地址
    public static final String GET_WX_AUTH_URL ="http://www.vendor.example/sdm/web/wx/authUrl.action";

    // 微信登录
    public static final String QR_LOGIN_URL = "/wxLogin/deviceLogin.action";

    //检查客户端版本
    public static final String CHECKVERSION_ACTION = "npsV2/apkversion/checkUpdate";

    //得到排队取号
    public static final String NO_DESK_SEAT_URL = "/order/getQueueNumber.action";

    //根据退菜查询退款
    public static final String GET_REFUND = "/order/getRefundByReduceDish.action";

    //根据订单id查询退款
    public static final String GET_CANCEL = "/order/getRefundByOrderId.action";


    /**
     * Has no leading slash, unlike most of the order paths around it, so joining it to LOGIN_IP by
     * plain concatenation gives no separator.
     */
    public static final String GET_PAY_MESSAGE = "order/getPayMessage.action";

    /**
     * Like GET_PAY_MESSAGE, it starts with "order" and no slash, while the nearby GET_CANCEL and
     * GET_REFUND start with "/order".
     */
    public static final String CANCEL_ORDERBYCASH_URL = "order/cancelOrderByCash.action";
    
    //查询通用配置
    public static final String QUERY_GENERAL_CONFIG = "/specificPrint/queryGeneralConfig.action";

    //查询商家是否开启Serving
    public static final String QUERY_ENT_ISOPEN_SERVING = "/order/queryEntIsOpenServing.action";

    //上传通用配置
    public static final String UPLOAD_GENERAL_CONFIG = "/order/uploadGeneralConfig.action";

    //新增或编辑账户
    public static final String ADD_OR_EDIT_ACCOUNT = "/cash/addAccount.action";

    // 修改就餐人数
    public static final String UPDATE_MEALS_NUMBER = "/order/updateMealsNumber.action";

    // 查询特殊菜品信息
    public static final String QUERY_SPECIAL_DISH_INFOTOORDER = "/order/querySpecialDishInfoToOrder.action";

    // 商家向订单添加菜品
    public static final String Add_Dish_To_Order_By_Ent = "/order/addDishToOrderByEnt.action";
    // 统计页面
    public static final String STATISTICS_PAGE = "statistics/gotoCashStatistics.action";

    // 查询营业统计时间数据
    public static final String DOWNLOAD_STATISTICS_DATA_TIME = "/cash/downLoadStatisticsDataTime.action";

    // 获取商家短信信息
    public static final String QUERY_ENT_INFO_SMS = "tenant/getEntInfoForSMS.action";
    // 查询商家设置
    public static final String QUERY_MERCHANT_SETTING = "/statistics/queryMerchantSetting.action";
    // 更新商家设置
    public static final String SAVE_MERCHANT_SETTING = "/statistics/saveMerchantSetting.action";
    // 商家配置设置
    public static final String ENT_SETTING = "/entSetting/entConfigSetting.action";
    //获取打印数据
    public static final String QUERY_PRINT_DATAS = "/specificPrint/queryPrintDatas.action";
    //获取配置的打印机配置
    public static final String QUERY_DEVICE_PRINTER_CONFIG = "/specificPrint/queryDevicePrintConfig.action";
    //更新打印机状态
    public static final String UPDATE_PRINTER_CONNECT_STATUS = "/specificPrint/updateSpecificConnectStatus.action";
    //保存或更新指定打印机配置
    public static final String SAVE_UPDATE_PRINTER_CONFIG = "/specificPrint/saveOrUpdateSpecificPrinterConfig.action";
    //删除指定打印机配置
    public static final String DELETE_SPECIFIC_PRINTER_CONFIG = "/specificPrint/deleteSpecificPrinterConfig.action";
    //查询指定打印机和方式
    public static final String QUERY_ALL_DISH_TYPE_PRINT_CONFIG = "/specificPrint/queryAllDishTypePrintConfig.action";
    //订单详情打印
    public static final String ORDER_DETAIL_PRINT = "/specificPrint/orderDetailPrint.action";
    // 下载全部菜品
    public static final String DOWN_DISHDATA = "/dishManage/downLoadAllDishes.action";

    // 下载已沽清信息
    public static final String DOWN_DISHSOLDOUTDATA = "/dishManage/downLoadSoldOutDishes.action";

    // 同步已沽清信息
    public static final String SYNC_DISH_SOLD_OUT_STATUS = "/dishManage/syncDishSoldOutStatus.action";

    // 添加或修改订单备注
    public static final String ADD_OR_MODIFY_ORDER_NOTES = "/order/addOrModifyOrderNotes.action";

    /**
     * 查询会员优惠
     */
    public static final String QUERY_MEMBER_PRIVILEGES = "/order/queryOrderAvailableMembersPrivilegesForGGSY.action";

    /**
     * 保存座位信息
     */
    public static final String SAVE_SEAT_INFO = "/order/saveSeatInfo.action";

    /**
     * 查询所有菜品分类名称
     */
    public static final String QUERY_DISH_CLASSIFICATION = "/order/queryDishClassification.action";

    // 生成验证码
    public static final String BOSS_GENERATE_CODE = "/vcode/generateCode.action";

    // 校验验证码
    public static final String BOSS_VERIFY_CODE = "/vcode/verifyCode.action";

    //修改菜品是否免费
    public static final String UPDATE_IS_FREE_BY_ID = "/order/updateIsFreeById.action";

}
