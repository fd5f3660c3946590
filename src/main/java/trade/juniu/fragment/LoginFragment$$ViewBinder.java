/*
 * Connects LoginFragment to its layout: it fills three view fields and sends text changes on the
 * mobile field, plus clicks on four controls, to the fragment's methods. The constructor keeps a
 * reference to each view it gives a listener, so unbind can detach exactly those listeners. unbind
 * then nulls the fields and the target, and a second unbind throws. Click handlers use
 * DebouncingOnClickListener, which drops rapid repeat clicks before they reach the fragment.
 */
package trade.juniu.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.CustomEditText;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) { return new InnerUnbinder<>(target, finder, source); }

    protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
        protected T target;

        /**
         * The fields from 369 to 374 keep the views and the watcher that unbind needs in order to
         * remove listeners.
         */
        private View mobileView;
        private TextWatcher mobileTextWatcher;
        private View passwordView;
        private View confirmView;
        private View forgetView;
        private View registerView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A single lookup serves both the field and the text-change handler, which is why the
            // description names both.
            View view = finder.findRequiredView(source, R.id.et_login_mobile, "field 'etLoginMobile' and method 'mobile'");
            target.etLoginMobile = finder.castView(view, R.id.et_login_mobile, "field 'etLoginMobile'");
            mobileView = view;
            // Only onTextChanged forwards, calling target.mobile on every edit, including
            // programmatic setText calls such as those in LoginFragment.onStart.
            mobileTextWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    target.mobile();
                }

                @Override
                public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
                }

                @Override
                public void afterTextChanged(Editable p0) {
                }
            };
            ((TextView) view).addTextChangedListener(mobileTextWatcher);
            target.etLoginPassword = finder.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", CustomEditText.class);
            // The register view is both a field on the target and a click source that calls
            // onViewClicked.
            view = finder.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
            target.tvLoginRegister = finder.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'");
            registerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                }
            });

            // The password toggle, confirm and forget views get only click handlers; the fragment
            // holds no field for them.
            view = finder.findRequiredView(source, R.id.cb_login_password, "method 'password'");
            passwordView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.password();
                }
            });

            view = finder.findRequiredView(source, R.id.tv_login_confirm, "method 'confirm'");
            confirmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.confirm();
                }
            });

            view = finder.findRequiredView(source, R.id.tv_login_forget, "method 'forget'");
            forgetView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.forget();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.etLoginMobile = null;
            target.etLoginPassword = null;
            target.tvLoginRegister = null;

            ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
            mobileTextWatcher = null;
            mobileView = null;
            // Clearing each listener drops the anonymous classes that hold target, so the views no
            // longer call into the fragment after unbind.
            registerView.setOnClickListener(null);
            registerView = null;
            passwordView.setOnClickListener(null);
            passwordView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;
            forgetView.setOnClickListener(null);
            forgetView = null;

            this.target = null;
        }
    }
}
