/*
 * Persists DishGroup objects in the t_dish_group table through greenDAO's AbstractDao, with
 * dishGroupId as the String key. Schema creation and removal, statement binding and cursor reading
 * all follow one seven-column order: dishGroupId, dishGroupName, createTime, updateTime, sort,
 * groupType, intro. Unlike the other columns, the key column is named lowercase id, so queries
 * built on Properties.DishGroupId refer to that column.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.DishGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dish_group".
*/
public class DishGroupDao extends AbstractDao<DishGroup, String> {

    /**
     * Matches the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "t_dish_group";

    /**
     * Properties of entity DishGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column name here is "id", not DISH_GROUP_ID, and it must stay equal to the key
         * column declared in createTable.
         */
        public final static Property DishGroupId = new Property(0, String.class, "dishGroupId", true, "id");
        public final static Property DishGroupName = new Property(1, String.class, "dishGroupName", false, "DISH_GROUP_NAME");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(3, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property GroupType = new Property(5, int.class, "groupType", false, "GROUP_TYPE");
        /**
         * Intro is the last column, ordinal 6: it is bound at index 7 and read from offset + 6.
         */
        public final static Property Intro = new Property(6, String.class, "intro", false, "INTRO");
    }


    public DishGroupDao(DaoConfig config) {
        super(config);
    }
    
    public DishGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS means a repeated creation raises no error when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the key, only SORT and GROUP_TYPE are NOT NULL; INTRO, the final column, has no
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dish_group\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: dishGroupId
                "\"DISH_GROUP_NAME\" TEXT," + // 1: dishGroupName
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"UPDATE_TIME\" TEXT," + // 3: updateTime
                "\"SORT\" INTEGER NOT NULL ," + // 4: sort
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 5: groupType
                "\"INTRO\" TEXT);"); // 6: intro
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dish_group\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishGroup entity) {
        // Resets every parameter to NULL, so null text fields, which are not bound below, are
        // stored as NULL.
        stmt.clearBindings();
        
        String dishGroupId = entity.getDishGroupId();
        if (dishGroupId != null) {
            stmt.bindString(1, dishGroupId);
        }
        
        String dishGroupName = entity.getDishGroupName();
        if (dishGroupName != null) {
            stmt.bindString(2, dishGroupName);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
        // The two int fields are primitives, so they are always bound, at indexes 5 and 6 between
        // the text columns.
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getGroupType());
        
        // intro comes after the ints, so text and int bindings are interleaved; the indexes must
        // follow column order, not field type.
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(7, intro);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DishGroup entity) {
        // Binds the same seven values on Android's SQLiteStatement; change both overloads
        // together.
        stmt.clearBindings();
        
        String dishGroupId = entity.getDishGroupId();
        if (dishGroupId != null) {
            stmt.bindString(1, dishGroupId);
        }
        
        String dishGroupName = entity.getDishGroupName();
        if (dishGroupName != null) {
            stmt.bindString(2, dishGroupName);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(4, updateTime);
        }
        stmt.bindLong(5, entity.getSort());
        stmt.bindLong(6, entity.getGroupType());
        
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(7, intro);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column, shifted by offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DishGroup readEntity(Cursor cursor, int offset) {
        // Passes columns 0 to 6 to the constructor. Text columns may be NULL and become null,
        // while sort and groupType at offsets 4 and 5 are read straight as ints.
        DishGroup entity = new DishGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dishGroupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishGroupName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updateTime
            cursor.getInt(offset + 4), // sort
            cursor.getInt(offset + 5), // groupType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // intro
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DishGroup entity, int offset) {
        // Overwrites each field of the given DishGroup with the row's values.
        entity.setDishGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setGroupType(cursor.getInt(offset + 5));
        entity.setIntro(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DishGroup entity, long rowId) {
        // The caller-set text key is returned unchanged, and rowId is unused.
        return entity.getDishGroupId();
    }
    
    @Override
    public String getKey(DishGroup entity) {
        // Gives null for a null entity.
        if(entity != null) {
            return entity.getDishGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishGroup entity) {
        // entity must be non-null; a null dishGroupId counts as having no key.
        return entity.getDishGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update an existing DishGroup in place through its setters.
        return true;
    }
    
}
