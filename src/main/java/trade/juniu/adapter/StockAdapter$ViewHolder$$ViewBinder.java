/*
 * Fills the fourteen view fields of a stock row holder from a row view, and clears them again
 * later. bind returns an InnerUnbinder whose constructor resolves all the fields at once. These
 * include the nested color list and the panels shown only while the row is expanded. unbind sets
 * each field back to null and may run only once.
 */
package trade.juniu.adapter;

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

public class StockAdapter$ViewHolder$$ViewBinder<T extends StockAdapter.ViewHolder>
    implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StockAdapter.ViewHolder> implements Unbinder {

    protected T target;

    /**
     * Each lookup takes the view with the given id from source and casts it to the field's type.
     * The binding fails if the view is absent or has another type, and the quoted field name
     * identifies the failing field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivStockImage = finder.findRequiredViewAsType(source, R.id.iv_stock_image, "field 'ivStockImage'", SimpleDraweeView.class);
      target.tvStockImage = finder.findRequiredViewAsType(source, R.id.tv_stock_image, "field 'tvStockImage'", TextView.class);
      target.tvStockStyleName = finder.findRequiredViewAsType(source, R.id.tv_stock_style_name, "field 'tvStockStyleName'", TextView.class);
      target.ivStockSellOut = finder.findRequiredViewAsType(source, R.id.iv_stock_sell_out, "field 'ivStockSellOut'", ImageView.class);
      target.tvStockAmount = finder.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
      target.tvStockOwe = finder.findRequiredViewAsType(source, R.id.tv_stock_owe, "field 'tvStockOwe'", TextView.class);
      target.llStockArrow = finder.findRequiredViewAsType(source, R.id.ll_stock_arrow, "field 'llStockArrow'", LinearLayout.class);
      target.tvStockArrow = finder.findRequiredViewAsType(source, R.id.tv_stock_arrow, "field 'tvStockArrow'", TextView.class);
      target.ivStockArrow = finder.findRequiredViewAsType(source, R.id.iv_stock_arrow, "field 'ivStockArrow'", ImageView.class);
      target.llStock = finder.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", RelativeLayout.class);
      // viewStockHeader is declared as a plain View, so it is looked up without a cast.
      target.viewStockHeader = finder.findRequiredView(source, R.id.view_stock_header, "field 'viewStockHeader'");
      // lvStockColor uses the custom list type, so StockAdapter can attach a per-row color adapter
      // to it.
      target.lvStockColor = finder.findRequiredViewAsType(source, R.id.lv_stock_color, "field 'lvStockColor'", CustomListView.class);
      target.ivStockMore = finder.findRequiredViewAsType(source, R.id.iv_stock_more, "field 'ivStockMore'", ImageView.class);
      target.llStockClass = finder.findRequiredViewAsType(source, R.id.ll_stock_class, "field 'llStockClass'", LinearLayout.class);
    }

    /**
     * Reading target into a local and checking it first makes a repeated unbind throw
     * IllegalStateException.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivStockImage = null;
      target.tvStockImage = null;
      target.tvStockStyleName = null;
      target.ivStockSellOut = null;
      target.tvStockAmount = null;
      target.tvStockOwe = null;
      target.llStockArrow = null;
      target.tvStockArrow = null;
      target.ivStockArrow = null;
      target.llStock = null;
      target.viewStockHeader = null;
      target.lvStockColor = null;
      target.ivStockMore = null;
      target.llStockClass = null;

      // Clearing the reference releases the holder and marks this binding as used.
      this.target = null;
    }
  }
}
