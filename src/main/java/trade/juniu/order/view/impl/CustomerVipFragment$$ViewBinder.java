/*
 * Connects five views of a CustomerVipFragment layout to its click handlers and later detaches
 * them. bind creates an InnerUnbinder, whose constructor finds each required view in source, keeps
 * a reference to it and installs a DebouncingOnClickListener that calls one handler method on the
 * target. unbind may run only once: it clears every listener and reference and then nulls target,
 * so a second call throws.
 */
package trade.juniu.order.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class CustomerVipFragment$$ViewBinder<T extends CustomerVipFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each bound view so unbind can reach the same views later; the view fields
   * are written only in the constructor and cleared in unbind.
   */
  protected static class InnerUnbinder<T extends CustomerVipFragment> implements Unbinder {
    protected T target;

    private View customerVip1View;

    private View customerVip2View;

    private View customerVip3View;

    private View cancelView;

    private View confirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error naming the method in the quoted text if the layout
      // has no view with this id, so a layout missing any of the five ids cannot be bound.
      view = finder.findRequiredView(source, R.id.rb_customer_vip1, "method 'onCustomerVip1Choosed'");
      customerVip1View = view;
      // ButterKnife's DebouncingOnClickListener ignores repeat clicks that land before it
      // re-enables itself, so a rapid double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCustomerVip1Choosed();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_customer_vip2, "method 'onCustomerVip2Choosed'");
      customerVip2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCustomerVip2Choosed();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_customer_vip3, "method 'onCustomerVip3Choosed'");
      customerVip3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCustomerVip3Choosed();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_customer_vip_cancel, "method 'cancelChooseCustomerVip'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelChooseCustomerVip();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_customer_vip_confirm, "method 'ConfirmCustomerVip'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ConfirmCustomerVip();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and a repeat call is rejected rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Removing the listeners stops these views, which may outlive the binding, from calling back
      // into the target.
      customerVip1View.setOnClickListener(null);
      customerVip1View = null;
      customerVip2View.setOnClickListener(null);
      customerVip2View = null;
      customerVip3View.setOnClickListener(null);
      customerVip3View = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
