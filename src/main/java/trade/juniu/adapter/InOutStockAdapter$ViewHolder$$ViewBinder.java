/*
 * Finds the thirteen views of an InOutStockAdapter row holder by id, casts each one to its
 * expected class, and writes them into the holder's fields. Calling bind returns an InnerUnbinder,
 * and its constructor does all of these lookups at once. The unbinder keeps the holder so that
 * unbind can set every field back to null. It can be used only once, because it drops its own
 * reference afterwards.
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

public class InOutStockAdapter$ViewHolder$$ViewBinder<T extends InOutStockAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the unbinder's constructor, so getting an Unbinder back means every
    // required view was found and cast.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InOutStockAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields were filled in. It is null once unbind has run, and the check in
     * unbind depends on that.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. If an id is missing from the layout, or a view has the wrong
      // class, an exception is thrown that names the field from the quoted text, so the row layout
      // must contain all thirteen ids.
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
      target.tvCommonChooseGoodsMultiAdd = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_multi_add, "field 'tvCommonChooseGoodsMultiAdd'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws instead of doing nothing.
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
      target.tvCommonChooseGoodsMultiAdd = null;

      // Dropping the reference marks this unbinder as used, which triggers the exception on any
      // later unbind call.
      this.target = null;
    }
  }
}
