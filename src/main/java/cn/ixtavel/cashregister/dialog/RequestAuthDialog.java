/*
 * Lets the cashier accept or reject a device's connection request. The caller must set ip,
 * identifier and connect before a button is pressed. Rejecting sends a CONNECT_RESP with return
 * code 65553 to that ip. Accepting stores the device in MealOrderInfo and then sends a
 * CONNECT_RESP with code 200 and the shop's short name. Both buttons dismiss the dialog.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.pb.ConnectMsg;
import cn.ixtavel.cashregister.bean.pb.ConnectRespMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.user.MealOrderInfo;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.GGPMsg;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

public class RequestAuthDialog extends BaseDialog  {

    private int identifier;
    private ConnectMsg.Connect connect;
    private String ip;
    public RequestAuthDialog(Context context) {
        super(context);
        setContentLayout(R.layout.dialog_request_auth);
    }

    @Override
    public void onClick(View v) {
        // One message object is built per click and addressed to the ip set through setIp,
        // carrying the identifier set through setIdentifier.
        GGPMsg sendData = new GGPMsg();
        switch (v.getId()){
            case R.id.left_tv:

                sendData.setType(MsgType.CONNECT_RESP);
                sendData.setIdentifier(identifier);
                sendData.setBody(ConnectRespMsg.ConnectResp.newBuilder()
                        .setReturnCode(65553)
                        .build().toByteArray());
                GGMOServerManager.getInstance().sendMsg(ip, sendData);
                dismiss();


                break;
            case R.id.right_tv:
                // The device id and the connect type number are saved before the reply is sent,
                // and the other fields are left empty. insertOrReplace overwrites an existing row
                // with the same key instead of failing.
                DBManager.getDaoSession().getMealOrderInfoDao().insertOrReplace(new MealOrderInfo(connect.getMoDeviceId(),
                        connect.getSoType().getNumber(), "", "", "", "", ""));
                sendData.setType(MsgType.CONNECT_RESP);
                sendData.setIdentifier(identifier);
                sendData.setBody(ConnectRespMsg.ConnectResp.newBuilder()
                        .setReturnCode(200)
                        .setShopname(new LoginValueUtils().getEntShortName())
                        .build().toByteArray());
                GGMOServerManager.getInstance().sendMsg(ip, sendData);
                dismiss();
                break;
        }
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public void initBaseView() {
        title_tv.setText("牛牛点菜宝连接确认");
        left_tv.setText("取消");
        left_tv.setTextColor(Color.parseColor("#444444"));
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确认");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_blue));
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setConnect(ConnectMsg.Connect connect) {
        this.connect = connect;
    }
}
