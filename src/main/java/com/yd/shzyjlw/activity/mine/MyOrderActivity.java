package com.yd.shzyjlw.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.yd.shzyjlw.activity.PlainActivity;

/** Orders; type picks the list (0 all, 1 to pay, 3 to receive, 4 to rate, 6 after-sale). */
public class MyOrderActivity extends PlainActivity {

    public static void newInstance(Activity activity, int type) {
        activity.startActivity(new Intent(activity, MyOrderActivity.class).putExtra("type", type));
    }
}
