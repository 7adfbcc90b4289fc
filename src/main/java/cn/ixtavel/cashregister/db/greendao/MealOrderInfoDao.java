/*
 * Maps MealOrderInfo entities to rows of t_meal_order_info through greenDAO's AbstractDao. Rows
 * are keyed by the string deviceId, not by a SQLite row id. The Properties ordinals, the column
 * order in createTable, the parameter indices in bindValues and the cursor positions in readEntity
 * all follow one seven-column order, so adding or moving a column means changing all of them
 * together. Writes go from entity to statement through bindValues. Reads go from cursor to entity
 * through readKey and readEntity, starting at a column offset the caller supplies.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.user.MealOrderInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_meal_order_info".
*/
public class MealOrderInfoDao extends AbstractDao<MealOrderInfo, String> {

    public static final String TABLENAME = "t_meal_order_info";

    /**
     * Properties of entity MealOrderInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes deviceId the entity key; a property's ordinal
         * is added to the cursor offset on read, and ordinal plus one is its statement parameter
         * on write.
         */
        public final static Property DeviceId = new Property(0, String.class, "deviceId", true, "DEVICE_ID");
        public final static Property SoType = new Property(1, int.class, "soType", false, "SO_TYPE");
        public final static Property Reserve1 = new Property(2, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(3, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(4, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(5, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(6, String.class, "reserve5", false, "RESERVE5");
    }


    public MealOrderInfoDao(DaoConfig config) {
        super(config);
    }
    
    public MealOrderInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table leaves that table as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_meal_order_info\" (" +
                "\"DEVICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: deviceId
                "\"SO_TYPE\" INTEGER NOT NULL ," + // 1: soType
                "\"RESERVE1\" TEXT," + // 2: reserve1
                "\"RESERVE2\" TEXT," + // 3: reserve2
                "\"RESERVE3\" TEXT," + // 4: reserve3
                "\"RESERVE4\" TEXT," + // 5: reserve4
                "\"RESERVE5\" TEXT);"); // 6: reserve5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_meal_order_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MealOrderInfo entity) {
        // Statements are reused between entities, so old bindings are cleared first; a field
        // skipped below because it is null then goes in as SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String deviceId = entity.getDeviceId();
        // A null deviceId leaves parameter 1 NULL, which the NOT NULL primary key rejects, so
        // deviceId must be set before insert.
        if (deviceId != null) {
            stmt.bindString(1, deviceId);
        }
        // soType is a primitive int for a NOT NULL column, so it is bound with no null check.
        stmt.bindLong(2, entity.getSoType());
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(3, reserve1);
        }
 
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(4, reserve2);
        }
 
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(5, reserve3);
        }
 
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(6, reserve4);
        }
 
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(7, reserve5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MealOrderInfo entity) {
        // Same bindings as the DatabaseStatement overload, for the plain Android statement type;
        // both must keep identical indices, e.g. reserve5 at parameter 7.
        stmt.clearBindings();
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(1, deviceId);
        }
        stmt.bindLong(2, entity.getSoType());
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(3, reserve1);
        }
 
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(4, reserve2);
        }
 
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(5, reserve3);
        }
 
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(6, reserve4);
        }
 
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(7, reserve5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor row, nonzero when its columns follow
        // others in the same query; with offset 3 the key comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MealOrderInfo readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull so they come back as null; soType goes
        // straight through getInt because its column cannot be NULL.
        MealOrderInfo entity = new MealOrderInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // deviceId
            cursor.getInt(offset + 1), // soType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reserve1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reserve2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // reserve3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reserve4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // reserve5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MealOrderInfo entity, int offset) {
        // Refills an existing instance in place with the same column mapping as the constructor
        // form, for example to refresh it from the database.
        entity.setDeviceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSoType(cursor.getInt(offset + 1));
        entity.setReserve1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReserve2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReserve3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReserve4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReserve5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MealOrderInfo entity, long rowId) {
        // The key is the caller-set deviceId, so the SQLite rowId of the insert is ignored and the
        // entity is left unchanged.
        return entity.getDeviceId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MealOrderInfo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDeviceId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MealOrderInfo entity) {
        // Unlike getKey this dereferences entity, so the caller must pass a non-null one; an
        // entity without a deviceId reports no key.
        return entity.getDeviceId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write into existing entity instances through their setters, as the
        // three-argument readEntity does.
        return true;
    }
    
}
