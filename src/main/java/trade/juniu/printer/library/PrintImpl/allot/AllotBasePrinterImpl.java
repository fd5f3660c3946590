/*
 * Renders one AllotDetailInfo as a printed receipt by driving the inherited BasePrint output calls
 * one section at a time. The sections are the title, the two store names, the serial number and
 * creation time, an optional customer block, a per-SKU count table, remarks, history and the
 * printing user, then a trailing feed, cut and startPrint. The record is held in one field, set at
 * construction and only read afterwards. Subclasses supply the line width, the column margins that
 * groupSku uses to place table cells, and the feed count, so the same layout runs at different
 * widths.
 */
package trade.juniu.printer.library.PrintImpl.allot;

import android.text.TextUtils;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.allot.AllotDetailInfo;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.utlis.PrinterUtil;

public abstract class AllotBasePrinterImpl extends BasePrint {
	private AllotDetailInfo mAllotInfo;

	public AllotBasePrinterImpl(int deviceType, AllotDetailInfo allotInfo) {
		super(deviceType);
		mAllotInfo = allotInfo;
	}

	/**
	 * Sections go into the BasePrint output in this fixed order, with cut and startPrint(count)
	 * last; count is passed through untouched, so any repetition is decided by startPrint.
	 */
	@Override
	public void print(int count) {
		printType();
		printStoreName();
		printOrderInfo();
		printCustomer();
		printSkuTab();
		printSkuBody();
		printRemark();
		printHistory();
		printPrinter();
		printTechnical();
		printDivide();
		cut();
		startPrint(count);
	}
	
	private void printType() {
		sendCmd(Cmd.ALIGN_RIGHT);
		sendCmd(Cmd.SIZE_NORMAL);
		sendCmd(Cmd.BOLD_OFF);
		printText(getString(R.string.tv_printer_allot));
		changeLine();
		// Alignment returns to left here, so only the title line is right-aligned and every later
		// section starts from the left.
		sendCmd(Cmd.ALIGN_LEFT);
	}

	private void printStoreName() {
		sendCmd(Cmd.SIZE_DOUBLE);
		sendCmd(Cmd.BOLD_ON);
		printText(String.format(getString(R.string.tv_printer_allot_store_in), mAllotInfo.getApplyStoreName()));
		changeLine();
		printText(String.format(getString(R.string.tv_printer_allot_store_out), mAllotInfo.getExecuteStoreName()));
		changeLine();
		// Size and bold are reset after the two store lines; otherwise the order info and later
		// sections would keep the double size and bold sent above.
		sendCmd(Cmd.SIZE_NORMAL);
		sendCmd(Cmd.BOLD_OFF);
	}

	private void printOrderInfo() {
		StringBuilder number = new StringBuilder();
		number.append(getString(R.string.tv_printer_allot_number)).append(mAllotInfo.getAllotSerialId());

		StringBuilder time = new StringBuilder();
		time.append(getString(R.string.tv_printer_time)).append("：").append(DateUtil.dataChangeShort(mAllotInfo.getCreatedAt()));

		// The subclass width (48 or 68) goes to PrinterUtil together with the number and time
		// strings, so both share one line.
		printText(PrinterUtil.groupPullOverNormal(getPrintWidth(), number.toString(), time.toString()));

		changeLine();

		printLine();
	}

	private void printCustomer() {
		// A customerId of 0 skips the whole block, including its separator line.
		if (mAllotInfo.getCustomerId() != 0) {
			StringBuilder customerName = new StringBuilder();
			customerName.append(getString(R.string.tv_printer_customer)).append("：").append(mAllotInfo.getCustomerName());
			printText(customerName.toString());
			changeLine();

			StringBuilder address = new StringBuilder();
			address.append(getString(R.string.tv_printer_contact)).append("：");
			// The telephone and address are joined by a dash only when both are non-empty; if one
			// is empty, the other follows the label and colon alone.
			if (!TextUtils.isEmpty(mAllotInfo.getCustomerTelephone())) {
				address.append(mAllotInfo.getCustomerTelephone());
			}
			if (!TextUtils.isEmpty(mAllotInfo.getCustomerTelephone()) && !TextUtils.isEmpty(mAllotInfo.getAddressName())) {
				address.append("－");
			}
			if (!TextUtils.isEmpty(mAllotInfo.getAddressName())) {
				address.append(mAllotInfo.getAddressName());
			}

			if (TextUtils.isEmpty(address)) {
				address.append(getString(R.string.tv_printer_null));
			}
			printText(address.toString());

			changeLine();

			printLine();
		}
	}

