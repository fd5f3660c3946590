/*
 * Hosts the login and register fragments in one container and shows login first. Both fragments
 * are created once in initView and reused, so switchFragment only changes which one
 * FragmentUtils.showFragment displays.
 */
package trade.juniu.activity;

import android.os.Bundle;

import trade.juniu.R;
import trade.juniu.application.utils.FragmentUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.fragment.LoginFragment;
import trade.juniu.fragment.RegisterFragment;

/**
 * 登录/注册：先显示登录，switchFragment(0) 切到注册，switchFragment(1) 切回登录
 */
public class SignActivity extends SimpleActivity {

    private LoginFragment mLoginFragment;
    private RegisterFragment mRegisterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mLoginFragment = LoginFragment.newInstance();
        mRegisterFragment = RegisterFragment.newInstance();
        switchFragment(1);
    }

    /**
     * Index 0 shows the register fragment, and any other value, including 1, shows login. The
     * fragments must already exist from initView, or null is passed to showFragment.
     */
    public void switchFragment(int index) {
        if (index == 0) {
            FragmentUtils.showFragment(getSupportFragmentManager(), R.id.fl_sign_container, mRegisterFragment);
        } else {
            FragmentUtils.showFragment(getSupportFragmentManager(), R.id.fl_sign_container, mLoginFragment);
        }
    }
}
