/*
 * Looks up the highest `VERSION` value stored in the table behind a greenDAO entity class and
 * returns it as text. It returns "0" when there is no DaoSession, the table is empty, or the query
 * throws.
 */
package cn.ixtavel.cashregister.db.utils;

import android.database.Cursor;
import android.text.TextUtils;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public class DBUtils {
    public static String getMaxVersion(Class date) {
        DaoSession daoSession = DBManager.getDaoSession();
        if(daoSession != null) {
            AbstractDao aDao = daoSession.getDao(date);
            // The table name comes from the DAO registered for the class in the current session.
            String sql = "select MAX(VERSION) from " + aDao.getTablename();
            try{
                Cursor cursor = DBManager.getWritableDatabase().rawQuery(sql, null);
                if (cursor != null && cursor.moveToFirst()){
                    String maxversion = cursor.getString(0);
                    cursor.close();
                    // `MAX` over an empty table yields `NULL`, which `getString` returns as null,
                    // so that case falls through to "0".
                    if(!TextUtils.isEmpty(maxversion))
                        return maxversion;
                }
                if (cursor != null) cursor.close();
            }catch (Exception e){}
        }
        return "0";
    }
}
