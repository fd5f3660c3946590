/*
 * Lays out and sends one receipt for a transaction using a user-defined template. The constructor
 * reads the QR-code settings from preferences into codeList once. print() then emits the sections
 * in a fixed order: header, item details, cash summary, remarks, modifications, charge-offs, store
 * footer, operator, supplier, service phone, QR codes, blank feed, cut, then startPrint. The
 * header, detail and cash sections come from model objects that are built with this printer and
 * not kept. The triplicate type decides whether the footer and QR codes appear; nothing is printed
 * when transactionDetail is null.
 */
package trade.juniu.printer.library.PrintImpl.define;

import android.text.TextUtils;

import com.blankj.utilcode.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.entity.QRCodeEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.library.BasePrint.PrinterConfig;
import trade.juniu.printer.utlis.PrinterUtil;

/**
 * @Description 自定义打印机基类
 */

public class DefineBasePrinterImpl extends BasePrint {

    /**
     * Copy kinds for a multi-part receipt. print() and printCode() check only for NORMAL and
     * CUSTOMER; SALE and FINANCE get no footer and no QR codes.
     */
    public static final int TRIPLICATE_TYPE_NORMAL = 1101;//正常小票
    public static final int TRIPLICATE_TYPE_CUSTOMER = 1102;//客户联
    public static final int TRIPLICATE_TYPE_SALE = 1103;//销售联
    public static final int TRIPLICATE_TYPE_FINANCE = 1104;//财务联

    /**
     * Set by the constructor and never changed; the three-argument constructor passes
     * TRIPLICATE_TYPE_NORMAL.
     */
    private int triplicateType;

    /**
     * Filled once in the constructor, so preference changes made later are not seen by an existing
     * instance.
     */
    private List<QRCodeEntity> codeList;
    private PrinterTransactionDetail transactionDetail;
    private PrinterDefineEntity defineEntity;

    public DefineBasePrinterImpl(int type, PrinterTransactionDetail transactionDetail, PrinterDefineEntity defineEntity) {
        this(type, transactionDetail, defineEntity, TRIPLICATE_TYPE_NORMAL);
    }

    public DefineBasePrinterImpl(int type, PrinterTransactionDetail transactionDetail,
                                 PrinterDefineEntity defineEntity, int triplicateType) {
        super(type);
        this.transactionDetail = transactionDetail;
        this.defineEntity = defineEntity;
        this.triplicateType = triplicateType;
        // Runs after super(type), so the getPrintWidth() calls inside it run on an initialised
        // base; codeList is therefore non-null before print() can be called.
        initCodeInfo();
    }

