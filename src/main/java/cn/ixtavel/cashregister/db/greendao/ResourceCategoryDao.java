/*
 * Maps ResourceCategory objects to rows of the RESOURCE_CATEGORY table on top of greenDAO's
 * AbstractDao, using the entity's String id as primary key. The table has two columns, id then
 * version. The Properties ordinals, the column order in createTable, the 1-based positions in
 * bindValues and the cursor offsets in both readEntity methods all follow that order, so a column
 * added or moved has to be changed in all of them together. AbstractDao calls bindValues to write
 * an entity and readKey or readEntity to turn a query row back into one.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.resource.ResourceCategory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RESOURCE_CATEGORY".
*/
public class ResourceCategoryDao extends AbstractDao<ResourceCategory, String> {

    /**
     * Must equal the table name written by hand in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "RESOURCE_CATEGORY";

    /**
     * Properties of entity ResourceCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Ordinal 1 means bind position 2 and cursor column offset + 1.
         */
        public final static Property Version = new Property(1, long.class, "version", false, "VERSION");
    }


    public ResourceCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public ResourceCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the IF NOT EXISTS prefix, execSQL throws when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESOURCE_CATEGORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"VERSION\" INTEGER NOT NULL );"); // 1: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESOURCE_CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResourceCategory entity) {
        // Clearing first makes a skipped null id end up as NULL rather than a value left from the
        // entity bound before. A NULL id then fails the NOT NULL primary key on insert.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // The primitive version is bound every time, so the NOT NULL VERSION column is always
        // satisfied.
        stmt.bindLong(2, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResourceCategory entity) {
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ResourceCategory readEntity(Cursor cursor, int offset) {
        ResourceCategory entity = new ResourceCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ResourceCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVersion(cursor.getLong(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ResourceCategory entity, long rowId) {
        // The key is the entity's own id, so the SQLite row id reported by the insert is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(ResourceCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ResourceCategory entity) {
        // Unlike getKey, this does not check entity for null and throws on a null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
