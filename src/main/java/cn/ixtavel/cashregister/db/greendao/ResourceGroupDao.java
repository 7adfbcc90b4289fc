/*
 * Persists ResourceGroup objects in the RESOURCE_GROUP table through greenDAO's AbstractDao, with
 * the String id as primary key. The ten columns appear in one fixed order in Properties, in
 * createTable, in both bindValues overloads and in both readEntity methods. Bind positions are
 * that order plus one, and cursor columns are that order added to a caller-given offset. Four
 * fields are primitives (roomCount, count, isDeleted, version) and are always written; the other
 * six are Strings, written only when non-null and otherwise left NULL.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RESOURCE_GROUP".
*/
public class ResourceGroupDao extends AbstractDao<ResourceGroup, String> {

    /**
     * Must equal the quoted name inside createTable and dropTable, which do not use this constant.
     */
    public static final String TABLENAME = "RESOURCE_GROUP";

    /**
     * Properties of entity ResourceGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key property; createTable declares it TEXT PRIMARY KEY NOT NULL, so every row
         * needs a non-null id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * RoomCount and Count are adjacent ordinals 2 and 3, bound at positions 3 and 4 and read
         * at offset + 2 and offset + 3.
         */
        public final static Property RoomCount = new Property(2, int.class, "roomCount", false, "ROOM_COUNT");
        public final static Property Count = new Property(3, int.class, "count", false, "COUNT");
        public final static Property CreatorId = new Property(4, String.class, "creatorId", false, "CREATOR_ID");
        public final static Property CreatorAgentTel = new Property(5, String.class, "creatorAgentTel", false, "CREATOR_AGENT_TEL");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifyTime = new Property(7, String.class, "modifyTime", false, "MODIFY_TIME");
        public final static Property IsDeleted = new Property(8, int.class, "isDeleted", false, "IS_DELETED");
        /**
         * Version is a primitive long read with getLong; the other numeric properties are ints
         * read with getInt.
         */
        public final static Property Version = new Property(9, long.class, "version", false, "VERSION");
    }


    public ResourceGroupDao(DaoConfig config) {
        super(config);
    }
    
    public ResourceGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns creation into a no-op when the table exists; without it, execSQL
        // throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESOURCE_GROUP\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ROOM_COUNT\" INTEGER NOT NULL ," + // 2: roomCount
                "\"COUNT\" INTEGER NOT NULL ," + // 3: count
                "\"CREATOR_ID\" TEXT," + // 4: creatorId
                "\"CREATOR_AGENT_TEL\" TEXT," + // 5: creatorAgentTel
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"MODIFY_TIME\" TEXT," + // 7: modifyTime
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 8: isDeleted
                "\"VERSION\" INTEGER NOT NULL );"); // 9: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same choice for DROP: IF EXISTS avoids an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESOURCE_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResourceGroup entity) {
        // Needed because null Strings are skipped: after the clear, their slots bind as NULL and
        // not as leftovers from the entity last bound to this reused statement.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Primitives need no null check; an int such as a roomCount of 5 is bound as the long 5.
        stmt.bindLong(3, entity.getRoomCount());
        stmt.bindLong(4, entity.getCount());
        
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(5, creatorId);
        }
        
        String creatorAgentTel = entity.getCreatorAgentTel();
        if (creatorAgentTel != null) {
            stmt.bindString(6, creatorAgentTel);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        
        String modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            stmt.bindString(8, modifyTime);
        }
        // The numeric fields sit at positions 3, 4, 9 and 10 between the strings, following column
        // order rather than type.
        stmt.bindLong(9, entity.getIsDeleted());
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResourceGroup entity) {
        // Same bindings for the Android SQLiteStatement type; keep both overloads in step when
        // editing columns.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getRoomCount());
        stmt.bindLong(4, entity.getCount());
        
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(5, creatorId);
        }
        
        String creatorAgentTel = entity.getCreatorAgentTel();
        if (creatorAgentTel != null) {
            stmt.bindString(6, creatorAgentTel);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        
        String modifyTime = entity.getModifyTime();
        if (modifyTime != null) {
            stmt.bindString(8, modifyTime);
        }
        stmt.bindLong(9, entity.getIsDeleted());
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the String key from the entity's first column, offset + 0, returning null for SQL
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ResourceGroup readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so the ResourceGroup constructor must take them in
        // that same order. With offset 0, name comes from column 1 and version from column 9.
        ResourceGroup entity = new ResourceGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // roomCount
            cursor.getInt(offset + 3), // count
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // creatorId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // creatorAgentTel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // modifyTime
            cursor.getInt(offset + 8), // isDeleted
            cursor.getLong(offset + 9) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ResourceGroup entity, int offset) {
        // Refreshes an existing object in place instead of allocating a new one. Every field is
        // overwritten, including nulls for NULL text columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomCount(cursor.getInt(offset + 2));
        entity.setCount(cursor.getInt(offset + 3));
        entity.setCreatorId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreatorAgentTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModifyTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsDeleted(cursor.getInt(offset + 8));
        entity.setVersion(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ResourceGroup entity, long rowId) {
        // Keeps the entity's own String id as key and ignores the SQLite row id.
        return entity.getId();
    }
    
    @Override
    public String getKey(ResourceGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ResourceGroup entity) {
        // Reads entity.getId() directly, so a null entity throws here, whereas getKey returns
        // null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
