package cn.ixtavel.cashregister.print.bean;

/**
 * 厨房单
 */

public class GetPrintContentKichen {

}
