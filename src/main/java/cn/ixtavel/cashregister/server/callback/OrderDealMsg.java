/*
 * Handles order-related requests from a connected client. dealRequest switches on the inherited
 * msgType and hands off to one handler per message type. Most handlers parse the inherited
 * protobuf body, call an order, dish or payment service (or an HTTP request) with a listener, and
 * answer from inside that listener through responseMsg or responseCode. Service return codes such
 * as "00", "02" and "03" are mapped to numeric reply codes. After a successful change, handlers
 * usually call refreshOrder, and several also print through ControlPrintUtils. reduceDish works on
 * DealMsgThreadPool and chooses between an offline path and an online path; the online path may
 * first sync the order before it calls the HTTP refund.
 */
package cn.ixtavel.cashregister.server.callback;

import android.os.AsyncTask;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.bean.DisableDiscountBean;
import cn.ixtavel.cashregister.bean.DishInfo;
import cn.ixtavel.cashregister.bean.GetCancelResultResponse;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.GetRefundAmountInfo;
import cn.ixtavel.cashregister.bean.GetRefundResultResponse;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OnNoDeskSeatResult;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.bean.RefundReduceDishOnlineResponse;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.bean.SaveDishWeightInfo;
import cn.ixtavel.cashregister.bean.SpecialDishInOrderInfo;
import cn.ixtavel.cashregister.bean.SubmitOrderBean;
import cn.ixtavel.cashregister.bean.pb.AddDishMsg;
import cn.ixtavel.cashregister.bean.pb.CancelOrderMsg;
import cn.ixtavel.cashregister.bean.pb.CancelOrderResp;
import cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDishMsg;
import cn.ixtavel.cashregister.bean.pb.GetMenuRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultMsg;
import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetOrderListMsg;
import cn.ixtavel.cashregister.bean.pb.GetReasonByTypeMsg;
import cn.ixtavel.cashregister.bean.pb.GetReasonByTypeRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetRemarkRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetSpecialdishCouponMsg;
import cn.ixtavel.cashregister.bean.pb.HaveDeskSeatMsg;
import cn.ixtavel.cashregister.bean.pb.LeaveShopMsg;
import cn.ixtavel.cashregister.bean.pb.NoDeskSeatMsg;
import cn.ixtavel.cashregister.bean.pb.ReturnDishMsg;
import cn.ixtavel.cashregister.bean.pb.SearchOrderListMsg;
import cn.ixtavel.cashregister.bean.pb.SetDishWeightMsg;
import cn.ixtavel.cashregister.bean.pb.SetRemarkMsg;
import cn.ixtavel.cashregister.bean.pb.SubmitOrderMsg;
import cn.ixtavel.cashregister.bean.pb.SubmitOrderRespMsg;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.db.service.PaymentService;
import cn.ixtavel.cashregister.db.service.dish.DishServiceTemp;
import cn.ixtavel.cashregister.http.httpRequest.DishHttpRequest;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.listener.OnGetRefundResultListener;
import cn.ixtavel.cashregister.listener.OnNoDeskSeatListener;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.server.DealMsgThreadPool;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.NetUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下单消息处理类
 **/

public class OrderDealMsg extends BaseDealMsg {

    /**
     * reduceDish compares the message's payMethod with this value. A payMethod of 1 takes the
     * online, network-checked refund path, and any other value takes reduceDishOffline.
     */
    private final static int REFUND_ON_LINE = 1; // 代表使用在线退款

    /**
     * Each case runs only its handler, and each handler sends its own reply. A msgType that
     * matches no case falls into default and gets no reply at all.
     */
    @Override
    public void dealRequest() {
        switch (msgType) {
            case MsgType.SUBMIT_ORDER:
                //下单
                createOrder();
                break;
            case MsgType.GET_ORDER_DETAIL:
                //根据订单id查询订单详情
                getOrderDetailByOrderId();
                break;
            case MsgType.ADD_DISH:
                //加菜
                addDish();
                break;
            case MsgType.LEAVE_SHOP:
                //离店
                entRockOver();
                break;
            case MsgType.SET_REMARK:
                //设置订单备注
                setRemark();
                break;
            // Unlike most cases, this one reads the remark labels from local preferences and
            // ignores the body.
            case MsgType.GET_REMARK:
                getRemarkLabel();
                break;
            case MsgType.SEARCH_ORDER:
                //搜索订单
                searchOrder();
                break;
            case MsgType.GET_ORDER_LIST:
                //获取订单列表
                getOrderList();
                break;
            case MsgType.CANCEL_ORDER:
                //取消订单
                cancelOrder();
                break;
            case MsgType.REDUCE_DISH:
                // 退到店菜品
                reduceDish();
                break;
            case MsgType.HAVE_DESK_SEAT:
                //选择订单座位
                saveDeskInfo();
                break;
            case MsgType.GET_BOOK_TABLE_INFO:
                //获取桌位列表
                getDeskListByHttp();
                break;
            case MsgType.NO_DESK_SEAT:
                //无需选择座位,外卖,吃完即走等
                noDeskSeat();
                break;
            case MsgType.GET_REASON_BY_TYPE:
                //获取退款原因或者取消订单原因
                getRefundReason();
                break;
            case MsgType.GET_AMOUNT_BY_REDUCE_DISH:
                //计算退款金额
                calculateRefundMoney();
                break;
            case MsgType.GET_MENU:
                //查询所有的菜品
                queryMenuDish();
                break;
            case MsgType.GET_SPECIALDISH_COUPON:
                //获取退特价菜需要的优惠券和特价菜的份数
                getSpecialNumAndPrivileges();
                break;
            case MsgType.SET_DISH_WEIGHT:
                //设置库存菜的的重量
                weightDish();
                break;
            default:
                break;
        }
    }

