/*
 * Maps DishList objects to and from rows of the 30-column t_order_dishlist table for greenDAO's
 * AbstractDao, keyed by the String dishListId. One column order runs through the whole class: the
 * Properties ordinals, the column list in createTable, the bind positions in both bindValues
 * overloads and the cursor offsets in both readEntity methods. Fields typed as String, Integer or
 * Double use nullable columns and are checked for null on both write and read. Primitive int and
 * long fields use NOT NULL columns and are always bound and read directly. createTable also builds
 * lookup indexes on ORDER_ID and order_dishlist_id.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.order.DishList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_order_dishlist".
*/
public class DishListDao extends AbstractDao<DishList, String> {

    /**
     * Used unchanged as the quoted table name in the create and drop SQL.
     */
    public static final String TABLENAME = "t_order_dishlist";

    /**
     * Properties of entity DishList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key property dishListId is stored in a column named "id", so query conditions built
         * from this Property refer to "id".
         */
        public final static Property DishListId = new Property(0, String.class, "dishListId", true, "id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property DishName = new Property(2, String.class, "dishName", false, "DISH_NAME");
        public final static Property Num = new Property(3, int.class, "num", false, "NUM");
        /**
         * The column for dishPrice is named "price", not DISH_PRICE.
         */
        public final static Property DishPrice = new Property(4, int.class, "dishPrice", false, "price");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
        public final static Property DishGroupSort = new Property(6, int.class, "dishGroupSort", false, "DISH_GROUP_SORT");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property GroupType = new Property(8, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property AttrCombo = new Property(9, String.class, "attrCombo", false, "ATTR_COMBO");
        /**
         * The column is named "order_dishlist_id" and has its own index created in createTable.
         */
        public final static Property OrderDishListId = new Property(10, String.class, "orderDishListId", false, "order_dishlist_id");
        public final static Property DishId = new Property(11, String.class, "dishId", false, "DISH_ID");
        public final static Property DishUnit = new Property(12, String.class, "dishUnit", false, "DISH_UNIT");
        public final static Property Omnivorous = new Property(13, String.class, "omnivorous", false, "OMNIVOROUS");
        public final static Property ClassificationId = new Property(14, int.class, "classificationId", false, "CLASSIFICATION_ID");
        public final static Property ClassificationName = new Property(15, String.class, "classificationName", false, "CLASSIFICATION_NAME");
        public final static Property ParentOrderId = new Property(16, String.class, "parentOrderId", false, "PARENT_ORDER_ID");
        public final static Property PrivilageType = new Property(17, int.class, "privilageType", false, "PRIVILAGE_TYPE");
        /**
         * Integer.class is a boxed type, so WEIGHABLE may hold NULL. The same applies to
         * UNIT_PRICE at ordinal 19 and WEIGHT (Double) at ordinal 20. Reads turn NULL into null,
         * and writes skip the bind for null.
         */
        public final static Property Weighable = new Property(18, Integer.class, "weighable", false, "WEIGHABLE");
        public final static Property UnitPrice = new Property(19, Integer.class, "unitPrice", false, "UNIT_PRICE");
        /**
         * A Double maps to a REAL column, so bindValues uses bindDouble and readEntity uses
         * getDouble for this ordinal.
         */
        public final static Property Weight = new Property(20, Double.class, "weight", false, "WEIGHT");
        public final static Property DishType = new Property(21, int.class, "dishType", false, "DISH_TYPE");
        public final static Property DishGroupName = new Property(22, String.class, "dishGroupName", false, "DISH_GROUP_NAME");
        public final static Property DishNo = new Property(23, String.class, "dishNo", false, "DISH_NO");
        public final static Property Discount = new Property(24, int.class, "discount", false, "DISCOUNT");
        public final static Property SpecialId = new Property(25, String.class, "specialId", false, "SPECIAL_ID");
        public final static Property SpecialNum = new Property(26, int.class, "specialNum", false, "SPECIAL_NUM");
        public final static Property IsFree = new Property(27, int.class, "isFree", false, "IS_FREE");
        public final static Property IsPackaged = new Property(28, int.class, "isPackaged", false, "IS_PACKAGED");
        /**
         * version is a primitive long, so it is bound with bindLong and read with getLong. It is
         * never cut down to an int.
         */
        public final static Property Version = new Property(29, long.class, "version", false, "VERSION");
    }


    public DishListDao(DaoConfig config) {
        super(config);
    }
    
    public DishListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same constraint prefix goes on the CREATE TABLE and both CREATE INDEX statements.
        // With ifNotExists set, existing indexes are skipped as well as an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_order_dishlist\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: dishListId
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"DISH_NAME\" TEXT," + // 2: dishName
                "\"NUM\" INTEGER NOT NULL ," + // 3: num
                "\"price\" INTEGER NOT NULL ," + // 4: dishPrice
                "\"SORT\" INTEGER NOT NULL ," + // 5: sort
                "\"DISH_GROUP_SORT\" INTEGER NOT NULL ," + // 6: dishGroupSort
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 8: groupType
                "\"ATTR_COMBO\" TEXT," + // 9: attrCombo
                "\"order_dishlist_id\" TEXT," + // 10: orderDishListId
                "\"DISH_ID\" TEXT," + // 11: dishId
                "\"DISH_UNIT\" TEXT," + // 12: dishUnit
                "\"OMNIVOROUS\" TEXT," + // 13: omnivorous
                "\"CLASSIFICATION_ID\" INTEGER NOT NULL ," + // 14: classificationId
                "\"CLASSIFICATION_NAME\" TEXT," + // 15: classificationName
                "\"PARENT_ORDER_ID\" TEXT," + // 16: parentOrderId
                "\"PRIVILAGE_TYPE\" INTEGER NOT NULL ," + // 17: privilageType
                "\"WEIGHABLE\" INTEGER," + // 18: weighable
                "\"UNIT_PRICE\" INTEGER," + // 19: unitPrice
                "\"WEIGHT\" REAL," + // 20: weight
                "\"DISH_TYPE\" INTEGER NOT NULL ," + // 21: dishType
                "\"DISH_GROUP_NAME\" TEXT," + // 22: dishGroupName
                "\"DISH_NO\" TEXT," + // 23: dishNo
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 24: discount
                "\"SPECIAL_ID\" TEXT," + // 25: specialId
                "\"SPECIAL_NUM\" INTEGER NOT NULL ," + // 26: specialNum
                "\"IS_FREE\" INTEGER NOT NULL ," + // 27: isFree
                "\"IS_PACKAGED\" INTEGER NOT NULL ," + // 28: isPackaged
                "\"VERSION\" INTEGER NOT NULL );"); // 29: version
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_order_dishlist_ORDER_ID ON \"t_order_dishlist\"" +
                " (\"ORDER_ID\" ASC);");
        // The index statements run after CREATE TABLE because each refers to the table and would
        // fail if it did not yet exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_order_dishlist_order_dishlist_id ON \"t_order_dishlist\"" +
                " (\"order_dishlist_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also drops its two indexes, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_order_dishlist\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DishList entity) {
        // The compiled statement can be reused across entities, and every null field below skips
        // its bind. Without clearBindings, a skipped parameter would keep the previous row's value
        // rather than becoming NULL.
        stmt.clearBindings();
 
        // Each bind position is the Property ordinal plus one. For example, dishListId at ordinal
        // 0 binds to parameter 1, and version at ordinal 29 binds to parameter 30.
        String dishListId = entity.getDishListId();
        if (dishListId != null) {
            stmt.bindString(1, dishListId);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
 
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        // Primitive int fields are bound on every call with no null check, widened to long. Their
        // columns are NOT NULL, so a default of 0 is stored rather than NULL.
        stmt.bindLong(4, entity.getNum());
        stmt.bindLong(5, entity.getDishPrice());
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getDishGroupSort());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
        stmt.bindLong(9, entity.getGroupType());
 
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(10, attrCombo);
        }
 
        String orderDishListId = entity.getOrderDishListId();
        if (orderDishListId != null) {
            stmt.bindString(11, orderDishListId);
        }
 
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(12, dishId);
        }
 
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(13, dishUnit);
        }
 
        String omnivorous = entity.getOmnivorous();
        if (omnivorous != null) {
            stmt.bindString(14, omnivorous);
        }
        stmt.bindLong(15, entity.getClassificationId());
 
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(16, classificationName);
        }
 
        String parentOrderId = entity.getParentOrderId();
        if (parentOrderId != null) {
            stmt.bindString(17, parentOrderId);
        }
        stmt.bindLong(18, entity.getPrivilageType());
 
        // The null check comes before auto-unboxing into bindLong, because unboxing a null Integer
        // would throw. When it is null, parameter 19 stays NULL after clearBindings.
        Integer weighable = entity.getWeighable();
        if (weighable != null) {
            stmt.bindLong(19, weighable);
        }
 
        Integer unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindLong(20, unitPrice);
        }
 
        Double weight = entity.getWeight();
        if (weight != null) {
            // bindDouble writes the REAL WEIGHT column. A null weight leaves parameter 21 NULL.
            stmt.bindDouble(21, weight);
        }
        stmt.bindLong(22, entity.getDishType());
 
        String dishGroupName = entity.getDishGroupName();
        if (dishGroupName != null) {
            stmt.bindString(23, dishGroupName);
        }
 
        String dishNo = entity.getDishNo();
        if (dishNo != null) {
            stmt.bindString(24, dishNo);
        }
        stmt.bindLong(25, entity.getDiscount());
 
        String specialId = entity.getSpecialId();
        if (specialId != null) {
            stmt.bindString(26, specialId);
        }
        stmt.bindLong(27, entity.getSpecialNum());
        stmt.bindLong(28, entity.getIsFree());
        stmt.bindLong(29, entity.getIsPackaged());
        // version is the last of the 30 parameters. The count must match the number of columns in
        // the statement greenDAO prepares from the Properties.
        stmt.bindLong(30, entity.getVersion());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement. When a
     * column is added or moved, both methods must change in step or the two write paths will store
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DishList entity) {
        stmt.clearBindings();
 
        String dishListId = entity.getDishListId();
        if (dishListId != null) {
            stmt.bindString(1, dishListId);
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
        stmt.bindLong(7, entity.getDishGroupSort());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
        stmt.bindLong(9, entity.getGroupType());
 
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(10, attrCombo);
        }
 
        String orderDishListId = entity.getOrderDishListId();
        if (orderDishListId != null) {
            stmt.bindString(11, orderDishListId);
        }
 
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(12, dishId);
        }
 
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(13, dishUnit);
        }
 
        String omnivorous = entity.getOmnivorous();
        if (omnivorous != null) {
            stmt.bindString(14, omnivorous);
        }
        stmt.bindLong(15, entity.getClassificationId());
 
        String classificationName = entity.getClassificationName();
        if (classificationName != null) {
            stmt.bindString(16, classificationName);
        }
 
        String parentOrderId = entity.getParentOrderId();
        if (parentOrderId != null) {
            stmt.bindString(17, parentOrderId);
        }
        stmt.bindLong(18, entity.getPrivilageType());
 
        Integer weighable = entity.getWeighable();
        if (weighable != null) {
            stmt.bindLong(19, weighable);
        }
 
        Integer unitPrice = entity.getUnitPrice();
        if (unitPrice != null) {
            stmt.bindLong(20, unitPrice);
        }
 
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(21, weight);
        }
        stmt.bindLong(22, entity.getDishType());
 
        String dishGroupName = entity.getDishGroupName();
        if (dishGroupName != null) {
            stmt.bindString(23, dishGroupName);
        }
 
        String dishNo = entity.getDishNo();
        if (dishNo != null) {
            stmt.bindString(24, dishNo);
        }
        stmt.bindLong(25, entity.getDiscount());
 
        String specialId = entity.getSpecialId();
        if (specialId != null) {
            stmt.bindString(26, specialId);
        }
        stmt.bindLong(27, entity.getSpecialNum());
        stmt.bindLong(28, entity.getIsFree());
        stmt.bindLong(29, entity.getIsPackaged());
        stmt.bindLong(30, entity.getVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, the first of this entity's 30 columns. A NULL there
        // becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DishList readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order, so they depend on DishList's
        // all-fields constructor keeping that same order. Nullable columns are checked with isNull
        // first. NOT NULL columns are read directly with getInt or getLong.
        DishList entity = new DishList( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dishListId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dishName
            cursor.getInt(offset + 3), // num
            cursor.getInt(offset + 4), // dishPrice
            cursor.getInt(offset + 5), // sort
            cursor.getInt(offset + 6), // dishGroupSort
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.getInt(offset + 8), // groupType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // attrCombo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // orderDishListId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dishId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dishUnit
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // omnivorous
            cursor.getInt(offset + 14), // classificationId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // classificationName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // parentOrderId
            cursor.getInt(offset + 17), // privilageType
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // weighable
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // unitPrice
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // weight
            cursor.getInt(offset + 21), // dishType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // dishGroupName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // dishNo
            cursor.getInt(offset + 24), // discount
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // specialId
            cursor.getInt(offset + 26), // specialNum
            cursor.getInt(offset + 27), // isFree
            cursor.getInt(offset + 28), // isPackaged
            cursor.getLong(offset + 29) // version
        );
        // Returns a new instance. The three-argument readEntity below fills an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DishList entity, int offset) {
        // Overwrites all 30 fields of the given entity from the current cursor row, using the same
        // offsets as the constructor-based readEntity.
        entity.setDishListId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDishName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNum(cursor.getInt(offset + 3));
        entity.setDishPrice(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setDishGroupSort(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupType(cursor.getInt(offset + 8));
        entity.setAttrCombo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrderDishListId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDishId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDishUnit(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOmnivorous(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClassificationId(cursor.getInt(offset + 14));
        entity.setClassificationName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setParentOrderId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPrivilageType(cursor.getInt(offset + 17));
        // The isNull check keeps a SQL NULL as a null Integer instead of the number the cursor
        // would otherwise return.
        entity.setWeighable(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUnitPrice(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setWeight(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setDishType(cursor.getInt(offset + 21));
        entity.setDishGroupName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDishNo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDiscount(cursor.getInt(offset + 24));
        entity.setSpecialId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSpecialNum(cursor.getInt(offset + 26));
        entity.setIsFree(cursor.getInt(offset + 27));
        entity.setIsPackaged(cursor.getInt(offset + 28));
        // getLong matches the long version field, so large values keep their full range.
        entity.setVersion(cursor.getLong(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DishList entity, long rowId) {
        // rowId is ignored because the key is the text dishListId, which the entity already holds
        // before the insert.
        return entity.getDishListId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DishList entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getDishListId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishList entity) {
        // The entity is dereferenced without a check, so it must not be null. This returns true
        // only when dishListId is set.
        return entity.getDishListId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, so AbstractDao treats DishList entities as updatable.
        return true;
    }
    
}
