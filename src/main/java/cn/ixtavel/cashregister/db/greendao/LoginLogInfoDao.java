/*
 * Maps LoginLogInfo objects to rows of the t_cash_user_log table through greenDAO's AbstractDao,
 * keyed by a text id that the caller supplies. Apart from the NOT NULL primary key, all thirteen
 * columns are nullable TEXT, so every bind and read step follows one null rule: a null field is
 * skipped when binding, and a NULL column comes back as null. createTable and dropTable manage the
 * schema, bindValues writes an entity into a statement, and readEntity rebuilds one from a cursor
 * row. The Properties ordinals, the CREATE TABLE column order, the cursor offsets and the bind
 * indices minus one must all agree; changing one without the others shifts every later field.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.user.LoginLogInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_cash_user_log".
*/
public class LoginLogInfoDao extends AbstractDao<LoginLogInfo, String> {

    /**
     * Lower-case unlike LOGIN_INFO; createTable and dropTable quote the same name and must stay in
     * step with it.
     */
    public static final String TABLENAME = "t_cash_user_log";

    /**
     * Properties of entity LoginLogInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key; its String type matches the DAO's String key
         * parameter.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property LoginName = new Property(3, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property LoginTime = new Property(4, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property LogoutTime = new Property(5, String.class, "logoutTime", false, "LOGOUT_TIME");
        /**
         * isSync is a TEXT column mapped to a String, not a boolean, so queries on it compare
         * strings.
         */
        public final static Property IsSync = new Property(6, String.class, "isSync", false, "IS_SYNC");
        public final static Property VersionCode = new Property(7, String.class, "versionCode", false, "VERSION_CODE");
        /**
         * The five reserve properties take ordinals 8 to 12 and are plain String columns like the
         * rest.
         */
        public final static Property Reserve1 = new Property(8, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(9, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(10, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(11, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(12, String.class, "reserve5", false, "RESERVE5");
    }


    /**
     * Both constructors only hand the configuration (and in the second case the owning DaoSession)
     * to AbstractDao.
     */
    public LoginLogInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LoginLogInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so repeated calls leave an existing
        // table alone; false makes execSQL fail when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID carries NOT NULL; every other column accepts NULL, which matches the null checks
        // in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"t_cash_user_log\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"LOGIN_NAME\" TEXT," + // 3: loginName
                "\"LOGIN_TIME\" TEXT," + // 4: loginTime
                "\"LOGOUT_TIME\" TEXT," + // 5: logoutTime
                "\"IS_SYNC\" TEXT," + // 6: isSync
                "\"VERSION_CODE\" TEXT," + // 7: versionCode
                "\"RESERVE1\" TEXT," + // 8: reserve1
                "\"RESERVE2\" TEXT," + // 9: reserve2
                "\"RESERVE3\" TEXT," + // 10: reserve3
                "\"RESERVE4\" TEXT," + // 11: reserve4
                "\"RESERVE5\" TEXT);"); // 12: reserve5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_cash_user_log\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginLogInfo entity) {
        // Statements are reused across entities; clearing first makes each field skipped below for
        // being null bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        
        // Bind indices are 1-based, one above each ordinal; a null id leaves index 1 NULL, which
        // the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(4, loginName);
        }
        
        // loginTime and logoutTime are stored as whatever strings the entity holds; nothing here
        // parses or checks their format.
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(5, loginTime);
        }
        
        String logoutTime = entity.getLogoutTime();
        if (logoutTime != null) {
            stmt.bindString(6, logoutTime);
        }
        
        // isSync binds at index 7 (ordinal 6) as text, following the same skip-on-null rule.
        String isSync = entity.getIsSync();
        if (isSync != null) {
            stmt.bindString(7, isSync);
        }
        
        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(8, versionCode);
        }
        
        // reserve1 binds at index 9 (ordinal 8); the reserves continue up to reserve5 at index 13,
        // the last parameter.
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(9, reserve1);
        }
        
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(10, reserve2);
        }
        
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(11, reserve3);
        }
        
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(12, reserve4);
        }
        
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(13, reserve5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginLogInfo entity) {
        // Android SQLiteStatement twin of the overload above; the thirteen indices and null checks
        // must stay identical in both.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
        
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(4, loginName);
        }
        
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(5, loginTime);
        }
        
        String logoutTime = entity.getLogoutTime();
        if (logoutTime != null) {
            stmt.bindString(6, logoutTime);
        }
        
        String isSync = entity.getIsSync();
        if (isSync != null) {
            stmt.bindString(7, isSync);
        }
        
        String versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindString(8, versionCode);
        }
        
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(9, reserve1);
        }
        
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(10, reserve2);
        }
        
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(11, reserve3);
        }
        
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(12, reserve4);
        }
        
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(13, reserve5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice of the row, offset + 0, returned as
        // null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LoginLogInfo readEntity(Cursor cursor, int offset) {
        // Every column is nullable TEXT, so each argument checks isNull first; with offset 2,
        // reserve5 comes from column 14. Argument order follows the constructor's parameter order,
        // which matches the ordinals.
        LoginLogInfo entity = new LoginLogInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // logoutTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isSync
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // versionCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // reserve1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // reserve2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // reserve3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // reserve4
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // reserve5
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginLogInfo entity, int offset) {
        // Overwrites every field of an existing instance using the same offsets, so a NULL column
        // clears the field to null rather than leaving its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLogoutTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsSync(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVersionCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReserve1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReserve2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReserve3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReserve4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReserve5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(LoginLogInfo entity, long rowId) {
        // The text id set by the caller is the key, so the SQLite rowid passed in is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(LoginLogInfo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginLogInfo entity) {
        // True only when an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that instances are mutable and may be refilled through the setter-based
        // readEntity.
        return true;
    }
    
}
