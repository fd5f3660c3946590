/*
 * Attaches the views of SelectStatisticsActivity's layout to the activity's fields and connects
 * click handlers on nine views to the activity's methods, all through the ButterKnife Finder. bind
 * only creates an InnerUnbinder, and that constructor does every lookup, cast and listener
 * assignment. The unbinder keeps each view that got a listener, so that unbind can detach them all
 * later. unbind clears the activity fields, then the listeners, then its own target, and so it may
 * run only once per bind.
 */
package trade.juniu.store.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

/**
 * Entry point that ButterKnife calls; target is the activity that receives the views, and source
 * is whatever the Finder searches for them.
 */
public class SelectStatisticsActivity$$ViewBinder<T extends SelectStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens inside this constructor, so the returned unbinder already has every
    // field and listener in place.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each view with a listener between bind and unbind; a null target marks
   * bindings that are already cleared.
   */
  protected static class InnerUnbinder<T extends SelectStatisticsActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these view fields keeps a view whose click listener is set below, so unbind can
     * remove that listener even for views that have no target field.
     */
    private View view2131624971;

    private View view2131624969;

    private View view2131624984;

    private View view2131624972;

    private View view2131624092;

    private View view2131624973;

    private View view2131624975;

    private View view2131624977;

    private View view2131624981;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception naming this description if the id is missing, so
      // the layout must contain every id requested here.
      view = finder.findRequiredView(source, R.id.et_stock_search, "field 'mEtStockSearch' and method 'onShowSearch'");
      target.mEtStockSearch = (CustomEditText) finder.castView(view, R.id.et_stock_search, "field 'mEtStockSearch'");
      view2131624971 = view;
      // The debouncing listener drops a click that follows a handled one too quickly, and then
      // calls doClick, which forwards the click to the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShowSearch();
        }
      });
      // findRequiredViewAsType finds the view and casts it to the given class in one step; these
      // views get a field but no listener.
      target.mTvSelectStatisticsCreateTime = finder.findRequiredViewAsType(source, R.id.tv_select_statistics_create_time, "field 'mTvSelectStatisticsCreateTime'", TextView.class);
      target.mTvSelectStatisticsStock = finder.findRequiredViewAsType(source, R.id.tv_select_statistics_stock, "field 'mTvSelectStatisticsStock'", TextView.class);
      target.mTvSelectStatisticsCategory = finder.findRequiredViewAsType(source, R.id.tv_select_statistics_category, "field 'mTvSelectStatisticsCategory'", TextView.class);
      target.mRvSelectStatistics = finder.findRequiredViewAsType(source, R.id.rv_select_statistics, "field 'mRvSelectStatistics'", RecyclerView.class);
      target.mSrlSelectStatistics = finder.findRequiredViewAsType(source, R.id.srl_select_statistics, "field 'mSrlSelectStatistics'", SwipeRefreshLayout.class);
      target.mCbSelectStatistics = finder.findRequiredViewAsType(source, R.id.cb_select_statistics, "field 'mCbSelectStatistics'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.tv_select_statistics_confirm, "field 'mTvSelectStatisticsConfirm' and method 'onMTvSelectStatisticsConfirmClicked'");
      target.mTvSelectStatisticsConfirm = (TextView) finder.castView(view, R.id.tv_select_statistics_confirm, "field 'mTvSelectStatisticsConfirm'");
      view2131624984 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMTvSelectStatisticsConfirmClicked();
        }
      });
      target.mRvSelectStatisticsSearch = finder.findRequiredViewAsType(source, R.id.rv_select_statistics_search, "field 'mRvSelectStatisticsSearch'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.ll_search_cancel, "field 'mLlSearchCancel' and method 'onSearchCancel'");
      target.mLlSearchCancel = (LinearLayout) finder.castView(view, R.id.ll_search_cancel, "field 'mLlSearchCancel'");
      view2131624972 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchCancel();
        }
      });
      target.mFlSelectStatisticsSearch = finder.findRequiredViewAsType(source, R.id.fl_select_statistics_search, "field 'mFlSelectStatisticsSearch'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.tv_select_statistics_title_right, "field 'mTvSelectStatisticsTitleRight' and method 'onSelectNone'");
      target.mTvSelectStatisticsTitleRight = (TextView) finder.castView(view, R.id.tv_select_statistics_title_right, "field 'mTvSelectStatisticsTitleRight'");
      view2131624969 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectNone();
        }
      });
      // Method-only binding: the back view is kept here just to detach its listener later, and no
      // activity field receives it.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onMIvCommonBackClicked'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMIvCommonBackClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_statistics_create_time, "method 'onMLlSelectStatisticsCreateTimeClicked'");
      view2131624973 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMLlSelectStatisticsCreateTimeClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_statistics_stock, "method 'onMLlSelectStatisticsStockClicked'");
      view2131624975 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMLlSelectStatisticsStockClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_statistics_category, "method 'onMLlSelectStatisticsCategoryClicked'");
      view2131624977 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This is the only handler that receives the clicked view, which the activity uses as
          // the anchor for its popup.
          target.onMLlSelectStatisticsCategoryClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_statistics_all, "method 'onSelectAll'");
      view2131624981 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectAll();
        }
      });
    }

    /**
     * The unbinder cannot be reused: it nulls fields first, then listeners, then the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind finds the target already null and throws instead of touching
      // fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEtStockSearch = null;
      target.mTvSelectStatisticsCreateTime = null;
      target.mTvSelectStatisticsStock = null;
      target.mTvSelectStatisticsCategory = null;
      target.mRvSelectStatistics = null;
      target.mSrlSelectStatistics = null;
      target.mCbSelectStatistics = null;
      target.mTvSelectStatisticsConfirm = null;
      target.mRvSelectStatisticsSearch = null;
      target.mLlSearchCancel = null;
      target.mFlSelectStatisticsSearch = null;
      target.mTvSelectStatisticsTitleRight = null;

      // Clearing each listener breaks the link from the view back to the anonymous listener, and
      // so to the target it captured; then the stored view reference is dropped.
      view2131624971.setOnClickListener(null);
      view2131624971 = null;
      view2131624984.setOnClickListener(null);
      view2131624984 = null;
      view2131624972.setOnClickListener(null);
      view2131624972 = null;
      view2131624969.setOnClickListener(null);
      view2131624969 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624973.setOnClickListener(null);
      view2131624973 = null;
      view2131624975.setOnClickListener(null);
      view2131624975 = null;
      view2131624977.setOnClickListener(null);
      view2131624977 = null;
      view2131624981.setOnClickListener(null);
      view2131624981 = null;

      // Clearing the target last is what makes a later unbind call throw at the guard above.
      this.target = null;
    }
  }
}
