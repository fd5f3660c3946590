/*
 * Wraps one OrderDetailActivity as a PermissionUtils.OnPermissionGrantedCallback so that, once the
 * permission is granted, the activity's _lambda$returnGoods$1 runs; the callback itself does no
 * checking.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class OrderDetailActivity$$Lambda$2 implements PermissionUtils.OnPermissionGrantedCallback {
	private final OrderDetailActivity arg$1;

	private OrderDetailActivity$$Lambda$2(OrderDetailActivity orderDetailActivity) {
		this.arg$1 = orderDetailActivity;
	}

	/**
	 * Each call builds a new callback bound to the activity passed in.
	 */
	public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(OrderDetailActivity orderDetailActivity) {
		return new OrderDetailActivity$$Lambda$2(orderDetailActivity);
	}

	@Override
	@LambdaForm$Hidden
	public void onPermissionGranted() {
		this.arg$1._lambda$returnGoods$1();
	}
}
