/*
 * Lets the user pick one of eight rounding ("erase zero") modes for order amounts and stores the
 * choice as a preference string under a fixed key. Static helpers read the stored mode back from
 * the application-wide preferences, using mode 2 when nothing is stored, and map a mode number to
 * its Chinese label. The constructor binds the eight tiles, creates the shared click listener,
 * loads the stored mode and highlights it. Each tile click changes only the in-memory choice and
 * repaints. Only the confirm button saves the choice and hands its label to the optional
 * CommonListener; onClick dismisses the dialog in every case.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

/**
 * 商品零头处理模式设置
 */
public class EraseZeroModeSettingDialog extends BaseDialog {

    private Context context;
    private View.OnClickListener listener;
    /**
     * Currently highlighted mode; it also serves as the index into textViews, because each tile
     * erase_modeN_tv maps to the constant whose value is N.
     */
    private int chooseMode = 0;
    /**
     * These values are what gets persisted and are used as tile indexes, so each must stay within
     * 0..7 and match its tile's position in textViews.
     */
    public static final int ERASE_MODE_NOT_DEAL = 0;
    public static final int ERASE_MODE_REMOVE_CENT = 1;
    public static final int ERASE_MODE_REMOVE_TEN_CENT = 2;
    public static final int ERASE_MODE_CARRY_TEN_CENT = 3;
    public static final int ERASE_MODE_CARRY_YUAN = 4;
    public static final int ERASE_MODE_ROUND_YUAN = 5;
    public static final int ERASE_MODE_ROUND_TEN_CENT = 6;
    public static final int ERASE_MODE_REMOVE_YUAN = 7;
    private static String ERASE_MODE_SETTING = "ERASE_MODE_SETTING";

    /**
     * Any non-empty stored text that is not an integer makes Integer.parseInt throw
     * NumberFormatException here and in getEraseStringMode.
     */
    public static int getEraseIntMode() {
        String modeTemp = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(ERASE_MODE_SETTING);
        // Default when nothing is stored is 2, ERASE_MODE_REMOVE_TEN_CENT.
        int mode = 2;
        if (!TextUtils.isEmpty(modeTemp)) {
            mode = Integer.parseInt(modeTemp);
        }
        return mode;
    }

    public static String getEraseStringMode() {
        String modeTemp = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(ERASE_MODE_SETTING);
        int mode = 2;
        if (!TextUtils.isEmpty(modeTemp)) {
            mode = Integer.parseInt(modeTemp);
        }
        return intModeToString(mode);
    }

    public static String intModeToString(int mode) {
        // A mode outside 0..7 falls through every case and yields an empty label.
        String eraseMode = "";
        switch (mode) {
            case ERASE_MODE_NOT_DEAL:
                eraseMode = "不处理";
                break;
            case ERASE_MODE_REMOVE_CENT:
                eraseMode = "抹去分";
                break;
            case ERASE_MODE_REMOVE_TEN_CENT:
                eraseMode = "抹去角";
                break;
            case ERASE_MODE_REMOVE_YUAN:
                eraseMode = "抹去元";
                break;
            case ERASE_MODE_CARRY_TEN_CENT:
                eraseMode = "进位角";
                break;
            case ERASE_MODE_CARRY_YUAN:
                eraseMode = "进位元";
                break;
            case ERASE_MODE_ROUND_TEN_CENT:
                eraseMode = "四舍五入到角";
                break;
            case ERASE_MODE_ROUND_YUAN:
                eraseMode = "四舍五入到元";
                break;
        }
        return eraseMode;
    }

    TextView mode0Tv;
    TextView mode1Tv;
    TextView mode2Tv;
    TextView mode3Tv, mode4Tv, mode5Tv, mode6Tv, mode7Tv;
    TextView[] textViews;

