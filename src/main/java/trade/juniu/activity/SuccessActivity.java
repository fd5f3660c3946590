/*
 * Confirmation screen shown after a shop is set up. It shows the shop details passed in the Intent
 * extras and at once sends two requests: one updates the user profile and one creates the store.
 * When the store is created, it shows the success text, saves the store id, store count and role
 * in preferences, and fetches the store profile to save it through JuniuUtil. Two seconds after
 * creation it opens MainActivity and finishes. The store request reads the name and address back
 * from the text views, so those views must be filled first.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.Store;
import trade.juniu.model.User;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class SuccessActivity extends SimpleActivity {

    @BindView(R.id.tv_success_text) TextView tvSuccessText;
    @BindView(R.id.iv_success_logo) SimpleDraweeView ivSuccessLogo;
    @BindView(R.id.tv_success_name) TextView tvSuccessName;
    @BindView(R.id.tv_success_market) TextView tvSuccessMarket;
    @BindView(R.id.tv_success_address) TextView tvSuccessAddress;

    /**
     * Delay, in milliseconds, between the store being created and MainActivity opening.
     */
    private static final long SHOP_CREATE_TIME = 2000L;

    @Override protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_success);
        StatusBarUtil.setStatusBarCyanDark(this);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override protected void initView() {
        String uri = getIntent().getStringExtra("uri");
        String logo = getIntent().getStringExtra("logo");
        String shopName = getIntent().getStringExtra("shopName");
        String marketName = getIntent().getStringExtra("marketName");
        String provinceCityArea = getIntent().getStringExtra("provinceCityArea");
        String address = getIntent().getStringExtra("address");
        String mobile = getIntent().getStringExtra("mobile");
        String wechat = getIntent().getStringExtra("wechat");

        // The logo is shown only when a uri extra is present; the separate logo extra goes to the
        // create request.
        if (uri != null) {
            ivSuccessLogo.setImageURI(Uri.parse(uri));
        }

        // These texts are set before createShop runs, because it reads the name and address back
        // from these views.
        tvSuccessName.setText(shopName);
        tvSuccessMarket.setText(marketName);
        tvSuccessAddress.setText(address);

        // 重置权限
        resetUserRole();

        // 创建店铺
        createShop(logo, provinceCityArea, mobile, wechat);
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * 重置角色
     */
    private void resetUserRole() {
        String userId = PreferencesUtil.getString(this, "USER_ID");
        HttpService httpService = HttpService.getInstance();
        // Sends the user id with fixed arguments. The HttpSubscriber overrides nothing, so the
        // returned User is not used here.
        Subscription subscription = httpService.userProfile(userId, null, null, "3", null, null)
                .subscribe(new HttpSubscriber<User>() {
                });
        addSubscrebe(subscription);
    }

    /**
     * 创建店铺
     */
    public void createShop(String logo, String
            provinceCityArea, String mobile, String wechat) {
        // The name and address come from the text views filled in initView, not directly from the
        // extras.
        String storeName = tvSuccessName.getText().toString();
        String storeAddress = tvSuccessAddress.getText().toString();

        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.createStore(storeName, logo, provinceCityArea, storeAddress, mobile, wechat)
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override public void onNext(JSONObject dataObject) {
                        tvSuccessText.setText(getText(R.string.tv_success_text));
                        // saveStoreData starts the store profile request, while turnToMainActivity
                        // schedules the navigation on its own; the navigation does not wait for
                        // that request to finish.
                        saveStoreData(dataObject);
                        turnToMainActivity();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 保存店铺中不变的数据
     */
    private void saveStoreData(JSONObject dataObject) {
        // 店铺总数
        PreferencesUtil.putInt(this, "STORE_SIZE", 1);
        // 店铺ID
        String currentStoreId = dataObject.getString("store_id");
        // The store id is saved before the profile request starts. The count is fixed at 1, and
        // the role is the same value sent in resetUserRole.
        PreferencesUtil.putString(this, "CURRENT_STORE_ID", currentStoreId);
        // 角色权限
        PreferencesUtil.putString(this, "ROLE", "3");

        // 获取店铺信息
        getShopInfo();
    }

    /**
     * 获取店铺信息
     */
    private void getShopInfo() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.storeProfile()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override public void onNext(JSONObject dataObject) {
                        // The "store" field is read as a string and then parsed into Store by
                        // fastjson.
                        String storeString = dataObject.getString("store");
                        Store storeEntity = JSON.parseObject(storeString, Store.class);
                        saveStoreInfo(storeEntity);
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 保存店铺信息
     */
    private void saveStoreInfo(Store storeEntity) {
        JuniuUtil.saveStoreInfo(storeEntity);
    }

    /**
     * 延迟进入主页面
     */
    private void turnToMainActivity() {
        // The Runnable runs after SHOP_CREATE_TIME, which is 2000 ms. It calls finish() after
        // startActivity so that pressing back in MainActivity does not return to this screen.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                // 进入主界面
                Intent intent = new Intent(SuccessActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, SHOP_CREATE_TIME);
    }

}
