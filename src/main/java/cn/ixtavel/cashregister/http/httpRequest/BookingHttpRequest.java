/*
 * Static wrappers that post the booking, time-bucket, remark-tag and care-SMS requests through
 * QNHttp and turn each reply into a call on a listener the caller supplies. Each method builds a
 * parameter map, forwards a caller map, or sends null, then posts it with the session id. Every
 * method except sendSMS also passes a tag. The reply is handled in an anonymous CommonCallBack,
 * typed as a bean or as a raw String. A reply succeeds only when its returnCode equals "00". Read
 * methods then deliver data or mapped beans, and null otherwise; write methods deliver "00", the
 * server's message, or a fixed network-error text.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.BookDeskInfo;
import cn.ixtavel.cashregister.bean.BookInfoResponse;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.bean.BookTime;
import cn.ixtavel.cashregister.bean.BookTimeInfo;
import cn.ixtavel.cashregister.bean.BookingListReturnInfo;
import cn.ixtavel.cashregister.bean.CareSMSInfo;
import cn.ixtavel.cashregister.bean.EntInfoForSms;
import cn.ixtavel.cashregister.bean.QueryBookInfo;
import cn.ixtavel.cashregister.bean.Tags;
import cn.ixtavel.cashregister.bean.TotalBookDate;
import cn.ixtavel.cashregister.fragment.SearchBookFragment;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so no state is shared between calls and the methods can be called in any
 * order. Each result reaches the caller only through the listener passed into that call.
 */
