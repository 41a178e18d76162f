/*
 * Passes the store as a serializable extra and overrides getContent to show its name, a blank
 * line, and then the introduction instead of the raw extras.
 */
package com.yd.shzyjlw.activity.store;

import android.app.Activity;
import android.content.Intent;

import com.yd.shzyjlw.activity.PlainActivity;
import com.yd.shzyjlw.model.StoreModel;

/** Shows the store it is handed: its name and introduction. */
public class StoreIntroductionActivity extends PlainActivity {

    public static void newInstance(Activity activity, StoreModel storeModel) {
        activity.startActivity(new Intent(activity, StoreIntroductionActivity.class).putExtra("storeModel", storeModel));
    }

    @Override
    protected CharSequence getContent() {
        // The screen needs the storeModel extra; started without it, the cast yields null and the
        // next line throws.
        StoreModel storeModel = (StoreModel) getIntent().getSerializableExtra("storeModel");
        return storeModel.getMerchant_name() + "\n\n" + storeModel.getIntroduction();
    }
}
