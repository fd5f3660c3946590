/*
 * Binds OrderCashActivity's annotated views and click handlers, and undoes those bindings later.
 * bind() creates an InnerUnbinder, whose constructor looks up each required view from the source,
 * casts it and stores it on the target. It also attaches debounced click listeners that call the
 * activity's handlers. unbind() clears these again and can run only once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class OrderCashActivity$$ViewBinder<T extends OrderCashActivity> implements ViewBinder<T> {
  /**
   * Every binding happens in the InnerUnbinder constructor, so the returned object is both the
   * binder's result and the only handle for undoing the bindings.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderCashActivity> implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    protected T target;

    /**
     * Kept only so unbind() can detach this view's click listener.
     */
    private View view2131624691;

    private View view2131624092;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.lvOrderCash = finder.findRequiredViewAsType(source, R.id.lv_order_cash, "field 'lvOrderCash'", ListView.class);
      target.tvOrderCashCustomer = finder.findRequiredViewAsType(source, R.id.tv_order_cash_customer, "field 'tvOrderCashCustomer'", TextView.class);
      target.tvOrderCashConfirm = finder.findRequiredViewAsType(source, R.id.tv_order_cash_confirm, "field 'tvOrderCashConfirm'", TextView.class);
      target.tvOrderCashTitle = finder.findRequiredViewAsType(source, R.id.tv_order_cash_title, "field 'tvOrderCashTitle'", TextView.class);
      // One lookup serves both the tvOrderCashSwitch field and the switchCashRefund click handler,
      // so the view is fetched untyped first and then cast.
      view = finder.findRequiredView(source, R.id.tv_order_cash_switch, "field 'tvOrderCashSwitch' and method 'switchCashRefund'");
      target.tvOrderCashSwitch = finder.castView(view, R.id.tv_order_cash_switch, "field 'tvOrderCashSwitch'");
      view2131624691 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.switchCashRefund();
        }
      });
      target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
      target.rlCashTitle = finder.findRequiredViewAsType(source, R.id.rl_cash_title, "field 'rlCashTitle'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBackPressed'");
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackPressed();
        }
      });
    }

    /**
     * After unbinding, the activity's bound fields are null, so code that runs later must not use
     * them.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second call fails here instead of dereferencing the already-cleared listener views
      // below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lvOrderCash = null;
      target.tvOrderCashCustomer = null;
      target.tvOrderCashConfirm = null;
      target.tvOrderCashTitle = null;
      target.tvOrderCashSwitch = null;
      target.content = null;
      target.rlCashTitle = null;

      view2131624691.setOnClickListener(null);
      view2131624691 = null;
      view2131624092.setOnClickListener(null);
      view2131624092 = null;

      this.target = null;
    }
  }
}
