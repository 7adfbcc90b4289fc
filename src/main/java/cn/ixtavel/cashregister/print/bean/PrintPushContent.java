/*
 * Holds the ids carried by a print push. The list is stored and returned as given, and it is null
 * until set.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

/**
 * 打印推送：要打印的任务 id
 */
public class PrintPushContent {

    private List<String> printOutlineIds;

    public PrintPushContent() {
    }

    public List<String> getPrintOutlineIds() {
        return printOutlineIds;
    }

    public void setPrintOutlineIds(List<String> printOutlineIds) {
        this.printOutlineIds = printOutlineIds;
    }
}
