/*
 * Checks that the launcher opens MainActivity and that its tab bar has three titled tabs. It also
 * checks that selecting a tab shows that tab's page: only the fragment for that page is
 * user-visible, and every fragment the manager reports stays resumed.
 */
package com.yd.shzyjlw;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsThreeTabsAndSwitchesBetweenThem() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.yd.shzyjlw");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        String[] titles = {"发布", "购物车", "我的"};
        String[] pages = {"SendFragment", "ShoppingCartFragment", "MineNewFragment"};
        // Going from the last tab down makes every selection a real page change, since the pager
        // starts on page 0.
        for (int i = 2; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            assertEquals(i, ((ViewPager) activity.findViewById(R.id.vp_main)).getCurrentItem());
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The check works both ways: true for the fragment whose class matches the page,
                // false for every other one.
                assertEquals(fragment.getClass().getSimpleName().equals(pages[i]), fragment.getUserVisibleHint());
                assertTrue(fragment.isResumed());
            }
        }
    }
}
