/*
 * Password reset screen: the user enters a username, requests a verification code, then submits
 * the code with a new password. CommonUtil checks each input before any request is made. code()
 * calls getCaptcha and confirm() calls resetPassword; both subscribe to HttpService and pass the
 * subscription to addSubscrebe. A successful code request starts a countdown on the code button,
 * and a successful reset closes the screen.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.common.CountTimer;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class ResetActivity extends SimpleActivity {

    @BindView(R.id.tv_reset_code) TextView tvResetCode;
    @BindView(R.id.et_reset_username) EditText etResetUsername;
    @BindView(R.id.et_reset_code) EditText etResetCode;
    @BindView(R.id.et_reset_password) EditText etResetPassword;
    /**
     * False at start. It becomes true once the toggle has switched the password to plain text, and
     * false again once the toggle has switched it back to masked.
     */
    private boolean mHidePassword;

    @Override protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reset);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_reset_code)
    void code() {
        String username = etResetUsername.getText().toString();
        // An invalid username just returns without sending a request.
        if (CommonUtil.verifyUsername(username)) {
            getCaptcha(username);
        }
    }

    @OnClick(R.id.cb_reset_password)
    void password() {
        if (mHidePassword) {
            etResetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mHidePassword = false;
        } else {
            etResetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mHidePassword = true;
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // text.
        etResetPassword.setSelection(etResetPassword.length());
    }

    @OnClick(R.id.tv_reset_confirm)
    void confirm() {
        String username = etResetUsername.getText().toString();
        String code = etResetCode.getText().toString();
        String password = etResetPassword.getText().toString();
        // The checks short-circuit from left to right, so an invalid username skips the code and
        // password checks.
        if (CommonUtil.verifyUsername(username) && CommonUtil.verifyCode(code) && CommonUtil.verifyPassword(password)) {
            resetPassword(username, password, code);
        }
    }

    /**
     * 获取验证码
     */
    public void getCaptcha(String username) {
        // The countdown starts only in onNext, so a failed request leaves the code button without
        // a countdown.
        Subscription subscription = HttpService.getInstance().captcha(username, "0").subscribe(new HttpSubscriber<String>() {
            @Override public void onNext(String data) {
                CommonUtil.toast(getString(R.string.tv_common_send_code));
                // 开启倒计时
                new CountTimer(tvResetCode, R.string.tv_common_code).start();
            }
        });
        addSubscrebe(subscription);
    }


    public void resetPassword(String mobile, String password, String code) {
        // The arguments reach HttpService in the order mobile, code, null, password, which differs
        // from this method's own parameter order.
        Subscription subscription = HttpService.getInstance().resetPassword(mobile, code, null, password).subscribe(new HttpSubscriber<JSONObject>() {
            @Override public void onNext(JSONObject jsonObject) {
                CommonUtil.toast(getString(R.string.tv_reset_password_success));
                finish();
                // Replaces the default exit animation with this pair; it is called right after
                // finish(), as the platform expects.
                overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
            }
        });
        addSubscrebe(subscription);

    }

}
