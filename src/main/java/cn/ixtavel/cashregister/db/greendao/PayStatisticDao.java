/*
 * Maps PayStatistic objects to rows of the pay_statistic SQLite table for greenDAO, which calls
 * these methods through its AbstractDao base. createTable and dropTable manage the table itself.
 * bindValues copies an entity into a prepared statement, and readKey and the two readEntity
 * methods copy a cursor row back. The column order in the CREATE statement, the ordinals in
 * Properties, the bind indices and the cursor offsets all describe the same ten columns, so a
 * change to one must be made in all of them. The key is a Long that SQLite fills in on insert when
 * the entity has none.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.PayStatistic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PayStatisticDao extends AbstractDao<PayStatistic, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "pay_statistic";

    /**
     * Properties of entity PayStatistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the zero-based column ordinal, Java type, field name, primary-key
         * flag and column name, and Id is the only key, stored in the "_id" column. The ordinal
         * equals the column's position in createTable and its distance from the cursor offset in
         * readEntity. The bind index is the ordinal plus one, so PayPrice at ordinal 6 is bound at
         * index 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        public final static Property BusinessType = new Property(2, int.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property OrderType = new Property(3, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property PayWay = new Property(4, int.class, "payWay", false, "PAY_WAY");
        public final static Property PayMethod = new Property(5, String.class, "payMethod", false, "PAY_METHOD");
        public final static Property PayPrice = new Property(6, int.class, "payPrice", false, "PAY_PRICE");
        public final static Property StatisticDate = new Property(7, String.class, "statisticDate", false, "STATISTIC_DATE");
        public final static Property OrderCategory = new Property(8, String.class, "orderCategory", false, "ORDER_CATEGORY");
        public final static Property Version = new Property(9, int.class, "version", false, "VERSION");
    }


    public PayStatisticDao(DaoConfig config) {
        super(config);
    }

    public PayStatisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the IF NOT EXISTS prefix, SQLite raises an error when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only the Java int fields get NOT NULL, so the Long key and the String columns accept
        // NULL, which bindValues relies on when it leaves a null field unbound. Because "_id" is
        // AUTOINCREMENT, SQLite does not hand out the rowid of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"pay_statistic\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENT_ID\" TEXT," + // 1: entId
                "\"BUSINESS_TYPE\" INTEGER NOT NULL ," + // 2: businessType
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 3: orderType
                "\"PAY_WAY\" INTEGER NOT NULL ," + // 4: payWay
                "\"PAY_METHOD\" TEXT," + // 5: payMethod
                "\"PAY_PRICE\" INTEGER NOT NULL ," + // 6: payPrice
                "\"STATISTIC_DATE\" TEXT," + // 7: statisticDate
                "\"ORDER_CATEGORY\" TEXT," + // 8: orderCategory
                "\"VERSION\" INTEGER NOT NULL );"); // 9: version
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pay_statistic\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayStatistic entity) {
        // Clearing first drops values bound for an earlier entity, so any parameter skipped below
        // is NULL, and that is how null fields are written.
        stmt.clearBindings();
 
        // A null id is left unbound, so an insert writes NULL into the INTEGER PRIMARY KEY and
        // SQLite assigns the next rowid, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        // Primitive int fields are bound with no null check, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getBusinessType());
        stmt.bindLong(4, entity.getOrderType());
        stmt.bindLong(5, entity.getPayWay());
 
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(6, payMethod);
        }
        stmt.bindLong(7, entity.getPayPrice());
 
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(8, statisticDate);
        }
 
        String orderCategory = entity.getOrderCategory();
        if (orderCategory != null) {
            stmt.bindString(9, orderCategory);
        }
        stmt.bindLong(10, entity.getVersion());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's own SQLiteStatement, so
     * any change to one must be made in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayStatistic entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        stmt.bindLong(3, entity.getBusinessType());
        stmt.bindLong(4, entity.getOrderType());
        stmt.bindLong(5, entity.getPayWay());
 
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(6, payMethod);
        }
        stmt.bindLong(7, entity.getPayPrice());
 
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(8, statisticDate);
        }
 
        String orderCategory = entity.getOrderCategory();
        if (orderCategory != null) {
            stmt.bindString(9, orderCategory);
        }
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, and a NULL there yields null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PayStatistic readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so when the entity columns start at
        // offset 3, id comes from column 3 and version from column 12. Nullable columns are
        // checked with isNull first so they come back as null.
        PayStatistic entity = new PayStatistic(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entId
            cursor.getInt(offset + 2), // businessType
            cursor.getInt(offset + 3), // orderType
            cursor.getInt(offset + 4), // payWay
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // payMethod
            cursor.getInt(offset + 6), // payPrice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // statisticDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // orderCategory
            cursor.getInt(offset + 9) // version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PayStatistic entity, int offset) {
        // Fills an existing entity in place, using the same column positions as the constructing
        // readEntity above, and overwrites every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBusinessType(cursor.getInt(offset + 2));
        entity.setOrderType(cursor.getInt(offset + 3));
        entity.setPayWay(cursor.getInt(offset + 4));
        entity.setPayMethod(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPayPrice(cursor.getInt(offset + 6));
        entity.setStatisticDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrderCategory(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVersion(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PayStatistic entity, long rowId) {
        // Stores the rowid SQLite assigned so that an entity inserted with a null id holds its key
        // afterwards; for example, rowId 42 sets id to 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PayStatistic entity) {
        // Returns null for a null entity, whereas hasKey calls getId directly and so needs a
        // non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
     }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PayStatistic entity) {
        // An entity whose id is null is treated as having no key yet, that is, as not yet
        // inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // A constant answer for every PayStatistic, telling the AbstractDao base that these
        // entities may be updated.
        return true;
    }
    
}
