/*
 * Attaches debounced click listeners to the eleven views that MineNewFragment handles in
 * onViewClicked, and removes them again on unbind. Each view is looked up once in the constructor
 * and kept in its own field, so unbind can clear exactly the listeners that were set. None of the
 * fragment's view fields are assigned here; the fragment finds its own views in init. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.yd.shzyjlw.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.shzyjlw.R;

public class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the clicks. unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private MineNewFragment target;

  /**
   * Each of these fields holds one looked-up view so unbind can remove its listener. Which view a
   * field holds is decided in the constructor, not by the order of declaration; for example,
   * view7f08025d holds tv_dsh.
   */
  private View view7f0802fd;

  private View view7f0801d4;

  private View view7f0802d0;

  private View view7f0801f8;

  private View view7f08025b;

  private View view7f08025c;

  private View view7f08025d;

  private View view7f080262;

  private View view7f080265;

  private View view7f080263;

  private View view7f080261;

  @UiThread
  public MineNewFragment_ViewBinding(MineNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and names onViewClicked in the
    // message. A layout without any of these views therefore fails here rather than at the first
    // click.
    view = Utils.findRequiredView(source, R.id.tv_wdzr, "method 'onViewClicked'");
    view7f0802fd = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one screen rather than two. Every listener forwards the clicked view, and
    // onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_header, "method 'onViewClicked'");
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view7f0801f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfk, "method 'onViewClicked'");
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsh, "method 'onViewClicked'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpj, "method 'onViewClicked'");
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sh, "method 'onViewClicked'");
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wddp, "method 'onViewClicked'");
    view7f08025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdcg, "method 'onViewClicked'");
    view7f080262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    view7f080261 = view;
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
    // A second call throws rather than passing silently, since target is the only record of
    // whether the bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops that listener's reference to the fragment, and nulling the
    // field releases the view.
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    view7f0801f8.setOnClickListener(null);
    view7f0801f8 = null;
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
    view7f080263.setOnClickListener(null);
    view7f080263 = null;
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
  }
}
