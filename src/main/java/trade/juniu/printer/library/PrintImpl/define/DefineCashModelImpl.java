/*
 * Prints the payment-collection part of a custom receipt template. It writes three sections in a
 * fixed order: a summary of goods on the order, the amounts collected and refunded, and then debt
 * lines. The layout of the first two sections depends on the template's cash value (1, 2 or 3).
 * All output goes through the inherited printText, changeLine and sendCmd helpers. Double-size and
 * bold modes are switched on before emphasised lines and switched back off afterwards, so later
 * sections start in normal style.
 */
package trade.juniu.printer.library.PrintImpl.define;

import android.text.TextUtils;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.library.BasePrint.PrinterConfig;
import trade.juniu.printer.utlis.PrinterUtil;

/**
 * 自定义收款打印模板实现
 */

public class DefineCashModelImpl extends DefineBaseModelImpl {

    /**
     * Holds no state of its own; the transaction, template settings, print type and printer are
     * all passed to the base class, which supplies the fields and helpers used below.
     */
    public DefineCashModelImpl(PrinterTransactionDetail transactionDetail, PrinterDefineEntity defineEntity, int printType,
                               BasePrint basePrint) {
        super(transactionDetail, defineEntity, printType, basePrint);
    }

    @Override
    public void bulid() {

        // Runs before any section is built, so the base margin output with empty text always comes
        // first in the block.
        printMarginText(0, "");
        bulidOrderInfo();
        bulidOrderCash();
        bulidOrderOwe();
    }

    /**
     * 构造订单信息
     */
    private void bulidOrderInfo() {

        // Cash value 1 selects the single-line summary, and 2 and 3 share the one-line-per-part
        // summary. Any other value prints no order summary, and bulidOrderCash also prints nothing
        // for such values.
        if (defineEntity.getCash() == 1) {
            bulidInfoModel1();
        } else if (defineEntity.getCash() == 2 || defineEntity.getCash() == 3) {
            bulidInfoModel2();
        }
    }

    /**
     * 构造模板1
     */
    private void bulidInfoModel1() {

        // Each part is added only when its goods info is present, and parts are joined with ";".
        // For example, with create and return info but no change info, the line holds the create
        // text, then ";", then the return text.
        StringBuilder orderCount = new StringBuilder();
        if (transactionDetail.getOrderCreateGoodsInfo() != null) {
            orderCount.append(String.format(getString(R.string.tv_printer_cash_model1_create_count),
                    transactionDetail.getOrderCreateGoodsInfo().getOrderGoodsCountSum()));
        }
        if (transactionDetail.getOrderReturnGoodsInfo() != null) {
            // A separator is only added when text is already in the builder, so the line never
            // starts with ";".
            if (!TextUtils.isEmpty(orderCount)) {
                orderCount.append(";");
            }
            orderCount.append(String.format(getString(R.string.tv_printer_cash_model1_return_count),
                    transactionDetail.getOrderReturnGoodsInfo().getOrderGoodsCountSum()));
        }
        if (transactionDetail.getOrderChangeGoodsInfo() != null) {

            if (!TextUtils.isEmpty(orderCount)) {
                orderCount.append(";");
            }

            StringBuilder change = new StringBuilder();
            // A non-zero positive amount gets a leading "+". A non-zero negative amount is
            // appended as returned, after a "/" if the positive part was written. For example, 3
            // and 2 give "+3/2", and 0 and 2 give "2". If both are zero, an empty string is passed
            // to the format.
            if (transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsPositiveAmount() != 0) {
                change.append("+").append(transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsPositiveAmount());
            }
            if (transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsNegativeAmount() != 0) {
                if (!TextUtils.isEmpty(change)) {
                    change.append("/");
                }
                change.append(transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsNegativeAmount());
            }
            orderCount.append(String.format(getString(R.string.tv_printer_cash_model1_change_count), change));
        }

        // Nothing is printed, and no line break is added, when none of the three goods infos
        // exist.
        if (!TextUtils.isEmpty(orderCount)) {
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", orderCount.toString()));
            changeLine();
        }

    }

