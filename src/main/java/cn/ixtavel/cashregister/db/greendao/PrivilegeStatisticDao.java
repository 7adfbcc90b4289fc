/*
 * Maps PrivilegeStatistic entities to the privilege_statistic table through greenDAO's
 * AbstractDao, using a Long id stored in the lowercase _id column. bindValues writes property n at
 * bind index n+1, and readKey and readEntity read it from cursor column offset+n, both following
 * the column order in createTable. The key may be null on insert; SQLite then assigns a rowid,
 * which updateKeyAfterInsert copies onto the entity.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.PrivilegeStatistic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "privilege_statistic".
*/
public class PrivilegeStatisticDao extends AbstractDao<PrivilegeStatistic, Long> {

    /**
     * Literal table name. The SQL in createTable and dropTable repeats it and must be kept in
     * step.
     */
    public static final String TABLENAME = "privilege_statistic";

    /**
     * Properties of entity PrivilegeStatistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java property is id but the column is _id, so queries built from Properties.Id refer
         * to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        public final static Property OrderType = new Property(2, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property PrivilegeType = new Property(3, int.class, "privilegeType", false, "PRIVILEGE_TYPE");
        public final static Property PrivilegeName = new Property(4, String.class, "privilegeName", false, "PRIVILEGE_NAME");
        public final static Property PrivilegePrice = new Property(5, int.class, "privilegePrice", false, "PRIVILEGE_PRICE");
        public final static Property OrderCount = new Property(6, int.class, "orderCount", false, "ORDER_COUNT");
        public final static Property StatisticDate = new Property(7, String.class, "statisticDate", false, "STATISTIC_DATE");
        /**
         * Version is an int here, bound with bindLong and read with getInt, so it holds only
         * values in the int range.
         */
        public final static Property Version = new Property(8, int.class, "version", false, "VERSION");
    }


    public PrivilegeStatisticDao(DaoConfig config) {
        super(config);
    }
    
    public PrivilegeStatisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a plain create on an existing
        // table raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, SQLite's rowid, so binding NULL at insert lets SQLite
        // generate the id. The columns backed by primitives are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"privilege_statistic\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ENT_ID\" TEXT," + // 1: entId
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 2: orderType
                "\"PRIVILEGE_TYPE\" INTEGER NOT NULL ," + // 3: privilegeType
                "\"PRIVILEGE_NAME\" TEXT," + // 4: privilegeName
                "\"PRIVILEGE_PRICE\" INTEGER NOT NULL ," + // 5: privilegePrice
                "\"ORDER_COUNT\" INTEGER NOT NULL ," + // 6: orderCount
                "\"STATISTIC_DATE\" TEXT," + // 7: statisticDate
                "\"VERSION\" INTEGER NOT NULL );"); // 8: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"privilege_statistic\"";
        // Without ifExists, dropping a missing table throws.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrivilegeStatistic entity) {
        // Clearing resets every parameter to NULL, so a null entId, privilegeName or statisticDate
        // is not filled with a value from a previous entity on this reused statement.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        // orderType and privilegeType are primitives, always bound at indexes 3 and 4, one above
        // their ordinals 2 and 3.
        stmt.bindLong(3, entity.getOrderType());
        stmt.bindLong(4, entity.getPrivilegeType());
        
        String privilegeName = entity.getPrivilegeName();
        if (privilegeName != null) {
            stmt.bindString(5, privilegeName);
        }
        stmt.bindLong(6, entity.getPrivilegePrice());
        stmt.bindLong(7, entity.getOrderCount());
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(8, statisticDate);
        }
        // Index 9 is the last of the nine columns.
        stmt.bindLong(9, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PrivilegeStatistic entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement. The two
        // must stay identical.
        stmt.clearBindings();
        
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        stmt.bindLong(3, entity.getOrderType());
        stmt.bindLong(4, entity.getPrivilegeType());
        
        String privilegeName = entity.getPrivilegeName();
        if (privilegeName != null) {
            stmt.bindString(5, privilegeName);
        }
        stmt.bindLong(6, entity.getPrivilegePrice());
        stmt.bindLong(7, entity.getOrderCount());
        
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(8, statisticDate);
        }
        stmt.bindLong(9, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrivilegeStatistic readEntity(Cursor cursor, int offset) {
        // Constructor arguments must stay in the entity constructor's order. With offset 2, id
        // comes from column 2 and version from column 10.
        PrivilegeStatistic entity = new PrivilegeStatistic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entId
            cursor.getInt(offset + 2), // orderType
            cursor.getInt(offset + 3), // privilegeType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // privilegeName
            cursor.getInt(offset + 5), // privilegePrice
            cursor.getInt(offset + 6), // orderCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // statisticDate
            cursor.getInt(offset + 8) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PrivilegeStatistic entity, int offset) {
        // Overwrites every field of an existing instance, including id, from the row at the same
        // positions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderType(cursor.getInt(offset + 2));
        entity.setPrivilegeType(cursor.getInt(offset + 3));
        entity.setPrivilegeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrivilegePrice(cursor.getInt(offset + 5));
        entity.setOrderCount(cursor.getInt(offset + 6));
        entity.setStatisticDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersion(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PrivilegeStatistic entity, long rowId) {
        // Stores the rowid reported for the insert as the entity's id and returns it as the key,
        // so rowId 7 sets id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrivilegeStatistic entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PrivilegeStatistic entity) {
        // Requires a non-null entity. Only a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows of this table.
        return true;
    }
    
}
