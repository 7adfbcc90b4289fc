/*
 * Builds request bundles for UmsPayManager and starts them. Three builders turn a PrePayInfo into
 * a JSON string stored under the key ums_request: a pay, a refund and a pay-cancel request. Each
 * request has a business_id, a data object of order fields, an extend_params object and a sign. A
 * caller passes the built Bundle to umsPay, or passes raw JSON to umsPaySuccess, which wraps it
 * under the same key. The string constants are transaction app and type labels and carry no state.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.PrePayInfo;

import com.chinaums.mpos.aar.IUmsPayListener;
import com.chinaums.mpos.aar.UmsPayManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static methods and constants only, and no shared mutable state, so calls are independent of one
 * another.
 */
public class UnionPaymentUtils {

    public static final String I_POS_PAY_SCAN_QR_TRANS_APP = "POS 通";
    public static final String I_POS_PAY_BANK_TRANS_APP = "银行卡收款";
    // 消费
    public static final String I_POS_PAY_BANK_TRANS_TYPE = "消费";
    //扫一扫
    public static final String I_POS_PAY_SCAN_QR_TRANS_TYPE = "扫一扫";

    // 扫一扫退货
    public static final String I_POS_PAY_SCAN_QR_REFUND_TYPE = "退货";

    /**
     * Holds the same text as I_POS_PAY_SCAN_QR_REFUND_TYPE, so comparing a type string alone
     * cannot tell a scan refund from a bank refund.
     */
    public static final String I_POS_PAY_BANK_REFUND_TYPE = "退货";

    // 消费撤销
    public static final String I_POS_PAY_SCAN_QR_CANCEL_TYPE = "消费撤销";

    // 撤销
    public static final String I_POS_PAY_BANK_CANCEL_TYPE = "撤销";

    /**
     * Passes the bundle through unchanged. The builders below return null for a null item, and
     * this method does not check for that.
     */
    public static void umsPay(Context context,Bundle bundle, IUmsPayListener listener){
        UmsPayManager.getInstance().umspay(context , bundle, listener);
    }

    /**
     * Wraps the JSON under the same ums_request key the builders use, so it is the same as calling
     * umsPay with a bundle holding that string. It starts a new umspay call.
     */
    public static void umsPaySuccess(Context context, String json, IUmsPayListener iUmsPayListener) {
        Bundle bundle = new Bundle();
        bundle.putString("ums_request" , json);
        UmsPayManager.getInstance().umspay(context,bundle, iUmsPayListener);
    }

    /**
     * 收款
     */
    public static Bundle receiveMoneyParam(PrePayInfo item){
        // A null item gives null, not an empty bundle, so callers must check before calling
        // umsPay.
        if(item==null){
            return null;
        }
        // Created before the try block, so a JSONException still returns a bundle. It has no
        // ums_request entry when the failure happens before putString.
        Bundle request = new Bundle();
        try {
        JSONObject params = new JSONObject();
        // The business_id selects the pay operation on the UmsPayManager side, and the refund and
        // cancel builders use their own ids.
        params.put("business_id" , "ums.trade.pay.wo8y2lsu");
            JSONObject data = new JSONObject();
            // billsMID, billsTID and merOrderId are put without a check. With org.json, put with a
            // null String value leaves the key out, while "" is kept as an empty value.
            data.put("billsMID" , item.getBillsMID());
            data.put("billsTID" , item.getBillsTID());
            data.put("merOrderId" , item.getMerOrderId());
            // Optional fields are added only when TextUtils.isEmpty is false, which covers both
            // null and "". For example, an operator of "" leaves out the operator key, while "01"
            // adds "operator":"01".
            if(!TextUtils.isEmpty(item.getMerOrderDesc()))
            data.put("merOrderDesc" , item.getMerOrderDesc());
            // amount is always put, whatever its value. The cancel builder sends no amount at all.
            data.put("amount" , item.getAmount());
            if(!TextUtils.isEmpty(item.getOperator()))
            data.put("operator" , item.getOperator());
            if(!TextUtils.isEmpty(item.getConsumerPhone()))
            data.put("consumerPhone" , item.getConsumerPhone());
            if(!TextUtils.isEmpty(item.getConsumerEmail()))
            data.put("consumerEmail" , item.getConsumerEmail());
            if(!TextUtils.isEmpty(item.getPayType()))
            data.put("payType" , item.getPayType());
            if(!TextUtils.isEmpty(item.getSerialNum()))
            data.put("serialNum" , item.getSerialNum());
            if(!TextUtils.isEmpty(item.getOrgCode()))
            data.put("orgCode" , item.getOrgCode());
            if(!TextUtils.isEmpty(item.getCouponType()))
            data.put("couponType" , item.getCouponType());
            if(!TextUtils.isEmpty(item.getCouponNo()))
            data.put("couponNo" , item.getCouponNo());
            if(!TextUtils.isEmpty(item.getIsShowOrderInfo()))
            data.put("isShowOrderInfo" , item.getIsShowOrderInfo());
            if(!TextUtils.isEmpty(item.getIsShowEVoucherPage()))
            data.put("isShowEVoucherPage" , item.getIsShowEVoucherPage());
            if(!TextUtils.isEmpty(item.getSaleSlipFavorite()))
            data.put("saleSlipFavorite" , item.getSaleSlipFavorite());
            if(!TextUtils.isEmpty(item.getUnsupportedCardType()))
            data.put("unsupportedCardType" , item.getUnsupportedCardType());
            if(!TextUtils.isEmpty(item.getMemo()))
            data.put("memo" , item.getMemo());
        params.put("data" , data);
            // Always present in the request, so an empty extension still sends "extend_params":{}.
            JSONObject extend_params = new JSONObject();
            if(!TextUtils.isEmpty(item.getExtension()))
            extend_params.put("extension" , item.getExtension());
        params.put("extend_params" , extend_params);
        // The sign is copied from the item unchanged; no signature is computed in this class.
        params.put("sign" , item.getSign());
            // Serialized only after every field is set, so later changes to params would not reach
            // the bundle.
            request.putString("ums_request" , params.toString());
        }catch (JSONException e){
            // The error is only printed, and the caller still gets the bundle.
            e.printStackTrace();
        }
        return request;
    }

