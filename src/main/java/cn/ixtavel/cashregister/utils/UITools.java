/*
 * Static helpers for the cash register screens. It builds a centred loading dialog from the
 * loadingdialog layout, shows long or short toasts through the application instance from
 * GlobalContext, and maps exception text to a message for the user. It also opens a three-text
 * permission dialog whose settings button either opens the system's app-details page or resumes a
 * pending PermissionsDispatcher request. The methods share no state: each call builds its own
 * views, and the permission dialog reports back only through its CommonListener and toasts.
 */
package cn.ixtavel.cashregister.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.dialog.PermissionDialog;
import cn.ixtavel.cashregister.listener.CommonListener;

import permissions.dispatcher.PermissionRequest;

public class UITools {

    /**
     * Inflates the layout with no parent view, then gives the dialog only the dialog_lay container
     * as content, sized to match the parent. The caller must call show() on the returned dialog.
     */
    public static Dialog createLoadingDialog(Context context, String msg,
                                             boolean canCancle) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loadingdialog, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_lay);
        TextView tipTextView = (TextView) v.findViewById(R.id.loading_txt);
        // A null msg keeps whatever text the layout defines, and the null check on tipTextView
        // lets a layout without loading_txt still build.
        if (msg != null && tipTextView != null) {
            tipTextView.setText(msg);
        }

        // The loading_dialog style supplies the window theme. Touches outside the window are set
        // not to close it, so the caller must dismiss it.
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Centres the dialog window on the screen whatever the default gravity of the theme.
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        return loadingDialog;
    }
    /**
     * Uses the application instance from GlobalContext, so it can be called without an Activity at
     * hand. The duration is LENGTH_LONG, where makeToast uses LENGTH_SHORT.
     */
    public static void Toast(String message){
        Toast toast=Toast.makeText(GlobalContext.getInstance(),message,
                Toast.LENGTH_LONG);
        toast.show();


    }

    /**
     * 通用Toast
     *
     * @param message
     * @param context
     */
    public static void makeToast(String message, Context context) {
        // The toast is built on the application instance from GlobalContext, not on the context
        // argument.
        Toast toast = Toast.makeText(GlobalContext.getInstance(), message,
                Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Checks substrings in a fixed order, so text naming both exceptions gets the first message.
     * For example, "SocketTimeoutException: timeout" returns the fixed string,
     * "ConnectTimeoutException" returns error_connect_timeout, and any other text, including "",
     * returns error_so_timeout. A null errorMessage throws at contains.
     */
    public static String fromError(Context context, String errorMessage) {
        if (errorMessage.contains("SocketTimeoutException")) {
            return "联接服务器失败，请重试";
        } else if (errorMessage.contains("ConnectTimeoutException")) {
            return context.getString(R.string.error_connect_timeout);
        }

        return context.getString(R.string.error_so_timeout);
    }

    /**
     * 权限设置
     *
     * @param context
     * @param request
     * @param isLeft        权限提示内容左右对齐
     * @param listener
     * @param dialogMsg     权限提示内容（三个内容分别依次对应）
     * @param toastContent toast提示内容
     */
    public static void showPermissionDialog(final Context context,
                                            final PermissionRequest request, boolean isLeft,
                                            final CommonListener listener, String[] dialogMsg,
                                            final String toastContent) {

        // dialogMsg must hold exactly three entries: body text, left button and right button.
        // Otherwise the method returns without showing anything, and neither listener nor toast
        // fires.
        if (dialogMsg == null || dialogMsg.length != 3) {
            return;
        }

        String  content     = dialogMsg[0];
        String  leftBtnContent = dialogMsg[1];
        String  rightBtnContent= dialogMsg[2];
        // isLeft changes only the third constructor argument. The fourth argument is true in both
        // branches and the other arguments are the same.
        final PermissionDialog dialog = isLeft ?
                                             new PermissionDialog(
                                                     context,
                                                     content,
                                                     true,
                                                     true,
                                                     leftBtnContent,
                                                     rightBtnContent)
                                             : new PermissionDialog(context,
                                                                    content,
                                                                    false,
                                                                    true,
                                                                    leftBtnContent,
                                                                    rightBtnContent);
        // On cancel the user gets only toastContent as a short toast, and listener is not called
        // on this path.
        dialog.setOnCancelSettingListener(new CommonListener() {

            @Override
            public void response(Object arg0) {
                // Toast
                UITools.makeToast(toastContent, context);
            }
        });

        dialog.setOnSettingListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no pending request, the app-details settings page for the fixed package
                // name is opened and listener receives true. With a request, proceed() lets
                // PermissionsDispatcher ask for the permission again.
                if (request == null) {
                    // 方案1：通过系统设置界面添加权限
                    Uri packageURI = Uri
                            .parse("package:cn.ixtavel.cashregister");
                    // The action string is the value of
                    // Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the package: URI selects
                    // which app's page opens.
                    Intent intent = new Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                    context.startActivity(intent);

                    if (listener != null) {
                        listener.response(true);
                    }
                } else {
                    // 方案2：通过dispatcher再次请求权限
                    request.proceed();
                }
                // Runs after either branch, so the dialog closes whether settings opened or the
                // request went on.
                dialog.dismiss();
            }
        });
        // Shown only after both listeners are set, so no click can arrive before they exist.
        dialog.show();
    }
}
