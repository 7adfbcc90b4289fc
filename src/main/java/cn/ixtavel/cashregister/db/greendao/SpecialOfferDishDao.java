/*
 * Maps SpecialOfferDish objects to the 25-column SPECIAL_OFFER_DISH table through greenDAO's
 * AbstractDao, keyed by a String id. Every column keeps one position across Properties,
 * createTable, the two bindValues overloads and the two readEntity methods: property ordinal n is
 * bind position n + 1 and cursor column offset + n. Prices, counts and flags are primitive ints
 * bound unconditionally into INTEGER NOT NULL columns. Ids, names, times and the combo strings are
 * nullable TEXT written only when non-null. With this many columns, a change made in only some of
 * those places shifts every later field.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.dish.SpecialOfferDish;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPECIAL_OFFER_DISH".
*/
public class SpecialOfferDishDao extends AbstractDao<SpecialOfferDish, String> {

    /**
     * Also spelled out inside the CREATE and DROP statements, which must stay equal to it.
     */
    public static final String TABLENAME = "SPECIAL_OFFER_DISH";

    /**
     * Properties of entity SpecialOfferDish.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key; createTable makes ID TEXT PRIMARY KEY NOT NULL, so every row needs a
         * non-null id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DishId = new Property(1, String.class, "dishId", false, "DISH_ID");
        public final static Property DishName = new Property(2, String.class, "dishName", false, "DISH_NAME");
        /**
         * OriginalPrice, PresentPrice and VipPrice are plain ints mapped to INTEGER NOT NULL, so a
         * price is never NULL in the table.
         */
        public final static Property OriginalPrice = new Property(3, int.class, "originalPrice", false, "ORIGINAL_PRICE");
        public final static Property PresentPrice = new Property(4, int.class, "presentPrice", false, "PRESENT_PRICE");
        public final static Property DishPic = new Property(5, String.class, "dishPic", false, "DISH_PIC");
        public final static Property AttrCombo = new Property(6, String.class, "attrCombo", false, "ATTR_COMBO");
        public final static Property MaxSalesNum = new Property(7, int.class, "maxSalesNum", false, "MAX_SALES_NUM");
        /**
         * IsShare, IsWeekendUse, IsHolidayUse, IsCurrentUsable, IsLimit and SoldOut are ints, not
         * booleans, so any int value can be stored in them.
         */
        public final static Property IsShare = new Property(8, int.class, "isShare", false, "IS_SHARE");
        public final static Property TimeType = new Property(9, int.class, "timeType", false, "TIME_TYPE");
        /**
         * StartTime and EndTime are kept as text, not numbers; the DAO stores whatever string the
         * entity holds.
         */
        public final static Property StartTime = new Property(10, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(11, String.class, "endTime", false, "END_TIME");
        public final static Property IsWeekendUse = new Property(12, int.class, "isWeekendUse", false, "IS_WEEKEND_USE");
        public final static Property IsHolidayUse = new Property(13, int.class, "isHolidayUse", false, "IS_HOLIDAY_USE");
        /**
         * Sort is an int column like the others; the DAO only stores it and applies no ordering
         * itself.
         */
        public final static Property Sort = new Property(14, int.class, "sort", false, "SORT");
        public final static Property DishUnit = new Property(15, String.class, "dishUnit", false, "DISH_UNIT");
        public final static Property GroupType = new Property(16, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property IsCurrentUsable = new Property(17, int.class, "isCurrentUsable", false, "IS_CURRENT_USABLE");
        public final static Property UnavailableType = new Property(18, int.class, "unavailableType", false, "UNAVAILABLE_TYPE");
        /**
         * AttrComboStr is a separate TEXT column from AttrCombo at ordinal 6; each is bound and
         * read on its own.
         */
        public final static Property AttrComboStr = new Property(19, String.class, "attrComboStr", false, "ATTR_COMBO_STR");
        public final static Property VipPrice = new Property(20, int.class, "vipPrice", false, "VIP_PRICE");
        public final static Property IsLimit = new Property(21, int.class, "isLimit", false, "IS_LIMIT");
        /**
         * SoldOut, DailySupplies and ResidualQuantity are independent int columns; nothing here
         * keeps them consistent with each other.
         */
        public final static Property SoldOut = new Property(22, int.class, "soldOut", false, "SOLD_OUT");
        public final static Property DailySupplies = new Property(23, int.class, "dailySupplies", false, "DAILY_SUPPLIES");
        /**
         * Last ordinal, 24, so residualQuantity is bind position 25 and cursor column offset + 24.
         */
        public final static Property ResidualQuantity = new Property(24, int.class, "residualQuantity", false, "RESIDUAL_QUANTITY");
    }


    public SpecialOfferDishDao(DaoConfig config) {
        super(config);
    }
    
    public SpecialOfferDishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, running this against an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Of the 25 columns, the 15 integer ones are NOT NULL and the nine text columns other than
        // ID allow NULL, matching the int and String fields of the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"SPECIAL_OFFER_DISH\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISH_ID\" TEXT," + // 1: dishId
                "\"DISH_NAME\" TEXT," + // 2: dishName
                "\"ORIGINAL_PRICE\" INTEGER NOT NULL ," + // 3: originalPrice
                "\"PRESENT_PRICE\" INTEGER NOT NULL ," + // 4: presentPrice
                "\"DISH_PIC\" TEXT," + // 5: dishPic
                "\"ATTR_COMBO\" TEXT," + // 6: attrCombo
                "\"MAX_SALES_NUM\" INTEGER NOT NULL ," + // 7: maxSalesNum
                "\"IS_SHARE\" INTEGER NOT NULL ," + // 8: isShare
                "\"TIME_TYPE\" INTEGER NOT NULL ," + // 9: timeType
                "\"START_TIME\" TEXT," + // 10: startTime
                "\"END_TIME\" TEXT," + // 11: endTime
                "\"IS_WEEKEND_USE\" INTEGER NOT NULL ," + // 12: isWeekendUse
                "\"IS_HOLIDAY_USE\" INTEGER NOT NULL ," + // 13: isHolidayUse
                "\"SORT\" INTEGER NOT NULL ," + // 14: sort
                "\"DISH_UNIT\" TEXT," + // 15: dishUnit
                "\"GROUP_TYPE\" TEXT," + // 16: groupType
                "\"IS_CURRENT_USABLE\" INTEGER NOT NULL ," + // 17: isCurrentUsable
                "\"UNAVAILABLE_TYPE\" INTEGER NOT NULL ," + // 18: unavailableType
                "\"ATTR_COMBO_STR\" TEXT," + // 19: attrComboStr
                "\"VIP_PRICE\" INTEGER NOT NULL ," + // 20: vipPrice
                "\"IS_LIMIT\" INTEGER NOT NULL ," + // 21: isLimit
                "\"SOLD_OUT\" INTEGER NOT NULL ," + // 22: soldOut
                "\"DAILY_SUPPLIES\" INTEGER NOT NULL ," + // 23: dailySupplies
                "\"RESIDUAL_QUANTITY\" INTEGER NOT NULL );"); // 24: residualQuantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the DROP fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPECIAL_OFFER_DISH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpecialOfferDish entity) {
        // The statement may have been bound for another entity before; clearing first ensures that
        // each skipped null String reaches the table as NULL.
        stmt.clearBindings();
        
