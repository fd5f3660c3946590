/*
 * Looks up every row view of an OrderAdapter.ViewHolder by resource id and stores it in the
 * holder's fields, then clears them again on request. bind does no lookups itself; it builds an
 * InnerUnbinder whose constructor performs all of them, so the holder is fully populated by the
 * time bind returns. The returned Unbinder keeps the holder until unbind, which nulls the same set
 * of fields and then forgets the holder, making each unbinder usable once.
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
 * The source argument is passed through unchanged to the finder, which resolves ids against it;
 * for the adapter's rows it is the inflated row view.
 */
public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is what marks the bindings as already
     * cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup gives the id, a label the finder uses in its error text if the view is absent
      // or of the wrong type, and the expected class; a failure throws out of the constructor,
      // leaving the fields assigned before it already set.
      target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
      target.tvOrderOwe = finder.findRequiredViewAsType(source, R.id.tv_order_owe, "field 'tvOrderOwe'", TextView.class);
      target.tvOrderSend = finder.findRequiredViewAsType(source, R.id.tv_order_send, "field 'tvOrderSend'", TextView.class);
      target.tvOrderCash = finder.findRequiredViewAsType(source, R.id.tv_order_cash, "field 'tvOrderCash'", TextView.class);
      target.ivOrderImage = finder.findRequiredViewAsType(source, R.id.iv_order_image, "field 'ivOrderImage'", SimpleDraweeView.class);
      target.tvOrderImage = finder.findRequiredViewAsType(source, R.id.tv_order_image, "field 'tvOrderImage'", TextView.class);
      target.ivOrderVip = finder.findRequiredViewAsType(source, R.id.iv_order_vip, "field 'ivOrderVip'", ImageView.class);
      target.tvOrderCustomer = finder.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      target.tvOrderAmount = finder.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
      target.tvOrderCashAmount = finder.findRequiredViewAsType(source, R.id.tv_order_cash_amount, "field 'tvOrderCashAmount'", TextView.class);
      target.tvOrderCreateCount = finder.findRequiredViewAsType(source, R.id.tv_order_create_count, "field 'tvOrderCreateCount'", TextView.class);
      target.ivOrderDelete = finder.findRequiredViewAsType(source, R.id.iv_order_delete, "field 'ivOrderDelete'", ImageView.class);
      target.lvOrderRemark = finder.findRequiredViewAsType(source, R.id.lv_order_remark, "field 'lvOrderRemark'", ListView.class);
      target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
      // The divider is only used as a plain View, so it is looked up without a type argument or
      // cast.
      target.viewOrderDivider = finder.findRequiredView(source, R.id.view_order_divider, "field 'viewOrderDivider'");
      target.tvOrderReturn = finder.findRequiredViewAsType(source, R.id.tv_order_return, "field 'tvOrderReturn'", TextView.class);
      target.tvOrderChange = finder.findRequiredViewAsType(source, R.id.tv_order_change, "field 'tvOrderChange'", TextView.class);
      target.ivOrderChange = finder.findRequiredViewAsType(source, R.id.iv_order_change, "field 'ivOrderChange'", ImageView.class);
      target.llOrderAmount = finder.findRequiredViewAsType(source, R.id.ll_order_amount, "field 'llOrderAmount'", LinearLayout.class);
      target.ivOrderChangePrice = finder.findRequiredViewAsType(source, R.id.iv_order_change_price, "field 'ivOrderChangePrice'", ImageView.class);
      target.ivOrderNotRecive = finder.findRequiredViewAsType(source, R.id.iv_order_not_recive, "field 'ivOrderNotRecive'", ImageView.class);
      target.tvOrderCreate = finder.findRequiredViewAsType(source, R.id.tv_order_create, "field 'tvOrderCreate'", TextView.class);
      target.tvOrderAppoint = finder.findRequiredViewAsType(source, R.id.tv_order_appoint, "field 'tvOrderAppoint'", TextView.class);
      target.tvCurrentOrderOwe = finder.findRequiredViewAsType(source, R.id.tv_current_order_owe, "field 'tvCurrentOrderOwe'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of succeeding quietly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each field drops the holder's references to the row's views.
      target.tvOrderNumber = null;
      target.tvOrderOwe = null;
      target.tvOrderSend = null;
      target.tvOrderCash = null;
      target.ivOrderImage = null;
      target.tvOrderImage = null;
      target.ivOrderVip = null;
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
      target.ivOrderChangePrice = null;
      target.ivOrderNotRecive = null;
      target.tvOrderCreate = null;
      target.tvOrderAppoint = null;
      target.tvCurrentOrderOwe = null;

      // Cleared last, after the fields, so a later unbind call reaches the check above and throws.
      this.target = null;
    }
  }
}
