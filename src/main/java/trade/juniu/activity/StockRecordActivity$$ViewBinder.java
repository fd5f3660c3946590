/*
 * Connects the stock record screen's widget fields to views found by resource id, and sends taps
 * on the back view to the activity's back method through a click filter. bind hands out one
 * InnerUnbinder per call, and that object does all the work: its constructor fills the fields, and
 * unbind sets them back to null and detaches the back listener. unbind must be called at most once
 * per binding.
 */
package trade.juniu.activity;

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
import trade.juniu.application.widget.LoadMoreListView;
import trade.juniu.application.widget.ScreenTabView;

public class StockRecordActivity$$ViewBinder<T extends StockRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every call returns a new unbinder that keeps the target, so each binding is undone through
    // its own object.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StockRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back view so unbind can remove its click listener later; no field on the activity
     * holds it.
     */
    private View view2131624092;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup throws if the id is missing from the source or the view has a different
      // class; the quoted text names the field in that error.
      target.lvStockRecord = finder.findRequiredViewAsType(source, R.id.lv_stock_record, "field 'lvStockRecord'", LoadMoreListView.class);
      target.tvStockRecordTitle = finder.findRequiredViewAsType(source, R.id.tv_stock_record_title, "field 'tvStockRecordTitle'", TextView.class);
      target.srlStockRecord = finder.findRequiredViewAsType(source, R.id.srl_stock_record, "field 'srlStockRecord'", SwipeRefreshLayout.class);
      target.stvStockRecordTime = finder.findRequiredViewAsType(source, R.id.stv_stock_record_time, "field 'stvStockRecordTime'", ScreenTabView.class);
      target.stvStockRecordUser = finder.findRequiredViewAsType(source, R.id.stv_stock_record_user, "field 'stvStockRecordUser'", ScreenTabView.class);
      target.stvStockRecordType = finder.findRequiredViewAsType(source, R.id.stv_stock_record_type, "field 'stvStockRecordType'", ScreenTabView.class);
      target.flStockRecordEmpty = finder.findRequiredViewAsType(source, R.id.fl_stock_record_empty, "field 'flStockRecordEmpty'", FrameLayout.class);
      target.flStockStatistics = finder.findRequiredViewAsType(source, R.id.fl_stock_statistics, "field 'flStockStatistics'", FrameLayout.class);
      target.tvStockAdd = finder.findRequiredViewAsType(source, R.id.tv_stock_add, "field 'tvStockAdd'", TextView.class);
      target.tvStockReduce = finder.findRequiredViewAsType(source, R.id.tv_stock_reduce, "field 'tvStockReduce'", TextView.class);
      target.llStockStatistics = finder.findRequiredViewAsType(source, R.id.ll_stock_statistics, "field 'llStockStatistics'", LinearLayout.class);
      target.llStockRecord = finder.findRequiredViewAsType(source, R.id.ll_stock_record, "field 'llStockRecord'", LinearLayout.class);
      view2131624092 = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      // ButterKnife's debouncing listener ignores rapid repeat taps, so a burst of clicks calls
      // back only once.
      view2131624092.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lvStockRecord = null;
      target.tvStockRecordTitle = null;
      target.srlStockRecord = null;
      target.stvStockRecordTime = null;
      target.stvStockRecordUser = null;
      target.stvStockRecordType = null;
      target.flStockRecordEmpty = null;
      target.flStockStatistics = null;
      target.tvStockAdd = null;
      target.tvStockReduce = null;
      target.llStockStatistics = null;
      target.llStockRecord = null;

      // The listener is removed before the reference is dropped, so the view can no longer call
      // into the released activity.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      // Clearing target last is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