    /**
     * 构造模板2
     */
    private void bulidInfoModel2() {

        // Writes one line for each goods info that is present, in the order create, change,
        // return. Each line has the currency symbol, a price sum passed through printHideNumber,
        // and a count or change text.
        if (transactionDetail.getOrderCreateGoodsInfo() != null) {
            String createOrder = String.format(getString(R.string.tv_printer_cash_model2_create_count),
                    PrinterConfig.RMB,
                    PrinterUtil.printHideNumber(transactionDetail.getOrderCreateGoodsInfo().getOrderGoodsPriceSum()),
                    transactionDetail.getOrderCreateGoodsInfo().getOrderGoodsCountSum());
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", createOrder));
            changeLine();
        }

        // Builds the change text with the same "+positive/negative" rule as the single-line
        // summary, but it is printed on its own line with the change price sum.
        if (transactionDetail.getOrderChangeGoodsInfo() != null) {
            StringBuilder change = new StringBuilder();
            if (transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsPositiveAmount() != 0) {
                change.append("+").append(transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsPositiveAmount());
            }
            if (transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsNegativeAmount() != 0) {
                if (!TextUtils.isEmpty(change)) {
                    change.append("/");
                }
                change.append(transactionDetail.getOrderChangeGoodsInfo().getModificationGoodsNegativeAmount());
            }
            String changeOrder = String.format(getString(R.string.tv_printer_cash_model2_change_count),
                    PrinterConfig.RMB,
                    PrinterUtil.printHideNumber(transactionDetail.getOrderChangeGoodsInfo().getOrderGoodsPriceSum()),
                    change);
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", changeOrder));
            changeLine();
        }

        if (transactionDetail.getOrderReturnGoodsInfo() != null) {
            String returnOrder = String.format(getString(R.string.tv_printer_cash_model2_return_count),
                    PrinterConfig.RMB,
                    PrinterUtil.printHideNumber(transactionDetail.getOrderReturnGoodsInfo().getOrderGoodsPriceSum()),
                    transactionDetail.getOrderReturnGoodsInfo().getOrderGoodsCountSum());
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", returnOrder));
            changeLine();
        }
    }

    /**
     * 构造收款信息
     */
    private void bulidOrderCash() {

        // Cash value 1 goes to the first layout, 2 to the second and 3 to the third. Any other
        // value prints no collection details.
        if (defineEntity.getCash() == 1) {
            bulidCashModel1();
        } else {
            if (defineEntity.getCash() == 2)
                bulidCashModel2();
            if (defineEntity.getCash() == 3) {
                bulidCashModel3();
            }
        }
    }

