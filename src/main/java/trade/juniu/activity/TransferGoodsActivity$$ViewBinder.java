/*
 * Binds the transfer goods screen's views and click handlers onto a TransferGoodsActivity. bind
 * hands off to InnerUnbinder. Its constructor finds each required view in source through the
 * Finder and stores it in the matching field of the target. It also attaches debounced click
 * listeners that call the target's timeChoose and back methods. unbind reverses this by nulling
 * the target's view fields and removing both listeners, and it may run only once per binding.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class TransferGoodsActivity$$ViewBinder<T extends TransferGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * target's fields are cleared; the back button has no field on the target, so this is its only
     * reference.
     */
    private View view2131625104;

    private View view2131624092;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.lvTransferGoodsCustomer = finder.findRequiredViewAsType(source, R.id.lv_transfer_goods_customer, "field 'lvTransferGoodsCustomer'", ListView.class);
      // One lookup serves both the field and the click handler, so the same view is cast into
      // tvTransferCustomerTitle and also gets the listener below.
      view = finder.findRequiredView(source, R.id.tv_transfer_customer_title, "field 'tvTransferCustomerTitle' and method 'timeChoose'");
      target.tvTransferCustomerTitle = finder.castView(view, R.id.tv_transfer_customer_title, "field 'tvTransferCustomerTitle'");
      view2131625104 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeChoose(p0);
        }
      });
      target.ivDateChoose = finder.findRequiredViewAsType(source, R.id.iv_date_choose, "field 'ivDateChoose'", ImageView.class);
      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      target.srlTransferGoods = finder.findRequiredViewAsType(source, R.id.srl_transfer_goods, "field 'srlTransferGoods'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared binding has a null target, so a second unbind fails here instead of touching
      // views already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lvTransferGoodsCustomer = null;
      target.tvTransferCustomerTitle = null;
      target.ivDateChoose = null;
      target.rlTitle = null;
      target.srlTransferGoods = null;

      view2131625104.setOnClickListener(null);
      view2131625104 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
