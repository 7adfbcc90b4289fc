/*
 * Prints a take-out kitchen slip for each single dish of the first order. Combo meals are split
 * into their component dishes and sorted by classification. The dishes are then grouped by
 * classification name in first-seen order and sorted by dish group and dish within each group.
 * Each dish goes to writeOrder, which writes a header, the one-dish row, the remark and a footer.
 * Every writeOrder call uses the column widths set in the constructor.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.utils.PrintComparatorSortClassification;
import cn.ixtavel.cashregister.print.utils.PrintUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 外卖
 * 一道菜打印一张小票
 */
public class FormatTakeOutKOneDishOnePaper extends BaseFormat {
  /**
   * Width of the dish-name column. With dishNum_width it sums to the paper width for 32, 42 and
   * 48, and both stay 0 for any other width.
   */
  private int dishItem_width = 0;
  private int dishNum_width = 0;

  public FormatTakeOutKOneDishOnePaper(int fontSize, int usePaper, PrintData
      printData) {
    super(fontSize, usePaper, printData);
    // Font 4 moves width from the name column to the quantity column. For example, 48-wide paper
    // gives 32 + 16 instead of 40 + 8.
    if (usePaper == 32) {
      dishItem_width = 26;
      dishNum_width = 6;
      if (fontSize == 4) {
        dishItem_width = 24;
        dishNum_width = 8;
      }
    } else if (usePaper == 48) {
      dishItem_width = 40;
      dishNum_width = 8;
      if (fontSize == 4) {
        dishItem_width = 32;
        dishNum_width = 16;
      }
    } else if (usePaper == 42) {
      dishItem_width = 34;
      dishNum_width = 8;
      if (fontSize == 4) {
        dishItem_width = 26;
        dishNum_width = 16;
      }
    }
  }

  @Override
  public void formatContent() {
    writeDishField();
  }

  public void writeDishField() {
    // With no first order, nothing is written at all.
    if (printData.getFirstOrder() != null) {
      Map<String, List<DishDetail>> tempMap = new LinkedHashMap<>();
      // Combos are split first, so each component becomes its own DishDetail and gets its own
      // ticket.
      List<DishDetail> allDish = CommonUtils.splitMealCombo(printData.getFirstOrder()
          .getOrderDishList());
      PrintComparatorSortClassification printComparatorSortGroup =
          new PrintComparatorSortClassification();
      // The list is sorted before grouping, and LinkedHashMap keeps insertion order, so
      // classifications print in the comparator's order.
      Collections.sort(allDish, printComparatorSortGroup);
      for (DishDetail dishDetail : allDish) {
        if (tempMap.size() == 0) {
          List<DishDetail> list = new ArrayList<>();
          list.add(dishDetail);
          tempMap.put(dishDetail.getClassificationName(), list);
        } else {
          if (tempMap.keySet().contains(dishDetail.getClassificationName())) {
            tempMap.get(dishDetail.getClassificationName()).add(dishDetail);
          } else {
            List<DishDetail> list = new ArrayList<>();
            list.add(dishDetail);
            tempMap.put(dishDetail.getClassificationName(), list);
          }
        }
      }
      // Each group is re-sorted by dish group and dish before its tickets are written. Dishes with
      // a null classification name share the null key.
      for (String classificationName : tempMap.keySet()) {
        List<DishDetail> list = CommonUtils.sortByDishGroupAndDish(tempMap.get
            (classificationName));
        for (DishDetail dishDetail : list) {
          writeOrder(dishDetail);
        }
      }
    }
  }

  private void writeRemark() {
    String remark = "";
    String joiner = " ";
    // Remark, serving info and note are joined with one space, and empty parts are skipped. For
    // example, remark "no chili" and note "fast" with no serving info give "no chili fast".
    if (!TextUtils.isEmpty(printData.getFirstOrder().getRemark())) {
      remark = printData.getFirstOrder().getRemark();
    }
    if (!TextUtils.isEmpty(printData.getFirstOrder().getServingInfo())) {
      remark += (TextUtils.isEmpty(remark) ? "" : joiner)
          + printData.getFirstOrder().getServingInfo();
    }
    if (!TextUtils.isEmpty(printData.getFirstOrder().getNote())) {
      remark += (TextUtils.isEmpty(remark) ? "" : joiner)
          + printData.getFirstOrder().getNote();
    }
    // A remark made only of spaces is not printed, and the "-" divider is written only when a
    // remark is.
    if (!TextUtils.isEmpty(remark.trim())) {
      writeLine(Format.wrapString("" + remark, usePaper,
          "", fontSize, fontSize, false), fontSize);
      writeDividerLine("-");
    }
  }

  /**
   * 写入订单
   *
   * @param dishDetail 已经过splitMealCombo拆分的菜品
   */
  private void writeOrder(DishDetail dishDetail) {
    // The order number, prefixed with #, is written without a line end. The wrapped line that
    // follows gets the order number as its third wrapString argument.
    writeLineNoEnterforDelivery("#" + printData.getFirstOrder().getOrderNo(), 1
        , fontSize);
    String takeOutSource = "";
    if ("103".equals(printData.getFirstOrder().getOrderSource())) {
      takeOutSource = "";
    }
    writeLine(Format.wrapString(" " + takeOutSource + "", usePaper, printData
        .getFirstOrder().getOrderNo(), fontSize, fontSize, false), fontSize);
    writeEnter();
    // substring(11, 16) takes characters 11 to 15 of the creation time, which is "HH:mm" in a
    // "yyyy-MM-dd HH:mm:ss" string. The delivery info must be present and the time at least 16
    // characters long. Paper widths other than 32, 42 and 48 print no time.
    if (usePaper == 32 || usePaper == 42) {
      if (fontSize == 3) {
        writeLine("" + printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16), 1, fontSize);
      } else {
        // For any font other than 3, the time goes at size 4 after an empty size-4 segment. Here
        // it is wrapped to the paper width, while 48-wide paper writes it with its own newline.
        writeLineNoEnterforDelivery("", 1, 4);
        writeLine(Format.wrapString(printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16), usePaper,
            "", 4,4, false), 4);
      }
    } else if (usePaper == 48) {
      if (fontSize == 3) {
        writeLine("" + printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16), 1, fontSize);
      } else {
        writeLineNoEnterforDelivery("", 1, 4);
        writeLineNoEnterforDelivery(printData.getFirstOrder().getDeliveryInfo().getCreateTime().substring(11, 16)+"\n", 1, 4);
      }
    }
    writeDividerLine("=");
    // The "==name==" header appears only when the dish has a classification name.
    if (!TextUtils.isEmpty(dishDetail.getClassificationName())) {
      writeLine("==" + dishDetail.getClassificationName() + "==", 2, 3);
    }
    // Writes the single dish row using the column widths chosen in the constructor.
    writeDish(dishDetail, dishItem_width, dishNum_width);
    writeDividerLine("=");
    writeRemark();
    writeLine("" + PrintUtils.getTerminalName(), 1, 3);
    // The footer time is the moment of printing, not the order's creation time.
    writeLine("" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date
        ()), 1, 3);
    // Three blank lines end each ticket before the next dish's ticket starts.
    writeEnter();
    writeEnter();
    writeEnter();
  }
}
