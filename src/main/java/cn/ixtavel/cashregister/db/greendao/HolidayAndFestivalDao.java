/*
 * Stores HolidayAndFestival records, each an id with a name string and a date string, in the
 * HOLIDAY_AND_FESTIVAL table through greenDAO's AbstractDao. The schema methods create and drop
 * the table. The bind and read methods move the three fields in one fixed column order: ordinals
 * 0–2, bind indexes 1–3, and cursor offsets +0 to +2.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.ent.HolidayAndFestival;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOLIDAY_AND_FESTIVAL".
*/
public class HolidayAndFestivalDao extends AbstractDao<HolidayAndFestival, Long> {

    public static final String TABLENAME = "HOLIDAY_AND_FESTIVAL";

    /**
     * Properties of entity HolidayAndFestival.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Unlike most generated keys, the key column is named lowercase "id". Its type is the
         * nullable Long, so an unsaved entry can have no key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property HolidayName = new Property(1, String.class, "holidayName", false, "HOLIDAY_NAME");
        /**
         * The date is kept as free TEXT, and nothing here checks its format.
         */
        public final static Property HolidayDate = new Property(2, String.class, "holidayDate", false, "HOLIDAY_DATE");
    }

    public HolidayAndFestivalDao(DaoConfig config) {
        super(config);
    }
    
    public HolidayAndFestivalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL starts "CREATE TABLE IF NOT EXISTS "HOLIDAY_AND_FESTIVAL"
        // (". With false, creating an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, "INTEGER PRIMARY KEY" without AUTOINCREMENT makes id an alias of the rowid. A
        // null id therefore gets a generated value, and an id freed by deleting the highest row
        // may be reused.
        db.execSQL("CREATE TABLE " + constraint + "\"HOLIDAY_AND_FESTIVAL\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HOLIDAY_NAME\" TEXT," + // 1: holidayName
                "\"HOLIDAY_DATE\" TEXT);"); // 2: holidayDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOLIDAY_AND_FESTIVAL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HolidayAndFestival entity) {
        // Clearing first makes a skipped null name or date go in as SQL NULL, not as a value from
        // a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id lets SQLite pick the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String holidayName = entity.getHolidayName();
        if (holidayName != null) {
            stmt.bindString(2, holidayName);
        }
 
        String holidayDate = entity.getHolidayDate();
        if (holidayDate != null) {
            stmt.bindString(3, holidayDate);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HolidayAndFestival entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String holidayName = entity.getHolidayName();
        if (holidayName != null) {
            stmt.bindString(2, holidayName);
        }
 
        String holidayDate = entity.getHolidayDate();
        if (holidayDate != null) {
            stmt.bindString(3, holidayDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads id at the entity's first column. A NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HolidayAndFestival readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor order, and each String is null when its column
        // is NULL.
        HolidayAndFestival entity = new HolidayAndFestival( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // holidayName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // holidayDate
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HolidayAndFestival entity, int offset) {
        // Refreshes an existing instance in place, using the same column offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHolidayName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHolidayDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HolidayAndFestival entity, long rowId) {
        // Copies the SQLite-assigned rowid into the entity. For example, rowId 7 becomes id 7 and
        // is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HolidayAndFestival entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HolidayAndFestival entity) {
        // A null entity throws a NullPointerException here, whereas getKey returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