    protected void createOrder() {
        // If parsing fails, the exception is printed and mSubmitOrder stays null, so the else
        // branch answers with 131137.
        SubmitOrderMsg.SubmitOrder mSubmitOrder = null;

        try {
            mSubmitOrder = SubmitOrderMsg.SubmitOrder.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mSubmitOrder != null) {
            //转换为实体类
            SubmitOrderBean submitOrder = new SubmitOrderBean(mSubmitOrder);
            // Desk entries from the protobuf order info are converted to DeskInfo beans and
            // attached to the bean before submitting, because submitOrderByDesk receives only the
            // bean and the dish list.
            List<DeskInfo> deskInfos = new ArrayList<>();
            for (GetOrderDetailResultRespMsg.DeskInfo deskInfoPB : mSubmitOrder.getSubmitOrderInfo().getDeskInfosList()) {
                deskInfos.add(new DeskInfo(deskInfoPB));
            }
            // 设置桌位信息
            submitOrder.setDeskInfo(deskInfos);
            List<MenuDishBean> dishLists = new ArrayList<>();
            for (GetMenuRespMsg.Dish dishPB : mSubmitOrder.getDishListList()) {
                MenuDishBean dish = new MenuDishBean(dishPB);
                dishLists.add(dish);
            }
            OrderServiceTemp.submitOrderByDesk(dishLists, submitOrder, new CommonListener<CreateOrderInfo>() {
                @Override
                public void response(CreateOrderInfo baseInfo) {
                    if (baseInfo != null) {
                        // 131137 is the fallback for any code not listed. "00" maps to 200, "02"
                        // to 131138 and "03" to 131139, so, for example, a service code "05" is
                        // answered with 131137.
                        int returnCode = 131137;
                        if ("00".equals(baseInfo.getReturnCode())) {
                            returnCode = 200;
                        } else if ("02".equals(baseInfo.getReturnCode())) {
                            returnCode = 131138;
                        } else if ("03".equals(baseInfo.getReturnCode())) {
                            returnCode = 131139;
                        }
                        // Null createDate and orderId are replaced with "" before being set on the
                        // builder. A null orderNo becomes "0", so the reply carries order number
                        // 0.
                        SubmitOrderRespMsg.SubmitOrderResp resp =
                                SubmitOrderRespMsg.SubmitOrderResp.newBuilder()
                                        .setReturnCode(returnCode)
                                        .setCreateDate(baseInfo.getCreateDate() == null ? "" : baseInfo.getCreateDate())
                                        .setOrderId(baseInfo.getOrderId() == null ? "" : baseInfo.getOrderId())
                                        .setOrderNo(Integer.parseInt(baseInfo.getOrderNo() == null ? "0" : baseInfo.getOrderNo()))
                                        .build();
                        responseMsg(MsgType.SUBMIT_ORDER_RESP, resp);
                    } else {
                        // A null result from the service gets the same fallback code as a body
                        // that failed to parse.
                        responseCode(MsgType.SUBMIT_ORDER_RESP, 131137);
                    }

                    // Refreshing and printing happen only after the reply has been sent, and only
                    // for "00", so a rejected order is neither refreshed nor printed.
                    if (baseInfo != null && TextUtils.equals("00", baseInfo.getReturnCode())) {
                        //下单成功，刷新订单并打印订单
                        OrderDealMsg.this.refreshOrder();
                        ControlPrintUtils.printAfterOrder(baseInfo.getOrderId(),true, false);
                    }
                }
            }, null);
        } else {
            responseCode(MsgType.SUBMIT_ORDER_RESP, 131137);
        }


    }

    /**
     * 获取订单列表
     */
    public void getOrderList() {
        // A body that fails to parse gets only the error reply.
        int page = 0;
        // page stays 0 only until parsing succeeds, because a parse failure answers with 131169
        // and returns before any service call.
        try {
            GetOrderListMsg.GetOrderList mGetOrderList = GetOrderListMsg.GetOrderList.parseFrom(body);
            page = mGetOrderList.getPage();
        } catch (Exception e) {
            e.printStackTrace();
            responseCode(MsgType.GET_ORDER_LIST_RESP, 131169);
            return;
        }

        // Only a non-null list with return code "00" is converted with toPB and sent back. Any
        // other return code, or a null list, is answered with 131170.
        OrderService.getOrderListForDCB(page, new CommonListener<OrderListInfo>() {
            @Override
            public void response(OrderListInfo orderList) {
                if (orderList != null) {
                    if ("00".equals(orderList.getReturnCode())) {
                        responseMsg(MsgType.GET_ORDER_LIST_RESP, orderList.toPB());
                    } else {
                        responseCode(MsgType.GET_ORDER_LIST_RESP, 131170);
                    }
                } else {
                    responseCode(MsgType.GET_ORDER_LIST_RESP, 131170);
                }
            }
        });

    }

    /**
     * 查询菜单菜品
     */
    public void queryMenuDish() {
        // No request body is read here. The service builds the menu response itself, and a null
        // result is answered with 131201.
        DishServiceTemp.queryDishMenusToPB(new CommonListener<GetMenuRespMsg.GetMenuResp>() {
            @Override
            public void response(GetMenuRespMsg.GetMenuResp baseInfo) {
                if (baseInfo != null) {
                    responseMsg(MsgType.GET_MENU_RESP, baseInfo);
                } else {
                    responseCode(MsgType.GET_MENU_RESP, 131201);
                }

            }
        });
    }

