/*
 * Maps DishSellStatistic objects to and from rows of the t_dish_sell_statistic SQLite table
 * through greenDAO's AbstractDao. createTable and dropTable manage the schema, and the bindValues
 * pair fills insert and update statements. readKey and the readEntity pair rebuild keys and
 * objects from cursor columns, and updateKeyAfterInsert copies the generated row id back into the
 * object. All of these methods depend on one column order that must stay aligned: the Properties
 * ordinals, the CREATE TABLE column list, the 1-based bind indexes and the 0-based cursor offsets.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.statistics.DishSellStatistic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dish_sell_statistic".
*/
public class DishSellStatisticDao extends AbstractDao<DishSellStatistic, Long> {

    /**
     * The same table name is also written literally inside the create and drop SQL, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "t_dish_sell_statistic";

    /**
     * Properties of entity DishSellStatistic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set maps to the column "_id", unlike the uppercase
         * names of the other columns. Its type is the nullable Long, so an entity that has not
         * been saved yet can have no key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String properties map to nullable TEXT columns. bindValues skips a null value, and
         * readEntity checks isNull before reading.
         */
        public final static Property EntId = new Property(1, String.class, "entId", false, "ENT_ID");
        /**
         * int properties map to INTEGER NOT NULL columns. bindValues always binds them, and the
         * readers use getInt without a null check.
         */
        public final static Property OrderType = new Property(2, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property OrderSource = new Property(3, int.class, "orderSource", false, "ORDER_SOURCE");
        public final static Property DishType = new Property(4, int.class, "dishType", false, "DISH_TYPE");
        public final static Property DishName = new Property(5, String.class, "dishName", false, "DISH_NAME");
        public final static Property DishGroupName = new Property(6, String.class, "dishGroupName", false, "DISH_GROUP_NAME");
        public final static Property ClassificationName = new Property(7, String.class, "classificationName", false, "CLASSIFICATION_NAME");
        public final static Property DishUnit = new Property(8, String.class, "dishUnit", false, "DISH_UNIT");
        public final static Property TotalPrice = new Property(9, int.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property TotalPrivilegePrice = new Property(10, int.class, "totalPrivilegePrice", false, "TOTAL_PRIVILEGE_PRICE");
        public final static Property SpecialPrivilegePrice = new Property(11, int.class, "specialPrivilegePrice", false, "SPECIAL_PRIVILEGE_PRICE");
        public final static Property MemberPrivilegePrice = new Property(12, int.class, "memberPrivilegePrice", false, "MEMBER_PRIVILEGE_PRICE");
        /**
         * The field name and the column string are separate. Changing the column string would stop
         * it matching tables already created with the old name.
         */
        public final static Property SecoundPrivilegePrice = new Property(13, int.class, "secoundPrivilegePrice", false, "SECOUND_PRIVILEGE_PRICE");
        public final static Property SellNum = new Property(14, int.class, "sellNum", false, "SELL_NUM");
        public final static Property RefundNum = new Property(15, int.class, "refundNum", false, "REFUND_NUM");
        public final static Property RefundPrice = new Property(16, int.class, "refundPrice", false, "REFUND_PRICE");
        public final static Property RefundPrivilegePrice = new Property(17, int.class, "refundPrivilegePrice", false, "REFUND_PRIVILEGE_PRICE");
        public final static Property RefundSpecialPrivilegePrice = new Property(18, int.class, "refundSpecialPrivilegePrice", false, "REFUND_SPECIAL_PRIVILEGE_PRICE");
        public final static Property SellOrderNum = new Property(19, int.class, "sellOrderNum", false, "SELL_ORDER_NUM");
        public final static Property RefundOrderNum = new Property(20, int.class, "refundOrderNum", false, "REFUND_ORDER_NUM");
        public final static Property StatisticDate = new Property(21, String.class, "statisticDate", false, "STATISTIC_DATE");
        public final static Property Version = new Property(22, int.class, "version", false, "VERSION");
        /**
         * The property names here keep their underscores as written.
         */
        public final static Property Give_num = new Property(23, int.class, "give_num", false, "GIVE_NUM");
        public final static Property Give_order_num = new Property(24, int.class, "give_order_num", false, "GIVE_ORDER_NUM");
        public final static Property Give_privilege_price = new Property(25, int.class, "give_privilege_price", false, "GIVE_PRIVILEGE_PRICE");
    }

    /**
     * The config supplies this DAO's table metadata to AbstractDao. This constructor takes no
     * session.
     */
    public DishSellStatisticDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also receives the DaoSession that owns the DAO.
     */
    public DishSellStatisticDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL starts "CREATE TABLE IF NOT EXISTS
        // "t_dish_sell_statistic" (". With false, it is a plain CREATE TABLE, which fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The AUTOINCREMENT key lets SQLite choose ids for rows inserted with a null id. Each NOT
        // NULL column matches a primitive int field, so a stored row never holds NULL where
        // readEntity calls getInt.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dish_sell_statistic\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENT_ID\" TEXT," + // 1: entId
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 2: orderType
                "\"ORDER_SOURCE\" INTEGER NOT NULL ," + // 3: orderSource
                "\"DISH_TYPE\" INTEGER NOT NULL ," + // 4: dishType
                "\"DISH_NAME\" TEXT," + // 5: dishName
                "\"DISH_GROUP_NAME\" TEXT," + // 6: dishGroupName
                "\"CLASSIFICATION_NAME\" TEXT," + // 7: classificationName
                "\"DISH_UNIT\" TEXT," + // 8: dishUnit
                "\"TOTAL_PRICE\" INTEGER NOT NULL ," + // 9: totalPrice
                "\"TOTAL_PRIVILEGE_PRICE\" INTEGER NOT NULL ," + // 10: totalPrivilegePrice
                "\"SPECIAL_PRIVILEGE_PRICE\" INTEGER NOT NULL ," + // 11: specialPrivilegePrice
                "\"MEMBER_PRIVILEGE_PRICE\" INTEGER NOT NULL ," + // 12: memberPrivilegePrice
                "\"SECOUND_PRIVILEGE_PRICE\" INTEGER NOT NULL ," + // 13: secoundPrivilegePrice
                "\"SELL_NUM\" INTEGER NOT NULL ," + // 14: sellNum
                "\"REFUND_NUM\" INTEGER NOT NULL ," + // 15: refundNum
                "\"REFUND_PRICE\" INTEGER NOT NULL ," + // 16: refundPrice
                "\"REFUND_PRIVILEGE_PRICE\" INTEGER NOT NULL ," + // 17: refundPrivilegePrice
                "\"REFUND_SPECIAL_PRIVILEGE_PRICE\" INTEGER NOT NULL ," + // 18: refundSpecialPrivilegePrice
                "\"SELL_ORDER_NUM\" INTEGER NOT NULL ," + // 19: sellOrderNum
                "\"REFUND_ORDER_NUM\" INTEGER NOT NULL ," + // 20: refundOrderNum
                "\"STATISTIC_DATE\" TEXT," + // 21: statisticDate
                "\"VERSION\" INTEGER NOT NULL ," + // 22: version
                "\"GIVE_NUM\" INTEGER NOT NULL ," + // 23: give_num
                "\"GIVE_ORDER_NUM\" INTEGER NOT NULL ," + // 24: give_order_num
                "\"GIVE_PRIVILEGE_PRICE\" INTEGER NOT NULL );"); // 25: give_privilege_price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the SQL is "DROP TABLE IF EXISTS "t_dish_sell_statistic"". With
        // false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dish_sell_statistic\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DishSellStatistic entity) {
        // The statement may be reused for several entities. Clearing it first makes each skipped
        // null column go in as SQL NULL, instead of a value left over from an earlier call.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so on insert SQLite generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String entId = entity.getEntId();
        if (entId != null) {
            stmt.bindString(2, entId);
        }
        // Each bind index is the property ordinal plus one, because SQL parameters count from 1.
        // For example, orderType has ordinal 2 and binds at 3.
        stmt.bindLong(3, entity.getOrderType());
        stmt.bindLong(4, entity.getOrderSource());
        stmt.bindLong(5, entity.getDishType());
 
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(6, dishName);
        }
 
        String dishGroupName = entity.getDishGroupName();
        if (dishGroupName != null) {
            stmt.bindString(7, dishGroupName);
        }
 
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(8, classificationName);
        }
 
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(9, dishUnit);
        }
        // bindLong widens the int amounts and counts to long with no loss.
        stmt.bindLong(10, entity.getTotalPrice());
        stmt.bindLong(11, entity.getTotalPrivilegePrice());
        stmt.bindLong(12, entity.getSpecialPrivilegePrice());
        stmt.bindLong(13, entity.getMemberPrivilegePrice());
        stmt.bindLong(14, entity.getSecoundPrivilegePrice());
        stmt.bindLong(15, entity.getSellNum());
        stmt.bindLong(16, entity.getRefundNum());
        stmt.bindLong(17, entity.getRefundPrice());
        stmt.bindLong(18, entity.getRefundPrivilegePrice());
        stmt.bindLong(19, entity.getRefundSpecialPrivilegePrice());
        stmt.bindLong(20, entity.getSellOrderNum());
        stmt.bindLong(21, entity.getRefundOrderNum());
 
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            stmt.bindString(22, statisticDate);
        }
        stmt.bindLong(23, entity.getVersion());
        stmt.bindLong(24, entity.getGive_num());
        stmt.bindLong(25, entity.getGive_order_num());
        // Index 26 is the last of the 26 columns. Adding a column means extending this method, the
        // SQLiteStatement overload, createTable and both readers in the same order.
        stmt.bindLong(26, entity.getGive_privilege_price());
    }

    /**
     * Binds the same values in the same order for the Android SQLiteStatement path. It must stay
     * identical to the DatabaseStatement overload above, or the two paths would store different
     * rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DishSellStatistic entity) {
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
        stmt.bindLong(5, entity.getDishType());
 
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(6, dishName);
        }
 
        String dishGroupName = entity.getDishGroupName();
        if (dishGroupName != null) {
            stmt.bindString(7, dishGroupName);
        }
 
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(8, classificationName);
        }
 
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(9, dishUnit);
        }
        stmt.bindLong(10, entity.getTotalPrice());
        stmt.bindLong(11, entity.getTotalPrivilegePrice());
        stmt.bindLong(12, entity.getSpecialPrivilegePrice());
        stmt.bindLong(13, entity.getMemberPrivilegePrice());
        stmt.bindLong(14, entity.getSecoundPrivilegePrice());
        stmt.bindLong(15, entity.getSellNum());
        stmt.bindLong(16, entity.getRefundNum());
        stmt.bindLong(17, entity.getRefundPrice());
        stmt.bindLong(18, entity.getRefundPrivilegePrice());
        stmt.bindLong(19, entity.getRefundSpecialPrivilegePrice());
        stmt.bindLong(20, entity.getSellOrderNum());
        stmt.bindLong(21, entity.getRefundOrderNum());
 
        String statisticDate = entity.getStatisticDate();
        if (statisticDate != null) {
            // Like the other strings, a null statisticDate leaves slot 22 as SQL NULL.
            stmt.bindString(22, statisticDate);
        }
        stmt.bindLong(23, entity.getVersion());
        stmt.bindLong(24, entity.getGive_num());
        stmt.bindLong(25, entity.getGive_order_num());
        stmt.bindLong(26, entity.getGive_privilege_price());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is nonzero when the
        // entity's columns follow others in a joined query. offset + 0 is _id, and a NULL there
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DishSellStatistic readEntity(Cursor cursor, int offset) {
        // The arguments must follow the entity constructor's parameter order. Each cursor index is
        // offset plus the property ordinal. For example, with offset 3, dishName is read from
        // cursor column 8.
        DishSellStatistic entity = new DishSellStatistic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entId
            cursor.getInt(offset + 2), // orderType
            cursor.getInt(offset + 3), // orderSource
            cursor.getInt(offset + 4), // dishType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dishName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dishGroupName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // classificationName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dishUnit
            cursor.getInt(offset + 9), // totalPrice
            cursor.getInt(offset + 10), // totalPrivilegePrice
            cursor.getInt(offset + 11), // specialPrivilegePrice
            cursor.getInt(offset + 12), // memberPrivilegePrice
            cursor.getInt(offset + 13), // secoundPrivilegePrice
            cursor.getInt(offset + 14), // sellNum
            cursor.getInt(offset + 15), // refundNum
            cursor.getInt(offset + 16), // refundPrice
            cursor.getInt(offset + 17), // refundPrivilegePrice
            cursor.getInt(offset + 18), // refundSpecialPrivilegePrice
            cursor.getInt(offset + 19), // sellOrderNum
            cursor.getInt(offset + 20), // refundOrderNum
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // statisticDate
            cursor.getInt(offset + 22), // version
            cursor.getInt(offset + 23), // give_num
            cursor.getInt(offset + 24), // give_order_num
            cursor.getInt(offset + 25) // give_privilege_price
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DishSellStatistic entity, int offset) {
        // Overwrites every field of an existing instance from the same column layout, so the
        // object keeps its identity while its state is refreshed.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEntId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderType(cursor.getInt(offset + 2));
        entity.setOrderSource(cursor.getInt(offset + 3));
        entity.setDishType(cursor.getInt(offset + 4));
        entity.setDishName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDishGroupName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClassificationName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDishUnit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTotalPrice(cursor.getInt(offset + 9));
        entity.setTotalPrivilegePrice(cursor.getInt(offset + 10));
        entity.setSpecialPrivilegePrice(cursor.getInt(offset + 11));
        entity.setMemberPrivilegePrice(cursor.getInt(offset + 12));
        entity.setSecoundPrivilegePrice(cursor.getInt(offset + 13));
        entity.setSellNum(cursor.getInt(offset + 14));
        entity.setRefundNum(cursor.getInt(offset + 15));
        entity.setRefundPrice(cursor.getInt(offset + 16));
        entity.setRefundPrivilegePrice(cursor.getInt(offset + 17));
        entity.setRefundSpecialPrivilegePrice(cursor.getInt(offset + 18));
        entity.setSellOrderNum(cursor.getInt(offset + 19));
        entity.setRefundOrderNum(cursor.getInt(offset + 20));
        entity.setStatisticDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setVersion(cursor.getInt(offset + 22));
        entity.setGive_num(cursor.getInt(offset + 23));
        entity.setGive_order_num(cursor.getInt(offset + 24));
        entity.setGive_privilege_price(cursor.getInt(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DishSellStatistic entity, long rowId) {
        // rowId is the id SQLite assigned on insert. If the insert returns 42, the entity's id
        // becomes 42 and 42 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DishSellStatistic entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishSellStatistic entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws a
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entities can be modified through setters, which the in-place readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }

}
