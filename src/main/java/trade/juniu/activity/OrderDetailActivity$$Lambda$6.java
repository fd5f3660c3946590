/*
 * A click listener that carries both an OrderDetailActivity and one OrderDetail.ChargeOffList
 * entry, so a click calls the activity's _lambda$loadOrderDetailChargeWas$5 with that entry and
 * the clicked view.
 */
package trade.juniu.activity;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.model.OrderDetail;

final class OrderDetailActivity$$Lambda$6 implements View.OnClickListener {
	private final OrderDetailActivity arg$1;
	private final OrderDetail.ChargeOffList arg$2;

	private OrderDetailActivity$$Lambda$6(OrderDetailActivity orderDetailActivity, OrderDetail.ChargeOffList chargeOffList) {
		this.arg$1 = orderDetailActivity;
		this.arg$2 = chargeOffList;
	}

	/**
	 * Build one per entry; each listener stays bound to the entry it was created with.
	 */
	public static View.OnClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, OrderDetail.ChargeOffList chargeOffList) {
		return new OrderDetailActivity$$Lambda$6(orderDetailActivity, chargeOffList);
	}

	@Override
	@LambdaForm$Hidden
	public void onClick(View view) {
		this.arg$1._lambda$loadOrderDetailChargeWas$5(this.arg$2, view);
	}
}