    /**
     * Adds each code only when its flag is true and its content is non-empty, in the order store,
     * personal, custom. For example, with the store and custom flags on and both contents set, the
     * list has two entries with the store code first, and that order is the print order.
     */
    private void initCodeInfo() {
        boolean isCodeStore = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "PRINTER_STORE_CODE");
        boolean isCodePersonal = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "PRINTER_PERSON_CODE");
        boolean isCodeDefine = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "PRINTER_DEFINE_CODE");
        String storeCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_WECHAT_QR_CONTENT");
        String persionCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_BOSS_WECHAT_QR_IMG_CONTENT");
        String defineCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_CUSTOM_QR_CONTENT");

        codeList = new ArrayList<>();
        if (isCodeStore && !TextUtils.isEmpty(storeCode)) {
            // The label uses the _80 string resource when getPrintWidth() returns 48, and the
            // plain one for any other width.
            codeList.add(new QRCodeEntity(storeCode, getString(getPrintWidth() == 48 ? R.string.tv_printer_qrcode_store_80 : R.string.tv_printer_qrcode_store)));
        }
        if (isCodePersonal && !TextUtils.isEmpty(persionCode)) {
            codeList.add(new QRCodeEntity(persionCode, getString(getPrintWidth() == 48 ? R.string.tv_printer_qrcode_people_80 : R.string.tv_printer_qrcode_people)));
        }
        if (isCodeDefine && !TextUtils.isEmpty(defineCode)) {
            // The custom code's caption comes from the STORE_CUSTOM_QR_TITLE preference, not from
            // a string resource.
            codeList.add(new QRCodeEntity(defineCode, PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_CUSTOM_QR_TITLE")));
        }
    }

    @Override
    public void print(int count) {
        if (transactionDetail != null) {
            setMargin(0);
            //表头
            new DefineHeaderModelImpl(transactionDetail, defineEntity, type, this);
            printLine();
            //详情明细
            if (defineEntity.getSize() == 2) {
                new DefineDetailsComplexModelImpl(transactionDetail, defineEntity, type, this);
            } else {
                new DefineDetailsSimpleModelImpl(transactionDetail, defineEntity, type, this);
            }

            new DefineCashModelImpl(transactionDetail, defineEntity, type, this);
            printLine();
            //打印备注
            printRemarkList();
            //打印修改单
            printModifyMessage();
            //打印收款单
            printChargeOrder();
            //打印店铺页脚
            if (triplicateType == TRIPLICATE_TYPE_NORMAL || triplicateType == TRIPLICATE_TYPE_CUSTOMER) {
                printText(transactionDetail.getStorePrinterFooterList());
                printLine();
            }

            //printer&supplier,打印操作人和供应商信息
            printPrinter();
            printSupplier();
            //printService&Code,打印服务电话和二维码
            printText(getString(R.string.tv_service_phone) + "\r\n");
            printCode();
            //底部空行
            printDivide();
            //切纸
            cut();
            //打印
            startPrint(count);
        }
    }

    //打印备注
    private void printRemarkList() {
        // Skipped for a null or empty list. Each remark prints "user:content" and then its
        // timestamp. Dash lines separate entries but do not follow the last one, so three remarks
        // give two dash lines, then one solid line.
        if (transactionDetail.getRemarkList() != null && transactionDetail.getRemarkList().size() != 0) {
            for (int i = 0; i < transactionDetail.getRemarkList().size(); i++) {
                PrinterTransactionDetail.RemarkList remarkList = transactionDetail.getRemarkList().get(i);
                String addText = String.format("%s:%s", remarkList.getUsername(), remarkList.getRemarkContent());
                printText(addText);
                changeLine();
                printText(remarkList.getCreatedAt());
                changeLine();
                if (i != transactionDetail.getRemarkList().size() - 1) {
                    printDashLine();
                }
            }
            printLine();
        }
    }

    //打印修改单
    private void printModifyMessage() {
        if (transactionDetail.getModifyMessage() != null && transactionDetail.getModifyMessage().size() != 0) {
            for (PrinterTransactionDetail.ModifyMessage modifyMessage : transactionDetail.getModifyMessage()) {
                // The title fills the resource format with the short operation time, the operator,
                // the RMB sign and the price passed through printHideNumber.
                String modifyTitle = String.format(getString(R.string.tv_printer_modify_message), DateUtil.dataChangeShort(modifyMessage.getOperateTimestamp()),
                        modifyMessage.getOperateUserName(), PrinterConfig.RMB, PrinterUtil.printHideNumber(modifyMessage.getModificationPrice()));
                printText(modifyTitle);
                changeLine();

                // Builds one output line per style: the serial, then each colour followed directly
                // by its sizes. Serial A1 with colour Red, size S +2 and size M -1 gives
                // "A1RedS(label+2),M(label-1)", where label is the change text. Commas go only
                // between sizes of one colour, not between colours.
                for (PrinterTransactionDetail.ModifyList modifyList : modifyMessage.getModifyList()) {
                    StringBuilder modifyText = new StringBuilder();
                    modifyText.append(modifyList.getGoodsStyleSerial());
                    for (PrinterTransactionDetail.ModifyList.ColorList colorList : modifyList.getColorList()) {
                        modifyText.append(colorList.getColor());
                        for (int i = 0; i < colorList.getSizeList().size(); i++) {
                            PrinterTransactionDetail.ModifyList.ColorList.SizeList sizeList = colorList.getSizeList().get(i);
                            String match;
                            // Zero counts as non-negative and prints "+0"; Math.abs keeps a
                            // negative amount from printing as "--".
                            if (sizeList.getModifyAmount() >= 0) {
                                match = "+" + Math.abs(sizeList.getModifyAmount());
                            } else {
                                match = "-" + Math.abs(sizeList.getModifyAmount());
                            }

                            modifyText.append(sizeList.getSize())
                                    .append("(").append(getString(R.string.tv_print_text_change)).append(match).append(")");
                            if (i != colorList.getSizeList().size() - 1) {
                                modifyText.append(",");
                            }
                        }
                    }
                    printText(modifyText.toString());
                    changeLine();
                }

            }
            printLine();
        }
    }

    //打印收款单
    private void printChargeOrder() {
        if (transactionDetail.getChargeOffList() != null && transactionDetail.getChargeOffList().size() != 0) {

            for (int i = 0; i < transactionDetail.getChargeOffList().size(); i++) {
                PrinterTransactionDetail.ChargeOffList chargeOffList = transactionDetail.getChargeOffList().get(i);
                String nameAndPrice = String.format(getString(R.string.tv_printer_charge_operation), DateUtil.dataChangeShort(chargeOffList.getCreatedAt()),
                        chargeOffList.getUsername(), PrinterConfig.RMB, PrinterUtil.printHideNumber(chargeOffList.getChargeOffAmount()));
                String date;
                // Transaction type "1" uses the passive format and the charge-off transaction's
                // own daily serial; any other type uses transactionDailySerial. Both use the
                // charge-off transaction's creation date in MMdd form.
                if ("1".equals(transactionDetail.getTransactionType())) {//被动开单
                    date = String.format(getString(R.string.tv_printer_charge_number_passive), DateUtil.dataFormatMMdd(chargeOffList.getChargeOffTransactionCreatedAt()),
                            chargeOffList.getChargeOffTransactionDailySerial());
                } else {
                    date = String.format(getString(R.string.tv_printer_charge_number), DateUtil.dataFormatMMdd(chargeOffList.getChargeOffTransactionCreatedAt()),
                            chargeOffList.getTransactionDailySerial());
                }
                printText(nameAndPrice);
                changeLine();
                printText(date);
                changeLine();
                // The dash line goes between entries only; after the loop a single solid line
                // closes the section.
                if (i != transactionDetail.getChargeOffList().size() - 1) {
                    printDashLine();
                }
            }
            printLine();

        }
    }

    //底部空行
    private void printDivide() {
        // Five passes of one line each, or three lines each when getDeviceSize(type) is 210, so
        // the feed is 5 or 15 blank lines.
        for (int i = 0; i < 5; i++) {
            changeLine();
            if (PrinterUtil.getDeviceSize(type) == 210) {
                changeLine();
                changeLine();
            }
        }
    }

    //打印操作人员
    private void printPrinter() {
        // The operator comes from the USERNAME preference, and the time is the current time
        // shortened by dataChangeShort, so it shows when the receipt was printed, not when the
        // sale was made.
        String name = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USERNAME");

        String time = TimeUtils.getCurTimeString();
        String text = getString(R.string.tv_printer_print_person)
                + "：" + name + "  " + DateUtil.dataChangeShort(time) + "\r\n";

        printText(text);
    }

    //打印二维码
    private void printCode() {
        // QR codes are printed only on normal and customer copies.
        if (triplicateType == TRIPLICATE_TYPE_NORMAL || triplicateType == TRIPLICATE_TYPE_CUSTOMER) {
            // For types 166 and 155 with at least two codes, the whole list goes to a combined
            // layout, printJBCode for 166 and printZicoxDoubleCode for 155, and printCodeTxt
            // prints the captions afterwards. With one code or none, or any other type, the codes
            // are printed one by one below.
            if ((type == 166 || type == 155) && codeList.size() > 1) {
                changeLine();
                if (type == 166) {
                    printJBCode(codeList);
                } else {
                    printZicoxDoubleCode(codeList);
                }
                printCodeTxt(codeList);
            } else {
                if (codeList != null || codeList.size() > 0) {
                    changeLine();
                    // Each entry is printed in list order through printStoreCode, which applies
                    // the per-type rules.
                    for (QRCodeEntity entity : codeList) {
                        printStoreCode(entity.getContent(), entity.getTxt());
                    }
                }
            }
        }
    }

    //打印店铺二维码(默认打印)
    private void printStoreCode(String wbCode, String defWbDesc) {
        // Type 188 prints no code at all. Type 155 uses the Zicox command sequence, and every
        // other type uses the generic QR command. Empty content prints nothing on either of the
        // last two paths.
        if (type == 188) {
            //不打印
        } else if (type == 155) {
            printZicoxSingleCode(wbCode, defWbDesc);
        } else {
            if (!TextUtils.isEmpty(wbCode)) {
                printText("\r\n");
                // Middle alignment is set before the code so the code and its caption are centred;
                // this method does not reset the alignment afterwards.
                sendCmd(Cmd.ALIGN_MIDDLE);
                printQRCode(wbCode);
                printText("\r\n");
                printText(defWbDesc);
                printText("\r\n");
            }
        }
    }

    //Zicox二维码
    private void printZicoxSingleCode(String wbCode, String txt) {
        if (!TextUtils.isEmpty(wbCode)) {
            // The code size is set to 4 by 4 and the alignment to middle before the start marker.
            // The content is sent as text between the start and end commands, then a feed, and the
            // caption is printed last, only when the content is non-empty.
            sendCmd(Cmd.ZICOX_CODE_WIDTH(4));
            sendCmd(Cmd.ZICOX_CODE_HEIGHT(4));
            sendCmd(Cmd.ALIGN_MIDDLE);
            sendCmd(Cmd.ZICOX_CODE_START);
            printText(wbCode);
            sendCmd(Cmd.ZICOX_CODE_END);
            sendCmd(Cmd.ZICOX_CODE_FEED);

            printText(txt);
        }
    }


}
