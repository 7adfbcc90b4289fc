/*
 * Response body for a desk download. On top of the BaseInfo fields it carries three independent
 * lists: desks, desk areas and desk types. Nothing links them here: a Resource names its area and
 * type only through groupId and categoryId. Any list that is never set stays null.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceCategory;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;

import java.util.List;

/**
 * 下载桌位：桌位、区域、桌位类型
 */
public class DownloadResourceInfo extends BaseInfo {

    /**
     * Can include desks whose isDeleted is 1, so callers filter them out themselves.
     */
    private List<Resource> resource;
    private List<ResourceGroup> resourceGroup;
    private List<ResourceCategory> resourceCategory;

    public DownloadResourceInfo() {
    }

    public List<Resource> getResource() {
        return resource;
    }

    public void setResource(List<Resource> resource) {
        this.resource = resource;
    }

    public List<ResourceGroup> getResourceGroup() {
        return resourceGroup;
    }

    public void setResourceGroup(List<ResourceGroup> resourceGroup) {
        this.resourceGroup = resourceGroup;
    }

    public List<ResourceCategory> getResourceCategory() {
        return resourceCategory;
    }

    public void setResourceCategory(List<ResourceCategory> resourceCategory) {
        this.resourceCategory = resourceCategory;
    }
}
