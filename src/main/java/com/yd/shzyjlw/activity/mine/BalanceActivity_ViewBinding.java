/*
 * Connects a BalanceActivity to its views: it looks up the title, balance and transaction list
 * views into the activity's fields and gives the back button a debounced listener that calls
 * onViewClicked(). unbind() clears those fields and the listener, and throws IllegalStateException
 * if it is called a second time.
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

public class BalanceActivity_ViewBinding implements Unbinder {
    private BalanceActivity target;

    /**
     * The back button is held only so unbind() can remove its listener.
     */
    private View view2131230937;

    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.rvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail, "field 'rvTransactionDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click is forwarded without the view, matching the no-argument onViewClicked.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is nulled before the other cleanup, so any later unbind() fails the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvBalance = null;
        target.rvTransactionDetail = null;

        view2131230937.setOnClickListener(null);
        view2131230937 = null;
    }
}
