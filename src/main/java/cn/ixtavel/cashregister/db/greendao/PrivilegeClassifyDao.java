/*
 * Maps PrivilegeClassify objects to the three-column PRIVILEGE_CLASSIFY table for greenDAO. The
 * key is a String id that the caller supplies, not a SQLite rowid, so an entity needs its id
 * before insert and updateKeyAfterInsert keeps that id. bindValues writes entities into statements
 * and readEntity reads them back. Both follow the column order set by createTable and the
 * Properties ordinals.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.privilege.PrivilegeClassify;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PrivilegeClassifyDao extends AbstractDao<PrivilegeClassify, String> {

    public static final String TABLENAME = "PRIVILEGE_CLASSIFY";

    /**
     * Properties of entity PrivilegeClassify.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the key, held in column "ID" at ordinal 0. The two int properties follow at
         * ordinals 1 and 2 and are bound at indices 2 and 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ClassifyType = new Property(1, int.class, "classifyType", false, "CLASSIFY_TYPE");
        public final static Property PrivilegeStatus = new Property(2, int.class, "privilegeStatus", false, "PRIVILEGE_STATUS");
    }


    public PrivilegeClassifyDao(DaoConfig config) {
        super(config);
    }

    public PrivilegeClassifyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so no row can be stored without a key, and the two int
        // columns are NOT NULL to match their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVILEGE_CLASSIFY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CLASSIFY_TYPE\" INTEGER NOT NULL ," + // 1: classifyType
                "\"PRIVILEGE_STATUS\" INTEGER NOT NULL );"); // 2: privilegeStatus
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVILEGE_CLASSIFY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrivilegeClassify entity) {
        // Resets earlier values so that an unbound parameter is NULL rather than a value left over
        // from a previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound and so binds NULL, which the NOT NULL key column rejects on
        // insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getClassifyType());
        stmt.bindLong(3, entity.getPrivilegeStatus());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and the two must stay
     * in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrivilegeClassify entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getClassifyType());
        stmt.bindLong(3, entity.getPrivilegeStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrivilegeClassify readEntity(Cursor cursor, int offset) {
        // Reads three columns starting at offset. A NULL id becomes null, and the two int columns
        // are read directly.
        PrivilegeClassify entity = new PrivilegeClassify(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // classifyType
            cursor.getInt(offset + 2) // privilegeStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrivilegeClassify entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassifyType(cursor.getInt(offset + 1));
        entity.setPrivilegeStatus(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PrivilegeClassify entity, long rowId) {
        // The rowId is ignored because the key is the text id the entity already carries, and
        // SQLite's internal rowid is not this table's key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PrivilegeClassify entity) {
        // Returns null for a null entity, unlike hasKey below, which needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
     }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PrivilegeClassify entity) {
        // Returns false when the id is null, meaning no key has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // A constant answer for every PrivilegeClassify, telling the AbstractDao base that these
        // entities may be updated.
        return true;
    }
    
}
