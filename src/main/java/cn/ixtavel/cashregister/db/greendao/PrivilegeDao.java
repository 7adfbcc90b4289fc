/*
 * Maps Privilege objects to the fifteen-column PRIVILEGE table for greenDAO, which drives these
 * methods from its AbstractDao base. createTable defines the columns and Properties names them
 * with ordinals. bindValues copies an entity into a statement at index ordinal plus one, and
 * readEntity reads it back at offset plus ordinal. All of these use one column order, so adding or
 * moving a column means editing each of them, including both bindValues overloads. The key is a
 * String id that the entity must carry before insert.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.privilege.Privilege;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PrivilegeDao extends AbstractDao<Privilege, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "PRIVILEGE";

    /**
     * Properties of entity Privilege.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, key flag and column name, and Id
         * is the only key. Five properties are Strings, Id among them, and the other ten are Java
         * ints.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PrivilegeName = new Property(1, String.class, "privilegeName", false, "PRIVILEGE_NAME");
        public final static Property PrivilegeType = new Property(2, int.class, "privilegeType", false, "PRIVILEGE_TYPE");
        public final static Property IsMember = new Property(3, int.class, "isMember", false, "IS_MEMBER");
        public final static Property DiscountType = new Property(4, int.class, "discountType", false, "DISCOUNT_TYPE");
        public final static Property PrivilegeCondition = new Property(5, int.class, "privilegeCondition", false, "PRIVILEGE_CONDITION");
        public final static Property Discount = new Property(6, int.class, "discount", false, "DISCOUNT");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property TimeType = new Property(8, int.class, "timeType", false, "TIME_TYPE");
        /**
         * The start and end times are held as plain TEXT, and this DAO stores and returns them
         * without parsing them.
         */
        public final static Property AvailableStartTime = new Property(9, String.class, "availableStartTime", false, "AVAILABLE_START_TIME");
        public final static Property AvailableEndTime = new Property(10, String.class, "availableEndTime", false, "AVAILABLE_END_TIME");
        public final static Property IsWeekendUse = new Property(11, int.class, "isWeekendUse", false, "IS_WEEKEND_USE");
        public final static Property IsHolidayUse = new Property(12, int.class, "isHolidayUse", false, "IS_HOLIDAY_USE");
        public final static Property IsShare = new Property(13, int.class, "isShare", false, "IS_SHARE");
        public final static Property MemberLevelId = new Property(14, String.class, "memberLevelId", false, "MEMBER_LEVEL_ID");
    }


    public PrivilegeDao(DaoConfig config) {
        super(config);
    }

    public PrivilegeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the IF NOT EXISTS prefix, SQLite raises an error when PRIVILEGE already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The ten int fields map to INTEGER NOT NULL columns. PRIVILEGE_NAME, the two time columns
        // and MEMBER_LEVEL_ID are nullable TEXT, while the TEXT key ID is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVILEGE\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PRIVILEGE_NAME\" TEXT," + // 1: privilegeName
                "\"PRIVILEGE_TYPE\" INTEGER NOT NULL ," + // 2: privilegeType
                "\"IS_MEMBER\" INTEGER NOT NULL ," + // 3: isMember
                "\"DISCOUNT_TYPE\" INTEGER NOT NULL ," + // 4: discountType
                "\"PRIVILEGE_CONDITION\" INTEGER NOT NULL ," + // 5: privilegeCondition
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 6: discount
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"TIME_TYPE\" INTEGER NOT NULL ," + // 8: timeType
                "\"AVAILABLE_START_TIME\" TEXT," + // 9: availableStartTime
                "\"AVAILABLE_END_TIME\" TEXT," + // 10: availableEndTime
                "\"IS_WEEKEND_USE\" INTEGER NOT NULL ," + // 11: isWeekendUse
                "\"IS_HOLIDAY_USE\" INTEGER NOT NULL ," + // 12: isHolidayUse
                "\"IS_SHARE\" INTEGER NOT NULL ," + // 13: isShare
                "\"MEMBER_LEVEL_ID\" TEXT);"); // 14: memberLevelId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVILEGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Privilege entity) {
        // Clearing first makes every parameter skipped below NULL instead of a value bound for an
        // earlier entity.
        stmt.clearBindings();
 
        // A null id is left unbound and so becomes NULL, which the NOT NULL key column refuses on
        // insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String privilegeName = entity.getPrivilegeName();
        if (privilegeName != null) {
            stmt.bindString(2, privilegeName);
        }
        // The int fields are bound with no null check at their ordinal plus one; for example,
        // discount at ordinal 6 goes to index 7.
        stmt.bindLong(3, entity.getPrivilegeType());
        stmt.bindLong(4, entity.getIsMember());
        stmt.bindLong(5, entity.getDiscountType());
        stmt.bindLong(6, entity.getPrivilegeCondition());
        stmt.bindLong(7, entity.getDiscount());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getTimeType());
 
        // A null time string is skipped and therefore stored as NULL.
        String availableStartTime = entity.getAvailableStartTime();
        if (availableStartTime != null) {
            stmt.bindString(10, availableStartTime);
        }
 
        String availableEndTime = entity.getAvailableEndTime();
        if (availableEndTime != null) {
            stmt.bindString(11, availableEndTime);
        }
        stmt.bindLong(12, entity.getIsWeekendUse());
        stmt.bindLong(13, entity.getIsHolidayUse());
        stmt.bindLong(14, entity.getIsShare());
 
        // The last parameter, index 15, matches MEMBER_LEVEL_ID, the fifteenth column in
        // createTable.
        String memberLevelId = entity.getMemberLevelId();
        if (memberLevelId != null) {
            stmt.bindString(15, memberLevelId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement, so the two
     * must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Privilege entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String privilegeName = entity.getPrivilegeName();
        if (privilegeName != null) {
            stmt.bindString(2, privilegeName);
        }
        stmt.bindLong(3, entity.getPrivilegeType());
        stmt.bindLong(4, entity.getIsMember());
        stmt.bindLong(5, entity.getDiscountType());
        stmt.bindLong(6, entity.getPrivilegeCondition());
        stmt.bindLong(7, entity.getDiscount());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getTimeType());
 
        String availableStartTime = entity.getAvailableStartTime();
        if (availableStartTime != null) {
            stmt.bindString(10, availableStartTime);
        }
 
        String availableEndTime = entity.getAvailableEndTime();
        if (availableEndTime != null) {
            stmt.bindString(11, availableEndTime);
        }
        stmt.bindLong(12, entity.getIsWeekendUse());
        stmt.bindLong(13, entity.getIsHolidayUse());
        stmt.bindLong(14, entity.getIsShare());
 
        String memberLevelId = entity.getMemberLevelId();
        if (memberLevelId != null) {
            stmt.bindString(15, memberLevelId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset, and NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Privilege readEntity(Cursor cursor, int offset) {
        // Reads the fifteen columns at offset plus ordinal, so memberLevelId comes from column 14
        // when offset is 0 and from column 29 when offset is 15. String columns go through isNull
        // so that NULL stays null, and int columns are read directly.
        Privilege entity = new Privilege(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // privilegeName
            cursor.getInt(offset + 2), // privilegeType
            cursor.getInt(offset + 3), // isMember
            cursor.getInt(offset + 4), // discountType
            cursor.getInt(offset + 5), // privilegeCondition
            cursor.getInt(offset + 6), // discount
            cursor.getInt(offset + 7), // status
            cursor.getInt(offset + 8), // timeType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // availableStartTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // availableEndTime
            cursor.getInt(offset + 11), // isWeekendUse
            cursor.getInt(offset + 12), // isHolidayUse
            cursor.getInt(offset + 13), // isShare
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // memberLevelId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Privilege entity, int offset) {
        // Overwrites every field of the given entity, id included, using the same column positions
        // as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPrivilegeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrivilegeType(cursor.getInt(offset + 2));
        entity.setIsMember(cursor.getInt(offset + 3));
        entity.setDiscountType(cursor.getInt(offset + 4));
        entity.setPrivilegeCondition(cursor.getInt(offset + 5));
        entity.setDiscount(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setTimeType(cursor.getInt(offset + 8));
        entity.setAvailableStartTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvailableEndTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsWeekendUse(cursor.getInt(offset + 11));
        entity.setIsHolidayUse(cursor.getInt(offset + 12));
        entity.setIsShare(cursor.getInt(offset + 13));
        entity.setMemberLevelId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Privilege entity, long rowId) {
        // The rowId is not used, because the key is the text id the entity already holds.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Privilege entity) {
        // Returns null for a null entity, whereas hasKey calls getId directly and needs a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
     }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Privilege entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // A constant answer for every Privilege, telling the AbstractDao base that these entities
        // may be updated.
        return true;
    }
    
}
