/*
 * Binds and clears the nine view fields of a ClientLetterAdapter.ViewHolder. bind creates an
 * InnerUnbinder whose constructor looks up each view by resource id in the source and assigns it
 * to its holder field. unbind nulls those fields and drops the target, so a second unbind on the
 * same instance throws.
 */
package trade.juniu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class ClientLetterAdapter$ViewHolder$$ViewBinder<T extends ClientLetterAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ClientLetterAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The target is kept so that unbind can later clear the same holder.
      this.target = target;

      // Each required lookup throws when the id is absent or the view type differs, naming the
      // field in the message.
      target.tvLetter = finder.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
      target.ivClient = finder.findRequiredViewAsType(source, R.id.iv_client, "field 'ivClient'", SimpleDraweeView.class);
      target.tvHeadClient = finder.findRequiredViewAsType(source, R.id.tv_head_client, "field 'tvHeadClient'", TextView.class);
      target.tvNameClient = finder.findRequiredViewAsType(source, R.id.tv_name_client, "field 'tvNameClient'", TextView.class);
      target.tvPhoneClient = finder.findRequiredViewAsType(source, R.id.tv_phone_client, "field 'tvPhoneClient'", TextView.class);
      target.tvOweMoney = finder.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tvOweMoney'", TextView.class);
      target.tvOweGoods = finder.findRequiredViewAsType(source, R.id.tv_owe_goods, "field 'tvOweGoods'", TextView.class);
      // viewEmpty is declared as a plain View, so it is found without a type check.
      target.viewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
      target.ivClientVip = finder.findRequiredViewAsType(source, R.id.iv_client_vip, "field 'ivClientVip'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvLetter = null;
      target.ivClient = null;
      target.tvHeadClient = null;
      target.tvNameClient = null;
      target.tvPhoneClient = null;
      target.tvOweMoney = null;
      target.tvOweGoods = null;
      target.viewEmpty = null;
      target.ivClientVip = null;

      // Cleared last so that the null check above detects repeated calls.
      this.target = null;
    }
  }
}
