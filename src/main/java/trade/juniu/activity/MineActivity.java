/*
 * Shows the user's account screen. initView fills the avatar, name, mobile, remaining store days
 * and app version from preferences, and each row opens another screen or the dialer with the
 * support number. The remaining-days text is recomputed when a ShopManageEvent arrives on the
 * default EventBus, which is registered in onCreate and unregistered in onDestroy. After any
 * activity result, every view is refilled.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.model.EventBus.ShopManageEvent;

public class MineActivity extends SimpleActivity {

    @BindView(R.id.iv_mine_avatar)
    SimpleDraweeView ivMineAvatar;
    @BindView(R.id.tv_mine_username)
    TextView tvMineUsername;
    @BindView(R.id.tv_mine_mobile)
    TextView tvMineMobile;
    @BindView(R.id.tv_mine_store_left_day)
    TextView tvMineStoreLeftDay;
    @BindView(R.id.tv_mine_version)
    TextView tvMineVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout and binding come before super.onCreate, so the bound fields are already set
        // when the base class's onCreate runs.
        setContentView(R.layout.activity_mine);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        String avatarUrl = PreferencesUtil.getString(this, "AVATAR");
        Uri avatarUri = Uri.parse(avatarUrl);
        ivMineAvatar.setImageURI(avatarUri);

        String username = PreferencesUtil.getString(this, "USERNAME");
        tvMineUsername.setText(username);

        String mobile = PreferencesUtil.getString(this, "MOBILE_filter");
        // The stored value fills the placeholder of the tv_mine_mobile format string.
        mobile = String.format(getString(R.string.tv_mine_mobile), mobile);
        tvMineMobile.setText(mobile);

        String storeExpireDate = PreferencesUtil.getString(this, "STORE_EXPIRE_DATE");
        // The same steps are repeated in changeShop, so a change here should be made there too.
        int storeLeftDays = JuniuUtil.getLeftDays(storeExpireDate);
        String storeLeftText = String.format(getString(R.string.tv_common_days), storeLeftDays);
        tvMineStoreLeftDay.setText(storeLeftText);

        String appVersion = PreferencesUtil.getString(this, "VERSION");
        // Without a stored VERSION, the version view keeps its text from the layout.
        if (! TextUtils.isEmpty(appVersion)) {
            appVersion = String.format(getString(R.string.tv_about_version), appVersion);
            tvMineVersion.setText(appVersion);
        }
    }

    @OnClick(R.id.iv_common_back)
    void back() {
        finish();
    }

    /**
     * 个人信息
     */
    @OnClick(R.id.rl_mine_profile)
    void profile() {
        Intent intent = new Intent(this, ProfileActivity.class);
        // Started for a result with request code 0. onActivityResult ignores the code and result
        // and refreshes every view, whichever screen returned.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.rl_mine_setting)
    void setting() {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_mine_help)
    void help() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL with a tel: uri opens the dialer with the number filled in but does not
        // place the call.
        Uri data = Uri.parse("tel:" + getString(R.string.tv_common_customer_service));
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.rl_mine_about)
    void about() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @Subscribe
    public void changeShop(ShopManageEvent shopManageEvent) {
        // Re-reads STORE_EXPIRE_DATE so the remaining days match whatever value is stored when the
        // event arrives.
        String storeExpireDate = PreferencesUtil.getString(this, "STORE_EXPIRE_DATE");
        int storeLeftDays = JuniuUtil.getLeftDays(storeExpireDate);
        String storeLeftText = String.format(getString(R.string.tv_common_days), storeLeftDays);
        tvMineStoreLeftDay.setText(storeLeftText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refills every view from preferences, so edits made on the profile screen show up on
        // return.
        initView();
    }

    @OnClick(R.id.rl_mine_store_left_day)
    void leftDay() {
        Intent intent = new Intent(this, PurchaseActivity.class);
        startActivity(intent);
    }
}
