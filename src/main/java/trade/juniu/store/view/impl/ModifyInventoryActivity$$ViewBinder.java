/*
 * Binds the inventory-editing screen's views onto its activity fields and routes clicks on the
 * cancel view to the activity's cancel method. bind creates an InnerUnbinder, and its constructor
 * does every lookup and sets up the listener at once. unbind later clears those fields and
 * detaches the listener, and it can succeed only once for each binding.
 */
package trade.juniu.store.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.GoodsImageView;

public class ModifyInventoryActivity$$ViewBinder<T extends ModifyInventoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyInventoryActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the cancel view so that unbind can still detach its click listener after the target's
     * field has been cleared.
     */
    private View view2131624701;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.ivInventoryAvatar = finder.findRequiredViewAsType(source, R.id.iv_inventory_avatar, "field 'ivInventoryAvatar'", GoodsImageView.class);
      target.tvInventoryStyle = finder.findRequiredViewAsType(source, R.id.tv_inventory_style, "field 'tvInventoryStyle'", TextView.class);
      target.tvInventorySum = finder.findRequiredViewAsType(source, R.id.tv_inventory_sum, "field 'tvInventorySum'", TextView.class);
      target.rvModifyInventory = finder.findRequiredViewAsType(source, R.id.rv_modify_inventory, "field 'rvModifyInventory'", RecyclerView.class);
      // One lookup serves both the tvInventoryCancel field and the cancel click handler, so the
      // description names both in case the view is missing.
      view = finder.findRequiredView(source, R.id.tv_inventory_cancel, "field 'tvInventoryCancel' and method 'cancel'");
      target.tvInventoryCancel = finder.castView(view, R.id.tv_inventory_cancel, "field 'tvInventoryCancel'");
      view2131624701 = view;
      // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick, so
      // quick taps do not call cancel several times.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
      target.tvInventoryConfirm = finder.findRequiredViewAsType(source, R.id.tv_inventory_confirm, "field 'tvInventoryConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After a first unbind, target is null, so a second call fails here instead of touching
      // state that is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivInventoryAvatar = null;
      target.tvInventoryStyle = null;
      target.tvInventorySum = null;
      target.rvModifyInventory = null;
      target.tvInventoryCancel = null;
      target.tvInventoryConfirm = null;

      // Removing the listener drops the anonymous class's hold on the target, so the activity can
      // no longer be reached through this view.
      view2131624701.setOnClickListener(null);
      view2131624701 = null;

      this.target = null;
    }
  }
}
