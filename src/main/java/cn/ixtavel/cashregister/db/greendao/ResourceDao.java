/*
 * Maps Resource objects to the ten-column RESOURCE table through greenDAO's AbstractDao, keyed by
 * the String id. Writing goes through bindValues, which copies fields into 1-based statement
 * positions. Reading goes through readKey and the two readEntity methods, which pull the same
 * fields from 0-based cursor columns starting at an offset. Properties, createTable, bindValues
 * and readEntity each list the columns in the same order, so every change to a column must be
 * repeated in all of them and in both bindValues overloads. Text columns may be NULL; the four
 * numeric ones are declared NOT NULL.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.resource.Resource;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RESOURCE".
*/
public class ResourceDao extends AbstractDao<Resource, String> {

    /**
     * Also written out literally in the CREATE and DROP statements, which must keep matching it.
     */
    public static final String TABLENAME = "RESOURCE";

    /**
     * Properties of entity Resource.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged true as primary key; its column ID is declared TEXT PRIMARY
         * KEY NOT NULL in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property No = new Property(1, String.class, "no", false, "NO");
        public final static Property CategoryId = new Property(2, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property GroupId = new Property(3, String.class, "groupId", false, "GROUP_ID");
        /**
         * Count and IsDeleted are primitive ints, so they can never be null, and they map to
         * INTEGER NOT NULL columns.
         */
        public final static Property Count = new Property(4, int.class, "count", false, "COUNT");
        public final static Property IsDeleted = new Property(5, int.class, "isDeleted", false, "IS_DELETED");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyTime = new Property(7, String.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property CreatorAgentTel = new Property(8, String.class, "creatorAgentTel", false, "CREATOR_AGENT_TEL");
        public final static Property Version = new Property(9, long.class, "version", false, "VERSION");
    }


    public ResourceDao(DaoConfig config) {
        super(config);
    }
    
    public ResourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESOURCE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NO\" TEXT," + // 1: no
                "\"CATEGORY_ID\" TEXT," + // 2: categoryId
                "\"GROUP_ID\" TEXT," + // 3: groupId
                "\"COUNT\" INTEGER NOT NULL ," + // 4: count
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 5: isDeleted
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"MODIFY_TIME\" TEXT," + // 7: modifyTime
                "\"CREATOR_AGENT_TEL\" TEXT," + // 8: creatorAgentTel
                "\"VERSION\" INTEGER NOT NULL );"); // 9: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESOURCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Resource entity) {
        // Clearing first is needed because each null String is skipped instead of bound. The
        // cleared slot then becomes NULL instead of keeping a value from the previous entity that
        // used this statement.
        stmt.clearBindings();
        
        // A null id stays unbound, and the insert then fails on the NOT NULL primary key.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(2, no);
        }
        
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(3, categoryId);
        }
        
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(4, groupId);
        }
        // Ints are widened to long for bindLong and are bound every time, with no null branch.
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getIsDeleted());
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        
        String modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            stmt.bindString(8, modifyTime);
        }
        
        String creatorAgentTel = entity.getCreatorAgentTel();
        if (creatorAgentTel != null) {
            stmt.bindString(9, creatorAgentTel);
        }
        // Version is the last parameter, position 10, matching index 9 in Properties.
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Resource entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; the two must
        // bind the same positions, or writes would differ by statement type.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(2, no);
        }
        
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(3, categoryId);
        }
        
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(4, groupId);
        }
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getIsDeleted());
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        
        String modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            stmt.bindString(8, modifyTime);
        }
        
        String creatorAgentTel = entity.getCreatorAgentTel();
        if (creatorAgentTel != null) {
            stmt.bindString(9, creatorAgentTel);
        }
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset + 0, with NULL mapped to a
        // null String.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Resource readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in a wider row: with offset 3, id is
        // read from column 3 and version from column 12.
        Resource entity = new Resource( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupId
            cursor.getInt(offset + 4), // count
            cursor.getInt(offset + 5), // isDeleted
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // modifyTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // creatorAgentTel
            cursor.getLong(offset + 9) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Resource entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setIsDeleted(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModifyTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreatorAgentTel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVersion(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Resource entity, long rowId) {
        // The String id is the key, so the row id that SQLite returns from the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(Resource entity) {
        // Returns null for a null entity, whereas hasKey below expects a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Resource entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
