/*
 * Binds the seven view fields of an AccountCustomerAdapter.ViewHolder to views looked up by
 * resource id under a source, and clears them again. bind hands the work to an InnerUnbinder,
 * whose constructor does every lookup. The returned Unbinder keeps the target until unbind sets
 * each field to null and then drops its own reference, so a second unbind call fails.
 */
package trade.juniu.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class AccountCustomerAdapter$ViewHolder$$ViewBinder<T extends AccountCustomerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AccountCustomerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted string names the field for the library's error when a view is absent or of
      // another type.
      target.ivHeadCustomer = finder.findRequiredViewAsType(source, R.id.iv_head_customer, "field 'ivHeadCustomer'", SimpleDraweeView.class);
      target.tvHeadCustomer = finder.findRequiredViewAsType(source, R.id.tv_head_customer, "field 'tvHeadCustomer'", TextView.class);
      target.tvMoneyCustomer = finder.findRequiredViewAsType(source, R.id.tv_money_customer, "field 'tvMoneyCustomer'", TextView.class);
      target.tvWayTransfer = finder.findRequiredViewAsType(source, R.id.tv_way_transfer, "field 'tvWayTransfer'", TextView.class);
      target.tvNameClerk = finder.findRequiredViewAsType(source, R.id.tv_name_clerk, "field 'tvNameClerk'", TextView.class);
      target.tvTimeTransfer = finder.findRequiredViewAsType(source, R.id.tv_time_transfer, "field 'tvTimeTransfer'", TextView.class);
      target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call is an error rather than a
      // no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivHeadCustomer = null;
      target.tvHeadCustomer = null;
      target.tvMoneyCustomer = null;
      target.tvWayTransfer = null;
      target.tvNameClerk = null;
      target.tvTimeTransfer = null;
      target.llContainer = null;

      // Clearing the reference last is what lets the guard above detect a repeated unbind.
      this.target = null;
    }
  }
}
