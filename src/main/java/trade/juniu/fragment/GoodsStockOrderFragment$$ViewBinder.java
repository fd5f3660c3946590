/*
 * Looks up five views of the stock-order fragment by resource id in the given source, casts each
 * to its expected type and stores it in the fragment's fields. bind only creates an InnerUnbinder,
 * whose constructor does every lookup; the returned Unbinder later nulls those same fields.
 */
package trade.juniu.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.ScreenTabView;

public class GoodsStockOrderFragment$$ViewBinder<T extends trade.juniu.fragment.GoodsStockOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound fragment so that unbind clears exactly the fields that the constructor set.
   */
  protected static class InnerUnbinder<T extends trade.juniu.fragment.GoodsStockOrderFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Ids are resolved in source when bind runs; the quoted string names the field in the
      // library's error if the view is missing or has another type.
      target.rvGoodsStockOwe = finder.findRequiredViewAsType(source, R.id.rv_goods_stock_owe, "field 'rvGoodsStockOwe'", RecyclerView.class);
      target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
      target.stvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'stvOrderTime'", ScreenTabView.class);
      target.stvOrderOwe = finder.findRequiredViewAsType(source, R.id.tv_order_owe, "field 'stvOrderOwe'", ScreenTabView.class);
      target.flGoodsStockOwe = finder.findRequiredViewAsType(source, R.id.fl_goods_stock_sort, "field 'flGoodsStockOwe'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls target at its end, so it works once; a second call fails here instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvGoodsStockOwe = null;
      target.sflLayout = null;
      target.stvOrderTime = null;
      target.stvOrderOwe = null;
      target.flGoodsStockOwe = null;

      this.target = null;
    }
  }
}
