/*
 * Binds the register fragment's views and click handlers from a layout source, and later releases
 * them. bind hands all the work to InnerUnbinder, whose constructor looks up each required view
 * through the Finder, stores seven of them in the fragment's fields and gives six a debouncing
 * click listener that calls one fragment method. The unbinder keeps its own reference to each
 * clicked view, so unbind can detach the listeners after the fields are nulled. unbind works once;
 * a second call throws because target has been cleared.
 */
package trade.juniu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  /**
   * All lookups happen inside the constructor, so the views must already exist in source when bind
   * is called.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RegisterFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterFragment> implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * Each view field below holds a clicked view only so its listener can be removed in unbind,
     * including the password toggle and confirm views, which have no fragment field.
     */
    private View view2131625487;

    private View view2131625491;

    private View view2131625492;

    private View view2131625493;

    private View view2131625489;

    private View view2131625490;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
      // text names the binding for that error.
      target.etRegisterMobile = finder.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'etRegisterMobile'", EditText.class);
      target.etRegisterCode = finder.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
      target.etRegisterPassword = finder.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
      // The view is looked up once as a plain View, then cast for the field and reused for the
      // listener, so one lookup serves both the field and the method binding.
      view = finder.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode' and method 'code'");
      target.tvRegisterCode = finder.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'");
      view2131625487 = view;
      // The debouncing listener collapses rapid repeated taps into a single call of code().
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.code();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onViewClicked'");
      target.tvRegisterLogin = finder.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'");
      view2131625491 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register_simulated, "field 'tvRegisterSimulated' and method 'getSimulatedAccount'");
      target.tvRegisterSimulated = finder.castView(view, R.id.tv_register_simulated, "field 'tvRegisterSimulated'");
      view2131625492 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSimulatedAccount();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'agreement'");
      target.tvRegisterAgreement = finder.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
      view2131625493 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.agreement();
        }
      });
      // This view has only a method binding, so it is kept for unbinding and never cast.
      view = finder.findRequiredView(source, R.id.cb_register_password, "method 'password'");
      view2131625489 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.password();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_register_confirm, "method 'confirm'");
      view2131625490 = view;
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

      target.etRegisterMobile = null;
      target.etRegisterCode = null;
      target.etRegisterPassword = null;
      target.tvRegisterCode = null;
      target.tvRegisterLogin = null;
      target.tvRegisterSimulated = null;
      target.tvRegisterAgreement = null;

      // Listeners are removed through the stored references rather than the target fields, because
      // two of these views have no field.
      view2131625487.setOnClickListener(null);
      view2131625487 = null;
      view2131625491.setOnClickListener(null);
      view2131625491 = null;
      view2131625492.setOnClickListener(null);
      view2131625492 = null;
      view2131625493.setOnClickListener(null);
      view2131625493 = null;
      view2131625489.setOnClickListener(null);
      view2131625489 = null;
      view2131625490.setOnClickListener(null);
      view2131625490 = null;

      // Clearing target last makes any later unbind call hit the guard above.
      this.target = null;
    }
  }
}
