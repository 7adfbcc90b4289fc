/*
 * Maps StatisticsTime entities to rows of the statistics_time table with greenDAO. Properties
 * holds one column descriptor per field: entity field name, Java type, primary-key flag and SQL
 * column name. createTable and dropTable issue the DDL. The two bindValues methods write an
 * entity's fields into statement parameters, and the readEntity methods read them back from a
 * cursor. In every one of these, the column order must stay the same: id, entId, statisticDate,
 * startTime, endTime, dataType, version.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.StatisticsTime;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "statistics_time".
*/
public class StatisticsTimeDao extends AbstractDao<StatisticsTime, Long> {

    public static final String TABLENAME = "statistics_time";

    /**
     * Properties of entity StatisticsTime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the 0-based cursor column, which is the offset added in
         * readKey and readEntity. The last argument must match the column name used in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        public final static Property StatisticDate = new Property(2, String.class, "statisticDate", false, "STATISTIC_DATE");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
        /**
         * The int type matches the NOT NULL INTEGER columns, so these two fields never read back
         * as null.
         */
        public final static Property DataType = new Property(5, int.class, "dataType", false, "DATA_TYPE");
        public final static Property Version = new Property(6, int.class, "version", false, "VERSION");
    }


    public StatisticsTimeDao(DaoConfig config) {
        super(config);
    }
    
    public StatisticsTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The flag puts IF NOT EXISTS into the statement. Without it, creating a table that
        // already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is an INTEGER PRIMARY KEY, SQLite treats it as the rowid. An insert with no
        // id bound gets a new id assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"statistics_time\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENT_ID\" TEXT," + // 1: entId
                "\"STATISTIC_DATE\" TEXT," + // 2: statisticDate
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT," + // 4: endTime
                "\"DATA_TYPE\" INTEGER NOT NULL ," + // 5: dataType
                "\"VERSION\" INTEGER NOT NULL );"); // 6: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"statistics_time\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsTime entity) {
        // The statement is reused across entities. Clearing first makes every parameter skipped
        // for a null field bind as NULL, instead of keeping the value from the previous entity.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the Property ordinal. For example, entId is
            // ordinal 1 and binds at index 2.
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(3, statisticDate);
        }
        
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
        
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        // The primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getDataType());
        stmt.bindLong(7, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsTime entity) {
        // This is the same binding as above, for Android's own SQLiteStatement. Change both
        // methods together.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(3, statisticDate);
        }
        
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
        
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        stmt.bindLong(6, entity.getDataType());
        stmt.bindLong(7, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StatisticsTime readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull first, so a NULL cell becomes null rather than 0 or
        // an empty string.
        StatisticsTime entity = new StatisticsTime( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // statisticDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
            cursor.getInt(offset + 5), // dataType
            cursor.getInt(offset + 6) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StatisticsTime entity, int offset) {
        // This fills an existing entity in place with the same column mapping as the constructor
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatisticDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataType(cursor.getInt(offset + 5));
        entity.setVersion(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StatisticsTime entity, long rowId) {
        // This copies the rowid that SQLite assigned into the entity after an insert, so a later
        // update or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StatisticsTime entity) {
        // A null entity has no key and gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StatisticsTime entity) {
        // A null id means the entity has no row id assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity type.
        return true;
    }
    
}
