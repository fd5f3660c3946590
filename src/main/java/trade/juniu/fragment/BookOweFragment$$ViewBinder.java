/*
 * Binds and later releases the view fields of a BookOweFragment for ButterKnife. bind creates an
 * InnerUnbinder. Its constructor looks up each of the eleven views by resource id in the given
 * source through the Finder and assigns them to the fragment's package-private fields. unbind
 * nulls those same fields and drops the target reference, so a second unbind call throws.
 */
package trade.juniu.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class BookOweFragment$$ViewBinder<T extends BookOweFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later clear these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BookOweFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted field description if an id is absent from
      // source or the view is not of the given class, so the layout must contain all eleven ids
      // with these exact types.
      target.tvOweMoney = finder.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tvOweMoney'", TextView.class);
      target.tvShouldRefund = finder.findRequiredViewAsType(source, R.id.tv_should_refund, "field 'tvShouldRefund'", TextView.class);
      target.tvOweGoods = finder.findRequiredViewAsType(source, R.id.tv_owe_goods, "field 'tvOweGoods'", TextView.class);
      target.tvOweDetail = finder.findRequiredViewAsType(source, R.id.tv_owe_detail, "field 'tvOweDetail'", TextView.class);
      target.tbOwe = finder.findRequiredViewAsType(source, R.id.tb_owe, "field 'tbOwe'", ToggleButton.class);
      target.tvShouldRefundShow = finder.findRequiredViewAsType(source, R.id.tv_should_refund_show, "field 'tvShouldRefundShow'", TextView.class);
      target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
      target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.rvOweCustomer = finder.findRequiredViewAsType(source, R.id.rv_owe_customer, "field 'rvOweCustomer'", RecyclerView.class);
      target.rvOweGoods = finder.findRequiredViewAsType(source, R.id.rv_owe_goods, "field 'rvOweGoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails with this exception
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvOweMoney = null;
      target.tvShouldRefund = null;
      target.tvOweGoods = null;
      target.tvOweDetail = null;
      target.tbOwe = null;
      target.tvShouldRefundShow = null;
      target.llNoData = null;
      target.sflLayout = null;
      target.appBarLayout = null;
      target.rvOweCustomer = null;
      target.rvOweGoods = null;

      // Dropping the reference releases the fragment and arms the already-cleared check above.
      this.target = null;
    }
  }
}
