package cn.ixtavel.cashregister.db.service;
import android.text.TextUtils;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.DishConstants;
import cn.ixtavel.cashregister.db.entry.dish.ClassificationIndustry;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.greendao.ClassificationIndustryDao;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.utils.DateUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class OrderService {
    /**
     * Loads the order's dish rows, subtracts each refund in reduceDishList from the matching dish
     * combination, and returns the rows still left. Matched entries are also removed from
     * reducedishList.
     */
    private static List<DishList> dealReduceDishlist(DishOrder dishOrder, List<ReduceDishList> reducedishList, List<Map> reduceDishList)throws Exception{
        String orderId = dishOrder.getOrderId();
        String sql = "from DishList where orderId = '" + orderId + "'";
        // Detaching first makes the query build new entity objects, so the count and discount
        // edits below land on these rows and not on entities cached by the session.
        DBManager.getDaoSession().getDishListDao().detachAll();
        List<DishList> dishList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderId.eq(orderId)).list();
        String reduceName;
        double reduceWeight;
        String reduceAttrCombo;
        String orderDishListId;
        String reduceId;
        int weighable;
        int specialnum;
        for(Map map: reduceDishList){
            // Once every dish row has been consumed, the remaining refunds have nothing to apply
            // to.
            if (dishList.isEmpty()){
                break;
            }
            reduceId = map.get("id").toString();
            reduceName = "";
            reduceAttrCombo = "";
            orderDishListId = "";
            weighable = 0;
            reduceWeight = 0;
            specialnum = 0;

            //获取当前退菜id满足的排列组合
            List<ReduceDishList> rdlList = new ArrayList();
            if(StringUtils.isNotBlank(reduceId)) {
                ReduceDishList dish = null;
                for(ReduceDishList reduceDishList1: reducedishList){
                    if(reduceId.equals(reduceDishList1.getReduceId())){
                        dish = reduceDishList1;
                        break;
                    }
                }
                // A refund recorded before the order's creation time belongs to an earlier order
                // and is skipped.
                if(dish != null && DateUtils.stringToDate(dishOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime() > DateUtils.stringToDate(dish.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime()){
                    continue;
                }

                // Collects the refund's combination: the refund row, its children and their
                // children, and, when the refund row is itself a child, its parent and its
                // siblings.
                for(ReduceDishList d: reducedishList){
                    if(reduceId.equals(d.getReduceId())){
                        reduceName = d.getDishName();
                        weighable = d.getWeighable();
                        reduceWeight = d.getWeight() == null ? 0 : d.getWeight().doubleValue();
                        reduceAttrCombo = d.getAttrCombo();
                        specialnum = d.getSpecialNum();
                        orderDishListId = d.getOrderDishListId();
                        rdlList.add(d);
                    } else if(reduceId.equals(d.getOrderDishListId())){
                        rdlList.add(d);
                        for(ReduceDishList d2: reducedishList){
                            if(StringUtils.equals(d.getReduceId(), d2.getOrderDishListId())){
                                rdlList.add(d2);
                            }
                        }
                    } else if(dish != null) {
                        if(StringUtils.equals(dish.getOrderDishListId(), d.getReduceId())){
                            rdlList.add(d);
                        } else if(StringUtils.isNotBlank(dish.getOrderDishListId()) && StringUtils.equals(dish.getOrderDishListId(), d.getOrderDishListId())){
                            rdlList.add(d);
                        }
                    }
                }

                if(rdlList.isEmpty())
                    continue;
                //获取当前对应的正确菜品组合
                List<DishList> dlist = new ArrayList();
                for(DishList dish1: dishList){
                    // Candidate rows have the same name and attribute combo, are top-level or
                    // child in the same way as the refund, and have no more special-price units
                    // than the refund. Weighable dishes must also match the weight exactly.
                    if(StringUtils.equals(reduceName, dish1.getDishName()) && isSame(reduceAttrCombo, dish1.getAttrCombo()) && orderDishListIdIsSame(orderDishListId,dish1.getOrderDishListId()) && dish1.getSpecialNum() <= specialnum){
                        if(weighable == 1){
                            if((dish1.getWeight() == null ? 0 : dish1.getWeight()) == reduceWeight)
                                dlist.add(dish1);
                        } else {
                            dlist.add(dish1);
                        }
                    }
                }

                //获取先得的同类的菜品组合
                for(DishList dish2: dlist){
                    List<DishList> disheList = new ArrayList();
                    disheList.add(dish2);
                    for(DishList dish3: dishList){
                        if(StringUtils.equals(dish2.getDishListId(), dish3.getOrderDishListId())){
                            disheList.add(dish3);
                            for(DishList dish4: dishList){
                                if(StringUtils.equals(dish3.getDishListId(), dish4.getOrderDishListId())){
                                    disheList.add(dish4);
                                }
                            }
                        } else if(StringUtils.equals(dish2.getOrderDishListId(), dish3.getDishListId())){
                            disheList.add(dish3);
                        } else if(StringUtils.isNotBlank(dish2.getOrderDishListId()) && StringUtils.equals(dish2.getOrderDishListId(), dish3.getOrderDishListId())){
                            disheList.add(dish3);
                        }
                    }

                    if(rdlList.size() != disheList.size()){
                        continue;
                    }

                    int num1 = rdlList.size();
                    int num2 = 0;
                    boolean isSame = false;
                    for(ReduceDishList rd12: rdlList){
                        for(DishList dh2: disheList){
                            if(StringUtils.equals(rd12.getDishName(), dh2.getDishName())){
                                isSame = true;
                            }
                        }
                        if(isSame){
                            ++num2;
                        }
                    }

                    if(num1 == 0 || num1 != num2){
                        continue;
                    }

                    //扣减
                    String dishId = "";//主单品的id
                    String reduceDishListId = "";//主扣菜品的id
                    int sourcePrice = 0;//主单品的数量
                    int reduceSourcePrice = 0; //主扣菜品的数量
                    int sourceSpecialNum = 0; //主单品的特价数量
                    int reduceSpecialNum = 0; //主扣菜品的特价数量
                    //找到主单项
                    for(DishList dish4: disheList){
                        if(StringUtils.isBlank(dish4.getOrderDishListId())){
                            sourcePrice = dish4.getNum();
                            sourceSpecialNum = dish4.getSpecialNum();
                            dishId = dish4.getDishListId();
                        }
                    }
                    //获取主扣菜品
                    for(ReduceDishList rd13: rdlList){
                        if(StringUtils.isBlank(rd13.getOrderDishListId())){
                            reduceSourcePrice = rd13.getNum();
                            reduceSpecialNum = rd13.getSpecialNum();
                            reduceDishListId = rd13.getReduceId();
                        }
                    }
                    //得到扣除后的菜品总量
                    int hasNum = sourcePrice - reduceSourcePrice;
                    int hasSpecailNum = sourceSpecialNum - reduceSpecialNum;
                    boolean lastRemoved = false;
                    if(hasNum == 0 && sourcePrice > 0){
                        dishList.removeAll(disheList);
                        reducedishList.removeAll(rdlList);
                        break;
                    } else if(hasNum > 0 && sourcePrice > 0 && reduceSourcePrice > 0){
                        for(DishList dish5: disheList){
                            if(StringUtils.equals(dishId, dish5.getDishListId())){
                                dish5.setNum(hasNum);
                                dish5.setSpecialNum(hasSpecailNum);
                                //更新优惠
                                if(sourceSpecialNum > 0){
                                    // The special-price discount is kept per remaining special
                                    // unit. For example, 600 over 3 units with 1 refunded gives
                                    // 600 / 3 * 2 = 400.
                                    dish5.setDiscount(dish5.getDiscount() / sourceSpecialNum * hasSpecailNum);
                                }
                                // Types 3 and 4 scale the discount by the remaining count. For
                                // example, 500 for 5 items with 2 left gives 200.
                                if(dish5.getDiscount()>0 && dish5.getPrivilageType()==3){
                                    dish5.setDiscount(dish5.getDiscount()/sourcePrice*hasNum);
                                }
                                if(dish5.getDiscount()>0 && dish5.getPrivilageType() == 4){
                                    dish5.setDiscount(dish5.getDiscount()/sourcePrice*hasNum);
                                }
                                reducedishList.removeAll(rdlList);
                                lastRemoved = true;
                            }
                        }
                        if(lastRemoved){
                            break;
                        }
                    } else if(hasNum < 0 && sourcePrice > 0 && reduceSourcePrice > 0){
                        for(ReduceDishList rf: rdlList){
                            if(StringUtils.equals(reduceDishListId, rf.getReduceId())){
                                rf.setNum(Math.abs(hasNum));
                                rf.setSpecialNum(Math.abs(hasSpecailNum));
                                dishList.removeAll(disheList);
                            }
                        }
                    }
                }
            }
        }
        return dishList;
    }

    /**
     * Applies refunds to dishList in place and returns the same list. Fully refunded rows are
     * removed from it, and consumed refunds are removed from reducedishList. A refund applies only
     * when price, name, attribute combo, parent id (blank equals blank), sub dishes and offer all
     * match.
     */
    public static List<DishList> getTargetDishListForOrder(DishOrder dishOrder, List<ReduceDishList> reducedishList, List<DishList> dishList)throws Exception{
        List<DishList> removeDish = new ArrayList<DishList>();
        for (DishList dish : dishList) {
            String dishName = dish.getDishName();
            String attrCombo = dish.getAttrCombo();
            String orderDishListId = dish.getOrderDishListId();
            int number = dish.getNum();
            int specialNum = dish.getSpecialNum();
            List<ReduceDishList> removeReduceDish = new ArrayList<ReduceDishList>();
            for (ReduceDishList reduceDish : reducedishList) {
                if(DateUtils.stringToDate(dishOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime() > DateUtils.stringToDate(reduceDish.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime()){
                    continue;
                }
                String dishNameToReduce = reduceDish.getDishName();
                String attrComboRe = reduceDish.getAttrCombo();
                String reOrderDishListId = reduceDish.getOrderDishListId();
                int numberToReduce = reduceDish.getNum();
                if(dish.getDishPrice() != reduceDish.getDishPrice()){
                    continue;
                }
                if (dishName == null || number <= 0
                        || !dishName.equals(dishNameToReduce)
                        || numberToReduce <= 0 || !isSame(attrCombo, attrComboRe)
                        || !isSame(orderDishListId, reOrderDishListId)) {
                    continue;
                }
                if(!isSameSubDish(dish,reduceDish)){
                    continue;
                }
                if(!isSamePrivilegeDish(dish,reduceDish)){
                    continue;
                }
                // number and specialNum track what is left of this row, so later refunds in the
                // inner loop are checked against the remainder. After an exact match, number is 0
                // and the remaining refunds are skipped.
                if (number > numberToReduce) {
                    dish.setNum(number - numberToReduce);
                    if(dish.getSpecialNum()>0){
                        dish.setDiscount(dish.getDiscount()/dish.getSpecialNum()*(specialNum-reduceDish.getSpecialNum()));
                    }
                    //处理比例优惠
                    if(dish.getDiscount()>0 && dish.getPrivilageType() == 3){
                        dish.setDiscount(dish.getDiscount()/number*dish.getNum());
                    }
                    if(dish.getDiscount()>0 && dish.getPrivilageType() == 4){
                        dish.setDiscount(dish.getDiscount()/number*dish.getNum());
                    }
                    dish.setSpecialNum(specialNum - reduceDish.getSpecialNum());
                    removeReduceDish.add(reduceDish);
                    reduceDish.setNum(0);
                    number = number - numberToReduce;
                    specialNum = specialNum - reduceDish.getSpecialNum();
                } else if (number == numberToReduce) {
                    removeDish.add(dish);
                    if(dish.getSpecialNum()>0){
                        dish.setDiscount(dish.getDiscount()/dish.getSpecialNum()*(specialNum-reduceDish.getSpecialNum()));
                    }
                    dish.setSpecialNum(specialNum - reduceDish.getSpecialNum());

                    removeReduceDish.add(reduceDish);
                    number = number - numberToReduce;
                    specialNum = 0;
                } else {
                    removeDish.add(dish);
                    dish.setDiscount(0);
                    dish.setSpecialNum(0);
                    reduceDish.setNum(numberToReduce - number);
                    reduceDish.setSpecialNum(reduceDish.getSpecialNum()-specialNum);
                    number = 0;
                }
                //当主单项没优惠时，修改优惠类型
                if(dish.getDiscount() == 0){
                    dish.setPrivilageType(0);
                }
            }
            // Removal is deferred until after the loops, because removing inside a for-each over
            // the same list would throw ConcurrentModificationException.
            reducedishList.removeAll(removeReduceDish);
        }
        dishList.removeAll(removeDish);
        return dishList;
    }


    /**
     * Child refunds always pass. For a top-level pair, the sub-dishes stored in the database must
     * agree: both have none, or they have the same count and each dish child has a refund child
     * with the same dishId and num.
     */
    private static boolean isSameSubDish(DishList dishList,ReduceDishList reduceDishList){
        if(!TextUtils.isEmpty(reduceDishList.getOrderDishListId())){
            return true;
        }
        List<DishList> subDishList = new ArrayList<>();
        List<ReduceDishList> reduceSubDishList = new ArrayList<>();
        subDishList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderDishListId.eq(dishList.getDishListId())).list();
        reduceSubDishList = DBManager.getDaoSession().getReduceDishListDao().queryBuilder().where(ReduceDishListDao.Properties.OrderDishListId.eq(reduceDishList.getReduceId())).list();
        if(reduceSubDishList.size()==0 && subDishList.size()==0){
            return true;
        }
        if(reduceSubDishList.size()!=subDishList.size()){
            return false;
        }
        int count =0;
        for (DishList dish : subDishList){
            for (ReduceDishList reduceDish : reduceSubDishList){
                if(dish.getDishId().equals(reduceDish.getDishId())){
                    if(dish.getNum()!=reduceDish.getNum()){
                        return false;
                    }else {
                        ++count;
                    }
                }
            }
        }
        if(count!=subDishList.size()){
            return false;
        }
        return true;
    }

    /**
     * 判断菜品与退菜的优惠是否一致：有特价数量时要求退菜也有特价数量，比例优惠比较单份优惠金额，其余要求退菜无优惠。
     * @param dishList
     * @param reduceDishList
     * @return
     */
    private static boolean isSamePrivilegeDish(DishList dishList,ReduceDishList reduceDishList){
        if(dishList.getSpecialNum()>0){
            if(reduceDishList.getSpecialNum()<=0){
                return false;
            }
        }else if(dishList.getPrivilageType() == 3 || dishList.getPrivilageType() == 4){
            if(reduceDishList.getDiscount() / reduceDishList.getNum() != dishList.getDiscount() / dishList.getNum()){
                return false;
            }
        }else {
            if(reduceDishList.getDiscount()!=0){
                return false;
            }
        }
        return true;
    }


    /**
     * Builds the display rows. As a side effect, it stores in additional, as "specialDiscount",
     * the sum of discounts of non-free rows with offer type 1.
     */
    private static List<OrderDetailDishList> getDishListVo(List<DishList> dishList,JSONObject additional)throws Exception{
        List<OrderDetailDishList> dishListVo = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("#0.00");
        int discount  = 0;//特价优惠
        for (DishList dish : dishList) {
            OrderDetailDishList dlVo = new OrderDetailDishList();
            // The total is the unit price plus the net unit price of the side dishes.
            dlVo.setTotalPrice(dish.getDishPrice() + getSideDishTotalPrice(dish.getDishListId()));;
            dlVo.setDishListId(dish.getDishListId());
            dlVo.setDishId(dish.getDishId());
            dlVo.setDishName(dish.getDishName());
            dlVo.setDishPriceByFen(dish.getDishPrice());
            dlVo.setDiscount(dish.getDiscount() + "");
            if (dish.getIsFree() != 1 && dish.getPrivilageType() == 1) {
                //特价不算赠送
                discount += dish.getDiscount();
            }
            if (dish.getDiscount() == 0) {
                dlVo.setPrivilageType(0);
            }else{
                dlVo.setPrivilageType(dish.getPrivilageType());
            }
            dlVo.setIsSpecial(dish.getDiscount() > 0 && dish.getPrivilageType() == 1 ? 1 : 0);
            dlVo.setDishPriceByFen(dish.getDishPrice());
            dlVo.setNum(dish.getNum());
            dlVo.setOrderId(dish.getOrderId());
            dlVo.setSort(dish.getSort());
            dlVo.setGroupType(dish.getGroupType());
            dlVo.setSpecialNum(dish.getSpecialNum());
            dlVo.setDishGroupName(dish.getDishGroupName());
            dlVo.setDishGroupSort(dish.getDishGroupSort());
            dlVo.setDishNo(dish.getDishNo());
            dlVo.setIsPackaged(dish.getIsPackaged());
            dlVo.setIsFree(dish.getIsFree());
            if(StringUtils.isNotBlank(dish.getAttrCombo())) {
                // Stored attribute combos are '|'-separated and are shown with spaces.
                dlVo.setAttrCombo(dish.getAttrCombo().replace("|", " "));
            }
            dlVo.setDishType(dish.getDishType());
            dlVo.setOrderDishListId(dish.getOrderDishListId());
            dlVo.setClassificationId(dish.getClassificationId());
            dlVo.setClassificationName(TextUtils.isEmpty(dish.getClassificationName())?"":dish.getClassificationName());
            ClassificationIndustry classificationIndustry = DBManager.getDaoSession().getClassificationIndustryDao().queryBuilder()
                    .where(ClassificationIndustryDao.Properties.Id.eq(dish.getClassificationId())).unique();
            // When an industry classification exists, its name and sort replace the row's own
            // classification name.
            if(classificationIndustry != null){
                dlVo.setClassificationName(classificationIndustry == null ? "" : classificationIndustry.getClassificationName());
                dlVo.setClassificationSort(classificationIndustry == null ? "" : classificationIndustry == null ? "" : classificationIndustry.getClassificationSort()+"");
            }
            dlVo.setWeighable(dish.getWeighable());
            dlVo.setWeight(dish.getWeight() == null ? 0 : dish.getWeight());
            dlVo
            .setUnitPrice(dish.getUnitPrice() == null ? 0 : dish.getUnitPrice());
            dlVo.setDishUnit(dish.getDishUnit());
            dishListVo.add(dlVo);
        }

        additional.put("specialDiscount", discount);

        return dealSetMealDishList(dishListVo);
    }

    /**
     * Sums the unit prices of the child rows and subtracts the unit prices of the refunded child
     * rows, without multiplying by num. For example, children at 300 and 200 with the 200 one
     * refunded give 300.
     */
    public static int getSideDishTotalPrice(String dishListId)throws Exception{
        String sideDishTotalPriceSql = "select sum(price) from t_order_dishlist where order_dishlist_id ='"+dishListId+"'";
        List<DishList> list1 = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderDishListId.eq(dishListId)).list();
        int totalPrice = 0;
        for (int i = 0;list1 != null && i < list1.size();i++){
            totalPrice += list1.get(i).getDishPrice();
        }
        String sideDishRefundTotalPriceSql = "select sum(price) from t_order_reduce_dishlist where order_dishlist_id ='"+dishListId+"'";
        List<ReduceDishList> list2 = DBManager.getDaoSession().getReduceDishListDao().queryBuilder().where(ReduceDishListDao.Properties.OrderDishListId.eq(dishListId)).list();
        int sideDishRefundTotalPrice = 0;
        for (int i = 0;list2 != null && i < list2.size();i++){
            sideDishRefundTotalPrice += list2.get(i).getDishPrice();
        }
        return totalPrice - sideDishRefundTotalPrice;
    }


    /**
     * Rebuilds the flat list into a tree. Top-level rows stay in dishList. Each child is attached,
     * as a clone, to its parent's set-meal or side list, and grandchildren are attached to their
     * child.
     */
    private static List<OrderDetailDishList> dealSetMealDishList(List<OrderDetailDishList> dishList) throws Exception{
        List<OrderDetailDishList> temp = new ArrayList<>();
        {
            // Children are taken out of dishList here, so the loop at the end sees only top-level
            // rows.
            Iterator<OrderDetailDishList> iterator = dishList.iterator();
            while (iterator.hasNext()){
                OrderDetailDishList orderDetailDishList = iterator.next();
                if(StringUtils.isNotBlank(orderDetailDishList.getOrderDishListId())){
                    iterator.remove();
                    temp.add(orderDetailDishList.clone());
                }
            }
        }

        List<OrderDetailDishList> temp2 = new ArrayList<>();
        //处理子项
        for (OrderDetailDishList d: temp){
            List<OrderDetailDishList> list = new ArrayList<>();
            for(OrderDetailDishList d2: temp){
                if(StringUtils.equals(d.getDishListId(), d2.getOrderDishListId())){
                    list.add(d2);
                }
            }
            temp2.addAll(list);
            d.setSubDishList(list);
            // Type 4 shows a price of 0. Otherwise the price is price × num minus the discount,
            // plus the sides. For example, 1000 × 2 − 200 = 1800.
            if(d.getPrivilageType() == 4){
                d.setMainAndCurrentSubPrice(0);
            } else {
                d.setMainAndCurrentSubPrice(getMainAndSideDishListPrice((int)d.getDishPriceByFen() * d.getNum() - Integer.parseInt(d.getDiscount()), list));
            }
        }

        // Grandchildren are already reachable through their parent's subDishList. Removing them
        // leaves in temp only rows attached directly to a top-level row.
        temp.removeAll(temp2);

        for(OrderDetailDishList d: dishList) {
            List<OrderDetailDishList> nlist = null;
            List<OrderDetailDishList> slist = null;
            //处理设置套餐和子项
            for(OrderDetailDishList d2: temp){
                if(StringUtils.equals(d.getDishListId(), d2.getOrderDishListId())){
                    if(d.getDishType() == DishConstants.DishType.DISH_SETMEAL){
                        if(nlist == null){
                            nlist = new ArrayList<>();
                        }
                        nlist.add(d2);
                    } else if(d.getDishType() == DishConstants.DishType.DISH_NORMAL){
                        if(slist == null){
                            slist = new ArrayList<>();
                        }
                        slist.add(d2);
                    }
                }
            }

            // A set meal's price excludes its items. Dish types other than set meal or normal get
            // no sub list and show only their own price.
            if(d.getDishType() == DishConstants.DishType.DISH_SETMEAL){
                if(d.getPrivilageType() == 4){
                    d.setMainAndCurrentSubPrice(0);
                } else {
                    d.setMainAndCurrentSubPrice((int)d.getDishPriceByFen() * d.getNum() - Integer.parseInt(d.getDiscount()));
                }
                d.setSetMealDishList(nlist);
            } else{
                if(d.getPrivilageType() == 4){
                    d.setMainAndCurrentSubPrice(0);
                } else {
                    d.setMainAndCurrentSubPrice(getMainAndSideDishListPrice((int) d.getDishPriceByFen() * d.getNum() - Integer.parseInt(d.getDiscount()), slist));
                }
                d.setSubDishList(slist);
            }
        }

        return dishList;
    }

    /**
     * Adds (price − discount) × num for each side dish. For example, a base of 1800 plus a side at
     * 300 with no discount and num 2 gives 2400.
     */
    private static int getMainAndSideDishListPrice(int sum, List<OrderDetailDishList> sideDishList)throws Exception{
        if(sideDishList == null || sideDishList.isEmpty()){
            return sum;
        }
        for (OrderDetailDishList sd: sideDishList){
            sum += (sd.getDishPriceByFen() - Integer.parseInt(sd.getDiscount())) * sd.getNum();
        }
        return sum;
    }

    /**
     * null and "" count as equal.
     */
    private static boolean isSame(String id1, String id2) {
        if (("".equals(id1) || id1 == null) && ("".equals(id2) || id2 == null))
            return true;
        if (StringUtils.equals(id1, id2))
            return true;
        return false;
    }

    /**
     * Only checks that both ids are blank or both are set, not that they are equal, so a child
     * refund can match any child row. A whitespace-only id paired with null or "" gives false.
     */
    private static boolean orderDishListIdIsSame(String id1, String id2) throws Exception {
        boolean flag = false;
        if (("".equals(id1) || id1 == null) && ("".equals(id2) || id2 == null)) {
            flag = true;
        } else {
            if (StringUtils.isNotBlank(id1) && StringUtils.isNotBlank(id2)) {
                flag = true;
            }
        }
        return flag;
    }

}
