/*
 * Maps DishRelationGroup objects to rows of t_dish_relation_group for the greenDAO base class,
 * which calls these methods when it inserts, loads, updates and keys rows. Each row links a dish
 * id to a dish group id with an integer sort value and is keyed by a text id. The createTable
 * column order, the Property ordinals, the bind indices and the cursor offsets describe one layout
 * and must change together: ordinal n is bound at index n+1 and read at offset+n.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dish_relation_group".
*/
public class DishRelationGroupDao extends AbstractDao<DishRelationGroup, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three.
     */
    public static final String TABLENAME = "t_dish_relation_group";

    /**
     * Properties of entity DishRelationGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DishId = new Property(1, String.class, "dishId", false, "DISH_ID");
        public final static Property DishGroupId = new Property(2, String.class, "dishGroupId", false, "DISH_GROUP_ID");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
    }


    public DishRelationGroupDao(DaoConfig config) {
        super(config);
    }
    
    public DishRelationGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dish_relation_group\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISH_ID\" TEXT," + // 1: dishId
                "\"DISH_GROUP_ID\" TEXT," + // 2: dishGroupId
                "\"SORT\" INTEGER NOT NULL );"); // 3: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dish_relation_group\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishRelationGroup entity) {
        // Statements are reused and a null field is skipped, so without clearing, the previous
        // entity's value would stay in that slot instead of NULL.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String dishGroupId = entity.getDishGroupId();
        if (dishGroupId != null) {
            stmt.bindString(3, dishGroupId);
        }
        // Sort, ordinal 3, goes to index 4; the column is NOT NULL and the primitive is always
        // bound.
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DishRelationGroup entity) {
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String dishGroupId = entity.getDishGroupId();
        if (dishGroupId != null) {
            stmt.bindString(3, dishGroupId);
        }
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DishRelationGroup readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; at offset 4 in a joined cursor,
        // sort comes from column 7.
        DishRelationGroup entity = new DishRelationGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dishGroupId
            cursor.getInt(offset + 3) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DishRelationGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDishGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DishRelationGroup entity, long rowId) {
        // The text id comes from the caller, so the SQLite rowId is not used as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DishRelationGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishRelationGroup entity) {
        // Unlike getKey, this reads entity without a null check, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
