/*
 * Gives one session its own set of DAOs over the shared database. The constructor copies each
 * DAO's configuration from the map DaoMaster filled, attaches an identity scope of the requested
 * type to each copy, builds the DAO on that copy and registers it under its entity class. Callers
 * then reach entities either through the typed getters or through the generic methods of the base
 * session, which find the DAO by entity class. The identity scopes live in the copied configs, so
 * every cache belongs to a single session, and clear empties them all at once. Each entity type
 * appears in parallel lists (config field, DAO field, constructor steps, registration, clear and
 * getter), which must stay aligned.
 */
package cn.ixtavel.cashregister.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.entry.dish.ClassificationIndustry;
import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishAttr;
import cn.ixtavel.cashregister.db.entry.dish.DishAttrOption;
import cn.ixtavel.cashregister.db.entry.dish.DishGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishOptionPrice;
import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.entry.dish.SpecialOfferDish;
import cn.ixtavel.cashregister.db.entry.ent.HolidayAndFestival;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.entry.privilege.DishGroupPrivilege;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.entry.privilege.PrivilegeClassify;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceCategory;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.entry.statistics.DeskStatistics;
import cn.ixtavel.cashregister.db.entry.statistics.DishSellStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.OrderStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.PayStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.PrivilegeStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.RefundReasonStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.SettlementRecord;
import cn.ixtavel.cashregister.db.entry.statistics.StatisticsTime;
import cn.ixtavel.cashregister.db.entry.user.HandoverLogInfo;
import cn.ixtavel.cashregister.db.entry.user.LoginInfo;
import cn.ixtavel.cashregister.db.entry.user.LoginLogInfo;
import cn.ixtavel.cashregister.db.entry.user.MealOrderInfo;

