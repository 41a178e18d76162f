/*
 * Builds the three tab fragments once in initView and serves them from arrays to a
 * FragmentPagerAdapter. The tab strip is then linked to the pager, so the tab labels come from
 * getPageTitle.
 */
package com.yd.shzyjlw;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.yd.common.ui.BaseActivity;
import com.yd.shzyjlw.fragment.MineNewFragment;
import com.yd.shzyjlw.fragment.SendFragment;
import com.yd.shzyjlw.fragment.ShoppingCartFragment;

/**
 * The launcher: the publish, cart and profile tabs in a ViewPager. All three pages stay alive, so
 * each is set up once.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fragments and titles arrays must keep the same order and length, because both are
        // indexed by the pager position.
        final Fragment[] fragments = {new SendFragment(), new ShoppingCartFragment(), MineNewFragment.getInstance()};
        final String[] titles = {"发布", "购物车", "我的"};
        ViewPager viewPager = findViewById(R.id.vp_main);
        // A limit of length minus one, here 2, keeps both other pages alive from any tab, so
        // swiping never tears a page down.
        viewPager.setOffscreenPageLimit(fragments.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter asks for a position only when the fragment manager holds no fragment
                // under that position's tag, so a restored activity may use its saved fragments
                // instead.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_main)).setupWithViewPager(viewPager);
    }
}
