/*
 * Builds a whole order slip as a bordered table for printer type 133 and sends it to print. print
 * resets the queued output and line counter, then emits in fixed order: the store and order
 * header, the table body (goods rows from the subclass's printBodyGoods, then totals, payment,
 * debt and remarks), modification and charge-off notes, footer, end info and blank padding. Rows
 * are built by DSPrinterUtil, and lastTableType records which kind of table row came last so the
 * next row can ask for a matching border variant. printLine counts emitted lines so printDivide
 * can pad the slip to a whole page.
 */
package trade.juniu.printer.library.PrintImpl.order;

import android.text.TextUtils;

import com.blankj.utilcode.utils.TimeUtils;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.library.BasePrint.PrinterConfig;
import trade.juniu.printer.utlis.DSPrinterUtil;
import trade.juniu.printer.utlis.PrinterUtil;

/**
 * 订单表格打印
 **/
public abstract class OrderTablePrinterImpl extends BasePrint {
    /**
     * Upper bound on size columns; subclasses set isPrintSize to false when a section has more
     * sizes than this.
     */
    public static final int SIZE_NUMBER_MAX = 8;
    /**
     * Row kinds stored in lastTableType; being final with constant initializers, they can serve as
     * switch case labels even though they are instance fields.
     */
    public final int TABLE_TYPE_FIRST = 1100;
    public final int TABLE_TYPE_GOODS = 1101;
    public final int TABLE_TYPE_REMARK = 1102;
    public final int TABLE_TYPE_COUNT = 1103;

    /**
     * Builds the text for goods, total, count, remark and table-end rows; it is given this printer
     * when constructed.
     */
    public DSPrinterUtil tableUtil;
    public PrinterTransactionDetail transactionDetail;
    /**
     * Passed to every table row call; subclasses set it per goods section before printing that
     * section's rows.
     */
    public boolean isPrintSize = true;

    /**
     * Lines counted toward page padding; raised by changeLine, printLine, printDsLine,
     * getChangeLine, printFooter and a wrapped address, but not by table rows written with
     * printText alone.
     */
    private int printLine = 0;
    /**
     * Kind of the last table row printed; it starts as TABLE_TYPE_FIRST so the first goods row
     * gets variant 0.
     */
    private int lastTableType;

    public OrderTablePrinterImpl(int type, PrinterTransactionDetail transactionDetail) {
        super(type);
        this.transactionDetail = transactionDetail;

        lastTableType = TABLE_TYPE_FIRST;
        tableUtil = new DSPrinterUtil(this);
    }

    @Override
    public void print(int count) {
        // Only type 133 produces output; for any other type this method does nothing.
        if (type == 133) {
            // Clearing the queued output and the line counter lets the same object print again
            // without carrying over the previous slip.
            mList.clear();
            printLine = 0;
            sendCmd(Cmd.DS_RESET);
            printStoreName();
            printOrderNumber();
            printCreateOrderInfo();
            // Row spacing 26 applies only to the table body and is undone by TAB_ROW_RESET right
            // after it.
            sendCmd(Cmd.TAB_ROW_SPACE(26));

            printBody();

            sendCmd(Cmd.TAB_ROW_RESET);

            printModifyMessage();
            printChargeOrder();
            printFooter();
            printDsLine();
            printEndInfo();
            // Padding must follow every counted line, so it stays just before startPrint.
            printDivide();
            startPrint(count);

        }
    }

    /**
     * Layout width handed to the alignment helpers for the header lines.
     */
    private int getWidth() {
        return 100;
    }


    /**
     * 【店铺名称】
     */
    private void printStoreName() {
        String storeName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_NAME");
        printText(PrinterUtil.groupAlignMiddle(false, getWidth(), storeName));
        changeLine();
    }

    /**
     * 【订单单号】
     */
    private void printOrderNumber() {
        // Yields "NO.", the date of the operation timestamp, a dash and the daily serial, so a
        // serial of 12 ends in "-12"; it is the right-hand part of a pair whose left part is
        // empty.
        String number = String.format("NO.%s-%d", DateUtil.getDateString(transactionDetail.getOperateTimestamp()), transactionDetail.getTransactionDailySerial());
        printText(PrinterUtil.groupPullOverNormal(getWidth(), "", number));
        changeLine();
    }


