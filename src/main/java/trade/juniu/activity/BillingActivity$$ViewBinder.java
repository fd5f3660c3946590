/*
 * Connects BillingActivity's layout to its fields and click methods through ButterKnife's Finder,
 * then undoes that connection on request. bind only creates an InnerUnbinder, and its constructor
 * does every lookup at once. It fills eight view fields on the target and attaches click listeners
 * that call search, cancel and switchMode. The three clicked views are kept in fields so that
 * unbind can detach their listeners later. unbind works once per binding, because it clears the
 * target reference at the end.
 */
package trade.juniu.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

public class BillingActivity$$ViewBinder<T extends trade.juniu.activity.BillingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can release these bindings, so the caller must
    // keep it until the views are no longer needed.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.BillingActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the three view fields keeps one clicked view, so that unbind can reach it after the
     * constructor's local variable is gone.
     */
    private View view2131624280;

    private View view2131624286;

    private View view2131624281;

    /**
     * The view lookups are required lookups, so the layout given as source must contain every
     * listed id before any field or listener is set up.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tlBilling = finder.findRequiredViewAsType(source, R.id.tl_billing, "field 'tlBilling'", TabLayout.class);
      target.vpBilling = finder.findRequiredViewAsType(source, R.id.vp_billing, "field 'vpBilling'", ViewPager.class);
      target.llBillingHeader = finder.findRequiredViewAsType(source, R.id.ll_billing_header, "field 'llBillingHeader'", LinearLayout.class);
      target.etOrderSearch = finder.findRequiredViewAsType(source, R.id.et_order_search, "field 'etOrderSearch'", CustomEditText.class);
      target.lvOrderSearch = finder.findRequiredViewAsType(source, R.id.lv_order_search, "field 'lvOrderSearch'", ListView.class);
      target.rvOrderResult = finder.findRequiredViewAsType(source, R.id.rv_order_result, "field 'rvOrderResult'", RecyclerView.class);
      target.srlOrderResult = finder.findRequiredViewAsType(source, R.id.srl_order_result, "field 'srlOrderResult'", SwipeRefreshLayout.class);
      target.llOrderSearch = finder.findRequiredViewAsType(source, R.id.ll_order_search, "field 'llOrderSearch'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_billing_search, "method 'search'");
      view2131624280 = view;
      // DebouncingOnClickListener drops a click that arrives while the previous one is still being
      // handled, so a fast double tap calls search only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_search_cancel, "method 'cancel'");
      view2131624286 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_billing_switch_mode, "method 'switchMode'");
      view2131624281 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.switchMode();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind finds the target already nulled at the end of the first call and
      // throws instead of clearing anything twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tlBilling = null;
      target.vpBilling = null;
      target.llBillingHeader = null;
      target.etOrderSearch = null;
      target.lvOrderSearch = null;
      target.rvOrderResult = null;
      target.srlOrderResult = null;
      target.llOrderSearch = null;

      // Removing the listeners matters because each anonymous listener captures the target, which
      // would keep the activity reachable from its views.
      view2131624280.setOnClickListener(null);
      view2131624280 = null;
      view2131624286.setOnClickListener(null);
      view2131624286 = null;
      view2131624281.setOnClickListener(null);
      view2131624281 = null;

      this.target = null;
    }
  }
}
