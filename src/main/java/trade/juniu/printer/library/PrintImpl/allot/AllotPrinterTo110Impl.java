/*
 * Sets the layout for width 68, with the color/size, apply, execute, receive and difference
 * columns at 2.5, 5, 6.25, 7.5 and 8.75, so each count column sits 1.25 after the previous one,
 * and 5 feed lines.
 */
package trade.juniu.printer.library.PrintImpl.allot;

import trade.juniu.model.allot.AllotDetailInfo;

public class AllotPrinterTo110Impl extends AllotBasePrinterImpl {

	public AllotPrinterTo110Impl(int deviceType, AllotDetailInfo mAllotInfo) {
		super(deviceType, mAllotInfo);
	}

	@Override
	public int getPrintWidth() {
		return 68;
	}

	@Override
	public float getColorSizeMargin() {
		return 2.5f;
	}

	@Override
	public float getApplyMargin() {
		return 5f;
	}

	@Override
	public float getExecuteMargin() {
		return  6.25f;
	}

	@Override
	public float getReceiveMargin() {
		return 7.5f;
	}

	@Override
	public float getDifferencetMargin() {
		return 8.75f;
	}

	@Override
	public int getFeedLine() {
		return 5;
	}
}
