/*
 * Runs OrderDetailActivity.OrderMoreClickListener._lambda$onDeleteClick$0 after PermissionUtils
 * reports the permission granted; OrderDetailActivity$OrderMoreClickListener$$Lambda$2 does the
 * same for _lambda$onReEditClick$1.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class OrderDetailActivity$OrderMoreClickListener$$Lambda$1 implements PermissionUtils.OnPermissionGrantedCallback {
	private final OrderDetailActivity.OrderMoreClickListener arg$1;

	private OrderDetailActivity$OrderMoreClickListener$$Lambda$1(OrderDetailActivity.OrderMoreClickListener orderMoreClickListener) {
		this.arg$1 = orderMoreClickListener;
	}

	/**
	 * A new callback per call, holding the listener until the grant arrives.
	 */
	public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(OrderDetailActivity.OrderMoreClickListener orderMoreClickListener) {
		return new OrderDetailActivity$OrderMoreClickListener$$Lambda$1(orderMoreClickListener);
	}

	@Override
	@LambdaForm$Hidden
	public void onPermissionGranted() {
		this.arg$1._lambda$onDeleteClick$0();
	}
}
