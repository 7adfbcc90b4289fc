/*
 * Maps RefundRecord objects to rows of t_refund_record through greenDAO's AbstractDao. bindValues
 * writes the 13 fields to a statement by 1-based parameter index. readKey and the readEntity
 * overloads read them back by column index counted from an offset. The Properties ordinals tie
 * both to the column order that createTable declares. The key is a String the caller assigns
 * before insert, and SQLite's row id plays no part in it.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.order.RefundRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_refund_record".
*/
public class RefundRecordDao extends AbstractDao<RefundRecord, String> {

    public static final String TABLENAME = "t_refund_record";

    /**
     * Properties of entity RefundRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key. Its ordinal 0 means cursor column offset
         * + 0 and bind index 1, and every later property follows the same ordinal-plus-one rule.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property PayId = new Property(2, String.class, "payId", false, "PAY_ID");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        /**
         * Amount is an int property mapped to a NOT NULL INTEGER column, so it is always written
         * and never read back as null.
         */
        public final static Property Amount = new Property(4, int.class, "amount", false, "AMOUNT");
        public final static Property Reason = new Property(5, String.class, "reason", false, "REASON");
        public final static Property Origin = new Property(6, int.class, "origin", false, "ORIGIN");
        public final static Property Operator = new Property(7, String.class, "operator", false, "OPERATOR");
        public final static Property CreateTime = new Property(8, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CompleteTime = new Property(9, String.class, "completeTime", false, "COMPLETE_TIME");
        public final static Property PayWay = new Property(10, int.class, "payWay", false, "PAY_WAY");
        public final static Property PayMethod = new Property(11, String.class, "payMethod", false, "PAY_METHOD");
        /**
         * Version is a long, bound with bindLong and read with getLong.
         */
        public final static Property Version = new Property(12, long.class, "version", false, "VERSION");
    }


    public RefundRecordDao(DaoConfig config) {
        super(config);
    }
    
    public RefundRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into CREATE TABLE IF NOT EXISTS, so it can run more
        // than once. False makes SQLite report an error when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here sets the indices used throughout the class. ID is TEXT PRIMARY KEY
        // NOT NULL, so an entity must carry an id before insert. Each other NOT NULL column
        // belongs to a primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"t_refund_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"PAY_ID\" TEXT," + // 2: payId
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"AMOUNT\" INTEGER NOT NULL ," + // 4: amount
                "\"REASON\" TEXT," + // 5: reason
                "\"ORIGIN\" INTEGER NOT NULL ," + // 6: origin
                "\"OPERATOR\" TEXT," + // 7: operator
                "\"CREATE_TIME\" TEXT," + // 8: createTime
                "\"COMPLETE_TIME\" TEXT," + // 9: completeTime
                "\"PAY_WAY\" INTEGER NOT NULL ," + // 10: payWay
                "\"PAY_METHOD\" TEXT," + // 11: payMethod
                "\"VERSION\" INTEGER NOT NULL );"); // 12: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_refund_record\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO statement for insert or update. Parameter n holds the property with ordinal
     * n - 1, and nullable text fields are bound only when non-null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RefundRecord entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values into
        // parameters skipped below, which therefore end up NULL.
        stmt.clearBindings();
        
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(3, payId);
        }
        // status and amount are primitive ints, bound every time and widened to long.
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getAmount());
        
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(6, reason);
        }
        stmt.bindLong(7, entity.getOrigin());
        
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(8, operator);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
        
        String completeTime = entity.getCompleteTime();
        if (completeTime != null) {
            stmt.bindString(10, completeTime);
        }
        stmt.bindLong(11, entity.getPayWay());
        
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(12, payMethod);
        }
        // Index 13 is the last column. Adding a column means extending the indices in both
        // bindValues overloads and both readEntity methods.
        stmt.bindLong(13, entity.getVersion());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so both must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RefundRecord entity) {
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(3, payId);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getAmount());
        
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(6, reason);
        }
        stmt.bindLong(7, entity.getOrigin());
        
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(8, operator);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(9, createTime);
        }
        
        String completeTime = entity.getCompleteTime();
        if (completeTime != null) {
            stmt.bindString(10, completeTime);
        }
        stmt.bindLong(11, entity.getPayWay());
        
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(12, payMethod);
        }
        stmt.bindLong(13, entity.getVersion());
    }

    /**
     * Reads only the key from the column where this entity's columns begin in the row, returning
     * null for a NULL value.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds the entity through its all-fields constructor, whose parameter order must match the
     * column order used here. Text columns are checked for NULL. The int and long columns are read
     * directly because the schema declares them NOT NULL.
     */
    @Override
    public RefundRecord readEntity(Cursor cursor, int offset) {
        RefundRecord entity = new RefundRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // payId
            cursor.getInt(offset + 3), // status
            cursor.getInt(offset + 4), // amount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reason
            cursor.getInt(offset + 6), // origin
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // operator
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // completeTime
            cursor.getInt(offset + 10), // payWay
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // payMethod
            cursor.getLong(offset + 12) // version
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, including its id, from the current cursor row.
     */
    @Override
    public void readEntity(Cursor cursor, RefundRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPayId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setAmount(cursor.getInt(offset + 4));
        entity.setReason(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrigin(cursor.getInt(offset + 6));
        entity.setOperator(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCompleteTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPayWay(cursor.getInt(offset + 10));
        entity.setPayMethod(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVersion(cursor.getLong(offset + 12));
     }
    
    /**
     * Because the key is the id the caller set, the row id SQLite reports is ignored and the
     * existing id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(RefundRecord entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity rather than failing.
     */
    @Override
    public String getKey(RefundRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so the entity must be non-null. True means an id was assigned, not
     * that a stored row exists.
     */
    @Override
    public boolean hasKey(RefundRecord entity) {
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
