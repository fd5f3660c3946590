/*
 * Routes remark deletions from OrderDetailGoodsRemarkAdapter to the static
 * OrderDetailActivity._lambda$loadOrderDetail$4, handing over the Remark the adapter supplies.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.adapter.OrderDetailGoodsRemarkAdapter;
import trade.juniu.model.Remark;

final class OrderDetailActivity$$Lambda$5 implements OrderDetailGoodsRemarkAdapter.RemarkDeleteListener {
	/**
	 * Stateless, so one instance created at class load serves all callers of the factory.
	 */
	private static final OrderDetailActivity$$Lambda$5 instance = new OrderDetailActivity$$Lambda$5();

	private OrderDetailActivity$$Lambda$5() {
	}

	public static OrderDetailGoodsRemarkAdapter.RemarkDeleteListener lambdaFactory$() {
		return instance;
	}

	@Override
	@LambdaForm$Hidden
	public void onDelete(Remark remark) {
		OrderDetailActivity._lambda$loadOrderDetail$4(remark);
	}
}
