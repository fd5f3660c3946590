/*
 * Binds the eight views of a TransferGoodsCustomerAdapter.ViewHolder and releases them. bind
 * creates an InnerUnbinder: its constructor fills each holder field from source by resource id and
 * expected type, including a CustomListView and a RelativeLayout. Its unbind sets the same eight
 * fields back to null, once per binding.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;

public class TransferGoodsCustomerAdapter$ViewHolder$$ViewBinder<T extends TransferGoodsCustomerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferGoodsCustomerAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required. A missing id or mismatched view type throws with the quoted
      // field name.
      target.ivGoodsCustomer = finder.findRequiredViewAsType(source, R.id.iv_goods_customer, "field 'ivGoodsCustomer'", SimpleDraweeView.class);
      target.tvHeadGoodsCustomer = finder.findRequiredViewAsType(source, R.id.tv_head_goods_customer, "field 'tvHeadGoodsCustomer'", TextView.class);
      target.tvNameTransferBuyer = finder.findRequiredViewAsType(source, R.id.tv_name_transfer_buyer, "field 'tvNameTransferBuyer'", TextView.class);
      target.tvSaleNumberTransferBuyer = finder.findRequiredViewAsType(source, R.id.tv_sale_number_transfer_buyer, "field 'tvSaleNumberTransferBuyer'", TextView.class);
      target.ivTransferBuyerDown = finder.findRequiredViewAsType(source, R.id.iv_transfer_buyer_down, "field 'ivTransferBuyerDown'", ImageView.class);
      // The list view is looked up as CustomListView, so the layout must declare lv_goods_color
      // with that class.
      target.lvGoodsColor = finder.findRequiredViewAsType(source, R.id.lv_goods_color, "field 'lvGoodsColor'", CustomListView.class);
      target.rlLvShow = finder.findRequiredViewAsType(source, R.id.rl_lv_show, "field 'rlLvShow'", RelativeLayout.class);
      target.ivBuyerVip = finder.findRequiredViewAsType(source, R.id.iv_buyer_vip, "field 'ivBuyerVip'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After one unbind, target is null and any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivGoodsCustomer = null;
      target.tvHeadGoodsCustomer = null;
      target.tvNameTransferBuyer = null;
      target.tvSaleNumberTransferBuyer = null;
      target.ivTransferBuyerDown = null;
      target.lvGoodsColor = null;
      target.rlLvShow = null;
      target.ivBuyerVip = null;

      // Dropping target releases the holder and marks this binding as spent.
      this.target = null;
    }
  }
}
