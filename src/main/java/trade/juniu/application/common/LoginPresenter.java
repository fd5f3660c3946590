/*
 * Signs a user in by mobile and password and decides which screen comes next. userLogin optionally
 * shows a progress dialog and calls the login service; on success it writes the token, user and
 * store data to preferences, starts the chat login without waiting for it, and routes to the next
 * screen. Routing and the error fallback both go through delay, which holds the poster screen
 * until five seconds after mStartSeconds, and each ends by finishing the activity that started the
 * login.
 */
package trade.juniu.application.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import cc.cloudist.widget.ProgressFlower;
import trade.juniu.activity.BillingActivity;
import trade.juniu.activity.ChooseActivity;
import trade.juniu.activity.JoinActivity;
import trade.juniu.activity.MainActivity;
import trade.juniu.activity.SignActivity;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.Store;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

/**
 * 登录：保存用户和店铺信息，登录环信，按店铺情况进入首页、开单、加入申请或创建/加入选择，
 * 并关闭发起登录的界面（启动页、海报页、登录页）
 */
public class LoginPresenter {

    /**
     * Used for preferences, the dialog and starting screens; the three-argument userLogin also
     * finishes it when it is an Activity.
     */
    private Context mContext;
    /**
     * 海报页开始显示的时间（秒），海报至少停留5秒
     */
    private long mStartSeconds;

    public LoginPresenter(Context context) {
        mContext = context;
    }

    /**
     * With the one-argument constructor mStartSeconds stays 0, and delay then runs its work at
     * once.
     */
    public LoginPresenter(Context context, long startSeconds) {
        mContext = context;
        mStartSeconds = startSeconds;
    }

    public void userLogin(String mobile, String password, boolean showProgress) {
        // When mContext is not an Activity, null is passed and no screen is finished after login.
        userLogin(mobile, password, showProgress, mContext instanceof Activity ? (Activity) mContext : null);
    }

    /**
     * @param showProgress 用户点击登录时为true（显示加载框）；启动时自动登录为false
     * @param activity     登录完成后关闭的界面
     */
    public void userLogin(final String mobile, final String password, final boolean showProgress, final Activity activity) {
        final ProgressFlower progressFlower = showProgress ? new ProgressFlower.Builder(mContext).build() : null;
        if (progressFlower != null) {
            progressFlower.show();
        }
        HttpService.getInstance().login(mobile, password, CommonUtil.getDeviceId())
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        dismiss(progressFlower);
                        // saveUserData runs first, so TOKEN, CURRENT_STORE_ID and ROLE are already
                        // written before the next screen starts.
                        List<Store> storeList = saveUserData(jsonObject, password);
                        // The chat login is asynchronous and its result is only logged, so routing
                        // neither waits for it nor depends on it.
                        loginEMMessage(mobile);
                        delay(() -> route(storeList, activity));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss(progressFlower);
                        // 自动登录失败时进入登录页，避免停在启动页
                        if (!showProgress && !(activity instanceof SignActivity)) {
                            // Only automatic logins get here, and not when the failing screen is
                            // SignActivity itself, so a failed manual login keeps the user on the
                            // current screen.
                            delay(() -> {
                                mContext.startActivity(new Intent(mContext, SignActivity.class));
                                finish(activity);
                            });
                        }
                    }
                });
    }

    /**
     * A missing store array becomes an empty list, so STORE_SIZE is 0 and route picks a no-store
     * screen; the user object is dereferenced without a check, so the response must contain one.
     */
    private List<Store> saveUserData(JSONObject dataObject, String password) {
        String token = dataObject.getString("token");
        User user = JSON.parseObject(dataObject.getString("user"), User.class);
        List<Store> storeList = JSON.parseArray(dataObject.getString("store"), Store.class);
        if (storeList == null) {
            storeList = new ArrayList<>();
        }

        PreferencesUtil.putString(mContext, "TOKEN", token);
        PreferencesUtil.putString(mContext, "MOBILE_filter", user.getMobile());
        PreferencesUtil.putString(mContext, "PASSWORD", password);
        PreferencesUtil.putString(mContext, "USER_ID", user.getId());
        PreferencesUtil.putString(mContext, "USERNAME", user.getUsername());
        PreferencesUtil.putString(mContext, "AVATAR", user.getAvatar());
        PreferencesUtil.putString(mContext, "user_wechat", user.getWechat());
        PreferencesUtil.putInt(mContext, "STORE_SIZE", storeList.size());
        PreferencesUtil.putBoolean(mContext, "LOGINED", true);

        if (!storeList.isEmpty()) {
            // 保留上次所在（或刚加入）的店铺，否则取第一个
            String currentStoreId = PreferencesUtil.getString(mContext, "CURRENT_STORE_ID");
            // Starts from the first store; the loop switches to any store whose id equals the
            // saved CURRENT_STORE_ID, and with duplicates the last match wins. Example: saved id B
            // with stores [A, B] picks B, saved id C picks A.
            Store current = storeList.get(0);
            for (Store store : storeList) {
                if (store.getStoreId() != null && store.getStoreId().equals(currentStoreId)) {
                    current = store;
                }
            }
            PreferencesUtil.putString(mContext, "CURRENT_STORE_ID", current.getStoreId());
            // Role 3 for the store's boss, else 2 for its manager, else 1; the boss check comes
            // first, so a user who is both gets 3.
            String role = "1";
            if (user.getId() != null && user.getId().equals(current.getBossId())) {
                role = "3";
            } else if (user.getId() != null && user.getId().equals(current.getManagerId())) {
                role = "2";
            }
            PreferencesUtil.putString(mContext, "ROLE", role);
            JuniuUtil.saveStoreInfo(current);
        }
        return storeList;
    }

    private void loginEMMessage(String mobile) {
        // Signs in to the chat client with the mobile as user name; both outcomes are only logged.
        EMClient.getInstance().login(mobile, "EM_PASSWORD_PLACEHOLDER", new EMCallBack() {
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

    private void route(List<Store> storeList, Activity activity) {
        Class<?> target;
        if (storeList.isEmpty()) {
            // 没有店铺：申请中去等待页，否则选择创建或加入
            target = PreferencesUtil.getBoolean(mContext, "APPLY_STATUS") ? JoinActivity.class : ChooseActivity.class;
        } else {
            // With stores, SWITCH_MODE (default false) picks the billing screen over the main
            // screen.
            target = PreferencesUtil.getBoolean(mContext, "SWITCH_MODE", false) ? BillingActivity.class : MainActivity.class;
        }
        mContext.startActivity(new Intent(mContext, target));
        finish(activity);
    }

    /**
     * 海报页：从开始显示算起不足5秒时，等到5秒再跳转
     */
    private void delay(Runnable runnable) {
        // Wait = start ms + 5000 - now. Example: shown at 100 s and answered at 102.5 s gives
        // 100000 + 5000 - 102500 = 2500 ms; answered at 106 s the value is negative and the work
        // runs at once.
        long waitMillis = mStartSeconds == 0 ? 0 : mStartSeconds * 1000 + 5000 - System.currentTimeMillis();
        if (waitMillis > 0) {
            // new Handler() binds to the calling thread's Looper, so delay must be called on a
            // thread that has one.
            new Handler().postDelayed(runnable, waitMillis);
        } else {
            runnable.run();
        }
    }

    private void finish(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    private void dismiss(ProgressFlower progressFlower) {
        if (progressFlower != null && progressFlower.isShowing()) {
            progressFlower.dismiss();
        }
    }
}
