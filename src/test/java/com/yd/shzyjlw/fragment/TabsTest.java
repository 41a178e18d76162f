/*
 * Drives MainActivity under Robolectric through its tab bar. The tab helper selects a TabLayout
 * position and finds the matching page in the pager by its title text, and the tests then click
 * views on that page. The publish test checks what each click starts, or which dialog it shows.
 * The cart test ticks goods and stores, checks the count, the total and select-all, then deletes
 * rows.
 */
package com.yd.shzyjlw.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.yd.shzyjlw.AppTest;
import com.yd.shzyjlw.MainActivity;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.TTAdManagerHolder;
import com.yd.shzyjlw.activity.account.LoginActivity;
import com.yd.shzyjlw.activity.send.SendNeedActivity;
import com.yd.shzyjlw.activity.send.SendTalentActivity;
import com.yd.shzyjlw.view.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The publish tab and the cart tab, as MainActivity hosts them. */
public class TabsTest extends AppTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own freshly set up
     * activity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /** Selects the tab and returns its page, the one whose title bar shows that title. */
    private View tab(int position, String title) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(position).select();
        ViewGroup pager = main.findViewById(R.id.vp_main);
        // The loop has no bound, so a title that no page shows ends in a NullPointerException once
        // getChildAt runs past the last page. Matching by title keeps the test from relying on the
        // pager's child order.
        for (int i = 0; ; i++) {
            if (title.equals(((android.widget.TextView) pager.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                return pager.getChildAt(i);
            }
        }
    }

    private String opened(View button) {
        // Clearing the shared reward ad makes the click open an activity. The later plain click in
        // the publish test, made without clearing it, shows the video prompt instead.
        TTAdManagerHolder.mttRewardVideoAd = null;
        click(button);
        return started(main);
    }

    @Test
    public void publishNeedsSignInThenOpensEachFormOrTheVideoPrompt() {
        View send = tab(0, "发布");
        assertEquals(View.GONE, send.findViewById(R.id.iv_back).getVisibility());
        // One child is expected: the banner view the ad loader puts into the container.
        assertEquals(1, ((ViewGroup) send.findViewById(R.id.jingkao_banner_container)).getChildCount());
        // Before sign-in, the form button opens LoginActivity rather than the form.
        assertEquals(LoginActivity.class.getName(), opened(send.findViewById(R.id.tv_zr)));
        signIn("1", "1");
        assertEquals(SendTalentActivity.class.getName(), opened(send.findViewById(R.id.tv_zr)));
        assertEquals(SendNeedActivity.class.getName(), opened(send.findViewById(R.id.tv_xq)));

        // With the reward ad left as it is, the click shows the VideoView prompt and starts no
        // activity. Play closes the prompt, and closing the video dialog leaves the holder's ad
        // null.
        click(send.findViewById(R.id.tv_zr));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof VideoView && prompt.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(prompt.findViewById(R.id.tv_play));
        assertFalse(prompt.isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertNull(TTAdManagerHolder.mttRewardVideoAd);
    }

    @Test
    public void ticksUpdateTheCountTotalAndSelectAll() {
        View cart = tab(1, "购物车");
        RecyclerView stores = cart.findViewById(R.id.rv_shopping_car);
        CheckBox all = cart.findViewById(R.id.cb_check_all);
        click(goods(stores, 0, 0, R.id.cb_goods));
        click(goods(stores, 0, 1, R.id.cb_goods));
        assertEquals("结算（2）", text(main, R.id.tv_settlement));
        assertEquals("1008.2", text(main, R.id.tv_total));
        all.setPressed(true);
        click(all);
        all.setPressed(false);
        // Four goods in all: line-up of three in the first store and one in the second, so
        // select-all raises the count from 2 to 4.
        assertEquals("结算（4）1534.2", text(main, R.id.tv_settlement) + text(main, R.id.tv_total));
        // Unticking the second store clears select-all. Ticking its only goods back sets it again.
        click(stores.getChildAt(1).findViewById(R.id.cb_store));
        assertFalse(all.isChecked());
        click(goods(stores, 1, 0, R.id.cb_goods));
        assertTrue(all.isChecked());

        // Deleting the second store's only goods removes that store row, leaving 1. Deleting the
        // first store's third goods leaves 2 of its 3.
        click(goods(stores, 1, 0, R.id.tv_delete));
        assertEquals(1, stores.getAdapter().getItemCount());
        click(goods(stores, 0, 2, R.id.tv_delete));
        assertEquals(2, ((ViewGroup) stores.getChildAt(0).findViewById(R.id.ll_goods)).getChildCount());
    }

    /**
     * Each store row holds its goods rows in ll_goods, one child per goods, and id picks the view
     * inside that goods row.
     */
    private static View goods(RecyclerView stores, int store, int goods, int id) {
        return ((ViewGroup) stores.getChildAt(store).findViewById(R.id.ll_goods)).getChildAt(goods).findViewById(id);
    }
}
