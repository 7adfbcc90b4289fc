/*
 * Shows the time left to accept an order, counting down 300 seconds from the order's create time,
 * and switches to a time-out state with a listener call carrying the order id when that runs out.
 * startCountDown computes the remaining time from the device clock and either times out at once or
 * starts a one-second CountDownTimer. Detaching from the window cancels the timer, and reattaching
 * restarts it from the stored order unless it has already timed out. getTimeDistance formats the
 * elapsed seconds worked out by the last startCountDown.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 倒计时
 */

public class DeliveryCountDownView extends AppCompatTextView {
    private CommonListener<String> countDownListener;
    private OrderInfo info;
    private CountDownTimer timer;
    /**
     * Seconds an order may wait before it times out.
     */
    public static final int mostLongCountDownTime = 300;//最长的倒计时时间
    /**
     * Milliseconds; less than this remaining counts as timed out.
     */
    public static final int EntMemberCountDownTime = 1000;//结束时间
    public boolean isTimeOver;
    /**
     * Set by startCountDown, and 0 when the create time cannot be parsed; getTimeDistance reads
     * it.
     */
    Long elapsedSeconds;//已经过的时间(s)
    public boolean isShowInDetail;


    public DeliveryCountDownView(Context context) {
        super(context);
    }

    public DeliveryCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeliveryCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getIsTimeOver() {
        return this.isTimeOver;
    }

    public void setShowInDetail(boolean isShowInDetail) {
        this.isShowInDetail = isShowInDetail;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closeCountDown();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null only after closeCountDown or before the first start, so this resumes a
        // countdown that was stopped by detaching.
        if (info != null && timer == null && !isTimeOver)
            startCountDown(info);
    }

    /**
     * 开始倒计时
     */

    public void startCountDown(OrderInfo orderInfo) {
        if (orderInfo == null)
            return;
        this.info = orderInfo;
        // Cancels any earlier timer so two timers never update the same view.
        if (timer != null)
            timer.cancel();
        long lastSeconds = 0l;
        try {
            SimpleDateFormat sa = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date currentTime = sa.parse(info.getCreateTime());
            Long creatTime = currentTime.getTime();
            elapsedSeconds = ((System.currentTimeMillis() - creatTime)) / 1000;//已经过的时间(s)
            // Example: created 120 s ago gives 180 s left. A device clock behind the server's
            // makes the elapsed time negative, so the remainder is capped at 300.
            lastSeconds = mostLongCountDownTime - elapsedSeconds;
            if (lastSeconds > mostLongCountDownTime)//有可能手机时间大于服务器的时间，倒计时大于最大值
                lastSeconds = mostLongCountDownTime;
        } catch (Exception e) {
            Log.e("countdown", "parse create time failed", e);
            // On a parse failure the view keeps its current text and isTimeOver value, and no
            // timer runs.
            elapsedSeconds = 0L;
            return;
        }
        // Any remainder under one second, including negative values, takes the time-out path at
        // once.
        if (lastSeconds * 1000 < EntMemberCountDownTime) {  //倒计时结束
            isTimeOver = true;
            if (countDownListener != null)
                countDownListener.response(info.getOrderId());
            setText(GlobalContext.getInstance().getResources().getString(R.string.take_order_time_out));
            setBackgroundColor(Color.parseColor("#EBEBEB"));
            setTextColor(Color.parseColor("#444444"));
            setClickable(false);
            closeCountDown();
        } else {
            isTimeOver = false;
            setBackgroundColor(Color.parseColor("#229AFF"));
            setTextColor(Color.parseColor("#FFFFFF"));
            // One tick per second over the remaining time; onTick shows "mm:ss", with or without
            // the accept-order prefix depending on isShowInDetail.
            timer = new CountDownTimer(lastSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isShowInDetail) {
                        setText("（剩余" + formatCountDown((int) millisUntilFinished / 1000) + "）");
                    } else {
                        setText("接单（剩余" + formatCountDown((int) millisUntilFinished / 1000) + "）");
                    }
                    Log.e("countdown", "进行中");
                }

                @Override
                public void onFinish() {
                    isTimeOver = true;
                    setClickable(false);
                    setText(GlobalContext.getInstance().getResources().getString(R.string.take_order_time_out));
                    setBackgroundColor(Color.parseColor("#CCCCCC"));
                    if (countDownListener != null)
                        countDownListener.response(info.getOrderId());
                }
            };
            if (timer != null)
                timer.start();
        }
    }


    /**
     * 关闭倒计时
     */
    public void closeCountDown() {
        if (timer != null) {
            timer.cancel();
            // Nulling the timer lets onAttachedToWindow start a new one later.
            timer = null;
        }
    }


    /**
     * 设置倒计时结束监听
     */
    public void setCountDownListener(CommonListener<String> countDownListener) {
        this.countDownListener = countDownListener;
    }


    /**
     * 相隔时间
     */
    public String getTimeDistance() {
        // Example: 3725 s gives temp 125, so h=1, d=2, s=5, which becomes "1小时2分钟5秒前". Exactly
        // 3600 s is not over 3600, so it shows "60分钟". 0 s gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        long temp = elapsedSeconds % 3600;
        long h = 0, d = 0, s = 0;
        if (elapsedSeconds > 3600) {
            h = elapsedSeconds / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            d = elapsedSeconds / 60;
            if (elapsedSeconds % 60 != 0) {
                s = elapsedSeconds % 60;
            }
        }
        if (h > 0)
            stringBuffer.append(h + "小时");
        if (d > 0)
            stringBuffer.append(d + "分钟");
        if (s > 0)
            stringBuffer.append(s + "秒前");
        return stringBuffer.toString();
    }

    /**
     * 格式化倒计时
     **/
    private String formatCountDown(int second) {
        StringBuffer formatCout = new StringBuffer();
        int d = 0, s = 0;
        // Example: 125 gives "02:05" and 600 gives "10:00"; single digits get a leading zero.
        d = second / 60;
        if (second % 60 != 0)
            s = second % 60;
        if (d >= 0) {
            if (d < 10)
                formatCout.append("0" + d + ":");
            else
                formatCout.append(d + ":");
        }
        if (s >= 0) {
            if (s < 10)
                formatCout.append("0" + s);
            else
                formatCout.append(s);
        }
        return formatCout.toString();
    }


}
