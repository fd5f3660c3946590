/*
 * Shows a full-screen image loaded from the url extra, then decides where the app goes next based
 * on stored login data. Users who are not logged in, lack a stored mobile or password, or use a
 * simulated account go after five seconds to the guide screen on first run, or to sign-in
 * otherwise. Everyone else is logged in automatically through LoginPresenter. Entry and exit both
 * use a fade transition.
 */
package trade.juniu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import trade.juniu.R;
import trade.juniu.application.common.LoginPresenter;
import trade.juniu.application.utils.AnimationUtils;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

public class PosterActivity extends SimpleActivity {

    private String mUrl;

    /**
     * Starts this screen with the given image url and applies a fade to the caller's transition.
     */
    public static void skip(Activity activity, String url) {
        Intent intent = new Intent(activity, PosterActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        AnimationUtils.fadeSkip(activity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_poster);
        StatusBarUtil.setStatusBarCyanDark(this);
        mUrl = getIntent().getStringExtra("url");
        SimpleDraweeView draweeView = (SimpleDraweeView) findViewById(R.id.sdv_poster);
        draweeView.setImageURI(mUrl);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade replaces the default exit animation.
        AnimationUtils.fadeFinsh(this);
    }

    @Override
    protected void initView() {
        String mobile = PreferencesUtil.getString(this, "MOBILE_filter", "");
        String password = PreferencesUtil.getString(this, "PASSWORD", "");
        boolean logined = PreferencesUtil.getBoolean(this, "LOGINED", false);
        //未登录或模拟账户：进引导页或登录页;正式账号自动登录
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password) || !logined || JuniuUtil.isSimulatedAccount(mobile)) {
            // Defaults to true, so a device with no stored value is treated as a first run and
            // sees the guide.
            Boolean firstBlood = PreferencesUtil.getBoolean(this, "FIRST_BLOOD", true);
            if (firstBlood) {
                turnToGuideActivity();
            } else {
                turnToSignActivity();
            }
        } else {
            // The login time is passed in whole seconds since the epoch.
            LoginPresenter mLoginPresenter = new LoginPresenter(this, System.currentTimeMillis() / 1000);
            mLoginPresenter.userLogin(mobile, password, false, this);
        }
    }

    private void turnToGuideActivity() {
        // The poster stays on screen for 5000 ms before the next screen opens and this one
        // finishes.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
        }, 5000);
    }

    private void turnToSignActivity() {
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(this, SignActivity.class);
            startActivity(intent);
            finish();
        }, 5000);
    }
}
