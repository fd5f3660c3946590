/*
 * Binds ChangePriceFragment's price field and confirm button from a view source, then tears the
 * bindings down again. bind creates an InnerUnbinder that looks up both views, stores the field
 * and wires the click to the fragment's confirm. A later call to unbind clears the field, detaches
 * the click listener and drops the target reference; a second unbind throws.
 */
package trade.juniu.order.view.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ChangePriceFragment$$ViewBinder<T extends ChangePriceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangePriceFragment> implements Unbinder {
    protected T target;

    private View confirmView;

    /**
     * Each lookup throws if the id is missing from the source, so a layout without these views
     * fails at bind time.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.etChangePrice = finder.findRequiredViewAsType(source, R.id.et_change_price, "field 'etChangePrice'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_change_price_ensure, "method 'confirm'");
      confirmView = view;
      // The debouncing listener drops clicks that arrive in quick succession, so confirm is not
      // run twice for one double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so unbind must be called at most
      // once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etChangePrice = null;

      // The listener is removed because it captures the fragment; keeping it could hold the
      // fragment after unbind.
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
