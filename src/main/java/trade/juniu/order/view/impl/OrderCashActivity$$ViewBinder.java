/*
 * Connects OrderCashActivity's annotated fields and click handlers to the views of its layout.
 * bind builds an InnerUnbinder, and its constructor looks up each view by resource ID through the
 * Finder, stores it on the activity and attaches debounced click listeners that call
 * switchCashRefund and back. unbind undoes all of this and may run only once for each binding.
 */
package trade.juniu.order.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

@SuppressWarnings("unchecked")
public final class OrderCashActivity$$ViewBinder implements ViewBinder<OrderCashActivity> {
    @Override
    public Unbinder bind(Finder finder, OrderCashActivity target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    /**
     * Keeps the activity and the two clickable views so that unbind can detach listeners later. A
     * null target means the bindings are already cleared.
     */
    private static final class InnerUnbinder implements Unbinder {
        private OrderCashActivity target;

        /**
         * These two views are kept only so unbind can clear their click listeners: the first is
         * the mode switch view, the second is the back arrow.
         */
        private View view2131624746;
        private View view2131624092;
        InnerUnbinder(OrderCashActivity target, Finder finder, Object source) {
            this.target = target;

            target.tvOrderCashTitle = finder.findRequiredViewAsType(source, R.id.tv_order_cash_title, "field 'tvOrderCashTitle'", TextView.class);
            target.tvOrderCashCustomer = finder.findRequiredViewAsType(source, R.id.tv_order_cash_customer, "field 'tvOrderCashCustomer'", TextView.class);
            View view;
            // The switch view is both a field and a click target, so it is looked up untyped first
            // and cast separately. The description string names both bindings.
            view = finder.findRequiredView(source, R.id.tv_order_cash_switch, "field 'tvOrderCashSwitch' and method 'switchCashRefund'");
            target.tvOrderCashSwitch = finder.castView(view, R.id.tv_order_cash_switch, "field 'tvOrderCashSwitch'");
            view2131624746 = view;
            // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
            // double tap runs switchCashRefund once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.switchCashRefund();
                }
            });
            target.rlCashTitle = finder.findRequiredViewAsType(source, R.id.rl_cash_title, "field 'rlCashTitle'", RelativeLayout.class);
            target.lvOrderCash = finder.findRequiredViewAsType(source, R.id.lv_order_cash, "field 'lvOrderCash'", ListView.class);
            target.tvOrderCashConfirm = finder.findRequiredViewAsType(source, R.id.tv_order_cash_confirm, "field 'tvOrderCashConfirm'", TextView.class);
            target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
            // The back arrow only has a handler and no field, so it is found without a type cast.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            view2131624092 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.back();
                }
            });
        }

        @Override
        public void unbind() {
            OrderCashActivity target = this.target;
            // A second unbind fails here rather than touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvOrderCashTitle = null;
            target.tvOrderCashCustomer = null;
            target.tvOrderCashSwitch = null;
            target.rlCashTitle = null;
            target.lvOrderCash = null;
            target.tvOrderCashConfirm = null;
            target.content = null;

            // Listeners are removed before the references are dropped, so the views no longer hold
            // callbacks into the activity.
            view2131624746.setOnClickListener(null);
            view2131624746 = null;
            view2131624092.setOnClickListener(null);
            view2131624092 = null;

            this.target = null;
        }
    }
}
