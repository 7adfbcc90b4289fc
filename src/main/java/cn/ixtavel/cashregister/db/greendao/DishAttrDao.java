/*
 * Maps DishAttr objects to rows of the t_dish_attr table and back through greenDAO's AbstractDao,
 * keyed by a String id. createTable and dropTable manage the schema, bindValues writes an entity
 * into a prepared statement, and readKey and the two readEntity methods turn a cursor row back
 * into a key or an object. All of them share one column order: id, dishId, attrName,
 * influencePrice, multiSelect, sort. The Property ordinals follow the same order, so changing a
 * column means editing every method together.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.DishAttr;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dish_attr".
*/
public class DishAttrDao extends AbstractDao<DishAttr, String> {

    /**
     * Equal to the quoted identifier in createTable and dropTable, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "t_dish_attr";

    /**
     * Properties of entity DishAttr.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make id the primary key. Each ordinal equals the cursor
         * offset used in readEntity and is one less than its bind index; for example, Sort is
         * ordinal 5, bound at index 6 and read from offset + 5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DishId = new Property(1, String.class, "dishId", false, "DISH_ID");
        public final static Property AttrName = new Property(2, String.class, "attrName", false, "ATTR_NAME");
        public final static Property InfluencePrice = new Property(3, int.class, "influencePrice", false, "INFLUENCE_PRICE");
        public final static Property MultiSelect = new Property(4, int.class, "multiSelect", false, "MULTI_SELECT");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
    }


    public DishAttrDao(DaoConfig config) {
        super(config);
    }
    
    public DishAttrDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run on a database that already has the table without raising an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is PRIMARY KEY. The three int fields are NOT NULL because their Java types are
        // primitive and always hold a value, while the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dish_attr\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISH_ID\" TEXT," + // 1: dishId
                "\"ATTR_NAME\" TEXT," + // 2: attrName
                "\"INFLUENCE_PRICE\" INTEGER NOT NULL ," + // 3: influencePrice
                "\"MULTI_SELECT\" INTEGER NOT NULL ," + // 4: multiSelect
                "\"SORT\" INTEGER NOT NULL );"); // 5: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dish_attr\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishAttr entity) {
        // Clearing resets every parameter to NULL, so a reused statement keeps nothing from the
        // previous entity, and a null string field, which is skipped below, is stored as NULL.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String attrName = entity.getAttrName();
        if (attrName != null) {
            stmt.bindString(3, attrName);
        }
        // The int getters are widened by bindLong and need no null check, since primitives cannot
        // be null.
        stmt.bindLong(4, entity.getInfluencePrice());
        stmt.bindLong(5, entity.getMultiSelect());
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DishAttr entity) {
        // Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement; both
        // overloads must list the columns in the same order.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String attrName = entity.getAttrName();
        if (attrName != null) {
            stmt.bindString(3, attrName);
        }
        stmt.bindLong(4, entity.getInfluencePrice());
        stmt.bindLong(5, entity.getMultiSelect());
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns; offset lets those columns start
        // later in a row that holds other data first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DishAttr readEntity(Cursor cursor, int offset) {
        // Arguments go to the six-argument constructor in column order. A NULL text column becomes
        // a null String, and int columns are read directly because the schema makes them NOT NULL.
        DishAttr entity = new DishAttr( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attrName
            cursor.getInt(offset + 3), // influencePrice
            cursor.getInt(offset + 4), // multiSelect
            cursor.getInt(offset + 5) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DishAttr entity, int offset) {
        // Refills an existing instance with the same column-to-field mapping as the constructor
        // form, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttrName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInfluencePrice(cursor.getInt(offset + 3));
        entity.setMultiSelect(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DishAttr entity, long rowId) {
        // The rowId from SQLite is ignored because the key is the caller-set String id, not the
        // row number.
        return entity.getId();
    }
    
    @Override
    public String getKey(DishAttr entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishAttr entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null one; an entity
        // with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao the entity has setters, so the three-argument
        // readEntity can update it in place.
        return true;
    }
    
}
