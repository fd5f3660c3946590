/*
 * Fills and clears the view fields of OweOrderAdapter.ViewHolder for ButterKnife. bind creates an
 * InnerUnbinder whose constructor looks up each required view by id in source and casts it to the
 * field's type. unbind sets those same fields back to null and drops its target reference. Because
 * of that, bind must run before unbind, and unbind can run only once.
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

public class OweOrderAdapter$ViewHolder$$ViewBinder<T extends OweOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OweOrderAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the view has another type, and it
      // uses the quoted field name in that error.
      target.ivHeadOweCustomer = finder.findRequiredViewAsType(source, R.id.iv_head_owe_customer, "field 'ivHeadOweCustomer'", SimpleDraweeView.class);
      target.tvHeadOweCustomer = finder.findRequiredViewAsType(source, R.id.tv_head_owe_customer, "field 'tvHeadOweCustomer'", TextView.class);
      target.tvOrderName = finder.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
      target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
      target.tvOrderOweNumber = finder.findRequiredViewAsType(source, R.id.tv_order_owe_number, "field 'tvOrderOweNumber'", TextView.class);
      target.ivDown = finder.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
      target.lvGoodsColor = finder.findRequiredViewAsType(source, R.id.lv_goods_color, "field 'lvGoodsColor'", CustomListView.class);
      target.rlLvShow = finder.findRequiredViewAsType(source, R.id.rl_lv_show, "field 'rlLvShow'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run for this binder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivHeadOweCustomer = null;
      target.tvHeadOweCustomer = null;
      target.tvOrderName = null;
      target.tvOrderDate = null;
      target.tvOrderOweNumber = null;
      target.ivDown = null;
      target.lvGoodsColor = null;
      target.rlLvShow = null;

      // Clearing the target is what makes a second unbind detectable by the check above.
      this.target = null;
    }
  }
}
