/*
 * Binds the payee-selection screen's list, refresh layout and two text views onto the activity's
 * fields, and wires the back and charge-off buttons to its back() and chargeOff() methods with
 * click listeners that ignore rapid repeat taps. bind() does all lookups at once through
 * InnerUnbinder's constructor, and that object keeps the target and both clickable views so
 * unbind() can undo the work. Every lookup is required, so a missing view id in the layout fails
 * at bind time rather than later.
 */
package trade.juniu.order.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

// Generated code from Butter Knife. Do not modify!
public final class PayeeSelectActivity$$ViewBinder implements ViewBinder<PayeeSelectActivity> {
  @Override public Unbinder bind(Finder finder, PayeeSelectActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds everything bind() attached, so unbind() can null the activity's fields and detach both
   * listeners.
   */
  private static final class InnerUnbinder implements Unbinder {
    private PayeeSelectActivity target;

    /**
     * Back button view, kept only so unbind() can clear its click listener.
     */
    private View view2131624092;

    /**
     * Charge-off button view, kept for the same reason as the back button.
     */
    private View view2131624803;

    InnerUnbinder(final PayeeSelectActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rvPayeeSelect = finder.findRequiredViewAsType(source, R.id.rv_payee_select, "field 'rvPayeeSelect'", RecyclerView.class);
      target.srlPayeeSelect = finder.findRequiredViewAsType(source, R.id.srl_payee_select, "field 'srlPayeeSelect'", SwipeRefreshLayout.class);
      target.tvPayeeSelectCustomer = finder.findRequiredViewAsType(source, R.id.tv_payee_select_customer, "field 'tvPayeeSelectCustomer'", TextView.class);
      target.tvPayeeSelectOwe = finder.findRequiredViewAsType(source, R.id.tv_payee_select_money, "field 'tvPayeeSelectOwe'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_payee_select_charge_off, "method 'chargeOff'");
      view2131624803 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.chargeOff();
        }
      });
    }

    @Override
    public void unbind() {
      PayeeSelectActivity target = this.target;
      // A second unbind() call finds target already null and throws, so bindings can be cleared
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.rvPayeeSelect = null;
      target.srlPayeeSelect = null;
      target.tvPayeeSelectCustomer = null;
      target.tvPayeeSelectOwe = null;

      // Removing the listeners drops their reference to the activity, which the anonymous
      // listeners capture.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624803.setOnClickListener(null);
      view2131624803 = null;
    }
  }
}
