/*
 * Binds the views of GoodsStockProfitFragment's layout to its fields and attaches two debounced
 * click handlers, then undoes all of it on unbind. bind creates an InnerUnbinder, whose
 * constructor looks up each required view in source and assigns it to target. The two clickable
 * views are also kept in fields so that unbind can detach their listeners. Each bind allows one
 * unbind: a second call throws because target has been cleared.
 */
package trade.juniu.goods.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.ScreenTabView;

public class GoodsStockProfitFragment$$ViewBinder<T extends GoodsStockProfitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsStockProfitFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on the tv_profit_cost view.
     */
    private View view2131625385;

    private View view2131625386;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.stvProfitTime = finder.findRequiredViewAsType(source, R.id.stv_profit_time, "field 'stvProfitTime'", ScreenTabView.class);
      target.stvProfitEmployee = finder.findRequiredViewAsType(source, R.id.stv_profit_employee, "field 'stvProfitEmployee'", ScreenTabView.class);
      target.stvProfitCustomer = finder.findRequiredViewAsType(source, R.id.stv_profit_customer, "field 'stvProfitCustomer'", ScreenTabView.class);
      target.flProfit = finder.findRequiredViewAsType(source, R.id.fl_profit, "field 'flProfit'", FrameLayout.class);
      target.llProfitCost = finder.findRequiredViewAsType(source, R.id.ll_profit_cost, "field 'llProfitCost'", LinearLayout.class);
      View view;
      // One lookup serves both the tvProfitCost field and the cost() handler, and the description
      // names both uses in case the view is missing.
      view = finder.findRequiredView(source, R.id.tv_profit_cost, "field 'tvProfitCost' and method 'cost'");
      target.tvProfitCost = finder.castView(view, R.id.tv_profit_cost, "field 'tvProfitCost'");
      view2131625385 = view;
      // DebouncingOnClickListener drops clicks that arrive while another click is still being
      // dispatched, so a fast double tap calls cost() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cost();
        }
      });
      target.srlProfit = finder.findRequiredViewAsType(source, R.id.srl_profit, "field 'srlProfit'", SwipeRefreshLayout.class);
      // The fragment keeps no field for iv_profit_cost; it is looked up only to attach
      // costDelete().
      view = finder.findRequiredView(source, R.id.iv_profit_cost, "method 'costDelete'");
      view2131625386 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.costDelete();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran for this binding, and repeating it is treated as an
      // error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.stvProfitTime = null;
      target.stvProfitEmployee = null;
      target.stvProfitCustomer = null;
      target.flProfit = null;
      target.llProfitCost = null;
      target.tvProfitCost = null;
      target.srlProfit = null;

      // Clearing the listeners drops the anonymous classes' references to target, so the views no
      // longer reach the fragment.
      view2131625385.setOnClickListener(null);
      view2131625385 = null;
      view2131625386.setOnClickListener(null);
      view2131625386 = null;

      this.target = null;
    }
  }
}
