/*
 * Holds an OrderDetailActivity and, when PermissionUtils reports the permission granted through
 * onPermissionGranted, runs that activity's _lambda$delivery$2; until then the captured activity
 * is only stored.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class OrderDetailActivity$$Lambda$3 implements PermissionUtils.OnPermissionGrantedCallback {
	private final OrderDetailActivity arg$1;

	private OrderDetailActivity$$Lambda$3(OrderDetailActivity orderDetailActivity) {
		this.arg$1 = orderDetailActivity;
	}

	/**
	 * Returns a new callback per call, each tied to its own activity.
	 */
	public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(OrderDetailActivity orderDetailActivity) {
		return new OrderDetailActivity$$Lambda$3(orderDetailActivity);
	}

	@Override
	@LambdaForm$Hidden
	public void onPermissionGranted() {
		this.arg$1._lambda$delivery$2();
	}
}
