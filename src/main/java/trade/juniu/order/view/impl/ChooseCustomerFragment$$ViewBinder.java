/*
 * Connects the customer-choosing fragment's views to its handlers and later undoes that
 * connection. bind hands all the work to InnerUnbinder. Its constructor looks up six views in the
 * given source, stores the name field on the fragment, and attaches text watchers to the name and
 * mobile fields and debounced click listeners to four buttons. It keeps every view and watcher it
 * attached so that unbind can detach each listener and null the fragment's field, which means
 * unbind may run only once per bind.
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

public final class ChooseCustomerFragment$$ViewBinder implements ViewBinder<ChooseCustomerFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseCustomerFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the target plus each view and watcher attached in the constructor, because unbind needs
   * the same watcher instances to remove them.
   */
  private static final class InnerUnbinder implements Unbinder {
    private ChooseCustomerFragment target;

    private View etCustomerNameView;

    private TextWatcher etCustomerNameTextWatcher;

    private View retailView;

    private View contactView;

    private View clearView;

    private View confirmView;

    private View etCustomerMobileView;

    private TextWatcher etCustomerMobileTextWatcher;

    InnerUnbinder(ChooseCustomerFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source, so all six ids must exist in
      // the layout being bound; the message string names what was being bound.
      view = finder.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName' and method 'onCustomerNameChange'");
      target.etCustomerName = finder.castView(view, R.id.et_customer_name, "field 'etCustomerName'");
      etCustomerNameView = view;
      // Only onTextChanged forwards to the fragment, so the handler runs on every edit, including
      // text set from code, not only typing.
      etCustomerNameTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onCustomerNameChange();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(etCustomerNameTextWatcher);
      view = finder.findRequiredView(source, R.id.tv_customer_retail, "method 'onCustomerRetailClick'");
      retailView = view;
      // The debouncing listener drops a second click that arrives before it re-enables itself, so
      // a rapid double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCustomerRetailClick();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_customer_contact, "method 'onCustomerContactClick'");
      contactView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCustomerContactClick();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_choose_customer_clear, "method 'clearCustomerInfo'");
      clearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearCustomerInfo();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_choose_customer_confirm, "method 'confirmCustomerInfo'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirmCustomerInfo();
        }
      });
      // The mobile field gets only a watcher; no fragment field is assigned for it.
      view = finder.findRequiredView(source, R.id.et_customer_mobile, "method 'onCustomerMobileChange'");
      etCustomerMobileView = view;
      etCustomerMobileTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          target.onCustomerMobileChange();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(etCustomerMobileTextWatcher);
    }

    @Override
    public void unbind() {
      // Reading the target into a local and nulling this.target last makes a second unbind throw
      // IllegalStateException instead of touching views already nulled.
      ChooseCustomerFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Watchers are removed using the exact instances added in the constructor; removing a fresh
      // instance would leave the old one attached.
      target.etCustomerName = null;

      ((TextView) etCustomerNameView).removeTextChangedListener(etCustomerNameTextWatcher);
      etCustomerNameTextWatcher = null;
      etCustomerNameView = null;
      retailView.setOnClickListener(null);
      retailView = null;
      contactView.setOnClickListener(null);
      contactView = null;
      clearView.setOnClickListener(null);
      clearView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;
      ((TextView) etCustomerMobileView).removeTextChangedListener(etCustomerMobileTextWatcher);
      etCustomerMobileTextWatcher = null;
      etCustomerMobileView = null;

      this.target = null;
    }
  }
}
