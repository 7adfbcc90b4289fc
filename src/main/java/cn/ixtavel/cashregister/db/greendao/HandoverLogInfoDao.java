/*
 * Maps HandoverLogInfo objects to rows of t_handover_record for the greenDAO base class, which
 * calls these methods when creating the table, binding entities into statements and building or
 * refilling entities from cursors. Each row is keyed by a text id and holds user id, user name,
 * login name, start and handover times as text, three int amounts and a text sync flag. The
 * createTable column order, Property ordinals, bind indices and cursor offsets describe one
 * layout; ordinal n is bound at index n+1 and read at offset+n, so adding a column means changing
 * all four.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.user.HandoverLogInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_handover_record".
*/
public class HandoverLogInfoDao extends AbstractDao<HandoverLogInfo, String> {

    /**
     * createTable and dropTable repeat this name as a literal instead of using the constant.
     */
    public static final String TABLENAME = "t_handover_record";

    /**
     * Properties of entity HandoverLogInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property LoginName = new Property(3, String.class, "loginName", false, "LOGIN_NAME");
        /**
         * Both time properties are plain strings; no parsing or ordering of them happens here.
         */
        public final static Property HandstartTime = new Property(4, String.class, "handstartTime", false, "HANDSTART_TIME");
        public final static Property HandoverTime = new Property(5, String.class, "handoverTime", false, "HANDOVER_TIME");
        /**
         * The three amount properties are primitive ints, so their columns are INTEGER NOT NULL.
         */
        public final static Property TakeAmount = new Property(6, int.class, "takeAmount", false, "TAKE_AMOUNT");
        public final static Property CashBalance = new Property(7, int.class, "cashBalance", false, "CASH_BALANCE");
        public final static Property PutAmount = new Property(8, int.class, "putAmount", false, "PUT_AMOUNT");
        public final static Property IsSync = new Property(9, String.class, "isSync", false, "IS_SYNC");
    }


    public HandoverLogInfoDao(DaoConfig config) {
        super(config);
    }
    
    public HandoverLogInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The amount columns are NOT NULL because bindValues always binds them; ID is NOT NULL as
        // the key, and the other text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_handover_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"LOGIN_NAME\" TEXT," + // 3: loginName
                "\"HANDSTART_TIME\" TEXT," + // 4: handstartTime
                "\"HANDOVER_TIME\" TEXT," + // 5: handoverTime
                "\"TAKE_AMOUNT\" INTEGER NOT NULL ," + // 6: takeAmount
                "\"CASH_BALANCE\" INTEGER NOT NULL ," + // 7: cashBalance
                "\"PUT_AMOUNT\" INTEGER NOT NULL ," + // 8: putAmount
                "\"IS_SYNC\" TEXT);"); // 9: isSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_handover_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HandoverLogInfo entity) {
        // A null field skips its bind, and clearing here makes that slot NULL instead of whatever
        // the reused statement held for the previous entity.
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
        
        String handstartTime = entity.getHandstartTime();
        if (handstartTime != null) {
            stmt.bindString(5, handstartTime);
        }
        
        String handoverTime = entity.getHandoverTime();
        if (handoverTime != null) {
            stmt.bindString(6, handoverTime);
        }
        // takeAmount, cashBalance and putAmount, ordinals 6 to 8, go to indices 7 to 9 with no
        // null check, widened from int to long without loss.
        stmt.bindLong(7, entity.getTakeAmount());
        stmt.bindLong(8, entity.getCashBalance());
        stmt.bindLong(9, entity.getPutAmount());
        
        String isSync = entity.getIsSync();
        if (isSync != null) {
            // isSync, ordinal 9, fills index 10, the last of the ten placeholders.
            stmt.bindString(10, isSync);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HandoverLogInfo entity) {
        // Binds the same indices as the DatabaseStatement overload for Android's SQLiteStatement;
        // edits must be made to both.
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
        
        String handstartTime = entity.getHandstartTime();
        if (handstartTime != null) {
            stmt.bindString(5, handstartTime);
        }
        
        String handoverTime = entity.getHandoverTime();
        if (handoverTime != null) {
            stmt.bindString(6, handoverTime);
        }
        stmt.bindLong(7, entity.getTakeAmount());
        stmt.bindLong(8, entity.getCashBalance());
        stmt.bindLong(9, entity.getPutAmount());
        
        String isSync = entity.getIsSync();
        if (isSync != null) {
            stmt.bindString(10, isSync);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The id is the entity's first column, so it sits at offset itself; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HandoverLogInfo readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin; at offset 3 in a joined row, takeAmount
        // is column 9 and isSync column 12. The amounts use getInt without null checks since their
        // columns are NOT NULL.
        HandoverLogInfo entity = new HandoverLogInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // handstartTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // handoverTime
            cursor.getInt(offset + 6), // takeAmount
            cursor.getInt(offset + 7), // cashBalance
            cursor.getInt(offset + 8), // putAmount
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // isSync
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HandoverLogInfo entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHandstartTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHandoverTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTakeAmount(cursor.getInt(offset + 6));
        entity.setCashBalance(cursor.getInt(offset + 7));
        entity.setPutAmount(cursor.getInt(offset + 8));
        entity.setIsSync(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HandoverLogInfo entity, long rowId) {
        // The id is set by the caller before insert, so the SQLite rowId is not taken as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(HandoverLogInfo entity) {
        // A null entity returns null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HandoverLogInfo entity) {
        // Reads entity without a null check, so callers must pass a non-null entity; a null id
        // reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
