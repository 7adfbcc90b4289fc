/*
 * Downloads the latest privilege data in one request and, on a success reply, replaces four local
 * tables wholesale: privileges, privilege classifies, dish-group privileges and holidays and
 * festivals. Each table is emptied with deleteAll and then refilled with a bulk insertInTx, and
 * the unshared dish list is stored as JSON in preferences. On a failed or empty reply no local
 * data is touched and hasSuccessSyncData is cleared.
 */
package cn.ixtavel.cashregister.sync.task;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.syncbean.DownPrivilegeInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import com.google.gson.Gson;

/**
 * 服务端下载最新的优惠数据
 */
public class PrivilegeSyncDataTask extends SyncDataTask {

	private static final String TAG = "PrivilegeSyncDataTask";

	public PrivilegeSyncDataTask(SyncTaskListener taskListener) {
		super(taskListener);
	}

	@Override
	public void syncDataInBack() {
		// No form parameters are sent with this request.
		DownPrivilegeInfo dpi = QNHttp.executeSync(new RequestCallParams<DownPrivilegeInfo>(
				"/cash/downloadPrivilegeInfo.action", null){}, true);
		
		if(dpi != null && "00".equals(dpi.getReturnCode())) {
			// 清空已有的优惠信息 然后保存最新的优惠信息
			DBManager.getDaoSession().getPrivilegeDao().deleteAll();
			// The table is cleared even when the new list is null, so a null list leaves it empty
			// rather than keeping old rows.
			if(dpi.getPrivileges() != null) {
				DBManager.getDaoSession().getPrivilegeDao().insertInTx(dpi.getPrivileges());
			}
			
			// 清空已有的优惠分类信息  然后保存最新的优惠分类信息
			DBManager.getDaoSession().getPrivilegeClassifyDao().deleteAll();
			if(dpi.getPrivilegeClassifies() != null) {
				DBManager.getDaoSession().getPrivilegeClassifyDao().insertInTx(dpi.getPrivilegeClassifies());
			}
			
			// 清空已有的菜品组优惠信息  然后保存最新的菜品组优惠信息
			DBManager.getDaoSession().getDishGroupPrivilegeDao().deleteAll();
			if(dpi.getDishGroupPrivileges() != null) {
				DBManager.getDaoSession().getDishGroupPrivilegeDao().insertInTx(dpi.getDishGroupPrivileges());
			}
			
			// 清空已有的节假日和节日信息  然后保存最新的节假日和节日信息
			DBManager.getDaoSession().getHolidayAndFestivalDao().deleteAll();
			if(dpi.getHolidayAndFestivals() != null) {
				DBManager.getDaoSession().getHolidayAndFestivalDao().insertInTx(dpi.getHolidayAndFestivals());
			}
			
			// Gson serializes a null list as the string "null", which is then what gets stored.
			PreferenceUtils.getInstance(GlobalContext.getInstance()).save("save_un_share_special_dish", new Gson().toJson(dpi.getUnShareDishs()).toString());
			LogUtils.e(TAG, "优惠信息同步成功");
		} else {
			hasSuccessSyncData = false;
			LogUtils.e(TAG, "优惠信息同步失败 ：" + (dpi == null ? "null" : dpi.getReturnMsg()));
		}
	}
}
