/*
 * Base class for the Robolectric tests. It starts StubServer once per test class and provides
 * helpers that run the main looper. Server replies come in on OkHttp's thread and take effect only
 * when that looper runs tasks.
 */
package com.yd.shzyjlw;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yd.common.PrefsUtil;
import com.yd.shzyjlw.model.UserBean;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the server stand-in of stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Runs the main loop until the condition holds, as the app waits for the server's replies. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Each round runs the main-looper tasks due within 20 ms of shadow time, then sleeps 20 ms
        // of real time for the network thread. 200 rounds cap the wait at about 4 s.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The condition is checked once more, so one that became true during the last round still
        // passes.
        assertTrue("timed out", condition.call());
    }

    protected static void signIn(String id, String isVip) {
        // Gson parses the single-quoted JSON leniently; an id or isVip that contains a quote would
        // break it.
        PrefsUtil.setUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{id:'" + id + "',nickname:'',avatar:'',is_vip:'" + isVip + "'}", UserBean.class));
    }

    protected static void click(View view) {
        view.performClick();
        // Runs the tasks the click posted, such as showing a dialog or a toast, before the test
        // looks for them.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    protected static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected static String text(Activity activity, int id) {
        return view(activity, id).getText().toString();
    }

    protected static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
