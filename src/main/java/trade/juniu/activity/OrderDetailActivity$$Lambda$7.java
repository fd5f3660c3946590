/*
 * A click listener holding an OrderDetailActivity and a single OrderDetail.ChargeOffList entry; on
 * a click it calls the activity's _lambda$loadOrderDetailChargeWas$6 with that entry and the view
 * that was clicked.
 */
package trade.juniu.activity;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.model.OrderDetail;

final class OrderDetailActivity$$Lambda$7 implements View.OnClickListener {
	private final OrderDetailActivity arg$1;
	private final OrderDetail.ChargeOffList arg$2;

	private OrderDetailActivity$$Lambda$7(OrderDetailActivity orderDetailActivity, OrderDetail.ChargeOffList chargeOffList) {
		this.arg$1 = orderDetailActivity;
		this.arg$2 = chargeOffList;
	}

	/**
	 * A new listener per call keeps each view tied to the entry it was built for.
	 */
	public static View.OnClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, OrderDetail.ChargeOffList chargeOffList) {
		return new OrderDetailActivity$$Lambda$7(orderDetailActivity, chargeOffList);
	}

	@Override
	@LambdaForm$Hidden
	public void onClick(View view) {
		this.arg$1._lambda$loadOrderDetailChargeWas$6(this.arg$2, view);
	}
}
