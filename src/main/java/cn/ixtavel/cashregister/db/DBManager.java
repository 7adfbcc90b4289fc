/*
 * Keeps one process-wide database helper, DaoMaster and DaoSession in static fields, all created
 * by init. init must run before any getter; until then getDaoMaster and getDaoSession return null
 * and the raw database getters fail on the null helper.
 */
package cn.ixtavel.cashregister.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.ixtavel.cashregister.db.greendao.DaoMaster;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.db.upgrade.MySqlLiteOpenHelper;

/**
 * 数据库管理器
 * 开放数据库实例、WritableDatabase 、ReadableDatabase
 */
public class DBManager {
    private static final String DB_NAME = "cashregister-db";
    public static final String DB_PASSWORD = "<DB_PASSWORD>";
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;
    private static MySqlLiteOpenHelper mDevOpenHelper;

    public static void init(Context context) {
        mDevOpenHelper = new MySqlLiteOpenHelper(context, DB_NAME);
        // The DaoMaster wraps the writable database opened here, and the single session created
        // next is the one getDaoSession hands to every caller.
        mDaoMaster = new DaoMaster(mDevOpenHelper.getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * 获取原生
     */

    public static SQLiteDatabase getReadableDatabase() {
        return mDevOpenHelper.getReadableDatabase();
    }

    /**
     * 获取原生
     */
    public static SQLiteDatabase getWritableDatabase() {
        return mDevOpenHelper.getWritableDatabase();
    }

    public static DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public static DaoSession getDaoSession() {
        return mDaoSession;
    }
}
