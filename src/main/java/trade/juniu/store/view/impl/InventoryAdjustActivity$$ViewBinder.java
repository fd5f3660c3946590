/*
 * Wires the inventory adjust screen's views and clicks to the activity. bind creates an
 * InnerUnbinder, whose constructor looks up four views by id and stores them in the target's
 * fields, then hooks the back icon to onBack and the confirm text to adjustConfirm. The unbinder
 * keeps the target and both clickable views so unbind can null the fields, detach the listeners
 * and drop its references, once per bind.
 */
package trade.juniu.store.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class InventoryAdjustActivity$$ViewBinder<T extends trade.juniu.store.view.impl.InventoryAdjustActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends trade.juniu.store.view.impl.InventoryAdjustActivity> implements Unbinder {
    protected T target;

    /**
     * The back icon view, kept only so unbind can remove its listener.
     */
    private View view2131624092;

    private View view2131624619;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails at bind time if the layout lacks the id or the view has another
      // type; the quoted text names the field in that failure.
      target.mLvIndividualResult = finder.findRequiredViewAsType(source, R.id.lv_individual_result, "field 'mLvIndividualResult'", ListView.class);
      target.mSrlIndividualResult = finder.findRequiredViewAsType(source, R.id.srl_individual_result, "field 'mSrlIndividualResult'", SwipeRefreshLayout.class);
      target.mTvInventoryAdjustAmount = finder.findRequiredViewAsType(source, R.id.tv_inventory_adjust_amount, "field 'mTvInventoryAdjustAmount'", TextView.class);
      target.mTvInventoryAdjustSerialCount = finder.findRequiredViewAsType(source, R.id.tv_inventory_adjust_serial_count, "field 'mTvInventoryAdjustSerialCount'", TextView.class);
      view2131624092 = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBack'");
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
      // onBack once.
      view2131624092.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBack();
        }
      });
      view2131624619 = finder.findRequiredView(source, R.id.tv_inventory_adjust_confirm, "method 'adjustConfirm'");
      view2131624619.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.adjustConfirm();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds the target already null and throws rather than touching released
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLvIndividualResult = null;
      target.mSrlIndividualResult = null;
      target.mTvInventoryAdjustAmount = null;
      target.mTvInventoryAdjustSerialCount = null;

      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624619.setOnClickListener(null);
      view2131624619 = null;

      this.target = null;
    }
  }
}