        // A null id is skipped, leaving parameter 1 NULL, and the insert then breaks the NOT NULL
        // primary key.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        // dishId and dishName, like every String field here, are bound only when present.
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        // Prices are ints widened to long by bindLong; for example, a present price of 1800 is
        // bound as 1800L and read back by getInt as 1800.
        stmt.bindLong(4, entity.getOriginalPrice());
        stmt.bindLong(5, entity.getPresentPrice());
        
        // dishPic and attrCombo, at positions 6 and 7, follow the two prices; skipping either of
        // them leaves NULL because of the clear above.
        String dishPic = entity.getDishPic();
        if (dishPic != null) {
            stmt.bindString(6, dishPic);
        }
        
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(7, attrCombo);
        }
        // Three primitive ints in a row, positions 8 to 10, bound with no null check.
        stmt.bindLong(8, entity.getMaxSalesNum());
        stmt.bindLong(9, entity.getIsShare());
        stmt.bindLong(10, entity.getTimeType());
        
        // The start and end times are bound as strings at positions 11 and 12; the DAO does not
        // compare them.
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(11, startTime);
        }
        
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(12, endTime);
        }
        // Positions 13 to 15 are primitive ints again, after the two text times at 11 and 12.
        stmt.bindLong(13, entity.getIsWeekendUse());
        stmt.bindLong(14, entity.getIsHolidayUse());
        stmt.bindLong(15, entity.getSort());
        
        // dishUnit and groupType occupy positions 16 and 17; groupType is text even though the
        // flags around it are ints.
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(16, dishUnit);
        }
        
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(17, groupType);
        }
        // isCurrentUsable and unavailableType are stored as plain ints at positions 18 and 19; the
        // DAO checks no range on them.
        stmt.bindLong(18, entity.getIsCurrentUsable());
        stmt.bindLong(19, entity.getUnavailableType());
        
        // attrComboStr, at position 20, is the only text value after position 17.
        String attrComboStr = entity.getAttrComboStr();
        if (attrComboStr != null) {
            stmt.bindString(20, attrComboStr);
        }
        // The last five values, positions 21 to 25, are all primitive ints, so the statement ends
        // with no null branches.
        stmt.bindLong(21, entity.getVipPrice());
        stmt.bindLong(22, entity.getIsLimit());
        stmt.bindLong(23, entity.getSoldOut());
        stmt.bindLong(24, entity.getDailySupplies());
        stmt.bindLong(25, entity.getResidualQuantity());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpecialOfferDish entity) {
        // Repeats the DatabaseStatement overload for Android's SQLiteStatement; every position
        // must match it and the column order.
        stmt.clearBindings();
        
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        
        String dishId = entity.getDishId();
        if (dishId != null) {
            stmt.bindString(2, dishId);
        }
        
        String dishName = entity.getDishName();
        if (dishName != null) {
            stmt.bindString(3, dishName);
        }
        stmt.bindLong(4, entity.getOriginalPrice());
        stmt.bindLong(5, entity.getPresentPrice());
        
        String dishPic = entity.getDishPic();
        if (dishPic != null) {
            stmt.bindString(6, dishPic);
        }
        
        String attrCombo = entity.getAttrCombo();
        if (attrCombo != null) {
            stmt.bindString(7, attrCombo);
        }
        stmt.bindLong(8, entity.getMaxSalesNum());
        stmt.bindLong(9, entity.getIsShare());
        stmt.bindLong(10, entity.getTimeType());
        
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(11, startTime);
        }
        
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(12, endTime);
        }
        stmt.bindLong(13, entity.getIsWeekendUse());
        stmt.bindLong(14, entity.getIsHolidayUse());
        stmt.bindLong(15, entity.getSort());
        
        String dishUnit = entity.getDishUnit();
        if (dishUnit != null) {
            stmt.bindString(16, dishUnit);
        }
        
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(17, groupType);
        }
        stmt.bindLong(18, entity.getIsCurrentUsable());
        stmt.bindLong(19, entity.getUnavailableType());
        
        String attrComboStr = entity.getAttrComboStr();
        if (attrComboStr != null) {
            stmt.bindString(20, attrComboStr);
        }
        stmt.bindLong(21, entity.getVipPrice());
        stmt.bindLong(22, entity.getIsLimit());
        stmt.bindLong(23, entity.getSoldOut());
        stmt.bindLong(24, entity.getDailySupplies());
        stmt.bindLong(25, entity.getResidualQuantity());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The String key sits in the entity's first column, offset + 0; SQL NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpecialOfferDish readEntity(Cursor cursor, int offset) {
        // The 25 arguments must follow the SpecialOfferDish constructor's parameter order; with
        // offset 0, dishName comes from column 2 and residualQuantity from column 24. Integer
        // columns are read with getInt and no null check, relying on their NOT NULL declaration.
        SpecialOfferDish entity = new SpecialOfferDish( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dishId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dishName
            cursor.getInt(offset + 3), // originalPrice
            cursor.getInt(offset + 4), // presentPrice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dishPic
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // attrCombo
            cursor.getInt(offset + 7), // maxSalesNum
            cursor.getInt(offset + 8), // isShare
            cursor.getInt(offset + 9), // timeType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // startTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // endTime
            cursor.getInt(offset + 12), // isWeekendUse
            cursor.getInt(offset + 13), // isHolidayUse
            cursor.getInt(offset + 14), // sort
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dishUnit
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groupType
            cursor.getInt(offset + 17), // isCurrentUsable
            cursor.getInt(offset + 18), // unavailableType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // attrComboStr
            cursor.getInt(offset + 20), // vipPrice
            cursor.getInt(offset + 21), // isLimit
            cursor.getInt(offset + 22), // soldOut
            cursor.getInt(offset + 23), // dailySupplies
            cursor.getInt(offset + 24) // residualQuantity
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpecialOfferDish entity, int offset) {
        // Refreshes an existing instance field by field from the row, with the same offsets as the
        // constructor path, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDishId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDishName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOriginalPrice(cursor.getInt(offset + 3));
        entity.setPresentPrice(cursor.getInt(offset + 4));
        entity.setDishPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAttrCombo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMaxSalesNum(cursor.getInt(offset + 7));
        entity.setIsShare(cursor.getInt(offset + 8));
        entity.setTimeType(cursor.getInt(offset + 9));
        entity.setStartTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEndTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsWeekendUse(cursor.getInt(offset + 12));
        entity.setIsHolidayUse(cursor.getInt(offset + 13));
        entity.setSort(cursor.getInt(offset + 14));
        entity.setDishUnit(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGroupType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsCurrentUsable(cursor.getInt(offset + 17));
        entity.setUnavailableType(cursor.getInt(offset + 18));
        entity.setAttrComboStr(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVipPrice(cursor.getInt(offset + 20));
        entity.setIsLimit(cursor.getInt(offset + 21));
        entity.setSoldOut(cursor.getInt(offset + 22));
        entity.setDailySupplies(cursor.getInt(offset + 23));
        entity.setResidualQuantity(cursor.getInt(offset + 24));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpecialOfferDish entity, long rowId) {
        // The entity's String id is the key; the SQLite row id from the insert is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(SpecialOfferDish entity) {
        if(entity != null) {
            // A null entity yields null here.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpecialOfferDish entity) {
        // Dereferences entity with no null check, so a null argument throws, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
