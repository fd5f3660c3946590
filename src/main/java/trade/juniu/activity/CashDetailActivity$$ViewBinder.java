/*
 * Binds the views of CashDetailActivity's layout to its fields and its two click handlers, and
 * releases them again. bind creates an InnerUnbinder, whose constructor looks up each required
 * view by resource id through the Finder and assigns it to the matching activity field. It also
 * wires the back and delete views to listeners that call back() and deleteCash(). The
 * InnerUnbinder keeps those two views so unbind can detach their listeners; unbind then nulls
 * every field and can run only once.
 */
package trade.juniu.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;

public class CashDetailActivity$$ViewBinder<T extends CashDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, so the caller gets back the
    // object that later undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; a non-null target means the
   * bindings are still live.
   */
  protected static class InnerUnbinder<T extends CashDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The back view, kept only so unbind can clear its click listener.
     */
    private View view2131624092;

    /**
     * The delete view, kept for the same reason as the back view.
     */
    private View view2131624318;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with an error if the id is absent or the view has the wrong type;
      // the description string names the field in that error.
      target.ivHeadCustomer = finder.findRequiredViewAsType(source, R.id.iv_head_customer, "field 'ivHeadCustomer'", SimpleDraweeView.class);
      target.tvHeadCustomer = finder.findRequiredViewAsType(source, R.id.tv_head_customer, "field 'tvHeadCustomer'", TextView.class);
      target.tvOrderCashName = finder.findRequiredViewAsType(source, R.id.tv_order_cash_name, "field 'tvOrderCashName'", TextView.class);
      target.llCustomer = finder.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
      target.tvMoneyStyle = finder.findRequiredViewAsType(source, R.id.tv_money_style, "field 'tvMoneyStyle'", TextView.class);
      target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      target.tvClerkName = finder.findRequiredViewAsType(source, R.id.tv_clerk_name, "field 'tvClerkName'", TextView.class);
      target.tvAccountName = finder.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
      target.ivGoods = finder.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
      target.tvDateOrder = finder.findRequiredViewAsType(source, R.id.tv_date_order, "field 'tvDateOrder'", TextView.class);
      target.tvCashMoney = finder.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
      target.llOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
      // The back view is found and cast in two steps because the same view is both stored in a
      // field and given a listener, so the description names both.
      view = finder.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'back'");
      target.ivCommonBack = finder.castView(view, R.id.iv_common_back, "field 'ivCommonBack'");
      view2131624092 = view;
      // The debouncing listener ignores a rapid second tap, so back() is not called twice from one
      // quick double click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      target.ivOperationRevocation = finder.findRequiredViewAsType(source, R.id.iv_operation_revocation, "field 'ivOperationRevocation'", ImageView.class);
      target.srlCashDetail = finder.findRequiredViewAsType(source, R.id.srl_cash_detail, "field 'srlCashDetail'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'deleteCash'");
      target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
      view2131624318 = view;
      // Same debouncing for delete, so a double tap does not open two confirmation dialogs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteCash();
        }
      });
      target.ivCheckOrder = finder.findRequiredViewAsType(source, R.id.iv_record_detail_check_order, "field 'ivCheckOrder'", ImageView.class);
      target.ivDetailVip = finder.findRequiredViewAsType(source, R.id.iv_detail_vip, "field 'ivDetailVip'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field drops the activity's references to its views.
      target.ivHeadCustomer = null;
      target.tvHeadCustomer = null;
      target.tvOrderCashName = null;
      target.llCustomer = null;
      target.tvMoneyStyle = null;
      target.tvPayMoney = null;
      target.tvPayTime = null;
      target.tvClerkName = null;
      target.tvAccountName = null;
      target.ivGoods = null;
      target.tvDateOrder = null;
      target.tvCashMoney = null;
      target.llOrder = null;
      target.ivCommonBack = null;
      target.ivOperationRevocation = null;
      target.srlCashDetail = null;
      target.tvDelete = null;
      target.ivCheckOrder = null;
      target.ivDetailVip = null;

      // The listeners are removed before the views are dropped, because each anonymous listener
      // holds target and would otherwise keep the activity reachable from the view.
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624318.setOnClickListener(null);
      view2131624318 = null;

      // Cleared last, so the null check above marks the bindings as released.
      this.target = null;
    }
  }
}
