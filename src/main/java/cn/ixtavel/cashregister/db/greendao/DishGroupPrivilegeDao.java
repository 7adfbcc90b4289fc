/*
 * Maps DishGroupPrivilege objects to and from rows of the DISH_GROUP_PRIVILEGE SQLite table for
 * greenDAO's AbstractDao, using the String id as key. Four orderings must always agree: the
 * Properties ordinals, the column order in createTable, the 1-based bind positions in bindValues
 * and the 0-based cursor offsets in readEntity, all as id, dishPrivilegeId, dishGroupId,
 * privilegeType. AbstractDao calls bindValues when it writes and readKey or readEntity when it
 * loads. It uses getKey and hasKey to find an entity's id.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.privilege.DishGroupPrivilege;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DISH_GROUP_PRIVILEGE".
*/
public class DishGroupPrivilegeDao extends AbstractDao<DishGroupPrivilege, String> {

    /**
     * Same table name that createTable and dropTable write quoted into their SQL.
     */
    public static final String TABLENAME = "DISH_GROUP_PRIVILEGE";

    /**
     * Properties of entity DishGroupPrivilege.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make id the primary key. Reordering any Property means
         * changing createTable, both bindValues overloads and both readEntity methods to match.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DishPrivilegeId = new Property(1, String.class, "dishPrivilegeId", false, "DISH_PRIVILEGE_ID");
        public final static Property DishGroupId = new Property(2, String.class, "dishGroupId", false, "DISH_GROUP_ID");
        /**
         * A primitive int maps to a NOT NULL column, so readEntity reads it with no isNull check
         * and bindValues always binds it.
         */
        public final static Property PrivilegeType = new Property(3, int.class, "privilegeType", false, "PRIVILEGE_TYPE");
    }


    public DishGroupPrivilegeDao(DaoConfig config) {
        super(config);
    }
    
    public DishGroupPrivilegeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same flag decides whether creating an existing table is skipped or fails with an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISH_GROUP_PRIVILEGE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISH_PRIVILEGE_ID\" TEXT," + // 1: dishPrivilegeId
                "\"DISH_GROUP_ID\" TEXT," + // 2: dishGroupId
                "\"PRIVILEGE_TYPE\" INTEGER NOT NULL );"); // 3: privilegeType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISH_GROUP_PRIVILEGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishGroupPrivilege entity) {
        // Statements can be reused across entities, and a null field skips its bind. Without
        // clearing, that parameter would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, so column 0 (id) is parameter 1. A null id leaves the
            // parameter NULL, which the NOT NULL primary key rejects.
            stmt.bindString(1, id);
        }
 
        String dishPrivilegeId = entity.getDishPrivilegeId();
        if (dishPrivilegeId != null) {
            stmt.bindString(2, dishPrivilegeId);
        }
 
        String dishGroupId = entity.getDishGroupId();
        if (dishGroupId != null) {
            stmt.bindString(3, dishGroupId);
        }
        stmt.bindLong(4, entity.getPrivilegeType());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement. Both must change
     * together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DishGroupPrivilege entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String dishPrivilegeId = entity.getDishPrivilegeId();
        if (dishPrivilegeId != null) {
            stmt.bindString(2, dishPrivilegeId);
        }
 
        String dishGroupId = entity.getDishGroupId();
        if (dishGroupId != null) {
            stmt.bindString(3, dishGroupId);
        }
        stmt.bindLong(4, entity.getPrivilegeType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start. It is 0 for a plain query
        // and higher when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DishGroupPrivilege readEntity(Cursor cursor, int offset) {
        DishGroupPrivilege entity = new DishGroupPrivilege( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishPrivilegeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dishGroupId
            cursor.getInt(offset + 3) // privilegeType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DishGroupPrivilege entity, int offset) {
        // Overwrites every field of an existing entity in place instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishPrivilegeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDishGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrivilegeType(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DishGroupPrivilege entity, long rowId) {
        // rowId is ignored because the key is the text id, not SQLite's row id.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DishGroupPrivilege entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishGroupPrivilege entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
