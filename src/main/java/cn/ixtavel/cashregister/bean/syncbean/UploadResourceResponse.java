/*
 * Stores three version strings, for resource, group and category, alongside the BaseInfo fields.
 * Each is set and read on its own, and none has a default value.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.bean.BaseInfo;

public class UploadResourceResponse extends BaseInfo {
	/**
	 * These fields have package-private access, so code in the same package can reach them
	 * directly as well as through the getters.
	 */
	String currentResourceVersion;
	String currentGroupVersion;
	String currentCategoryVersion;

	public String getCurrentResourceVersion() {
		return currentResourceVersion;
	}

	public void setCurrentResourceVersion(String currentResourceVersion) {
		this.currentResourceVersion = currentResourceVersion;
	}

	public String getCurrentGroupVersion() {
		return currentGroupVersion;
	}

	public void setCurrentGroupVersion(String currentGroupVersion) {
		this.currentGroupVersion = currentGroupVersion;
	}

	public String getCurrentCategoryVersion() {
		return currentCategoryVersion;
	}

	public void setCurrentCategoryVersion(String currentCategoryVersion) {
		this.currentCategoryVersion = currentCategoryVersion;
	}
}