    /**
     * 构造收款信息，模板1
     */
    private void bulidCashModel1() {

        // Small change and amount payable are joined with a full-width comma, and a zero value
        // leaves its part out. If the fee object is null or both values are zero, the builder
        // stays empty and no line is printed.
        StringBuilder payable = new StringBuilder();
        if (transactionDetail.getTransactionFee() != null) {
            if (transactionDetail.getTransactionFee().getSmallChangeAmount() != 0) {
                payable.append(getString(R.string.tv_printer_cash_model1_samll_change))
                        .append(PrinterConfig.RMB)
                        .append(PrinterUtil.printHideNumber(transactionDetail.getTransactionFee().getSmallChangeAmount()));
            }
            if (transactionDetail.getTransactionFee().getTransactionFee() != 0) {
                if (!TextUtils.isEmpty(payable)) {
                    payable.append("，");
                }
                payable.append(getString(R.string.tv_printer_cash_model1_payable))
                        .append(PrinterConfig.RMB)
                        .append(PrinterUtil.printHideNumber(transactionDetail.getTransactionFee().getTransactionFee()));
            }
        }

        if (!TextUtils.isEmpty(payable)) {
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", payable.toString()));
            changeLine();
        }

        // The remit and refund totals are printed in double size and bold, and the two matching
        // commands after them restore normal output.
        sendCmd(Cmd.SIZE_DOUBLE);
        sendCmd(Cmd.BOLD_ON);

        // The sums are strings and only the exact text "0" is skipped. A null sum is not equal to
        // "0", so it is still printed.
        if (!"0".equals(transactionDetail.getTransactionRemitSum())) {
            String allCash = String.format(getString(R.string.tv_printer_cash_model1_all_cash), PrinterConfig.RMB,
                    transactionDetail.getTransactionRemitSum());
            // The boolean passed to groupPullOver is true for every device size except 210.
            printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                    "", allCash));
            changeLine();
        }
        if (!"0".equals(transactionDetail.getTransactionRefundSum())) {
            String allCash = String.format(getString(R.string.tv_printer_cash_model1_all_return), PrinterConfig.RMB,
                    transactionDetail.getTransactionRefundSum());
            printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                    "", allCash));
            changeLine();
        }

        sendCmd(Cmd.BOLD_OFF);
        sendCmd(Cmd.SIZE_NORMAL);

        // Each remittance gets a bold line with method, currency symbol and amount. When the
        // template enables cash time, a normal-weight line with the formatted timestamp follows.
        // Bold is turned off before that time line.
        if (transactionDetail.getTransactionRemitAmount() != null) {
            for (PrinterTransactionDetail.TransactionRemitAmount remitAmount : transactionDetail.getTransactionRemitAmount()) {
                String remit = String.format(getString(R.string.tv_printer_cash_model1_cash_remit),
                        remitAmount.getRemitMethod(), PrinterConfig.RMB, remitAmount.getRemittanceAmount());

                sendCmd(Cmd.BOLD_ON);
                printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", remit));
                changeLine();
                sendCmd(Cmd.BOLD_OFF);
                if (defineEntity.isCashTime()) {
                    printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                            String.format(getString(R.string.tv_printer_cash_model1_cash_time),
                                    DateUtil.dataStringChange(remitAmount.getRemitTimestamp()))));
                    changeLine();
                }
            }
        }

        // Refund entries use the same two-line pattern as remittances, with their own refund
        // method, amount and timestamp.
        if (transactionDetail.getTransactionRefundAmount() != null) {
            for (PrinterTransactionDetail.TransactionRefundAmount refundAmount : transactionDetail.getTransactionRefundAmount()) {
                String refund = String.format(getString(R.string.tv_printer_cash_model1_cash_refund),
                        refundAmount.getRefundMethod(), PrinterConfig.RMB, refundAmount.getRefundAmount());

                sendCmd(Cmd.BOLD_ON);
                printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", refund));
                changeLine();
                sendCmd(Cmd.BOLD_OFF);
                if (defineEntity.isCashTime()) {
                    printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                            String.format(getString(R.string.tv_printer_cash_model1_cash_time),
                                    DateUtil.dataStringChange(refundAmount.getRefundTimestamp()))));
                    changeLine();
                }
            }
        }
    }

    /**
     * 构造收款信息，模板2
     */
    private void bulidCashModel2() {

        // The small-change line is printed in normal size, before the double-size totals, and only
        // when the fee exists and the amount is non-zero.
        if (transactionDetail.getTransactionFee() != null
                && transactionDetail.getTransactionFee().getSmallChangeAmount() != 0) {
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                    String.format(getString(R.string.tv_printer_cash_model2_samll_change),
                            PrinterConfig.RMB, PrinterUtil.printHideNumber(transactionDetail
                                    .getTransactionFee().getSmallChangeAmount()))));
            changeLine();
        }

        // Stays empty when there is no fee object. Unlike the small-change line, the fee here is
        // formatted directly, without printHideNumber.
        String payable = "";
        if (transactionDetail.getTransactionFee() != null) {
            payable = String.format(getString(R.string.tv_printer_cash_model2_payable),
                    PrinterConfig.RMB, transactionDetail.getTransactionFee().getTransactionFee());
        }

        // Nests the pieces into one string. If the remit sum is not "0", it becomes payable + "/"
        // inside the all-cash format. If the refund sum is also not "0", that result + "/" is
        // wrapped in the all-return format. With only a refund, payable + "/" is wrapped instead.
        // If both sums are "0", the string stays empty.
        String allCash = "";
        if (!"0".equals(transactionDetail.getTransactionRemitSum())) {
            allCash = String.format(getString(R.string.tv_printer_cash_model2_all_cash),
                    payable + "/", PrinterConfig.RMB, transactionDetail.getTransactionRemitSum());
        }
        if (!"0".equals(transactionDetail.getTransactionRefundSum())) {
            if (!"0".equals(transactionDetail.getTransactionRemitSum())) {
                allCash = String.format(getString(R.string.tv_printer_cash_model2_all_return),
                        allCash + "/",
                        PrinterConfig.RMB, transactionDetail.getTransactionRefundSum());
            } else {
                allCash = String.format(getString(R.string.tv_printer_cash_model2_all_return),
                        payable + "/",
                        PrinterConfig.RMB, transactionDetail.getTransactionRefundSum());
            }
        }

        sendCmd(Cmd.SIZE_DOUBLE);
        sendCmd(Cmd.BOLD_ON);

        // Double-size text takes twice the width, so the measured length is doubled before
        // comparing it with the print length. For example, a 20-character line against a print
        // length of 32 gives 40 > 32, so the payable, remit and refund parts are printed
        // separately instead of as one combined line.
        if ((PrinterUtil.getLength(allCash) * 2) > getPrintLength()) {
            printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                    "", payable));
            if (!"0".equals(transactionDetail.getTransactionRemitSum())) {
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                        "", String.format(getString(R.string.tv_printer_cash_model2_cash),
                                transactionDetail.getTransactionRemitSum())));
            }
            if (!"0".equals(transactionDetail.getTransactionRefundSum())) {
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                        "", String.format(getString(R.string.tv_printer_cash_model2_return),
                                transactionDetail.getTransactionRefundSum())));
            }
        } else {
            // The combined line fits within the print length, so it is printed as one piece.
            printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                    "", allCash));
        }

        // This is the only line break after the totals in either branch. The split branch issues
        // no changeLine between its separate printText calls.
        changeLine();

        sendCmd(Cmd.BOLD_OFF);
        sendCmd(Cmd.SIZE_NORMAL);

        // Each remittance is one normal-size line: method, collect label, ":", currency symbol and
        // amount. When cash time is enabled, the timestamp is added in full-width parentheses on
        // the same line.
        if (transactionDetail.getTransactionRemitAmount() != null) {
            for (PrinterTransactionDetail.TransactionRemitAmount remitAmount : transactionDetail.getTransactionRemitAmount()) {
                StringBuilder remit = new StringBuilder();
                remit.append(remitAmount.getRemitMethod())
                        .append(getString(R.string.tv_printer_collect_price))
                        .append(":")
                        .append(PrinterConfig.RMB)
                        .append(remitAmount.getRemittanceAmount());
                if (defineEntity.isCashTime()) {
                    remit.append("（")
                            .append(DateUtil.dataStringChange(remitAmount.getRemitTimestamp()))
                            .append("）");
                }
                printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", remit.toString()));
                changeLine();
            }
        }

        // Refunds follow the same single-line format, using the return-price label and the refund
        // timestamp.
        if (transactionDetail.getTransactionRefundAmount() != null) {
            for (PrinterTransactionDetail.TransactionRefundAmount refundAmount : transactionDetail.getTransactionRefundAmount()) {
                StringBuilder refund = new StringBuilder();
                refund.append(refundAmount.getRefundMethod())
                        .append(getString(R.string.tv_printer_return_price))
                        .append(":")
                        .append(PrinterConfig.RMB)
                        .append(refundAmount.getRefundAmount());
                if (defineEntity.isCashTime()) {
                    refund.append("（")
                            .append(DateUtil.dataStringChange(refundAmount.getRefundTimestamp()))
                            .append("）");
                }
                printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", refund.toString()));
                changeLine();
            }
        }
    }

    /**
     * 构造收款信息，模板3
     */
    private void bulidCashModel3() {

        // The third layout prints the small change, payable and sums in normal size, one per line.
        // Only the individual payment entries further down use double size.
        if (transactionDetail.getTransactionFee() != null
                && transactionDetail.getTransactionFee().getSmallChangeAmount() != 0) {
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                    String.format(getString(R.string.tv_printer_cash_model2_samll_change),
                            PrinterConfig.RMB, PrinterUtil.printHideNumber(transactionDetail
                                    .getTransactionFee().getSmallChangeAmount()))));
            changeLine();
        }

        String payable = "";
        if (transactionDetail.getTransactionFee() != null) {
            payable = String.format(getString(R.string.tv_printer_cash_model2_payable),
                    PrinterConfig.RMB, transactionDetail.getTransactionFee().getTransactionFee());
        }
        // This line and its break are printed even when payable is empty because there is no fee
        // object.
        printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", payable));
        changeLine();

        // The remit and refund sums each get their own line, unless the string is exactly "0".
        if (!"0".equals(transactionDetail.getTransactionRemitSum())) {
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                    String.format(getString(R.string.tv_printer_cash_model2_cash),
                            transactionDetail.getTransactionRemitSum())));
            changeLine();
        }
        if (!"0".equals(transactionDetail.getTransactionRefundSum())) {
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                    String.format(getString(R.string.tv_printer_cash_model2_return),
                            transactionDetail.getTransactionRefundSum())));
            changeLine();
        }

        // Each remittance is printed in bold double size. Size and bold are reset before the
        // optional time line, so the timestamp stays in normal style.
        if (transactionDetail.getTransactionRemitAmount() != null) {
            for (PrinterTransactionDetail.TransactionRemitAmount remitAmount : transactionDetail.getTransactionRemitAmount()) {
                String remit = String.format(getString(R.string.tv_printer_cash_model1_cash_remit),
                        remitAmount.getRemitMethod(), PrinterConfig.RMB, remitAmount.getRemittanceAmount());

                sendCmd(Cmd.BOLD_ON);
                sendCmd(Cmd.SIZE_DOUBLE);
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                        "", remit));
                changeLine();
                sendCmd(Cmd.SIZE_NORMAL);
                sendCmd(Cmd.BOLD_OFF);
                if (defineEntity.isCashTime()) {
                    printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                            String.format(getString(R.string.tv_printer_cash_model1_cash_time),
                                    DateUtil.dataStringChange(remitAmount.getRemitTimestamp()))));
                    changeLine();
                }
            }
        }

        // Refund entries use the same emphasised line plus optional normal time line as
        // remittances.
        if (transactionDetail.getTransactionRefundAmount() != null) {
            for (PrinterTransactionDetail.TransactionRefundAmount refundAmount : transactionDetail.getTransactionRefundAmount()) {
                String refund = String.format(getString(R.string.tv_printer_cash_model1_cash_refund),
                        refundAmount.getRefundMethod(), PrinterConfig.RMB, refundAmount.getRefundAmount());

                sendCmd(Cmd.BOLD_ON);
                sendCmd(Cmd.SIZE_DOUBLE);
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210,
                        "", refund));
                changeLine();
                sendCmd(Cmd.SIZE_NORMAL);
                sendCmd(Cmd.BOLD_OFF);
                if (defineEntity.isCashTime()) {
                    printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "",
                            String.format(getString(R.string.tv_printer_cash_model1_cash_time),
                                    DateUtil.dataStringChange(refundAmount.getRefundTimestamp()))));
                    changeLine();
                }
            }
        }
    }


    /**
     * 构建欠款信息
     */
    private void bulidOrderOwe() {

        // Double size stays on for the whole debt section and is reset only at the end of the
        // method. The width checks below therefore double their measured lengths.
        sendCmd(Cmd.SIZE_DOUBLE);

        bulidOrderAllOwe();
        // This break is always issued, even when the debt totals are turned off and nothing was
        // printed.
        changeLine();

        // When this option is on, the customer info is read without a null check, so it must be
        // present for the transaction.
        if (defineEntity.isCashOwe()) {
            StringBuilder oweText = new StringBuilder();
            oweText.append(getString(R.string.tv_printer_cash_debt))
                    .append(":")
                    .append(PrinterConfig.RMB)
                    .append(PrinterUtil.printHideNumber(transactionDetail.getCustomerInfo().getCustomerOweMoney()));

            StringBuilder time = new StringBuilder();
            // The first layout adds the current date in parentheses. Other layouts add a space,
            // the time label, ":" and the date.
            if (defineEntity.getCash() == 1) {
                time.append(" (").append(DateUtil.getStringDate()).append(")");
            } else {
                time.append(" ").append(getString(R.string.tv_common_time))
                        .append(":")
                        .append(DateUtil.getStringDate());
            }
            // Measures against getPrintWidth rather than getPrintLength. If the doubled length of
            // the text plus time exceeds the width, the time moves to its own line.
            if ((PrinterUtil.getLength(oweText.toString() + time.toString())) * 2 > getPrintWidth()) {
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210, "", oweText.toString()));
                changeLine();
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) == 210 ? false : true, "", time.toString()));
            } else {
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) == 210 ? false : true, "", oweText.toString() + time.toString()));
            }
            changeLine();
        }

        // Restores normal size, so anything printed after this section is not double size.
        sendCmd(Cmd.SIZE_NORMAL);
    }

    /**
     * 构造所有欠款
     */
    private void bulidOrderAllOwe() {

        // Places the current, previous and accumulated debt lines greedily. Each item joins the
        // current line with ";" if the doubled length of the line plus the next item fits within
        // the print width. Otherwise the current line is printed and cleared. For example, with a
        // width of 48 and two 15-character items, 60 > 48, so the first item is printed alone.
        if (defineEntity.isCashTotal()) {
            StringBuilder transactionDebt = new StringBuilder().append(getString(R.string.tv_printer_debt_now))
                    .append(":")
                    .append(PrinterConfig.RMB)
                    .append(PrinterUtil.printHideNumber(transactionDetail.getTransactionDebt()));

            StringBuilder lastDebt = new StringBuilder().append(getString(R.string.tv_printer_debt_last))
                    .append(":")
                    .append(PrinterConfig.RMB)
                    .append(PrinterUtil.printHideNumber(transactionDetail.getLastDebt()));

            StringBuilder accumulateDebt = new StringBuilder().append(getString(R.string.tv_printer_debt_all))
                    .append(":")
                    .append(PrinterConfig.RMB)
                    .append(PrinterUtil.printHideNumber(transactionDetail.getAccumulateDebt()));

            StringBuilder owe = new StringBuilder();

            owe.append(transactionDebt);
            // The ";" separator is not included in this measurement, only the two pieces of text.
            if ((PrinterUtil.getLength(owe.toString() + lastDebt.toString())) * 2 > getPrintWidth()) {
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210, "", owe.toString()));
                changeLine();
                // Clearing the builder means the next item starts a fresh line instead of
                // repeating already printed text.
                owe.delete(0, owe.length());
            } else {
                owe.append(";");
            }

            owe.append(lastDebt);
            if ((PrinterUtil.getLength(owe.toString() + accumulateDebt.toString())) * 2 > getPrintWidth()) {
                printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) != 210, "", owe.toString()));
                changeLine();
                owe.delete(0, owe.length());
            } else {
                owe.append(";");
            }

            owe.append(accumulateDebt);
            // The last line is printed without a break of its own; the changeLine that
            // bulidOrderOwe issues right after this call ends it.
            printText(PrinterUtil.groupPullOver(getPrintLength(), PrinterUtil.getDeviceSize(deviceType) == 210 ? false : true, "", owe.toString()));
        }
    }
}
