/*
 * Binds the four view fields of OweGoodsAdapter.MyViewHolder to views found by id in a source
 * view, and the lookup fails if any view is absent or has another type. The InnerUnbinder keeps
 * the holder so unbind can null each field. Calling unbind a second time throws
 * IllegalStateException.
 */
package trade.juniu.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class OweGoodsAdapter$MyViewHolder$$ViewBinder<T extends OweGoodsAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OweGoodsAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivTransferGoods = finder.findRequiredViewAsType(source, R.id.iv_transfer_goods, "field 'ivTransferGoods'", SimpleDraweeView.class);
      target.tvNumberTransferGoods = finder.findRequiredViewAsType(source, R.id.tv_number_transfer_goods, "field 'tvNumberTransferGoods'", TextView.class);
      target.tvSaleNumberTransferGoods = finder.findRequiredViewAsType(source, R.id.tv_sale_number_transfer_goods, "field 'tvSaleNumberTransferGoods'", TextView.class);
      target.tvMoneyTransferGoods = finder.findRequiredViewAsType(source, R.id.tv_money_transfer_goods, "field 'tvMoneyTransferGoods'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivTransferGoods = null;
      target.tvNumberTransferGoods = null;
      target.tvSaleNumberTransferGoods = null;
      target.tvMoneyTransferGoods = null;

      // Clearing the reference is what makes a repeated unbind fail at the check above.
      this.target = null;
    }
  }
}
