/*
 * Binds BookStockActivity's view fields and its two click handlers to views found in the given
 * source, and undoes all of it on unbind. bind hands the target, finder and source to
 * InnerUnbinder, whose constructor performs every lookup and listener setup at once. The returned
 * Unbinder keeps the target and the two clickable views so unbind can null the fields and detach
 * the listeners. unbind works once; a second call throws because target is already null.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class BookStockActivity$$ViewBinder<T extends BookStockActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned object is the only handle for undoing the binding, so the caller has to keep it
    // until unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BookStockActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the view found for R.id.iv_common_back, kept only so unbind can remove its listener.
     */
    private View view2131624092;

    private View view2131624101;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with the quoted field description if the id is missing or the
      // view has another type, so a layout without one of these ids stops binding here.
      target.tvAccountTitle = finder.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      target.tvStockDate = finder.findRequiredViewAsType(source, R.id.tv_stock_date, "field 'tvStockDate'", TextView.class);
      target.ivStockArrows = finder.findRequiredViewAsType(source, R.id.iv_stock_arrows, "field 'ivStockArrows'", ImageView.class);
      target.tvStockShowIn = finder.findRequiredViewAsType(source, R.id.tv_stock_show_in, "field 'tvStockShowIn'", TextView.class);
      target.tvStockIn = finder.findRequiredViewAsType(source, R.id.tv_stock_in, "field 'tvStockIn'", TextView.class);
      target.tvStockShowNumber = finder.findRequiredViewAsType(source, R.id.tv_stock_show_number, "field 'tvStockShowNumber'", TextView.class);
      target.tvStockNumber = finder.findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
      target.llShow = finder.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
      target.lvBookStock = finder.findRequiredViewAsType(source, R.id.lv_book_stock, "field 'lvBookStock'", ListView.class);
      target.sflLayout = finder.findRequiredViewAsType(source, R.id.sfl_layout, "field 'sflLayout'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      // DebouncingOnClickListener filters rapid repeat clicks, so one double tap does not call
      // back() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time_choose, "method 'timeChoose'");
      view2131624101 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on because timeChoose anchors the date popup to it.
          target.timeChoose(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a repeated unbind throws instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvAccountTitle = null;
      target.rlTitle = null;
      target.tvStockDate = null;
      target.ivStockArrows = null;
      target.tvStockShowIn = null;
      target.tvStockIn = null;
      target.tvStockShowNumber = null;
      target.tvStockNumber = null;
      target.llShow = null;
      target.lvBookStock = null;
      target.sflLayout = null;

      // Listeners are detached before the references are dropped, because the anonymous listeners
      // capture target.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624101.setOnClickListener(null);
      view2131624101 = null;

      this.target = null;
    }
  }
}
