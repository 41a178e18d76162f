/*
 * Starts this plain screen with the goods id in the goodsId extra, which the inherited text shows
 * as one line.
 */
package com.yd.shzyjlw.activity.goods;

import android.app.Activity;
import android.content.Intent;

import com.yd.shzyjlw.activity.PlainActivity;

public class GoodsDetailsActivity extends PlainActivity {

    public static void newInstance(Activity activity, String goodsId) {
        activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("goodsId", goodsId));
    }
}
