/*
 * Shows a menu screen in which each entry opens another management screen, and the click handling
 * comes from the binder that ButterKnife.bind attaches. Most handlers just start an activity. Two
 * of them wrap the launch in PermissionUtils.verifyPermission, one checks the stored ROLE first,
 * and back closes the screen.
 */
package trade.juniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.SimpleActivity;
import trade.juniu.goods.view.impl.CategoryManageActivity;
import trade.juniu.remit.view.impl.RemitLabelTypeActivity;
import trade.juniu.store.view.impl.PermissionTemplateActivity;

public class MoreActivity extends SimpleActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The layout is set and the views are bound before super.onCreate runs, so the click
		// handlers are already wired by the time the base class's onCreate executes.
		setContentView(R.layout.activity_more);
		StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@OnClick(R.id.iv_common_back)
	void back() {
		this.finish();
	}

	@OnClick(R.id.tv_more_money)
	void money() {
		// The intent is created inside the callback passed to verifyPermission, so PayeeActivity
		// opens only if that helper invokes the callback for this permission code.
		PermissionUtils.verifyPermission(this, "203", () -> {
			Intent intent = new Intent(this, PayeeActivity.class);
			startActivity(intent);
		});
	}

	@OnClick(R.id.tv_more_color)
	void color() {
		Intent intent = new Intent(this, ColorManageActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_more_size)
	void size() {
		Intent intent = new Intent(this, trade.juniu.goods.view.impl.EditSizeActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_more_inventory)
	void inventory() {
		Intent intent = new Intent(this, StockLabelActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_more_permission)
	void permission() {
		// Only a stored ROLE of exactly "3" may open the template screen. Any other value shows a
		// toast and returns without navigating.
		if (!PreferencesUtil.getString(this, "ROLE").equals("3")) {
			CommonUtil.toast(getString(R.string.tv_common_permission_template));
			return;
		}
		Intent intent = new Intent(this, PermissionTemplateActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_more_favorable)
	void favorable() {
		Intent intent = new Intent(this, FavorableActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_more_classify)
	void classify() {
		Intent intent = new Intent(this, CategoryManageActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_more_default_settings)
	void defaultSettings() {
		Intent intent = new Intent(this, DefaultSettingsActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.tv_more_store_setting)
	void setting() {
		// This follows the same pattern as money but with its own permission code, and
		// InfoActivity starts only if the callback runs.
		PermissionUtils.verifyPermission(this, "801", () -> {

			Intent intent = new Intent(this, InfoActivity.class);
			startActivity(intent);
		});
	}

	@OnClick(R.id.tv_more_remit_tag)
	void remitTag() {
		Intent intent = new Intent(this, RemitLabelTypeActivity.class);
		startActivity(intent);
	}

}
