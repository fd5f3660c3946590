/*
 * Looks up fourteen child views of an item row and stores each in a matching field of an
 * UpdateInventoryAdapter.ViewHolder, then clears them again on request. bind passes the holder,
 * finder and source straight to InnerUnbinder, whose constructor does every lookup at once. The
 * returned Unbinder keeps the holder until unbind nulls every view field and drops its own
 * reference, so each bind allows exactly one unbind.
 */
package trade.juniu.store.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

public class UpdateInventoryAdapter$ViewHolder$$ViewBinder<T extends UpdateInventoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding is eager: all views are resolved before this returns, so a layout without one of the
    // ids fails here rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdateInventoryAdapter.ViewHolder> implements Unbinder {
    /**
     * Stays non-null from construction until unbind; null marks the bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup names the field in the error text used when the id is absent or the view has
      // another class; lvInOutStockColor must be a CustomListView and ivInOutStock a
      // SimpleDraweeView.
      target.ivInOutStockDelete = finder.findRequiredViewAsType(source, R.id.iv_in_out_stock_delete, "field 'ivInOutStockDelete'", ImageView.class);
      target.ivInOutStock = finder.findRequiredViewAsType(source, R.id.iv_in_out_stock, "field 'ivInOutStock'", SimpleDraweeView.class);
      target.tvInOutStock = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock, "field 'tvInOutStock'", TextView.class);
      target.tvInOutStockStyle = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_style, "field 'tvInOutStockStyle'", TextView.class);
      target.tvInOutStockType = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_type, "field 'tvInOutStockType'", TextView.class);
      target.tvInOutStockAmount = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_amount, "field 'tvInOutStockAmount'", TextView.class);
      target.tvInOutStockExpand = finder.findRequiredViewAsType(source, R.id.tv_in_out_stock_expand, "field 'tvInOutStockExpand'", TextView.class);
      target.ivInOutStockArrow = finder.findRequiredViewAsType(source, R.id.iv_in_out_stock_arrow, "field 'ivInOutStockArrow'", ImageView.class);
      target.lvInOutStockColor = finder.findRequiredViewAsType(source, R.id.lv_in_out_stock_color, "field 'lvInOutStockColor'", CustomListView.class);
      target.rlInOutStock = finder.findRequiredViewAsType(source, R.id.rl_in_out_stock, "field 'rlInOutStock'", RelativeLayout.class);
      target.llInOutStock = finder.findRequiredViewAsType(source, R.id.ll_in_out_stock, "field 'llInOutStock'", LinearLayout.class);
      target.tvStockOperation = finder.findRequiredViewAsType(source, R.id.tv_stock_operation, "field 'tvStockOperation'", TextView.class);
      target.tvInOutAmount = finder.findRequiredViewAsType(source, R.id.tv_item_in_out_amount, "field 'tvInOutAmount'", TextView.class);
      target.tvCommonChooseGoodsMultiAdd = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_multi_add, "field 'tvCommonChooseGoodsMultiAdd'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind lands here, because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivInOutStockDelete = null;
      target.ivInOutStock = null;
      target.tvInOutStock = null;
      target.tvInOutStockStyle = null;
      target.tvInOutStockType = null;
      target.tvInOutStockAmount = null;
      target.tvInOutStockExpand = null;
      target.ivInOutStockArrow = null;
      target.lvInOutStockColor = null;
      target.rlInOutStock = null;
      target.llInOutStock = null;
      target.tvStockOperation = null;
      target.tvInOutAmount = null;
      target.tvCommonChooseGoodsMultiAdd = null;

      // Releasing the holder last makes the null check above reject any further unbind.
      this.target = null;
    }
  }
}
