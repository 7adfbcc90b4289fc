// Stand-in for the POSIN cash drawer (com.posin.device.CashDrawer): no drawer here, each kick is counted
// so that what reached the "drawer" can be looked at.
package com.posin.device;

public class CashDrawer {

    private static int kickCount = 0;

    public static CashDrawer newInstance() {
        return new CashDrawer();
    }

    /**
     * Sends a pulse of the given length (ms) on drawer pin 2.
     */
    public void kickOutPin2(int ms) {
        synchronized (CashDrawer.class) {
            kickCount++;
        }
    }

    public static synchronized int getKickCount() {
        return kickCount;
    }
}
