/*
 * Binds and clears the seven view fields of a ChooseGoodsSellsAdapter.ViewHolder. bind creates an
 * InnerUnbinder, whose constructor finds each view by resource id in the source and assigns it to
 * the matching holder field with its declared type. unbind sets the same fields back to null and
 * drops the target, so each binder instance can be unbound only once.
 */
package trade.juniu.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class ChooseGoodsSellsAdapter$ViewHolder$$ViewBinder<T extends ChooseGoodsSellsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run in the constructor, so the holder is fully populated before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooseGoodsSellsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from the source or the view has another
      // type; the quoted field name is used in that error message.
      target.ivCommonChooseGoodsImage = finder.findRequiredViewAsType(source, R.id.iv_common_choose_goods_image, "field 'ivCommonChooseGoodsImage'", SimpleDraweeView.class);
      target.tvCommonChooseGoodsImage = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_image, "field 'tvCommonChooseGoodsImage'", TextView.class);
      target.tvCommonChooseGoodsStyle = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_style, "field 'tvCommonChooseGoodsStyle'", TextView.class);
      target.tvCommonChooseGoodsAdd = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_add, "field 'tvCommonChooseGoodsAdd'", TextView.class);
      target.tvCommonChooseGoodsStock = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_stock, "field 'tvCommonChooseGoodsStock'", TextView.class);
      target.tvCommonChooseGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_price, "field 'tvCommonChooseGoodsPrice'", TextView.class);
      target.tvCommonChoosGoodsMultiAdd = finder.findRequiredViewAsType(source, R.id.tv_common_choose_goods_multi_add, "field 'tvCommonChoosGoodsMultiAdd'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field releases the row's views so the holder no longer keeps them reachable.
      target.ivCommonChooseGoodsImage = null;
      target.tvCommonChooseGoodsImage = null;
      target.tvCommonChooseGoodsStyle = null;
      target.tvCommonChooseGoodsAdd = null;
      target.tvCommonChooseGoodsStock = null;
      target.tvCommonChooseGoodsPrice = null;
      target.tvCommonChoosGoodsMultiAdd = null;

      // Cleared last, so the guard above rejects any later call.
      this.target = null;
    }
  }
}