	private void printSkuTab() {
		// The header row passes an empty size, so groupSku prints the color/size heading on its
		// own in that column.
		groupSku(getString(R.string.tv_printer_style), getString(R.string.tv_printer_allot_color_size), "",
				 getString(R.string.tv_printer_allot_apply), getString(R.string.tv_printer_allot_out),
				 getString(R.string.tv_printer_allot_in), getString(R.string.tv_printer_allotdifference));
		changeLine();
		printMarginText(0, "");
		printDashLine();
	}

	private void printSkuBody() {
		// The style serial is passed only for the first SKU row (i == 0), so it prints once above
		// its color/size rows; later rows pass null, and groupSku skips the style cell.
		for (AllotDetailInfo.AllotOrderList goods : mAllotInfo.getAllotOrderList()) {
			String style = goods.getGoodsStyleSerial();
			for (int i = 0; i < goods.getAllotColorSizeInfo().size(); i++) {
				AllotDetailInfo.AllotOrderList.AllotColorSizeInfo sku = goods.getAllotColorSizeInfo().get(i);
				// The difference is execute minus receive for each SKU, e.g. executed 10 and
				// received 7 gives "3". It is blank whenever the order-level executeNum and
				// receiveNum are both 0.
				groupSku((i == 0) ? (style) : null, sku.getColorName(), sku.getSizeValue(),
						String.valueOf(sku.getApplyCount()), String.valueOf(sku.getExecuteCount()),
						String.valueOf(sku.getReceiveCount()),
						mAllotInfo.getExecuteNum() == 0 && mAllotInfo.getReceiveNum() == 0 ? "" :
								String.valueOf(sku.getExecuteCount() - sku.getReceiveCount()));
				changeLine();
			}

			printMarginText(0, "");
			// Per-goods remarks go on one line after the remarks label and a colon, separated by
			// single spaces; a null or empty list prints nothing here.
			if (goods.getAllotGoodsRemarkList() != null && goods.getAllotGoodsRemarkList().size() > 0) {
				StringBuilder remarkBuilder = new StringBuilder();
				remarkBuilder.append(getString(R.string.tv_printer_remarks)).append(":");
				for (int i = 0; i < goods.getAllotGoodsRemarkList().size(); i++) {
					AllotDetailInfo.AllotOrderList.AllotGoodsRemarkList remark = goods.getAllotGoodsRemarkList().get(i);
					remarkBuilder.append(remark.getRemarkContent());
					if (i != goods.getAllotGoodsRemarkList().size() - 1) {
						remarkBuilder.append(" ");
					}
				}
				printText(remarkBuilder.toString());
				changeLine();
			}

			printDashLine();
		}

		// In the totals row, null color and size leave the color/size cell empty, and groupSku
		// drops any total equal to "0"; the difference follows the same blank rule as the SKU
		// rows.
		groupSku(getString(R.string.tv_printer_all_total), null, null, String.valueOf(mAllotInfo.getApplyNum()),
				 String.valueOf(mAllotInfo.getExecuteNum()), String.valueOf(mAllotInfo.getReceiveNum()),
				 mAllotInfo.getExecuteNum() == 0 && mAllotInfo.getReceiveNum() == 0 ? "" :
				 		String.valueOf(mAllotInfo.getExecuteNum() - mAllotInfo.getReceiveNum()));
		changeLine();
		printMarginText(0, "");
		printDashLine();
	}

	private void printRemark() {
		// Each remark prints "user:content" and then its createdAt, with a dash line between
		// remarks but not after the last; the closing printLine runs only when the list is
		// non-empty.
		if (mAllotInfo.getAllotRemarkList() != null && mAllotInfo.getAllotRemarkList().size() != 0) {
			for (int i = 0; i < mAllotInfo.getAllotRemarkList().size(); i++) {

				AllotDetailInfo.AllotRemarkList remark = mAllotInfo.getAllotRemarkList().get(i);
				String content = String.format("%s:%s", remark.getUserName(), remark.getRemarkContent());
				printText(content);
				changeLine();

				printText(remark.getCreatedAt());
				changeLine();
				if (i != mAllotInfo.getAllotRemarkList().size() - 1) {
					printDashLine();
				}
			}
			printLine();
		}
	}

