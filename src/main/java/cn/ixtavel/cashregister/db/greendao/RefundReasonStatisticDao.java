/*
 * Maps RefundReasonStatistic objects to rows of refund_reason_statistic through greenDAO's
 * AbstractDao. bindValues writes the 11 fields by 1-based parameter index, and readKey and the
 * readEntity overloads read them back by column index from an offset. The Properties ordinals tie
 * the two together in the column order that createTable declares. The key is a nullable Long
 * stored in _id, an INTEGER PRIMARY KEY, so an entity inserted without an id receives the row id
 * SQLite assigns.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.RefundReasonStatistic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "refund_reason_statistic".
*/
public class RefundReasonStatisticDao extends AbstractDao<RefundReasonStatistic, Long> {

    public static final String TABLENAME = "refund_reason_statistic";

    /**
     * Properties of entity RefundReasonStatistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is boxed so an unsaved entity can have no key. It is the only property flagged as
         * primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        public final static Property OrderType = new Property(2, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property OrderStatus = new Property(3, int.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property Reason = new Property(4, String.class, "reason", false, "REASON");
        public final static Property OrderCount = new Property(5, int.class, "orderCount", false, "ORDER_COUNT");
        public final static Property DishCount = new Property(6, int.class, "dishCount", false, "DISH_COUNT");
        public final static Property DishPrice = new Property(7, int.class, "dishPrice", false, "DISH_PRICE");
        public final static Property RefundPrice = new Property(8, int.class, "refundPrice", false, "REFUND_PRICE");
        public final static Property StatisticDate = new Property(9, String.class, "statisticDate", false, "STATISTIC_DATE");
        /**
         * Version here is an int, bound with bindLong and read back with getInt.
         */
        public final static Property Version = new Property(10, int.class, "version", false, "VERSION");
    }


    public RefundReasonStatisticDao(DaoConfig config) {
        super(config);
    }
    
    public RefundReasonStatisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so the call can be repeated. False makes SQLite
        // report an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY without NOT NULL, so SQLite fills in the row id when NULL
        // is inserted. Each NOT NULL column belongs to a primitive int field that bindValues
        // always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"refund_reason_statistic\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENT_ID\" TEXT," + // 1: entId
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 2: orderType
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 3: orderStatus
                "\"REASON\" TEXT," + // 4: reason
                "\"ORDER_COUNT\" INTEGER NOT NULL ," + // 5: orderCount
                "\"DISH_COUNT\" INTEGER NOT NULL ," + // 6: dishCount
                "\"DISH_PRICE\" INTEGER NOT NULL ," + // 7: dishPrice
                "\"REFUND_PRICE\" INTEGER NOT NULL ," + // 8: refundPrice
                "\"STATISTIC_DATE\" TEXT," + // 9: statisticDate
                "\"VERSION\" INTEGER NOT NULL );"); // 10: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"refund_reason_statistic\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO statement. Parameter n carries the property with ordinal n - 1, and the
     * nullable fields are bound only when set.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RefundReasonStatistic entity) {
        // Clearing first keeps a reused statement from sending the previous entity's values for
        // fields skipped as null below.
        stmt.clearBindings();
        
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite choose the row id on insert.
        // updateKeyAfterInsert then copies that row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        stmt.bindLong(3, entity.getOrderType());
        stmt.bindLong(4, entity.getOrderStatus());
        
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(5, reason);
        }
        stmt.bindLong(6, entity.getOrderCount());
        stmt.bindLong(7, entity.getDishCount());
        stmt.bindLong(8, entity.getDishPrice());
        stmt.bindLong(9, entity.getRefundPrice());
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(10, statisticDate);
        }
        // Index 11 is the last column. A new column needs matching indices in both bindValues
        // overloads and both readEntity methods.
        stmt.bindLong(11, entity.getVersion());
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement. The two must
     * keep identical indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RefundReasonStatistic entity) {
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        stmt.bindLong(3, entity.getOrderType());
        stmt.bindLong(4, entity.getOrderStatus());
        
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(5, reason);
        }
        stmt.bindLong(6, entity.getOrderCount());
        stmt.bindLong(7, entity.getDishCount());
        stmt.bindLong(8, entity.getDishPrice());
        stmt.bindLong(9, entity.getRefundPrice());
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(10, statisticDate);
        }
        stmt.bindLong(11, entity.getVersion());
    }

    /**
     * Reads just the key at the column where this entity's columns start in the row. A NULL _id is
     * returned as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates the entity through its all-fields constructor in column order. Only the boxed id and
     * text columns are checked for NULL, because the remaining columns are NOT NULL.
     */
    @Override
    public RefundReasonStatistic readEntity(Cursor cursor, int offset) {
        RefundReasonStatistic entity = new RefundReasonStatistic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entId
            cursor.getInt(offset + 2), // orderType
            cursor.getInt(offset + 3), // orderStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // reason
            cursor.getInt(offset + 5), // orderCount
            cursor.getInt(offset + 6), // dishCount
            cursor.getInt(offset + 7), // dishPrice
            cursor.getInt(offset + 8), // refundPrice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // statisticDate
            cursor.getInt(offset + 10) // version
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the current row, including the id.
     */
    @Override
    public void readEntity(Cursor cursor, RefundReasonStatistic entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderType(cursor.getInt(offset + 2));
        entity.setOrderStatus(cursor.getInt(offset + 3));
        entity.setReason(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderCount(cursor.getInt(offset + 5));
        entity.setDishCount(cursor.getInt(offset + 6));
        entity.setDishPrice(cursor.getInt(offset + 7));
        entity.setRefundPrice(cursor.getInt(offset + 8));
        entity.setStatisticDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.getInt(offset + 10));
     }
    
    /**
     * Stores the row id SQLite reported for the insert into the entity and uses it as the key. For
     * example, an entity inserted with a null id that lands as row 42 leaves here with id 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(RefundReasonStatistic entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity yields a null key.
     */
    @Override
    public Long getKey(RefundReasonStatistic entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so the entity must be non-null. False means the entity was never given
     * or assigned an id.
     */
    @Override
    public boolean hasKey(RefundReasonStatistic entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that rows of this type may be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
