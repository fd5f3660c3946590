/*
 * Builds and sends a printer self-test page: a bold double-size store name, the operator, the
 * current time, a dash line, the labelled store footer, any enabled QR codes, blank feed lines and
 * a cut. Which QR codes appear is decided once, in the constructor, from stored toggle and content
 * preferences, and print later walks that list. Output branches on the inherited type. Type 188
 * prints no single codes and 155 uses Zicox code commands. With more than one code enabled, 166
 * and 155 take a combined multi-code path. Subclasses only set how many blank lines come before
 * the cut.
 */
package trade.juniu.printer.library.PrintImpl.test;

import android.text.TextUtils;

import com.blankj.utilcode.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.printer.entity.QRCodeEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;

public abstract class TestBasePrinterImpl extends BasePrint {
    /**
     * Printed as given, on the line after the fixed footer label.
     */
    private String pageFooter;
    /**
     * Filled once by initData in store, personal, custom order, so preference changes made after
     * construction are not picked up.
     */
    private List<QRCodeEntity> codeList;

    public TestBasePrinterImpl(int mType, String footer) {
        super(mType);
        this.pageFooter = footer;
        initData();
    }

    /**
     * A code is added only when its toggle is on and its content is non-empty, so the list holds
     * zero to three entries. Store and personal captions come from string resources, and the _80
     * variant is picked when getPrintWidth() returns 48. The custom caption is the stored
     * STORE_CUSTOM_QR_TITLE text.
     */
    private void initData() {
        boolean isCodeStore = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "PRINTER_STORE_CODE");
        boolean isCodePersonal = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "PRINTER_PERSON_CODE");
        boolean isCodeDefine = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "PRINTER_DEFINE_CODE");
        String storeCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_WECHAT_QR_CONTENT");
        String persionCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_BOSS_WECHAT_QR_IMG_CONTENT");
        String defineCode = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_CUSTOM_QR_CONTENT");
        codeList = new ArrayList<>();
        if (isCodeStore && !TextUtils.isEmpty(storeCode)) {
            codeList.add(new QRCodeEntity(storeCode, getString(getPrintWidth() == 48 ? R.string.tv_printer_qrcode_store_80 : R.string.tv_printer_qrcode_store)));
        }
        if (isCodePersonal && !TextUtils.isEmpty(persionCode)) {
            codeList.add(new QRCodeEntity(persionCode, getString(getPrintWidth() == 48 ? R.string.tv_printer_qrcode_people_80 : R.string.tv_printer_qrcode_people)));
        }
        if (isCodeDefine && !TextUtils.isEmpty(defineCode)) {
            codeList.add(new QRCodeEntity(defineCode, PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_CUSTOM_QR_TITLE")));
        }
    }

    /**
     * Calls run in the order they appear on paper, and startPrint(count) is called last, after
     * cut(), with the caller's count.
     */
    @Override
    public void print(int count) {
        printStoreName();
        printOperator();
        printTime();
        printDashLine();
        printText("店铺页脚信息: \r\n");
        printText(pageFooter);
        printCode();
        printDivide();
        cut();
        startPrint(count);
    }

    private void printStoreName() {
        // Double size and bold are switched on for the name and switched off again afterwards so
        // the later lines print at normal weight and size.
        sendCmd(Cmd.SIZE_DOUBLE);
        sendCmd(Cmd.BOLD_ON);
        String name = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_NAME");
        printText(name + "-打印测试\r\n\r\n");
        sendCmd(Cmd.SIZE_NORMAL);
        sendCmd(Cmd.BOLD_OFF);
    }

    private void printOperator() {
        String userName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "USERNAME");
        printText("操作人：" + userName + "\r\n");
    }

    private void printTime() {
        String curTimeString = TimeUtils.getCurTimeString();
        printText("打印时间：" + curTimeString + "\r\n");
    }


    private void printDivide() {
        // Feeds getDivideLine() empty lines: 5 for the 80 and 110 variants and 15 for the 210
        // variant.
        for (int i = 0; i < getDivideLine(); i++) {
            changeLine();
        }
    }

    /**
     * Prints one code with its caption below it. Empty content or type 188 prints nothing, and
     * type 155 goes to the Zicox command set. Any other type centres a QR image between line
     * breaks, followed by the caption.
     */
    private void printStoreCode(String content, String text) {
        if (!TextUtils.isEmpty(content) && type != 188) {
            if (type == 155) {
                printZicoxSingleCode(content, text);
            } else {
                if (!TextUtils.isEmpty(content)) {
                    printText("\r\n");
                    sendCmd(Cmd.ALIGN_MIDDLE);
                    printQRCode(content);
                    printText("\r\n");
                    printText(text);
                    printText("\r\n");
                }
            }
        }
    }

    /**
     * Sets the code module width and height to 4 and centres the output. It wraps the raw content
     * between the Zicox start and end commands, then feeds before printing the caption text.
     */
    private void printZicoxSingleCode(String content, String text) {
        if (!TextUtils.isEmpty(content)) {

            sendCmd(Cmd.ZICOX_CODE_WIDTH(4));
            sendCmd(Cmd.ZICOX_CODE_HEIGHT(4));
            sendCmd(Cmd.ALIGN_MIDDLE);
            sendCmd(Cmd.ZICOX_CODE_START);
            printText(content);
            sendCmd(Cmd.ZICOX_CODE_END);
            sendCmd(Cmd.ZICOX_CODE_FEED);
            printText(text);
        }
    }

    private void printCode() {
        // Several codes on printer types 166 and 155 use the printer-specific multi-code output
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
                // Each entry goes through printStoreCode on its own, which still applies the 188
                // and 155 rules per code.
                for (QRCodeEntity entity : codeList) {
                    printStoreCode(entity.getContent(), entity.getTxt());
                }
            }
        }

    }

    /**
     * Number of empty lines fed after the codes and before the cut.
     */
    public abstract int getDivideLine();
}