    /**
     * 【客户名称】 【电话】 【制单】
     * 时间
     */
    private void printCreateOrderInfo() {

        //客户名称
        String customerName = "客户：" + transactionDetail.getCustomerInfo().getCustomerName();
        //时间
        String time = "时间：" + DateUtil.dataChangeShort(transactionDetail.getOperateTimestamp());
        //联系人
        StringBuilder contact = new StringBuilder();
        // Customer info must be non-null; it is read directly here and for the customer name
        // above.
        PrinterTransactionDetail.CustomerInfo customerInfo = transactionDetail.getCustomerInfo();
        contact.append(getString(R.string.tv_printer_contact));
        contact.append("：");
        //电话和地址
        StringBuilder info = new StringBuilder();
        // The telephone and a "－" separator are added only when a telephone exists and the
        // customer is not the retail customer; otherwise the line goes straight to the address.
        if (!TextUtils.isEmpty(customerInfo.getCustomerTelephone()) && !JuniuUtil.isRetailCustomer(customerInfo.getCustomerName())) {
            info.append(customerInfo.getCustomerTelephone());
            info.append("－");
        }
        if (!TextUtils.isEmpty(transactionDetail.getTransactionAddress())) {
            info.append(transactionDetail.getTransactionAddress());
            // The address may wrap onto several lines, so its wrapped line count plus one is added
            // to the counter on top of the changeLine below.
            printLine += PrinterUtil.getTextLine(transactionDetail.getTransactionAddress()) + 1; //这里自动换行
        } else {
            // Without an address the contact line ends with a placeholder string, and no extra
            // lines are counted.
            info.append(getString(R.string.tv_printer_null));
        }
        contact.append(info.toString());

        //制单人
        String tvPrinterSellerUser = getString(R.string.tv_printer_seller_user);
        String sellerUser = transactionDetail.getSellerUser();

        printText(PrinterUtil.groupPullOverNormal(getWidth(), customerName, time));  //客户名称和时间
        changeLine();
        printText(contact.toString());  //联系人
        changeLine();
        printText(tvPrinterSellerUser + "：" + sellerUser);//制单人
        changeLine();
    }


    /******================================数据体=======================================*************/

    /**
     * 【商品清单】
     */
    public abstract void printBodyGoods();

    /**
     * The table is closed by getTableEnd(49) only after all body rows, so any new body row must be
     * added before it.
     */
    private void printBody() {
        printBodyGoods();
        bulidBodyTotal();
        bulidBodyPay();
        bulidBodyOwe();
        bulidBodyRemark();

        printText(tableUtil.getTableEnd(49));
    }

    /**
     * 【修改信息】
     */
    private void printModifyMessage() {
        // A null or empty modification list prints nothing, not even the closing separator.
        if (transactionDetail.getModifyMessage() == null || transactionDetail.getModifyMessage().size() == 0) {
            return;
        }

        for (PrinterTransactionDetail.ModifyMessage modifyMessage : transactionDetail.getModifyMessage()) {
            String modify = String.format(getString(R.string.tv_printer_modify_message),
                    DateUtil.dataChangeShort(modifyMessage.getOperateTimestamp()),
                    modifyMessage.getOperateUserName(),
                    PrinterConfig.RMB,
                    PrinterUtil.printHideNumber(modifyMessage.getModificationPrice()));
            printText(modify);
            changeLine();
            // Each modified style becomes one line: the style serial, then for each color its name
            // followed by its sizes as "size(change±n)", comma-separated within that color.
            for (PrinterTransactionDetail.ModifyList modifyList : modifyMessage.getModifyList()) {

                StringBuilder builder = new StringBuilder();
                builder.append(modifyList.getGoodsStyleSerial());
                for (PrinterTransactionDetail.ModifyList.ColorList colorList : modifyList.getColorList()) {
                    builder.append(colorList.getColor());
                    for (int i = 0; i < colorList.getSizeList().size(); i++) {
                        PrinterTransactionDetail.ModifyList.ColorList.SizeList sizeList = colorList.getSizeList().get(i);
                        String s;
                        // The sign is written out from the absolute value, so a zero change prints
                        // "+0" and -2 prints "-2".
                        if (sizeList.getModifyAmount() >= 0) {
                            s = "+" + Math.abs(sizeList.getModifyAmount());
                        } else {
                            s = "-" + Math.abs(sizeList.getModifyAmount());
                        }
                        builder.append(sizeList.getSize()).append("(").append(getString(R.string.tv_print_text_change)).append(s).append(")");
                        if (i != colorList.getSizeList().size() - 1)
                            builder.append(",");
                    }
                }
                printText(builder.toString());
                changeLine();
            }
        }
        // A single separator closes the whole modification block.
        printLine();

    }


