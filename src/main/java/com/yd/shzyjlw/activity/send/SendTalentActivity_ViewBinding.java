/*
 * Wires SendTalentActivity to its layout. The constructor finds eleven views by id and stores them
 * in the activity's fields. It also gives four views a click listener that forwards to the
 * activity's onViewClicked(View). Two of those clickable views (tv_kgsj, tv_sgdq) are also
 * activity fields, and two (iv_back, tv_tj) are kept only here. unbind undoes all of this and
 * throws if it is called a second time.
 */
package com.yd.shzyjlw.activity.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.shzyjlw.R;

public class SendTalentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private SendTalentActivity target;

    /**
     * The four view fields keep the clicked views only so unbind can take the listener off the
     * same view again.
     */
    private View view2131230937;
    private View view2131231372;
    private View view2131231442;
    private View view2131231419;

    @UiThread
    public SendTalentActivity_ViewBinding(SendTalentActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendTalentActivity_ViewBinding(final SendTalentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from source or the view has another type, so a layout change fails here instead
        // of with a later NullPointerException.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
        target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
        target.etGz = Utils.findRequiredViewAsType(source, R.id.et_gz, "field 'etGz'", EditText.class);
        // tv_kgsj is both a field and a click source, so it is found once, cast into the field and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_kgsj, "field 'tvKgsj' and method 'onViewClicked'");
        target.tvKgsj = Utils.castView(view, R.id.tv_kgsj, "field 'tvKgsj'", TextView.class);
        view2131231372 = view;
        // ButterKnife's DebouncingOnClickListener lets one click through and drops further clicks
        // until that one has been handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sgdq, "field 'tvSgdq' and method 'onViewClicked'");
        target.tvSgdq = Utils.castView(view, R.id.tv_sgdq, "field 'tvSgdq'", TextView.class);
        view2131231419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
        target.etRs = Utils.findRequiredViewAsType(source, R.id.et_rs, "field 'etRs'", EditText.class);
        target.etTs = Utils.findRequiredViewAsType(source, R.id.et_ts, "field 'etTs'", EditText.class);
        target.etYq = Utils.findRequiredViewAsType(source, R.id.et_yq, "field 'etYq'", EditText.class);
        target.etYsjg = Utils.findRequiredViewAsType(source, R.id.et_ysjg, "field 'etYsjg'", EditText.class);
        // iv_back and tv_tj have no field in the activity; they are looked up only to receive the
        // listener, and this binding's fields are the only references to them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tj, "method 'onViewClicked'");
        view2131231442 = view;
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
        SendTalentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared before the fields, so a repeated call fails at the check above
        // instead of nulling an already released activity.
        this.target = null;

        // With these fields null, code that runs after unbind can notice it through a null check.
        target.tvTitle = null;
        target.etLxr = null;
        target.etLxdh = null;
        target.etGz = null;
        target.tvKgsj = null;
        target.tvSgdq = null;
        target.etXxdz = null;
        target.etRs = null;
        target.etTs = null;
        target.etYq = null;
        target.etYsjg = null;

        // Removing the listeners releases the anonymous classes that capture target, so the views
        // no longer keep the activity reachable.
        view2131231372.setOnClickListener(null);
        view2131231372 = null;
        view2131231419.setOnClickListener(null);
        view2131231419 = null;
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
        view2131231442.setOnClickListener(null);
        view2131231442 = null;
    }
}
