/*
 * Binds OrderFragment's title bar, local-order badge and frame, and routes clicks from the frame
 * and the two tab buttons to local(), showWechatOrderFragment() and showSalesOrderFragment(). The
 * binder is generic in T and its InnerUnbinder is protected, so a subclass of OrderFragment can
 * use or extend it. unbind clears the fields and listeners once; a second call throws
 * IllegalStateException.
 */
package trade.juniu.order.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OrderFragment> implements Unbinder {
        protected T target;

        private View flOrderLocalView;
        private View rbOrderWechatView;
        private View rbOrderSalesView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.rlClientTitle = finder.findRequiredViewAsType(source, R.id.rl_client_title, "field 'rlClientTitle'", RelativeLayout.class);
            target.tvOrderLocal = finder.findRequiredViewAsType(source, R.id.tv_order_local, "field 'tvOrderLocal'", TextView.class);
            // This one view is both the flOrderLocal field and a click target, so it is looked up
            // once and then cast. castView throws if the view is not a FrameLayout, and the
            // description names both uses in any error.
            View view = finder.findRequiredView(source, R.id.fl_order_local, "field 'flOrderLocal' and method 'local'");
            target.flOrderLocal = (FrameLayout) finder.castView(view, R.id.fl_order_local, "field 'flOrderLocal'");
            flOrderLocalView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                target.local();
                }
            });
            // The tab buttons have no fields in the fragment. Their views are kept only here so
            // unbind can detach their listeners.
            view = finder.findRequiredView(source, R.id.rb_order_wechat, "method 'showWechatOrderFragment'");
            rbOrderWechatView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.showWechatOrderFragment();
                }
            });
            view = finder.findRequiredView(source, R.id.rb_order_sales, "method 'showSalesOrderFragment'");
            rbOrderSalesView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.showSalesOrderFragment();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means the bindings were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.rlClientTitle = null;

            target.tvOrderLocal = null;
            target.flOrderLocal = null;

            // Removing the listeners stops a late click from calling into a fragment whose view
            // fields are now null.
            flOrderLocalView.setOnClickListener(null);
            flOrderLocalView = null;

            rbOrderWechatView.setOnClickListener(null);
            rbOrderWechatView = null;

            rbOrderSalesView.setOnClickListener(null);
            rbOrderSalesView = null;

            this.target = null;
        }
    }
}
