/*
 * Binds the cash screen's views to the activity's fields and wires three click handlers, using the
 * supplied Finder for every lookup. bind returns an InnerUnbinder whose constructor does all
 * lookups at once, and each required lookup fails if its view is absent. The unbinder keeps the
 * three clicked views so that unbind can detach their listeners before it nulls the activity
 * fields, and it can run only once.
 */
package trade.juniu.activity;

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

public class CashActivity$$ViewBinder<T extends trade.juniu.activity.CashActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends trade.juniu.activity.CashActivity> implements Unbinder {

        protected T target;

        /**
         * Holds the view found for R.id.tv_cash_switch so that unbind can clear its click
         * listener.
         */
        private View view2131624314;

        /**
         * Holds the charge-off view for the same listener cleanup in unbind.
         */
        private View view2131624316;

        /**
         * Holds the back icon view for the same listener cleanup in unbind.
         */
        private View view2131624092;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
            target.tvCashTitle = finder.findRequiredViewAsType(source, R.id.tv_cash_title, "field 'tvCashTitle'", TextView.class);
            // A single lookup serves both the field and the click binding, which is why the
            // description string names both.
            view = finder.findRequiredView(source, R.id.tv_cash_switch, "field 'tvCashSwitch' and method 'switchCashRefund'");
            target.tvCashSwitch = finder.castView(view, R.id.tv_cash_switch, "field 'tvCashSwitch'");
            view2131624314 = view;
            // The debouncing listener stops rapid repeated taps from each calling
            // switchCashRefund.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.switchCashRefund();
                }
            });
            target.tvCashCustomer = finder.findRequiredViewAsType(source, R.id.tv_cash_customer, "field 'tvCashCustomer'", TextView.class);
            target.lvCash = finder.findRequiredViewAsType(source, R.id.lv_cash, "field 'lvCash'", ListView.class);
            target.tvCashConfirm = finder.findRequiredViewAsType(source, R.id.tv_cash_confirm, "field 'tvCashConfirm'", TextView.class);
            target.rlCashTitle = finder.findRequiredViewAsType(source, R.id.rl_cash_title, "field 'rlCashTitle'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.tv_cash_charge_off, "field 'tvCashChargeOff' and method 'chargeOff'");
            target.tvCashChargeOff = finder.castView(view, R.id.tv_cash_charge_off, "field 'tvCashChargeOff'");
            view2131624316 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.chargeOff();
                }
            });
            // The back icon has no field, so only its listener is bound, and it routes to
            // onBackPressed.
            view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
            view2131624092 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onBackPressed();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call throws here instead of failing later on views that are already
            // null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.content = null;
            target.tvCashTitle = null;
            target.tvCashSwitch = null;
            target.tvCashCustomer = null;
            target.lvCash = null;
            target.tvCashConfirm = null;
            target.rlCashTitle = null;
            target.tvCashChargeOff = null;

            // Listeners are removed before the references are dropped, so the views no longer hold
            // the anonymous listeners that point at the target.
            view2131624314.setOnClickListener(null);
            view2131624314 = null;
            view2131624316.setOnClickListener(null);
            view2131624316 = null;
            view2131624092.setOnClickListener(null);
            view2131624092 = null;

            // Clearing target last is what makes a later unbind call hit the check above.
            this.target = null;
        }
    }
}
