/*
 * Plain holder for one dish attribute and its option, with int fields for price influence and
 * multi-select, and a one-line toString for logs.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 菜品属性
 */
public class Attr {
	private String attrName; // 菜品属性名
	private String optionName; // 菜品属性选项
	/**
	 * Both markers are ints, not booleans, so callers compare them against numbers.
	 */
	private int influencePrice; // 是否影响价格
	private int multiSelect; //属性选项是否可多选

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public int getInfluencePrice() {
		return influencePrice;
	}

	public void setInfluencePrice(int influencePrice) {
		this.influencePrice = influencePrice;
	}

	public int getMultiSelect() {
		return multiSelect;
	}

	public void setMultiSelect(int multiSelect) {
		this.multiSelect = multiSelect;
	}

	@Override
	public String toString() {
		return "attrName='" + attrName + ", optionName='" + optionName +
				", influencePrice=" + influencePrice +", multiSelect=" + multiSelect;
	}
}
