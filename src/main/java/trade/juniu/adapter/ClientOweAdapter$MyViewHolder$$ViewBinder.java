/*
 * Binds the seven views of a ClientOweAdapter row holder by resource id and clears them again.
 * bind creates an InnerUnbinder, whose constructor fills each holder field from the source view;
 * unbind later sets every one of those fields and its own target reference to null, so it can run
 * only once per binding.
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

public class ClientOweAdapter$MyViewHolder$$ViewBinder<T extends ClientOweAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ClientOweAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup uses the required form, so a row layout that lacks any of these ids, or holds
     * one of them as a different view class, fails here instead of leaving a null field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivHeadGoods = finder.findRequiredViewAsType(source, R.id.iv_head_goods, "field 'ivHeadGoods'", SimpleDraweeView.class);
      target.tvStyleGoods = finder.findRequiredViewAsType(source, R.id.tv_style_goods, "field 'tvStyleGoods'", TextView.class);
      target.tvOweNumber = finder.findRequiredViewAsType(source, R.id.tv_owe_number, "field 'tvOweNumber'", TextView.class);
      target.ivClientDown = finder.findRequiredViewAsType(source, R.id.iv_client_down, "field 'ivClientDown'", ImageView.class);
      target.lvClientColor = finder.findRequiredViewAsType(source, R.id.lv_client_color, "field 'lvClientColor'", CustomListView.class);
      target.ivClientBill = finder.findRequiredViewAsType(source, R.id.iv_client_bill, "field 'ivClientBill'", ImageView.class);
      target.rlLvShow = finder.findRequiredViewAsType(source, R.id.rl_lv_show, "field 'rlLvShow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks an earlier unbind, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivHeadGoods = null;
      target.tvStyleGoods = null;
      target.tvOweNumber = null;
      target.ivClientDown = null;
      target.lvClientColor = null;
      target.ivClientBill = null;
      target.rlLvShow = null;

      this.target = null;
    }
  }
}