    /**
     * 【冲销单】
     */
    private void printChargeOrder() {
        if (transactionDetail.getChargeOffList() == null || transactionDetail.getChargeOffList().size() == 0) {
            return;
        }

        // Each charge-off prints an operation line and a number line; a dashed line separates
        // entries, and none follows the last.
        for (int i = 0; i < transactionDetail.getChargeOffList().size(); i++) {
            PrinterTransactionDetail.ChargeOffList chargeOffList = transactionDetail.getChargeOffList().get(i);
            String operation = String.format(getString(R.string.tv_printer_charge_operation), DateUtil.dataChangeShort(chargeOffList.getCreatedAt()),
                    chargeOffList.getUsername(), PrinterConfig.RMB, PrinterUtil.printHideNumber(chargeOffList.getChargeOffAmount()));
            String number;
            // For transaction type "1" the number uses this charge-off's own creation date and
            // daily serial; otherwise it uses the charge-off transaction's date and serial.
            if ("1".equals(transactionDetail.getTransactionType())) {
                number = String.format(getString(R.string.tv_printer_charge_number_passive), DateUtil.dataFormatMMdd(chargeOffList.getCreatedAt()), chargeOffList.getTransactionDailySerial());
            } else {
                number = String.format(getString(R.string.tv_printer_charge_number), DateUtil.dataFormatMMdd(chargeOffList.getChargeOffTransactionCreatedAt()), chargeOffList.getChargeOffTransactionDailySerial());
            }

            printText(operation);
            changeLine();
            printText(number);
            changeLine();

            if (i != transactionDetail.getChargeOffList().size() - 1) {   //打印分割虚线
                printDashLine();
            }
        }
        printLine();
    }


    /**
     * 分页，保证一页打印完毕
     */
    private void printDivide() {
        // Pads with blank lines up to the next multiple of 33 plus one: with printLine 40, 40 % 33
        // = 7 and 33 - 7 + 1 = 27 lines; with printLine 33 the remainder is 0 and 34 lines are
        // added.
        int line = 33;
        int divide = line - printLine % line + 1;
        for (int i = 0; i < divide; i++) {
            printText("\r\n");
        }
    }


    /**
     * 【供应商电话、打印人、客服电话】
     */
    private void printEndInfo() {
        StringBuilder info = new StringBuilder();
        StringBuilder supplier = new StringBuilder();

        // The supplier phone segment, with four trailing spaces, appears only when a supplier
        // phone is set.
        if (!TextUtils.isEmpty(getSupplierPhone())) {
            supplier.append(BaseApplication.getBaseApplicationContext().getString(R.string.tv_supplier_phone)); //供应商电话
            supplier.append("：");
            supplier.append(getSupplierPhone());
            supplier.append("    ");
        }

        //打印人员
        String userName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USERNAME");
        //时间
        String currentTime = TimeUtils.getCurTimeString();
        String printPerson = getString(R.string.tv_printer_print_person);


        // The print time is the current time in short form, separate from the operation time shown
        // in the header.
        String dataChangeShort = DateUtil.dataChangeShort(currentTime);
        info.append(supplier.toString() +    //供应商电话
                printPerson + "：" + userName + "/" + dataChangeShort +
                "    " +
                getString(R.string.tv_service_phone));

        // No changeLine follows, so this line is not added to printLine before padding.
        printText(info.toString());
    }


    /**
     * 【一行】
     *
     * @param style  款号
     * @param name   商品
     * @param color  颜色
     * @param number 数量
     * @param single 单价
     * @param amout  总额
     * @param remark 备注
     * @param size   尺码
     */
    public void printBodyGoods(String style, String name, String color, String number, String single, String amout, String remark, String... size) {
        // Maps the previous row kind to the border variant for DSPrinterUtil: 0 at the start, 1
        // after goods, 2 after a count row, and 3 after a remark or anything else.
        int type;
        switch (lastTableType) {
            case TABLE_TYPE_FIRST:
                type = 0;
                break;
            case TABLE_TYPE_GOODS:
                type = 1;
                break;
            case TABLE_TYPE_COUNT:
                type = 2;
                break;
            case TABLE_TYPE_REMARK:
            default:
                type = 3;
                break;
        }
        printText(tableUtil.getBodyGoods(type, isPrintSize, style, name, color, number, single, amout, size));
        lastTableType = TABLE_TYPE_GOODS;
        // A non-empty remark adds its own remark row under the goods row, so the next row sees
        // TABLE_TYPE_REMARK instead of TABLE_TYPE_GOODS.
        if (!TextUtils.isEmpty(remark)) {
            printText(tableUtil.getBodyRemark(0, isPrintSize, remark));
            lastTableType = TABLE_TYPE_REMARK;
        }
    }


