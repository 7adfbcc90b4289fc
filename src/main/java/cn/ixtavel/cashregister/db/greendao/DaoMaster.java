/*
 * Builds the greenDAO schema for the local SQLite database and hands out sessions over it. Static
 * helpers create or drop one table per DAO. The constructor registers every DAO class with the
 * base master, and newSession passes the shared database and configuration map to a DaoSession. In
 * the usual path, an OpenHelper subclass opens the database file and its onCreate builds all
 * tables. A DaoMaster then wraps the opened database, and newSession yields the DAOs the app uses.
 * The same 36 DAO classes are listed in createAllTables, dropAllTables and the constructor, so
 * adding an entity means editing all three in step, as well as DaoSession.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base master and to every OpenHelper. Android compares it with the version
     * stored in the database file to choose between onCreate and an upgrade, so raising it is what
     * triggers an upgrade on devices that already have the file.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each statement gets IF NOT EXISTS, so running this on a database
        // that already has some tables only adds the missing ones. With false, an existing table
        // makes execSQL throw, and the tables after it in this list are not created.
        ClassificationIndustryDao.createTable(db, ifNotExists);
        ComboDishlistDao.createTable(db, ifNotExists);
        DeskStatisticsDao.createTable(db, ifNotExists);
        DishDao.createTable(db, ifNotExists);
        DishAttrDao.createTable(db, ifNotExists);
        DishAttrOptionDao.createTable(db, ifNotExists);
        DishGroupDao.createTable(db, ifNotExists);
        DishGroupPrivilegeDao.createTable(db, ifNotExists);
        DishListDao.createTable(db, ifNotExists);
        DishOptionPriceDao.createTable(db, ifNotExists);
        DishOrderDao.createTable(db, ifNotExists);
        DishRelationGroupDao.createTable(db, ifNotExists);
        DishSellStatisticDao.createTable(db, ifNotExists);
        DishSoldOutDao.createTable(db, ifNotExists);
        HandoverLogInfoDao.createTable(db, ifNotExists);
        HolidayAndFestivalDao.createTable(db, ifNotExists);
        LoginInfoDao.createTable(db, ifNotExists);
        LoginLogInfoDao.createTable(db, ifNotExists);
        MealOrderInfoDao.createTable(db, ifNotExists);
        OrderCouponDao.createTable(db, ifNotExists);
        OrderPaymentDao.createTable(db, ifNotExists);
        OrderStatisticDao.createTable(db, ifNotExists);
        PayStatisticDao.createTable(db, ifNotExists);
        PrintRecordInfoDao.createTable(db, ifNotExists);
        PrivilegeDao.createTable(db, ifNotExists);
        PrivilegeClassifyDao.createTable(db, ifNotExists);
        PrivilegeStatisticDao.createTable(db, ifNotExists);
        ReduceDishListDao.createTable(db, ifNotExists);
        RefundReasonStatisticDao.createTable(db, ifNotExists);
        RefundRecordDao.createTable(db, ifNotExists);
        ResourceDao.createTable(db, ifNotExists);
        ResourceCategoryDao.createTable(db, ifNotExists);
        ResourceGroupDao.createTable(db, ifNotExists);
        SettlementRecordDao.createTable(db, ifNotExists);
        SpecialOfferDishDao.createTable(db, ifNotExists);
        StatisticsTimeDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table throws and leaves every later table in
        // this list in place. Pass true when the database may be only partly built.
        ClassificationIndustryDao.dropTable(db, ifExists);
        ComboDishlistDao.dropTable(db, ifExists);
        DeskStatisticsDao.dropTable(db, ifExists);
        DishDao.dropTable(db, ifExists);
        DishAttrDao.dropTable(db, ifExists);
        DishAttrOptionDao.dropTable(db, ifExists);
        DishGroupDao.dropTable(db, ifExists);
        DishGroupPrivilegeDao.dropTable(db, ifExists);
        DishListDao.dropTable(db, ifExists);
        DishOptionPriceDao.dropTable(db, ifExists);
        DishOrderDao.dropTable(db, ifExists);
        DishRelationGroupDao.dropTable(db, ifExists);
        DishSellStatisticDao.dropTable(db, ifExists);
        DishSoldOutDao.dropTable(db, ifExists);
        HandoverLogInfoDao.dropTable(db, ifExists);
        HolidayAndFestivalDao.dropTable(db, ifExists);
        LoginInfoDao.dropTable(db, ifExists);
        LoginLogInfoDao.dropTable(db, ifExists);
        MealOrderInfoDao.dropTable(db, ifExists);
        OrderCouponDao.dropTable(db, ifExists);
        OrderPaymentDao.dropTable(db, ifExists);
        OrderStatisticDao.dropTable(db, ifExists);
        PayStatisticDao.dropTable(db, ifExists);
        PrintRecordInfoDao.dropTable(db, ifExists);
        PrivilegeDao.dropTable(db, ifExists);
        PrivilegeClassifyDao.dropTable(db, ifExists);
        PrivilegeStatisticDao.dropTable(db, ifExists);
        ReduceDishListDao.dropTable(db, ifExists);
        RefundReasonStatisticDao.dropTable(db, ifExists);
        RefundRecordDao.dropTable(db, ifExists);
        ResourceDao.dropTable(db, ifExists);
        ResourceCategoryDao.dropTable(db, ifExists);
        ResourceGroupDao.dropTable(db, ifExists);
        SettlementRecordDao.dropTable(db, ifExists);
        SpecialOfferDishDao.dropTable(db, ifExists);
        StatisticsTimeDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a raw Android SQLiteDatabase in greenDAO's StandardDatabase adapter and delegates to
     * the Database constructor, so both entry points register the same DAOs.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the daoConfigMap that registerDaoClass fills. DaoSession
        // later looks up each DAO class in that map, so a DAO left out here would make the session
        // constructor fail.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ClassificationIndustryDao.class);
        registerDaoClass(ComboDishlistDao.class);
        registerDaoClass(DeskStatisticsDao.class);
        registerDaoClass(DishDao.class);
        registerDaoClass(DishAttrDao.class);
        registerDaoClass(DishAttrOptionDao.class);
        registerDaoClass(DishGroupDao.class);
        registerDaoClass(DishGroupPrivilegeDao.class);
        registerDaoClass(DishListDao.class);
        registerDaoClass(DishOptionPriceDao.class);
        registerDaoClass(DishOrderDao.class);
        registerDaoClass(DishRelationGroupDao.class);
        registerDaoClass(DishSellStatisticDao.class);
        registerDaoClass(DishSoldOutDao.class);
        registerDaoClass(HandoverLogInfoDao.class);
        registerDaoClass(HolidayAndFestivalDao.class);
        registerDaoClass(LoginInfoDao.class);
        registerDaoClass(LoginLogInfoDao.class);
        registerDaoClass(MealOrderInfoDao.class);
        registerDaoClass(OrderCouponDao.class);
        registerDaoClass(OrderPaymentDao.class);
        registerDaoClass(OrderStatisticDao.class);
        registerDaoClass(PayStatisticDao.class);
        registerDaoClass(PrintRecordInfoDao.class);
        registerDaoClass(PrivilegeDao.class);
        registerDaoClass(PrivilegeClassifyDao.class);
        registerDaoClass(PrivilegeStatisticDao.class);
        registerDaoClass(ReduceDishListDao.class);
        registerDaoClass(RefundReasonStatisticDao.class);
        registerDaoClass(RefundRecordDao.class);
        registerDaoClass(ResourceDao.class);
        registerDaoClass(ResourceCategoryDao.class);
        registerDaoClass(ResourceGroupDao.class);
        registerDaoClass(SettlementRecordDao.class);
        registerDaoClass(SpecialOfferDishDao.class);
        registerDaoClass(StatisticsTimeDao.class);
    }

    /**
     * Uses the Session identity scope, so within one session, loading the same key twice through
     * one DAO returns the same cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the scope, for example IdentityScopeType.None to build a fresh object
     * on every load. The master's configs are handed over, and DaoSession clones them, so two
     * sessions never share a cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Opens the named database file at SCHEMA_VERSION with the default cursor factory.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the two-argument form, but lets the caller supply the CursorFactory used for
         * query cursors.
         */
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs only when the database file has no schema yet. Passing false leaves IF NOT EXISTS
         * out of every CREATE TABLE.
         */
        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

}
