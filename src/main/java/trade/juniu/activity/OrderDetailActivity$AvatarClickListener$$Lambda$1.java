/*
 * Holds an OrderDetailActivity.AvatarClickListener and runs its _lambda$onClick$0 only once
 * PermissionUtils reports the permission granted.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class OrderDetailActivity$AvatarClickListener$$Lambda$1 implements PermissionUtils.OnPermissionGrantedCallback {
	private final OrderDetailActivity.AvatarClickListener arg$1;

	private OrderDetailActivity$AvatarClickListener$$Lambda$1(OrderDetailActivity.AvatarClickListener avatarClickListener) {
		this.arg$1 = avatarClickListener;
	}

	/**
	 * Creates a fresh callback for each request, tied to the listener given here.
	 */
	public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(OrderDetailActivity.AvatarClickListener avatarClickListener) {
		return new OrderDetailActivity$AvatarClickListener$$Lambda$1(avatarClickListener);
	}

	@Override
	@LambdaForm$Hidden
	public void onPermissionGranted() {
		this.arg$1._lambda$onClick$0();
	}
}
