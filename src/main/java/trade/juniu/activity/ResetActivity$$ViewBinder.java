/*
 * Binds ResetActivity's views. The three input fields are looked up by type and stored on the
 * activity, and the code button is both stored and wired to code(). The back, password-toggle and
 * confirm views are only wired to back(), password() and confirm(). Each clicked view is also held
 * in this binder so unbind can clear its listener. unbind nulls the four activity fields, detaches
 * all four listeners and clears target, so calling it twice throws.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ResetActivity$$ViewBinder<T extends trade.juniu.activity.ResetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.ResetActivity> implements Unbinder {
    protected T target;

    private View tvResetCodeView;

    private View ivCommonBackView;

    private View cbResetPasswordView;

    private View tvResetConfirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType does the lookup and the cast to EditText in one step, and fails
      // with the quoted description if the view is missing or has another type.
      target.etResetUsername = finder.findRequiredViewAsType(source, R.id.et_reset_username, "field 'etResetUsername'", EditText.class);
      target.etResetCode = finder.findRequiredViewAsType(source, R.id.et_reset_code, "field 'etResetCode'", EditText.class);
      target.etResetPassword = finder.findRequiredViewAsType(source, R.id.et_reset_password, "field 'etResetPassword'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_reset_code, "field 'tvResetCode' and method 'code'");
      target.tvResetCode = finder.castView(view, R.id.tv_reset_code, "field 'tvResetCode'");
      tvResetCodeView = view;
      // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself after a
      // click, so a fast double tap does not request two codes.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.code();
        }
      });
      // No field is assigned here because the activity declares no field for the back view; only
      // the view is kept, for removing the listener.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.cb_reset_password, "method 'password'");
      cbResetPasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.password();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_reset_confirm, "method 'confirm'");
      tvResetConfirmView = view;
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
      // target doubles as the bound flag: it is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etResetUsername = null;
      target.etResetCode = null;
      target.etResetPassword = null;
      target.tvResetCode = null;

      tvResetCodeView.setOnClickListener(null);
      tvResetCodeView = null;
      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      cbResetPasswordView.setOnClickListener(null);
      cbResetPasswordView = null;
      tvResetConfirmView.setOnClickListener(null);
      tvResetConfirmView = null;

      this.target = null;
    }
  }
}
