/*
 * Maps DishOptionPrice objects to rows of the DISH_OPTION_PRICE SQLite table for greenDAO's
 * AbstractDao, keyed by a string id that the caller supplies. Writes go through the two bindValues
 * overloads, which copy fields into statement parameters 1 to 5. Reads go through readKey and the
 * two readEntity methods, which take the same columns back from a cursor starting at offset. All
 * of these work only because property ordinal n, table column n, bind index n+1 and cursor
 * position offset+n always name the same field.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.DishOptionPrice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DISH_OPTION_PRICE".
*/
public class DishOptionPriceDao extends AbstractDao<DishOptionPrice, String> {

    public static final String TABLENAME = "DISH_OPTION_PRICE";

    /**
     * Properties of entity DishOptionPrice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes ordinal 0 the primary key, stored in column ID. Each ordinal is also
         * the cursor position relative to offset and one less than the bind index.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DishId = new Property(1, String.class, "dishId", false, "DISH_ID");
        public final static Property Options = new Property(2, String.class, "options", false, "OPTIONS");
        public final static Property DishPrice = new Property(3, String.class, "dishPrice", false, "DISH_PRICE");
        /**
         * VipPrice is a primitive int, so its column is INTEGER NOT NULL. It is bound and read
         * with no null check, unlike the four String columns.
         */
        public final static Property VipPrice = new Property(4, int.class, "vipPrice", false, "VIP_PRICE");
    }


    public DishOptionPriceDao(DaoConfig config) {
        super(config);
    }
    
    public DishOptionPriceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table leaves the table and its rows as they are and raises
        // no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISH_OPTION_PRICE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISH_ID\" TEXT," + // 1: dishId
                "\"OPTIONS\" TEXT," + // 2: options
                "\"DISH_PRICE\" TEXT," + // 3: dishPrice
                "\"VIP_PRICE\" INTEGER NOT NULL );"); // 4: vipPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISH_OPTION_PRICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishOptionPrice entity) {
        // Clearing first matters because null strings are skipped rather than bound. A skipped
        // parameter is NULL only if no value is left over from the statement's previous use.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(3, options);
        }
        
        String dishPrice = entity.getDishPrice();
        if (dishPrice != null) {
            stmt.bindString(4, dishPrice);
        }
        stmt.bindLong(5, entity.getVipPrice());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DishOptionPrice entity) {
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String options = entity.getOptions();
        if (options != null) {
            stmt.bindString(3, options);
        }
        
        String dishPrice = entity.getDishPrice();
        if (dishPrice != null) {
            stmt.bindString(4, dishPrice);
        }
        stmt.bindLong(5, entity.getVipPrice());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key at offset+0 without building an entity; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DishOptionPrice readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. For example, with offset
        // 5, dishId is read at position 6 and vipPrice at position 9.
        DishOptionPrice entity = new DishOptionPrice( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // options
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dishPrice
            cursor.getInt(offset + 4) // vipPrice
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DishOptionPrice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptions(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDishPrice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVipPrice(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DishOptionPrice entity, long rowId) {
        // The id is assigned by the caller, not generated by SQLite, so the rowId is ignored and
        // the id the entity already holds is returned as its key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DishOptionPrice entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishOptionPrice entity) {
        // An entity with a null id reports no key. Because ID is PRIMARY KEY NOT NULL, an insert
        // of such an entity fails on that constraint.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
