/*
 * Fills the eight view fields of a shelf row holder from a row view, and clears them again later.
 * bind wraps the lookups in an InnerUnbinder. Its constructor resolves every field at once, and
 * its unbind sets each field back to null. unbind may run only once per binding.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class ShelfAdapter$ViewHolder$$ViewBinder<T extends ShelfAdapter.ViewHolder>
    implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShelfAdapter.ViewHolder> implements Unbinder {

    protected T target;

    /**
     * Each lookup takes the view with the given id from source and casts it to the field's type.
     * If a view is missing or has another type, the whole binding fails, and the quoted field name
     * identifies the failing field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivShelfImage = finder.findRequiredViewAsType(source, R.id.iv_shelf_image, "field 'ivShelfImage'", SimpleDraweeView.class);
      target.tvShelfImage = finder.findRequiredViewAsType(source, R.id.tv_shelf_image, "field 'tvShelfImage'", TextView.class);
      target.tvShelfStyleName = finder.findRequiredViewAsType(source, R.id.tv_shelf_style_name, "field 'tvShelfStyleName'", TextView.class);
      target.tvShelfWholesalePrice = finder.findRequiredViewAsType(source, R.id.tv_shelf_wholesale_price, "field 'tvShelfWholesalePrice'", TextView.class);
      target.tvShelfStockAmount = finder.findRequiredViewAsType(source, R.id.tv_shelf_stock_amount, "field 'tvShelfStockAmount'", TextView.class);
      target.tvShelfSellAmount = finder.findRequiredViewAsType(source, R.id.tv_shelf_sell_amount, "field 'tvShelfSellAmount'", TextView.class);
      target.tvShelfStartTime = finder.findRequiredViewAsType(source, R.id.tv_shelf_start_time, "field 'tvShelfStartTime'", TextView.class);
      target.ivShelfManage = finder.findRequiredViewAsType(source, R.id.iv_shelf_manage, "field 'ivShelfManage'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivShelfImage = null;
      target.tvShelfImage = null;
      target.tvShelfStyleName = null;
      target.tvShelfWholesalePrice = null;
      target.tvShelfStockAmount = null;
      target.tvShelfSellAmount = null;
      target.tvShelfStartTime = null;
      target.ivShelfManage = null;

      // The reference is cleared last, so a second unbind on the same object hits the null check
      // and throws instead of running again.
      this.target = null;
    }
  }
}
