/*
 * Tests the profile tab inside MainActivity. Signed out, it shows placeholders and sends taps to
 * LoginActivity. After a login through that screen, it shows the server's nickname and a member
 * button whose text depends on is_vip. JUnit builds a new test instance for each test method, so
 * each test gets a fresh MainActivity.
 */
package com.yd.shzyjlw.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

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
import static org.robolectric.Shadows.shadowOf;

public class MineNewFragmentTest extends AppTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    /** Signs in through LoginActivity as the profile tab opens it; the tab is paused meanwhile. */
    private LoginActivity logIn(String phone, String password) throws Exception {
        // While signed out, this entry opens LoginActivity instead of the orders screen.
        click(main.get().findViewById(R.id.tv_dsh));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        view(login, R.id.et_phone).setText(phone);
        view(login, R.id.et_password).setText(password);
        // The tab is resumed only after the login screen has finished, as when a user returns to
        // it on a device.
        main.pause();
        click(login.findViewById(R.id.tv_login));
        // This password makes the login fail, so the login screen never finishes and the tab is
        // left paused.
        if (!password.equals("000000")) {
            await(login::isFinishing);
            main.resume();
        }
        return login;
    }

    @Test
    public void signedOutShowsPlaceholdersAndSendsEveryClickToLogin() {
        assertEquals("未登录", text(main.get(), R.id.tv_nick_name));
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_vip).getVisibility());
        click(main.get().findViewById(R.id.iv_setting));
        assertEquals(LoginActivity.class.getName(), started(main.get()));
    }

    @Test
    public void signingInShowsTheMemberAndOpensOrders() throws Exception {
        logIn("13900000001", "123456");
        // A member sees the renewal label once the user reply has been handled.
        await(() -> text(main.get(), R.id.tv_vip).equals("续费会员"));
        assertEquals("王师傅", text(main.get(), R.id.tv_nick_name));
        click(main.get().findViewById(R.id.tv_dsh));
        Intent orders = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // Once signed in, the same entry opens the orders screen with type 3.
        assertEquals(3, orders.getIntExtra("type", -1));
    }

    @Test
    public void aUserWhoIsNoMemberIsOfferedMembership() throws Exception {
        logIn("13900000002", "654321");
        await(() -> text(main.get(), R.id.tv_nick_name).equals("李工"));
        assertEquals("开通会员", text(main.get(), R.id.tv_vip));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldKeepsTheUserSignedOut() throws Exception {
        LoginActivity login = logIn("13900000001", "000000");
        await(() -> "手机号或密码错误".equals(toast()));
        view(login, R.id.et_password).setText("");
        click(login.findViewById(R.id.tv_login));
        // An empty field is rejected with a toast at once, with no wait for a reply.
        assertEquals("请输入手机号码和密码", toast());
        assertFalse(login.isFinishing());
        // An empty id means neither attempt stored a user.
        assertEquals("", PrefsUtil.getUserId(login));
    }

    @Test
    public void aReplyAfterTheTabHasClosedIsStoredWithoutCrash() throws Exception {
        signIn("1", "");
        final ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MineNewFragment.getInstance()).commitNow();
        host.destroy();
        // The user reply arrives after the host is gone; its nickname must still be saved under
        // "nickname" without a crash.
        await(() -> PrefsUtil.getString(host.get(), "nickname").equals("王师傅"));
    }
}
