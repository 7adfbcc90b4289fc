/*
 * Maps DishAttrOption objects to the t_dish_attr_option table through greenDAO's AbstractDao,
 * keyed by a String id. The schema methods create and drop the four-column table, and bindValues
 * fills statement parameters from an entity. readKey and readEntity turn a cursor row back into a
 * key or an object. The column order id, dishAttrId, optionName, isAvailable is shared by the
 * schema, the Property ordinals, the bind indexes and the cursor offsets.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.DishAttrOption;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dish_attr_option".
*/
public class DishAttrOptionDao extends AbstractDao<DishAttrOption, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "t_dish_attr_option";

    /**
     * Properties of entity DishAttrOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each bind index is the ordinal plus one; for example, IsAvailable, ordinal 3, is bound
         * at index 4 and read from offset + 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DishAttrId = new Property(1, String.class, "dishAttrId", false, "DISH_ATTR_ID");
        public final static Property OptionName = new Property(2, String.class, "optionName", false, "OPTION_NAME");
        public final static Property IsAvailable = new Property(3, int.class, "isAvailable", false, "IS_AVAILABLE");
    }


    public DishAttrOptionDao(DaoConfig config) {
        super(config);
    }
    
    public DishAttrOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the key, IS_AVAILABLE is the only NOT NULL column, matching its primitive int
        // field.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dish_attr_option\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISH_ATTR_ID\" TEXT," + // 1: dishAttrId
                "\"OPTION_NAME\" TEXT," + // 2: optionName
                "\"IS_AVAILABLE\" INTEGER NOT NULL );"); // 3: isAvailable
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dish_attr_option\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishAttrOption entity) {
        // Resetting bindings first turns a skipped null field into a stored NULL, instead of a
        // stale value left from the last row bound.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishAttrId = entity.getDishAttrId();
        if (dishAttrId != null) {
            stmt.bindString(2, dishAttrId);
        }
        
        String optionName = entity.getOptionName();
        if (optionName != null) {
            stmt.bindString(3, optionName);
        }
        // The int is bound as a long, and it is always bound because a primitive has no null.
        stmt.bindLong(4, entity.getIsAvailable());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DishAttrOption entity) {
        // Mirrors the other overload for SQLiteStatement, so a column change must be made in both.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishAttrId = entity.getDishAttrId();
        if (dishAttrId != null) {
            stmt.bindString(2, dishAttrId);
        }
        
        String optionName = entity.getOptionName();
        if (optionName != null) {
            stmt.bindString(3, optionName);
        }
        stmt.bindLong(4, entity.getIsAvailable());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL; offset marks where this entity's columns begin
        // in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DishAttrOption readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and only the three text columns are
        // null-checked.
        DishAttrOption entity = new DishAttrOption( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishAttrId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // optionName
            cursor.getInt(offset + 3) // isAvailable
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DishAttrOption entity, int offset) {
        // Overwrites all four fields of the given instance from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishAttrId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsAvailable(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DishAttrOption entity, long rowId) {
        // The caller-supplied id is kept as the key; SQLite's rowId plays no part.
        return entity.getId();
    }
    
    @Override
    public String getKey(DishAttrOption entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishAttrOption entity) {
        // entity must not be null; a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks DishAttrOption as mutable, which allows an in-place refresh through the
        // setter-based readEntity.
        return true;
    }
    
}