/**
 * One DAO of each entity, sharing the session's identity scope.
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's DaoConfig objects. Each holds the table metadata plus
     * this session's identity scope. clear works on these fields, not on the DAOs, because the
     * cache lives in the config.
     */
    private final DaoConfig classificationIndustryDaoConfig;
    private final DaoConfig comboDishlistDaoConfig;
    private final DaoConfig deskStatisticsDaoConfig;
    private final DaoConfig dishDaoConfig;
    private final DaoConfig dishAttrDaoConfig;
    private final DaoConfig dishAttrOptionDaoConfig;
    private final DaoConfig dishGroupDaoConfig;
    private final DaoConfig dishGroupPrivilegeDaoConfig;
    private final DaoConfig dishListDaoConfig;
    private final DaoConfig dishOptionPriceDaoConfig;
    private final DaoConfig dishOrderDaoConfig;
    private final DaoConfig dishRelationGroupDaoConfig;
    private final DaoConfig dishSellStatisticDaoConfig;
    private final DaoConfig dishSoldOutDaoConfig;
    private final DaoConfig handoverLogInfoDaoConfig;
    private final DaoConfig holidayAndFestivalDaoConfig;
    private final DaoConfig loginInfoDaoConfig;
    private final DaoConfig loginLogInfoDaoConfig;
    private final DaoConfig mealOrderInfoDaoConfig;
    private final DaoConfig orderCouponDaoConfig;
    private final DaoConfig orderPaymentDaoConfig;
    private final DaoConfig orderStatisticDaoConfig;
    private final DaoConfig payStatisticDaoConfig;
    private final DaoConfig printRecordInfoDaoConfig;
    private final DaoConfig privilegeDaoConfig;
    private final DaoConfig privilegeClassifyDaoConfig;
    private final DaoConfig privilegeStatisticDaoConfig;
    private final DaoConfig reduceDishListDaoConfig;
    private final DaoConfig refundReasonStatisticDaoConfig;
    private final DaoConfig refundRecordDaoConfig;
    private final DaoConfig resourceDaoConfig;
    private final DaoConfig resourceCategoryDaoConfig;
    private final DaoConfig resourceGroupDaoConfig;
    private final DaoConfig settlementRecordDaoConfig;
    private final DaoConfig specialOfferDishDaoConfig;
    private final DaoConfig statisticsTimeDaoConfig;

    /**
     * One DAO per entity, built once in the constructor and final, so each getter returns the same
     * instance for the life of the session.
     */
    private final ClassificationIndustryDao classificationIndustryDao;
    private final ComboDishlistDao comboDishlistDao;
    private final DeskStatisticsDao deskStatisticsDao;
    private final DishDao dishDao;
    private final DishAttrDao dishAttrDao;
    private final DishAttrOptionDao dishAttrOptionDao;
    private final DishGroupDao dishGroupDao;
    private final DishGroupPrivilegeDao dishGroupPrivilegeDao;
    private final DishListDao dishListDao;
    private final DishOptionPriceDao dishOptionPriceDao;
    private final DishOrderDao dishOrderDao;
    private final DishRelationGroupDao dishRelationGroupDao;
    private final DishSellStatisticDao dishSellStatisticDao;
    private final DishSoldOutDao dishSoldOutDao;
    private final HandoverLogInfoDao handoverLogInfoDao;
    private final HolidayAndFestivalDao holidayAndFestivalDao;
    private final LoginInfoDao loginInfoDao;
    private final LoginLogInfoDao loginLogInfoDao;
    private final MealOrderInfoDao mealOrderInfoDao;
    private final OrderCouponDao orderCouponDao;
    private final OrderPaymentDao orderPaymentDao;
    private final OrderStatisticDao orderStatisticDao;
    private final PayStatisticDao payStatisticDao;
    private final PrintRecordInfoDao printRecordInfoDao;
    private final PrivilegeDao privilegeDao;
    private final PrivilegeClassifyDao privilegeClassifyDao;
    private final PrivilegeStatisticDao privilegeStatisticDao;
    private final ReduceDishListDao reduceDishListDao;
    private final RefundReasonStatisticDao refundReasonStatisticDao;
    private final RefundRecordDao refundRecordDao;
    private final ResourceDao resourceDao;
    private final ResourceCategoryDao resourceCategoryDao;
    private final ResourceGroupDao resourceGroupDao;
    private final SettlementRecordDao settlementRecordDao;
    private final SpecialOfferDishDao specialOfferDishDao;
    private final StatisticsTimeDao statisticsTimeDao;

    /**
     * Expects daoConfigMap to hold an entry for every DAO class used below, as the DaoMaster
     * constructor registers them. A missing key makes get return null, and the clone that follows
     * throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database handle and the entity-to-DAO map that registerDao
        // fills further down.
        super(db);

        // Cloning leaves the master's config untouched, so the scope created on the next line
        // belongs to this session only. Initializing the shared config instead would make every
        // session from the same master share one entity cache.
        classificationIndustryDaoConfig = daoConfigMap.get(ClassificationIndustryDao.class).clone();
        // For IdentityScopeType.Session this creates the cache of loaded entities. For None the
        // config gets no scope, and every load builds a new object. For example, with Session,
        // loading the Dish with key 5 twice here returns one object, while a second session
        // loading key 5 gets a different object.
        classificationIndustryDaoConfig.initIdentityScope(type);

        // Each remaining entity repeats the same two steps, clone and then initIdentityScope with
        // the same type, so every DAO of one session follows one caching policy.
        comboDishlistDaoConfig = daoConfigMap.get(ComboDishlistDao.class).clone();
        comboDishlistDaoConfig.initIdentityScope(type);

        deskStatisticsDaoConfig = daoConfigMap.get(DeskStatisticsDao.class).clone();
        deskStatisticsDaoConfig.initIdentityScope(type);

        dishDaoConfig = daoConfigMap.get(DishDao.class).clone();
        dishDaoConfig.initIdentityScope(type);

        dishAttrDaoConfig = daoConfigMap.get(DishAttrDao.class).clone();
        dishAttrDaoConfig.initIdentityScope(type);

        dishAttrOptionDaoConfig = daoConfigMap.get(DishAttrOptionDao.class).clone();
        dishAttrOptionDaoConfig.initIdentityScope(type);

        dishGroupDaoConfig = daoConfigMap.get(DishGroupDao.class).clone();
        dishGroupDaoConfig.initIdentityScope(type);

        dishGroupPrivilegeDaoConfig = daoConfigMap.get(DishGroupPrivilegeDao.class).clone();
        dishGroupPrivilegeDaoConfig.initIdentityScope(type);

        dishListDaoConfig = daoConfigMap.get(DishListDao.class).clone();
        dishListDaoConfig.initIdentityScope(type);

        dishOptionPriceDaoConfig = daoConfigMap.get(DishOptionPriceDao.class).clone();
        dishOptionPriceDaoConfig.initIdentityScope(type);

        dishOrderDaoConfig = daoConfigMap.get(DishOrderDao.class).clone();
        dishOrderDaoConfig.initIdentityScope(type);

        dishRelationGroupDaoConfig = daoConfigMap.get(DishRelationGroupDao.class).clone();
        dishRelationGroupDaoConfig.initIdentityScope(type);

        dishSellStatisticDaoConfig = daoConfigMap.get(DishSellStatisticDao.class).clone();
        dishSellStatisticDaoConfig.initIdentityScope(type);

        dishSoldOutDaoConfig = daoConfigMap.get(DishSoldOutDao.class).clone();
        dishSoldOutDaoConfig.initIdentityScope(type);

        handoverLogInfoDaoConfig = daoConfigMap.get(HandoverLogInfoDao.class).clone();
        handoverLogInfoDaoConfig.initIdentityScope(type);

        holidayAndFestivalDaoConfig = daoConfigMap.get(HolidayAndFestivalDao.class).clone();
        holidayAndFestivalDaoConfig.initIdentityScope(type);

        loginInfoDaoConfig = daoConfigMap.get(LoginInfoDao.class).clone();
        loginInfoDaoConfig.initIdentityScope(type);

        loginLogInfoDaoConfig = daoConfigMap.get(LoginLogInfoDao.class).clone();
        loginLogInfoDaoConfig.initIdentityScope(type);

        mealOrderInfoDaoConfig = daoConfigMap.get(MealOrderInfoDao.class).clone();
        mealOrderInfoDaoConfig.initIdentityScope(type);

        orderCouponDaoConfig = daoConfigMap.get(OrderCouponDao.class).clone();
        orderCouponDaoConfig.initIdentityScope(type);

        orderPaymentDaoConfig = daoConfigMap.get(OrderPaymentDao.class).clone();
        orderPaymentDaoConfig.initIdentityScope(type);

        orderStatisticDaoConfig = daoConfigMap.get(OrderStatisticDao.class).clone();
        orderStatisticDaoConfig.initIdentityScope(type);

        payStatisticDaoConfig = daoConfigMap.get(PayStatisticDao.class).clone();
        payStatisticDaoConfig.initIdentityScope(type);

        // Configured the same way as the others, although its entity class, PrintRecordInfo, is
        // imported from the bean package rather than db.entry; the config itself comes from the
        // map keyed by PrintRecordInfoDao.
        printRecordInfoDaoConfig = daoConfigMap.get(PrintRecordInfoDao.class).clone();
        printRecordInfoDaoConfig.initIdentityScope(type);

        privilegeDaoConfig = daoConfigMap.get(PrivilegeDao.class).clone();
        privilegeDaoConfig.initIdentityScope(type);

        privilegeClassifyDaoConfig = daoConfigMap.get(PrivilegeClassifyDao.class).clone();
        privilegeClassifyDaoConfig.initIdentityScope(type);

        privilegeStatisticDaoConfig = daoConfigMap.get(PrivilegeStatisticDao.class).clone();
        privilegeStatisticDaoConfig.initIdentityScope(type);

        reduceDishListDaoConfig = daoConfigMap.get(ReduceDishListDao.class).clone();
        reduceDishListDaoConfig.initIdentityScope(type);

        refundReasonStatisticDaoConfig = daoConfigMap.get(RefundReasonStatisticDao.class).clone();
        refundReasonStatisticDaoConfig.initIdentityScope(type);

        refundRecordDaoConfig = daoConfigMap.get(RefundRecordDao.class).clone();
        refundRecordDaoConfig.initIdentityScope(type);

        resourceDaoConfig = daoConfigMap.get(ResourceDao.class).clone();
        resourceDaoConfig.initIdentityScope(type);

        resourceCategoryDaoConfig = daoConfigMap.get(ResourceCategoryDao.class).clone();
        resourceCategoryDaoConfig.initIdentityScope(type);

        resourceGroupDaoConfig = daoConfigMap.get(ResourceGroupDao.class).clone();
        resourceGroupDaoConfig.initIdentityScope(type);

        settlementRecordDaoConfig = daoConfigMap.get(SettlementRecordDao.class).clone();
        settlementRecordDaoConfig.initIdentityScope(type);

        specialOfferDishDaoConfig = daoConfigMap.get(SpecialOfferDishDao.class).clone();
        specialOfferDishDaoConfig.initIdentityScope(type);

        statisticsTimeDaoConfig = daoConfigMap.get(StatisticsTimeDao.class).clone();
        statisticsTimeDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its
        // identity scope from the config it receives at construction. Building one earlier would
        // leave it holding the state from before initIdentityScope. Passing this ties the DAO to
        // this session.
        classificationIndustryDao = new ClassificationIndustryDao(classificationIndustryDaoConfig, this);
        comboDishlistDao = new ComboDishlistDao(comboDishlistDaoConfig, this);
        deskStatisticsDao = new DeskStatisticsDao(deskStatisticsDaoConfig, this);
        dishDao = new DishDao(dishDaoConfig, this);
        dishAttrDao = new DishAttrDao(dishAttrDaoConfig, this);
        dishAttrOptionDao = new DishAttrOptionDao(dishAttrOptionDaoConfig, this);
        dishGroupDao = new DishGroupDao(dishGroupDaoConfig, this);
        dishGroupPrivilegeDao = new DishGroupPrivilegeDao(dishGroupPrivilegeDaoConfig, this);
        dishListDao = new DishListDao(dishListDaoConfig, this);
        dishOptionPriceDao = new DishOptionPriceDao(dishOptionPriceDaoConfig, this);
        dishOrderDao = new DishOrderDao(dishOrderDaoConfig, this);
        dishRelationGroupDao = new DishRelationGroupDao(dishRelationGroupDaoConfig, this);
        dishSellStatisticDao = new DishSellStatisticDao(dishSellStatisticDaoConfig, this);
        dishSoldOutDao = new DishSoldOutDao(dishSoldOutDaoConfig, this);
        handoverLogInfoDao = new HandoverLogInfoDao(handoverLogInfoDaoConfig, this);
        holidayAndFestivalDao = new HolidayAndFestivalDao(holidayAndFestivalDaoConfig, this);
        loginInfoDao = new LoginInfoDao(loginInfoDaoConfig, this);
        loginLogInfoDao = new LoginLogInfoDao(loginLogInfoDaoConfig, this);
        mealOrderInfoDao = new MealOrderInfoDao(mealOrderInfoDaoConfig, this);
        orderCouponDao = new OrderCouponDao(orderCouponDaoConfig, this);
        orderPaymentDao = new OrderPaymentDao(orderPaymentDaoConfig, this);
        orderStatisticDao = new OrderStatisticDao(orderStatisticDaoConfig, this);
        payStatisticDao = new PayStatisticDao(payStatisticDaoConfig, this);
        printRecordInfoDao = new PrintRecordInfoDao(printRecordInfoDaoConfig, this);
        privilegeDao = new PrivilegeDao(privilegeDaoConfig, this);
        privilegeClassifyDao = new PrivilegeClassifyDao(privilegeClassifyDaoConfig, this);
        privilegeStatisticDao = new PrivilegeStatisticDao(privilegeStatisticDaoConfig, this);
        reduceDishListDao = new ReduceDishListDao(reduceDishListDaoConfig, this);
        refundReasonStatisticDao = new RefundReasonStatisticDao(refundReasonStatisticDaoConfig, this);
        refundRecordDao = new RefundRecordDao(refundRecordDaoConfig, this);
        resourceDao = new ResourceDao(resourceDaoConfig, this);
        resourceCategoryDao = new ResourceCategoryDao(resourceCategoryDaoConfig, this);
        resourceGroupDao = new ResourceGroupDao(resourceGroupDaoConfig, this);
        settlementRecordDao = new SettlementRecordDao(settlementRecordDaoConfig, this);
        specialOfferDishDao = new SpecialOfferDishDao(specialOfferDishDaoConfig, this);
        statisticsTimeDao = new StatisticsTimeDao(statisticsTimeDaoConfig, this);

        // Maps each entity class to its DAO in the base session. This is how generic calls that
        // take an entity or an entity class, such as insert, load or queryBuilder, find the right
        // DAO. An entity left out here could only be reached through its typed getter.
        registerDao(ClassificationIndustry.class, classificationIndustryDao);
        registerDao(ComboDishlist.class, comboDishlistDao);
        registerDao(DeskStatistics.class, deskStatisticsDao);
        registerDao(Dish.class, dishDao);
        registerDao(DishAttr.class, dishAttrDao);
        registerDao(DishAttrOption.class, dishAttrOptionDao);
        registerDao(DishGroup.class, dishGroupDao);
        registerDao(DishGroupPrivilege.class, dishGroupPrivilegeDao);
        registerDao(DishList.class, dishListDao);
        registerDao(DishOptionPrice.class, dishOptionPriceDao);
        registerDao(DishOrder.class, dishOrderDao);
        registerDao(DishRelationGroup.class, dishRelationGroupDao);
        registerDao(DishSellStatistic.class, dishSellStatisticDao);
        registerDao(DishSoldOut.class, dishSoldOutDao);
        registerDao(HandoverLogInfo.class, handoverLogInfoDao);
        registerDao(HolidayAndFestival.class, holidayAndFestivalDao);
        registerDao(LoginInfo.class, loginInfoDao);
        registerDao(LoginLogInfo.class, loginLogInfoDao);
        registerDao(MealOrderInfo.class, mealOrderInfoDao);
        registerDao(OrderCoupon.class, orderCouponDao);
        registerDao(OrderPayment.class, orderPaymentDao);
        registerDao(OrderStatistic.class, orderStatisticDao);
        registerDao(PayStatistic.class, payStatisticDao);
        // Registration needs only the class object, so the entity class from the bean package is
        // mapped like any other.
        registerDao(PrintRecordInfo.class, printRecordInfoDao);
        registerDao(Privilege.class, privilegeDao);
        registerDao(PrivilegeClassify.class, privilegeClassifyDao);
        registerDao(PrivilegeStatistic.class, privilegeStatisticDao);
        registerDao(ReduceDishList.class, reduceDishListDao);
        registerDao(RefundReasonStatistic.class, refundReasonStatisticDao);
        registerDao(RefundRecord.class, refundRecordDao);
        registerDao(Resource.class, resourceDao);
        registerDao(ResourceCategory.class, resourceCategoryDao);
        registerDao(ResourceGroup.class, resourceGroupDao);
        registerDao(SettlementRecord.class, settlementRecordDao);
        registerDao(SpecialOfferDish.class, specialOfferDishDao);
        registerDao(StatisticsTime.class, statisticsTimeDao);
    }

    /**
     * Empties the identity scope of every DAO in this session, so later loads read rows from the
     * database again. Objects already handed out stay usable but are no longer the cached
     * instances. Database rows are not changed. For example, after clear, loading Dish key 5 again
     * yields a new object, distinct from the one loaded before.
     */
    public void clear() {
        // For a session created with IdentityScopeType.None the configs hold no scope, and each of
        // these calls has nothing to empty.
        classificationIndustryDaoConfig.clearIdentityScope();
        comboDishlistDaoConfig.clearIdentityScope();
        deskStatisticsDaoConfig.clearIdentityScope();
        dishDaoConfig.clearIdentityScope();
        dishAttrDaoConfig.clearIdentityScope();
        dishAttrOptionDaoConfig.clearIdentityScope();
        dishGroupDaoConfig.clearIdentityScope();
        dishGroupPrivilegeDaoConfig.clearIdentityScope();
        dishListDaoConfig.clearIdentityScope();
        dishOptionPriceDaoConfig.clearIdentityScope();
        dishOrderDaoConfig.clearIdentityScope();
        dishRelationGroupDaoConfig.clearIdentityScope();
        dishSellStatisticDaoConfig.clearIdentityScope();
        dishSoldOutDaoConfig.clearIdentityScope();
        handoverLogInfoDaoConfig.clearIdentityScope();
        holidayAndFestivalDaoConfig.clearIdentityScope();
        loginInfoDaoConfig.clearIdentityScope();
        loginLogInfoDaoConfig.clearIdentityScope();
        mealOrderInfoDaoConfig.clearIdentityScope();
        orderCouponDaoConfig.clearIdentityScope();
        orderPaymentDaoConfig.clearIdentityScope();
        orderStatisticDaoConfig.clearIdentityScope();
        payStatisticDaoConfig.clearIdentityScope();
        printRecordInfoDaoConfig.clearIdentityScope();
        privilegeDaoConfig.clearIdentityScope();
        privilegeClassifyDaoConfig.clearIdentityScope();
        privilegeStatisticDaoConfig.clearIdentityScope();
        reduceDishListDaoConfig.clearIdentityScope();
        refundReasonStatisticDaoConfig.clearIdentityScope();
        refundRecordDaoConfig.clearIdentityScope();
        resourceDaoConfig.clearIdentityScope();
        resourceCategoryDaoConfig.clearIdentityScope();
        resourceGroupDaoConfig.clearIdentityScope();
        settlementRecordDaoConfig.clearIdentityScope();
        specialOfferDishDaoConfig.clearIdentityScope();
        // Every config field declared above has its call here; a new entity needs its own line or
        // its cache would survive clear.
        statisticsTimeDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor for this session. DAOs from two
     * sessions have separate caches, so an object loaded through one session is not the cached
     * instance in the other.
     */
    public ClassificationIndustryDao getClassificationIndustryDao() {
        return classificationIndustryDao;
    }

    public ComboDishlistDao getComboDishlistDao() {
        return comboDishlistDao;
    }

    public DeskStatisticsDao getDeskStatisticsDao() {
        return deskStatisticsDao;
    }

    /**
     * Like every getter here, this only returns the stored field and never builds a new DAO, so
     * repeated calls are cheap and return the same instance.
     */
    public DishDao getDishDao() {
        return dishDao;
    }

    public DishAttrDao getDishAttrDao() {
        return dishAttrDao;
    }

    public DishAttrOptionDao getDishAttrOptionDao() {
        return dishAttrOptionDao;
    }

    public DishGroupDao getDishGroupDao() {
        return dishGroupDao;
    }

    public DishGroupPrivilegeDao getDishGroupPrivilegeDao() {
        return dishGroupPrivilegeDao;
    }

    public DishListDao getDishListDao() {
        return dishListDao;
    }

    public DishOptionPriceDao getDishOptionPriceDao() {
        return dishOptionPriceDao;
    }

    public DishOrderDao getDishOrderDao() {
        return dishOrderDao;
    }

    public DishRelationGroupDao getDishRelationGroupDao() {
        return dishRelationGroupDao;
    }

    public DishSellStatisticDao getDishSellStatisticDao() {
        return dishSellStatisticDao;
    }

    public DishSoldOutDao getDishSoldOutDao() {
        return dishSoldOutDao;
    }

    public HandoverLogInfoDao getHandoverLogInfoDao() {
        return handoverLogInfoDao;
    }

    public HolidayAndFestivalDao getHolidayAndFestivalDao() {
        return holidayAndFestivalDao;
    }

    public LoginInfoDao getLoginInfoDao() {
        return loginInfoDao;
    }

    public LoginLogInfoDao getLoginLogInfoDao() {
        return loginLogInfoDao;
    }

    public MealOrderInfoDao getMealOrderInfoDao() {
        return mealOrderInfoDao;
    }

    public OrderCouponDao getOrderCouponDao() {
        return orderCouponDao;
    }

    public OrderPaymentDao getOrderPaymentDao() {
        return orderPaymentDao;
    }

    public OrderStatisticDao getOrderStatisticDao() {
        return orderStatisticDao;
    }

    public PayStatisticDao getPayStatisticDao() {
        return payStatisticDao;
    }

    /**
     * Returns the DAO registered for the PrintRecordInfo class, which the base session also uses
     * for generic calls on that entity.
     */
    public PrintRecordInfoDao getPrintRecordInfoDao() {
        return printRecordInfoDao;
    }

    public PrivilegeDao getPrivilegeDao() {
        return privilegeDao;
    }

    public PrivilegeClassifyDao getPrivilegeClassifyDao() {
        return privilegeClassifyDao;
    }

    public PrivilegeStatisticDao getPrivilegeStatisticDao() {
        return privilegeStatisticDao;
    }

    public ReduceDishListDao getReduceDishListDao() {
        return reduceDishListDao;
    }

    public RefundReasonStatisticDao getRefundReasonStatisticDao() {
        return refundReasonStatisticDao;
    }

    public RefundRecordDao getRefundRecordDao() {
        return refundRecordDao;
    }

    public ResourceDao getResourceDao() {
        return resourceDao;
    }

    public ResourceCategoryDao getResourceCategoryDao() {
        return resourceCategoryDao;
    }

    public ResourceGroupDao getResourceGroupDao() {
        return resourceGroupDao;
    }

    public SettlementRecordDao getSettlementRecordDao() {
        return settlementRecordDao;
    }

    public SpecialOfferDishDao getSpecialOfferDishDao() {
        return specialOfferDishDao;
    }

    /**
     * Adding an entity means adding a matching config field, DAO field, clone and scope step,
     * construction, registration, clear call and getter like this one.
     */
    public StatisticsTimeDao getStatisticsTimeDao() {
        return statisticsTimeDao;
    }

}
