/*
 * Maps DishSoldOut objects to rows of t_dish_soldout for the greenDAO base class, which calls
 * these methods to create the table, bind entities into insert and update statements, and build or
 * refill entities from cursors. Rows are keyed by the dish id itself, so the table holds at most
 * one row per dish. Each row carries a text sold-out status, the dish name, a text sync flag, a
 * long version and five nullable text reserve columns. createTable, the Property ordinals, the
 * bind indices and the cursor offsets share one column order; ordinal n is bound at index n+1 and
 * read at offset+n.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dish_soldout".
*/
public class DishSoldOutDao extends AbstractDao<DishSoldOut, String> {

    /**
     * Not referenced by the SQL below, which spells the table name out.
     */
    public static final String TABLENAME = "t_dish_soldout";

    /**
     * Properties of entity DishSoldOut.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * DishId is ordinal 0 and the only primary-key property; every other column is ordinal 1
         * to 9 in table order.
         */
        public final static Property DishId = new Property(0, String.class, "dishId", true, "DISH_ID");
        public final static Property SoldOutStatus = new Property(1, String.class, "soldOutStatus", false, "SOLD_OUT_STATUS");
        public final static Property DishName = new Property(2, String.class, "dishName", false, "DISH_NAME");
        public final static Property IsSync = new Property(3, String.class, "isSync", false, "IS_SYNC");
        public final static Property Version = new Property(4, long.class, "version", false, "VERSION");
        public final static Property Reserve1 = new Property(5, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(6, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(7, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(8, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(9, String.class, "reserve5", false, "RESERVE5");
    }


    public DishSoldOutDao(DaoConfig config) {
        super(config);
    }
    
    public DishSoldOutDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VERSION is the only NOT NULL column besides the key, matching the primitive long that
        // bindValues always binds; the other text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dish_soldout\" (" + //
                "\"DISH_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: dishId
                "\"SOLD_OUT_STATUS\" TEXT," + // 1: soldOutStatus
                "\"DISH_NAME\" TEXT," + // 2: dishName
                "\"IS_SYNC\" TEXT," + // 3: isSync
                "\"VERSION\" INTEGER NOT NULL ," + // 4: version
                "\"RESERVE1\" TEXT," + // 5: reserve1
                "\"RESERVE2\" TEXT," + // 6: reserve2
                "\"RESERVE3\" TEXT," + // 7: reserve3
                "\"RESERVE4\" TEXT," + // 8: reserve4
                "\"RESERVE5\" TEXT);"); // 9: reserve5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dish_soldout\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishSoldOut entity) {
        // Clearing first turns every skipped null field into SQL NULL; otherwise a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(1, dishId);
        }
        
        String soldOutStatus = entity.getSoldOutStatus();
        if (soldOutStatus != null) {
            stmt.bindString(2, soldOutStatus);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        
        String isSync = entity.getIsSync();
        if (isSync != null) {
            stmt.bindString(4, isSync);
        }
        // Version, ordinal 4, is bound at index 5 unconditionally since a primitive long cannot be
        // null.
        stmt.bindLong(5, entity.getVersion());
        
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(6, reserve1);
        }
        
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(7, reserve2);
        }
        
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(8, reserve3);
        }
        
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(9, reserve4);
        }
        
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            // reserve5, ordinal 9, lands at index 10, the last of the ten placeholders.
            stmt.bindString(10, reserve5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DishSoldOut entity) {
        // Same index mapping as the DatabaseStatement overload, for Android's SQLiteStatement; the
        // two bodies must stay identical.
        stmt.clearBindings();
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(1, dishId);
        }
        
        String soldOutStatus = entity.getSoldOutStatus();
        if (soldOutStatus != null) {
            stmt.bindString(2, soldOutStatus);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        
        String isSync = entity.getIsSync();
        if (isSync != null) {
            stmt.bindString(4, isSync);
        }
        stmt.bindLong(5, entity.getVersion());
        
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(6, reserve1);
        }
        
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(7, reserve2);
        }
        
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(8, reserve3);
        }
        
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(9, reserve4);
        }
        
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(10, reserve5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // dishId is the first entity column, so the key sits at offset itself; a NULL column gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DishSoldOut readEntity(Cursor cursor, int offset) {
        // Columns are read at offset+0 through offset+9; with the entity starting at column 2 of a
        // joined row, version comes from column 6. Version uses getLong without a null check
        // because the column is NOT NULL.
        DishSoldOut entity = new DishSoldOut( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dishId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // soldOutStatus
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dishName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isSync
            cursor.getLong(offset + 4), // version
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reserve1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // reserve2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reserve3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // reserve4
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // reserve5
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DishSoldOut entity, int offset) {
        // Refills an existing instance through its setters, using the same offsets as the
        // constructor form.
        entity.setDishId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSoldOutStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDishName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsSync(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersion(cursor.getLong(offset + 4));
        entity.setReserve1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReserve2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReserve3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReserve4(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReserve5(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DishSoldOut entity, long rowId) {
        // The key is the caller-supplied dish id, so the SQLite rowId returned by the insert plays
        // no part.
        return entity.getDishId();
    }
    
    @Override
    public String getKey(DishSoldOut entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDishId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishSoldOut entity) {
        // Dereferences entity directly, so it must not be null; a row whose dish id is null counts
        // as having no key.
        return entity.getDishId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
