/*
 * Splash screen that waits at least three seconds from initView, then shows an advertisement, logs
 * in automatically, or opens the guide or sign-in screen. initView records the start time, clears
 * cached data left by a simulated account, and requests the advertisement. Every outcome of that
 * request ends in skip, after the ad URL has been cached or cleared when one was returned. skip
 * reads the cached URL and saved credentials and posts its decision on a Handler after whatever
 * remains of the three seconds.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.common.LoginPresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.network.HttpService;

public class LauncherActivity extends SimpleActivity {

    private LoginPresenter mLoginPresenter;
    private long saveInitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_launcher);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);

        // The presenter is created up front because the delayed runnable in skip may call
        // userLogin on it.
        mLoginPresenter = new LoginPresenter(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        // Start point for the three-second minimum that skip measures against, even if the
        // advertisement request returns early.
        saveInitTime = System.currentTimeMillis();

        // 模拟账号残留的数据, 直接删除
        cleanSimulatedAccountCache();

        // 获取广告
        getAdvertisement();
    }


    /**
     * 3 秒后 处理跳转
     */
    private void skip() {

        // 上次广告存储信息
        String url = PreferencesUtil.getString(this, "ADVERTISEMENT");
        // 获取当前系统时间
        long displayTime = System.currentTimeMillis();
        // 计算剩余等待时间
        if (displayTime - saveInitTime >= 3000) {
            // Worked example: if the request finished 3500 ms after initView, the elapsed time is
            // at least 3000, so the runnable is posted with no delay.
            displayTime = 0;
        } else {
            // Worked example: if the request finished after 1200 ms, the delay is 3000 − 1200 =
            // 1800 ms.
            displayTime = 3000 - (displayTime - saveInitTime);
        }

        // 判断是否登录
        String mobile = PreferencesUtil.getString(this, "MOBILE_filter", "");
        String password = PreferencesUtil.getString(this, "PASSWORD", "");
        boolean logined = PreferencesUtil.getBoolean(this, "LOGINED", false);

        // 三秒后登录或者跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Order of precedence: a cached ad URL first, then automatic login, then the guide
                // or sign-in screen.
                if (!TextUtils.isEmpty(url)) {
                    PosterActivity.skip(LauncherActivity.this, url);
                    finishActivity();

                } else if (!TextUtils.isEmpty(mobile) &&
                        !TextUtils.isEmpty(password) &&
                        logined && !JuniuUtil.isSimulatedAccount(mobile)) {

                    // Automatic login needs a saved mobile and password, LOGINED set, and a mobile
                    // that is not a simulated account; this screen is not finished here.
                    mLoginPresenter.userLogin(mobile, password, false);
                } else {

                    // 判断是否第一次登录
                    Boolean firstBlood = PreferencesUtil.getBoolean(LauncherActivity.this, "FIRST_BLOOD", true);

                    if (firstBlood) {

                        //跳转到引导界面
                        turnToGuideActivity();
                    } else {

                        // 跳转到登录页面
                        turnToSignActivity();
                    }
                }
            }
        }, displayTime);
    }

    /**
     * 登录用户是模拟账号, 则清除残留的数据
     */
    private void cleanSimulatedAccountCache() {

        String mobile = PreferencesUtil.getString(this, "MOBILE_filter", "");
        // Runs before the advertisement request, so a simulated account's leftovers are gone
        // before skip reads the saved credentials.
        if (JuniuUtil.isSimulatedAccount(mobile)) {
            BaseApplication.cleanUserCache();
        }
    }

    /**
     * 跳转到引导界面
     */
    private void turnToGuideActivity() {
        // Both navigation helpers finish this screen, so back from the next screen does not return
        // to the splash.
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        this.finish();
    }

    /**
     * 跳转到登录页面
     */
    private void turnToSignActivity() {
        Intent intent = new Intent(this, SignActivity.class);
        startActivity(intent);
        this.finish();
    }

    /**
     * 获取广告
     */
    private void getAdvertisement() {
        HttpService.getInstance()
                .getAdvertisement("iPhoneUrl")
                .subscribe(new BaseSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray jsonArray) {
                        // On a null or empty array nothing is written, so skip reuses whatever
                        // ADVERTISEMENT value was cached on an earlier launch.
                        if (jsonArray != null && !jsonArray.isEmpty()) {

                            // 开关
                            JSONObject object = jsonArray.getJSONObject(0);
                            // Only the first array element is read, and an enable value of 1 turns
                            // the advertisement on.
                            boolean isEnable = object.getIntValue("enable") == 1;
                            // img url
                            String url = object.getString("url");
                            // 根据 开关 缓存广告地址
                            isShowAdvertisement(isEnable, url);
                            // 跳转
                            skip();
                        } else {

                            skip();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed request still moves on, again using any previously cached ad
                        // URL.
                        skip();
                    }
                });
    }

    /**
     * 根据 isEnable 缓存或清空广告地址
     */
    private void isShowAdvertisement(boolean isEnable, String url) {
        // Writing an empty string when disabled makes the TextUtils.isEmpty check in skip fall
        // through to login or sign-in.
        if (isEnable) {
            PreferencesUtil.putString(LauncherActivity.this, "ADVERTISEMENT", url);
        } else {
            PreferencesUtil.putString(LauncherActivity.this, "ADVERTISEMENT", "");
        }
    }
}
