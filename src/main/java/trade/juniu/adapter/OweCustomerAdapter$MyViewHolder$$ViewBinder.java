/*
 * Binds the six view fields of OweCustomerAdapter.MyViewHolder to views looked up by id in a
 * source view, then clears them again later. bind creates an InnerUnbinder whose constructor
 * performs every lookup. Its unbind nulls each field and its own target reference, and after that
 * a second unbind throws IllegalStateException.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class OweCustomerAdapter$MyViewHolder$$ViewBinder<T extends OweCustomerAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OweCustomerAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if its id is missing or the view has another class. The row layout must
      // therefore supply all six ids with these exact view types.
      target.ivHeadOweCustomer = finder.findRequiredViewAsType(source, R.id.iv_head_owe_customer, "field 'ivHeadOweCustomer'", SimpleDraweeView.class);
      target.tvHeadOweCustomer = finder.findRequiredViewAsType(source, R.id.tv_head_owe_customer, "field 'tvHeadOweCustomer'", TextView.class);
      target.tvNameOweBuyer = finder.findRequiredViewAsType(source, R.id.tv_name_owe_buyer, "field 'tvNameOweBuyer'", TextView.class);
      target.tvOweMoneyCustomer = finder.findRequiredViewAsType(source, R.id.tv_owe_money_customer, "field 'tvOweMoneyCustomer'", TextView.class);
      target.tvOweGoodsCustomer = finder.findRequiredViewAsType(source, R.id.tv_owe_goods_customer, "field 'tvOweGoodsCustomer'", TextView.class);
      target.ivBuyerVip = finder.findRequiredViewAsType(source, R.id.iv_buyer_vip, "field 'ivBuyerVip'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivHeadOweCustomer = null;
      target.tvHeadOweCustomer = null;
      target.tvNameOweBuyer = null;
      target.tvOweMoneyCustomer = null;
      target.tvOweGoodsCustomer = null;
      target.ivBuyerVip = null;

      // Nulling the target lets the holder be collected and marks this binder as already used.
      this.target = null;
    }
  }
}
