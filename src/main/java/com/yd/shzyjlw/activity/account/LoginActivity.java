/*
 * initView finds the two fields and wires the back and login buttons. login checks the input and
 * shows the loading dialog, then the API callback either stores the user and closes or shows the
 * server's message.
 */
package com.yd.shzyjlw.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.api.APIManager;
import com.yd.shzyjlw.model.UserBean;

import org.json.JSONObject;

/** Sign-in by phone and password; the server's user is stored and the screen closes. */
public class LoginActivity extends BaseActivity {

    /**
     * Assigned in initView; they are null until then, so login must not run earlier.
     */
    EditText etPhone;
    EditText etPassword;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    void login() {
        // Input is trimmed, so a field holding only spaces counts as empty and no request is sent.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (phone.isEmpty() || password.isEmpty()) {
            MyToast.showToast(this, "请输入手机号码和密码");
            return;
        }
        // The dialog is hidden in both callbacks, and BaseActivity's onDestroy dismisses it too if
        // the screen closes first.
        showDialogLoading();
        APIManager.getInstance().login(this, phone, password, new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean user) {
                hideProgressDialog();
                // Stores the id, nickname, avatar and vip flag, after which getUserId returns this
                // user's id instead of an empty string.
                PrefsUtil.setUser(context, user);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                // optString gives an empty string when the reply has no msg, which shows a blank
                // toast.
                MyToast.showToast(context, jsonObject.optString("msg"));
            }
        });
    }
}
