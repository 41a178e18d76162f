/*
 * A plain screen that shows its label and whatever extras it was given.
 */
package com.yd.shzyjlw.activity.mine;

import com.yd.shzyjlw.activity.PlainActivity;

public class MyPersonnelActivity extends PlainActivity {
}
