/*
 * Binds one OrderDetailActivity to PermissionUtils.OnPermissionGrantedCallback, so a granted
 * permission runs that activity's _lambda$changeOrder$0; nothing happens until PermissionUtils
 * calls onPermissionGranted.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class OrderDetailActivity$$Lambda$1 implements PermissionUtils.OnPermissionGrantedCallback {
	private final OrderDetailActivity arg$1;

	private OrderDetailActivity$$Lambda$1(OrderDetailActivity orderDetailActivity) {
		this.arg$1 = orderDetailActivity;
	}

	/**
	 * Each call returns a fresh holder tied to the given activity.
	 */
	public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(OrderDetailActivity orderDetailActivity) {
		return new OrderDetailActivity$$Lambda$1(orderDetailActivity);
	}

	@Override
	@LambdaForm$Hidden
	public void onPermissionGranted() {
		this.arg$1._lambda$changeOrder$0();
	}
}
