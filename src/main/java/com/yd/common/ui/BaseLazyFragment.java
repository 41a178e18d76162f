/*
 * Inflates the layout and runs the three init hooks in onCreateView, unbinding again in
 * onDestroyView. setUserVisibleHint sorts each visibility change into one of three empty hooks
 * that subclasses override.
 */
package com.yd.common.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment for a ViewPager page: binds its layout with Butter Knife, runs initView, initData and
 * initEvent, and reports when the page is shown to or hidden from the user.
 */
public abstract class BaseLazyFragment extends Fragment {

    private Unbinder unbinder;
    /**
     * Kept per fragment instance and cleared by the first hidden hint, so only that first one
     * reaches onFirstUserInvisible and later ones go to onUserInvisible.
     */
    private boolean firstInvisible = true;

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        // The unbinder is kept so onDestroyView can release the bound views; onDestroyView needs
        // this to have run first.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can send this hint before onCreateView, so overriding hooks should not rely on
        // bound views.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onUserVisible();
        } else if (firstInvisible) {
            firstInvisible = false;
            onFirstUserInvisible();
        } else {
            onUserInvisible();
        }
    }

    public void onUserVisible() {
    }

    public void onFirstUserInvisible() {
    }

    public void onUserInvisible() {
    }
}
