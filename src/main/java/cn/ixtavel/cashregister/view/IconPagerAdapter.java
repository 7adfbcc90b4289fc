package cn.ixtavel.cashregister.view;

public interface IconPagerAdapter {
	/**
	 * Get icon representing the page at {@code index} in the adapter.
	 */
	int getIconResId(int index);
	
	// From PagerAdapter
	int getCount();
}
