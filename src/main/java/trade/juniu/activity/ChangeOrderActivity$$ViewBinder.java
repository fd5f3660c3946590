/*
 * Connects ChangeOrderActivity's view fields and its two click handlers to the inflated layout
 * through ButterKnife's Finder. bind creates an InnerUnbinder. Its constructor looks up every
 * required view, assigns the target's fields and attaches debounced click listeners that call
 * back() and find(). It keeps the two clicked views so that unbind can detach their listeners.
 * unbind nulls the target's view fields, removes both listeners and drops the target, so it works
 * only once.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ChangeOrderActivity$$ViewBinder<T extends trade.juniu.activity.ChangeOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.ChangeOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Back button view, kept so unbind can remove its click listener.
     */
    private View view2131624092;

    /**
     * Find icon view, kept for the same reason; the target has no field for this view.
     */
    private View view2131624338;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If a required view is missing from the layout, the lookup fails, and the description text
      // names the field and method that needed it.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // The debounced listener forwards taps to the target's back handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.tvClientName = finder.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
      target.tvChangeStyleNumber = finder.findRequiredViewAsType(source, R.id.tv_change_style_number, "field 'tvChangeStyleNumber'", TextView.class);
      target.tvChangeEnsure = finder.findRequiredViewAsType(source, R.id.tv_change_ensure, "field 'tvChangeEnsure'", TextView.class);
      target.lvChange = finder.findRequiredViewAsType(source, R.id.lv_change, "field 'lvChange'", RecyclerView.class);
      target.tvTotalAdd = finder.findRequiredViewAsType(source, R.id.tv_total_add, "field 'tvTotalAdd'", TextView.class);
      target.tvTotalReduce = finder.findRequiredViewAsType(source, R.id.tv_total_reduce, "field 'tvTotalReduce'", TextView.class);
      target.tvTotalReturn = finder.findRequiredViewAsType(source, R.id.tv_total_return, "field 'tvTotalReturn'", TextView.class);
      target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
      target.srlChangeReturn = finder.findRequiredViewAsType(source, R.id.srl_change_return, "field 'srlChangeReturn'", SwipeRefreshLayout.class);
      // The find icon is looked up only to attach its click handler, so nothing is assigned on the
      // target.
      view = finder.findRequiredView(source, R.id.iv_order_find, "method 'find'");
      view2131624338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.find();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after the target was cleared, throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivCommonBack = null;
      target.tvClientName = null;
      target.tvChangeStyleNumber = null;
      target.tvChangeEnsure = null;
      target.lvChange = null;
      target.tvTotalAdd = null;
      target.tvTotalReduce = null;
      target.tvTotalReturn = null;
      target.tvDate = null;
      target.srlChangeReturn = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624338.setOnClickListener(null);
      view2131624338 = null;

      this.target = null;
    }
  }
}
