// Stand-in for the POSIN terminal SDK entry (com.posin.device.SDK); there is no POSIN hardware here.
package com.posin.device;

import android.content.Context;

public class SDK {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }
}
