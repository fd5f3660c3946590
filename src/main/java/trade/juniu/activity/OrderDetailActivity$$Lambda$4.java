/*
 * Routes remark clicks from OrderDetailAdapter to the static
 * OrderDetailActivity._lambda$loadOrderDetail$3, passing the clicked index unchanged.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.adapter.OrderDetailAdapter;

final class OrderDetailActivity$$Lambda$4 implements OrderDetailAdapter.OnRemarkClickListener {
	/**
	 * Holds no state, so this single instance is shared by every caller of the factory.
	 */
	private static final OrderDetailActivity$$Lambda$4 instance = new OrderDetailActivity$$Lambda$4();

	private OrderDetailActivity$$Lambda$4() {
	}

	public static OrderDetailAdapter.OnRemarkClickListener lambdaFactory$() {
		return instance;
	}

	@Override
	@LambdaForm$Hidden
	public void onRemarkClick(int i) {
		OrderDetailActivity._lambda$loadOrderDetail$3(i);
	}
}
