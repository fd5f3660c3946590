/*
 * Fills and clears the view fields of GoodsOweOrderAdapter.ViewHolder for ButterKnife. bind hands
 * all work to a new InnerUnbinder. Its constructor looks up each required view in source by
 * resource id through the Finder and assigns it to the matching holder field, cast to that field's
 * type. unbind later sets every one of those fields back to null and drops the target, so it must
 * come after a bind and can run only once.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

/**
 * Generic over the holder type so any ViewHolder subtype can reuse this binder; the binder keeps
 * no state, and each bind call returns a fresh unbinder.
 */
public class GoodsOweOrderAdapter$ViewHolder$$ViewBinder<T extends GoodsOweOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Lookup happens in the InnerUnbinder constructor, so by the time bind returns every holder
    // field is already assigned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Simple implementation of {@link Unbinder} that just unbinds the view.
   */
  protected static class InnerUnbinder<T extends GoodsOweOrderAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value here marks the bindings as already
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType raises an error naming the field from the description string when
      // the id is missing from source or the view is not of the given class, so a layout lacking
      // any of these ids cannot bind.
      target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
      target.tvOrderOwe = finder.findRequiredViewAsType(source, R.id.tv_order_owe, "field 'tvOrderOwe'", TextView.class);
      target.tvOrderSend = finder.findRequiredViewAsType(source, R.id.tv_order_send, "field 'tvOrderSend'", TextView.class);
      target.tvOrderCash = finder.findRequiredViewAsType(source, R.id.tv_order_cash, "field 'tvOrderCash'", TextView.class);
      // The avatar field is typed as SimpleDraweeView, so the view with this id must be that class
      // or a subclass for the cast check to pass.
      target.ivOrderImage = finder.findRequiredViewAsType(source, R.id.iv_order_image, "field 'ivOrderImage'", SimpleDraweeView.class);
      target.tvOrderImage = finder.findRequiredViewAsType(source, R.id.tv_order_image, "field 'tvOrderImage'", TextView.class);
      target.tvOrderCustomer = finder.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      target.tvOrderAmount = finder.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
      target.tvOrderCashAmount = finder.findRequiredViewAsType(source, R.id.tv_order_cash_amount, "field 'tvOrderCashAmount'", TextView.class);
      target.tvOrderCreateCount = finder.findRequiredViewAsType(source, R.id.tv_order_create_count, "field 'tvOrderCreateCount'", TextView.class);
      target.ivOrderDelete = finder.findRequiredViewAsType(source, R.id.iv_order_delete, "field 'ivOrderDelete'", ImageView.class);
      target.lvOrderRemark = finder.findRequiredViewAsType(source, R.id.lv_order_remark, "field 'lvOrderRemark'", ListView.class);
      target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
      // The divider field is a plain View, so only the presence of the id is checked, with no type
      // cast.
      target.viewOrderDivider = finder.findRequiredView(source, R.id.view_order_divider, "field 'viewOrderDivider'");
      target.tvOrderReturn = finder.findRequiredViewAsType(source, R.id.tv_order_return, "field 'tvOrderReturn'", TextView.class);
      target.tvOrderChange = finder.findRequiredViewAsType(source, R.id.tv_order_change, "field 'tvOrderChange'", TextView.class);
      target.ivOrderChange = finder.findRequiredViewAsType(source, R.id.iv_order_change, "field 'ivOrderChange'", ImageView.class);
      target.llOrderAmount = finder.findRequiredViewAsType(source, R.id.ll_order_amount, "field 'llOrderAmount'", LinearLayout.class);
      target.ivOrderVip = finder.findRequiredViewAsType(source, R.id.iv_order_vip, "field 'ivOrderVip'", ImageView.class);
      target.ivOrderChangePrice = finder.findRequiredViewAsType(source, R.id.iv_order_change_price, "field 'ivOrderChangePrice'", ImageView.class);
      target.ivOrderNotRecive = finder.findRequiredViewAsType(source, R.id.iv_order_not_recive, "field 'ivOrderNotRecive'", ImageView.class);
      target.tvOrderCreate = finder.findRequiredViewAsType(source, R.id.tv_order_create, "field 'tvOrderCreate'", TextView.class);
      target.tvOrderAppoint = finder.findRequiredViewAsType(source, R.id.tv_order_appoint, "field 'tvOrderAppoint'", TextView.class);
      target.tvCurrentOrderOwe = finder.findRequiredViewAsType(source, R.id.tv_current_order_owe, "field 'tvCurrentOrderOwe'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so clearing twice is reported
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the holder's references to the row's views.
      target.tvOrderNumber = null;
      target.tvOrderOwe = null;
      target.tvOrderSend = null;
      target.tvOrderCash = null;
      target.ivOrderImage = null;
      target.tvOrderImage = null;
      target.tvOrderCustomer = null;
      target.tvOrderTime = null;
      target.tvOrderAmount = null;
      target.tvOrderCashAmount = null;
      target.tvOrderCreateCount = null;
      target.ivOrderDelete = null;
      target.lvOrderRemark = null;
      target.tvOrderDate = null;
      target.viewOrderDivider = null;
      target.tvOrderReturn = null;
      target.tvOrderChange = null;
      target.ivOrderChange = null;
      target.llOrderAmount = null;
      target.ivOrderVip = null;
      target.ivOrderChangePrice = null;
      target.ivOrderNotRecive = null;
      target.tvOrderCreate = null;
      target.tvOrderAppoint = null;
      target.tvCurrentOrderOwe = null;

      // Cleared only after the fields so that the guard above fires on any later call.
      this.target = null;
    }
  }
}