    /**
     * 【合计】
     */
    public void printBodyCount(String countName, String allNumber, String subtotal) {
        // A count row directly under a goods row uses variant 0; after a count row, a remark or
        // the start it uses 1.
        int type;
        switch (lastTableType) {
            case TABLE_TYPE_GOODS:
                type = 0;
                break;
            case TABLE_TYPE_COUNT:
            case TABLE_TYPE_REMARK:
            default:
                type = 1;
                break;
        }
        printText(tableUtil.getBodyCount(type, isPrintSize, countName, allNumber, subtotal));
        lastTableType = TABLE_TYPE_COUNT;
    }

    private void bulidBodyTotal() {
        // No total row is printed only when all three goods sections are null.
        if (transactionDetail.getOrderCreateGoodsInfo() == null && transactionDetail.getOrderReturnGoodsInfo() == null && transactionDetail.getOrderChangeGoodsInfo() == null) {
            return;
        }
        //总数
        int allGoodsNumber = 0;
        double allGoodsPrice = 0;

        // Create and change sections add to the totals and returns subtract: create 10 items for
        // 500, return 2 for 100 and change 1 for 50 give 9 items and 450.
        if (transactionDetail.getOrderCreateGoodsInfo() != null) {
            allGoodsNumber += transactionDetail.getOrderCreateGoodsInfo().getOrderGoodsCountSum();
            allGoodsPrice += transactionDetail.getOrderCreateGoodsInfo().getOrderGoodsPriceSum();
        }

        if (transactionDetail.getOrderReturnGoodsInfo() != null) {
            allGoodsNumber -= transactionDetail.getOrderReturnGoodsInfo().getOrderGoodsCountSum();
            allGoodsPrice -= transactionDetail.getOrderReturnGoodsInfo().getOrderGoodsPriceSum();
        }

        if (transactionDetail.getOrderChangeGoodsInfo() != null) {
            allGoodsNumber += transactionDetail.getOrderChangeGoodsInfo().getOrderGoodsCountSum();
            allGoodsPrice += transactionDetail.getOrderChangeGoodsInfo().getOrderGoodsPriceSum();
        }

        printText(tableUtil.getBodyTotal("合计", String.valueOf(allGoodsNumber), JuniuUtil.getStringPrice(allGoodsPrice)));
    }

