/*
 * Connects ChangeOrderActivity's layout views to its fields and click handlers, and later undoes
 * that link. bind hands back an InnerUnbinder whose constructor finds each view by id through the
 * Finder, writes it into the activity's fields, and attaches click listeners that call select,
 * back and ensure. The three clickable views are also kept in the unbinder so that unbind can
 * detach their listeners after nulling the activity's fields.
 */
package trade.juniu.order.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class ChangeOrderActivity$$ViewBinder implements ViewBinder<ChangeOrderActivity> {

  @Override
  public Unbinder bind(Finder finder, ChangeOrderActivity target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the activity only while bound; a null target marks the bindings as already cleared.
   */
  private static final class InnerUnbinder implements Unbinder {

    private ChangeOrderActivity target;

    private View flChangeSelectView;
    private View ivCommonBackView;
    private View tvOrderEnsureView;

    InnerUnbinder(final ChangeOrderActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws an exception carrying this description when the id is absent from
      // the source, so a missing view shows up at bind time rather than as a null field later.
      view = finder.findRequiredView(source, R.id.fl_change_select, "field 'flChangeSelect' and method 'select'");
      target.flChangeSelect = (FrameLayout) finder.castView(view, R.id.fl_change_select, "field 'flChangeSelect'");
      flChangeSelectView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
      // current one, so a fast double tap calls select once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.select();
        }
      });
      target.rvChange = finder.findRequiredViewAsType(source, R.id.rv_change, "field 'rvChange'", RecyclerView.class);
      target.srlChange = finder.findRequiredViewAsType(source, R.id.srl_change, "field 'srlChange'", SwipeRefreshLayout.class);
      target.tvChangeOrderName = finder.findRequiredViewAsType(source, R.id.tv_change_order_name, "field 'tvChangeOrderName'", TextView.class);
      target.flChangeOrderChooseGoods = finder.findRequiredViewAsType(source, R.id.fl_change_order_choose_goods, "field 'flChangeOrderChooseGoods'", FrameLayout.class);
      target.tvOrderGoodsAmount = finder.findRequiredViewAsType(source, R.id.tv_order_goods_amount, "field 'tvOrderGoodsAmount'", TextView.class);
      target.tvOrderStyleAmount = finder.findRequiredViewAsType(source, R.id.tv_order_style_amount, "field 'tvOrderStyleAmount'", TextView.class);
      // The back and confirm views have no field on the activity; they are fetched only to attach
      // listeners, and are kept here just so unbind can detach them.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_ensure, "method 'ensure'");
      tvOrderEnsureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ensure();
        }
      });
    }

    @Override public void unbind() {
      ChangeOrderActivity target = this.target;
      // A second unbind call throws, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.flChangeSelect = null;
      target.rvChange = null;
      target.srlChange = null;
      target.tvChangeOrderName = null;
      target.flChangeOrderChooseGoods = null;
      target.tvOrderGoodsAmount = null;
      target.tvOrderStyleAmount = null;

      // Removing the listeners matters as well as nulling the fields, since each listener captures
      // the activity and would keep it reachable from the view.
      flChangeSelectView.setOnClickListener(null);
      flChangeSelectView = null;
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      tvOrderEnsureView.setOnClickListener(null);
      tvOrderEnsureView = null;

      this.target = null;
    }
  }
}
