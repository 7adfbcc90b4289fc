/*
 * Maps DeskStatistics objects to rows of the DESK_STATISTICS table for greenDAO. Static helpers
 * create and drop the table. The two bindValues methods write an entity's fields into an insert or
 * update statement, and readKey and the readEntity methods turn cursor rows back into objects.
 * Column positions are shared by all of these, so the Properties ordinals, the CREATE TABLE order,
 * the bind indexes (ordinal plus one) and the cursor offsets must change together. The id column
 * is the SQLite row key and is copied into the entity after an insert.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.DeskStatistics;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DESK_STATISTICS".
*/
public class DeskStatisticsDao extends AbstractDao<DeskStatistics, Long> {

    public static final String TABLENAME = "DESK_STATISTICS";

    /**
     * Properties of entity DeskStatistics.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key. It maps to the _id column, which SQLite treats as the
         * rowid alias because the column is declared INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        /**
         * deskNum and version are primitive ints whose columns are NOT NULL, so they are always
         * bound and read without null checks.
         */
        public final static Property DeskNum = new Property(2, int.class, "deskNum", false, "DESK_NUM");
        public final static Property StatisticDate = new Property(3, String.class, "statisticDate", false, "STATISTIC_DATE");
        public final static Property Version = new Property(4, int.class, "version", false, "VERSION");
    }


    public DeskStatisticsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used by DaoSession. The identity scope carried in config decides whether loaded
     * entities are cached.
     */
    public DeskStatisticsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "DESK_STATISTICS" and does nothing if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DESK_STATISTICS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENT_ID\" TEXT," + // 1: entId
                "\"DESK_NUM\" INTEGER NOT NULL ," + // 2: deskNum
                "\"STATISTIC_DATE\" TEXT," + // 3: statisticDate
                "\"VERSION\" INTEGER NOT NULL );"); // 4: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DESK_STATISTICS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeskStatistics entity) {
        // A statement is reused across entities, so old bindings are cleared first. A null entId
        // or statisticDate is then skipped and stays NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so the insert stores NULL in _id and SQLite
            // assigns a new rowid. updateKeyAfterInsert then copies that rowid back.
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        stmt.bindLong(3, entity.getDeskNum());
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(4, statisticDate);
        }
        stmt.bindLong(5, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeskStatistics entity) {
        // Binds the same parameters for the raw Android statement type. Both bindValues methods
        // must be edited together when columns change.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        stmt.bindLong(3, entity.getDeskNum());
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(4, statisticDate);
        }
        stmt.bindLong(5, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, and it need not be 0.
        // With offset 3, the id is read from column 3 and the version from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeskStatistics readEntity(Cursor cursor, int offset) {
        // Builds a new object through the all-fields constructor. The id and text fields become
        // null when their column is NULL.
        DeskStatistics entity = new DeskStatistics( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entId
            cursor.getInt(offset + 2), // deskNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // statisticDate
            cursor.getInt(offset + 4) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeskStatistics entity, int offset) {
        // Overwrites an existing object field by field, using the same offsets as the constructor
        // form, so a cached instance can be refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeskNum(cursor.getInt(offset + 2));
        entity.setStatisticDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersion(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DeskStatistics entity, long rowId) {
        // rowId is the value SQLite assigned. Storing it in the entity lets a later update or
        // delete find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeskStatistics entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeskStatistics entity) {
        // Unlike getKey, this expects a non-null entity. An entity whose id is still null has no
        // key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
