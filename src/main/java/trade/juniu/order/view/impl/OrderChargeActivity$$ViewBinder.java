/*
 * Binds the charge screen's views onto an OrderChargeActivity and clears them again. bind creates
 * an InnerUnbinder. Its constructor looks up each required view in the source by resource id,
 * stores it in the matching activity field, and routes clicks on the back icon to target.back().
 * unbind is meant to be called once: it nulls those fields, detaches the click listener and drops
 * its own target, so a second call throws IllegalStateException.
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

public final class OrderChargeActivity$$ViewBinder implements ViewBinder<OrderChargeActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderChargeActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private OrderChargeActivity target;

    /**
     * The activity has no field for the back icon, so the view is kept here only so unbind can
     * remove its click listener.
     */
    private View ivCommonBackView;

    InnerUnbinder(OrderChargeActivity target, Finder finder, Object source) {
      this.target = target;

      target.tvOrderChargeCustomer = finder.findRequiredViewAsType(source, R.id.tv_order_charge_customer, "field 'tvOrderChargeCustomer'", TextView.class);
      target.rvOrderCharge = finder.findRequiredViewAsType(source, R.id.rv_order_charge, "field 'rvOrderCharge'", RecyclerView.class);
      target.srlOrderCharge = finder.findRequiredViewAsType(source, R.id.srl_order_charge, "field 'srlOrderCharge'", SwipeRefreshLayout.class);
      target.tvOrderChargeConfirm = finder.findRequiredViewAsType(source, R.id.tv_order_charge_confirm, "field 'tvOrderChargeConfirm'", TextView.class);
      target.tvOrderChargeSum = finder.findRequiredViewAsType(source, R.id.tv_order_charge_sum, "field 'tvOrderChargeSum'", TextView.class);
      target.tvOrderChargeLeave = finder.findRequiredViewAsType(source, R.id.tv_order_charge_leave, "field 'tvOrderChargeLeave'", TextView.class);

      View view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      // Butter Knife's DebouncingOnClickListener filters rapid repeated clicks before doClick
      // runs, so a quick double tap reaches back() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      OrderChargeActivity target = this.target;
      // The target reference also serves as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvOrderChargeCustomer = null;
      target.rvOrderCharge = null;
      target.srlOrderCharge = null;
      target.tvOrderChargeConfirm = null;
      target.tvOrderChargeSum = null;
      target.tvOrderChargeLeave = null;

      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;

      this.target = null;
    }
  }
}