	private void printHistory() {
		// Each entry becomes one line of time, store and user, then a label picked by allotType: 1
		// apply, 2 out, 3 in. Any other type gets no label. A non-null empty list still prints the
		// closing line.
		if (mAllotInfo.getAllotHistoryList() != null) {
			for (AllotDetailInfo.AllotHistoryList data : mAllotInfo.getAllotHistoryList()) {
				StringBuilder history = new StringBuilder();
				history.append(data.getCreatedAt()).append("  ");
				history.append(data.getStoreName()).append("  ");
				history.append(data.getUsername()).append("-");
				if (data.getAllotType() == 1) {
					history.append(getString(R.string.tv_printer_allot_title_apply));
				} else if (data.getAllotType() == 3) {
					history.append(getString(R.string.tv_printer_allot_title_in));
				} else if (data.getAllotType() == 2) {
					history.append(getString(R.string.tv_printer_allot_title_out));
				}
				printText(history.toString());
				changeLine();
			}
			printLine();
		}
	}

	private void printPrinter() {
		// The user name comes from the USERNAME preference, with "" as the default, so a missing
		// value leaves nothing before the slash. The time is the current time at printing, not the
		// order's time.
		String userName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USERNAME", "");
		String time = DateUtil.getStringShortDate();
		StringBuilder builder = new StringBuilder();
		builder.append(getString(R.string.tv_printer_print_person)).append("：")
		       .append(userName).append("/").append(time);
		printText(builder.toString());
		changeLine();
	}

	private void printTechnical() {
		String technical = getString(R.string.tv_service_phone);
		printText(technical);
		changeLine();
	}

	private void printDivide() {
		// Feeds getFeedLine() blank lines, which is 5 for both widths, before the cut.
		for (int i = 0;i < getFeedLine(); i++) {
			changeLine();
		}
	}

	/**
	 * Each cell is placed at its subclass margin, and empty cells are skipped. Count cells equal
	 * to "0" are skipped too: applyCount "0" with outCount "5" prints only 5 at
	 * getExecuteMargin(). The difference cell has no "0" check, so a difference of 0 still prints.
	 * Color "Red" with size "M" gives "Red M"; an empty color with size "M" gives " M".
	 */
	private void groupSku(String style, String color, String size, String applyCount, String outCount, String inCount, String difference) {
		StringBuilder colorSize = new StringBuilder();
		if (!TextUtils.isEmpty(color)) {
			colorSize.append(color);
		}
		if (!TextUtils.isEmpty(size)) {
			colorSize.append(" ").append(size);
		}

		if (!TextUtils.isEmpty(style)) {
			printMarginText(0, style);
		}
		if (!TextUtils.isEmpty(colorSize)) {
			printMarginText(getColorSizeMargin(), colorSize.toString());
		}
		if (!TextUtils.isEmpty(applyCount) && !"0".equals(applyCount)) {
			printMarginText(getApplyMargin(), String.valueOf(applyCount));
		}
		if (!TextUtils.isEmpty(outCount) && !"0".equals(outCount)) {
			printMarginText(getExecuteMargin(), String.valueOf(outCount));
		}
		if (!TextUtils.isEmpty(inCount) && !"0".equals(inCount)) {
			printMarginText(getReceiveMargin(), String.valueOf(inCount));
		}
		if(!TextUtils.isEmpty(difference)){
			printMarginText(getDifferencetMargin(), String.valueOf(difference));
		}
	}

	/**
	 * The total line width, passed to PrinterUtil for the number/time line.
	 */
	public abstract int getPrintWidth();

	/**
	 * Column positions passed to printMarginText; both subclasses return rising values in the
	 * order color/size, apply, execute, receive, difference.
	 */
	public abstract float getColorSizeMargin();

	public abstract float getApplyMargin();

	public abstract float getExecuteMargin();

	public abstract float getReceiveMargin();
	public abstract float getDifferencetMargin();

	/**
	 * The number of blank lines fed by printDivide before the cut.
	 */
	public abstract int getFeedLine();
}
