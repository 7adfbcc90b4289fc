package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A wheel of text values (refreshByNewDisplayedValues) showing three rows: the chosen value large
 * and dark in the middle between two lines, its neighbours small and grey above and below. Dragging
 * up or down moves the wheel; on release it settles on the row nearest the middle, and a tap above
 * or below the middle moves one row. getValue/setValue work with the index into the values. A change
 * made by the user is reported to the OnValueChangeListener with the old and new index.
 */
public class NumberPickerView extends View {

    private static final int SHOWN_COUNT = 3;

    private String[] mDisplayedValues = new String[0];
    private int mValue;
    private OnValueChangeListener mOnValueChangeListener;

    private final Paint mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private final float mTextSizeNormal;
    private final float mTextSizeSelected;

    /** Drag offset in px: positive when the wheel is pulled down (towards smaller indexes). */
    private float mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private int mValueAtDown;

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextSizeNormal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mTextSizeSelected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintDivider.setColor(Color.parseColor("#DBDBDB"));
        mPaintDivider.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    /**
     * Shows the new values; the chosen index stays if it is still inside them, else the last one.
     */
    public void refreshByNewDisplayedValues(String[] display) {
        mDisplayedValues = display == null ? new String[0] : display;
        if (mValue > mDisplayedValues.length - 1) {
            mValue = Math.max(0, mDisplayedValues.length - 1);
        }
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * The chosen index into the displayed values.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Chooses the index (kept inside the values) without telling the listener.
     */
    public void setValue(int value) {
        mValue = clamp(value);
        mOffset = 0;
        invalidate();
    }

    private int clamp(int value) {
        if (mDisplayedValues.length == 0) {
            return 0;
        }
        return Math.max(0, Math.min(value, mDisplayedValues.length - 1));
    }

    private float getItemHeight() {
        return getHeight() / (float) SHOWN_COUNT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaintText.setTextSize(mTextSizeSelected);
        float maxWidth = 0;
        for (String value : mDisplayedValues) {
            maxWidth = Math.max(maxWidth, mPaintText.measureText(value == null ? "" : value));
        }
        int desiredWidth = (int) (maxWidth + mTextSizeSelected * 2) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (mTextSizeSelected * 2.2f * SHOWN_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The rows from two above to two below the chosen one, shifted by the drag.
        for (int i = -2; i <= 2; i++) {
            int index = mValue + i;
            if (index < 0 || index >= mDisplayedValues.length) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight + mOffset;
            float distance = Math.min(1f, Math.abs(rowCenter - centerY) / itemHeight);
            mPaintText.setTextSize(mTextSizeSelected - (mTextSizeSelected - mTextSizeNormal) * distance);
            mPaintText.setColor(distance < 0.5f ? 0xFF1F1F1F : 0xFF969696);
            Paint.FontMetrics fm = mPaintText.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            String text = mDisplayedValues[index] == null ? "" : mDisplayedValues[index];
            canvas.drawText(text, centerX, baseline, mPaintText);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDisplayedValues.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDragging = false;
                mValueAtDown = mValue;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mOffset += event.getY() - mLastY;
                    // Whole rows passed the middle change the chosen index as the drag goes.
                    float itemHeight = getItemHeight();
                    while (mOffset > itemHeight / 2f && mValue > 0) {
                        mOffset -= itemHeight;
                        mValue--;
                    }
                    while (mOffset < -itemHeight / 2f && mValue < mDisplayedValues.length - 1) {
                        mOffset += itemHeight;
                        mValue++;
                    }
                    mOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, mOffset));
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int oldValue = mValueAtDown;
                if (!mDragging) {
                    // A tap above the middle row goes one up, below it one down.
                    float itemHeight = getItemHeight();
                    float centerY = getHeight() / 2f;
                    if (event.getY() < centerY - itemHeight / 2f) {
                        mValue = clamp(mValue - 1);
                    } else if (event.getY() > centerY + itemHeight / 2f) {
                        mValue = clamp(mValue + 1);
                    }
                    performClick();
                }
                mDragging = false;
                mOffset = 0;
                invalidate();
                if (oldValue != mValue && mOnValueChangeListener != null) {
                    mOnValueChangeListener.onValueChange(this, oldValue, mValue);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

}
