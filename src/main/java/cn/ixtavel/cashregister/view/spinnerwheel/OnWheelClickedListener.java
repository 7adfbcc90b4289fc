package cn.ixtavel.cashregister.view.spinnerwheel;

/**
 * Implemented by anything that must react when a wheel item is clicked.
 */
public interface OnWheelClickedListener {
	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the index of clicked item
	 */
	void onItemClicked(AbstractWheel wheel, int itemIndex);
}
