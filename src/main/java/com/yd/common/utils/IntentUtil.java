/*
 * An eagerly created single instance whose goActivity starts the given activity class with no
 * extras.
 */
package com.yd.common.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    private static final IntentUtil INSTANCE = new IntentUtil();

    public static IntentUtil get() {
        return INSTANCE;
    }

    public void goActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
