/*
 * Sets up process-wide services when the app starts and holds static state that screens share: the
 * application context, a Qiniu upload manager, a list of open activities and a list of goods ids.
 * onCreate runs the init steps in a fixed order, with initApp first so the static context is set
 * before other classes ask for it. Screens register themselves in the activity list.
 * logoutCleanUserCache uses that list to close them all, signs out of the chat service, wipes
 * stored preferences except a kept set of keys, and then opens SignActivity.
 */
package trade.juniu.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.blankj.utilcode.utils.AppUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.moduth.blockcanary.BlockCanary;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import trade.juniu.activity.SignActivity;
import trade.juniu.application.common.AppBlockCanaryContext;
import trade.juniu.application.common.EMMessageListener;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.injection.AppModule;
import trade.juniu.application.injection.DaggerAppComponent;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.local.utils.LocalUtils;
import trade.juniu.printer.utlis.PrinterDefineUtils;

public final class BaseApplication extends MultiDexApplication {

    /**
     * Set in initApp during onCreate and null until then, so getBaseApplicationContext and
     * cleanUserCache must not be used before that.
     */
    private static Context mApplicationContext;
    private AppComponent mAppComponent;
    /**
     * Built once in initQiniu and readable both directly and through getUploadManager.
     */
    public static UploadManager sUploadManager;
    /**
     * Activities stay here until removeActivityFromList is called for them, and
     * finishActivityInList finishes every one still present.
     */
    private static List<Activity> sActivityList = new LinkedList<>();
    /**
     * Only grows in this class: ids are added by addGoodsIdIntoList, and getUploadGoodsIdList
     * hands out this same list, not a copy.
     */
    private static List<String> sUploadGoodsIdList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        initStrictModeSetting();
        // initApp must come first because it sets the static context that code outside this method
        // reads through getBaseApplicationContext.
        initApp();
        initBugly();
        initAppComponent();
        initFresco();
        initQiniu();
        // Registers EMMessageListener, so incoming chat messages are turned into sticky events
        // from this point on.
        initEMMessage();
        // Runs last; LogLevel.NONE turns off all Logger output, including the message-body log in
        // EMMessageListener.
        initLogger();
    }

    /**
     * attachBaseContext runs before onCreate, so Tinker patch support is installed before any of
     * the onCreate setup.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        //TINKER初始化
        Beta.installTinker();
    }

    private void initStrictModeSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An empty builder yields a policy with no checks enabled, and setting it replaces the
            // VM policy the process started with, on Android 7.0 and later only.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }
    private void initApp() {
        //全局上下文初始化
        mApplicationContext = getApplicationContext();

        //KEY初始化
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo(this);
        // The version is stored only when a non-empty name is found, so a VERSION stored earlier
        // stays in place if the lookup fails.
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getVersionName())) {
            String appVersion = appInfo.getVersionName();
            PreferencesUtil.putString(this,"VERSION", appVersion);
        }
        // The SDK level as text, for example "24" on Android 7.0; VERSION and ANDROID are among
        // the keys that cleanUserCache keeps.
        String androidVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
        PreferencesUtil.putString(this,"ANDROID", androidVersion);
    }

    private void initAppComponent() {
        // getAppComponent returns null until this has run in onCreate.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    private void initBugly() {
        Bugly.setIsDevelopmentDevice(getApplicationContext(), false);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initFresco() {
        Fresco.initialize(this);
    }

    private void initQiniu() {
        //七牛云相关
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)   // 链接超时，10秒
                .responseTimeout(60)  // 服务器响应超时，60秒
                .zone(Zone.zone0) // 设置七牛云上传区域
                .build();
        sUploadManager = new UploadManager(config);
    }

    private void initEMMessage() {
        //环信消息监听初始化
        EMOptions options = new EMOptions();
        // Friend invitations are not accepted automatically.
        options.setAcceptInvitationAlways(false);
        EMClient.getInstance().init(this, options);
        EMClient.getInstance().setDebugMode(false);
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener());
    }

    private void initLeakCanary() {
        LeakCanary.install(this);
    }

    private void initBlockCanary() {
        BlockCanary.install(this, new AppBlockCanaryContext()).start();
    }

    private void initLogger() {
        Logger.init().logLevel(LogLevel.NONE);
    }


    public static UploadManager getUploadManager() {
        return sUploadManager;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static void addActivityIntoList(Activity activity) {
        sActivityList.add(activity);
    }

    public static void removeActivityFromList(Activity activity) {
        sActivityList.remove(activity);
    }

    public static List<String> getUploadGoodsIdList() {
        return sUploadGoodsIdList;
    }

    public static void addGoodsIdIntoList(String goodsId) {
        sUploadGoodsIdList.add(goodsId);
    }

    /**
     * Only calls finish and removes nothing, so entries remain in the list until
     * removeActivityFromList runs for them.
     */
    public static void finishActivityInList() {
        for (Activity activity : sActivityList) {
            activity.finish();
        }
    }

    /**
     * The order matters: screens are closed first, chat logout is started, preferences are wiped,
     * and only then does SignActivity open, so it starts with the cleared state.
     */
    public static void logoutCleanUserCache() {
        finishActivityInList();
        EmLogout();
        cleanUserCache();
        startSignActivity();
    }

    private static void EmLogout() {
        // The logout call runs on its own thread, so the caller does not wait for it, and it may
        // complete after the sign-in screen has opened.
        new Thread(() -> EMClient.getInstance().logout(true)).start();
    }

    private static void startSignActivity() {
        Intent intent = new Intent(getBaseApplicationContext(), SignActivity.class);
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getBaseApplicationContext().startActivity(intent);
    }

    public static Context getBaseApplicationContext() {
        return mApplicationContext;
    }

    /**
     * Saves the values to keep, clears every preference and the local store, then writes the kept
     * values back with FIRST_BLOOD and LOGINED set to false. All reads must happen before
     * clearSharedPreference, or they would only return defaults. A key that was never set comes
     * back as its default: a missing GUIDE_TYPE_SHELF is read as true and is then stored as true.
     */
    public static void cleanUserCache() {
        String filter_mobile = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"MOBILE_filter","");
        String filter_password = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"PASSWORD","");
        String version = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"VERSION","");
        String android_version = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(),"ANDROID","");
        boolean first_start = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),"FIRST_CHECK",true);
        boolean guide_shelf = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_SHELF",true);
        boolean guide_order = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_ORDER",true);
        boolean guide_customer = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_CUSTOMER",true);
        boolean guide_store = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_STORE",true);
        java.util.ArrayList<String> user_id_list = PreferencesUtil.getArrayList(BaseApplication.getBaseApplicationContext(),"USER_ID_LIST");
        // Read before the clear and saved back at the end, after the preferences and the local
        // store have been wiped.
        HashMap<String,String> hashMap = PrinterDefineUtils.getPrintterAllModel();
        PreferencesUtil.clearSharedPreference(BaseApplication.getBaseApplicationContext());
        LocalUtils.clear();
        PreferencesUtil.putBoolean(getBaseApplicationContext(), "FIRST_BLOOD", false);
        PreferencesUtil.putBoolean(getBaseApplicationContext(), "LOGINED", false);
        PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(),"MOBILE_filter",filter_mobile);
        PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(),"PASSWORD",filter_password);
        PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(),"VERSION",version);
        PreferencesUtil.putString(BaseApplication.getBaseApplicationContext(),"ANDROID",android_version);
        PreferencesUtil.putBoolean(BaseApplication.getBaseApplicationContext(),"FIRST_CHECK",first_start);
        PreferencesUtil.putBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_SHELF",guide_shelf);
        PreferencesUtil.putBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_ORDER",guide_order);
        PreferencesUtil.putBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_CUSTOMER",guide_customer);
        PreferencesUtil.putBoolean(BaseApplication.getBaseApplicationContext(),"GUIDE_TYPE_STORE",guide_store);
        PreferencesUtil.putArrayList(BaseApplication.getBaseApplicationContext(),"USER_ID_LIST",user_id_list);
        PrinterDefineUtils.savePrintterAllModel(hashMap);
    }

}
