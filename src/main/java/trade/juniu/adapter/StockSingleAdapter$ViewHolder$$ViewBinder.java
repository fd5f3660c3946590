/*
 * Links each view field of a StockSingleAdapter.ViewHolder to a child view of a source, found
 * through a Butter Knife Finder, and unlinks them later. bind passes the work to an InnerUnbinder:
 * its constructor does every lookup and keeps the holder, and unbind nulls all six fields and
 * drops the holder, so it can run only once.
 */
package trade.juniu.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class StockSingleAdapter$ViewHolder$$ViewBinder<T extends StockSingleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StockSingleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, and the quoted field name is what the Finder reports when the id
      // is missing from source or the view has the wrong type.
      target.tvStockRecordDate = finder.findRequiredViewAsType(source, R.id.tv_stock_record_date, "field 'tvStockRecordDate'", TextView.class);
      target.tvStockRecordTime = finder.findRequiredViewAsType(source, R.id.tv_stock_record_time, "field 'tvStockRecordTime'", TextView.class);
      target.tvStockRecordUser = finder.findRequiredViewAsType(source, R.id.tv_stock_record_user, "field 'tvStockRecordUser'", TextView.class);
      target.ivStockRecordStatus = finder.findRequiredViewAsType(source, R.id.iv_stock_record_status, "field 'ivStockRecordStatus'", TextView.class);
      target.tvStockRecordAmount = finder.findRequiredViewAsType(source, R.id.tv_stock_record_amount, "field 'tvStockRecordAmount'", TextView.class);
      // Only this field is a plain View, so no type check applies to it.
      target.viewStockRecordDelete = finder.findRequiredView(source, R.id.view_stock_record_delete, "field 'viewStockRecordDelete'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvStockRecordDate = null;
      target.tvStockRecordTime = null;
      target.tvStockRecordUser = null;
      target.ivStockRecordStatus = null;
      target.tvStockRecordAmount = null;
      target.viewStockRecordDelete = null;

      this.target = null;
    }
  }
}
