/*
 * Shows a QR code for binding this device, and every view change goes through the handler.
 * Creating the view posts a placeholder image as message 2, whose handling shows a loading
 * animation and starts getAuthUrl. That Timer polls the push client until a registration id exists
 * and the device id is among its aliases, then calls get_wx_auth_url. The request's result comes
 * back as message 0, carrying a QR bitmap of the returned URL, or as message 1, carrying the
 * placeholder and an error prompt. Tapping the error image or the prompt registers push again and
 * restarts polling, and onDestroyView stops the timer and unbinds the views.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.OnGetQrUrlListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.QRCodeUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import com.bumptech.glide.Glide;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * description:扫一扫绑定设备
 */
public class ScanQRcodeActivateFragment extends LazyFragment {

    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    Unbinder unbinder;
    @BindView(R.id.load_view_iv)
    ImageView loadViewIv;
    @BindView(R.id.qrcode_warn_tv)
    TextView qrcodeWarnTv;
    @BindView(R.id.txt_buttom)
    TextView txtButtom;
    @BindView(R.id.ll_load_qrcode)
    QNLinearLayout llLoadQrcode;
    private AnimationDrawable refreshingDrawable;
    /**
     * The timer of the latest poll, kept so a restart or onDestroyView can cancel it; the task
     * itself only cancels its own timer once it succeeds or gives up.
     */
    private Timer pollTimer;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_qrcode_activate, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The image is built and sent through the handler's queue instead of inline, and handling
        // the resulting message 2 is what shows the loading view and starts polling.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap qr = QRCodeUtils.createQRImageBg("http://vendor.example/", 500, 500);

                Message message = handler.obtainMessage();
                message.what = 2;
                message.obj = qr;
                handler.sendMessage(message);
            }
        });
        return view;
    }

    /**
     * Requests the QR URL for the given push registration id. On success the URL becomes a 500x500
     * QR bitmap sent as message 0, and on failure the placeholder is sent as message 1, so both
     * outcomes reach the views only through the handler.
     */
    public void get_wx_auth_url(String regId) {
        LoginHttpRequest.get_wx_auth_ur(getActivity(), regId, new OnGetQrUrlListener() {
            @Override
            public void OnRequest(boolean isRequestOk, String url) {
                if (isRequestOk) {
                    LogUtils.e("扫码url=", url);
                    // This field is null once onDestroyView has unbound the views, so the callback
                    // checks it before touching it.
                    if (imgQrcode != null)
                        imgQrcode.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap qr = QRCodeUtils.createQRImage(url, 500, 500);

                            Message message = handler.obtainMessage();
                            message.what = 0;
                            message.obj = qr;
                            handler.sendMessage(message);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap qr = QRCodeUtils.createQRImageBg("http://vendor.example/", 500, 500);

                            Message message = handler.obtainMessage();
                            message.what = 1;
                            message.obj = qr;
                            handler.sendMessage(message);
                        }
                    });
                }
            }
        });
    }

    /**
     * Message codes are 0 for code ready, 1 for failure and 2 for loading. Every case first sets
     * msg.obj, when present, as the image, stretched to fill the view on a white background.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unbinding sets the view fields to null, so a message that arrives after
            // onDestroyView is dropped here.
            if (imgQrcode == null) {
                return;
            }
            imgQrcode.setVisibility(View.VISIBLE);
            imgQrcode.setScaleType(ImageView.ScaleType.FIT_XY);
            imgQrcode.setBackgroundColor(Color.WHITE);
            if (msg.obj != null) {
                imgQrcode.setImageBitmap((Bitmap) msg.obj);
            }
            switch (msg.what) {
                case 0://二维码生成成功
                    llLoadQrcode.setVisibility(View.GONE);
                    break;
                case 2://正在加载
                    llLoadQrcode.setVisibility(View.VISIBLE);
                    // Message 2 is sent only from onCreateView, so this case starts the first
                    // poll.
                    Glide.with(getActivity()).load("file:///android_asset/loading.gif").into(loadViewIv);
                    qrcodeWarnTv.setText("");
                    getAuthUrl();
                    break;
                case 1:// 二维码生成失败
                    llLoadQrcode.setVisibility(View.VISIBLE);
                    // Clears the loading GIF's background and shows the error icon; enabling the
                    // view lets a tap reach onViewClicked to retry.
                    loadViewIv.setBackgroundColor(Color.parseColor("#00000000"));
                    loadViewIv.setImageResource(R.mipmap.qrcode_loading_error);
                    qrcodeWarnTv.setText("二维码加载失败，点击刷新");
                    loadViewIv.setEnabled(true);
                    break;
            }
        }
    };

    @Override
    protected void lazyLoad() {

    }

    /**
     * 获取二维码URL,
     * <p>
     * 每500毫秒检查推送 regId 和别名, 就绪后请求二维码 URL;
     * 超过10次则显示加载失败
     */
    public void getAuthUrl() {
        // Cancelling any earlier timer keeps only one poll running, so repeated retries do not
        // stack pollers.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        // The task captures this local timer, so it cancels its own timer even after pollTimer
        // points to a newer one.
        Timer timer = new Timer();
        pollTimer = timer;
        timer.schedule(new TimerTask() {
            // A tick counter owned by this task. The first run happens at once and later runs
            // follow every 500 ms, so ticks 1 to 10 poll and tick 11, about 5000 ms in, sends
            // message 1 and stops.
            int time = 0;

            @Override
            public void run() {
                time++;
                if (time > 10) {
                    //二维码生成失败
                    handler.sendEmptyMessage(1);
                    timer.cancel();
                    return;
                }
                LogUtils.d("二维码页面", "次数" + time);
                // Runs on the Timer's thread; its results reach the views only through handler
                // messages or get_wx_auth_url.
                if (!TextUtils.isEmpty(MiPushClient.getRegId(getActivity()))) {
                    List<String> list = MiPushClient.getAllAlias(GlobalContext.getInstance());
                    if (list.contains(CommonUtils.getDeviceId())) {
                        String regId = MiPushClient.getRegId(getActivity());
                        // Cancelled before the request so that no later tick starts a second
                        // request.
                        timer.cancel();
                        get_wx_auth_url(regId);
                    } else {
                        // The alias is missing, so this requests it and leaves a later tick to see
                        // whether it was applied.
                        MiPushClient.setAlias(GlobalContext.getInstance(), CommonUtils.getDeviceId(), null);
                    }
                }
            }
        }, 0, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops polling so that no tick calls getActivity or starts a request after the view is
        // gone; unbind then sets to null the fields the handler checks.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.load_view_iv, R.id.txt_buttom, R.id.qrcode_warn_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Runs the same steps as message 2 but keeps the current image, after registering push
            // again so that a fresh registration id can appear.
            case R.id.load_view_iv:// 二维码加载失败，刷新
            case R.id.qrcode_warn_tv:
                GlobalContext.registerPush();
                llLoadQrcode.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load("file:///android_asset/loading.gif").into(loadViewIv);
                qrcodeWarnTv.setText("");
                getAuthUrl();
                break;
        }
    }
}
