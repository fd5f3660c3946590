/*
 * Wires click handling for the create-order screen. bind returns an InnerUnbinder, and its
 * constructor looks up each required view through the Finder, keeps it in a field and attaches a
 * DebouncingOnClickListener that forwards the tap to a method on the activity. Several views share
 * one handler: three views open showDiscountFragment and two open navigateToChangeReturnOrder.
 * unbind must run once, after bind; it detaches every listener and drops every reference, so the
 * views no longer hold the activity.
 */
package trade.juniu.order.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class CreateOrderActivity$$ViewBinder implements ViewBinder<CreateOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateOrderActivity target, Object source) {
    // Binding happens eagerly in the constructor, so a required view that is missing from the
    // layout fails when bind is called, not on the first tap.
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Keeps the target and each clicked view, so unbind can clear exactly the listeners that the
   * constructor set.
   */
  private static final class InnerUnbinder implements Unbinder {
    private CreateOrderActivity target;

    private View view2131624416;

    private View view2131626559;

    private View view2131624425;

    private View view2131624426;

    private View view2131624427;

    private View view2131624417;

    private View view2131624421;

    private View view2131624422;

    private View view2131624424;

    InnerUnbinder(final CreateOrderActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string passed to findRequiredView names the handler method and only
      // appears in the error raised when the view is absent.
      view = finder.findRequiredView(source, R.id.iv_create_order_back, "method 'onBackPressed'");
      view2131624416 = view;
      // DebouncingOnClickListener drops a second tap that arrives before the first has been
      // handled, so a quick double tap on back runs onBackPressed once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackPressed();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_create_order_edit, "method 'onCustomerEditClick'");
      view2131626559 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCustomerEditClick();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_text, "method 'showDiscountFragment'");
      view2131624425 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDiscountFragment();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_discount_text, "method 'showDiscountFragment'");
      view2131624426 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDiscountFragment();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_discount, "method 'showDiscountFragment'");
      view2131624427 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDiscountFragment();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_local, "method 'orderLocal'");
      view2131624417 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.orderLocal();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_change_order, "method 'navigateToChangeReturnOrder'");
      view2131624421 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.navigateToChangeReturnOrder();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_create_order_return_goods, "method 'navigateToChangeReturnOrder'");
      view2131624422 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.navigateToChangeReturnOrder();
        }
      });
      // The deliver switch is bound as a click, not a checked-change. onDeliverCheckedChanged
      // therefore reads the switch state itself, and the activity's touch listener reaches this
      // listener by calling performClick on press.
      view = finder.findRequiredView(source, R.id.sc_create_order_deliver, "method 'onDeliverCheckedChanged'");
      view2131624424 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeliverCheckedChanged();
        }
      });
    }

    @Override
    public void unbind() {
      // target is nulled at the end of unbind, so a second call throws here instead of touching
      // views that were already released.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      // Setting each listener to null removes the anonymous classes, which hold the target, from
      // the views before the view fields are dropped.
      view2131624416.setOnClickListener(null);
      view2131624416 = null;
      view2131626559.setOnClickListener(null);
      view2131626559 = null;
      view2131624425.setOnClickListener(null);
      view2131624425 = null;
      view2131624426.setOnClickListener(null);
      view2131624426 = null;
      view2131624427.setOnClickListener(null);
      view2131624427 = null;
      view2131624417.setOnClickListener(null);
      view2131624417 = null;
      view2131624421.setOnClickListener(null);
      view2131624421 = null;
      view2131624422.setOnClickListener(null);
      view2131624422 = null;
      view2131624424.setOnClickListener(null);
      view2131624424 = null;

      // Clearing target last is what marks the bindings as cleared for the guard at the top.
      this.target = null;
    }
  }
}
