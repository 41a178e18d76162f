package com.yd.shzyjlw.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yd.common.PrefsUtil;
import com.yd.shzyjlw.AppTest;
import com.yd.shzyjlw.MainActivity;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.activity.account.LoginActivity;
import com.yd.shzyjlw.activity.mine.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineNewFragmentTest extends AppTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    private TextView view(int id) {
        return main.get().findViewById(id);
    }

    /** Signs in through LoginActivity as opened from the profile tab, then returns to the tab. */
    private LoginActivity logIn(String phone, String password) {
        click(view(R.id.tv_dsh));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        main.pause();
        click(login.findViewById(R.id.tv_login));
        return login;
    }

    @Test
    public void signedOutShowsPlaceholdersAndSendsEveryClickToLogin() {
        assertEquals("未登录", view(R.id.tv_nick_name).getText());
        assertEquals(View.GONE, view(R.id.tv_vip).getVisibility());
        click(main.get().findViewById(R.id.iv_setting));
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInShowsTheUserAndMembership() throws Exception {
        final LoginActivity login = logIn("13900000001", "123456");
        await(login::isFinishing);
        main.resume();
        await(() -> view(R.id.tv_vip).getText().equals("续费会员"));
        assertEquals("王师傅", view(R.id.tv_nick_name).getText());
        click(view(R.id.tv_dsh));
        Intent orders = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getIntExtra("type", -1));
    }

    @Test
    public void aUserWhoIsNoMemberIsOfferedMembership() throws Exception {
        final LoginActivity login = logIn("13900000002", "654321");
        await(login::isFinishing);
        main.resume();
        await(() -> view(R.id.tv_nick_name).getText().equals("李工"));
        assertEquals("开通会员", view(R.id.tv_vip).getText());
    }

    @Test
    public void aWrongPasswordKeepsTheUserSignedOut() throws Exception {
        LoginActivity login = logIn("13900000001", "000000");
        await(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", PrefsUtil.getUserId(login));
        click(login.findViewById(R.id.tv_login));
        ((TextView) login.findViewById(R.id.et_password)).setText("");
        click(login.findViewById(R.id.tv_login));
        assertTrue(toast().startsWith("请输入"));
    }
}
