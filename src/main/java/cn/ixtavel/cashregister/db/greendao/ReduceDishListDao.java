/*
 * Maps ReduceDishList objects to rows of the t_order_reduce_dishlist table for greenDAO's
 * AbstractDao base class. On writes, bindValues copies the entity's 21 fields into a prepared
 * statement by 1-based parameter index. On reads, readKey and both readEntity overloads pull the
 * fields back from a cursor by 0-based column index, counted from an offset. Those indices, the
 * Properties ordinals and the column order in createTable form one shared layout, so any column
 * change must touch all of them together. The primary key is a String the caller assigns before
 * insert, not a value SQLite generates.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_order_reduce_dishlist".
*/
public class ReduceDishListDao extends AbstractDao<ReduceDishList, String> {

    /**
     * Table name used by the base class. createTable and dropTable spell the same name out
     * literally, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "t_order_reduce_dishlist";

    /**
     * Properties of entity ReduceDishList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor column index relative to offset and one less than the bind
         * index. For example, ReduceId has ordinal 0, so it is read at offset + 0 and bound at
         * index 1. ReduceId is the only property flagged as primary key, and its column is named
         * id rather than following the upper-case naming of most columns.
         */
        public final static Property ReduceId = new Property(0, String.class, "reduceId", true, "id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property DishName = new Property(2, String.class, "dishName", false, "dish_name");
        public final static Property Num = new Property(3, int.class, "num", false, "NUM");
        /**
         * The dishPrice field is stored in the column named price, so hand-written SQL must use
         * that column name, not DISH_PRICE.
         */
        public final static Property DishPrice = new Property(4, int.class, "dishPrice", false, "price");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property GroupType = new Property(7, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property AttrCombo = new Property(8, String.class, "attrCombo", false, "ATTR_COMBO");
        public final static Property OrderDishListId = new Property(9, String.class, "orderDishListId", false, "order_dishlist_id");
        public final static Property DishId = new Property(10, String.class, "dishId", false, "DISH_ID");
        public final static Property DishUnit = new Property(11, String.class, "dishUnit", false, "DISH_UNIT");
        public final static Property ReduceReason = new Property(12, String.class, "reduceReason", false, "REDUCE_REASON");
        public final static Property DishType = new Property(13, int.class, "dishType", false, "DISH_TYPE");
        public final static Property SpecialId = new Property(14, String.class, "specialId", false, "SPECIAL_ID");
        public final static Property SpecialNum = new Property(15, int.class, "specialNum", false, "SPECIAL_NUM");
        public final static Property Discount = new Property(16, int.class, "discount", false, "DISCOUNT");
        /**
         * Weighable, UnitPrice and Weight are boxed, so a null value round-trips as SQL NULL. The
         * primitive int and long properties map to NOT NULL columns instead.
         */
        public final static Property Weighable = new Property(17, Integer.class, "weighable", false, "WEIGHABLE");
        public final static Property UnitPrice = new Property(18, Integer.class, "unitPrice", false, "UNIT_PRICE");
        public final static Property Weight = new Property(19, Double.class, "weight", false, "WEIGHT");
        /**
         * Version is a long, bound with bindLong and read with getLong, so it keeps values beyond
         * the int range.
         */
        public final static Property Version = new Property(20, long.class, "version", false, "VERSION");
    }


    public ReduceDishListDao(DaoConfig config) {
        super(config);
    }
    
    public ReduceDishListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls are harmless. With false, calling it when the table already exists makes SQLite
        // report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the positions used by Properties, bindValues and readEntity.
        // Every column declared NOT NULL, apart from the text key id, belongs to a primitive field
        // that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"t_order_reduce_dishlist\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: reduceId
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"dish_name\" TEXT," + // 2: dishName
                "\"NUM\" INTEGER NOT NULL ," + // 3: num
                "\"price\" INTEGER NOT NULL ," + // 4: dishPrice
                "\"SORT\" INTEGER NOT NULL ," + // 5: sort
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 7: groupType
                "\"ATTR_COMBO\" TEXT," + // 8: attrCombo
                "\"order_dishlist_id\" TEXT," + // 9: orderDishListId
                "\"DISH_ID\" TEXT," + // 10: dishId
                "\"DISH_UNIT\" TEXT," + // 11: dishUnit
                "\"REDUCE_REASON\" TEXT," + // 12: reduceReason
                "\"DISH_TYPE\" INTEGER NOT NULL ," + // 13: dishType
                "\"SPECIAL_ID\" TEXT," + // 14: specialId
                "\"SPECIAL_NUM\" INTEGER NOT NULL ," + // 15: specialNum
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 16: discount
                "\"WEIGHABLE\" INTEGER," + // 17: weighable
                "\"UNIT_PRICE\" INTEGER," + // 18: unitPrice
                "\"WEIGHT\" REAL," + // 19: weight
                "\"VERSION\" INTEGER NOT NULL );"); // 20: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_order_reduce_dishlist\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO statement for insert or update. Parameter n holds the property with ordinal
     * n - 1, and nullable fields are bound only when non-null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReduceDishList entity) {
        // Clears the values left from the previous entity when the statement is reused. A field
        // skipped below for being null is then sent as NULL rather than as the older entity's
        // value.
        stmt.clearBindings();
        
        String reduceId = entity.getReduceId();
        // A null key leaves parameter 1 unbound, and the NOT NULL primary key then rejects the
        // insert.
        if (reduceId != null) {
            stmt.bindString(1, reduceId);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        // Primitive fields are bound unconditionally, their int values widened to long.
        stmt.bindLong(4, entity.getNum());
        stmt.bindLong(5, entity.getDishPrice());
        stmt.bindLong(6, entity.getSort());
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        stmt.bindLong(8, entity.getGroupType());
        
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(9, attrCombo);
        }
        
        String orderDishListId = entity.getOrderDishListId();
        if (orderDishListId != null) {
            stmt.bindString(10, orderDishListId);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(11, dishId);
        }
        
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(12, dishUnit);
        }
        
        String reduceReason = entity.getReduceReason();
        if (reduceReason != null) {
            stmt.bindString(13, reduceReason);
        }
        stmt.bindLong(14, entity.getDishType());
        
        String specialId = entity.getSpecialId();
        if (specialId != null) {
            stmt.bindString(15, specialId);
        }
        stmt.bindLong(16, entity.getSpecialNum());
        stmt.bindLong(17, entity.getDiscount());
        
        // Boxed Integer values are unboxed only after the null check, so a null weighable stays
        // NULL instead of throwing.
        Integer weighable = entity.getWeighable();
        if (weighable != null) {
            stmt.bindLong(18, weighable);
        }
        
        Integer unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindLong(19, unitPrice);
        }
        
        // Weight is the only floating-point field and is bound as a double into the REAL column.
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(20, weight);
        }
        // Index 21 is the last of the 21 columns. Adding a column means extending every index list
        // in this class.
        stmt.bindLong(21, entity.getVersion());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both must
     * keep identical indices when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReduceDishList entity) {
        stmt.clearBindings();
        
        String reduceId = entity.getReduceId();
        if (reduceId != null) {
            stmt.bindString(1, reduceId);
        }
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        stmt.bindLong(4, entity.getNum());
        stmt.bindLong(5, entity.getDishPrice());
        stmt.bindLong(6, entity.getSort());
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        stmt.bindLong(8, entity.getGroupType());
        
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(9, attrCombo);
        }
        
        String orderDishListId = entity.getOrderDishListId();
        if (orderDishListId != null) {
            stmt.bindString(10, orderDishListId);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(11, dishId);
        }
        
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(12, dishUnit);
        }
        
        String reduceReason = entity.getReduceReason();
        if (reduceReason != null) {
            stmt.bindString(13, reduceReason);
        }
        stmt.bindLong(14, entity.getDishType());
        
        String specialId = entity.getSpecialId();
        if (specialId != null) {
            stmt.bindString(15, specialId);
        }
        stmt.bindLong(16, entity.getSpecialNum());
        stmt.bindLong(17, entity.getDiscount());
        
        Integer weighable = entity.getWeighable();
        if (weighable != null) {
            stmt.bindLong(18, weighable);
        }
        
        Integer unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindLong(19, unitPrice);
        }
        
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(20, weight);
        }
        stmt.bindLong(21, entity.getVersion());
    }

    /**
     * Reads only the key column. The offset is where this entity's columns begin in the cursor
     * row, so the same mapping works when other columns come first. A NULL key comes back as null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity through its all-fields constructor, so the arguments must stay in the
     * constructor's parameter order, which here equals the column order. Text and boxed columns
     * are checked with isNull. The primitive columns are read directly because the schema declares
     * them NOT NULL.
     */
    @Override
    public ReduceDishList readEntity(Cursor cursor, int offset) {
        ReduceDishList entity = new ReduceDishList( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // reduceId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dishName
            cursor.getInt(offset + 3), // num
            cursor.getInt(offset + 4), // dishPrice
            cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.getInt(offset + 7), // groupType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // attrCombo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // orderDishListId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dishId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dishUnit
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // reduceReason
            cursor.getInt(offset + 13), // dishType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // specialId
            cursor.getInt(offset + 15), // specialNum
            cursor.getInt(offset + 16), // discount
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // weighable
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // unitPrice
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // weight
            cursor.getLong(offset + 20) // version
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the current cursor row. It overwrites every
     * field, including the key, with the same null handling as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, ReduceDishList entity, int offset) {
        entity.setReduceId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDishName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNum(cursor.getInt(offset + 3));
        entity.setDishPrice(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGroupType(cursor.getInt(offset + 7));
        entity.setAttrCombo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrderDishListId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDishId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDishUnit(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReduceReason(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDishType(cursor.getInt(offset + 13));
        entity.setSpecialId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpecialNum(cursor.getInt(offset + 15));
        entity.setDiscount(cursor.getInt(offset + 16));
        entity.setWeighable(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setUnitPrice(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setWeight(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setVersion(cursor.getLong(offset + 20));
     }
    
    /**
     * Because the key is the reduceId set by the caller, the SQLite rowId is ignored and the
     * existing reduceId is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(ReduceDishList entity, long rowId) {
        return entity.getReduceId();
    }
    
    /**
     * Returns null for a null entity instead of failing.
     */
    @Override
    public String getKey(ReduceDishList entity) {
        if(entity != null) {
            return entity.getReduceId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getReduceId directly, so the entity must not be null.
     */
    @Override
    public boolean hasKey(ReduceDishList entity) {
        return entity.getReduceId() != null;
    }

    /**
     * Returning true tells the base class that stored rows of this type may be updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
