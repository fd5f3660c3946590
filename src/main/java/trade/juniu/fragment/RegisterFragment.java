/*
 * Drives a registration screen whose buttons request a verification code, toggle password
 * visibility, register, fetch a simulated account, open the agreement and switch to the login
 * page. confirm validates the three inputs and calls registerUser, whose success chains into
 * userLogin with the same credentials. Login success writes the token, user and store data to
 * preferences, logs into the EMClient chat service and starts BasicActivity. Every network call
 * yields an Rx Subscription handed to addSubscrebe. mPassword is set in confirm and written by
 * saveUserData, so the stored password comes from the last confirm tap.
 */
package trade.juniu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.AgreementActivity;
import trade.juniu.activity.BasicActivity;
import trade.juniu.activity.SignActivity;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.common.CountTimer;
import trade.juniu.application.common.LoginPresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.model.Store;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * ================================================
 * 显示注册页
 *
 * ================================================
 */

public class RegisterFragment extends SimpleFragment {

    @BindView(R.id.et_register_mobile)
    EditText etRegisterMobile;//用户手机号
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;//验证码
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;//用户密码
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;//获取验证码按钮
    @BindView(R.id.tv_register_login)
    TextView tvRegisterLogin;//跳转到登录页
    @BindView(R.id.tv_register_simulated)
    TextView tvRegisterSimulated;//获取模拟账号
    @BindView(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;//《拒牛用户协议》按钮

    /**
     * Flips on each toggle; true means the last toggle applied HideReturnsTransformationMethod, so
     * the password is shown as plain text.
     */
    private boolean mHidePassword;

    /**
     * Copy taken in confirm and read by saveUserData once the asynchronous register and login
     * calls have both succeeded.
     */
    private String mPassword;

    /**
     * Attaches an empty argument Bundle; this class reads no arguments.
     */
    public static RegisterFragment newInstance() {

        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Binding must follow inflation, because the view binder looks up each required id in the
        // inflated view and fails if one is missing.
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.tv_register_code)
    void code(){
        String  mobile = etRegisterMobile.getText().toString();
        // The code is requested only when verifyUsername accepts the number; otherwise the tap
        // does nothing here.
        if (CommonUtil.verifyUsername(mobile)){
            getCaptcha(mobile);
        }
    }

    @OnClick(R.id.cb_register_password)
    void password(){
        // Toggle: a visible password goes back to masked, and a masked one becomes visible.
        if (mHidePassword) {
            etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mHidePassword = false;
        } else {
            etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mHidePassword = true;
        }
        // Puts the cursor back at the end of the text after the transformation changes.
        etRegisterPassword.setSelection(etRegisterPassword.length());
    }

    @OnClick(R.id.tv_register_confirm)
    void confirm(){

        String mobile = etRegisterMobile.getText().toString();
        String password = etRegisterPassword.getText().toString();
        mPassword = etRegisterPassword.getText().toString();
        String code = etRegisterCode.getText().toString();
        // The checks short-circuit in order (mobile, password, code), so registerUser runs only
        // when all three pass.
        if (CommonUtil.verifyUsername(mobile) && CommonUtil.verifyPassword(password)
                && CommonUtil.verifyCode(code)) {

            registerUser(mobile, password, code);
        }

    }

    @OnClick(R.id.tv_register_simulated)
    void getSimulatedAccount(){
        HttpService httpService = HttpService.getInstance();
        // The response supplies a username and password that go straight to LoginPresenter,
        // bypassing registerUser, saveUserData and mPassword.
        Subscription subscription = httpService.getSimulatedAccount()
                .subscribe(new BaseSubscriber<JSONObject>(){
                    @Override
                    public void onNext(JSONObject dataObject) {
                        String username = dataObject.getString("username");
                        String password = dataObject.getString("password");
                        LoginPresenter presenter= new LoginPresenter(getContext());
                        presenter.userLogin(username,password,true);
                    }
                });
        // Tracking the subscription here ties the request to the fragment's subscription list.
        addSubscrebe(subscription);
    }

    @OnClick(R.id.tv_register_agreement)
    void agreement(){
        Intent intent = new Intent(getContext(), AgreementActivity.class);
        startActivity(intent);
    }

    /**
     * 获取验证码
     * @param mobile
     */
    public void getCaptcha(String mobile) {
        // The toast and the countdown on the code button start only in onNext, so a failed request
        // starts no timer.
        Subscription subscription = HttpService.getInstance().captcha(mobile, "1")
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        CommonUtil.toast(getString(R.string.tv_common_send_code));
                        new CountTimer(tvRegisterCode, R.string.tv_common_code).start();

                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 注册
     * @param username
     * @param password
     * @param captcha
     */
    public void registerUser(String username, String password, String captcha) {

        HttpService httpService = HttpService.getInstance();
        // Only the register request is wrapped by the loading transformer; the chained login below
        // runs without it.
        Subscription subscription = httpService.register(username, password, captcha)
        .compose(getLoadingTransformer())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        CommonUtil.toast(getContext().getString(R.string.tv_register_successful));
                        // Logs in with the same mobile and password that confirm validated, so the
                        // new account is signed in right after it is created.
                        userLogin(username,password);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 登录
     * @param username
     * @param password
     */
    public void userLogin(final String username, final String password) {
        // The device id is sent alongside the credentials with each login request.
        String deviceId = CommonUtil.getDeviceId();

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.login(username,password,deviceId)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // saveUserData must run first, because loginEMMessageSendMsg reads
                        // MOBILE_filter from the preferences written there.
                        saveUserData(jsonObject);
                        loginEMMessageSendMsg();
                        Intent intent = new Intent(getContext(), BasicActivity.class);
                        startActivity(intent);

                    }
                });
        addSubscrebe(subscription);
    }

    private void saveUserData(JSONObject dataObject) {
        String token = dataObject.getString("token");
        String userString = dataObject.getString("user");
        User userEntity = JSON.parseObject(userString, User.class);
        String storeListString = dataObject.getString("store");
        List<Store> storeList = JSON.parseArray(storeListString, Store.class);
        // If parsing yields null, the empty list makes STORE_SIZE 0 rather than failing on size().
        if (storeList == null) {
            storeList = new ArrayList<>();
        }

        PreferencesUtil.putString(getContext(), "TOKEN", token);
        PreferencesUtil.putString(getContext(), "MOBILE_filter", userEntity.getMobile());
        // Stores the password captured in confirm, not a value from the login response.
        PreferencesUtil.putString(getContext(), "PASSWORD", mPassword);
        PreferencesUtil.putString(getContext(), "USER_ID", userEntity.getId());
        PreferencesUtil.putInt(getContext(), "STORE_SIZE",storeList.size() );

        // LOGINED is written last, after the token and user fields are in place.
        PreferencesUtil.putBoolean(getContext(), "LOGINED", true);
    }

    private void loginEMMessageSendMsg() {
        String username = PreferencesUtil.getString(getContext(), "MOBILE_filter");
        // Uses the saved mobile as the chat username; the callback only logs, and BasicActivity
        // starts right after this call without waiting for the result.
        EMClient.getInstance().login(username, "EM_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                Logger.t("EMMessage").d("login success");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Logger.t("EMMessage").d("code:" + code + "  message:" + message);
            }
        });
    }


    @OnClick(R.id.tv_register_login)
    public void onViewClicked() {
        // Switches to page 1 only when the host is SignActivity; under any other host the click
        // does nothing.
        if (getActivity() instanceof SignActivity) {
            SignActivity signActivity = (SignActivity) getActivity();
            signActivity.switchFragment(1);
        }
    }
}
