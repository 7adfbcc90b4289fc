/*
 * Stores Dish objects in the t_dish table through greenDAO's AbstractDao, with dishId as the
 * String primary key. The table has twenty columns, and the Property ordinals, createTable, both
 * bindValues overloads and both readEntity methods all use the same order: bind indexes run from 1
 * to 20 and cursor offsets from 0 to 19. Text fields are nullable and bound only when set, while
 * every int field is a NOT NULL column that is bound and read unconditionally. Adding or moving a
 * column therefore means updating all five places in step, or values land in the wrong fields.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.Dish;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dish".
*/
public class DishDao extends AbstractDao<Dish, String> {

    /**
     * Kept equal to the quoted name in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "t_dish";

    /**
     * Properties of entity Dish.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is dishId, not a field named id. Ordinal 0 and the true flag make it the primary
         * key and the first column readKey reads.
         */
        public final static Property DishId = new Property(0, String.class, "dishId", true, "DISH_ID");
        public final static Property DishNo = new Property(1, String.class, "dishNo", false, "DISH_NO");
        public final static Property DishName = new Property(2, String.class, "dishName", false, "DISH_NAME");
        public final static Property DishInfo = new Property(3, String.class, "dishInfo", false, "DISH_INFO");
        public final static Property Price = new Property(4, int.class, "price", false, "PRICE");
        public final static Property DishPic = new Property(5, String.class, "dishPic", false, "DISH_PIC");
        /**
         * IsSale is held as text, unlike int fields such as SoldOut and HasAttr, so query
         * conditions on it take String values.
         */
        public final static Property IsSale = new Property(6, String.class, "isSale", false, "IS_SALE");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Sort = new Property(9, int.class, "sort", false, "SORT");
        /**
         * ParentDishId is an ordinary nullable text column; createTable declares no foreign key
         * for it.
         */
        public final static Property ParentDishId = new Property(10, String.class, "parentDishId", false, "PARENT_DISH_ID");
        public final static Property DishUnit = new Property(11, String.class, "dishUnit", false, "DISH_UNIT");
        public final static Property HasAttr = new Property(12, int.class, "hasAttr", false, "HAS_ATTR");
        public final static Property SoldOut = new Property(13, int.class, "soldOut", false, "SOLD_OUT");
        public final static Property DishType = new Property(14, int.class, "dishType", false, "DISH_TYPE");
        /**
         * Omnivorous is a nullable text column, bound only when non-null.
         */
        public final static Property Omnivorous = new Property(15, String.class, "omnivorous", false, "OMNIVOROUS");
        public final static Property ClassificationId = new Property(16, int.class, "classificationId", false, "CLASSIFICATION_ID");
        public final static Property Source = new Property(17, String.class, "source", false, "SOURCE");
        public final static Property Weighable = new Property(18, int.class, "weighable", false, "WEIGHABLE");
        /**
         * VipPrice, ordinal 19, is the last column: it is bound at index 20 and read from offset +
         * 19.
         */
        public final static Property VipPrice = new Property(19, int.class, "vipPrice", false, "VIP_PRICE");
    }


    public DishDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao along with the config.
     */
    public DishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips the statement when t_dish already exists; with
        // false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The eight int fields are declared NOT NULL and the eleven other text columns are
        // nullable; only DISH_ID carries PRIMARY KEY NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dish\" (" + //
                "\"DISH_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: dishId
                "\"DISH_NO\" TEXT," + // 1: dishNo
                "\"DISH_NAME\" TEXT," + // 2: dishName
                "\"DISH_INFO\" TEXT," + // 3: dishInfo
                "\"PRICE\" INTEGER NOT NULL ," + // 4: price
                "\"DISH_PIC\" TEXT," + // 5: dishPic
                "\"IS_SALE\" TEXT," + // 6: isSale
                "\"CREATE_TIME\" TEXT," + // 7: createTime
                "\"UPDATE_TIME\" TEXT," + // 8: updateTime
                "\"SORT\" INTEGER NOT NULL ," + // 9: sort
                "\"PARENT_DISH_ID\" TEXT," + // 10: parentDishId
                "\"DISH_UNIT\" TEXT," + // 11: dishUnit
                "\"HAS_ATTR\" INTEGER NOT NULL ," + // 12: hasAttr
                "\"SOLD_OUT\" INTEGER NOT NULL ," + // 13: soldOut
                "\"DISH_TYPE\" INTEGER NOT NULL ," + // 14: dishType
                "\"OMNIVOROUS\" TEXT," + // 15: omnivorous
                "\"CLASSIFICATION_ID\" INTEGER NOT NULL ," + // 16: classificationId
                "\"SOURCE\" TEXT," + // 17: source
                "\"WEIGHABLE\" INTEGER NOT NULL ," + // 18: weighable
                "\"VIP_PRICE\" INTEGER NOT NULL );"); // 19: vipPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; with true, it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dish\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Dish entity) {
        // clearBindings first sets all twenty parameters to NULL, so each text field skipped below
        // because it is null ends up NULL rather than keeping a value from an earlier bind.
        stmt.clearBindings();
        
        // dishId must be set before an insert: a null leaves index 1 NULL, which the NOT NULL
        // primary key refuses.
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(1, dishId);
        }
        
        String dishNo = entity.getDishNo();
        if (dishNo != null) {
            stmt.bindString(2, dishNo);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        
        String dishInfo = entity.getDishInfo();
        if (dishInfo != null) {
            stmt.bindString(4, dishInfo);
        }
        // price is an int widened to long by bindLong; int fields need no null check.
        stmt.bindLong(5, entity.getPrice());
        
        String dishPic = entity.getDishPic();
        if (dishPic != null) {
            stmt.bindString(6, dishPic);
        }
        
        String isSale = entity.getIsSale();
        if (isSale != null) {
            stmt.bindString(7, isSale);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
        
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
        // sort lands at index 10, one past its ordinal 9.
        stmt.bindLong(10, entity.getSort());
        
        String parentDishId = entity.getParentDishId();
        if (parentDishId != null) {
            stmt.bindString(11, parentDishId);
        }
        
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(12, dishUnit);
        }
        // Three consecutive int columns, indexes 13 to 15, are bound without checks.
        stmt.bindLong(13, entity.getHasAttr());
        stmt.bindLong(14, entity.getSoldOut());
        stmt.bindLong(15, entity.getDishType());
        
        String omnivorous = entity.getOmnivorous();
        if (omnivorous != null) {
            stmt.bindString(16, omnivorous);
        }
        // classificationId is stored as an INTEGER, unlike the text ids dishId and parentDishId,
        // and is bound at index 17.
        stmt.bindLong(17, entity.getClassificationId());
        
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(18, source);
        }
        stmt.bindLong(19, entity.getWeighable());
        stmt.bindLong(20, entity.getVipPrice());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Dish entity) {
        // Binds the same twenty values on Android's SQLiteStatement; keep this overload identical
        // to the DatabaseStatement one.
        stmt.clearBindings();
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(1, dishId);
        }
        
        String dishNo = entity.getDishNo();
        if (dishNo != null) {
            stmt.bindString(2, dishNo);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        
        String dishInfo = entity.getDishInfo();
        if (dishInfo != null) {
            stmt.bindString(4, dishInfo);
        }
        stmt.bindLong(5, entity.getPrice());
        
        String dishPic = entity.getDishPic();
        if (dishPic != null) {
            stmt.bindString(6, dishPic);
        }
        
        String isSale = entity.getIsSale();
        if (isSale != null) {
            stmt.bindString(7, isSale);
        }
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
        
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(9, updateTime);
        }
        stmt.bindLong(10, entity.getSort());
        
        String parentDishId = entity.getParentDishId();
        if (parentDishId != null) {
            stmt.bindString(11, parentDishId);
        }
        
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(12, dishUnit);
        }
        stmt.bindLong(13, entity.getHasAttr());
        stmt.bindLong(14, entity.getSoldOut());
        stmt.bindLong(15, entity.getDishType());
        
        String omnivorous = entity.getOmnivorous();
        if (omnivorous != null) {
            stmt.bindString(16, omnivorous);
        }
        stmt.bindLong(17, entity.getClassificationId());
        
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(18, source);
        }
        stmt.bindLong(19, entity.getWeighable());
        // Index 20 is the last parameter, so the statement must have exactly twenty placeholders.
        stmt.bindLong(20, entity.getVipPrice());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads dishId from the first of this entity's columns; offset shifts every index when the
        // row holds other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Dish readEntity(Cursor cursor, int offset) {
        // Builds the Dish through its twenty-argument constructor in column order. A NULL text
        // column becomes null, and ints are read without an isNull check because the schema
        // forbids NULL there. For example, with offset 0, price comes from column 4 and vipPrice
        // from column 19.
        Dish entity = new Dish( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // dishId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dishName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dishInfo
            cursor.getInt(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dishPic
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isSale
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updateTime
            cursor.getInt(offset + 9), // sort
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // parentDishId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dishUnit
            cursor.getInt(offset + 12), // hasAttr
            cursor.getInt(offset + 13), // soldOut
            cursor.getInt(offset + 14), // dishType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // omnivorous
            cursor.getInt(offset + 16), // classificationId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // source
            cursor.getInt(offset + 18), // weighable
            cursor.getInt(offset + 19) // vipPrice
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Dish entity, int offset) {
        // Uses the same mapping as the constructor form, but writes through setters into an
        // existing Dish, so every field is overwritten.
        entity.setDishId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDishName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDishInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.getInt(offset + 4));
        entity.setDishPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsSale(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSort(cursor.getInt(offset + 9));
        entity.setParentDishId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDishUnit(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHasAttr(cursor.getInt(offset + 12));
        entity.setSoldOut(cursor.getInt(offset + 13));
        entity.setDishType(cursor.getInt(offset + 14));
        entity.setOmnivorous(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setClassificationId(cursor.getInt(offset + 16));
        entity.setSource(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWeighable(cursor.getInt(offset + 18));
        // This is the last setter, so the row must have at least offset + 20 columns.
        entity.setVipPrice(cursor.getInt(offset + 19));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Dish entity, long rowId) {
        // Returns the dishId the caller set; rowId is unused because the key is text.
        return entity.getDishId();
    }
    
    @Override
    public String getKey(Dish entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getDishId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Dish entity) {
        // Requires a non-null entity, and returns true once dishId is set.
        return entity.getDishId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to refresh a loaded Dish in place through the setter-based
        // readEntity.
        return true;
    }
    
}
