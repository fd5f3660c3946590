/*
 * Connects each view field of OrderRecordAdapter.ViewHolder to a view found by id inside a source
 * view, and releases those links again. bind hands the work to InnerUnbinder. Its constructor
 * looks up all ten views in one pass, and its unbind nulls the same fields. The target reference
 * it holds is the only state shared between the two steps, so unbind can succeed once per bind.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

public class OrderRecordAdapter$ViewHolder$$ViewBinder<T extends OrderRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound holder so unbind can clear it later. Once unbinding has run, target is null,
   * and that null also serves as the marker that this binder is used up.
   */
  protected static class InnerUnbinder<T extends OrderRecordAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when an id is missing or the view has another class, and the
      // quoted field text names the field in that error. Every id here must therefore exist, with
      // a matching view class, in the row layout the holder is built from.
      target.ivOrderRecordStatus = finder.findRequiredViewAsType(source, R.id.iv_order_record_status, "field 'ivOrderRecordStatus'", ImageView.class);
      target.tvOrderRecordOperation = finder.findRequiredViewAsType(source, R.id.tv_order_record_operation, "field 'tvOrderRecordOperation'", TextView.class);
      target.tvOrderRecordReedit = finder.findRequiredViewAsType(source, R.id.tv_order_record_reedit, "field 'tvOrderRecordReedit'", TextView.class);
      target.ivOrderRecordDelete = finder.findRequiredViewAsType(source, R.id.iv_order_record_delete, "field 'ivOrderRecordDelete'", ImageView.class);
      target.ivOrderRecordCanceled = finder.findRequiredViewAsType(source, R.id.iv_order_record_canceled, "field 'ivOrderRecordCanceled'", ImageView.class);
      target.tvOrderRecordOperator = finder.findRequiredViewAsType(source, R.id.tv_order_record_operator, "field 'tvOrderRecordOperator'", TextView.class);
      target.tvOrderRecordTime = finder.findRequiredViewAsType(source, R.id.tv_order_record_time, "field 'tvOrderRecordTime'", TextView.class);
      target.tvOrderRecordCash = finder.findRequiredViewAsType(source, R.id.tv_order_record_cash, "field 'tvOrderRecordCash'", TextView.class);
      target.lvOrderDetailGoods = finder.findRequiredViewAsType(source, R.id.lv_order_detail_goods, "field 'lvOrderDetailGoods'", CustomListView.class);
      target.tvOrderRecordRevoke = finder.findRequiredViewAsType(source, R.id.tv_order_record_revoke, "field 'tvOrderRecordRevoke'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws instead of repeating the clears.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivOrderRecordStatus = null;
      target.tvOrderRecordOperation = null;
      target.tvOrderRecordReedit = null;
      target.ivOrderRecordDelete = null;
      target.ivOrderRecordCanceled = null;
      target.tvOrderRecordOperator = null;
      target.tvOrderRecordTime = null;
      target.tvOrderRecordCash = null;
      target.lvOrderDetailGoods = null;
      target.tvOrderRecordRevoke = null;

      // Dropping the reference lets the holder be collected and arms the check above.
      this.target = null;
    }
  }
}