    private void bulidBodyPay() {
        StringBuilder pay = new StringBuilder();

        // The sums are strings and only the exact text "0" counts as zero; the received and
        // refunded parts are joined with no separator.
        if (!"0".equals(transactionDetail.getTransactionRemitSum())) {
            pay.append("总收款").append(":")
                    .append(PrinterConfig.RMB)
                    .append(transactionDetail.getTransactionRemitSum());
        }

        if (!"0".equals(transactionDetail.getTransactionRefundSum())) {
            pay.append("总退款").append(":")
                    .append(PrinterConfig.RMB)
                    .append(transactionDetail.getTransactionRefundSum());
        }

        // When neither sum is shown, a received total of 0 is printed so the row is never empty.
        if (TextUtils.isEmpty(pay)) {
            pay.append("总收款").append(":")
                    .append(PrinterConfig.RMB)
                    .append("0");
        }

        StringBuilder builder = new StringBuilder();
        // The per-method breakdown lists remittances and then refunds, space-separated, and is
        // wrapped in parentheses after the totals.
        if (transactionDetail.getTransactionRemitAmount() != null) {
            for (PrinterTransactionDetail.TransactionRemitAmount remitAmount : transactionDetail.getTransactionRemitAmount()) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append(" ");
                }
                String remit = String.format(getString(R.string.tv_printer_cash_model1_cash_remit),
                        remitAmount.getRemitMethod(),
                        PrinterConfig.RMB,
                        remitAmount.getRemittanceAmount());
                builder.append(remit);
            }
        }

        if (transactionDetail.getTransactionRefundAmount() != null) {
            for (PrinterTransactionDetail.TransactionRefundAmount refundAmount : transactionDetail.getTransactionRefundAmount()) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append(" ");
                }
                String refund = String.format(getString(R.string.tv_printer_cash_model1_cash_refund),
                        refundAmount.getRefundMethod(),
                        PrinterConfig.RMB,
                        refundAmount.getRefundAmount());
                builder.append(refund);
            }
        }

        if (!TextUtils.isEmpty(builder)) {
            pay.append("(").append(builder).append(")");
        }

        // Small change is appended only when non-zero; getTransactionFee must return non-null.
        if (transactionDetail.getTransactionFee().getSmallChangeAmount() != 0) {
            pay.append(getString(R.string.tv_printer_cash_model1_samll_change))
                    .append(PrinterConfig.RMB)
                    .append(JuniuUtil.getStringPrice(transactionDetail.getTransactionFee().getSmallChangeAmount()));
        }

        // The payment text goes into a remark row with variant 2, while debt and remarks use
        // variant 1.
        printText(tableUtil.getBodyRemark(2, isPrintSize, pay.toString()));
    }

    private void bulidBodyOwe() {
        StringBuilder owe = new StringBuilder();
        // Current, previous and accumulated debt each end in ";", followed by the customer's
        // overall owed amount stamped with today's date in full-width parentheses.
        owe.append(getString(R.string.tv_printer_debt_now)).append(":").append(PrinterConfig.RMB).append(PrinterUtil.printHideNumber(transactionDetail.getTransactionDebt())).append(";");
        owe.append(getString(R.string.tv_printer_debt_last)).append(":").append(PrinterConfig.RMB).append(PrinterUtil.printHideNumber(transactionDetail.getLastDebt())).append(";");
        owe.append(getString(R.string.tv_printer_debt_all)).append(":").append(PrinterConfig.RMB).append(PrinterUtil.printHideNumber(transactionDetail.getAccumulateDebt())).append(";");

        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.tv_printer_cash_debt)).append(":").append(PrinterConfig.RMB).append(PrinterUtil.printHideNumber(transactionDetail.getCustomerInfo().getCustomerOweMoney()));
        builder.append("（").append(DateUtil.getStringDate()).append("）");

        owe.append(builder);

        printText(tableUtil.getBodyRemark(1, isPrintSize, owe.toString()));
    }

    private void bulidBodyRemark() {
        StringBuilder remark = new StringBuilder();
        // Remark contents are joined with ";"; when the result is empty no remark row is printed.
        if (transactionDetail.getRemarkList() != null && transactionDetail.getRemarkList().size() > 0) {
            for (PrinterTransactionDetail.RemarkList remarkList : transactionDetail.getRemarkList()) {

                if (!TextUtils.isEmpty(remark)) {
                    remark.append(";");
                }
                remark.append(remarkList.getRemarkContent());
            }
        }

        if (!TextUtils.isEmpty(remark)) {
            printText(tableUtil.getBodyRemark(1, isPrintSize, remark.toString()));
        }
    }

    /***********************************自定义页脚******************************/
    private void printFooter() {
        // Footer text is printed as given, and its line count comes from splitting on CRLF:
        // "a\r\nb" counts 2, while a trailing CRLF adds nothing because split drops trailing empty
        // strings.
        printText(transactionDetail.getStorePrinterFooterList());
        String[] str = transactionDetail.getStorePrinterFooterList().split("\r\n");
        printLine += str.length;
    }

    /**
     * For callers that embed a break inside text: returns CRLF and counts it toward page padding.
     */
    public String getChangeLine() {
        printLine++;
        return "\r\n";
    }

    /*********************    DS打印     ****************************/
    @Override
    public void changeLine() {
        // Every break made through changeLine is also counted toward page padding.
        super.changeLine();
        printLine++;
    }

    /**
     * Prints a fixed rule line of repeated characters ending in CRLF and counts it as one line.
     */
    public void printDsLine() {
        printText("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\r\n");
        printLine++;
    }

    @Override
    public void printLine() {
        // Separators from the base class also count as one line for padding.
        super.printLine();
        printLine++;
    }

}
