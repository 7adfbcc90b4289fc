package cn.ixtavel.cashregister.view.spinnerwheel;

/**
 * Implemented by anything that must react when a wheel's current item changes.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
