/*
 * Binds SendFragment's title, back icon and banner container fields from the inflated layout. It
 * also wires the two publish buttons to onViewClicked through debounced listeners. unbind clears
 * those fields and listeners and may be called only once.
 */
package com.yd.shzyjlw.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.shzyjlw.R;

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  private View view7f0802bd;

  private View view7f0802b7;

  @UiThread
  public SendFragment_ViewBinding(final SendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // initView can use these fields without null checks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.jingkao_banner_container, "field 'mBannerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zr, "method 'onViewClicked'");
    view7f0802bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xq, "method 'onViewClicked'");
    view7f0802b7 = view;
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
    // The target is copied to a local so the field can be cleared before the fragment's view
    // fields are nulled. A second call finds null and throws.
    SendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.mBannerContainer = null;

    view7f0802bd.setOnClickListener(null);
    view7f0802bd = null;
    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
  }
}
