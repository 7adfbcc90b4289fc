/*
 * Manages dining tables (Resource rows) and table areas (ResourceGroup rows) in the local database
 * through greenDAO sessions. Each public operation wraps its queries and writes in a DBTask handed
 * to DBThreadExecutor, together with a dialog callback and progress text, and reports back through
 * a CommonListener from onResult or onError. Deletes are soft: rows get IsDeleted set to 1 rather
 * than being removed, and every write shown resets version to 0. The status list merges live
 * areas, live tables and orders from OrderService into one DeskStatusResponse. New tables are
 * numbered after the highest numeric table number, found with isNumeric and clearNotNumberic.
 */
package cn.ixtavel.cashregister.db.service;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.DeskGroupInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DeskOrderInfo;
import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceCategory;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.greendao.ResourceDao;
import cn.ixtavel.cashregister.db.greendao.ResourceGroupDao;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static methods and no fields, so the only state its methods share is the database
 * reached through DBManager and GlobalContext.
 */
public class ResourceService {

    /**
     * Soft-deletes one table area and every table whose GroupId matches it. A null or empty
     * groupId skips all work and still reports DB_SUCCESS. The listener gets the returned
     * BaseInfo, including the "-1" not-found result, and gets null only when onError fires.
     */
    public static void deleteGroupResourceById(final String groupId, BaseDialogCallback baseDialogCallback,
            final CommonListener commonListener) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(baseDialogCallback, "正在删除桌域...") {
            @Override
            public BaseInfo runInSubThread() {
                if (!TextUtils.isEmpty(groupId)) {
                    //删除桌域
                    List<ResourceGroup> groupList = DBManager.getDaoSession().getResourceGroupDao().queryBuilder()
                            .where(ResourceGroupDao.Properties.Id.eq(groupId)).list();
                    // An unknown area id stops here, before any table is touched, and the caller
                    // sees code "-1" with its message.
                    if (groupList.size() <= 0) {
                        BaseInfo baseInfo = new BaseInfo();
                        baseInfo.setReturnCode("-1");
                        baseInfo.setReturnMsg("桌域不存在");
                        return baseInfo;
                    }
                    // Only the first row that matches the id is marked deleted.
                    groupList.get(0).setIsDeleted(1);
                    groupList.get(0).setVersion(0L);
                    DBManager.getDaoSession().getResourceGroupDao().update(groupList.get(0));

                    //删除该桌域的所有桌位
                    List<Resource> resourceList = DBManager.getDaoSession().getResourceDao().queryBuilder()
                            .where(ResourceDao.Properties.GroupId.eq(groupId)).list();
                    // The table query has no IsDeleted filter, so tables that were already deleted
                    // are written again and get a new modify time.
                    for (Resource resource : resourceList) {
                        resource.setIsDeleted(1);
                        resource.setModifyTime(DateUtils.getCurrentTime());
                        resource.setVersion(0L);
                        DBManager.getDaoSession().getResourceDao().update(resource);
                    }
                }

                return BaseInfo.DB_SUCCESS();
            }

            @Override
            public void onResult(BaseInfo result) {
                if (commonListener != null) {
                    commonListener.response(result);
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    commonListener.response(null);
                }
            }
        });
    }

    /**
     * Builds, for each live area, the list of its live tables with their orders. A table starts at
     * status 1000 and moves to 1001 as soon as one order from OrderService.getOrderList carries
     * its id as deskId.
     */
    public static void getDeskStatusList(BaseDialogCallback baseDialogCallback, final CommonListener commonListener,
            String tag) {
        DBThreadExecutor.getInstance().execute(new DBTask<DeskStatusResponse>(baseDialogCallback, "正在获取桌位信息...") {

            @Override
            public DeskStatusResponse runInSubThread() {
                // Sorting by length of the raw NO column before NO itself gives a natural order
                // for digit numbers: "2" (length 1) comes before "10" (length 2), where plain text
                // order would put "10" first. Category id descending is applied before both.
                List<Resource> resourceList = DBManager.getDaoSession().getResourceDao().queryBuilder()
                        .where(ResourceDao.Properties.IsDeleted.eq(0)).
                                orderDesc(ResourceDao.Properties.CategoryId).orderRaw("length(NO)").
                                orderAsc(ResourceDao.Properties.No).list();

                // Areas come back sorted by name, and this order is kept in the response's group
                // list.
                List<ResourceGroup> groupList = DBManager.getDaoSession().getResourceGroupDao().queryBuilder()
                        .where(ResourceGroupDao.Properties.IsDeleted.eq(0)).orderAsc(
                                ResourceGroupDao.Properties.Name).list();

                // Any exception raised while fetching orders or building the response makes the
                // task result null instead of a partial response.
                try {
                    List<DishOrder> orderLists = OrderService.getOrderList();
                    if (groupList == null) {
                        return null;
                    }

                    DeskStatusResponse deskStatusResponse = new DeskStatusResponse();

                    List<DeskGroupInfo> groupListTemp = new ArrayList<>();
                    // When resourceList is null the group list is never set, yet the response
                    // still carries code "00".
                    if (resourceList != null) {
                        for (ResourceGroup resourceGroup : groupList) {
                            DeskGroupInfo group = new DeskGroupInfo();
                            group.setId(resourceGroup.getId());
                            group.setName(resourceGroup.getName());
                            List<DeskInfo> data1 = new ArrayList<>();
                            // Each area scans the full table list, and each matching table scans
                            // the full order list, so the work grows with areas times tables times
                            // orders.
                            for (Resource resource : resourceList) {
                                if (resource.getGroupId().equals(resourceGroup.getId())) {
                                    DeskInfo deskInfo = new DeskInfo();
                                    List<DeskOrderInfo> orderInfoList = new ArrayList<>();

                                    deskInfo.setDeskId(resource.getId());
                                    // 1000 is the status a table keeps when no order matches it.
                                    deskInfo.setStatus(1000);
                                    deskInfo.setCount(resource.getCount());
                                    deskInfo.setDeskType(resource.getCategoryId());
                                    deskInfo.setDeskNo(resource.getNo());
                                    //如果桌位存在订单则桌位状态设为占用
                                    for (DishOrder dishOrder : orderLists) {
                                        // An exception while copying one order aborts the whole
                                        // build with a null result rather than skipping that
                                        // order.
                                        try {
                                            if (TextUtils.equals(dishOrder.getDeskId(), resource.getId())) {
                                                DeskOrderInfo deskOrderInfo = new DeskOrderInfo();
                                                deskOrderInfo.setOrderId(dishOrder.getOrderId());
                                                deskOrderInfo.setOrderNo(dishOrder.getOrderNo());
                                                deskOrderInfo.setOrderStatus(dishOrder.getOrderStatus());
                                                deskOrderInfo.setTotalAmount(dishOrder.getTotalPrice());
                                                deskOrderInfo.setPayAmount(dishOrder.getPayPrice());
                                                // A null or empty phone is stored as "", so
                                                // consumers of DeskOrderInfo get a non-null phone.
                                                deskOrderInfo.setUserPhone(TextUtils.isEmpty(dishOrder.getUserPhone()) ? "" :
                                                                dishOrder.getUserPhone()
                                                );
                                                deskOrderInfo.setCreateTime(dishOrder.getCreateTime());
                                                // The pay flag is derived by
                                                // OrderService.returnPayFlag from the whole order,
                                                // not copied from one field.
                                                deskOrderInfo.setPayFlag(OrderService.returnPayFlag(dishOrder));

                                                deskInfo.setStatus(1001);
                                                orderInfoList.add(deskOrderInfo);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return null;
                                        }
                                    }
                                    deskInfo.setOrderInfoList(orderInfoList);
                                    data1.add(deskInfo);
                                }
                            }
                            group.setDeskList(data1);
                            groupListTemp.add(group);
                        }
                        deskStatusResponse.setGroupList(groupListTemp);
                    }
                    deskStatusResponse.setReturnCode("00");
                    return deskStatusResponse;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onResult(DeskStatusResponse result) {
                // Only code "00", compared without case, forwards the response; any other code
                // sends null to the listener.
                if ("00".equalsIgnoreCase(result.getReturnCode())) {
                    if (commonListener != null) {
                        commonListener.response(result);
                    }
                } else {
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    commonListener.response(null);
                }
            }
        });
    }

    /**
     * An empty groupId creates a new area with a fresh UUID, zero room and table counts, empty
     * creator fields and no category. A non-empty id renames the matching area; an unknown id
     * changes nothing and still reports DB_SUCCESS.
     */
    public static void saveOrUpdateGroupResource(final String groupName, final String groupId,
            BaseDialogCallback baseDialogCallback, final CommonListener commonListener, String tag) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(baseDialogCallback, "正在保存信息...") {
            @Override
            public BaseInfo runInSubThread() {
                if (TextUtils.isEmpty(groupId)) {
                    //新建桌域
                    ResourceGroup resourceGroup = new ResourceGroup();
                    resourceGroup.setId(UUIDFactory.generateUUID());
                    resourceGroup.setName(groupName);
                    resourceGroup.setRoomCount(0);
                    resourceGroup.setCount(0);
                    resourceGroup.setCreatorId("");
                    resourceGroup.setCreatorAgentTel("");
                    resourceGroup.setCreateTime(DateUtils.getCurrentTime());
                    resourceGroup.setModifyTime(DateUtils.getCurrentTime());
                    resourceGroup.setIsDeleted(0);
                    resourceGroup.setVersion(0L);
                    resourceGroup.setResourceCategory(null);
                    // The insert goes through GlobalContext's DaoSession, while every other access
                    // in this class uses DBManager.getDaoSession().
                    GlobalContext.getInstance().getDaoSession().getResourceGroupDao().insert(resourceGroup);
                } else {
                    //编辑桌域
                    List<ResourceGroup> groupList = DBManager.getDaoSession().getResourceGroupDao().queryBuilder()
                            .where(ResourceGroupDao.Properties.Id.eq(groupId)).list();
                    // Only the first row that matches the id is renamed.
                    if (groupList.size() > 0) {
                        ResourceGroup resourceGroup = groupList.get(0);
                        resourceGroup.setName(groupName);
                        resourceGroup.setModifyTime(DateUtils.getCurrentTime());
                        resourceGroup.setVersion(0L);

                        DBManager.getDaoSession().getResourceGroupDao().update(resourceGroup);
                    }
                }

                return BaseInfo.DB_SUCCESS();
            }

            @Override
            public void onResult(BaseInfo result) {
                // On "00" the listener gets the BaseInfo object; otherwise it gets the return
                // message as a String, so the listener must handle both types.
                if ("00".equalsIgnoreCase(result.getReturnCode())) {
                    if (commonListener != null) {
                        commonListener.response(result);
                    }
                } else {
                    if (commonListener != null) {
                        commonListener.response(result.getReturnMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    commonListener.response(null);
                }
            }
        });
    }

    /**
     * Soft-deletes tables given as one comma-separated id string. For example, "a1,b2" loads and
     * updates two rows, in that order. No check is made for open orders on those tables, and the
     * modify time is left unchanged.
     */
    public static void deleteTableByResourceId(final String resourceId, BaseDialogCallback baseDialogCallback,
            final CommonListener commonListener, String tag) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(baseDialogCallback, "正在删除桌位...") {
            @Override
            public BaseInfo runInSubThread() {
                String[] resourceIds = resourceId.split(",");
                for (String id : resourceIds) {
                    Resource resource = DBManager.getDaoSession().getResourceDao().load(id);
                    resource.setIsDeleted(1);
                    resource.setVersion(0L);
                    // This goes through the session-level update, which picks the DAO from the
                    // entity's class, not through getResourceDao().
                    DBManager.getDaoSession().update(resource);
                }
                return BaseInfo.DB_SUCCESS();
            }

            @Override
            public void onResult(BaseInfo result) {
                if ("00".equalsIgnoreCase(result.getReturnCode())) {
                    if (commonListener != null) {
                        commonListener.response(result);
                    }
                } else {
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    commonListener.response(null);
                }
            }
        });
    }

    /**
     * Renames a table and sets its seat count and category, but only when both rename and countS
     * are non-empty; otherwise nothing is written and DB_SUCCESS is still returned. A count that
     * is not an integer throws from parseInt before anything is written.
     */
    public static void updateTableResource(final String rename, final String resourceId, final String countS,
            final String categoryId, BaseDialogCallback baseDialogCallback,
            final CommonListener commonListener, String tag) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(baseDialogCallback, "正在更新桌位信息...") {
            @Override
            public BaseInfo runInSubThread() {
                if (!TextUtils.isEmpty(rename) && !TextUtils.isEmpty(countS)) {
                    // The table is loaded before validation because its group id is needed for the
                    // duplicate check, and the table always stays in its current area.
                    Resource resource = DBManager.getDaoSession().getResourceDao().load(resourceId);
                    int count = Integer.parseInt(countS);
                    // Zero or negative seat counts are rejected with code "01" and leave the row
                    // unchanged.
                    if (count <= 0) {
                        BaseInfo baseInfo = new BaseInfo();
                        baseInfo.setReturnMsg("桌位就餐人数必须大于0，请重试");
                        baseInfo.setReturnCode("01");
                        return baseInfo;
                    }

                    //判断即将更改的桌位名是否已经存在
                    List<Resource> resourceList = DBManager.getDaoSession().getResourceDao().queryBuilder().where(
                            ResourceDao.Properties.No
                                    .eq(rename), ResourceDao.Properties.CategoryId.eq(categoryId),
                            ResourceDao.Properties.GroupId.eq(resource.getGroupId()),
                            ResourceDao.Properties.Id.notEq(resourceId),
                            ResourceDao.Properties.IsDeleted.notEq(1)
                    )
                            .list();

                    // A clash needs the same number, category and area on another table that is
                    // not deleted. Renaming to "5" is refused if a live "5" already exists in that
                    // area and category, but allowed if the other "5" is in a different category.
                    if (resourceList != null && resourceList.size() > 0) {
                        BaseInfo baseInfo = new BaseInfo();
                        baseInfo.setReturnMsg("该桌位已存在，请重试");
                        baseInfo.setReturnCode("01");
                        return baseInfo;
                    }

                    resource.setNo(rename);
                    resource.setCount(count);
                    resource.setVersion(0L);
                    resource.setCategoryId(categoryId);
                    resource.setModifyTime(DateUtils.getCurrentTime());

                    DBManager.getDaoSession().getResourceDao().update(resource);
                }
                return BaseInfo.DB_SUCCESS();
            }

            @Override
            public void onResult(BaseInfo result) {
                // The listener receives the BaseInfo as is, so "01" failures reach it together
                // with their message.
                if (commonListener != null) {
                    commonListener.response(result);
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    commonListener.response(null);
                }
            }
        });
    }

    /**
     * Inserts deskNum new tables, numbered one after another after the highest digit-only number
     * among live tables of the same category and area. Every new table gets the seat count from
     * countC and links to the loaded category and area.
     */
    public static void addTableResource(final String groupId, final String countC, final String categoryId,
            final String deskNum, BaseDialogCallback baseDialogCallback, final CommonListener commonListener,
            String tag) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(baseDialogCallback, "正在添加桌位...") {
            @Override
            public BaseInfo runInSubThread() {
                // With no existing numeric tables the range is [1, 1+num), so deskNum = 3 gives
                // "1", "2", "3".
                int start = 1;
                int num = Integer.parseInt(deskNum);
                int end = (start + num);

                ResourceCategory resourceCategory = DBManager.getDaoSession().getResourceCategoryDao().load(categoryId);
                ResourceGroup resourceGroup = DBManager.getDaoSession().getResourceGroupDao().load(groupId);
                //查询当前分类和桌域下的桌位
                List<Resource> resourceMax = DBManager.getDaoSession().getResourceDao().queryBuilder().where(
                        ResourceDao.Properties.CategoryId.eq(categoryId),
                        ResourceDao.Properties.GroupId.eq(groupId),
                        ResourceDao.Properties.IsDeleted.eq(0)
                ).list();
                //只保留数字型桌位号
                clearNotNumberic(resourceMax);

                if (resourceMax != null && resourceMax.size() > 0) {
                    //获取当前最大桌位号
                    int temp = 0;
                    for (int i = 0; i < resourceMax.size(); i++) {
                        // Leading zeros are lost in parsing, so an existing "04" counts as 4 and
                        // the next table becomes "5".
                        int current = Integer.parseInt(resourceMax.get(i).getNo());
                        if (current > temp) {
                            temp = current;
                        }

                    }
                    // Shifting both ends keeps the range length at num. For example, existing "1",
                    // "3" and "A1" leave a maximum of 3, so deskNum = 2 gives start 4 and end 6
                    // and creates "4" and "5".
                    start += temp;
                    end += temp;
                }

                // The seat count is parsed once, before the loop, and the same value is applied to
                // every table created.
                int count = Integer.parseInt(countC);

                StringBuffer builder = new StringBuffer();

                for (int i = start; i < end; i++) {
                    String res = "" + i;

                    // Each number is checked again for a live table with the same number, category
                    // and area. A number already taken is skipped and uses up its slot in the
                    // range, so fewer than deskNum tables can be created.
                    List<Resource> list =
                            DBManager.getDaoSession().getResourceDao().queryBuilder().where(
                                    ResourceDao.Properties.No.eq(res),
                                    ResourceDao.Properties.CategoryId.eq(categoryId),
                                    ResourceDao.Properties.GroupId.eq(groupId),
                                    ResourceDao.Properties.IsDeleted.eq(0)).list();
                    if (list != null && list.size() > 0) {
                        builder.append(",");
                        builder.append(res);
                        continue;
                    }
                    Resource resource = new Resource();
                    resource.setIsDeleted(0);
                    resource.setCreateTime(DateUtils.getCurrentTime());
                    resource.setCreatorAgentTel("");
                    resource.setId(UUIDFactory.generateUUID());
                    resource.setModifyTime(DateUtils.getCurrentTime());
                    resource.setNo(res);
                    resource.setCategoryId(categoryId);
                    resource.setGroupId(groupId);
                    resource.setResourceCategory(resourceCategory);
                    resource.setCount(count);
                    resource.setResourceGroup(resourceGroup);
                    resource.setVersion(0L);

                    // Each insert is its own write inside the loop, so tables inserted before a
                    // failure stay in the database.
                    DBManager.getDaoSession().getResourceDao().insert(resource);
                }
                return BaseInfo.DB_SUCCESS();
            }

            @Override
            public void onResult(BaseInfo result) {
                // Only code "00", compared without case, passes the result on; any other code
                // sends null.
                if ("00".equalsIgnoreCase(result.getReturnCode())) {
                    if (commonListener != null) {
                        commonListener.response(result);
                    }
                } else {
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    commonListener.response(null);
                }
            }
        });
    }

    //判断是否为数字
    public static boolean isNumeric(String str) {
        // matches() must cover the whole string with digits, so "12" passes while "12a" and "-3"
        // fail. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    //清理桌位中的非数字桌位号
    public static List<Resource> clearNotNumberic(List<Resource> resourceList) {
        if (resourceList != null) {
            Iterator<Resource> iterator = resourceList.iterator();
            while (iterator.hasNext()) {
                Resource resource = iterator.next();
                if (!isNumeric(resource.getNo())) {
                    iterator.remove();
                }
            }
        }
        return resourceList;
    }
}