public class BookingHttpRequest {
    /**
     * 获得所有的预订的时间桶
     * @param listener
     */
    public static void getAllTimeBucket(final CommonListener<List<BookTime>> listener,String tag){
        // On success the listener gets the data when returnCode is "00" and data is non-null, and
        // null otherwise. A transport error delivers null.
        QNHttp.postByTagAndSessionId("web/catering/getAllTimeBucket.action", null, new CommonCallBack<BookTimeInfo>() {

            @Override
            public void onSuccess(BookTimeInfo bookTimeInfo) {
                if("00".equals(bookTimeInfo.getReturnCode())){
                    if(bookTimeInfo.getData()!=null){
                        listener.response(bookTimeInfo.getData());
                    }else{
                        listener.response(null);
                    }
                }else{
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        },tag);
    }

    /**
     * 获得当前时间桶对应的订单信息
     * @param timeBucketId
     * @param listener
     */

    public static void getBookingList(String date,String timeBucketId, final CommonListener<List<BookOrderInfo>> listener,String tag){
        // The keys must match the names the endpoint reads. The date and bucket id are sent
        // exactly as the caller gives them, with no format or null check here.
        Map<String,String> params = new HashMap<>();
        params.put("timeBucketId",timeBucketId);//时间桶id
        params.put("orderDate",date);//日期
        QNHttp.postByTagAndSessionId("web/catering/queryOrderList.action", params, new CommonCallBack<BookingListReturnInfo>() {

            @Override
            public void onSuccess(BookingListReturnInfo bookingListReturnInfo) {
               if("00".equals(bookingListReturnInfo.getReturnCode())){
                   // Unlike getAllTimeBucket, the data is passed through without a null check. A
                   // "00" reply with no data therefore still yields null, and an empty list stays
                   // an empty list.
                   listener.response(bookingListReturnInfo.getData());
               }else{
                   listener.response(null);
               }
            }

            @Override
            public void onError(Exception e) {
                // A transport failure and a non-"00" reply both give null, so a null result means
                // no usable list, whatever the cause.
                listener.response(null);
            }
        },tag);
    }

    /**
     * 获得当前账户的预订标签
     * @param listener
     * @param tag
     */
    public static void getRemarkTag(final CommonListener<List<String>> listener,String tag){
        // The parameter map is null, so the request carries only what postByTagAndSessionId adds
        // itself.
        QNHttp.postByTagAndSessionId("/web/catering/queryOrderTags.action", null, new CommonCallBack<Tags>() {

            @Override
            public void onSuccess(Tags tags) {
                if("00".equals(tags.getReturnCode())){
                    // On "00" the tag list is forwarded unchanged, so it may be null or empty.
                    listener.response(tags.getTag());
                }else{
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        },tag);
    }

    /**
     * 获得关怀短信
     * @param listener
     * @param tag
     */
    public static void getCareMsg(final CommonListener<String> listener, String tag){
        Map<String,String> params = new HashMap<>();
        // type is fixed to "6", and the request tag doubles as subType. A caller passing "601" as
        // the tag therefore both filters by that subtype and tags the request with the same
        // string.
        params.put("type","6");
        params.put("subType",tag);
        // Parsed as a raw String rather than a bean, so the content of the first data entry can be
        // pulled out by hand.
        QNHttp.postByTagAndSessionId("/web/catering/getAllCareSMS.action", params, new CommonCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                // Every path hands the listener text for display: the template content, a prompt
                // to set one up, the server message, or the network-error text. The listener is
                // never given null.
                if(!TextUtils.isEmpty(s)){
                    try {
                        JSONObject obj = new JSONObject(s);
                        // optString returns "" for a missing key, so a non-"00" reply without
                        // returnMsg delivers an empty string.
                        String returnCode = obj.optString("returnCode");
                        String returnMsg = obj.optString("returnMsg");
                        if("00".equals(returnCode)){
                            JSONArray jsonArray = obj.optJSONArray("data");
                            if(jsonArray!=null&&jsonArray.length()>0){
                                // Only the first template is read; any later entries in the array
                                // are ignored.
                                JSONObject objItem = jsonArray.optJSONObject(0);
                                String content = objItem.optString("content");
                                if(!TextUtils.isEmpty(content)){
                                    listener.response(content);
                                }else{
                                    // An empty content field and an empty or absent data array
                                    // both fall back to the same prompt.
                                    listener.response("请您设置短信");
                                }
                            }else{
                                listener.response("请您设置短信");
                            }

                        }else{
                            listener.response(returnMsg);
                        }

                    } catch (JSONException e) {
                        // A body that is not valid JSON is reported with the same text as a
                        // transport failure.
                        e.printStackTrace();
                        listener.response("网络异常");
                    }
                }else{
                    listener.response("网络异常");
                }



            }

            @Override
            public void onError(Exception e) {

                listener.response("网络异常");
            }
        },tag);
    }

    /**
     * 新增一个预订订单
     * @param params
     * @param listener
     * @param tag
     */

    public static void addNewBook(Map params ,final CommonListener<String> listener,String tag){
        // The caller's raw map is forwarded as is, so the caller must build every field the save
        // endpoint needs. Write methods report "00" for success, so callers compare against that
        // constant and treat any other string as a message to show.
        QNHttp.postByTagAndSessionId("web/catering/saveOrderByEnt.action", params, new CommonCallBack<BaseInfo>() {

            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if("00".equals(baseInfo.getReturnCode())){
                    listener.response("00");
                }else{
                    listener.response(baseInfo.getReturnMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response("网络异常");
            }
        },tag);
    }
    /**
     * 取消一个预订订单
     * @param id
     * @param listener
     * @param tag
     */
    public static void cancelBookOrder(String id,final CommonListener<String> listener,String tag){
        Map<String,String> params = new HashMap<>();
        // Only the order id is sent; the server identifies the order to cancel from it.
        params.put("id", id);
        QNHttp.postByTagAndSessionId("/web/catering/cancelOrder.action", params, new CommonCallBack<BaseInfo>() {

            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if("00".equals(baseInfo.getReturnCode())){
                    listener.response("00");
                }else{
                    listener.response(baseInfo.getReturnMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response("网络异常");
            }
        },tag);
    }

    /**
     * 确认到店 转为就餐订单
     * @param id
     * @param listener
     * @param tag
     */
    public static void arriveShopBook(String id,String startTime,final CommonListener<String> listener,String tag){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        // startTime is sent alongside the id when confirming arrival. It is not formatted or
        // checked here.
        params.put("startTime",startTime);
        QNHttp.postByTagAndSessionId("/web/catering/confirmOrder.action", params, new CommonCallBack<BaseInfo>() {

            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if("00".equals(baseInfo.getReturnCode())){
                    listener.response("00");
                }else{
                    listener.response(baseInfo.getReturnMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response("网络异常");
            }
        },tag);
    }

    /**
     * 通过id获得详情
     * @param id
     * @param listener
     * @param tag
     */
    public static void queryBookById(String id, BaseDialogCallback dialog,final CommonListener<BookOrderInfo> listener,String tag){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        // The only request in this class whose CommonCallBack is built with a dialog callback and
        // a loading text.
        QNHttp.postByTagAndSessionId("/web/catering/queryOrderInfoById.action",params, new CommonCallBack<BookInfoResponse>(dialog,"正在获取预订详情...") {

            @Override
            public void onSuccess(BookInfoResponse bookInfoResponse) {
                if("00".equals(bookInfoResponse.getReturnCode())){
                    // Copies the server's snake_case detail bean into the BookOrderInfo used
                    // elsewhere, field by field. member is not copied here, unlike in the search
                    // mapping.
                    BookOrderInfo bookOrderInfo = new BookOrderInfo();
                    QueryBookInfo.OrderListBean orderListBean = bookInfoResponse.getOrderInfo();
                    bookOrderInfo.setStartTime(orderListBean.getStart_time());
                    bookOrderInfo.setOrderId(orderListBean.getId());
                    bookOrderInfo.setExpectedArriveTime(orderListBean.getExpected_arrive_time());
                    bookOrderInfo.setReservedStatus(orderListBean.getReservedStatus());
                    bookOrderInfo.setLinkmanName(orderListBean.getLinkman_name());
                    bookOrderInfo.setLinkmanTel(orderListBean.getLinkman_tel());
                    bookOrderInfo.setRemark(orderListBean.getRemark());
                    bookOrderInfo.setCount(orderListBean.getCount());
                    bookOrderInfo.setGender(orderListBean.getGender());

                    // Desks are copied only when the list is non-empty; otherwise setResources is
                    // not called and the bean keeps its default. Each desk maps deskType to
                    // categoryId and deskNo to resourceNo, so two desks give two BookDeskInfo
                    // entries in the same order.
                    if(orderListBean.getDeskInfo()!=null&&orderListBean.getDeskInfo().size()>0){
                        List<BookDeskInfo> deskInfos = new ArrayList<>();
                        List<QueryBookInfo.OrderListBean.DeskInfoBean> deskInfoBeenList = orderListBean.getDeskInfo();
                        for(int j=0;j<deskInfoBeenList.size();j++){
                            BookDeskInfo deskInfo = new BookDeskInfo();
                            QueryBookInfo.OrderListBean.DeskInfoBean desk = deskInfoBeenList.get(j);
                            deskInfo.setCategoryId(desk.getDeskType());
                            deskInfo.setResourceNo(desk.getDeskNo());
                            deskInfos.add(deskInfo);
                        }
                        bookOrderInfo.setResources(deskInfos);
                    }
                    listener.response(bookOrderInfo);
                }else{
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        },tag);
    }

    /**
     * 通过查询值 查询book
     * @param queryValue
     * @param listener
     * @param tag
     */
    public static void queryBookByValue(String queryValue, final CommonListener<List<BookOrderInfo>> listener, String tag){
        Map<String,String> params = new HashMap<>();
        // The single search string is sent as keyword, and the server does the matching.
        params.put("keyword",queryValue);
        QNHttp.postByTagAndSessionId("/web/catering/queryOrderBySearchValue.action",params, new CommonCallBack<QueryBookInfo>() {

            @Override
            public void onSuccess(QueryBookInfo queryBookInfo) {
                if("00".equals(queryBookInfo.getReturnCode())){
                    // A "00" reply with no orders delivers null, the same as a failure, so this
                    // method never delivers an empty list.
                    if(queryBookInfo.getOrderList()!=null&&queryBookInfo.getOrderList().size()>0){
                        List<QueryBookInfo.OrderListBean> orderList = queryBookInfo.getOrderList();
                        List<BookOrderInfo> bookOrderInfos = new ArrayList<>();
                        // Builds one BookOrderInfo per order, in the server's order. It uses the
                        // same field and desk mapping as queryBookById, plus member.
                        for (int i=0;i<orderList.size();i++){
                            BookOrderInfo bookOrderInfo = new BookOrderInfo();
                            QueryBookInfo.OrderListBean orderListBean = orderList.get(i);
                            bookOrderInfo.setStartTime(orderListBean.getStart_time());
                            bookOrderInfo.setOrderId(orderListBean.getId());
                            bookOrderInfo.setExpectedArriveTime(orderListBean.getExpected_arrive_time());
                            bookOrderInfo.setReservedStatus(orderListBean.getReservedStatus());
                            bookOrderInfo.setLinkmanName(orderListBean.getLinkman_name());
                            bookOrderInfo.setLinkmanTel(orderListBean.getLinkman_tel());
                            bookOrderInfo.setMember(orderListBean.getMember());
                            bookOrderInfo.setRemark(orderListBean.getRemark());
                            bookOrderInfo.setCount(orderListBean.getCount());
                            bookOrderInfo.setGender(orderListBean.getGender());
                            if(orderListBean.getDeskInfo()!=null&&orderListBean.getDeskInfo().size()>0){
                                List<BookDeskInfo> deskInfos = new ArrayList<>();
                                List<QueryBookInfo.OrderListBean.DeskInfoBean> deskInfoBeenList = orderListBean.getDeskInfo();
                                for(int j=0;j<deskInfoBeenList.size();j++){
                                    BookDeskInfo deskInfo = new BookDeskInfo();
                                    QueryBookInfo.OrderListBean.DeskInfoBean desk = deskInfoBeenList.get(j);
                                    deskInfo.setCategoryId(desk.getDeskType());
                                    deskInfo.setResourceNo(desk.getDeskNo());
                                    deskInfos.add(deskInfo);
                                }
                                bookOrderInfo.setResources(deskInfos);
                            }
                            bookOrderInfos.add(bookOrderInfo);
                        }
                        listener.response(bookOrderInfos);
                    }else {
                        listener.response(null);
                    }
                }else{
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        },tag);
    }

    /**
     * 搜索界面专用  会返回原有的搜索值
     * @param queryValue
     * @param listener
     * @param tag
     */
    public static void queryBookByValue(String queryValue, final SearchBookFragment.WithKeyResultListener listener, String tag, final String key){
        // Sends the same request and uses the same mapping as the other overload. The difference
        // is that the caller's key is handed back with the results, so the search screen can pair
        // a reply with the query that produced it.
        Map<String,String> params = new HashMap<>();
        params.put("keyword",queryValue);
        QNHttp.postByTagAndSessionId("/web/catering/queryOrderBySearchValue.action",params, new CommonCallBack<QueryBookInfo>() {

            @Override
            public void onSuccess(QueryBookInfo queryBookInfo) {
                if("00".equals(queryBookInfo.getReturnCode())){
                    if(queryBookInfo.getOrderList()!=null&&queryBookInfo.getOrderList().size()>0){
                        List<QueryBookInfo.OrderListBean> orderList = queryBookInfo.getOrderList();
                        List<BookOrderInfo> bookOrderInfos = new ArrayList<>();
                        for (int i=0;i<orderList.size();i++){
                            BookOrderInfo bookOrderInfo = new BookOrderInfo();
                            QueryBookInfo.OrderListBean orderListBean = orderList.get(i);
                            bookOrderInfo.setStartTime(orderListBean.getStart_time());
                            bookOrderInfo.setOrderId(orderListBean.getId());
                            bookOrderInfo.setExpectedArriveTime(orderListBean.getExpected_arrive_time());
                            bookOrderInfo.setReservedStatus(orderListBean.getReservedStatus());
                            bookOrderInfo.setLinkmanName(orderListBean.getLinkman_name());
                            bookOrderInfo.setLinkmanTel(orderListBean.getLinkman_tel());
                            bookOrderInfo.setMember(orderListBean.getMember());
                            bookOrderInfo.setRemark(orderListBean.getRemark());
                            bookOrderInfo.setCount(orderListBean.getCount());
                            bookOrderInfo.setGender(orderListBean.getGender());
                            if(orderListBean.getDeskInfo()!=null&&orderListBean.getDeskInfo().size()>0){
                                List<BookDeskInfo> deskInfos = new ArrayList<>();
                                List<QueryBookInfo.OrderListBean.DeskInfoBean> deskInfoBeenList = orderListBean.getDeskInfo();
                                for(int j=0;j<deskInfoBeenList.size();j++){
                                    BookDeskInfo deskInfo = new BookDeskInfo();
                                    QueryBookInfo.OrderListBean.DeskInfoBean desk = deskInfoBeenList.get(j);
                                    deskInfo.setCategoryId(desk.getDeskType());
                                    deskInfo.setResourceNo(desk.getDeskNo());
                                    deskInfos.add(deskInfo);
                                }
                                bookOrderInfo.setResources(deskInfos);
                            }
                            bookOrderInfos.add(bookOrderInfo);
                        }
                        if(listener!=null){
                            // The key is returned only with a non-empty result list. Every other
                            // path passes null for both the list and the key.
                            listener.getBookWithKey(bookOrderInfos,key);
                        }

                    }else {
                        listener.getBookWithKey(null,null);
                    }
                }else{

                    listener.getBookWithKey(null,null);
                }
            }

            @Override
            public void onError(Exception e) {

                listener.getBookWithKey(null,null);
            }
        },tag);
    }


    /**
     * 发送关怀短信
     * @param params
     * @param listener
     */
    public static void sendSMS(Map params, final CommonListener<String> listener){
        // The only method here that uses postBySessionId and takes no tag. A refusal passes back
        // returnCode itself rather than returnMsg, so the listener sees "00", another code, or the
        // network-error text.
        QNHttp.postBySessionId("/sms/sendCareSms.action", params, new CommonCallBack<BaseInfo>() {

            @Override
            public void onSuccess(BaseInfo baseResponse) {
                if("00".equals(baseResponse.getReturnCode())){
                    listener.response("00");
                }else{
                    listener.response(baseResponse.getReturnCode());
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response("网络异常");
            }
        });
    }
    /**
     * 获得短信包信息
     *
     */

    public static void getEntInfoForSms(final CommonListener<EntInfoForSms.EntInfoBean> listener,String tag){
        // Delivers the nested EntInfoBean only on "00" with data present, and null in every other
        // case.
        QNHttp.postByTagAndSessionId("tenant/getEntInfoForSMS.action", null, new CommonCallBack<EntInfoForSms>() {

            @Override
            public void onSuccess(EntInfoForSms entInfoForSms) {
                if("00".equals(entInfoForSms.getReturnCode())){
                    if(entInfoForSms.getData()!=null){
                        listener.response(entInfoForSms.getData());
                    }else {
                        listener.response(null);
                    }
                }else{
                    listener.response(null);
                }

            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        },tag);
    }

    /**
     * 获得关怀短信列表
     * @param listener
     * @param type 新增0显示601 不同状态下的短信列表 1显示602 2显示603
     */
    public static void getCareSMSInfos(String type,final CommonListener<List<CareSMSInfo>> listener,String tag){
        // type is always "6". Any type argument other than "0", "1" or "2", including null, leaves
        // subType out of the request entirely.
        Map<String,String> params = new HashMap<>();
        if("0".equals(type)){
            params.put("type","6");
            params.put("subType","601");
        }else if("1".equals(type)){
            params.put("type","6");
            params.put("subType","602");
        }else if("2".equals(type)) {
            params.put("type", "6");
            params.put("subType", "603");
        }else {
            params.put("type", "6");
        }
        // The list is created before the request and captured by the callback, so the listener
        // receives this same instance, possibly empty.
        final List<CareSMSInfo> list = new ArrayList<>();
        QNHttp.postByTagAndSessionId("/web/catering/getAllCareSMS.action", params, new CommonCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                // Unlike getCareMsg, this uses the throwing getters. A missing or mistyped field
                // stops parsing at that item, and the listener gets only the beans built before
                // it. For example, with three items where the second lacks sort, the list holds
                // one bean. A non-"00" reply delivers the empty list.
                JSONObject bodyObject = null;
                try {
                    bodyObject = new JSONObject(s);
                    String returnCode = bodyObject.getString("returnCode");
                    if("00".equals(returnCode)){
                        JSONArray arr = bodyObject.getJSONArray("data");
                        for(int i=0;i<arr.length();i++){
                            JSONObject object = arr.getJSONObject(i);
                            CareSMSInfo bean = new CareSMSInfo();
                            bean.setId(object.getString("id"));
                            bean.setContent(object.getString("content"));
                            bean.setType(object.getString("type"));
                            bean.setSubType(object.getString("subType"));
                            bean.setIsSend(object.getInt("isSend"));
                            bean.setTimeParam(object.getInt("timeParam"));
                            bean.setSort(object.getInt("sort"));
                            bean.setTitle(object.getString("title"));
                            bean.setRemark(object.getString("remark"));
                            bean.setAuditStatus(object.getInt("auditStatus"));
                            bean.setEnableStatus(object.getInt("enableStatus"));
                            bean.setUsingContent(object.getString("usingContent"));
                            bean.setLatestAuditStatus(object.getInt("latestAuditStatus"));
                            bean.setLastestContent(object.getString("lastestContent"));
                            // optString gives "" when extInfo is absent, so the nested parse runs
                            // only when there is text. That text is parsed as its own JSON object,
                            // and the value under the shown key becomes the using URL. Bad extInfo
                            // throws and ends the loop like any other field.
                            if(!object.optString("extInfo").equals("")){
                                JSONObject extInfoObj = new JSONObject(object.optString("extInfo"));
                                bean.setUsingUrl(extInfoObj.optString("$最新优惠$"));
                            }
                            list.add(bean);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try, so it is reached after success, a non-"00" reply and a parse
                // failure alike. Only onError delivers null.
                listener.response(list);
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);

            }
        },tag);
    }

    /**
     * 编辑短信内容
     * @param params
     * @param listener
     * @param tag
     */
    public static void modifySms(Map params, final CommonListener<String> listener, String tag){
        // Forwards the caller's map unchanged and follows the same "00", server-message and
        // network-error convention as addNewBook.
        QNHttp.postByTagAndSessionId("web/catering/editCareSMS.action", params, new CommonCallBack<BaseInfo>() {

            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if("00".equals(baseInfo.getReturnCode())){
                    listener.response("00");
                }else{
                    listener.response(baseInfo.getReturnMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response("网络异常");
            }
        },tag);
    }

    /**
     * 保存预订时间桶
     * @param params
     * @param listener
     * @param tag
     */
    public static void saveBookTime(Map params, final CommonListener<String> listener, String tag){
        // The time-bucket fields come entirely from the caller's map; the result convention
        // matches the other write methods.
        QNHttp.postByTagAndSessionId("web/catering/saveTimeBucket.action", params, new CommonCallBack<BaseInfo>() {

            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if("00".equals(baseInfo.getReturnCode())){
                    listener.response("00");
                }else{
                    listener.response(baseInfo.getReturnMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response("网络异常");
            }
        },tag);
    }

    /**
     * 返回具有预订的时间
     * @param listener
     * @param tag
     */
    public static void getAllBook(final CommonListener<List<String>> listener,String tag){
        // Sends no parameters. On "00" the list of booked date strings is passed through
        // unchecked, so it may be null or empty; any other outcome gives null.
        QNHttp.postByTagAndSessionId("/web/catering/queryOrderDate.action", null, new CommonCallBack<TotalBookDate>() {

            @Override
            public void onSuccess(TotalBookDate totalBookDate) {
                if("00".equals(totalBookDate.getReturnCode())){
                    listener.response(totalBookDate.getData());
                }else{
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        },tag);
    }

}
