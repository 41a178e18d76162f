/*
 * Builds five star image views in the constructor and sets their selected state from a score.
 */
package com.yd.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yd.common.R;

/**
 * Five stars in a row; setSelectedNumber marks as many of them as the rounded score.
 */
public class MyRatingBar extends LinearLayout {

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.rating_star);
            star.setPadding(2, 0, 2, 0);
            addView(star);
        }
    }

    public void setSelectedNumber(float number) {
        for (int i = 0; i < getChildCount(); i++) {
            View star = getChildAt(i);
            // Math.round rounds halves up, so 2.5 selects three stars and 2.4 selects two; a score
            // of five or more selects all, and zero or less selects none.
            star.setSelected(i < Math.round(number));
        }
    }
}
