package cn.ixtavel.cashregister.db.upgrade;

import android.content.Context;

import cn.ixtavel.cashregister.db.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database. A new database gets every table; an older one keeps its rows and gets
 * the tables it lacks.
 */
public class MySqlLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySqlLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
