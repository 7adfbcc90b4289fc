/*
 * Maps PrintRecordInfo entities to the PRINT_RECORD_INFO table through greenDAO's AbstractDao,
 * with a Long key stored in an INTEGER PRIMARY KEY column that SQLite can fill in. Writing goes
 * through bindValues, where property n becomes bind index n+1, and reading goes through readKey
 * and readEntity, where property n is cursor column offset+n. When an entity is inserted with a
 * null _id, the base class passes the new rowid to updateKeyAfterInsert, which writes it back onto
 * the entity so that later getKey and hasKey calls see it. The boolean isLocalPrint is stored as 0
 * or 1.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.bean.PrintRecordInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRINT_RECORD_INFO".
*/
public class PrintRecordInfoDao extends AbstractDao<PrintRecordInfo, Long> {

    /**
     * Table name. createTable and dropTable repeat it as a literal, so all three must change
     * together.
     */
    public static final String TABLENAME = "PRINT_RECORD_INFO";

    /**
     * Properties of entity PrintRecordInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is _id, held as a boxed Long so that null can stand for an entity that
         * has not been inserted yet.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_ID");
        public final static Property PrinterId = new Property(1, String.class, "printerId", false, "PRINTER_ID");
        public final static Property OrderId = new Property(2, String.class, "orderId", false, "ORDER_ID");
        public final static Property PrintOutlineId = new Property(3, String.class, "printOutlineId", false, "PRINT_OUTLINE_ID");
        public final static Property PrintStatus = new Property(4, int.class, "printStatus", false, "PRINT_STATUS");
        public final static Property OrderCreateTime = new Property(5, String.class, "orderCreateTime", false, "ORDER_CREATE_TIME");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property DeskType = new Property(7, String.class, "deskType", false, "DESK_TYPE");
        public final static Property DeskNo = new Property(8, String.class, "deskNo", false, "DESK_NO");
        public final static Property OrderNo = new Property(9, String.class, "orderNo", false, "ORDER_NO");
        public final static Property Data = new Property(10, String.class, "data", false, "DATA");
        public final static Property PrintSettingList = new Property(11, String.class, "printSettingList", false, "PRINT_SETTING_LIST");
        /**
         * Declared boolean but stored in an INTEGER column: bindValues writes 1 or 0, and
         * readEntity turns any non-zero value back into true.
         */
        public final static Property IsLocalPrint = new Property(12, boolean.class, "isLocalPrint", false, "IS_LOCAL_PRINT");
    }


    public PrintRecordInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PrintRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _ID is INTEGER PRIMARY KEY without NOT NULL, which makes it SQLite's rowid. Inserting
        // NULL there lets SQLite pick the key, while a bound value is used as given.
        db.execSQL("CREATE TABLE " + constraint + "\"PRINT_RECORD_INFO\" (" + //
                "\"_ID\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"PRINTER_ID\" TEXT," + // 1: printerId
                "\"ORDER_ID\" TEXT," + // 2: orderId
                "\"PRINT_OUTLINE_ID\" TEXT," + // 3: printOutlineId
                "\"PRINT_STATUS\" INTEGER NOT NULL ," + // 4: printStatus
                "\"ORDER_CREATE_TIME\" TEXT," + // 5: orderCreateTime
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"DESK_TYPE\" TEXT," + // 7: deskType
                "\"DESK_NO\" TEXT," + // 8: deskNo
                "\"ORDER_NO\" TEXT," + // 9: orderNo
                "\"DATA\" TEXT," + // 10: data
                "\"PRINT_SETTING_LIST\" TEXT," + // 11: printSettingList
                "\"IS_LOCAL_PRINT\" INTEGER NOT NULL );"); // 12: isLocalPrint
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRINT_RECORD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrintRecordInfo entity) {
        // Clearing first makes every field skipped below bind as NULL, rather than keeping a value
        // from the last entity bound to this reused statement.
        stmt.clearBindings();
        
        // A null _id leaves parameter 1 NULL so SQLite generates the key. A non-null _id such as
        // 42 is written as that exact key.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        
        String printerId = entity.getPrinterId();
        if (printerId != null) {
            stmt.bindString(2, printerId);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
        
        String printOutlineId = entity.getPrintOutlineId();
        if (printOutlineId != null) {
            stmt.bindString(4, printOutlineId);
        }
        // printStatus is a primitive int and is always bound, matching its NOT NULL column.
        stmt.bindLong(5, entity.getPrintStatus());
        
        String orderCreateTime = entity.getOrderCreateTime();
        if (orderCreateTime != null) {
            stmt.bindString(6, orderCreateTime);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        
        String deskType = entity.getDeskType();
        if (deskType != null) {
            stmt.bindString(8, deskType);
        }
        
        String deskNo = entity.getDeskNo();
        if (deskNo != null) {
            stmt.bindString(9, deskNo);
        }
        
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(10, orderNo);
        }
        
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(11, data);
        }
        
        String printSettingList = entity.getPrintSettingList();
        if (printSettingList != null) {
            stmt.bindString(12, printSettingList);
        }
        // Turns the boolean into 1L or 0L because SQLite has no boolean type, so the NOT NULL
        // column always receives a value.
        stmt.bindLong(13, entity.getIsLocalPrint() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrintRecordInfo entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement.
        // Change both together.
        stmt.clearBindings();
        
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        
        String printerId = entity.getPrinterId();
        if (printerId != null) {
            stmt.bindString(2, printerId);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
        
        String printOutlineId = entity.getPrintOutlineId();
        if (printOutlineId != null) {
            stmt.bindString(4, printOutlineId);
        }
        stmt.bindLong(5, entity.getPrintStatus());
        
        String orderCreateTime = entity.getOrderCreateTime();
        if (orderCreateTime != null) {
            stmt.bindString(6, orderCreateTime);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        
        String deskType = entity.getDeskType();
        if (deskType != null) {
            stmt.bindString(8, deskType);
        }
        
        String deskNo = entity.getDeskNo();
        if (deskNo != null) {
            stmt.bindString(9, deskNo);
        }
        
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(10, orderNo);
        }
        
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(11, data);
        }
        
        String printSettingList = entity.getPrintSettingList();
        if (printSettingList != null) {
            stmt.bindString(12, printSettingList);
        }
        stmt.bindLong(13, entity.getIsLocalPrint() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column; otherwise returns the long at offset, boxed into a
        // Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrintRecordInfo readEntity(Cursor cursor, int offset) {
        // Column positions are offset plus ordinal: with offset 0, _id comes from column 0 and
        // isLocalPrint from column 12. Arguments must follow the entity constructor's order, and
        // the last one reads any non-zero short as true, so 1 gives true and 0 gives false.
        PrintRecordInfo entity = new PrintRecordInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // printerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // printOutlineId
            cursor.getInt(offset + 4), // printStatus
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderCreateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deskType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deskNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // orderNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // data
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // printSettingList
            cursor.getShort(offset + 12) != 0 // isLocalPrint
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrintRecordInfo entity, int offset) {
        // Refills an existing instance from the row. Every field, including _id, is overwritten.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPrinterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrintOutlineId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrintStatus(cursor.getInt(offset + 4));
        entity.setOrderCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeskType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeskNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrderNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setData(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPrintSettingList(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Uses the same non-zero test as the constructor form, matching the 1/0 encoding written
        // by bindValues.
        entity.setIsLocalPrint(cursor.getShort(offset + 12) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrintRecordInfo entity, long rowId) {
        // After an insert, rowId is the key SQLite used, whether generated or bound. The entity is
        // updated in place and the same value is returned as the key, so rowId 42 sets _id to 42
        // and returns 42.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrintRecordInfo entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrintRecordInfo entity) {
        // Requires a non-null entity. A null _id reports that the entity has no key yet, which is
        // its state before the first insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to update existing rows of this table.
        return true;
    }
    
}
