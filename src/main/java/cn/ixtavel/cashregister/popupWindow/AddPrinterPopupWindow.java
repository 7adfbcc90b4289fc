/*
 * Shows a small fixed-size popup offering three printer connection types and reports the tapped
 * one as a number. The constructor sizes and configures the window, then inflates the layout and
 * wires its three text views to this class's onClick. showPopupWindow places the popup just above
 * an anchor view. Each tap passes 1, 2 or 3 to the CommonListener given at construction and leaves
 * the popup open.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

public class AddPrinterPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View contentView;
    //蓝牙
    private TextView tv_blue;
    //网络
    private TextView tv_network;
    //USB
    private TextView tv_usb;
    private CommonListener clickListener;
    public AddPrinterPopupWindow(Context context,CommonListener clickListener){
        mContext=context;
        // AutoUtils scales 322 by 202 to the current screen, so the popup keeps its proportions
        // across devices.
        int    PopupWindowWidth = AutoUtils.getPercentWidthSizeBigger(322);
        int    PopupWindowHeight = AutoUtils.getPercentHeightSizeBigger(202);
        this.setWidth(PopupWindowWidth);
        this.setHeight(PopupWindowHeight);
        this.setFocusable(true);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setOutsideTouchable(true);
        // With the focusable and outside-touchable flags, this transparent background lets a touch
        // outside the popup, or the back key, close it.
        this.setBackgroundDrawable(new PaintDrawable(0));
        setPopupContentView();

        this.clickListener = clickListener;
    }
    private void setPopupContentView(){
       contentView=LayoutInflater.from(mContext).inflate(R.layout.popup_add_printer,null);
        tv_blue=contentView.findViewById(R.id.tv_blue);
        tv_network=contentView.findViewById(R.id.tv_network);
        tv_usb=contentView.findViewById(R.id.tv_usb);
        tv_blue.setOnClickListener(this);
        tv_network.setOnClickListener(this);
        tv_usb.setOnClickListener(this);
        this.setContentView(contentView);
    }
    public void showPopupWindow(View view){
        if(!this.isShowing()){
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The popup's top edge goes its own height plus 40 px above the anchor's top. For
            // example, with the anchor top at 600 and a height of 200, the popup starts at 360.
            showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]-this.getHeight()-40);
        }
    }
    public void dismissPopup(){
        if(this.isShowing()){
        this.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
       // The codes are 1 for tv_blue, 2 for tv_network and 3 for tv_usb. clickListener must be
       // non-null because it is called without a check, and closing the popup is left to the
       // caller, for example through dismissPopup.
       switch (v.getId()){
           case R.id.tv_blue:{
               //系统蓝牙打印机
               clickListener.response(1);
               break;
           }

           case R.id.tv_network:{
               //网络打印机
               clickListener.response(2);
               break;
           }

           case R.id.tv_usb:{
              //USB打印机
               clickListener.response(3);
               break;
           }
       }
    }
}
