/*
 * Wires StoreDetailsActivity to its layout. The constructor finds seventeen views into the
 * activity's fields and gives five views a listener that forwards to onViewClicked. These fields
 * match the activity's @BindView set, and the five listener ids match its @OnClick list. unbind
 * sets those fields to null and removes the listeners, which is why the activity's network
 * callbacks check ivStore and refreshLayout before touching views. A second unbind throws.
 */
package com.yd.shzyjlw.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.common.custom.CircleImageView;
import com.yd.common.custom.MyRatingBar;
import com.yd.shzyjlw.R;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the check in unbind relies on it.
     */
    private StoreDetailsActivity target;

    /**
     * Each of these fields holds a clicked view only so unbind can take its listener off again.
     */
    private View view2131230953;
    private View view2131231310;
    private View view2131231401;
    private View view2131231430;
    private View view2131231328;

    @UiThread
    public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes findRequiredViewAsType throw with the field
        // named in its message.
        target.civStoreLogo = Utils.findRequiredViewAsType(source, R.id.civ_store_logo, "field 'civStoreLogo'", CircleImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        // ivStore is both a bound field and a click target: findRequiredView fetches it once,
        // castView checks its type, and the same view receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onViewClicked'");
        target.ivStore = Utils.castView(view, R.id.iv_store, "field 'ivStore'", ImageView.class);
        view2131230953 = view;
        // DebouncingOnClickListener passes one click through and drops others until it has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", MyRatingBar.class);
        target.tvStoreScore = Utils.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
        target.civSmallIcon = Utils.findRequiredViewAsType(source, R.id.civ_small_icon, "field 'civSmallIcon'", CircleImageView.class);
        target.tvSmallName = Utils.findRequiredViewAsType(source, R.id.tv_small_name, "field 'tvSmallName'", TextView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.playButton, "field 'playButton'", ButtonBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctlTitle'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all_classify, "field 'tvAllClassify' and method 'onViewClicked'");
        target.tvAllClassify = Utils.castView(view, R.id.tv_all_classify, "field 'tvAllClassify'", TextView.class);
        view2131231310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
        target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
        view2131231401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.cdlContent = Utils.findRequiredViewAsType(source, R.id.cdl_content, "field 'cdlContent'", CoordinatorLayout.class);
        // jingkao_banner_container becomes mBannerContainer, which initView passes to the ad call.
        target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.jingkao_banner_container, "field 'mBannerContainer'", FrameLayout.class);
        // tv_store_introduction and tv_customer_service have no field in the activity; they are
        // looked up only to receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_store_introduction, "method 'onViewClicked'");
        view2131231430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
        view2131231328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes a second unbind fail at the check above.
        this.target = null;

        // With these fields null, late callbacks in the activity see the views as gone through
        // their null checks.
        target.civStoreLogo = null;
        target.tvStoreName = null;
        target.ivStore = null;
        target.rb = null;
        target.tvStoreScore = null;
        target.civSmallIcon = null;
        target.tvSmallName = null;
        target.playButton = null;
        target.toolbar = null;
        target.ctlTitle = null;
        target.appBar = null;
        target.tvAllClassify = null;
        target.tvRank = null;
        target.rvRecommend = null;
        target.refreshLayout = null;
        target.cdlContent = null;
        target.mBannerContainer = null;

        // Removing the listeners releases the anonymous classes that capture target.
        view2131230953.setOnClickListener(null);
        view2131230953 = null;
        view2131231310.setOnClickListener(null);
        view2131231310 = null;
        view2131231401.setOnClickListener(null);
        view2131231401 = null;
        view2131231430.setOnClickListener(null);
        view2131231430 = null;
        view2131231328.setOnClickListener(null);
        view2131231328 = null;
    }
}
