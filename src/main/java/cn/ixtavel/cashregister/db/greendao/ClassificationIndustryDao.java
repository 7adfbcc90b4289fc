/*
 * greenDAO mapping between ClassificationIndustry objects and the CLASSIFICATION_INDUSTRY table,
 * keyed by a Long in the _id column. bindValues copies the three fields into statement parameters
 * 1 to 3, and readEntity reads them back from cursor columns offset to offset + 2. The order in
 * Properties, CREATE TABLE, the binds and the reads must therefore agree. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.ClassificationIndustry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASSIFICATION_INDUSTRY".
*/
public class ClassificationIndustryDao extends AbstractDao<ClassificationIndustry, Long> {

    public static final String TABLENAME = "CLASSIFICATION_INDUSTRY";

    /**
     * Properties of entity ClassificationIndustry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassificationName = new Property(1, String.class, "classificationName", false, "CLASSIFICATION_NAME");
        public final static Property ClassificationSort = new Property(2, int.class, "classificationSort", false, "CLASSIFICATION_SORT");
    }


    public ClassificationIndustryDao(DaoConfig config) {
        super(config);
    }
    
    public ClassificationIndustryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "CLASSIFICATION_INDUSTRY" (...), so running it on an existing table does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CLASSIFICATION_INDUSTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASSIFICATION_NAME\" TEXT," + // 1: classificationName
                "\"CLASSIFICATION_SORT\" INTEGER NOT NULL );"); // 2: classificationSort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASSIFICATION_INDUSTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassificationIndustry entity) {
        // Bindings are cleared first because null fields are skipped below; a skipped parameter
        // then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so on insert SQLite assigns a new row id to the INTEGER
            // PRIMARY KEY column.
            stmt.bindLong(1, id);
        }
        
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(2, classificationName);
        }
        // The sort value is an int and is always bound, matching the NOT NULL column.
        stmt.bindLong(3, entity.getClassificationSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassificationIndustry entity) {
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(2, classificationName);
        }
        stmt.bindLong(3, entity.getClassificationSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClassificationIndustry readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 4, id is read from
        // column 4, name from 5 and sort from 6. NULL id or name comes back as null, while sort is
        // read directly with getInt.
        ClassificationIndustry entity = new ClassificationIndustry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classificationName
            cursor.getInt(offset + 2) // classificationSort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClassificationIndustry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassificationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassificationSort(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ClassificationIndustry entity, long rowId) {
        // The row id returned by SQLite becomes the entity's id, because _id is an INTEGER PRIMARY
        // KEY and so holds that same row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClassificationIndustry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClassificationIndustry entity) {
        // entity must not be null here, unlike in getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
