/*
 * Binds the change-return screen's views into a ChangeReturnOrderActivity and later undoes that
 * binding. bind hands the finder and source to InnerUnbinder, whose constructor looks up five
 * required views, stores them in the activity's fields, and attaches a debounced click listener to
 * the back icon that calls back(). unbind nulls those fields, detaches that listener and drops the
 * target, so it can succeed only once.
 */
package trade.juniu.order.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class ChangeReturnOrderActivity$$ViewBinder implements ViewBinder<ChangeReturnOrderActivity> {

  @Override public Unbinder bind(Finder finder, ChangeReturnOrderActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {

    private ChangeReturnOrderActivity target;

    /**
     * Kept so unbind can remove the click listener that the constructor set on the back icon.
     */
    private View view2131624092;

    InnerUnbinder(final ChangeReturnOrderActivity activity, Finder finder, Object source) {
      this.target = activity;

      activity.tvChangeReturnName = finder.findRequiredViewAsType(source, R.id.tv_change_return_name, "field 'tvChangeReturnName'", TextView.class);
      activity.rvChangeReturn = finder.findRequiredViewAsType(source, R.id.rv_change_return, "field 'rvChangeReturn'", RecyclerView.class);
      activity.tvOrderGoodsAmount = finder.findRequiredViewAsType(source, R.id.tv_order_goods_amount, "field 'tvOrderGoodsAmount'", TextView.class);
      activity.tvOrderStyleAmount = finder.findRequiredViewAsType(source, R.id.tv_order_style_amount, "field 'tvOrderStyleAmount'", TextView.class);
      activity.tvOrderEnsure = finder.findRequiredViewAsType(source, R.id.tv_order_ensure, "field 'tvOrderEnsure'", TextView.class);

      // findRequiredView throws if the layout has no view with this id, naming the bound method in
      // its message.
      View view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          activity.back();
        }
      });
    }

    @Override public void unbind() {
      ChangeReturnOrderActivity target = this.target;
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvChangeReturnName = null;
      target.rvChangeReturn = null;
      target.tvOrderGoodsAmount = null;
      target.tvOrderStyleAmount = null;
      target.tvOrderEnsure = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