    /**
     * 退货
     */
    public static Bundle returnGoodsParam(PrePayInfo item){
        if(item==null){
            return null;
        }
        Bundle request = new Bundle();
        try {
            JSONObject params = new JSONObject();
            // Uses the refund business_id. This request adds originOrderId, refundChannel and
            // refundCode, and unlike the pay request it sends no payType.
            params.put("business_id" , "ums.trade.refund.9sgcd6zo");
            JSONObject data = new JSONObject();
            data.put("billsMID" , item.getBillsMID());
            data.put("billsTID" , item.getBillsTID());
            data.put("merOrderId" , item.getMerOrderId());
            if(!TextUtils.isEmpty(item.getMerOrderDesc()))
            data.put("merOrderDesc" , item.getMerOrderDesc());
            // originOrderId is optional here and is left out when empty, so the request then names
            // only merOrderId.
            if(!TextUtils.isEmpty(item.getOriginOrderId()))
            data.put("originOrderId" , item.getOriginOrderId());
            data.put("amount" , item.getAmount());
            if(!TextUtils.isEmpty(item.getConsumerPhone()))
            data.put("consumerPhone" , item.getConsumerPhone());
            if(!TextUtils.isEmpty(item.getConsumerEmail()))
            data.put("consumerEmail" , item.getConsumerEmail());
            // refundChannel and refundCode are each added only when non-empty, with the same
            // isEmpty rule as the other optional fields.
            if(!TextUtils.isEmpty(item.getRefundChannel()))
            data.put("refundChannel" , item.getRefundChannel());
            if(!TextUtils.isEmpty(item.getRefundCode()))
            data.put("refundCode" , item.getRefundCode());
            if(!TextUtils.isEmpty(item.getOperator()))
            data.put("operator" , item.getOperator());
            if(!TextUtils.isEmpty(item.getMemo()))
            data.put("memo" , item.getMemo());
            params.put("data" , data);
            JSONObject extend_params = new JSONObject();
            if(!TextUtils.isEmpty(item.getExtension()))
            extend_params.put("extension" , item.getExtension());
            params.put("extend_params" , extend_params);
            params.put("sign" , item.getSign());
            // Stored under ums_request like the other builders, so umsPay handles all three
            // requests the same way.
            request.putString("ums_request" , params.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
        return request;
    }

    /**
     * 消费撤销
     */
    public static Bundle cancelOrderParam(PrePayInfo item){
        if(item==null){
            return null;
        }
        Bundle request = new Bundle();
        try {
            JSONObject params = new JSONObject();
            // Uses the cancel business_id. The data holds an optional orderId and payType but no
            // amount, unlike the pay and refund requests.
            params.put("business_id" , "ums.trade.pay.cancel.3swpkouq");
            JSONObject data = new JSONObject();
            data.put("billsMID" , item.getBillsMID());
            data.put("billsTID" , item.getBillsTID());
            data.put("merOrderId" , item.getMerOrderId());
            if(!TextUtils.isEmpty(item.getMerOrderDesc()))
            data.put("merOrderDesc" , item.getMerOrderDesc());
            // orderId is left out when null or "", so the cancel then carries only the merOrderId
            // identifier.
            if(!TextUtils.isEmpty(item.getOrderId()))
            data.put("orderId" , item.getOrderId());
            if(!TextUtils.isEmpty(item.getPayType()))
            data.put("payType" , item.getPayType());
            if(!TextUtils.isEmpty(item.getOperator()))
            data.put("operator" , item.getOperator());
            if(!TextUtils.isEmpty(item.getIsShowEVoucherPage()))
            data.put("isShowEVoucherPage" , item.getIsShowEVoucherPage());
            if(!TextUtils.isEmpty(item.getSaleSlipFavorite()))
            data.put("saleSlipFavorite" , item.getSaleSlipFavorite());
            if(!TextUtils.isEmpty(item.getMemo()))
            data.put("memo" , item.getMemo());
            params.put("data" , data);
            JSONObject extend_params = new JSONObject();
            if(!TextUtils.isEmpty(item.getExtension()))
            extend_params.put("extension" , item.getExtension());
            params.put("extend_params" , extend_params);
            params.put("sign" , item.getSign());
            // Serialized after extend_params and sign, the same order as in the other two
            // builders.
            request.putString("ums_request" , params.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
        return request;
    }


}