    public EraseZeroModeSettingDialog(Context context) {
        super(context);
        this.context = context;
        setContentLayout(R.layout.dialog_erase_zero_mode);
        mode0Tv = (TextView) view.findViewById(R.id.erase_mode0_tv);
        mode1Tv = (TextView) view.findViewById(R.id.erase_mode1_tv);
        mode2Tv = (TextView) view.findViewById(R.id.erase_mode2_tv);
        mode3Tv = (TextView) view.findViewById(R.id.erase_mode3_tv);
        mode4Tv = (TextView) view.findViewById(R.id.erase_mode4_tv);
        mode5Tv = (TextView) view.findViewById(R.id.erase_mode5_tv);
        mode6Tv = (TextView) view.findViewById(R.id.erase_mode6_tv);
        mode7Tv = (TextView) view.findViewById(R.id.erase_mode7_tv);
        // Array order fixes the tile index, e.g. textViews[5] is the tile for
        // ERASE_MODE_ROUND_YUAN (5).
        textViews = new TextView[]{mode0Tv, mode1Tv, mode2Tv, mode3Tv, mode4Tv, mode5Tv, mode6Tv, mode7Tv};
        // The listener must be created before the loop below attaches it, and chooseMode must be
        // loaded before initView so the stored mode is what gets highlighted.
        initListener();
        chooseMode = getEraseIntMode();
        initView();
        for (TextView view : textViews) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button persists; the mode is stored as decimal text, e.g. mode 3 is
        // saved as "3", which getEraseIntMode parses back.
        if (view.getId() == R.id.right_tv) {
            PreferenceUtils.getInstance(context).save(ERASE_MODE_SETTING, "" + chooseMode);
            if (commonListener != null) {
                commonListener.response(intModeToString(chooseMode));
            }
        }
        // Runs for every view routed here, so any other button closes without saving.
        dismiss();
    }

    @Override
    public void initBaseView() {
        title_tv.setText("抹零处理");
        left_tv.setVisibility(View.VISIBLE);

        left_tv.setText("取消");
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
    }

    public void initListener() {
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.erase_mode0_tv:
                        chooseMode = ERASE_MODE_NOT_DEAL;
                        break;
                    case R.id.erase_mode1_tv:
                        chooseMode = ERASE_MODE_REMOVE_CENT;
                        break;
                    case R.id.erase_mode2_tv:
                        chooseMode = ERASE_MODE_REMOVE_TEN_CENT;
                        break;
                    case R.id.erase_mode7_tv:
                        chooseMode = ERASE_MODE_REMOVE_YUAN;
                        break;
                    case R.id.erase_mode3_tv:
                        chooseMode = ERASE_MODE_CARRY_TEN_CENT;
                        break;
                    case R.id.erase_mode4_tv:
                        chooseMode = ERASE_MODE_CARRY_YUAN;
                        break;
                    case R.id.erase_mode5_tv:
                        chooseMode = ERASE_MODE_ROUND_YUAN;
                        break;
                    case R.id.erase_mode6_tv:
                        chooseMode = ERASE_MODE_ROUND_TEN_CENT;
                        break;
                }
                // Repaint so the new choice is highlighted and the previous one reverts to the
                // framed style.
                initView();
            }
        };
    }

    private CommonListener<String> commonListener;

    public EraseZeroModeSettingDialog setCommonListener(CommonListener<String> commonListener) {
        this.commonListener = commonListener;
        return this;
    }

    public void initView() {
        // Fixed at 8, the length of textViews; with chooseMode 2, tile 2 gets the green background
        // and white text and the other seven get the 1dp frame with grey text.
        for (int i = 0; i < 8; i++) {
            if (i == chooseMode) {
                textViews[i].setBackgroundResource(R.color.green_txt);
                textViews[i].setTextColor(context.getResources().getColor(R.color.white));
            } else {
                textViews[i].setBackgroundResource(R.drawable.bg_frame_1dp);
                textViews[i].setTextColor(context.getResources().getColor(R.color.bg_95));
            }
        }
    }
}
