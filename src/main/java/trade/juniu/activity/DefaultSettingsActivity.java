/*
 * Shows seven switches, each bound through bind to one boolean preference key. A switch shows the
 * stored value, or its default when none is stored, and saves every change immediately.
 */
package trade.juniu.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import trade.juniu.R;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;

/**
 * 默认设置: 开单、商品等页面读取的默认开关
 */
public class DefaultSettingsActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_default_settings);
        StatusBarUtil.setStatusBarCyanDark(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        bind(R.id.sw_default_goods_private, "DEFAULT_SETTING_GOODS_PRIVATE", true);
        bind(R.id.sw_default_customer_owe, "DEFAULT_SETTING_CUSTOMER_OWE", false);
        bind(R.id.sw_default_order_balance, "DEFAULT_SETTING_ORDER_BALANCE", true);
        bind(R.id.sw_default_last_price, "DEFAULT_SETTING_LAST_PRICE", false);
        bind(R.id.sw_default_create_local, "DEFAULT_SETTING_CREATE_LOCAL", false);
        bind(R.id.sw_default_create_retail, "DEFAULT_SETTING_CREATE_RETAIL", false);
        // Keys are used exactly as written. This one spells SETTINGS where the others spell
        // SETTING, and whatever reads it must use the same string.
        bind(R.id.sw_default_deliver_order, "DEFAULT_SETTINGS_DELIVER_ORDER", false);
    }

    /**
     * 开关显示当前值(默认值与读取处一致), 切换后立即保存
     */
    private void bind(int switchId, String key, boolean defaultValue) {
        CompoundButton switchButton = (CompoundButton) findViewById(switchId);
        // The stored value is applied before the listener is attached, so showing it does not
        // write it back.
        switchButton.setChecked(PreferencesUtil.getBoolean(this, key, defaultValue));
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> PreferencesUtil.putBoolean(this, key, isChecked));
    }
}
