/*
 * Settings screen with a back button and a logout row. The logout tap hands all of its work to
 * BaseApplication.logoutCleanUserCache, and this activity does nothing else itself.
 */
package trade.juniu.activity;

import android.os.Bundle;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 设置: 退出登录
 */
public class SettingActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_setting_logout).setOnClickListener(v -> BaseApplication.logoutCleanUserCache());
    }
}
