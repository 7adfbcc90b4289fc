/*
 * Stores SettlementRecord objects in the SETTLEMENT_RECORD table through greenDAO's AbstractDao,
 * keyed by a Long id in the _id column. Unlike the String-keyed tables, the key is an SQLite
 * INTEGER PRIMARY KEY, which aliases the row id. An entity inserted with a null id therefore gets
 * a number from SQLite, and updateKeyAfterInsert copies it back into the entity. All four columns
 * are nullable, so every field is written only when non-null and read with an isNull check.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.SettlementRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SETTLEMENT_RECORD".
*/
public class SettlementRecordDao extends AbstractDao<SettlementRecord, Long> {

    public static final String TABLENAME = "SETTLEMENT_RECORD";

    /**
     * Properties of entity SettlementRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Boxed Long, so the id can be null before insert; the column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountTime = new Property(1, String.class, "accountTime", false, "ACCOUNT_TIME");
        public final static Property EffectedStatisticDate = new Property(2, String.class, "effectedStatisticDate", false, "EFFECTED_STATISTIC_DATE");
        public final static Property StatisticEndTime = new Property(3, String.class, "statisticEndTime", false, "STATISTIC_END_TIME");
    }


    public SettlementRecordDao(DaoConfig config) {
        super(config);
    }
    
    public SettlementRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no NOT NULL: as INTEGER PRIMARY KEY it becomes the row id, and a NULL written to
        // it makes SQLite choose the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"SETTLEMENT_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT_TIME\" TEXT," + // 1: accountTime
                "\"EFFECTED_STATISTIC_DATE\" TEXT," + // 2: effectedStatisticDate
                "\"STATISTIC_END_TIME\" TEXT);"); // 3: statisticEndTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETTLEMENT_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SettlementRecord entity) {
        // Clearing is needed because every field here is optional: a null one stays unbound and so
        // becomes NULL rather than a value from the previously bound entity.
        stmt.clearBindings();
        
        // A null id leaves parameter 1 NULL, so SQLite assigns a row id as the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String accountTime = entity.getAccountTime();
        if (accountTime != null) {
            stmt.bindString(2, accountTime);
        }
        
        String effectedStatisticDate = entity.getEffectedStatisticDate();
        if (effectedStatisticDate != null) {
            stmt.bindString(3, effectedStatisticDate);
        }
        
        String statisticEndTime = entity.getStatisticEndTime();
        if (statisticEndTime != null) {
            stmt.bindString(4, statisticEndTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SettlementRecord entity) {
        // Same bindings for Android's SQLiteStatement; both overloads must stay alike.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String accountTime = entity.getAccountTime();
        if (accountTime != null) {
            stmt.bindString(2, accountTime);
        }
        
        String effectedStatisticDate = entity.getEffectedStatisticDate();
        if (effectedStatisticDate != null) {
            stmt.bindString(3, effectedStatisticDate);
        }
        
        String statisticEndTime = entity.getStatisticEndTime();
        if (statisticEndTime != null) {
            stmt.bindString(4, statisticEndTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // SQL NULL is returned as a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SettlementRecord readEntity(Cursor cursor, int offset) {
        // Every column is optional, so each argument goes through isNull; with offset 2,
        // accountTime is read from column 3.
        SettlementRecord entity = new SettlementRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // effectedStatisticDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // statisticEndTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SettlementRecord entity, int offset) {
        // Overwrites all four fields of an existing entity from the row at the given offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEffectedStatisticDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatisticEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SettlementRecord entity, long rowId) {
        // Example: inserting an entity with a null id into an empty table gets row id 1, which is
        // stored into the entity and also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SettlementRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SettlementRecord entity) {
        // True once an id has been set by hand or written back after insert; entity must not be
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
