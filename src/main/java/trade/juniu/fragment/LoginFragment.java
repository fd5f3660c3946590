/*
 * Login screen: it fills in saved credentials when started, toggles password visibility, validates
 * input and submits the login through LoginPresenter, and opens password reset or switches the
 * host activity to registration. onCreateView creates the presenter and binds views and handlers
 * through ButterKnife, so onStart and every handler depend on onCreateView having run.
 */
package trade.juniu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import trade.juniu.R;
import trade.juniu.activity.ResetActivity;
import trade.juniu.activity.SignActivity;
import trade.juniu.application.common.LoginPresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.CustomEditText;

public class LoginFragment extends SimpleFragment {

    @BindView(R.id.et_login_mobile)
    CustomEditText etLoginMobile;
    @BindView(R.id.et_login_password)
    CustomEditText etLoginPassword;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;

    /**
     * True once the toggle has switched the password to readable text; it starts false, so the
     * first click reveals the password.
     */
    private boolean mHidePassword;
    private LoginPresenter mLoginPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoginPresenter = new LoginPresenter(getContext());
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
            // Saved credentials default to empty strings; for simulated accounts the fields are
            // left unfilled.
            String mobile = PreferencesUtil.getString(getContext(), "MOBILE_filter", "");
            String password = PreferencesUtil.getString(getContext(), "PASSWORD", "");

            if (!JuniuUtil.isSimulatedAccount(mobile)) {
                // The mobile number is set before the password because setting the mobile text
                // fires mobile(), and an empty mobile would clear the password if the order were
                // reversed.
                etLoginMobile.setText(mobile);
                etLoginPassword.setText(password);
            }
    }



    /**
     * The arguments bundle stays empty; the fragment takes no parameters.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnTextChanged(R.id.et_login_mobile)
    void mobile() {
        // Emptying the mobile field also clears the password, so a stale password is not left
        // paired with a new number.
        if (etLoginMobile.getText().toString().length() <= 0) {
            etLoginPassword.setText("");
        }
    }

    @OnClick(R.id.cb_login_password)
    void password() {
        if (mHidePassword) {
            etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mHidePassword = false;
        } else {
            etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mHidePassword = true;
        }
        // The cursor is moved back to the end of the text after the transformation method changes.
        etLoginPassword.setSelection(etLoginPassword.length());
    }

    @OnClick(R.id.tv_login_confirm)
    void confirm() {
        String mobile = etLoginMobile.getText().toString();
        String password = etLoginPassword.getText().toString();
        // Login is submitted only when both checks pass; otherwise this method does nothing
        // further.
        if (CommonUtil.verifyUsername(mobile) && CommonUtil.verifyPassword(password))
            mLoginPresenter.userLogin(mobile, password, true);
    }

    @OnClick(R.id.tv_login_forget)
    void forget() {
        Intent intent = new Intent(getContext(), ResetActivity.class);
        startActivity(intent);
        // The transition is overridden right after startActivity, so the reset screen slides in
        // from the bottom.
        getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
    }

    @OnClick(R.id.tv_login_register)
    public void onViewClicked() {
        // The switch happens only when the host is SignActivity; in any other host the click does
        // nothing.
        if (getActivity() instanceof SignActivity)
            ((SignActivity)getActivity()).switchFragment(0);

    }
}
