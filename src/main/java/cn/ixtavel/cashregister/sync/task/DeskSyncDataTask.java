/*
 * Two-way sync of table-layout data for three local tables (Resource, ResourceGroup,
 * ResourceCategory): download first, then upload. A row with version 0 or below marks a local
 * change the server has not yet accepted. The download skips such rows, and the upload sends
 * exactly those rows and then stamps them with the versions the server returns. A failed step
 * clears the inherited hasSuccessSyncData flag but does not stop later steps, so the upload still
 * runs after a failed download.
 */
package cn.ixtavel.cashregister.sync.task;

import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.syncbean.DownloadResourceInfo;
import cn.ixtavel.cashregister.bean.syncbean.UploadResourceResponse;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceCategory;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.greendao.ResourceCategoryDao;
import cn.ixtavel.cashregister.db.greendao.ResourceDao;
import cn.ixtavel.cashregister.db.greendao.ResourceGroupDao;
import cn.ixtavel.cashregister.db.utils.DBUtils;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.LogUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeskSyncDataTask extends SyncDataTask {
    private static final String TAG = "DeskSyncDataTask";

    /**
     * Each constructor only forwards to a SyncDataTask constructor (the no-argument one
     * implicitly), so the sync logic is identical whichever one is used.
     */
    public DeskSyncDataTask(int maxDuration, int intervalDuration) {
        super(maxDuration, intervalDuration);
    }

    public DeskSyncDataTask(SyncTaskListener listener) {
        super(listener);
    }

    public DeskSyncDataTask() {
    }

    @Override
    public void syncDataInBack() {
        RequestCallParams<DownloadResourceInfo> downContractCallParams = new RequestCallParams<DownloadResourceInfo>() {};
        downContractCallParams.setUrl("/web/catering/downloadResourceInfo.action");
        Map<String, String> downMap = new HashMap<>();
        // Each table sends its own value from DBUtils.getMaxVersion, so the three tables are
        // versioned independently in the request.
        downMap.put("resourceVersion", DBUtils.getMaxVersion(Resource.class));
        downMap.put("groupVersion", DBUtils.getMaxVersion(ResourceGroup.class));
        downMap.put("categoryVersion", DBUtils.getMaxVersion(ResourceCategory.class));
        downContractCallParams.setParams(downMap);
        // A null model is treated as a failed download; the method carries on to the upload
        // section regardless.
        DownloadResourceInfo model = QNHttp.executeSync(downContractCallParams, true);
        if (model != null) {
            if (model.getResource() != null && model.getResource().size() > 0) {
                // Downloaded rows whose local copy still has version 0 or below are dropped, so a pending
                // local edit is not overwritten before it is uploaded below.
                Iterator<Resource> iterator = model.getResource().iterator();
                while (iterator.hasNext()) {
                    Resource info = iterator.next();
                    Resource res = DBManager.getDaoSession().getResourceDao().load(info.getId());
                    // Example: the server sends id 12 at version 5 while the local id 12 has
                    // version 0; id 12 is removed from the list, keeps its local content and is
                    // picked up by the upload query below. A row with no local copy (res == null)
                    // is always kept.
                    if(res != null && res.getVersion() <= 0l){
                        iterator.remove();
                    }
                }
                // insertOrReplace overwrites matching ids and adds new ones; local rows that are
                // absent from the download are not deleted.
                DBManager.getDaoSession().getResourceDao().insertOrReplaceInTx(model.getResource());
            }
            if (model.getResourceGroup() != null && model.getResourceGroup().size() > 0) {
                Iterator<ResourceGroup> iterator2 = model.getResourceGroup().iterator();
                while (iterator2.hasNext()) {
                    ResourceGroup info2 = iterator2.next();
                    ResourceGroup res = DBManager.getDaoSession().getResourceGroupDao().load(info2.getId());
                    // Same pending-row filter as for resources, applied to groups here and to
                    // categories below.
                    if(res != null && res.getVersion() <= 0l){
                        iterator2.remove();
                    }
                }
                DBManager.getDaoSession().getResourceGroupDao().insertOrReplaceInTx(model.getResourceGroup());
            }
            if (model.getResourceCategory() != null && model.getResourceCategory().size() > 0) {
                Iterator<ResourceCategory> iterator3 = model.getResourceCategory().iterator();
                while (iterator3.hasNext()) {
                    ResourceCategory info3 = iterator3.next();
                    ResourceCategory res = DBManager.getDaoSession().getResourceCategoryDao().load(info3.getId());
                    if(res != null && res.getVersion() <= 0l){
                        iterator3.remove();
                    }
                }
                DBManager.getDaoSession().getResourceCategoryDao().insertOrReplaceInTx(model.getResourceCategory());
            }
            LogUtils.e(TAG, "下载桌位信息成功");
        } else {
            hasSuccessSyncData = false;
            LogUtils.e(TAG,"下载桌位信息失败");
        }
        // Pending rows are selected by version <= 0 in each table; the upload is sent only if at
        // least one of the three lists is non-empty.
        List<Resource> resourceList = DBManager.getDaoSession().getResourceDao().queryBuilder().where(ResourceDao.Properties.Version.le(0)).list();
        List<ResourceGroup> resourceGroupList = DBManager.getDaoSession().getResourceGroupDao().queryBuilder().where(ResourceGroupDao.Properties.Version.le(0)).list();
        List<ResourceCategory> resourceCategoryList = DBManager.getDaoSession().getResourceCategoryDao().queryBuilder().where(ResourceCategoryDao.Properties.Version.le(0)).list();
        if((resourceList != null && resourceList.size() > 0) ||
            (resourceGroupList != null && resourceGroupList.size() > 0) ||
            (resourceCategoryList != null && resourceCategoryList.size() > 0)) {

            Gson resourceGson = new Gson();
            // The payload is one JSON object with the keys resource, resourceGroup and
            // resourceCategory, sent as the single form field data; Gson writes an empty list as
            // [], so all three keys are always present.
            String resourceJson = "{\"resource\":" + resourceGson.toJson(resourceList)
                    + ",\"resourceGroup\":" + resourceGson.toJson(resourceGroupList)
                    + ",\"resourceCategory\":" + resourceGson.toJson(resourceCategoryList) + "}";
            Map<String, String> map = new HashMap<>();
            map.put("data",resourceJson);

            RequestCallParams<UploadResourceResponse> loginParams = new RequestCallParams<UploadResourceResponse>("/web/catering/uploadResourceInfo.action",map) {};
            UploadResourceResponse data = QNHttp.executeSync(loginParams, true);
            // Only returnCode "00" counts as success; any other code or a null response leaves the
            // rows at their pending version, so the next run selects and sends them again.
            if(data != null && "00".equals(data.getReturnCode())) {
                if(resourceList != null && resourceList.size() > 0) {
                    // If the server returns no version for a table, that table's rows stay pending
                    // even though the upload as a whole succeeded.
                    if(data.getCurrentResourceVersion() != null) {
                        LogUtils.e(TAG, "最大桌位版本号：" + data.getCurrentResourceVersion());
                        for(Resource resource : resourceList) {
                            // Every uploaded row of a table gets the same value, the server's
                            // current version for that table; e.g. currentResourceVersion "7" sets
                            // all uploaded resources to 7, which takes them out of the pending
                            // set.
                            resource.setVersion(Integer.valueOf(data.getCurrentResourceVersion()));
                        }
                        DBManager.getDaoSession().getResourceDao().updateInTx(resourceList);
                    }
                }
                if(resourceGroupList != null && resourceGroupList.size() > 0) {
                    if(data.getCurrentGroupVersion() != null) {
                        LogUtils.e(TAG, "最大分组版本号：" + data.getCurrentGroupVersion());
                        for(ResourceGroup resourceGroup : resourceGroupList) {
                            resourceGroup.setVersion(Integer.valueOf(data.getCurrentGroupVersion()));
                        }
                        DBManager.getDaoSession().getResourceGroupDao().updateInTx(resourceGroupList);
                    }
                }
                if(resourceCategoryList != null && resourceCategoryList.size() > 0) {
                    if(data.getCurrentCategoryVersion() != null) {
                        LogUtils.e(TAG, "最大类型版本号：" + data.getCurrentCategoryVersion());
                        for(ResourceCategory resourceCategory : resourceCategoryList) {
                            resourceCategory.setVersion(Integer.valueOf(data.getCurrentCategoryVersion()));
                        }
                        DBManager.getDaoSession().getResourceCategoryDao().updateInTx(resourceCategoryList);
                    }
                }
                LogUtils.e(TAG, "上传桌位信息成功");
            } else {
                hasSuccessSyncData = false;
                LogUtils.e(TAG, "上传桌位信息失败：" + (data == null ? "" : data.getReturnMsg()));
            }
        }
    }
}
