/*
 * Turns a RemarkDialogFragment confirmation into a call on
 * OrderDetailActivity.AddOrderRemarkClickListener._lambda$onClick$0, handing over the text the
 * dialog reports without changing it.
 */
package trade.juniu.activity;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.widget.RemarkDialogFragment;

final class OrderDetailActivity$AddOrderRemarkClickListener$$Lambda$1 implements RemarkDialogFragment.OnConfirmClickListener {
	private final OrderDetailActivity.AddOrderRemarkClickListener arg$1;

	private OrderDetailActivity$AddOrderRemarkClickListener$$Lambda$1(OrderDetailActivity.AddOrderRemarkClickListener addOrderRemarkClickListener) {
		this.arg$1 = addOrderRemarkClickListener;
	}

	/**
	 * Returns a new callback per call, so each dialog confirms back to the listener that created
	 * it.
	 */
	public static RemarkDialogFragment.OnConfirmClickListener lambdaFactory$(OrderDetailActivity.AddOrderRemarkClickListener addOrderRemarkClickListener) {
		return new OrderDetailActivity$AddOrderRemarkClickListener$$Lambda$1(addOrderRemarkClickListener);
	}

	@Override
	@LambdaForm$Hidden
	public void onConfirmClick(String str) {
		this.arg$1._lambda$onClick$0(str);
	}
}
