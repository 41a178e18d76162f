package com.yd.shzyjlw.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yd.common.ui.BaseActivity;
import com.yd.shzyjlw.R;

/**
 * A plain screen: a title bar with the activity's label and a back button, and a text of what the
 * screen was handed.
 */
public abstract class PlainActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_content)).setText(getContent());
    }

    /** The extras the screen was started with, one per line. */
    protected CharSequence getContent() {
        StringBuilder content = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                content.append(key).append("：").append(extras.get(key)).append('\n');
            }
        }
        return content;
    }
}
