/*
 * Binds SelectInventoryTypeActivity's five view fields and five click targets, and undoes both on
 * unbind. The two checkboxes are both fields and click targets routed to onViewClicked; the two
 * row layouts go to onInventoryLayoutClick, and the back image goes to back(). Every listener is a
 * DebouncingOnClickListener. unbind nulls the activity's view fields, detaches each listener and
 * clears the target, and it throws if called twice.
 */
package trade.juniu.store.view.impl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class SelectInventoryTypeActivity$$ViewBinder<T extends SelectInventoryTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectInventoryTypeActivity> implements Unbinder {
    protected T target;

    private View view2131624959;

    private View view2131624962;

    private View view2131624092;

    private View view2131624957;

    private View view2131624960;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the view is missing or is not an EditText, naming the
      // field in the message.
      target.etStockRemark = finder.findRequiredViewAsType(source, R.id.et_stock_remark, "field 'etStockRemark'", EditText.class);
      view = finder.findRequiredView(source, R.id.cb_partial_inventory, "field 'cbPartialInventory' and method 'onViewClicked'");
      // castView checks that the found view is a CheckBox before it is stored in the field, and
      // throws otherwise.
      target.cbPartialInventory = (CheckBox) finder.castView(view, R.id.cb_partial_inventory, "field 'cbPartialInventory'");
      // The raw view is kept separately so unbind can detach its listener even after the activity
      // field is nulled.
      view2131624959 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cb_global_inventory, "field 'cbGlobalInventory' and method 'onViewClicked'");
      target.cbGlobalInventory = (CheckBox) finder.castView(view, R.id.cb_global_inventory, "field 'cbGlobalInventory'");
      view2131624962 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Only a field is bound here; clicks on this view are handled by the activity itself.
      target.tvConfirmAdjustNew = finder.findRequiredViewAsType(source, R.id.tv_confirm_adjust_new, "field 'tvConfirmAdjustNew'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = (ImageView) finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // back() takes no argument, so the clicked view is ignored.
          target.back();
        }
      });
      // Both row layouts share one handler, which tells them apart by view id.
      view = finder.findRequiredView(source, R.id.rl_partial_inventory, "method 'onInventoryLayoutClick'");
      view2131624957 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInventoryLayoutClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_global_inventory, "method 'onInventoryLayoutClick'");
      view2131624960 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInventoryLayoutClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A local copy lets the field assignments below use the target while this.target is cleared
      // at the end.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling the fields stops the activity from holding views after unbind.
      target.etStockRemark = null;
      target.cbPartialInventory = null;
      target.cbGlobalInventory = null;
      target.tvConfirmAdjustNew = null;
      target.ivCommonBack = null;
      view2131624959.setOnClickListener(null);
      view2131624959 = null;
      view2131624962.setOnClickListener(null);
      view2131624962 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624957.setOnClickListener(null);
      view2131624957 = null;
      view2131624960.setOnClickListener(null);
      view2131624960 = null;

      this.target = null;
    }
  }
}
