/*
 * Maps OrderCoupon objects to rows of t_order_coupon through greenDAO's AbstractDao, keyed by a
 * text id. It mixes three kinds of column: nullable TEXT, nullable INTEGER backed by Integer
 * fields, and INTEGER NOT NULL backed by the primitives status and version. Each bind and read
 * step handles its kind differently. createTable and dropTable manage the schema, the bindValues
 * overloads write an entity into a statement, and the readEntity overloads rebuild it from a
 * cursor row. The fourteen Properties ordinals, the CREATE TABLE order, the cursor offsets and the
 * bind indices minus one must all agree.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_order_coupon".
*/
public class OrderCouponDao extends AbstractDao<OrderCoupon, String> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "t_order_coupon";

    /**
     * Properties of entity OrderCoupon.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, ordinal 0, is the only primary key; its String type matches the DAO's key type.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property ActKeyId = new Property(2, String.class, "actKeyId", false, "ACT_KEY_ID");
        public final static Property PayId = new Property(3, String.class, "payId", false, "PAY_ID");
        /**
         * int.class marks a primitive field: the column is NOT NULL and the value is bound and
         * read with no null check.
         */
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property DiscountRule = new Property(5, String.class, "discountRule", false, "DISCOUNT_RULE");
        public final static Property PrivilegeId = new Property(6, String.class, "privilegeId", false, "PRIVILEGE_ID");
        /**
         * Integer.class marks a nullable number: the column allows NULL, and binding and reading
         * check for null first; discount and discountType work the same way.
         */
        public final static Property PrivilegeType = new Property(7, Integer.class, "privilegeType", false, "PRIVILEGE_TYPE");
        public final static Property PrivilegeName = new Property(8, String.class, "privilegeName", false, "PRIVILEGE_NAME");
        public final static Property Discount = new Property(9, Integer.class, "discount", false, "DISCOUNT");
        public final static Property ParentOrderId = new Property(10, String.class, "parentOrderId", false, "PARENT_ORDER_ID");
        public final static Property DiscountType = new Property(11, Integer.class, "discountType", false, "DISCOUNT_TYPE");
        /**
         * Stored as TEXT, so SQL comparisons on it follow text ordering, where "100" sorts before
         * "20".
         */
        public final static Property ConsumeAmountLimit = new Property(12, String.class, "consumeAmountLimit", false, "CONSUME_AMOUNT_LIMIT");
        /**
         * long.class maps to a NOT NULL INTEGER column read with getLong, so values beyond the int
         * range survive the round trip.
         */
        public final static Property Version = new Property(13, long.class, "version", false, "VERSION");
    }


    /**
     * Both constructors only pass the configuration (and in the second case the owning DaoSession)
     * to AbstractDao.
     */
    public OrderCouponDao(DaoConfig config) {
        super(config);
    }
    
    public OrderCouponDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so calling it when the table exists
        // does nothing; false makes execSQL fail in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_order_coupon\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"ACT_KEY_ID\" TEXT," + // 2: actKeyId
                "\"PAY_ID\" TEXT," + // 3: payId
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"DISCOUNT_RULE\" TEXT," + // 5: discountRule
                "\"PRIVILEGE_ID\" TEXT," + // 6: privilegeId
                "\"PRIVILEGE_TYPE\" INTEGER," + // 7: privilegeType
                "\"PRIVILEGE_NAME\" TEXT," + // 8: privilegeName
                "\"DISCOUNT\" INTEGER," + // 9: discount
                "\"PARENT_ORDER_ID\" TEXT," + // 10: parentOrderId
                "\"DISCOUNT_TYPE\" INTEGER," + // 11: discountType
                "\"CONSUME_AMOUNT_LIMIT\" TEXT," + // 12: consumeAmountLimit
                "\"VERSION\" INTEGER NOT NULL );"); // 13: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_order_coupon\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderCoupon entity) {
        // Statements are reused; clearing first ensures that any nullable field skipped below
        // binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        
        // Bind indices are 1-based, one above each ordinal; a null id leaves index 1 NULL, which
        // the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        
        String actKeyId = entity.getActKeyId();
        if (actKeyId != null) {
            stmt.bindString(3, actKeyId);
        }
        
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(4, payId);
        }
        // status is a primitive int, always bound at index 5 (ordinal 4) and widened to long for
        // bindLong.
        stmt.bindLong(5, entity.getStatus());
        
        String discountRule = entity.getDiscountRule();
        if (discountRule != null) {
            stmt.bindString(6, discountRule);
        }
        
        String privilegeId = entity.getPrivilegeId();
        if (privilegeId != null) {
            stmt.bindString(7, privilegeId);
        }
        
        // When privilegeType is non-null it is unboxed and bound at index 8; when it is null the
        // cleared parameter stays NULL. discount at 10 and discountType at 12 follow the same
        // rule.
        Integer privilegeType = entity.getPrivilegeType();
        if (privilegeType != null) {
            stmt.bindLong(8, privilegeType);
        }
        
        String privilegeName = entity.getPrivilegeName();
        if (privilegeName != null) {
            stmt.bindString(9, privilegeName);
        }
        
        Integer discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindLong(10, discount);
        }
        
        String parentOrderId = entity.getParentOrderId();
        if (parentOrderId != null) {
            stmt.bindString(11, parentOrderId);
        }
        
        Integer discountType = entity.getDiscountType();
        if (discountType != null) {
            stmt.bindLong(12, discountType);
        }
        
        // consumeAmountLimit binds as a string at index 13, not as a number.
        String consumeAmountLimit = entity.getConsumeAmountLimit();
        if (consumeAmountLimit != null) {
            stmt.bindString(13, consumeAmountLimit);
        }
        // version binds last, at index 14 (ordinal 13), on every call, since the getter returns a
        // primitive.
        stmt.bindLong(14, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderCoupon entity) {
        // Android SQLiteStatement twin of the overload above; both must keep the same fourteen
        // indices and null checks.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        
        String actKeyId = entity.getActKeyId();
        if (actKeyId != null) {
            stmt.bindString(3, actKeyId);
        }
        
        String payId = entity.getPayId();
        if (payId != null) {
            stmt.bindString(4, payId);
        }
        stmt.bindLong(5, entity.getStatus());
        
        String discountRule = entity.getDiscountRule();
        if (discountRule != null) {
            stmt.bindString(6, discountRule);
        }
        
        String privilegeId = entity.getPrivilegeId();
        if (privilegeId != null) {
            stmt.bindString(7, privilegeId);
        }
        
        Integer privilegeType = entity.getPrivilegeType();
        if (privilegeType != null) {
            stmt.bindLong(8, privilegeType);
        }
        
        String privilegeName = entity.getPrivilegeName();
        if (privilegeName != null) {
            stmt.bindString(9, privilegeName);
        }
        
        Integer discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindLong(10, discount);
        }
        
        String parentOrderId = entity.getParentOrderId();
        if (parentOrderId != null) {
            stmt.bindString(11, parentOrderId);
        }
        
        Integer discountType = entity.getDiscountType();
        if (discountType != null) {
            stmt.bindLong(12, discountType);
        }
        
        String consumeAmountLimit = entity.getConsumeAmountLimit();
        if (consumeAmountLimit != null) {
            stmt.bindString(13, consumeAmountLimit);
        }
        stmt.bindLong(14, entity.getVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice, offset + 0, or null when that column
        // is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OrderCoupon readEntity(Cursor cursor, int offset) {
        // With offset 0, status comes from column 4 and version from column 13; with offset 5 they
        // come from 9 and 18. In isNull ? null : getInt the conditional has type Integer, so a
        // NULL column becomes a null Integer and getInt is not called for it.
        OrderCoupon entity = new OrderCoupon( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actKeyId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // payId
            cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // discountRule
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // privilegeId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // privilegeType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // privilegeName
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // discount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // parentOrderId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // discountType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // consumeAmountLimit
            cursor.getLong(offset + 13) // version
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderCoupon entity, int offset) {
        // Refills an existing instance with the same offsets, so a NULL in a nullable column
        // resets that field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActKeyId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPayId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // status here and version below are read without isNull because their columns are NOT
        // NULL.
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setDiscountRule(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrivilegeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A NULL privilegeType becomes a null Integer, not 0, keeping "no value" distinct from
        // zero.
        entity.setPrivilegeType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPrivilegeName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDiscount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setParentOrderId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDiscountType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setConsumeAmountLimit(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVersion(cursor.getLong(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(OrderCoupon entity, long rowId) {
        // The caller-set text id is the key, so the SQLite rowid passed in is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(OrderCoupon entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderCoupon entity) {
        // True only when an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that instances may be overwritten in place, as the setter-based
        // readEntity overload does.
        return true;
    }
    
}
