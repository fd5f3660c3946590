/*
 * Binds the six views of a TransferBuyerAdapter.MyViewHolder from an inflated row and later
 * releases them. bind hands the work to an InnerUnbinder: its constructor looks up each view by
 * resource id and assigns it to the matching holder field, and its unbind nulls those same fields.
 * unbind is meant to run once for each binding.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class TransferBuyerAdapter$MyViewHolder$$ViewBinder<T extends TransferBuyerAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferBuyerAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. ButterKnife throws if source lacks the id or the view is not the
      // requested type. The quoted text names the field in that error.
      target.ivTransferBuyer = finder.findRequiredViewAsType(source, R.id.iv_transfer_buyer, "field 'ivTransferBuyer'", SimpleDraweeView.class);
      target.tvHeadTransferBuyer = finder.findRequiredViewAsType(source, R.id.tv_head_transfer_buyer, "field 'tvHeadTransferBuyer'", TextView.class);
      target.tvNameTransferBuyer = finder.findRequiredViewAsType(source, R.id.tv_name_transfer_buyer, "field 'tvNameTransferBuyer'", TextView.class);
      target.tvSaleNumberTransferBuyer = finder.findRequiredViewAsType(source, R.id.tv_sale_number_transfer_buyer, "field 'tvSaleNumberTransferBuyer'", TextView.class);
      target.tvMoneyTransferBuyer = finder.findRequiredViewAsType(source, R.id.tv_money_transfer_buyer, "field 'tvMoneyTransferBuyer'", TextView.class);
      target.ivBuyerVip = finder.findRequiredViewAsType(source, R.id.iv_buyer_vip, "field 'ivBuyerVip'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivTransferBuyer = null;
      target.tvHeadTransferBuyer = null;
      target.tvNameTransferBuyer = null;
      target.tvSaleNumberTransferBuyer = null;
      target.tvMoneyTransferBuyer = null;
      target.ivBuyerVip = null;

      // Clearing the reference frees the holder and arms the null check above for any later call.
      this.target = null;
    }
  }
}
