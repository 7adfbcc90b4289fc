/*
 * Builds the cash register's prompt dialogs. The two SMS methods create an SMSContentDialog,
 * passing "0" or "1", and show it at once. The two confirm methods return an unshown
 * SmallerCommonDialog whose buttons report to the given listener, so the caller decides when to
 * show it.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.ixtavel.cashregister.listener.SMSContentListener;

/**
 * 窗口Util类
 */

public class DialogUtils {
	/**
	 * 功能:显示输入短信内容窗口
	 */
	public static void showSMSDialog(Context context, String phone, SMSContentListener smsContentListener) {
		// A new dialog is built on every call, so each call's phone and listener go to a fresh
		// instance.
		SMSContentDialog smsContentDialog = new SMSContentDialog(context, phone, "0", smsContentListener);
		if (smsContentDialog.isShowing()) {
			smsContentDialog.dismiss();
			smsContentDialog.show();
		} else {
			smsContentDialog.show();
		}
	}

    /**
     * 功能:显示客户到店窗口
     */
    public static void showArriveSMSDialog(Context context, String phone,String payFundsNum, SMSContentListener smsContentListener) {
        SMSContentDialog smsContentDialog = new SMSContentDialog(context,phone, "1", smsContentListener);
	    // The payment count text is set before show(), so it is filled in when the window appears.
	    smsContentDialog.setContentTitleTv(payFundsNum);
        if (smsContentDialog.isShowing()) {
            smsContentDialog.dismiss();
            smsContentDialog.show();
        } else {
            smsContentDialog.show();
        }
    }




    /**
     * 订单包含未称重菜品时的结账确认窗口
     */
    public static Dialog ReceivablesDialog(Context context, SmallerCommonDialog.ButtonClickedListener listener) {

        // Cancel is the first button text and confirm the second; only texts and the listener
        // differ from DepartureDialog.
        SmallerCommonDialog builder = new SmallerCommonDialog(context,listener,
                "确认结账",
                "当前订单包含未称重菜品，结账将会使未称重菜品自动退菜，确认结账？",
                "取消",
                "结账");
        return builder;
    }

    /**
     * 订单包含未称重菜品时的离店确认窗口
     */
    public static Dialog DepartureDialog(Context context, SmallerCommonDialog.ButtonClickedListener listener) {

        SmallerCommonDialog builder = new SmallerCommonDialog(context,listener,
                "确认离店",
                "当前订单包含未称重菜品，离店将会使未称重菜品自动退菜，确认离店？",
                "取消",
                "离店");
        return builder;
    }

}
