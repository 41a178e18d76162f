/*
 * A plain screen with the activity label and any given extras.
 */
package com.yd.shzyjlw.activity.send;

import com.yd.shzyjlw.activity.PlainActivity;

public class SendNeedActivity extends PlainActivity {
}
