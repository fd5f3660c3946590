/*
 * Binds OrderActivity's annotated fields to views found in the given source and wires three
 * clickable views to its back, search and cancel methods, then undoes all of it on unbind. bind
 * creates an InnerUnbinder, and its constructor does every lookup at once. Each lookup gets a
 * description string that names the member needing a required view. The unbinder keeps the three
 * clickable views so their listeners can be removed later, and a null target marks the bindings as
 * cleared, so unbind may run only once.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

public class OrderActivity$$ViewBinder<T extends trade.juniu.activity.OrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup and listener is set up inside the constructor, so the returned Unbinder already
    // holds the bound views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.OrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener, because the activity has no field for
     * this view.
     */
    private View ivCommonBackView;

    private View ivOrderSearchView;

    private View tvOrderSearchCancelView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each of the three clickable views in turn, and copied into its own field before
      // it is reassigned.
      View view;
      target.lvOrderSearch = finder.findRequiredViewAsType(source, R.id.lv_order_search, "field 'lvOrderSearch'", ListView.class);
      target.rvOrderResult = finder.findRequiredViewAsType(source, R.id.rv_order_result, "field 'rvOrderResult'", RecyclerView.class);
      target.srlOrderResult = finder.findRequiredViewAsType(source, R.id.srl_order_result, "field 'srlOrderResult'", SwipeRefreshLayout.class);
      target.rlOrderTitle = finder.findRequiredViewAsType(source, R.id.rl_order_title, "field 'rlOrderTitle'", RelativeLayout.class);
      target.llOrderSearch = finder.findRequiredViewAsType(source, R.id.ll_order_search, "field 'llOrderSearch'", LinearLayout.class);
      target.etOrderSearch = finder.findRequiredViewAsType(source, R.id.et_order_search, "field 'etOrderSearch'", CustomEditText.class);
      target.flOrderFragment = finder.findRequiredViewAsType(source, R.id.fl_order_fragment, "field 'flOrderFragment'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      // DebouncingOnClickListener forwards clicks to doClick and drops repeat clicks that arrive
      // in quick succession, so a rapid double tap calls back() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_order_search, "method 'search'");
      ivOrderSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_search_cancel, "method 'cancel'");
      tvOrderSearchCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of reaching
      // the already-nulled view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lvOrderSearch = null;
      target.rvOrderResult = null;
      target.srlOrderResult = null;
      target.rlOrderTitle = null;
      target.llOrderSearch = null;
      target.etOrderSearch = null;
      target.flOrderFragment = null;

      // Each listener is cleared before its reference is dropped, so the view no longer holds an
      // anonymous class that captures the target.
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      ivOrderSearchView.setOnClickListener(null);
      ivOrderSearchView = null;
      tvOrderSearchCancelView.setOnClickListener(null);
      tvOrderSearchCancelView = null;

      // Clearing target last is what makes a repeated unbind hit the check above.
      this.target = null;
    }
  }
}
