/*
 * Connects an AddressManageActivity to its layout: the constructor looks up the address list and
 * title views into the activity's fields, then gives the title, back and add-address views
 * debounced click listeners that all call target.onViewClicked(v), so the activity tells the
 * clicks apart by the view it receives. The one-argument constructor searches the window's decor
 * view. unbind() undoes this once, clearing the fields and listeners; calling it again throws
 * IllegalStateException.
 */
package com.yd.shzyjlw.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.shzyjlw.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
    private AddressManageActivity target;

    /**
     * Clicked views are held here only so unbind() can detach their listeners; the title view is
     * held both here and in target.tvTitle.
     */
    private View view2131231441;
    private View view2131230937;
    private View view2131231308;

    @UiThread
    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        // The activity's content must already be set, because findRequiredView throws when an id
        // is not found under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
        this.target = target;

        View view;
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view2131231441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back and add-address views get no field on the activity; only their listeners are
        // bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
        view2131231308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the other fields, so a repeated unbind() fails the check above.
        this.target = null;

        target.rvAddress = null;
        target.tvTitle = null;

        view2131231441.setOnClickListener(null);
        view2131231441 = null;
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
        view2131231308.setOnClickListener(null);
        view2131231308 = null;
    }
}
