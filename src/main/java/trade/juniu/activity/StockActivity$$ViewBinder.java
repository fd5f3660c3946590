/*
 * Connects StockActivity's Butter Knife fields and click handlers to the views of its layout, and
 * undoes that again on request. bind passes all the work to InnerUnbinder. Its constructor looks
 * up each view by id from source through the Finder, stores it in the matching activity field, and
 * attaches a DebouncingOnClickListener that forwards clicks to the matching activity method. The
 * unbinder keeps its own reference to every clickable view so unbind can detach those listeners
 * later, and then it clears the activity fields. unbind works once; a second call throws.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;
import trade.juniu.application.widget.ScreenTabView;

/**
 * The binder for StockActivity holds no state of its own; every binding lives in the InnerUnbinder
 * that bind returns.
 */
public class StockActivity$$ViewBinder<T extends trade.juniu.activity.StockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All views are bound eagerly inside the constructor, so the caller only has to keep the
    // returned Unbinder to release them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.StockActivity> implements Unbinder {
    /**
     * Held until unbind runs; null afterwards is the marker that unbind checks to detect a second
     * call.
     */
    protected T target;

    /**
     * These fields hold only the views that got click listeners, so unbind can remove those
     * listeners; views bound only to fields are not kept here.
     */
    private View view2131625024;
    private View view2131625025;
    private View view2131625026;
    private View view2131624092;
    private View view2131625020;
    private View view2131625030;
    private View view2131625031;
    private View view2131625032;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when the id cannot be found in source, so the layout must contain
      // every id listed in this constructor.
      target.lvStock = finder.findRequiredViewAsType(source, R.id.lv_stock, "field 'lvStock'", ListView.class);
      target.etStockSearch = finder.findRequiredViewAsType(source, R.id.et_stock_search, "field 'etStockSearch'", CustomEditText.class);
      // Each radio button is both a field and a click target, so the view is fetched once, cast
      // for the field, and reused for the listener; the description string names both uses for
      // error messages.
      view = finder.findRequiredView(source, R.id.rb_stock_create_time, "field 'rbStockCreateTime' and method 'createTime'");
      target.rbStockCreateTime = finder.castView(view, R.id.rb_stock_create_time, "field 'rbStockCreateTime'");
      view2131625024 = view;
      // DebouncingOnClickListener drops clicks that follow another one too quickly, so a double
      // tap calls createTime only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createTime();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_stock_change_time, "field 'rbStockChangeTime' and method 'changeTime'");
      target.rbStockChangeTime = finder.castView(view, R.id.rb_stock_change_time, "field 'rbStockChangeTime'");
      view2131625025 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeTime();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_stock_amount, "field 'rbStockAmount' and method 'amount'");
      target.rbStockAmount = finder.castView(view, R.id.rb_stock_amount, "field 'rbStockAmount'");
      view2131625026 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.amount();
        }
      });
      target.srlStock = finder.findRequiredViewAsType(source, R.id.srl_stock, "field 'srlStock'", SwipeRefreshLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.flStockEmpty = finder.findRequiredViewAsType(source, R.id.fl_stock_empty, "field 'flStockEmpty'", FrameLayout.class);
      target.stvStockMore = finder.findRequiredViewAsType(source, R.id.stv_stock_more, "field 'stvStockMore'", ScreenTabView.class);
      target.stvStockSort = finder.findRequiredViewAsType(source, R.id.stv_stock_sort, "field 'stvStockSort'", ScreenTabView.class);
      // A view bound only to a method is not stored on the activity; this class is the only holder
      // of the reference.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_stock_more, "method 'showMore'");
      view2131625020 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // showMore is the only handler that receives the clicked view, which the activity uses
          // as the anchor for its popup.
          target.showMore(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_stock_into, "method 'into'");
      view2131625030 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.into();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_stock_out, "method 'out'");
      view2131625031 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.out();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_stock_check, "method 'check'");
      view2131625032 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.check();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throwing here stops a second unbind from failing later on listeners that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to the views, so stale views cannot be
      // touched after unbinding.
      target.lvStock = null;
      target.etStockSearch = null;
      target.rbStockCreateTime = null;
      target.rbStockChangeTime = null;
      target.rbStockAmount = null;
      target.srlStock = null;
      target.tvTitle = null;
      target.flStockEmpty = null;
      target.stvStockMore = null;
      target.stvStockSort = null;

      // Each listener captures target, so it is removed before the reference is dropped; otherwise
      // the view would keep the activity reachable.
      view2131625024.setOnClickListener(null);
      view2131625024 = null;
      view2131625025.setOnClickListener(null);
      view2131625025 = null;
      view2131625026.setOnClickListener(null);
      view2131625026 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131625020.setOnClickListener(null);
      view2131625020 = null;
      view2131625030.setOnClickListener(null);
      view2131625030 = null;
      view2131625031.setOnClickListener(null);
      view2131625031 = null;
      view2131625032.setOnClickListener(null);
      view2131625032 = null;

      // Cleared last, so any later call to unbind hits the check at the top.
      this.target = null;
    }
  }
}
