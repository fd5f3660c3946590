/*
 * Bridges PermissionUtils.OnPermissionsCallback to OrderDetailActivity.OnEditWipeClickListener:
 * once onPermissionVerified fires, the JSONObject it carries goes straight to the listener's
 * _lambda$onClick$0.
 */
package trade.juniu.activity;

import com.alibaba.fastjson.JSONObject;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class OrderDetailActivity$OnEditWipeClickListener$$Lambda$1 implements PermissionUtils.OnPermissionsCallback {
	private final OrderDetailActivity.OnEditWipeClickListener arg$1;

	private OrderDetailActivity$OnEditWipeClickListener$$Lambda$1(OrderDetailActivity.OnEditWipeClickListener onEditWipeClickListener) {
		this.arg$1 = onEditWipeClickListener;
	}

	/**
	 * Each call yields a new callback tied to the given listener; no JSON is inspected or stored
	 * here.
	 */
	public static PermissionUtils.OnPermissionsCallback lambdaFactory$(OrderDetailActivity.OnEditWipeClickListener onEditWipeClickListener) {
		return new OrderDetailActivity$OnEditWipeClickListener$$Lambda$1(onEditWipeClickListener);
	}

	@Override
	@LambdaForm$Hidden
	public void onPermissionVerified(JSONObject jSONObject) {
		this.arg$1._lambda$onClick$0(jSONObject);
	}
}
