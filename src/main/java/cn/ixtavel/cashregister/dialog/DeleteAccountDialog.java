/*
 * Confirmation dialog for deleting an account. It asks about the account by name and sends the
 * confirm or cancel tap to the listener's onDelete or onCancle. Closing the dialog is left to the
 * listener.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.DeleteAccountListener;

public class DeleteAccountDialog extends ShowInCenterDialog implements View.OnClickListener {

    TextView nameText;
    Button confirmButton;
    Button cancleButton;
    Context context;
    DeleteAccountListener listener;
    String name;
    public DeleteAccountDialog(@NonNull Context context,String name, DeleteAccountListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.name = name;
        // setContentView must come before initView, because its findViewById calls would otherwise
        // return null.
        setContentView(R.layout.dialog_delete_account);
        initView();
    }

    public void initView(){
        nameText = (TextView) findViewById(R.id.tv_delete_account_name);
        confirmButton = (Button) findViewById(R.id.bt_delete_account_confirm);
        cancleButton = (Button) findViewById(R.id.bt_delete_account_cancel);

        // A null name is added to the text as "null".
        nameText.setText("确认删除"+name+"的账号吗？");
        confirmButton.setOnClickListener(this);
        cancleButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When listener is null, taps do nothing. In either case the dialog stays open.
        switch (v.getId()){
            case R.id.bt_delete_account_confirm:
                if(listener!=null){
                    listener.onDelete();
                }
                break;
            case R.id.bt_delete_account_cancel:
                if(listener!=null){
                    listener.onCancle();
                }
                break;
        }
    }
}
