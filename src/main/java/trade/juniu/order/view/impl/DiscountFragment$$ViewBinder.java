/*
 * Wires the DiscountFragment layout to the fragment by filling four view fields, attaching text
 * watchers to the whole and first decimal fields, and attaching click listeners to cancel and
 * confirm. Each watcher forwards only onTextChanged to the target, and its other two callbacks do
 * nothing. unbind first nulls the target's fields, then detaches each watcher and listener from
 * the views it kept, and last clears target so a repeat call fails.
 */
package trade.juniu.order.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class DiscountFragment$$ViewBinder<T extends DiscountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the watcher objects as well as the views, because removeTextChangedListener needs the
   * same instance that was added.
   */
  protected static class InnerUnbinder<T extends DiscountFragment> implements Unbinder {
    protected T target;

    private View wholeView;

    private TextWatcher wholeTextWatcher;

    private View decimal1View;

    private TextWatcher decimal1TextWatcher;

    private View cancelView;

    private View confirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup feeds both a field and a watcher; castView converts the found view to the
      // field's declared type and fails with the quoted field name if it does not fit.
      view = finder.findRequiredView(source, R.id.et_discount_whole, "field 'etDiscountWhole' and method 'whole'");
      target.etDiscountWhole = finder.castView(view, R.id.et_discount_whole, "field 'etDiscountWhole'");
      wholeView = view;
      wholeTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // Fires on every change, deletions included, so whole() must check for itself whether
          // the field is empty.
          target.whole();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(wholeTextWatcher);
      view = finder.findRequiredView(source, R.id.et_discount_decimal1, "field 'etDiscountDecimal1' and method 'decimal1'");
      target.etDiscountDecimal1 = finder.castView(view, R.id.et_discount_decimal1, "field 'etDiscountDecimal1'");
      decimal1View = view;
      decimal1TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.decimal1();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(decimal1TextWatcher);
      // The second decimal field is only stored and gets no listener, so unbind has nothing to
      // detach from it.
      target.etDiscountDecimal2 = finder.findRequiredViewAsType(source, R.id.et_discount_decimal2, "field 'etDiscountDecimal2'", EditText.class);
      // The cancel view is stored in tvDiscountCancel for the fragment's use and also in
      // cancelView, through which unbind removes its listener.
      view = finder.findRequiredView(source, R.id.tv_discount_cancel, "field 'tvDiscountCancel' and method 'cancel'");
      target.tvDiscountCancel = finder.castView(view, R.id.tv_discount_cancel, "field 'tvDiscountCancel'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
      // Confirm has no field on the target, so it is looked up only for its click handler.
      view = finder.findRequiredView(source, R.id.tv_discount_confirm, "method 'confirm'");
      confirmView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fragment's fields lets the destroyed view hierarchy be released while the
      // fragment object itself may live on.
      target.etDiscountWhole = null;
      target.etDiscountDecimal1 = null;
      target.etDiscountDecimal2 = null;
      target.tvDiscountCancel = null;

      ((TextView) wholeView).removeTextChangedListener(wholeTextWatcher);
      wholeTextWatcher = null;
      wholeView = null;
      ((TextView) decimal1View).removeTextChangedListener(decimal1TextWatcher);
      decimal1TextWatcher = null;
      decimal1View = null;
      cancelView.setOnClickListener(null);
      cancelView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;

      this.target = null;
    }
  }
}
