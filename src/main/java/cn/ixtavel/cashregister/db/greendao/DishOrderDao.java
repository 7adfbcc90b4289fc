/*
 * Stores DishOrder objects in the t_order_info SQLite table through greenDAO's AbstractDao, using
 * the string orderId as primary key in a lower-case "id" column. The 63 Properties ordinals, the
 * CREATE TABLE column order, the bind indices in both bindValues overloads and the cursor
 * positions in both readEntity methods follow one sequence: ordinal n is column n, parameter n+1
 * and cursor position offset+n. Inserts and updates flow through bindValues, and queries flow
 * through readKey and readEntity. The key methods tell the base DAO that the key comes from the
 * entity itself, never from SQLite's rowid. Any column that is added, removed or moved has to
 * change in all of these places together.
 */
package cn.ixtavel.cashregister.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.ixtavel.cashregister.db.entry.order.DishOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_order_info".
*/
public class DishOrderDao extends AbstractDao<DishOrder, String> {

    /**
     * createTable and dropTable spell out this same name as a quoted literal, so renaming the
     * table means changing all three strings.
     */
    public static final String TABLENAME = "t_order_info";

    /**
     * Properties of entity DishOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * OrderId is the only property flagged as primary key (fourth argument true). Its column
         * is the lower-case "id", while every other column name is upper case, so queries on the
         * key must use that exact name.
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", true, "id");
        /**
         * Every property typed int, long or boolean maps to an INTEGER NOT NULL column and is
         * bound without a null check. Every String and Integer property except the key maps to a
         * nullable column and is skipped when null.
         */
        public final static Property OrderStatus = new Property(1, int.class, "orderStatus", false, "ORDER_STATUS");
        /**
         * IsPay is an int, not a boolean, so whatever integer it holds is stored as given. Only
         * OldCustomer goes through the boolean-to-1/0 conversion.
         */
        public final static Property IsPay = new Property(2, int.class, "isPay", false, "IS_PAY");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property UserPhone = new Property(4, String.class, "userPhone", false, "USER_PHONE");
        public final static Property MealTime = new Property(5, String.class, "mealTime", false, "MEAL_TIME");
        public final static Property MealNumber = new Property(6, int.class, "mealNumber", false, "MEAL_NUMBER");
        /**
         * TotalPrice, Discount, ThirdDiscount and PayPrice are plain ints stored independently.
         * This class neither computes nor checks any relation between them.
         */
        public final static Property TotalPrice = new Property(7, int.class, "totalPrice", false, "TOTAL_PRICE");
        public final static Property Discount = new Property(8, int.class, "discount", false, "DISCOUNT");
        public final static Property ThirdDiscount = new Property(9, int.class, "thirdDiscount", false, "THIRD_DISCOUNT");
        public final static Property PayPrice = new Property(10, int.class, "payPrice", false, "PAY_PRICE");
        public final static Property DeskId = new Property(11, String.class, "deskId", false, "DESK_ID");
        public final static Property DeskNo = new Property(12, String.class, "deskNo", false, "DESK_NO");
        public final static Property DeskType = new Property(13, String.class, "deskType", false, "DESK_TYPE");
        public final static Property SubmitWay = new Property(14, int.class, "submitWay", false, "SUBMIT_WAY");
        /**
         * ParentOrderId is a nullable TEXT column, and createTable declares no REFERENCES clause,
         * so the database does not check that the referenced order exists.
         */
        public final static Property ParentOrderId = new Property(15, String.class, "parentOrderId", false, "PARENT_ORDER_ID");
        /**
         * Time-like fields such as ReceiveOrderTime are Strings stored as TEXT. SQLite therefore
         * compares and sorts them as text, and an ORDER BY on them follows the stored string
         * format, not a date value.
         */
        public final static Property ReceiveOrderTime = new Property(16, String.class, "receiveOrderTime", false, "RECEIVE_ORDER_TIME");
        public final static Property ArrivedTime = new Property(17, String.class, "arrivedTime", false, "ARRIVED_TIME");
        public final static Property LeaveShopTime = new Property(18, String.class, "leaveShopTime", false, "LEAVE_SHOP_TIME");
        public final static Property ReturnPrice = new Property(19, int.class, "returnPrice", false, "RETURN_PRICE");
        public final static Property CreateTime = new Property(20, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(21, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Remark = new Property(22, String.class, "remark", false, "REMARK");
        public final static Property CancelReason = new Property(23, String.class, "cancelReason", false, "CANCEL_REASON");
        public final static Property Operator = new Property(24, int.class, "operator", false, "OPERATOR");
        public final static Property OrderType = new Property(25, String.class, "orderType", false, "ORDER_TYPE");
        public final static Property Print = new Property(26, int.class, "print", false, "PRINT");
        public final static Property OrderSource = new Property(27, int.class, "orderSource", false, "ORDER_SOURCE");
        public final static Property UserClickSeatedTime = new Property(28, String.class, "userClickSeatedTime", false, "USER_CLICK_SEATED_TIME");
        public final static Property CancelOrderTime = new Property(29, String.class, "cancelOrderTime", false, "CANCEL_ORDER_TIME");
        public final static Property JournalId = new Property(30, String.class, "journalId", false, "JOURNAL_ID");
        public final static Property JournalTime = new Property(31, String.class, "journalTime", false, "JOURNAL_TIME");
        public final static Property Note = new Property(32, String.class, "note", false, "NOTE");
        public final static Property ServingId = new Property(33, String.class, "servingId", false, "SERVING_ID");
        public final static Property ServingInfo = new Property(34, String.class, "servingInfo", false, "SERVING_INFO");
        public final static Property OrderNo = new Property(35, String.class, "orderNo", false, "ORDER_NO");
        public final static Property OrderCategory = new Property(36, int.class, "orderCategory", false, "ORDER_CATEGORY");
        public final static Property GrantPrice = new Property(37, int.class, "grantPrice", false, "GRANT_PRICE");
        /**
         * GrantStatus and PrivilegeType are the only boxed Integer properties. Their columns lack
         * NOT NULL, so null is a state distinct from 0 and survives a write and a read.
         */
        public final static Property GrantStatus = new Property(38, Integer.class, "grantStatus", false, "GRANT_STATUS");
        public final static Property PrivilegeType = new Property(39, Integer.class, "privilegeType", false, "PRIVILEGE_TYPE");
        public final static Property PayTime = new Property(40, String.class, "payTime", false, "PAY_TIME");
        public final static Property ThirdOrderId = new Property(41, String.class, "thirdOrderId", false, "THIRD_ORDER_ID");
        public final static Property PayMethod = new Property(42, int.class, "payMethod", false, "PAY_METHOD");
        /**
         * OldCustomer is a boolean persisted as INTEGER. bindValues writes 1 or 0, and readEntity
         * turns the stored number back into a boolean.
         */
        public final static Property OldCustomer = new Property(43, boolean.class, "oldCustomer", false, "OLD_CUSTOMER");
        public final static Property GrantApplyTime = new Property(44, String.class, "grantApplyTime", false, "GRANT_APPLY_TIME");
        /**
         * MembersCountDown and Version are the only long properties and the only ones read with
         * getLong. The int and Integer properties go through getInt, so widening any of them to
         * long also means changing both readEntity methods.
         */
        public final static Property MembersCountDown = new Property(45, long.class, "membersCountDown", false, "MEMBERS_COUNT_DOWN");
        public final static Property GetFoodCode = new Property(46, String.class, "getFoodCode", false, "GET_FOOD_CODE");
        public final static Property AutoReturnCoupon = new Property(47, int.class, "autoReturnCoupon", false, "AUTO_RETURN_COUPON");
        public final static Property AutoReturnCouponAmount = new Property(48, int.class, "autoReturnCouponAmount", false, "AUTO_RETURN_COUPON_AMOUNT");
        public final static Property OpenId = new Property(49, String.class, "openId", false, "OPEN_ID");
        public final static Property ThirdName = new Property(50, String.class, "thirdName", false, "THIRD_NAME");
        public final static Property OfflinePayPrice = new Property(51, int.class, "offlinePayPrice", false, "OFFLINE_PAY_PRICE");
        public final static Property ReduceDishPrice = new Property(52, int.class, "reduceDishPrice", false, "REDUCE_DISH_PRICE");
        public final static Property ClientType = new Property(53, int.class, "clientType", false, "CLIENT_TYPE");
        public final static Property InvoiceRecordId = new Property(54, String.class, "invoiceRecordId", false, "INVOICE_RECORD_ID");
        public final static Property IsSaleSameDish = new Property(55, int.class, "isSaleSameDish", false, "IS_SALE_SAME_DISH");
        public final static Property OrderCompleteOperator = new Property(56, int.class, "orderCompleteOperator", false, "ORDER_COMPLETE_OPERATOR");
        public final static Property CashUserId = new Property(57, String.class, "cashUserId", false, "CASH_USER_ID");
        public final static Property TicketDeviceId = new Property(58, String.class, "ticketDeviceId", false, "TICKET_DEVICE_ID");
        public final static Property CheckTicketDeviceId = new Property(59, String.class, "checkTicketDeviceId", false, "CHECK_TICKET_DEVICE_ID");
        public final static Property PlaceOrderDevice = new Property(60, String.class, "placeOrderDevice", false, "PLACE_ORDER_DEVICE");
        public final static Property BatchId = new Property(61, String.class, "batchId", false, "BATCH_ID");
        /**
         * Version is the last ordinal (62), so it is bound at parameter 63 and read at offset+62.
         * A property appended after it would take ordinal 63, parameter 64 and cursor position
         * offset+63.
         */
        public final static Property Version = new Property(62, long.class, "version", false, "VERSION");
    }


    public DishOrderDao(DaoConfig config) {
        super(config);
    }
    
    public DishOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeating it
        // on a database that already has t_order_info keeps the existing table and its rows
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 62. The NOT NULL pattern follows the property
        // types: the key and every primitive-typed column are NOT NULL, and the String and Integer
        // columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_order_info\" (" + //
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 1: orderStatus
                "\"IS_PAY\" INTEGER NOT NULL ," + // 2: isPay
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"USER_PHONE\" TEXT," + // 4: userPhone
                "\"MEAL_TIME\" TEXT," + // 5: mealTime
                "\"MEAL_NUMBER\" INTEGER NOT NULL ," + // 6: mealNumber
                "\"TOTAL_PRICE\" INTEGER NOT NULL ," + // 7: totalPrice
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 8: discount
                "\"THIRD_DISCOUNT\" INTEGER NOT NULL ," + // 9: thirdDiscount
                "\"PAY_PRICE\" INTEGER NOT NULL ," + // 10: payPrice
                "\"DESK_ID\" TEXT," + // 11: deskId
                "\"DESK_NO\" TEXT," + // 12: deskNo
                "\"DESK_TYPE\" TEXT," + // 13: deskType
                "\"SUBMIT_WAY\" INTEGER NOT NULL ," + // 14: submitWay
                "\"PARENT_ORDER_ID\" TEXT," + // 15: parentOrderId
                "\"RECEIVE_ORDER_TIME\" TEXT," + // 16: receiveOrderTime
                "\"ARRIVED_TIME\" TEXT," + // 17: arrivedTime
                "\"LEAVE_SHOP_TIME\" TEXT," + // 18: leaveShopTime
                "\"RETURN_PRICE\" INTEGER NOT NULL ," + // 19: returnPrice
                "\"CREATE_TIME\" TEXT," + // 20: createTime
                "\"UPDATE_TIME\" TEXT," + // 21: updateTime
                "\"REMARK\" TEXT," + // 22: remark
                "\"CANCEL_REASON\" TEXT," + // 23: cancelReason
                "\"OPERATOR\" INTEGER NOT NULL ," + // 24: operator
                "\"ORDER_TYPE\" TEXT," + // 25: orderType
                "\"PRINT\" INTEGER NOT NULL ," + // 26: print
                "\"ORDER_SOURCE\" INTEGER NOT NULL ," + // 27: orderSource
                "\"USER_CLICK_SEATED_TIME\" TEXT," + // 28: userClickSeatedTime
                "\"CANCEL_ORDER_TIME\" TEXT," + // 29: cancelOrderTime
                "\"JOURNAL_ID\" TEXT," + // 30: journalId
                "\"JOURNAL_TIME\" TEXT," + // 31: journalTime
                "\"NOTE\" TEXT," + // 32: note
                "\"SERVING_ID\" TEXT," + // 33: servingId
                "\"SERVING_INFO\" TEXT," + // 34: servingInfo
                "\"ORDER_NO\" TEXT," + // 35: orderNo
                "\"ORDER_CATEGORY\" INTEGER NOT NULL ," + // 36: orderCategory
                "\"GRANT_PRICE\" INTEGER NOT NULL ," + // 37: grantPrice
                "\"GRANT_STATUS\" INTEGER," + // 38: grantStatus
                "\"PRIVILEGE_TYPE\" INTEGER," + // 39: privilegeType
                "\"PAY_TIME\" TEXT," + // 40: payTime
                "\"THIRD_ORDER_ID\" TEXT," + // 41: thirdOrderId
                "\"PAY_METHOD\" INTEGER NOT NULL ," + // 42: payMethod
                "\"OLD_CUSTOMER\" INTEGER NOT NULL ," + // 43: oldCustomer
                "\"GRANT_APPLY_TIME\" TEXT," + // 44: grantApplyTime
                "\"MEMBERS_COUNT_DOWN\" INTEGER NOT NULL ," + // 45: membersCountDown
                "\"GET_FOOD_CODE\" TEXT," + // 46: getFoodCode
                "\"AUTO_RETURN_COUPON\" INTEGER NOT NULL ," + // 47: autoReturnCoupon
                "\"AUTO_RETURN_COUPON_AMOUNT\" INTEGER NOT NULL ," + // 48: autoReturnCouponAmount
                "\"OPEN_ID\" TEXT," + // 49: openId
                "\"THIRD_NAME\" TEXT," + // 50: thirdName
                "\"OFFLINE_PAY_PRICE\" INTEGER NOT NULL ," + // 51: offlinePayPrice
                "\"REDUCE_DISH_PRICE\" INTEGER NOT NULL ," + // 52: reduceDishPrice
                "\"CLIENT_TYPE\" INTEGER NOT NULL ," + // 53: clientType
                "\"INVOICE_RECORD_ID\" TEXT," + // 54: invoiceRecordId
                "\"IS_SALE_SAME_DISH\" INTEGER NOT NULL ," + // 55: isSaleSameDish
                "\"ORDER_COMPLETE_OPERATOR\" INTEGER NOT NULL ," + // 56: orderCompleteOperator
                "\"CASH_USER_ID\" TEXT," + // 57: cashUserId
                "\"TICKET_DEVICE_ID\" TEXT," + // 58: ticketDeviceId
                "\"CHECK_TICKET_DEVICE_ID\" TEXT," + // 59: checkTicketDeviceId
                "\"PLACE_ORDER_DEVICE\" TEXT," + // 60: placeOrderDevice
                "\"BATCH_ID\" TEXT," + // 61: batchId
                "\"VERSION\" INTEGER NOT NULL );"); // 62: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error. With true, that
        // case does nothing. Either way, a successful drop removes every stored order row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_order_info\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement from entity, with parameter n+1 carrying property n.
     * This overload and the SQLiteStatement one below must bind identical values at identical
     * indices, because both write the same 63 columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DishOrder entity) {
        // Needed because null String and Integer fields are skipped rather than bound. For
        // example, if one order was written with remark "x" and the next has remark null, then
        // without clearing, parameter 23 would still hold "x" and store it for the second order.
        stmt.clearBindings();
        
        String orderId = entity.getOrderId();
        // A null orderId leaves parameter 1 NULL. Since the id column is PRIMARY KEY NOT NULL, the
        // insert then fails on that constraint rather than storing a row without a key.
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
        // Primitive fields are always bound with bindLong, which widens int to long. A value of 0
        // is stored as 0, never as NULL.
        stmt.bindLong(2, entity.getOrderStatus());
        stmt.bindLong(3, entity.getIsPay());
        
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(5, userPhone);
        }
        
        String mealTime = entity.getMealTime();
        if (mealTime != null) {
            stmt.bindString(6, mealTime);
        }
        // Parameters 7 to 11 carry ordinals 6 to 10 (mealNumber through payPrice). All five are
        // integers, so swapping two of these lines would raise no error and would store values in
        // the wrong columns.
        stmt.bindLong(7, entity.getMealNumber());
        stmt.bindLong(8, entity.getTotalPrice());
        stmt.bindLong(9, entity.getDiscount());
        stmt.bindLong(10, entity.getThirdDiscount());
        stmt.bindLong(11, entity.getPayPrice());
        
        String deskId = entity.getDeskId();
        if (deskId != null) {
            stmt.bindString(12, deskId);
        }
        
        String deskNo = entity.getDeskNo();
        if (deskNo != null) {
            stmt.bindString(13, deskNo);
        }
        
        String deskType = entity.getDeskType();
        if (deskType != null) {
            stmt.bindString(14, deskType);
        }
        stmt.bindLong(15, entity.getSubmitWay());
        
        // Same skip rule for nullable text: an order with no parent leaves parameter 16 NULL after
        // clearBindings, and readEntity turns that back into null.
        String parentOrderId = entity.getParentOrderId();
        if (parentOrderId != null) {
            stmt.bindString(16, parentOrderId);
        }
        
        String receiveOrderTime = entity.getReceiveOrderTime();
        if (receiveOrderTime != null) {
            stmt.bindString(17, receiveOrderTime);
        }
        
        String arrivedTime = entity.getArrivedTime();
        if (arrivedTime != null) {
            stmt.bindString(18, arrivedTime);
        }
        
        String leaveShopTime = entity.getLeaveShopTime();
        if (leaveShopTime != null) {
            stmt.bindString(19, leaveShopTime);
        }
        stmt.bindLong(20, entity.getReturnPrice());
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(21, createTime);
        }
        
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(22, updateTime);
        }
        
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(23, remark);
        }
        
        String cancelReason = entity.getCancelReason();
        if (cancelReason != null) {
            stmt.bindString(24, cancelReason);
        }
        // operator sits between two nullable text fields at parameter 25. The index follows the
        // ordinal, not the order of the Java fields' types.
        stmt.bindLong(25, entity.getOperator());
        
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(26, orderType);
        }
        stmt.bindLong(27, entity.getPrint());
        stmt.bindLong(28, entity.getOrderSource());
        
        String userClickSeatedTime = entity.getUserClickSeatedTime();
        if (userClickSeatedTime != null) {
            stmt.bindString(29, userClickSeatedTime);
        }
        
        String cancelOrderTime = entity.getCancelOrderTime();
        if (cancelOrderTime != null) {
            stmt.bindString(30, cancelOrderTime);
        }
        
        String journalId = entity.getJournalId();
        if (journalId != null) {
            stmt.bindString(31, journalId);
        }
        
        String journalTime = entity.getJournalTime();
        if (journalTime != null) {
            stmt.bindString(32, journalTime);
        }
        
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(33, note);
        }
        
        String servingId = entity.getServingId();
        if (servingId != null) {
            stmt.bindString(34, servingId);
        }
        
        String servingInfo = entity.getServingInfo();
        if (servingInfo != null) {
            stmt.bindString(35, servingInfo);
        }
        
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(36, orderNo);
        }
        stmt.bindLong(37, entity.getOrderCategory());
        stmt.bindLong(38, entity.getGrantPrice());
        
        // Boxed Integer fields get the same null skip as strings. A non-null value is unboxed and
        // widened for bindLong; for example, grantStatus 2 is bound as 2L at parameter 39.
        Integer grantStatus = entity.getGrantStatus();
        if (grantStatus != null) {
            stmt.bindLong(39, grantStatus);
        }
        
        Integer privilegeType = entity.getPrivilegeType();
        if (privilegeType != null) {
            stmt.bindLong(40, privilegeType);
        }
        
        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(41, payTime);
        }
        
        String thirdOrderId = entity.getThirdOrderId();
        if (thirdOrderId != null) {
            stmt.bindString(42, thirdOrderId);
        }
        stmt.bindLong(43, entity.getPayMethod());
        // true becomes 1L and false becomes 0L, which fits the OLD_CUSTOMER INTEGER NOT NULL
        // column. readEntity treats any non-zero stored value as true.
        stmt.bindLong(44, entity.getOldCustomer() ? 1L: 0L);
        
        String grantApplyTime = entity.getGrantApplyTime();
        if (grantApplyTime != null) {
            stmt.bindString(45, grantApplyTime);
        }
        // membersCountDown is already a long, so it is bound with no conversion and keeps its full
        // range.
        stmt.bindLong(46, entity.getMembersCountDown());
        
        String getFoodCode = entity.getGetFoodCode();
        if (getFoodCode != null) {
            stmt.bindString(47, getFoodCode);
        }
        // Parameters 48 and 49 are consecutive ints for ordinals 47 and 48, so their order here
        // must match the Properties list.
        stmt.bindLong(48, entity.getAutoReturnCoupon());
        stmt.bindLong(49, entity.getAutoReturnCouponAmount());
        
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(50, openId);
        }
        
        String thirdName = entity.getThirdName();
        if (thirdName != null) {
            stmt.bindString(51, thirdName);
        }
        // Ordinals 51 to 53 are three adjacent ints, bound at 52 to 54. As with the other integer
        // runs, a misordered line would fail silently.
        stmt.bindLong(52, entity.getOfflinePayPrice());
        stmt.bindLong(53, entity.getReduceDishPrice());
        stmt.bindLong(54, entity.getClientType());
        
        String invoiceRecordId = entity.getInvoiceRecordId();
        if (invoiceRecordId != null) {
            stmt.bindString(55, invoiceRecordId);
        }
        stmt.bindLong(56, entity.getIsSaleSameDish());
        stmt.bindLong(57, entity.getOrderCompleteOperator());
        
        String cashUserId = entity.getCashUserId();
        if (cashUserId != null) {
            stmt.bindString(58, cashUserId);
        }
        
        String ticketDeviceId = entity.getTicketDeviceId();
        if (ticketDeviceId != null) {
            stmt.bindString(59, ticketDeviceId);
        }
        
        String checkTicketDeviceId = entity.getCheckTicketDeviceId();
        if (checkTicketDeviceId != null) {
            stmt.bindString(60, checkTicketDeviceId);
        }
        
        String placeOrderDevice = entity.getPlaceOrderDevice();
        if (placeOrderDevice != null) {
            stmt.bindString(61, placeOrderDevice);
        }
        
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(62, batchId);
        }
        // version is the last parameter, so the statement must have exactly 63 placeholders. A
        // missing binding here would leave the VERSION NOT NULL column NULL after clearBindings
        // and make the write fail.
        stmt.bindLong(63, entity.getVersion());
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, written against Android's
     * SQLiteStatement. Any change to one overload's order or null handling has to be copied to the
     * other, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DishOrder entity) {
        // Same reason as in the other overload: without clearing, values from the previous entity
        // would fill parameters whose field is now null.
        stmt.clearBindings();
        
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
        stmt.bindLong(2, entity.getOrderStatus());
        stmt.bindLong(3, entity.getIsPay());
        
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
        
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(5, userPhone);
        }
        
        String mealTime = entity.getMealTime();
        if (mealTime != null) {
            stmt.bindString(6, mealTime);
        }
        stmt.bindLong(7, entity.getMealNumber());
        stmt.bindLong(8, entity.getTotalPrice());
        stmt.bindLong(9, entity.getDiscount());
        stmt.bindLong(10, entity.getThirdDiscount());
        stmt.bindLong(11, entity.getPayPrice());
        
        String deskId = entity.getDeskId();
        if (deskId != null) {
            stmt.bindString(12, deskId);
        }
        
        String deskNo = entity.getDeskNo();
        if (deskNo != null) {
            stmt.bindString(13, deskNo);
        }
        
        String deskType = entity.getDeskType();
        if (deskType != null) {
            stmt.bindString(14, deskType);
        }
        stmt.bindLong(15, entity.getSubmitWay());
        
        String parentOrderId = entity.getParentOrderId();
        if (parentOrderId != null) {
            stmt.bindString(16, parentOrderId);
        }
        
        String receiveOrderTime = entity.getReceiveOrderTime();
        if (receiveOrderTime != null) {
            stmt.bindString(17, receiveOrderTime);
        }
        
        String arrivedTime = entity.getArrivedTime();
        if (arrivedTime != null) {
            stmt.bindString(18, arrivedTime);
        }
        
        String leaveShopTime = entity.getLeaveShopTime();
        if (leaveShopTime != null) {
            stmt.bindString(19, leaveShopTime);
        }
        stmt.bindLong(20, entity.getReturnPrice());
        
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(21, createTime);
        }
        
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(22, updateTime);
        }
        
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(23, remark);
        }
        
        String cancelReason = entity.getCancelReason();
        if (cancelReason != null) {
            stmt.bindString(24, cancelReason);
        }
        stmt.bindLong(25, entity.getOperator());
        
        String orderType = entity.getOrderType();
        if (orderType != null) {
            stmt.bindString(26, orderType);
        }
        stmt.bindLong(27, entity.getPrint());
        stmt.bindLong(28, entity.getOrderSource());
        
        String userClickSeatedTime = entity.getUserClickSeatedTime();
        if (userClickSeatedTime != null) {
            stmt.bindString(29, userClickSeatedTime);
        }
        
        String cancelOrderTime = entity.getCancelOrderTime();
        if (cancelOrderTime != null) {
            stmt.bindString(30, cancelOrderTime);
        }
        
        String journalId = entity.getJournalId();
        if (journalId != null) {
            stmt.bindString(31, journalId);
        }
        
        String journalTime = entity.getJournalTime();
        if (journalTime != null) {
            stmt.bindString(32, journalTime);
        }
        
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(33, note);
        }
        
        String servingId = entity.getServingId();
        if (servingId != null) {
            stmt.bindString(34, servingId);
        }
        
        String servingInfo = entity.getServingInfo();
        if (servingInfo != null) {
            stmt.bindString(35, servingInfo);
        }
        
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(36, orderNo);
        }
        stmt.bindLong(37, entity.getOrderCategory());
        stmt.bindLong(38, entity.getGrantPrice());
        
        // grantStatus and privilegeType keep their null state here as in the other overload, so a
        // null is stored as NULL and not as 0.
        Integer grantStatus = entity.getGrantStatus();
        if (grantStatus != null) {
            stmt.bindLong(39, grantStatus);
        }
        
        Integer privilegeType = entity.getPrivilegeType();
        if (privilegeType != null) {
            stmt.bindLong(40, privilegeType);
        }
        
        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(41, payTime);
        }
        
        String thirdOrderId = entity.getThirdOrderId();
        if (thirdOrderId != null) {
            stmt.bindString(42, thirdOrderId);
        }
        stmt.bindLong(43, entity.getPayMethod());
        // The boolean-to-1L/0L mapping must match the other overload exactly, so that both paths
        // produce the same stored value for oldCustomer.
        stmt.bindLong(44, entity.getOldCustomer() ? 1L: 0L);
        
        String grantApplyTime = entity.getGrantApplyTime();
        if (grantApplyTime != null) {
            stmt.bindString(45, grantApplyTime);
        }
        stmt.bindLong(46, entity.getMembersCountDown());
        
        String getFoodCode = entity.getGetFoodCode();
        if (getFoodCode != null) {
            stmt.bindString(47, getFoodCode);
        }
        stmt.bindLong(48, entity.getAutoReturnCoupon());
        stmt.bindLong(49, entity.getAutoReturnCouponAmount());
        
        String openId = entity.getOpenId();
        if (openId != null) {
            stmt.bindString(50, openId);
        }
        
        String thirdName = entity.getThirdName();
        if (thirdName != null) {
            stmt.bindString(51, thirdName);
        }
        stmt.bindLong(52, entity.getOfflinePayPrice());
        stmt.bindLong(53, entity.getReduceDishPrice());
        stmt.bindLong(54, entity.getClientType());
        
        String invoiceRecordId = entity.getInvoiceRecordId();
        if (invoiceRecordId != null) {
            stmt.bindString(55, invoiceRecordId);
        }
        stmt.bindLong(56, entity.getIsSaleSameDish());
        stmt.bindLong(57, entity.getOrderCompleteOperator());
        
        String cashUserId = entity.getCashUserId();
        if (cashUserId != null) {
            stmt.bindString(58, cashUserId);
        }
        
        String ticketDeviceId = entity.getTicketDeviceId();
        if (ticketDeviceId != null) {
            stmt.bindString(59, ticketDeviceId);
        }
        
        String checkTicketDeviceId = entity.getCheckTicketDeviceId();
        if (checkTicketDeviceId != null) {
            stmt.bindString(60, checkTicketDeviceId);
        }
        
        String placeOrderDevice = entity.getPlaceOrderDevice();
        if (placeOrderDevice != null) {
            stmt.bindString(61, placeOrderDevice);
        }
        
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(62, batchId);
        }
        // Last binding, parameter 63 for ordinal 62, which matches the other overload's final
        // line.
        stmt.bindLong(63, entity.getVersion());
    }

    /**
     * Returns the key from cursor position offset+0 (the id column) without reading the other 62
     * columns; a NULL id gives null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new DishOrder from 63 consecutive cursor columns starting at offset. offset is
     * nonzero when these columns follow others in the row; for example, with offset 10, version is
     * read at position 72.
     */
    @Override
    public DishOrder readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor by position, so their order must match DishOrder's
        // constructor parameters. Nullable columns are tested with isNull first, so SQL NULL
        // becomes Java null explicitly. For grantStatus and privilegeType this test is essential,
        // because getInt returns an int and cannot yield null.
        DishOrder entity = new DishOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderId
            cursor.getInt(offset + 1), // orderStatus
            cursor.getInt(offset + 2), // isPay
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userPhone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mealTime
            cursor.getInt(offset + 6), // mealNumber
            cursor.getInt(offset + 7), // totalPrice
            cursor.getInt(offset + 8), // discount
            cursor.getInt(offset + 9), // thirdDiscount
            cursor.getInt(offset + 10), // payPrice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deskId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deskNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deskType
            cursor.getInt(offset + 14), // submitWay
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // parentOrderId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // receiveOrderTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // arrivedTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // leaveShopTime
            cursor.getInt(offset + 19), // returnPrice
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // createTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // updateTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // remark
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // cancelReason
            cursor.getInt(offset + 24), // operator
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // orderType
            cursor.getInt(offset + 26), // print
            cursor.getInt(offset + 27), // orderSource
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // userClickSeatedTime
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // cancelOrderTime
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // journalId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // journalTime
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // note
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // servingId
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // servingInfo
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // orderNo
            cursor.getInt(offset + 36), // orderCategory
            cursor.getInt(offset + 37), // grantPrice
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // grantStatus
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // privilegeType
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // payTime
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // thirdOrderId
            cursor.getInt(offset + 42), // payMethod
            cursor.getShort(offset + 43) != 0, // oldCustomer
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // grantApplyTime
            cursor.getLong(offset + 45), // membersCountDown
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // getFoodCode
            cursor.getInt(offset + 47), // autoReturnCoupon
            cursor.getInt(offset + 48), // autoReturnCouponAmount
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // openId
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // thirdName
            cursor.getInt(offset + 51), // offlinePayPrice
            cursor.getInt(offset + 52), // reduceDishPrice
            cursor.getInt(offset + 53), // clientType
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // invoiceRecordId
            cursor.getInt(offset + 55), // isSaleSameDish
            cursor.getInt(offset + 56), // orderCompleteOperator
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // cashUserId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // ticketDeviceId
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // checkTicketDeviceId
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // placeOrderDevice
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // batchId
            cursor.getLong(offset + 62) // version
        );
        return entity;
    }
     
    /**
     * Refreshes an existing DishOrder in place from the same 63 columns, calling one setter per
     * ordinal. Unlike the constructor form it keeps the object identity, so any reference to this
     * entity sees the reloaded values.
     */
    @Override
    public void readEntity(Cursor cursor, DishOrder entity, int offset) {
        // Each setter mirrors the matching constructor argument in the other readEntity, with the
        // same cursor position and null handling. The two methods must be edited together.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderStatus(cursor.getInt(offset + 1));
        entity.setIsPay(cursor.getInt(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMealTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMealNumber(cursor.getInt(offset + 6));
        entity.setTotalPrice(cursor.getInt(offset + 7));
        entity.setDiscount(cursor.getInt(offset + 8));
        entity.setThirdDiscount(cursor.getInt(offset + 9));
        entity.setPayPrice(cursor.getInt(offset + 10));
        entity.setDeskId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeskNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeskType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSubmitWay(cursor.getInt(offset + 14));
        entity.setParentOrderId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReceiveOrderTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setArrivedTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLeaveShopTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReturnPrice(cursor.getInt(offset + 19));
        entity.setCreateTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUpdateTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRemark(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCancelReason(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOperator(cursor.getInt(offset + 24));
        entity.setOrderType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPrint(cursor.getInt(offset + 26));
        entity.setOrderSource(cursor.getInt(offset + 27));
        entity.setUserClickSeatedTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCancelOrderTime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setJournalId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setJournalTime(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setNote(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setServingId(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setServingInfo(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOrderNo(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setOrderCategory(cursor.getInt(offset + 36));
        entity.setGrantPrice(cursor.getInt(offset + 37));
        // For the boxed Integer fields, the isNull test keeps NULL as null. Without it, getInt
        // would return a number and the stored null state would be lost.
        entity.setGrantStatus(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setPrivilegeType(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setPayTime(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setThirdOrderId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setPayMethod(cursor.getInt(offset + 42));
        // getShort(...) != 0 turns the stored integer into a boolean: 1 reads back as true and 0
        // as false, the two values bindValues writes.
        entity.setOldCustomer(cursor.getShort(offset + 43) != 0);
        entity.setGrantApplyTime(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setMembersCountDown(cursor.getLong(offset + 45));
        entity.setGetFoodCode(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setAutoReturnCoupon(cursor.getInt(offset + 47));
        entity.setAutoReturnCouponAmount(cursor.getInt(offset + 48));
        entity.setOpenId(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setThirdName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setOfflinePayPrice(cursor.getInt(offset + 51));
        entity.setReduceDishPrice(cursor.getInt(offset + 52));
        entity.setClientType(cursor.getInt(offset + 53));
        entity.setInvoiceRecordId(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setIsSaleSameDish(cursor.getInt(offset + 55));
        entity.setOrderCompleteOperator(cursor.getInt(offset + 56));
        entity.setCashUserId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setTicketDeviceId(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setCheckTicketDeviceId(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setPlaceOrderDevice(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setBatchId(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // version is read with getLong, matching its long type and the bindLong at parameter 63.
        entity.setVersion(cursor.getLong(offset + 62));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DishOrder entity, long rowId) {
        // The key is the orderId the entity already holds, so the SQLite rowId passed in is
        // ignored. This keeps the base DAO's key equal to the string bound at parameter 1.
        return entity.getOrderId();
    }
    
    @Override
    public String getKey(DishOrder entity) {
        // Returns null for a null entity; otherwise it returns orderId, which may itself be null.
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DishOrder entity) {
        // An order whose orderId is null reports no key. It cannot be stored either, since the id
        // column rejects NULL.
        return entity.getOrderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks DishOrder entities as updateable for the base DAO. The key it gets
        // back after an insert is the orderId returned by updateKeyAfterInsert.
        return true;
    }
    
}
