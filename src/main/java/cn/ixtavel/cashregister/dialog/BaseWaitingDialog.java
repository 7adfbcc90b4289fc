/*
 * Shows a centered loading dialog with one message line that touches outside the dialog do not
 * close. Only the constructor taking a theme inflates the layout and assigns content.
 * show(message) writes the message, or a fixed default when it is null or empty, and calls the
 * platform show only when the dialog is not already visible, so repeated calls just update the
 * text.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;

public class BaseWaitingDialog extends Dialog {

	private TextView content;

	public BaseWaitingDialog(Context context) {
		super(context);
	}

	public BaseWaitingDialog(Context context, int theme) {
		super(context, theme);
		View v = LayoutInflater.from(context).inflate(R.layout.loadingdialog, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_lay);
		content = (TextView) v.findViewById(R.id.loading_txt);
		setCanceledOnTouchOutside(false);
		// The content is the dialog_lay view from the inflated layout, stretched to fill the
		// window in both directions.
		setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

	}

	protected BaseWaitingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public void show(String message) {
		getWindow().setGravity(Gravity.CENTER);

		if (!TextUtils.isEmpty(message))
			content.setText(message);
		else
			content.setText("加载中...");
		if (!isShowing())
			super.show();

	}

}
