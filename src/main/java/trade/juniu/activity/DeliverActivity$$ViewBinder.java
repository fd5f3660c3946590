/*
 * Binds the delivery screen's views to the fields of a DeliverActivity and routes three clicks to
 * its methods. A Finder looks up each view in the source by resource id. The three clickable views
 * are kept so that unbind can detach their listeners. Binding happens once, in the InnerUnbinder
 * constructor, and unbind must be called at most once, because it throws if the target is already
 * cleared.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * Each bind call returns a fresh InnerUnbinder, so each binding of a target has its own clearing
 * state.
 */
public class DeliverActivity$$ViewBinder<T extends DeliverActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) { return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views between binding and unbinding.
     */
    protected static class InnerUnbinder<T extends DeliverActivity> implements Unbinder {
        protected T target;
        /**
         * Keeps the back button so its click listener can be removed in unbind.
         */
        private View view2131624092;
        private View view2131624487;
        private View view2131624488;

        /**
         * Every lookup is "required", so a view missing from the layout fails binding instead of
         * leaving a null field.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onBackPressed'");
            target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
            view2131624092 = view;
            // Debounced listeners drop repeated taps that arrive in quick succession, so the back
            // action is not run twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBackPressed();
                }
            });
            // Views without a click handler are cast straight to the stated widget class.
            target.tvClientName = finder.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
            target.rbAllDeliver = finder.findRequiredViewAsType(source, R.id.rb_all_deliver, "field 'rbAllDeliver'", CheckBox.class);
            target.rvDeliver = finder.findRequiredViewAsType(source, R.id.rv_deliver, "field 'rvDeliver'", RecyclerView.class);
            target.tvDeliverInfo = finder.findRequiredViewAsType(source, R.id.tv_deliver_info, "field 'tvDeliverInfo'", TextView.class);
            target.tvDeliverEnsure = finder.findRequiredViewAsType(source, R.id.tv_deliver_ensure, "field 'tvDeliverEnsure'", TextView.class);
            target.srlDeliver = finder.findRequiredViewAsType(source, R.id.srl_deliver, "field 'srlDeliver'", SwipeRefreshLayout.class);
            view = finder.findRequiredView(source, R.id.tv_deliver_allot, "field 'tvDeliveryAllot' and method 'allot'");
            target.tvDeliveryAllot = finder.castView(view, R.id.tv_deliver_allot, "field 'tvDeliveryAllot'");
            view2131624487 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.allot();
                }
            });
            // The field tvSetDeliveryTime gets the view with id iv_set_delivery_time, and that
            // view's clicks open the delivery-time picker.
            view = finder.findRequiredView(source, R.id.iv_set_delivery_time, "field 'tvSetDeliveryTime' and method 'setDeliveryTime'");
            target.tvSetDeliveryTime = finder.castView(view, R.id.iv_set_delivery_time, "field 'tvSetDeliveryTime'");
            view2131624488 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.setDeliveryTime();
                }
            });
        }

        /**
         * The target reference is nulled last, so a second call reaches the exception below
         * instead of clearing the bindings again.
         */
        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.ivCommonBack = null;
            target.tvClientName = null;
            target.rbAllDeliver = null;
            target.rvDeliver = null;
            target.tvDeliverInfo = null;
            target.tvDeliverEnsure = null;
            target.srlDeliver = null;
            target.tvDeliveryAllot = null;
            target.tvSetDeliveryTime = null;

            // Listeners are detached before the references are dropped, so no view keeps calling
            // into a finished activity.
            view2131624092.setOnClickListener(null);
            view2131624092 = null;
            view2131624487.setOnClickListener(null);
            view2131624487 = null;
            view2131624488.setOnClickListener(null);
            view2131624488 = null;

            this.target = null;
        }
    }
}
