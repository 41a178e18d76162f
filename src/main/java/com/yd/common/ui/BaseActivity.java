package com.yd.common.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the content layout, binds it with Butter Knife, then runs initView, initData and initEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The page a paged list asks for next; 1 is the first page. */
    protected int pageIndex = 1;
    private Unbinder unbinder;
    private ProgressDialog loading;

    protected abstract int getContentLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        unbinder.unbind();
        super.onDestroy();
    }

    /** Lets the content draw under a translucent status bar. */
    protected void hideState(boolean hide) {
        if (hide) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void showDialogLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        loading.show();
    }

    protected void showBlackLoading() {
        showDialogLoading();
    }

    public void hideProgressDialog() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /** Dims the window behind a popup: 1 is clear, lower values darker. */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /** Needs the CALL_PHONE permission. */
    protected void callPhone(String phone) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
