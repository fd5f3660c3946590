/*
 * Defers work until a permission check passes: when PermissionUtils calls onPermissionGranted, the
 * captured OrderDetailActivity.AppointClickListener runs its _lambda$onClick$0.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class OrderDetailActivity$AppointClickListener$$Lambda$1 implements PermissionUtils.OnPermissionGrantedCallback {
	private final OrderDetailActivity.AppointClickListener arg$1;

	private OrderDetailActivity$AppointClickListener$$Lambda$1(OrderDetailActivity.AppointClickListener appointClickListener) {
		this.arg$1 = appointClickListener;
	}

	/**
	 * One new callback per call, each bound to the listener passed in.
	 */
	public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(OrderDetailActivity.AppointClickListener appointClickListener) {
		return new OrderDetailActivity$AppointClickListener$$Lambda$1(appointClickListener);
	}

	@Override
	@LambdaForm$Hidden
	public void onPermissionGranted() {
		this.arg$1._lambda$onClick$0();
	}
}
