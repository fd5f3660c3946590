/*
 * Connects a BookStockFragment to its inflated layout for Butter Knife. bind creates an
 * InnerUnbinder, whose constructor looks up each required view by resource id, casts it and stores
 * it in the fragment's package-visible fields, then routes the time-choosing row's clicks to the
 * fragment's timeChoose. The returned unbinder reverses this in unbind by nulling every field and
 * detaching that click listener. Binding needs the layout to already exist, and unbind may be
 * called only once per bind.
 */
package trade.juniu.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class BookStockFragment$$ViewBinder<T extends BookStockFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup work happens in the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the handle used later to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BookStockFragment> implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on it; the fragment itself has no
     * field for this view.
     */
    private View timeChooseView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if the id is missing from source, Butter Knife throws and uses
      // the quoted field description in the message, so a layout lacking any of these views fails
      // at bind time rather than later with a null field.
      target.tvStockDate = finder.findRequiredViewAsType(source, R.id.tv_stock_date, "field 'tvStockDate'", TextView.class);
      target.ivStockArrows = finder.findRequiredViewAsType(source, R.id.iv_stock_arrows, "field 'ivStockArrows'", ImageView.class);
      target.tvStockIn = finder.findRequiredViewAsType(source, R.id.tv_stock_in, "field 'tvStockIn'", TextView.class);
      target.tvStockOut = finder.findRequiredViewAsType(source, R.id.tv_stock_out, "field 'tvStockOut'", TextView.class);
      target.llShow = finder.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
      target.tvStockDetail = finder.findRequiredViewAsType(source, R.id.tv_stock_detail, "field 'tvStockDetail'", TextView.class);
      target.tvStockAdd = finder.findRequiredViewAsType(source, R.id.tv_stock_add, "field 'tvStockAdd'", TextView.class);
      target.tvStockSub = finder.findRequiredViewAsType(source, R.id.tv_stock_sub, "field 'tvStockSub'", TextView.class);
      target.tvStockDeliver = finder.findRequiredViewAsType(source, R.id.tv_stock_deliver, "field 'tvStockDeliver'", TextView.class);
      target.tvStockReturn = finder.findRequiredViewAsType(source, R.id.tv_stock_return, "field 'tvStockReturn'", TextView.class);
      target.tvStockAdjust = finder.findRequiredViewAsType(source, R.id.tv_stock_adjust, "field 'tvStockAdjust'", TextView.class);
      target.flAdd = finder.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", LinearLayout.class);
      target.flSub = finder.findRequiredViewAsType(source, R.id.fl_sub, "field 'flSub'", LinearLayout.class);
      target.flDeliver = finder.findRequiredViewAsType(source, R.id.fl_deliver, "field 'flDeliver'", LinearLayout.class);
      target.flReturn = finder.findRequiredViewAsType(source, R.id.fl_return, "field 'flReturn'", LinearLayout.class);
      target.flAdjust = finder.findRequiredViewAsType(source, R.id.fl_adjust, "field 'flAdjust'", LinearLayout.class);
      target.srlStock = finder.findRequiredViewAsType(source, R.id.srl_stock, "field 'srlStock'", SwipeRefreshLayout.class);
      target.tvStockAllotIn = finder.findRequiredViewAsType(source, R.id.tv_stock_allot_in, "field 'tvStockAllotIn'", TextView.class);
      target.tvStockAllotOut = finder.findRequiredViewAsType(source, R.id.tv_stock_allot_out, "field 'tvStockAllotOut'", TextView.class);
      target.flAllotStockIn = finder.findRequiredViewAsType(source, R.id.fl_allot_stock_in, "field 'flAllotStockIn'", LinearLayout.class);
      target.flAllotStockOut = finder.findRequiredViewAsType(source, R.id.fl_allot_stock_out, "field 'flAllotStockOut'", LinearLayout.class);

      View view;
      // This view is looked up only for its click handler and is not stored in the fragment; the
      // quoted method name appears in the error if the id is absent.
      view = finder.findRequiredView(source, R.id.ll_time_choose, "method 'timeChoose'");
      timeChooseView = view;
      // The debouncing listener drops further clicks that arrive before the current one has been
      // handled, so a quick double tap opens the date popup only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeChoose();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing these references lets the destroyed view hierarchy be collected while the
      // fragment instance lives on.
      target.tvStockDate = null;
      target.ivStockArrows = null;
      target.tvStockIn = null;
      target.tvStockOut = null;
      target.llShow = null;
      target.tvStockDetail = null;
      target.tvStockAdd = null;
      target.tvStockSub = null;
      target.tvStockDeliver = null;
      target.tvStockReturn = null;
      target.tvStockAdjust = null;
      target.flAdd = null;
      target.flSub = null;
      target.flDeliver = null;
      target.flReturn = null;
      target.flAdjust = null;
      target.srlStock = null;
      target.tvStockAllotIn = null;
      target.tvStockAllotOut = null;
      target.flAllotStockIn = null;
      target.flAllotStockOut = null;

      // The anonymous listener captures target, so it is detached from the view before the
      // reference is dropped.
      timeChooseView.setOnClickListener(null);
      timeChooseView = null;

      this.target = null;
    }
  }
}
