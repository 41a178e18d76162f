/*
 * Forwards to MyToast.showToast, so both helpers show the same toast.
 */
package com.yd.common.utils;

import android.content.Context;

public class ToastUtil {

    public static void ToastInfo(Context context, String text) {
        MyToast.showToast(context, text);
    }
}
