// Stand-in for the Telpo cash drawer (com.telpo.tps550.api.moneybox.MoneyBox): no drawer here; open()
// answers 0 (success) and counts the openings, close() takes the drawer signal back.
package com.telpo.tps550.api.moneybox;

public class MoneyBox {

    private static int openCount = 0;
    private static boolean isOpen = false;

    /**
     * @return 0 on success, -3 when the drawer cannot be driven
     */
    public static synchronized int open() {
        openCount++;
        isOpen = true;
        return 0;
    }

    public static synchronized int close() {
        isOpen = false;
        return 0;
    }

    public static synchronized int getOpenCount() {
        return openCount;
    }

    public static synchronized boolean isOpen() {
        return isOpen;
    }
}
