/*
 * Maps OrderStatistic entities to rows of order_statistic through greenDAO's AbstractDao, keyed by
 * a Long stored in the AUTOINCREMENT _id column. Besides the key there are 19 columns: entId and
 * statisticDate are optional TEXT, and the other 17, from orderType to version, are NOT NULL
 * integers. Properties, createTable, both bindValues overloads and both readEntity forms share one
 * column order, in which ordinal n is cursor column offset + n and statement parameter n + 1. An
 * entity may be inserted with a null id; SQLite then assigns one, and updateKeyAfterInsert writes
 * it back into the entity.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.OrderStatistic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "order_statistic".
*/
public class OrderStatisticDao extends AbstractDao<OrderStatistic, Long> {

    public static final String TABLENAME = "order_statistic";

    /**
     * Properties of entity OrderStatistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is a Long, so an unsaved entity can have no id, which the primitive int
         * properties below cannot express.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        /**
         * Each count and price property is a primitive int matching a NOT NULL column, so none of
         * them can be absent on read or write.
         */
        public final static Property OrderType = new Property(2, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property OrderSource = new Property(3, int.class, "orderSource", false, "ORDER_SOURCE");
        public final static Property OrderStatus = new Property(4, int.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property OrderNum = new Property(5, int.class, "orderNum", false, "ORDER_NUM");
        public final static Property TotalPrice = new Property(6, int.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property SpecialPrice = new Property(7, int.class, "specialPrice", false, "SPECIAL_PRICE");
        public final static Property PayPrice = new Property(8, int.class, "payPrice", false, "PAY_PRICE");
        public final static Property RefundPrice = new Property(9, int.class, "refundPrice", false, "REFUND_PRICE");
        public final static Property Discount = new Property(10, int.class, "discount", false, "DISCOUNT");
        public final static Property DishNum = new Property(11, int.class, "dishNum", false, "DISH_NUM");
        public final static Property RefundDishNum = new Property(12, int.class, "refundDishNum", false, "REFUND_DISH_NUM");
        public final static Property RefundOrderNum = new Property(13, int.class, "refundOrderNum", false, "REFUND_ORDER_NUM");
        public final static Property RefundDishPrice = new Property(14, int.class, "refundDishPrice", false, "REFUND_DISH_PRICE");
        public final static Property ServicePrice = new Property(15, int.class, "servicePrice", false, "SERVICE_PRICE");
        public final static Property LunchBoxPrice = new Property(16, int.class, "lunchBoxPrice", false, "LUNCH_BOX_PRICE");
        public final static Property DeliveryPrice = new Property(17, int.class, "deliveryPrice", false, "DELIVERY_PRICE");
        /**
         * statisticDate has no NOT NULL, so it and entId are the only non-key fields that may be
         * null.
         */
        public final static Property StatisticDate = new Property(18, String.class, "statisticDate", false, "STATISTIC_DATE");
        public final static Property Version = new Property(19, int.class, "version", false, "VERSION");
    }


    public OrderStatisticDao(DaoConfig config) {
        super(config);
    }
    
    public OrderStatisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table leaves that table as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY keeps SQLite from reusing ids of deleted rows;
        // the other integer columns are NOT NULL to match the entity's int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"order_statistic\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENT_ID\" TEXT," + // 1: entId
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 2: orderType
                "\"ORDER_SOURCE\" INTEGER NOT NULL ," + // 3: orderSource
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 4: orderStatus
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 5: orderNum
                "\"TOTAL_PRICE\" INTEGER NOT NULL ," + // 6: totalPrice
                "\"SPECIAL_PRICE\" INTEGER NOT NULL ," + // 7: specialPrice
                "\"PAY_PRICE\" INTEGER NOT NULL ," + // 8: payPrice
                "\"REFUND_PRICE\" INTEGER NOT NULL ," + // 9: refundPrice
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 10: discount
                "\"DISH_NUM\" INTEGER NOT NULL ," + // 11: dishNum
                "\"REFUND_DISH_NUM\" INTEGER NOT NULL ," + // 12: refundDishNum
                "\"REFUND_ORDER_NUM\" INTEGER NOT NULL ," + // 13: refundOrderNum
                "\"REFUND_DISH_PRICE\" INTEGER NOT NULL ," + // 14: refundDishPrice
                "\"SERVICE_PRICE\" INTEGER NOT NULL ," + // 15: servicePrice
                "\"LUNCH_BOX_PRICE\" INTEGER NOT NULL ," + // 16: lunchBoxPrice
                "\"DELIVERY_PRICE\" INTEGER NOT NULL ," + // 17: deliveryPrice
                "\"STATISTIC_DATE\" TEXT," + // 18: statisticDate
                "\"VERSION\" INTEGER NOT NULL );"); // 19: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Uses the same quoted table name as createTable; with ifExists false, dropping a table
        // that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"order_statistic\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderStatistic entity) {
        // Statements are reused between entities, so old bindings are cleared first; a nullable
        // field skipped below then goes in as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks a new _id for the row; an id that is
        // set is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        // Statement parameters start at 1, so ordinal n is parameter n + 1: orderType, ordinal 2,
        // is parameter 3; the int getters widen to long for bindLong.
        stmt.bindLong(3, entity.getOrderType());
        stmt.bindLong(4, entity.getOrderSource());
        stmt.bindLong(5, entity.getOrderStatus());
        stmt.bindLong(6, entity.getOrderNum());
        stmt.bindLong(7, entity.getTotalPrice());
        stmt.bindLong(8, entity.getSpecialPrice());
        stmt.bindLong(9, entity.getPayPrice());
        stmt.bindLong(10, entity.getRefundPrice());
        stmt.bindLong(11, entity.getDiscount());
        stmt.bindLong(12, entity.getDishNum());
        stmt.bindLong(13, entity.getRefundDishNum());
        stmt.bindLong(14, entity.getRefundOrderNum());
        stmt.bindLong(15, entity.getRefundDishPrice());
        stmt.bindLong(16, entity.getServicePrice());
        stmt.bindLong(17, entity.getLunchBoxPrice());
        stmt.bindLong(18, entity.getDeliveryPrice());
 
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(19, statisticDate);
        }
        // version, ordinal 19, is the last column and so parameter 20.
        stmt.bindLong(20, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderStatistic entity) {
        // Same bindings as the DatabaseStatement overload, for the plain Android statement type;
        // both must change together when a column is added or moved.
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
        stmt.bindLong(4, entity.getOrderSource());
        stmt.bindLong(5, entity.getOrderStatus());
        stmt.bindLong(6, entity.getOrderNum());
        stmt.bindLong(7, entity.getTotalPrice());
        stmt.bindLong(8, entity.getSpecialPrice());
        stmt.bindLong(9, entity.getPayPrice());
        stmt.bindLong(10, entity.getRefundPrice());
        stmt.bindLong(11, entity.getDiscount());
        stmt.bindLong(12, entity.getDishNum());
        stmt.bindLong(13, entity.getRefundDishNum());
        stmt.bindLong(14, entity.getRefundOrderNum());
        stmt.bindLong(15, entity.getRefundDishPrice());
        stmt.bindLong(16, entity.getServicePrice());
        stmt.bindLong(17, entity.getLunchBoxPrice());
        stmt.bindLong(18, entity.getDeliveryPrice());
 
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(19, statisticDate);
        }
        stmt.bindLong(20, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0 and returns null for a NULL _id; offset is nonzero when this
        // entity's columns follow others in the row, so with offset 5 the id is column 5 and
        // version column 24.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderStatistic readEntity(Cursor cursor, int offset) {
        // Only id, entId and statisticDate are checked with isNull; the remaining columns are NOT
        // NULL and go straight through getInt.
        OrderStatistic entity = new OrderStatistic(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entId
            cursor.getInt(offset + 2), // orderType
            cursor.getInt(offset + 3), // orderSource
            cursor.getInt(offset + 4), // orderStatus
            cursor.getInt(offset + 5), // orderNum
            cursor.getInt(offset + 6), // totalPrice
            cursor.getInt(offset + 7), // specialPrice
            cursor.getInt(offset + 8), // payPrice
            cursor.getInt(offset + 9), // refundPrice
            cursor.getInt(offset + 10), // discount
            cursor.getInt(offset + 11), // dishNum
            cursor.getInt(offset + 12), // refundDishNum
            cursor.getInt(offset + 13), // refundOrderNum
            cursor.getInt(offset + 14), // refundDishPrice
            cursor.getInt(offset + 15), // servicePrice
            cursor.getInt(offset + 16), // lunchBoxPrice
            cursor.getInt(offset + 17), // deliveryPrice
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // statisticDate
            cursor.getInt(offset + 19) // version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderStatistic entity, int offset) {
        // Overwrites every field of an existing instance with the same column mapping as the
        // constructor form, for example to refresh it from the database.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderType(cursor.getInt(offset + 2));
        entity.setOrderSource(cursor.getInt(offset + 3));
        entity.setOrderStatus(cursor.getInt(offset + 4));
        entity.setOrderNum(cursor.getInt(offset + 5));
        entity.setTotalPrice(cursor.getInt(offset + 6));
        entity.setSpecialPrice(cursor.getInt(offset + 7));
        entity.setPayPrice(cursor.getInt(offset + 8));
        entity.setRefundPrice(cursor.getInt(offset + 9));
        entity.setDiscount(cursor.getInt(offset + 10));
        entity.setDishNum(cursor.getInt(offset + 11));
        entity.setRefundDishNum(cursor.getInt(offset + 12));
        entity.setRefundOrderNum(cursor.getInt(offset + 13));
        entity.setRefundDishPrice(cursor.getInt(offset + 14));
        entity.setServicePrice(cursor.getInt(offset + 15));
        entity.setLunchBoxPrice(cursor.getInt(offset + 16));
        entity.setDeliveryPrice(cursor.getInt(offset + 17));
        entity.setStatisticDate(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVersion(cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OrderStatistic entity, long rowId) {
        // Copies the new row id into the entity so it holds a key from then on; inserting with a
        // null id into a table whose highest id so far was 41 gives rowId 42, and getId() then
        // returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderStatistic entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OrderStatistic entity) {
        // This dereferences entity, so it must be non-null; an entity whose id is still null
        // reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write into existing entity instances through their setters, as the
        // three-argument readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
