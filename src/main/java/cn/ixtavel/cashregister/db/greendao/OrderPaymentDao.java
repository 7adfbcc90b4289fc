/*
 * Maps OrderPayment entities to rows of the t_order_payment SQLite table through greenDAO's
 * AbstractDao, keyed by a String id. The Properties ordinals, the column order in createTable, the
 * 1-based bind indexes in both bindValues overloads and the cursor offsets in readKey and
 * readEntity all describe one layout: property n is column n, bind index n+1 and cursor column
 * offset+n. The base class calls bindValues to write an entity and then updateKeyAfterInsert, and
 * it calls readEntity to turn query rows back into objects. SQLite does not generate this key, so
 * each row needs a non-null id before it is inserted.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.order.OrderPayment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_order_payment".
*/
public class OrderPaymentDao extends AbstractDao<OrderPayment, String> {

    /**
     * Table name as used by createTable and dropTable. Both repeat it as a literal inside their
     * SQL, so a rename must change all three places.
     */
    public static final String TABLENAME = "t_order_payment";

    /**
     * Properties of entity OrderPayment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id passes true as the primary-key flag. The first argument is the column position
         * that every bind and read below depends on, so reordering properties means changing
         * createTable, both bindValues overloads and both readEntity methods in step.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        /**
         * Properties with primitive types (int, long) match NOT NULL columns in createTable and
         * are always bound. String properties may be null and are then left unbound.
         */
        public final static Property PayStatus = new Property(2, int.class, "payStatus", false, "PAY_STATUS");
        public final static Property PayWay = new Property(3, int.class, "payWay", false, "PAY_WAY");
        public final static Property PayMethod = new Property(4, String.class, "payMethod", false, "PAY_METHOD");
        public final static Property OriginAmount = new Property(5, int.class, "originAmount", false, "ORIGIN_AMOUNT");
        public final static Property Discount = new Property(6, int.class, "discount", false, "DISCOUNT");
        public final static Property PayAmount = new Property(7, int.class, "payAmount", false, "PAY_AMOUNT");
        public final static Property PayStartTime = new Property(8, String.class, "payStartTime", false, "PAY_START_TIME");
        public final static Property PayEndTime = new Property(9, String.class, "payEndTime", false, "PAY_END_TIME");
        public final static Property PayDesc = new Property(10, String.class, "payDesc", false, "PAY_DESC");
        public final static Property PaySource = new Property(11, String.class, "paySource", false, "PAY_SOURCE");
        public final static Property PayDest = new Property(12, String.class, "payDest", false, "PAY_DEST");
        public final static Property ExtraInfo = new Property(13, String.class, "extraInfo", false, "EXTRA_INFO");
        public final static Property PayOrigin = new Property(14, int.class, "payOrigin", false, "PAY_ORIGIN");
        public final static Property Sponsor = new Property(15, int.class, "sponsor", false, "SPONSOR");
        public final static Property JournalId = new Property(16, String.class, "journalId", false, "JOURNAL_ID");
        public final static Property JournalTime = new Property(17, String.class, "journalTime", false, "JOURNAL_TIME");
        public final static Property OpenId = new Property(18, String.class, "openId", false, "OPEN_ID");
        public final static Property Operator = new Property(19, String.class, "operator", false, "OPERATOR");
        public final static Property PayBusinessType = new Property(20, int.class, "payBusinessType", false, "PAY_BUSINESS_TYPE");
        /**
         * Version is the one long-typed property here: it is bound with bindLong and read with
         * getLong, while the other numeric columns are read with getInt.
         */
        public final static Property Version = new Property(21, long.class, "version", false, "VERSION");
    }


    public OrderPaymentDao(DaoConfig config) {
        super(config);
    }
    
    public OrderPaymentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing if the table is already there. When it is false, running it against an existing
        // table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so SQLite never fills it in. An entity with a null id
        // leaves parameter 1 unbound (NULL), and its insert fails the NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"t_order_payment\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"PAY_STATUS\" INTEGER NOT NULL ," + // 2: payStatus
                "\"PAY_WAY\" INTEGER NOT NULL ," + // 3: payWay
                "\"PAY_METHOD\" TEXT," + // 4: payMethod
                "\"ORIGIN_AMOUNT\" INTEGER NOT NULL ," + // 5: originAmount
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 6: discount
                "\"PAY_AMOUNT\" INTEGER NOT NULL ," + // 7: payAmount
                "\"PAY_START_TIME\" TEXT," + // 8: payStartTime
                "\"PAY_END_TIME\" TEXT," + // 9: payEndTime
                "\"PAY_DESC\" TEXT," + // 10: payDesc
                "\"PAY_SOURCE\" TEXT," + // 11: paySource
                "\"PAY_DEST\" TEXT," + // 12: payDest
                "\"EXTRA_INFO\" TEXT," + // 13: extraInfo
                "\"PAY_ORIGIN\" INTEGER NOT NULL ," + // 14: payOrigin
                "\"SPONSOR\" INTEGER NOT NULL ," + // 15: sponsor
                "\"JOURNAL_ID\" TEXT," + // 16: journalId
                "\"JOURNAL_TIME\" TEXT," + // 17: journalTime
                "\"OPEN_ID\" TEXT," + // 18: openId
                "\"OPERATOR\" TEXT," + // 19: operator
                "\"PAY_BUSINESS_TYPE\" INTEGER NOT NULL ," + // 20: payBusinessType
                "\"VERSION\" INTEGER NOT NULL );"); // 21: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not present throws. Only this one table is
        // dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_order_payment\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderPayment entity) {
        // The statement is reused from entity to entity, and a null String field below is skipped
        // rather than bound. Clearing first is what makes such a parameter NULL instead of the
        // value left by the previous entity.
        stmt.clearBindings();
        
        // Parameter 1 carries the key. A null id leaves it NULL, which the NOT NULL primary key
        // rejects.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        // Primitive getters cannot return null, so these are bound unconditionally; the int values
        // widen to long for bindLong.
        stmt.bindLong(3, entity.getPayStatus());
        stmt.bindLong(4, entity.getPayWay());
        
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(5, payMethod);
        }
        // Bind index is ordinal plus one: originAmount has ordinal 5 and is bound at 6, discount
        // has ordinal 6 and is bound at 7, and payAmount has ordinal 7 and is bound at 8.
        stmt.bindLong(6, entity.getOriginAmount());
        stmt.bindLong(7, entity.getDiscount());
        stmt.bindLong(8, entity.getPayAmount());
        
        String payStartTime = entity.getPayStartTime();
        if (payStartTime != null) {
            stmt.bindString(9, payStartTime);
        }
        
        String payEndTime = entity.getPayEndTime();
        if (payEndTime != null) {
            stmt.bindString(10, payEndTime);
        }
        
        String payDesc = entity.getPayDesc();
        if (payDesc != null) {
            stmt.bindString(11, payDesc);
        }
        
        String paySource = entity.getPaySource();
        if (paySource != null) {
            stmt.bindString(12, paySource);
        }
        
        String payDest = entity.getPayDest();
        if (payDest != null) {
            stmt.bindString(13, payDest);
        }
        
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(14, extraInfo);
        }
        stmt.bindLong(15, entity.getPayOrigin());
        stmt.bindLong(16, entity.getSponsor());
        
        String journalId = entity.getJournalId();
        if (journalId != null) {
            stmt.bindString(17, journalId);
        }
        
        String journalTime = entity.getJournalTime();
        if (journalTime != null) {
            stmt.bindString(18, journalTime);
        }
        
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(19, openId);
        }
        
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(20, operator);
        }
        stmt.bindLong(21, entity.getPayBusinessType());
        // Index 22 is the last of the 22 columns. A new column would need index 23 here and in the
        // SQLiteStatement overload.
        stmt.bindLong(22, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderPayment entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
        // bodies must stay identical, or an entity would be stored differently depending on which
        // statement type the base class uses.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        stmt.bindLong(3, entity.getPayStatus());
        stmt.bindLong(4, entity.getPayWay());
        
        String payMethod = entity.getPayMethod();
        if (payMethod != null) {
            stmt.bindString(5, payMethod);
        }
        stmt.bindLong(6, entity.getOriginAmount());
        stmt.bindLong(7, entity.getDiscount());
        stmt.bindLong(8, entity.getPayAmount());
        
        String payStartTime = entity.getPayStartTime();
        if (payStartTime != null) {
            stmt.bindString(9, payStartTime);
        }
        
        String payEndTime = entity.getPayEndTime();
        if (payEndTime != null) {
            stmt.bindString(10, payEndTime);
        }
        
        String payDesc = entity.getPayDesc();
        if (payDesc != null) {
            stmt.bindString(11, payDesc);
        }
        
        String paySource = entity.getPaySource();
        if (paySource != null) {
            stmt.bindString(12, paySource);
        }
        
        String payDest = entity.getPayDest();
        if (payDest != null) {
            stmt.bindString(13, payDest);
        }
        
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(14, extraInfo);
        }
        stmt.bindLong(15, entity.getPayOrigin());
        stmt.bindLong(16, entity.getSponsor());
        
        String journalId = entity.getJournalId();
        if (journalId != null) {
            stmt.bindString(17, journalId);
        }
        
        String journalTime = entity.getJournalTime();
        if (journalTime != null) {
            stmt.bindString(18, journalTime);
        }
        
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(19, openId);
        }
        
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(20, operator);
        }
        stmt.bindLong(21, entity.getPayBusinessType());
        stmt.bindLong(22, entity.getVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null explicitly when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OrderPayment readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, so the argument order must
        // match that constructor exactly. offset is this table's first column in the cursor: with
        // offset 3, id is read from column 3 and version from column 24.
        OrderPayment entity = new OrderPayment( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.getInt(offset + 2), // payStatus
            cursor.getInt(offset + 3), // payWay
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // payMethod
            cursor.getInt(offset + 5), // originAmount
            cursor.getInt(offset + 6), // discount
            cursor.getInt(offset + 7), // payAmount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // payStartTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // payEndTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // payDesc
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // paySource
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // payDest
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extraInfo
            cursor.getInt(offset + 14), // payOrigin
            cursor.getInt(offset + 15), // sponsor
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // journalId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // journalTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // openId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // operator
            cursor.getInt(offset + 20), // payBusinessType
            cursor.getLong(offset + 21) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderPayment entity, int offset) {
        // Fills an existing instance from the row instead of allocating a new one. Every field,
        // including id, is overwritten, using the same offset-plus-ordinal positions as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPayStatus(cursor.getInt(offset + 2));
        entity.setPayWay(cursor.getInt(offset + 3));
        entity.setPayMethod(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOriginAmount(cursor.getInt(offset + 5));
        entity.setDiscount(cursor.getInt(offset + 6));
        entity.setPayAmount(cursor.getInt(offset + 7));
        entity.setPayStartTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPayEndTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPayDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPaySource(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPayDest(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtraInfo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPayOrigin(cursor.getInt(offset + 14));
        entity.setSponsor(cursor.getInt(offset + 15));
        entity.setJournalId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setJournalTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOpenId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOperator(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPayBusinessType(cursor.getInt(offset + 20));
        entity.setVersion(cursor.getLong(offset + 21));
     }
    
    @Override
    protected final String updateKeyAfterInsert(OrderPayment entity, long rowId) {
        // rowId is ignored. The String key comes from the entity itself, so the id already on the
        // entity is returned unchanged and SQLite's internal rowid is never stored on it.
        return entity.getId();
    }
    
    @Override
    public String getKey(OrderPayment entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderPayment entity) {
        // Unlike getKey, this dereferences entity, so it must not be passed null. Only a null id
        // counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
