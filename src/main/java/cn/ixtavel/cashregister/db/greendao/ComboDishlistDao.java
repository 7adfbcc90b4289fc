/*
 * greenDAO mapping between ComboDishlist objects and the COMBO_DISHLIST table, keyed by a String
 * in the ID column. bindValues writes the nine fields into statement parameters 1 to 9, and
 * readEntity reads them back from cursor columns offset to offset + 8. The order in Properties,
 * CREATE TABLE, the bind indexes and the cursor reads must all agree, or values land in the wrong
 * fields. Unlike a row-id key, the text key must already be set on the entity before insert,
 * because updateKeyAfterInsert keeps the entity's own id.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMBO_DISHLIST".
*/
public class ComboDishlistDao extends AbstractDao<ComboDishlist, String> {

    public static final String TABLENAME = "COMBO_DISHLIST";

    /**
     * Properties of entity ComboDishlist.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is text, so the database never generates it; pk true marks it as the key that
         * greenDAO uses for lookups and updates.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ComboId = new Property(1, String.class, "comboId", false, "COMBO_ID");
        public final static Property ComboDishListId = new Property(2, String.class, "comboDishListId", false, "COMBO_DISH_LIST_ID");
        public final static Property DishId = new Property(3, String.class, "dishId", false, "DISH_ID");
        public final static Property DishName = new Property(4, String.class, "dishName", false, "DISH_NAME");
        /**
         * num, sort and classificationId are primitive ints, so their columns are NOT NULL and
         * always bound; the other columns are nullable text.
         */
        public final static Property Num = new Property(5, int.class, "num", false, "NUM");
        public final static Property Sort = new Property(6, int.class, "sort", false, "SORT");
        public final static Property AttrCombo = new Property(7, String.class, "attrCombo", false, "ATTR_COMBO");
        /**
         * classificationId is an int column, while the other ids in this table are text.
         */
        public final static Property ClassificationId = new Property(8, int.class, "classificationId", false, "CLASSIFICATION_ID");
    }


    public ComboDishlistDao(DaoConfig config) {
        super(config);
    }
    
    public ComboDishlistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity with a null id fails with a
        // constraint error; with ifNotExists false, an existing table also makes the statement
        // fail.
        db.execSQL("CREATE TABLE " + constraint + "\"COMBO_DISHLIST\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMBO_ID\" TEXT," + // 1: comboId
                "\"COMBO_DISH_LIST_ID\" TEXT," + // 2: comboDishListId
                "\"DISH_ID\" TEXT," + // 3: dishId
                "\"DISH_NAME\" TEXT," + // 4: dishName
                "\"NUM\" INTEGER NOT NULL ," + // 5: num
                "\"SORT\" INTEGER NOT NULL ," + // 6: sort
                "\"ATTR_COMBO\" TEXT," + // 7: attrCombo
                "\"CLASSIFICATION_ID\" INTEGER NOT NULL );"); // 8: classificationId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMBO_DISHLIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComboDishlist entity) {
        // Clearing first matters because null strings are skipped, leaving their parameters NULL
        // rather than holding the previous entity's values.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            // A null id is skipped here, leaving parameter 1 NULL, which the NOT NULL key column
            // rejects.
            stmt.bindString(1, id);
        }
        
        String comboId = entity.getComboId();
        if (comboId != null) {
            stmt.bindString(2, comboId);
        }
        
        String comboDishListId = entity.getComboDishListId();
        if (comboDishListId != null) {
            stmt.bindString(3, comboDishListId);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(4, dishId);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(5, dishName);
        }
        // Parameters 6 and 7 are bound unconditionally, so an unset count or sort goes in as 0.
        stmt.bindLong(6, entity.getNum());
        stmt.bindLong(7, entity.getSort());
        
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(8, attrCombo);
        }
        // Parameter 9 is the last one; the statement's column count must match the nine
        // Properties.
        stmt.bindLong(9, entity.getClassificationId());
    }

    /**
     * Variant for Android's statement type; it must bind exactly like the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ComboDishlist entity) {
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String comboId = entity.getComboId();
        if (comboId != null) {
            stmt.bindString(2, comboId);
        }
        
        String comboDishListId = entity.getComboDishListId();
        if (comboDishListId != null) {
            stmt.bindString(3, comboDishListId);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(4, dishId);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(5, dishName);
        }
        stmt.bindLong(6, entity.getNum());
        stmt.bindLong(7, entity.getSort());
        
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(8, attrCombo);
        }
        stmt.bindLong(9, entity.getClassificationId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ComboDishlist readEntity(Cursor cursor, int offset) {
        // Reads by position from offset; with offset 0, column 5 is num and column 8 is
        // classificationId. Text columns that are NULL become null, while the int columns are read
        // directly with getInt.
        ComboDishlist entity = new ComboDishlist( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comboId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comboDishListId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dishId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dishName
            cursor.getInt(offset + 5), // num
            cursor.getInt(offset + 6), // sort
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attrCombo
            cursor.getInt(offset + 8) // classificationId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ComboDishlist entity, int offset) {
        // Refills an existing entity in place, field by field, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setComboId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComboDishListId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDishId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDishName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNum(cursor.getInt(offset + 5));
        entity.setSort(cursor.getInt(offset + 6));
        entity.setAttrCombo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClassificationId(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ComboDishlist entity, long rowId) {
        // Ignores the SQLite row id and returns the entity's own text id, since a TEXT primary key
        // is separate from the row id.
        return entity.getId();
    }
    
    @Override
    public String getKey(ComboDishlist entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComboDishlist entity) {
        // Calls getId on entity directly, so entity must not be null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
