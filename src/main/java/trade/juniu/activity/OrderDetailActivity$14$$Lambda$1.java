/*
 * Forwards an AlertView item click to OrderDetailActivity$14._lambda$onNext$0, passing along the
 * clicked object and its position unchanged.
 */
package trade.juniu.activity;

import com.bigkoo.alertview.OnItemClickListener;

import java.lang.invoke.LambdaForm$Hidden;

final class OrderDetailActivity$14$$Lambda$1 implements com.bigkoo.alertview.OnItemClickListener {
	private final OrderDetailActivity$14 arg$1;

	private OrderDetailActivity$14$$Lambda$1(OrderDetailActivity$14 anonymousClass14) {
		this.arg$1 = anonymousClass14;
	}

	/**
	 * Each call binds a new listener to the given OrderDetailActivity$14 instance.
	 */
	public static com.bigkoo.alertview.OnItemClickListener lambdaFactory$(OrderDetailActivity$14 anonymousClass14) {
		return new OrderDetailActivity$14$$Lambda$1(anonymousClass14);
	}

	@Override
	@LambdaForm$Hidden
	public void onItemClick(Object obj, int i) {
		this.arg$1._lambda$onNext$0(obj, i);
	}
}
