/*
 * Maps LoginInfo objects to rows of the LOGIN_INFO SQLite table through greenDAO's AbstractDao,
 * keyed by a text id that the caller supplies. createTable and dropTable manage the schema. The
 * two bindValues overloads copy an entity's fields into an insert or update statement, and readKey
 * and readEntity copy a cursor row back out. Column order is one shared contract: the Properties
 * ordinal, the CREATE TABLE order, the cursor offset and the bind index minus one must agree for
 * all six columns, so adding or reordering a column means changing every one of these places
 * together.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.user.LoginInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_INFO".
*/
public class LoginInfoDao extends AbstractDao<LoginInfo, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "LOGIN_INFO";

    /**
     * Properties of entity LoginInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only key, and its String type matches the String key type of this DAO.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property LoginName = new Property(1, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        /**
         * A primitive int can never be null, which is why the column is INTEGER NOT NULL and why
         * it is bound and read without null checks.
         */
        public final static Property User_type = new Property(4, int.class, "user_type", false, "USER_TYPE");
        public final static Property Last_login_time = new Property(5, String.class, "last_login_time", false, "LAST_LOGIN_TIME");
    }


    public LoginInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only hand the configuration (and here the owning DaoSession) to
     * AbstractDao.
     */
    public LoginInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOGIN_NAME\" TEXT," + // 1: loginName
                "\"PASSWORD\" TEXT," + // 2: password
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 4: user_type
                "\"LAST_LOGIN_TIME\" TEXT);"); // 5: last_login_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInfo entity) {
        // Statements are reused, and a field skipped below for being null must end up NULL rather
        // than keep the previous entity's value; clearing every binding first guarantees that.
        stmt.clearBindings();
        
        // Bind indices are 1-based, one above the property ordinal; a null id leaves parameter 1
        // NULL, which the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }
        
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        // user_type goes in as a long at index 5 (ordinal 4), with no null check because the
        // getter returns a primitive.
        stmt.bindLong(5, entity.getUser_type());
        
        String last_login_time = entity.getLast_login_time();
        if (last_login_time != null) {
            stmt.bindString(6, last_login_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfo entity) {
        // Same binding as the DatabaseStatement overload but against Android's SQLiteStatement;
        // the two must keep identical indices and null handling.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }
        
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        stmt.bindLong(5, entity.getUser_type());
        
        String last_login_time = entity.getLast_login_time();
        if (last_login_time != null) {
            stmt.bindString(6, last_login_time);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice of the row, hence offset + 0; a NULL
        // column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LoginInfo readEntity(Cursor cursor, int offset) {
        // offset lets the six columns start anywhere in a wider cursor row, so with offset 3,
        // user_type is read from column 7; arguments follow the constructor's order, which must
        // match the ordinals.
        LoginInfo entity = new LoginInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.getInt(offset + 4), // user_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // last_login_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginInfo entity, int offset) {
        // Refills an existing instance instead of creating one, using the same offsets, so a NULL
        // column resets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLoginName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUser_type(cursor.getInt(offset + 4));
        entity.setLast_login_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(LoginInfo entity, long rowId) {
        // rowId is ignored because the key is the text id set before insert, not SQLite's rowid.
        return entity.getId();
    }
    
    @Override
    public String getKey(LoginInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginInfo entity) {
        // True only when the entity carries an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that instances may be overwritten in place, as the
        // setter-based readEntity overload does.
        return true;
    }
    
}
