/*
 * Saves string lists to preferences as one comma-joined string and splits them back into a list,
 * and stores or reads a JSON string under a given key as is.
 */
package cn.ixtavel.cashregister.utils;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntInfomationPreferenceUtils {
    /**  订单退菜理由 */
    public static final String KEY_REFUND_DISH_REASONS = "refund_dish_reasons";
    /** 取消订单原因 */
    public static final String KEY_CANCEL_ORDER_REASONS = "cancel_order_reasons";
    /** 订单支付方式 */
    public static final String KEY_CUSTOMER_PAY_WAY = "customer_pay_way";

    /** 临时备注保存 */
    public static final String KEY_ORDER_REMARK = "order_remark";

    /**
     * 保存数据到本地
     */
    public static void addReasonsToLocal(List<String> datas, String spKey) {
        String sRefundReasons = "";
        if (datas.size() <= 0) {
            sRefundReasons = "";
        } else {
            // Each item gets a trailing comma, so ["a","b"] is saved as "a,b,", and an empty list
            // is saved as "".
            StringBuffer stringBuffer = new StringBuffer();
            for (String string : datas) {
                stringBuffer.append(string).append(",");
            }
            sRefundReasons = stringBuffer.toString();
        }
        PreferenceUtils.getInstance(GlobalContext.getInstance())
                .save(spKey, sRefundReasons);
    }


    /**
     * 从本地获取数据
     */
    public static List<String> getReasonsFromLocal(String spKey) {
        List<String> reasonList = new ArrayList<>();
        String reasons = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(spKey);
        if (!TextUtils.isEmpty(reasons)) {
            // split drops the trailing empty piece, so "a,b," reads back as [a, b]; an item that
            // itself contains a comma comes back as two items, and an empty stored value gives an
            // empty list.
            reasonList.addAll(Arrays.asList(reasons.split(",")));
        }
        return reasonList;
    }

    /**
     * 添加订单备注到本地
     */
    public static void addOrderRemarkToLocal(String json,String spKey) {
        PreferenceUtils.getInstance(GlobalContext.getInstance()).save(spKey, json);
    }


    /**
     * 获取订单备注数据从本地
     */
    public static String getOrderRemarkfromLocal(String spKey) {

        String remarkJson = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(spKey);
        return remarkJson;
    }

}
