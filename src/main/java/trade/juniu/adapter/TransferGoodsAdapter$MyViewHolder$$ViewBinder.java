/*
 * Binds the four views of a TransferGoodsAdapter.MyViewHolder and releases them. bind creates an
 * InnerUnbinder: its constructor resolves each field by resource id and type, and its unbind nulls
 * the fields again, allowed only once per binding.
 */
package trade.juniu.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class TransferGoodsAdapter$MyViewHolder$$ViewBinder<T extends TransferGoodsAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferGoodsAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a wrong view type makes ButterKnife throw here, naming the quoted field.
      target.ivTransferGoods = finder.findRequiredViewAsType(source, R.id.iv_transfer_goods, "field 'ivTransferGoods'", SimpleDraweeView.class);
      target.tvNumberTransferGoods = finder.findRequiredViewAsType(source, R.id.tv_number_transfer_goods, "field 'tvNumberTransferGoods'", TextView.class);
      target.tvSaleNumberTransferGoods = finder.findRequiredViewAsType(source, R.id.tv_sale_number_transfer_goods, "field 'tvSaleNumberTransferGoods'", TextView.class);
      target.tvMoneyTransferGoods = finder.findRequiredViewAsType(source, R.id.tv_money_transfer_goods, "field 'tvMoneyTransferGoods'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a repeated call fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivTransferGoods = null;
      target.tvNumberTransferGoods = null;
      target.tvSaleNumberTransferGoods = null;
      target.tvMoneyTransferGoods = null;

      // Nulling target lets the holder be collected and makes any later unbind hit the check
      // above.
      this.target = null;
    }
  }
}
