/*
 * Connects OtherStockDialog's inflated layout to its view fields and its close action, and undoes
 * this on unbind. The InnerUnbinder constructor assigns five typed view lookups to the target's
 * fields. It then keeps the close icon in a field and attaches a debouncing listener that calls
 * close. unbind nulls those five fields, removes the listener and clears target.
 */
package trade.juniu.application.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class OtherStockDialog$$ViewBinder<T extends OtherStockDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OtherStockDialog> implements Unbinder {
    protected T target;

    private View view2131625200;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from source or the view is not of the given class,
      // so any layout change must keep these ids and their view types.
      target.rvOtherStockColor = finder.findRequiredViewAsType(source, R.id.rv_other_stock_color, "field 'rvOtherStockColor'", RecyclerView.class);
      target.rvOtherStockValue = finder.findRequiredViewAsType(source, R.id.rv_other_stock_value, "field 'rvOtherStockValue'", RecyclerView.class);
      target.tvOtherStockName = finder.findRequiredViewAsType(source, R.id.tv_other_stock_name, "field 'tvOtherStockName'", TextView.class);
      target.rvOtherStockStore = finder.findRequiredViewAsType(source, R.id.rv_other_stock_store, "field 'rvOtherStockStore'", RecyclerView.class);
      target.hsvOtherStockValue = finder.findRequiredViewAsType(source, R.id.hsv_other_stock_value, "field 'hsvOtherStockValue'", CustomHorizontalScrollView.class);
      View view;
      view = finder.findRequiredView(source, R.id.iv_other_stock_close, "method 'close'");
      view2131625200 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.rvOtherStockColor = null;
      target.rvOtherStockValue = null;
      target.tvOtherStockName = null;
      target.rvOtherStockStore = null;
      target.hsvOtherStockValue = null;

      // The close icon's listener is removed before its reference is dropped, so the view can no
      // longer call back into the dialog.
      view2131625200.setOnClickListener(null);
      view2131625200 = null;

      this.target = null;
    }
  }
}
