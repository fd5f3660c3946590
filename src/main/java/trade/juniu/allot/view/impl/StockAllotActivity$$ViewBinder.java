/*
 * Connects StockAllotActivity's view fields and two click handlers to the views of a layout found
 * through a ButterKnife Finder, and undoes that link later. bind creates an InnerUnbinder whose
 * constructor looks up each required view by id, casts it to the field's type, and attaches
 * debounced click listeners that call allSelect and back on the activity. unbind may be called
 * only once: it nulls the activity's view fields, detaches both listeners and forgets the target.
 */
package trade.juniu.allot.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class StockAllotActivity$$ViewBinder implements ViewBinder<StockAllotActivity> {
  @Override
  public Unbinder bind(Finder finder, StockAllotActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private StockAllotActivity target;

    /**
     * Kept so unbind can remove the listener set on the select-all checkbox; the back view below
     * is kept for the same reason, since no activity field holds it.
     */
    private View cbAllotAllSelectView;

    private View ivCommonBackView;

    InnerUnbinder(final StockAllotActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rvStockAllot = finder.findRequiredViewAsType(source, R.id.rv_stock_allot, "field 'rvStockAllot'", RecyclerView.class);
      target.tvAllotAllPiece = finder.findRequiredViewAsType(source, R.id.tv_allot_all_piece, "field 'tvAllotAllPiece'", TextView.class);
      target.tvAllotAllStyle = finder.findRequiredViewAsType(source, R.id.tv_allot_all_style, "field 'tvAllotAllStyle'", TextView.class);
      // The checkbox is both a field and a click target, so it is fetched as a plain View first,
      // then cast for the field while the same View receives the listener.
      view = finder.findRequiredView(source, R.id.cb_allot_all_select, "field 'cbAllotAllSelect' and method 'allSelect'");
      target.cbAllotAllSelect = (CheckBox) finder.castView(view, R.id.cb_allot_all_select, "field 'cbAllotAllSelect'");
      cbAllotAllSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allSelect();
        }
      });
      target.tvAllotStoreName = finder.findRequiredViewAsType(source, R.id.tv_allot_store_name, "field 'tvAllotStoreName'", TextView.class);
      target.tvAllotEnsure = finder.findRequiredViewAsType(source, R.id.tv_allot_ensure, "field 'tvAllotEnsure'", TextView.class);
      target.tvCommonTitle = finder.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      target.srlStockAllot = finder.findRequiredViewAsType(source, R.id.srl_stock_allot, "field 'srlStockAllot'", SwipeRefreshLayout.class);
      // The back view is only a click target: it is looked up to attach a listener and stored on
      // no activity field.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      StockAllotActivity target = this.target;
      // A second unbind call fails here because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvStockAllot = null;
      target.tvAllotAllPiece = null;
      target.tvAllotAllStyle = null;
      target.cbAllotAllSelect = null;
      target.tvAllotStoreName = null;
      target.tvAllotEnsure = null;
      target.tvCommonTitle = null;
      target.srlStockAllot = null;

      // Detaching the listeners drops the activity references they hold through the captured
      // target.
      cbAllotAllSelectView.setOnClickListener(null);
      cbAllotAllSelectView = null;
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;

      this.target = null;
    }
  }
}
