package com.yd.shzyjlw;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.yd.shzyjlw.fragment.MineNewFragment;
import com.yd.shzyjlw.fragment.SendFragment;
import com.yd.shzyjlw.fragment.ShoppingCartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsThreeTabsAndSwitchesBetweenThem() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tab_main);
        ViewPager pager = activity.findViewById(R.id.vp_main);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"发布", "购物车", "我的"};
        Class<?>[] pages = {SendFragment.class, ShoppingCartFragment.class, MineNewFragment.class};
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = 2; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            assertEquals(i, pager.getCurrentItem());
            for (Fragment fragment : fragments) {
                assertEquals(fragment.getClass() == pages[i], fragment.getUserVisibleHint());
                assertTrue(fragment.isResumed());
            }
        }
    }
}