    /**
     * 根据订单id查询订单详情
     */
    public void getOrderDetailByOrderId() {
        // Starting from "" lets a parse failure and an empty order id both reach the same isEmpty
        // check, which answers with 131153 and skips the lookup.
        String orderId = "";
        try {
            GetOrderDetailResultMsg.GetOrderDetailResult mGetOrderDetailResult = GetOrderDetailResultMsg.GetOrderDetailResult.parseFrom(body);
            orderId = mGetOrderDetailResult.getOrderId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(orderId)) {
            responseCode(MsgType.GET_ORDER_DETAIL_RESP, 131153);
            return;
        }

        // Only the result object is inspected, not isSucceed. "02" reuses 131153, the same code as
        // a missing id, while any other code or a null result gives 131154.
        OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean isSucceed, GetOrderDetailResult orderDetailResult) {
                if (orderDetailResult != null) {
                    if ("00".equals(orderDetailResult.getReturnCode())) {
                        responseMsg(MsgType.GET_ORDER_DETAIL_RESP, orderDetailResult.toPB());
                    } else if ("02".equals(orderDetailResult.getReturnCode())) {
                        responseCode(MsgType.GET_ORDER_DETAIL_RESP, 131153);
                    } else {
                        responseCode(MsgType.GET_ORDER_DETAIL_RESP, 131154);
                    }
                } else {
                    responseCode(MsgType.GET_ORDER_DETAIL_RESP, 131154);
                }
            }
        }, null);

    }

    /**
     * 保存订单信息，选择桌位
     */
    private void saveDeskInfo() {
        // Parse failure leaves this null and ends in the final else branch, which answers with
        // code 1.
        HaveDeskSeatMsg.HaveDeskSeat mHaveDeskSeat = null;
        try {
            mHaveDeskSeat = HaveDeskSeatMsg.HaveDeskSeat.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String orderId;
        final String deskNo;
        final String deskType;
        final boolean isChangeDesk;
        final List<DeskInfo> finalDeskInfoList;
        if (mHaveDeskSeat != null) {
            orderId = mHaveDeskSeat.getOrderId();
            deskNo = mHaveDeskSeat.getDeskNo();
            // The protobuf desk type is an int and is turned into its decimal string, because
            // saveSeatInfo and printChangeDesk take it as text.
            deskType = String.valueOf(mHaveDeskSeat.getDeskType());
            isChangeDesk = mHaveDeskSeat.getIsChangeDesk();

            //获取桌位信息
            List<GetOrderDetailResultRespMsg.DeskInfo> deskInfos = mHaveDeskSeat.getDeskInfoListList();
            // Every incoming protobuf desk entry is converted to a DeskInfo bean. If the message
            // carries no entries, an empty list is passed on.
            List<DeskInfo> DeskInfoList = new ArrayList<>();
            if (deskInfos != null && deskInfos.size() > 0) {
                for (GetOrderDetailResultRespMsg.DeskInfo deskinfoPB : deskInfos) {
                    DeskInfo deskInfo = new DeskInfo(deskinfoPB);
                    DeskInfoList.add(deskInfo);
                }
            }
            finalDeskInfoList = DeskInfoList;

            OnGetOrderDetailListener listener;
            // The order detail is fetched first, and the seat is saved only when that lookup
            // succeeds with a non-null result. The same result supplies the order info that
            // printChangeDesk needs after the save.
            OrderService.getOrderDetailById(null, orderId, listener = new OnGetOrderDetailListener() {
                @Override
                public void onGet(boolean isSucceed, GetOrderDetailResult orderDetailResult) {
                    if (isSucceed && orderDetailResult != null) {
                        OrderService.saveSeatInfo(orderId, deskNo, deskType, finalDeskInfoList, null, isChangeDesk, new CommonListener() {
                            @Override
                            public void response(Object baseInfo) {
                                // The listener is raw, so the result arrives as Object and is cast
                                // to BaseInfo. Code "00" answers 200, then refreshes the order,
                                // and prints a change-desk slip only when isChangeDesk is set.
                                if (baseInfo != null) {
                                    BaseInfo resultInfo = (BaseInfo) baseInfo;
                                    if (TextUtils.equals("00", resultInfo.getReturnCode())) {
                                        //保存订单信息成功
                                        responseCode(MsgType.HAVE_DESK_SEAT_RESP, 200);
                                        OrderDealMsg.this.refreshOrder(orderId);
                                        if (isChangeDesk) {
                                            ControlPrintUtils.printChangeDesk(deskType, deskNo, orderDetailResult.getOrderInfo());
                                        }
                                    } else if (TextUtils.equals("03", resultInfo.getReturnCode())) {
                                        //存在选择失败的情况
                                        responseCode(MsgType.HAVE_DESK_SEAT_RESP, 131234);
                                    } else {
                                        responseCode(MsgType.HAVE_DESK_SEAT_RESP, 131233);
                                    }
                                } else {
                                    //网络请求失败,给一个默认数据库操作失败的错误码
                                    responseCode(MsgType.HAVE_DESK_SEAT_RESP, 131233);
                                }
                            }
                        });
                    } else {
                        // A failed or empty detail lookup gets the same code, 131233, as a failed
                        // save, so the client cannot tell the two apart.
                        responseCode(MsgType.HAVE_DESK_SEAT_RESP, 131233);
                    }

                }
            }, null);

        } else {
            //解析失败
            responseCode(MsgType.HAVE_DESK_SEAT_RESP, 1);
        }

    }

    private void noDeskSeat() {
        // Parse failure leaves this null and is answered with 131265. The order status int is
        // passed on as its decimal string, for example 3 becomes "3".
        NoDeskSeatMsg.NoDeskSeat noDeskSeat = null;
        try {
            noDeskSeat = NoDeskSeatMsg.NoDeskSeat.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (noDeskSeat != null) {
            final String orderId = noDeskSeat.getOrderId();
            String orderStatus = String.valueOf(noDeskSeat.getOrderStatus());

            OrderService.noDeskSeat(orderId, orderStatus, new OnNoDeskSeatListener() {
                @Override
                public void onSeat(boolean isSucceed, OnNoDeskSeatResult info) {
                    // Replies here use MsgType.NO_DESK_SEAT itself as the reply type. "00" maps to
                    // 200, "03" to 131266, and any other code or a null result maps to 131265.
                    if (info != null) {
                        if (TextUtils.equals("00", info.getReturnCode())) {
                            //设置成功
                            responseCode(MsgType.NO_DESK_SEAT, 200);
                        } else if (TextUtils.equals("03", info.getReturnCode())) {
                            responseCode(MsgType.NO_DESK_SEAT, 131266);
                        } else {
                            responseCode(MsgType.NO_DESK_SEAT, 131265);
                        }
                    } else {
                        responseCode(MsgType.NO_DESK_SEAT, 131265);
                    }
                    // Printing and refreshing depend on isSucceed alone, not on the return code.
                    // They run after the reply, and printing comes before the refresh, unlike the
                    // other handlers.
                    if (isSucceed) {
                        ControlPrintUtils.printWhenPayAfterEatingMode(orderId, false, false);
                        OrderDealMsg.this.refreshOrder(orderId);
                    }
                }
            });
        } else {
            responseCode(MsgType.NO_DESK_SEAT, 131265);
        }

    }

    /**
     * 加菜
     */
    public void addDish() {
        // Parse failure leaves this null and is answered with 131202, the same code used for an
        // empty dish list.
        AddDishMsg.AddDish mAddDish = null;
        try {
            mAddDish = AddDishMsg.AddDish.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mAddDish != null) {
            final String orderId = mAddDish.getOrderId();
            List<MenuDishBean> dishes = new ArrayList<>();
            for (GetMenuRespMsg.Dish dishPB : mAddDish.getDishListList()) {
                MenuDishBean dish = new MenuDishBean(dishPB);
                dishes.add(dish);
            }

            int orderStatus = mAddDish.getOrderStatus();

            String note = mAddDish.getNote();

            // An empty dish list is rejected here with 131202, before any service call, which
            // matches what the service's "02" code would produce.
            if (dishes.size() == 0) {
                responseCode(MsgType.ADD_DISH_RESP, 131202);
                return;
            }
            OrderServiceTemp.addOrderByDesk(0, dishes, orderStatus, 23, orderId, note, new CommonListener<BaseInfo>() {
                @Override
                public void response(BaseInfo baseInfo) {
                    if (baseInfo != null) {
                        // 131201 is the fallback for unlisted codes and for a null result. The
                        // mapping is "00" to 200, "02" to 131202, "03" to 131203, "04" to 131205
                        // and "10" to 131204; for example, "10" is answered with 131204.
                        int backValue = 131201;
                        if ("00".equals(baseInfo.getReturnCode())) {
                            backValue = 200;
                        } else if ("02".equals(baseInfo.getReturnCode())) {
                            //没有传入菜品数据
                            backValue = 131202;
                        } else if ("03".equals(baseInfo.getReturnCode())) {
                            //加菜售罄，不允许加菜
                            backValue = 131203;
                        } else if ("04".equals(baseInfo.getReturnCode())) {
                            //已结账订单不允许修改
                            backValue = 131205;
                        } else if ("10".equals(baseInfo.getReturnCode())) {
                            backValue = 131204;
                        }
                        responseCode(MsgType.ADD_DISH_RESP, backValue);
                        // Only a "00" result refreshes the order and prints. It uses
                        // printAfterOrder with the opposite flag pair from createOrder.
                        if (TextUtils.equals(baseInfo.getReturnCode(), "00")) {
                            OrderDealMsg.this.refreshOrder(orderId);
                            ControlPrintUtils.printAfterOrder(orderId,false, true);
                        }
                    } else {
                        responseCode(MsgType.ADD_DISH_RESP, 131201);
                    }
                }
            }, null);
        } else {
            responseCode(MsgType.ADD_DISH_RESP, 131202);
        }

    }

    /**
     * 离店
     */
    public void entRockOver() {
        // Parse failure leaves this null and is answered with 131217, the same fallback used for
        // unmapped service codes.
        LeaveShopMsg.LeaveShop mLeaveShop = null;
        try {
            mLeaveShop = LeaveShopMsg.LeaveShop.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLeaveShop != null) {

            final String orderId = mLeaveShop.getOrderId();
            final String orderStatus;
            // The status is turned into a string, and every value except 10 gets a leading "0".
            // For example, status 3 becomes "03", while status 10 stays "10".
            int orderStatusValue = mLeaveShop.getOrderStatus();
            if (orderStatusValue != 10) {
                orderStatus = "0" + orderStatusValue;
            } else {
                orderStatus = orderStatusValue + "";
            }

            OrderService.entRockOver(orderId, orderStatus, null, new CommonListener() {
                @Override
                public void response(Object baseInfo) {
                    if (baseInfo != null) {
                        BaseInfo resultInfo = (BaseInfo) baseInfo;
                        // 131217 is the fallback. "00" maps to 200, "02" to 131218 and "03" to
                        // 131219, and the order is refreshed only for "00".
                        int returnCode = 131217;
                        if ("00".equals(resultInfo.getReturnCode())) {
                            returnCode = 200;
                        } else if ("02".equals(resultInfo.getReturnCode())) {
                            returnCode = 131218;
                        } else if ("03".equals(resultInfo.getReturnCode())) {
                            returnCode = 131219;
                        }

                        responseCode(MsgType.LEAVE_SHOP_RESP, returnCode);
                        if (TextUtils.equals("00", resultInfo.getReturnCode())) {
                            OrderDealMsg.this.refreshOrder(orderId);
                        }
                    } else {
                        responseCode(MsgType.LEAVE_SHOP_RESP, 131217);
                    }
                }
            });
        } else {
            //解析数据失败
            responseCode(MsgType.LEAVE_SHOP_RESP, 131217);
        }

    }

    /**
     * 搜索订单
     */
    private void searchOrder() {
        // A body that fails to parse gets only the error reply.
        int page = 0;
        // searchNum is an int and is sent as its decimal text, so a value of 1234 is passed as
        // "1234" to the phone-number search.
        int searchNum = 0;
        try {
            SearchOrderListMsg.SearchOrderList mSearchOrderList = SearchOrderListMsg.SearchOrderList.parseFrom(body);
            searchNum = mSearchOrderList.getSearchNum();
            page = mSearchOrderList.getPage();
        } catch (Exception e) {
            responseCode(MsgType.SEARCH_ORDER_RESP, 131249);
            return;
        }

        OrderService.getOrderListByPhone(searchNum + "", page, true, new CommonListener<OrderListInfo>() {
            @Override
            public void response(OrderListInfo orderList) {
                // Any non-null list is forwarded without checking its return code, unlike
                // getOrderList. Only a null list, or an exception from toPB, is answered with
                // 131250.
                if (orderList != null) {
                    try {
                        responseMsg(MsgType.SEARCH_ORDER_RESP, orderList.toPB());
                    } catch (Exception e) {
                        responseCode(MsgType.SEARCH_ORDER_RESP, 131250);
                    }
                } else {
                    responseCode(MsgType.SEARCH_ORDER_RESP, 131250);
                }
            }
        });

    }

    /**
     * 退到店菜品
     */

    public void reduceDish() {
        // Everything runs on DealMsgThreadPool: parsing, parameter building, the network check and
        // the choice between the offline and online paths.
        DealMsgThreadPool.newInstance().execute(new Runnable() {

            @Override
            public void run() {
                Gson gson = new Gson();
                // dishlists holds the order-detail dish entries, each tagged with the message's
                // single reduceReason; they are later passed on for printing and to the offline
                // service. reduceDishList holds the DishInfo entries that are serialized into
                // dishData.
                List<OrderDetailDishList> dishlists = new ArrayList<>();
                List<DishInfo> reduceDishList = new ArrayList<>();
                ReturnDishMsg.ReduceInfo reduceInfo;
                ReturnDishMsg.ReturnDish returnDish;
                // Any exception while parsing or converting the entries is answered with
                // SAVE_PAYMENT_B_C_RESP and 131297, and the task stops before any parameter is
                // built.
                try {
                    returnDish = ReturnDishMsg.ReturnDish.parseFrom(body);
                    List<GetOrderDetailResultRespMsg.OrderDetailDishList> dishlistResp = returnDish.getDishlistList();
                    if (dishlistResp != null) {
                        for (GetOrderDetailResultRespMsg.OrderDetailDishList detailDish : dishlistResp) {
                            OrderDetailDishList dishdetail = new OrderDetailDishList(detailDish);
                            dishdetail.setReduceReason(returnDish.getReduceReason());
                            dishlists.add(dishdetail);
                        }

                    }
                    reduceInfo = returnDish.getReduceDishInfo();
                    if (returnDish.getReduceDishInfo().getReduceDishListList() != null) {
                        for (ReturnDishMsg.ReduceDish reduceDish : returnDish.getReduceDishInfo().getReduceDishListList()) {
                            DishInfo dishInfo = new DishInfo(reduceDish);
                            reduceDishList.add(dishInfo);
                        }
                    }
                } catch (Exception e) {
                    responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131297);
                    return;
                }

                final String orderId = reduceInfo.getOrderId();
                int payMethod = returnDish.getPayMethod();
                // Both paths receive the same map. dishData is Gson JSON of the form {"orderId":
                // ..., "reduceInfo": [...]}, and the other values are the message fields converted
                // to strings.
                final Map<String, String> params = new HashMap<>();

                try {
                    Map<String, Object> reduceInfoMap = new HashMap<>();

                    reduceInfoMap.put("orderId", reduceInfo.getOrderId());

                    reduceInfoMap.put("reduceInfo", reduceDishList);
                    params.put("dishData", gson.toJson(reduceInfoMap));
                    params.put("money", returnDish.getMoney() + "");
                    params.put("orderStatus", returnDish.getOrderStatus() + "");
                    params.put("reduceReason", returnDish.getReduceReason());
                    params.put("ggsjClientType", String.valueOf(returnDish.getClientType()));
                    params.put("payMethod", String.valueOf(returnDish.getPayMethod()));
                    // 1：表示在线退款
                    params.put("onlineRefund", "1");

                } catch (Exception e) {
                    responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 1);
                    return;
                }
                // The empty order id check comes only after the map is built, and it answers with
                // 131297 without calling any service.
                if (TextUtils.isEmpty(orderId)) {
                    responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131297);
                    return;
                }

                boolean isOnline = false;
                // 其他支付方式使用线下退款
                if (payMethod == REFUND_ON_LINE) {
                    isOnline = true;
                }

                if (!isOnline) {
                    reduceDishOffline(params, dishlists, orderId);
                } else {
                    // 判断网络连接
                    NetUtils.isNetSuccess(new CommonListener<Boolean>() {
                        @Override
                        public void response(Boolean baseInfo) {
                            if (baseInfo) {
                                // 检测该订单当前的版本号
                                DishOrder order = OrderService.getDishOrderById(orderId);

                                // A local version of 0 sends the order through
                                // OrderInfoSyncDataTask before the refund. Any other version calls
                                // refundCancelDishOnline right away.
                                if (order.getVersion() == 0L) {
                                    // 版本号为0，未上传成功，先保证上传成功再退菜
                                    new AsyncTask<String, Void, String>() {
                                        @Override
                                        protected String doInBackground(String... strings) {
                                            OrderInfoSyncDataTask orderInfoSyncDataTask = new OrderInfoSyncDataTask();
                                            orderInfoSyncDataTask.syncOrderData(orderId);
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(String s) {
                                            super.onPostExecute(s);
                                            // 上传后再退菜
                                            refundCancelDishOnline(params, orderId, dishlists);
                                        }
                                    }.execute();


                                } else {
                                    // 版本号存在
                                    refundCancelDishOnline(params, orderId, dishlists);
                                }
                            } else {
                                responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131297);
                                return;
                            }
                        }
                    });
                }
            }
        });


    }

    public void reduceDishOffline(Map<String, String> paramsOffLine, List<OrderDetailDishList> dishlists, String orderId) {
        // Used when payMethod is not 1. The same params and dish list go to
        // OrderServiceTemp.reduceDishes, and the reply is sent on REDUCE_DISH_REPS.
        OrderServiceTemp.reduceDishes(paramsOffLine, dishlists, new OnGetRefundResultListener<GetRefundResultResponse>() {

            @Override
            public void onRequest(boolean isRequestOk, String responseInfo, GetRefundResultResponse refundResult) {
                // A non-null result is sent through toPB, and code 1 is sent if that conversion
                // throws. A null result is answered with 131303.
                if (refundResult != null) {
                    try {
                        responseMsg(MsgType.REDUCE_DISH_REPS, refundResult.toPB());
                    } catch (Exception e) {
                        responseCode(MsgType.REDUCE_DISH_REPS, 1);
                    }
                } else {
                    responseCode(MsgType.REDUCE_DISH_REPS, 131303);
                }
                // Only when isRequestOk is true is the order refreshed, then reloaded, and a
                // reduce-dish paper printed from the removed dishes and the loaded order info.
                // Exceptions in this block are caught and ignored, so the reply already sent
                // stands.
                if (isRequestOk) {
                    try {
                        OrderDealMsg.this.refreshOrder(orderId);
                        OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
                            @Override
                            public void onGet(boolean isSucceed, GetOrderDetailResult orderDetailInfo) {
                                if (isSucceed && orderDetailInfo != null) {
                                    ControlPrintUtils.printReduceDishPaper(dishlists, orderDetailInfo.getOrderInfo());
                                }
                            }
                        }, null);
                    } catch (Exception e) {
                    }
                }
            }

        });
    }


    // 调用网络接口实现合流退菜
    private void refundCancelDishOnline(Map paramsOnline, String orderId, List<OrderDetailDishList> dishlists) {
        // The online refund goes through DishHttpRequest. A null response, or any exception while
        // building the reply, is answered with SAVE_PAYMENT_B_C_RESP and 131297.
        DishHttpRequest.merchantReduceDishesOnline(paramsOnline, new CommonListener<RefundReduceDishOnlineResponse>() {
            @Override
            public void response(RefundReduceDishOnlineResponse baseInfo) {
                if (baseInfo != null) {
                    try {
                        GetCancelResultResponse resultInfo = new GetCancelResultResponse();
                        List<DisableDiscountBean> backCoupons = new ArrayList<>();
                        if (TextUtils.equals("00", baseInfo.getReturnCode())) {
                            // On "00", the returned cashier order is saved locally before the
                            // coupons are read, so that later order lookups see the state after
                            // the refund.
                            OrderService.saveOrUpdateOrderInfo(baseInfo.getCashierOrder(), 0);
                            HashMap<String, DisableDiscountBean> couponMap = new HashMap<>();
                            if (baseInfo.getCashierOrder().getOrderCoupons() != null) {
                                for (OrderCoupon coupon : baseInfo.getCashierOrder().getOrderCoupons()) {
                                    // Only SALE-type coupons are grouped by actKeyId. num counts
                                    // the coupons for each key, and amount holds the last discount
                                    // seen rather than a sum. For example, coupons with the same
                                    // key and discounts 5 and 3 give num 2 and amount 3.
                                    if (coupon.getPrivilegeType().intValue() == OrderCouponConstants.PrivilegeType.SALE) {
                                        if (couponMap.containsKey(coupon.getActKeyId())) {
                                            DisableDiscountBean bean = couponMap.get(coupon.getActKeyId());
                                            bean.setAmount(coupon.getDiscount());
                                            bean.setNum(bean.getNum() + 1);
                                        } else {
                                            DisableDiscountBean bean = new DisableDiscountBean();
                                            bean.setNum(1);
                                            bean.setAmount(coupon.getDiscount());
                                            couponMap.put(coupon.getActKeyId(), bean);
                                        }
                                    }
                                }
                                // The order of entries in backCoupons follows HashMap key
                                // iteration, so it carries no meaning.
                                for (String key : couponMap.keySet()) {
                                    backCoupons.add(couponMap.get(key));
                                }
                            }
                            resultInfo.setBackCoupons(backCoupons);
                        }
                        // The return code and message are always copied, so a non-"00" response is
                        // still sent on REDUCE_DISH_REPS, just without any back coupons.
                        resultInfo.setReturnCode(baseInfo.getReturnCode());
                        resultInfo.setReturnMsg(baseInfo.getReturnMsg());
                        responseMsg(MsgType.REDUCE_DISH_REPS, resultInfo.toReturnDishPB());
                        // As on the offline path, only "00" refreshes the order and prints the
                        // reduce-dish paper, using the order info loaded afresh after the save.
                        if (TextUtils.equals("00", baseInfo.getReturnCode())) {
                            OrderDealMsg.this.refreshOrder(orderId);
                            OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
                                @Override
                                public void onGet(boolean isSucceed, GetOrderDetailResult orderDetailInfo) {
                                    if (isSucceed && orderDetailInfo != null) {
                                        ControlPrintUtils.printReduceDishPaper(dishlists, orderDetailInfo.getOrderInfo());
                                    }
                                }
                            }, null);
                        }

                    } catch (Exception e) {
                        responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131297);
                    }
                } else {
                    responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131297);
                }
            }
        });

    }

    /**
     * 设置备注
     */
    private void setRemark() {
        try {
            // Parsing and the service call share one try, so a bad body is answered with 131331,
            // the same code as a failed save. Replies use SET_REMARK itself as the reply type.
            SetRemarkMsg.SetRemark setRemarkMessage = SetRemarkMsg.SetRemark.parseFrom(body);
            final String orderId = setRemarkMessage.getOrdreId();
            String noteAll = setRemarkMessage.getNote();
            String servingId = setRemarkMessage.getServingId();
            // SetValue receives the order id, the full note text and the serving id. Only a
            // successful request answers 200 and refreshes the order.
            DishOrderService.SetValue(orderId, noteAll, servingId, new OnRequestListener() {
                @Override
                public void onRequest(boolean isRequestOk) {
                    if (isRequestOk) {
                        responseCode(MsgType.SET_REMARK, 200);
                        OrderDealMsg.this.refreshOrder(orderId);
                    } else {
                        responseCode(MsgType.SET_REMARK, 131331);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            responseCode(MsgType.SET_REMARK, 131331);
        }

    }

    /**
     * 查询备注标签
     */
    private void getRemarkLabel() {
        try {
            // The remark labels come from local preferences under the key "order_remark", not from
            // the request. A null or unparseable stored value makes Gson's result or its serving
            // list unusable, and the catch answers with code 1.
            String json =
                    EntInfomationPreferenceUtils.getOrderRemarkfromLocal("order_remark");
            Gson gson = new Gson();
            RemarkInfo remarkInfo = gson.fromJson(json, RemarkInfo.class);
            List<GetRemarkRespMsg.RemarkLabelInfo> remarkLabelInfoPBs = new ArrayList<>();
            for (RemarkInfo.RemarkLabelInfo remarkLabelInfo : remarkInfo.getServingList()) {
                remarkLabelInfoPBs.add(remarkLabelInfo.toPb());
            }
            // Every stored label is converted with toPb and sent in a single response that carries
            // return code 200.
            GetRemarkRespMsg.GetRemarkResp getRemarkResponse = GetRemarkRespMsg.GetRemarkResp.newBuilder().addAllServingList(remarkLabelInfoPBs).setReturnCode(200).build();
            responseMsg(MsgType.GET_REMARK, getRemarkResponse);
        } catch (Exception e) {
            responseCode(MsgType.GET_REMARK, 1);
        }
    }

    /**
     * 获取订单取消原因或者退菜原因
     */
    public void getRefundReason() {
        // Parse failure leaves this null, and the else branch answers with -1.
        GetReasonByTypeMsg.GetReasonByType mGetReasonByType = null;
        try {
            mGetReasonByType = GetReasonByTypeMsg.GetReasonByType.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String reasonType;

        if (mGetReasonByType != null) {
            reasonType = String.valueOf(mGetReasonByType.getReasonType());
            if (TextUtils.isEmpty(reasonType)) {
                responseCode(MsgType.GET_REASON_BY_TYPE, -1);
                return;
            }
            // Only reason types 100 and 200 are served. Any other number is answered with -1
            // before any work is queued.
            if (!TextUtils.equals("100", reasonType) && !TextUtils.equals("200", reasonType)) {
                //reasonType只支持100和200
                responseCode(MsgType.GET_REASON_BY_TYPE, -1);
                return;
            }
        } else {
            responseCode(MsgType.GET_REASON_BY_TYPE, -1);
            return;
        }

        // The preference read and the reply run on DealMsgThreadPool. Type "100" reads
        // cancel_order_reasons, and the only other type that reaches this point, "200", reads
        // refund_dish_reasons.
        DealMsgThreadPool.newInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<String> reasonList;
                if (TextUtils.equals("100", reasonType)) {
                    reasonList =
                            EntInfomationPreferenceUtils.getReasonsFromLocal("cancel_order_reasons");
                } else {
                    reasonList = EntInfomationPreferenceUtils.getReasonsFromLocal("refund_dish_reasons");
                }
                try {
                    // Any exception while building the response, such as from the stored reason
                    // list, is answered with -1.
                    responseMsg(MsgType.GET_REASON_BY_TYPE, GetReasonByTypeRespMsg.GetReasonByTypeResp.newBuilder().setReturnCode(200).addAllReasonList(reasonList).build());
                } catch (Exception e) {
                    responseCode(MsgType.GET_REASON_BY_TYPE, -1);
                }
            }
        });
    }

    /**
     * 计算订单退款金额
     */
    private void calculateRefundMoney() {
        GetAmountByReduceDishMsg.GetAmountByReduceDish mGetAmountByReduceDish;
        try {
            // A parse failure is answered on GET_AMOUNT_BY_REDUCE_DISH, while the service results
            // below are answered on GET_AMOUNT_BY_REDUCE_DISH_RESP.
            mGetAmountByReduceDish = GetAmountByReduceDishMsg.GetAmountByReduceDish.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
            responseCode(MsgType.GET_AMOUNT_BY_REDUCE_DISH, 1);
            return;
        }
        if (mGetAmountByReduceDish == null) {
            responseCode(MsgType.GET_AMOUNT_BY_REDUCE_DISH, 1);
            return;
        }

        // dishData uses the same JSON shape as reduceDish, {"orderId": ..., "reduceInfo": [...]},
        // with one DishInfo for each entry in the request.
        Map<String, Object> reduceInfoMap = new HashMap<>();
        reduceInfoMap.put("orderId", mGetAmountByReduceDish.getOrderId());

        List<DishInfo> dishInfoList = new ArrayList<>();
        if (mGetAmountByReduceDish.getReduceInfoList() != null) {
            for (GetAmountByReduceDishMsg.ReduceDishObject ro : mGetAmountByReduceDish.getReduceInfoList()) {
                DishInfo info = new DishInfo(ro);
                dishInfoList.add(info);
            }
        }
        reduceInfoMap.put("reduceInfo", dishInfoList);
        Gson gson = new Gson();
        String dishData;
        try {
            dishData = gson.toJson(reduceInfoMap);
        } catch (Exception e) {
            return;
        }

        // The raw listener result is cast to GetRefundAmountInfo. A null result, or an exception
        // from toPB, is answered with code 1.
        PaymentService.calculateRefundMoney(GlobalContext.getInstance(), dishData, new CommonListener() {
            @Override
            public void response(Object object) {
                if (object != null) {
                    GetRefundAmountInfo amountInfo = (GetRefundAmountInfo) object;
                    try {
                        responseMsg(MsgType.GET_AMOUNT_BY_REDUCE_DISH_RESP,
                                amountInfo.toPB());
                    } catch (Exception e) {
                        responseCode(MsgType.GET_AMOUNT_BY_REDUCE_DISH_RESP, 1);
                    }
                } else {
                    responseCode(MsgType.GET_AMOUNT_BY_REDUCE_DISH_RESP, 1);
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        try {
            // Parsing and the service call share one try, so a bad body is answered with 131316.
            // Replies use CANCEL_ORDER itself as the reply type.
            CancelOrderMsg.CancelOrder cancelOrderMessage = CancelOrderMsg.CancelOrder.parseFrom(body);
            final String orderId = cancelOrderMessage.getOrderId();
            String cancelReason = cancelOrderMessage.getCancelReason();
            OrderService.cancelOrderForDCB(orderId, cancelReason, new CommonListener<GetCancelResultResponse>() {
                @Override
                public void response(GetCancelResultResponse cancelResultResponse) {
                    // A non-null result is always forwarded through toPb whatever its return code.
                    // The order is refreshed only for "00", and this check runs even if the
                    // conversion failed and 131316 was sent.
                    if (cancelResultResponse != null) {
                        try {
                            CancelOrderResp.CancelOrderResponse info = cancelResultResponse.toPb();
                            responseMsg(MsgType.CANCEL_ORDER, info);
                        } catch (Exception e) {
                            responseCode(MsgType.CANCEL_ORDER, 131316);
                        }

                        if (TextUtils.equals(cancelResultResponse.getReturnCode(), "00")) {
                            OrderDealMsg.this.refreshOrder(orderId);
                        }
                    } else {
                        //返回结果为空
                        responseCode(MsgType.CANCEL_ORDER, 131316);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            responseCode(MsgType.CANCEL_ORDER, 131316);
        }
    }

    /**
     * 获取当前订单的特价菜份数和特价退款优惠券
     */
    public void getSpecialNumAndPrivileges() {
        try {
            // A bad body is answered with code 1, while service failures are answered with -1.
            GetSpecialdishCouponMsg.GetSpecialdishCoupon specialdishCoupon = GetSpecialdishCouponMsg.GetSpecialdishCoupon.parseFrom(body);
            final String orderId = specialdishCoupon.getOrderId();
            OrderService.getSpecialNumAndPrivileges(orderId, new GetInfoListener<SpecialDishInOrderInfo>() {
                @Override
                public void onSuccess(SpecialDishInOrderInfo specialDishInOrderInfo) {
                    // onSuccess still checks for a non-null result and the "00" code. Anything
                    // else, or an onFailure callback, is answered with -1.
                    if (specialDishInOrderInfo != null && TextUtils.equals("00", specialDishInOrderInfo.getReturnCode())) {
                        responseMsg(MsgType.GET_SPECIALDISH_COUPON_RESP, specialDishInOrderInfo.toPB());
                    } else {
                        responseCode(MsgType.GET_SPECIALDISH_COUPON_RESP, -1);
                    }
                }

                @Override
                public void onFailure(String code) {
                    responseCode(MsgType.GET_SPECIALDISH_COUPON_RESP, -1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            responseCode(MsgType.GET_SPECIALDISH_COUPON_RESP, 1);
        }
    }

    /**
     * 设置菜品重量
     */
    public void weightDish() {
        try {
            SetDishWeightMsg.SetDishWeight dishWeight = SetDishWeightMsg.SetDishWeight.parseFrom(body);
            final String orderId = dishWeight.getOrderId();
            // An empty order id is answered with code 2 and never reaches the service.
            if (TextUtils.isEmpty(orderId)) {
                responseCode(MsgType.SET_DISH_WEIGHT_RESP, 2);
                return;
            }
            // The weight request carries the dish-list id, the weight text and this device's id
            // from CommonUtils. The order id is used only for the refresh after a success.
            Map<String, String> params = new HashMap<>();
            params.put("dishListId", dishWeight.getDishListId());
            params.put("weight", dishWeight.getWeight());
            params.put("placeDeviceId", CommonUtils.getDeviceId());

            OrderService.saveDishWeight(params, new CommonListener<SaveDishWeightInfo>() {
                @Override
                public void response(SaveDishWeightInfo weightInfo) {
                    // Only a non-null "00" result answers 200 and refreshes the order. Any other
                    // result, like a parse failure, is answered with 131505.
                    if (weightInfo != null && "00".equals(weightInfo.getReturnCode())) {
                        responseCode(MsgType.SET_DISH_WEIGHT_RESP, 200);
                        OrderDealMsg.this.refreshOrder(orderId);
                    } else {
                        responseCode(MsgType.SET_DISH_WEIGHT_RESP, 131505);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            responseCode(MsgType.SET_DISH_WEIGHT_RESP, 131505);
        }

    }

    /**
     * 获取桌位列表
     */
    public void getDeskListByHttp() {
        // No request body is read. The desk status list is fetched over HTTP, and the raw result
        // is cast to DeskStatusResponse.
        OrderHttpRequest.getDeskStatusList(new CommonListener() {
            @Override
            public void response(Object baseInfo) {
                // A null response, or an exception from toPB, is answered with 131521.
                if (baseInfo != null) {
                    DeskStatusResponse deskStatusResponse = (DeskStatusResponse) baseInfo;
                    try {
                        responseMsg(MsgType.GET_BOOK_TABLE_INFO_RESP, deskStatusResponse.toPB());
                    } catch (Exception e) {
                        responseCode(MsgType.GET_BOOK_TABLE_INFO_RESP, 131521);
                    }
                } else {
                    responseCode(MsgType.GET_BOOK_TABLE_INFO_RESP, 131521);
                }
            }
        });
    }

}
