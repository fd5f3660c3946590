/*
 * Adapts an AlertView item click to OrderDetailActivity._lambda$showDeleteCharge$7, passing the
 * OrderDetail.ChargeOffList entry captured at creation together with the clicked object and its
 * position.
 */
package trade.juniu.activity;

import com.bigkoo.alertview.OnItemClickListener;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.model.OrderDetail;

final class OrderDetailActivity$$Lambda$8 implements com.bigkoo.alertview.OnItemClickListener {
	private final OrderDetailActivity arg$1;
	private final OrderDetail.ChargeOffList arg$2;

	private OrderDetailActivity$$Lambda$8(OrderDetailActivity orderDetailActivity, OrderDetail.ChargeOffList chargeOffList) {
		this.arg$1 = orderDetailActivity;
		this.arg$2 = chargeOffList;
	}

	/**
	 * A new listener per call keeps each dialog tied to the entry it was opened for, so choices
	 * never apply to another entry.
	 */
	public static com.bigkoo.alertview.OnItemClickListener lambdaFactory$(OrderDetailActivity orderDetailActivity, OrderDetail.ChargeOffList chargeOffList) {
		return new OrderDetailActivity$$Lambda$8(orderDetailActivity, chargeOffList);
	}

	@Override
	@LambdaForm$Hidden
	public void onItemClick(Object obj, int i) {
		this.arg$1._lambda$showDeleteCharge$7(this.arg$2, obj, i);
	}
}
