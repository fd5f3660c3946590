/*
 * Sets the layout for width 48, with columns at 1.75, 3.5, 4.375, 5.25 and 6.125 (0.7 times each
 * value of the 68-width variant, so the count step is 0.875), and 5 feed lines.
 */
package trade.juniu.printer.library.PrintImpl.allot;

import trade.juniu.model.allot.AllotDetailInfo;

public class AllotPrinterTo80Impl extends AllotBasePrinterImpl {

	public AllotPrinterTo80Impl(int deviceType, AllotDetailInfo mAllotInfo) {
		super(deviceType, mAllotInfo);
	}

	@Override
	public int getPrintWidth() {
		return 48;
	}

	@Override
	public float getColorSizeMargin() {
		return 1.75f;
	}

	@Override
	public float getApplyMargin() {
		return 3.5f;
	}

	@Override
	public float getExecuteMargin() {
		return 4.375f;
	}

	@Override
	public float getReceiveMargin() {
		return 5.25f;
	}

	@Override
	public float getDifferencetMargin() {
		return 6.125f;
	}

	@Override
	public int getFeedLine() {
		return 5;
	}
}
