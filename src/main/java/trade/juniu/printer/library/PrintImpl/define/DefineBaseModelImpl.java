/*
 * A base for printable content that writes through a BasePrint it is given rather than producing
 * output itself. Each public helper forwards to that BasePrint, except getDeviceMargin, which asks
 * PrinterUtil for the margin of the stored device type. The constructor stores all four arguments
 * and then calls the abstract bulid(), so subclasses build their content during construction.
 */
package trade.juniu.printer.library.PrintImpl.define;

import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.utlis.PrinterUtil;

public abstract class DefineBaseModelImpl {
    protected PrinterTransactionDetail transactionDetail;
    protected PrinterDefineEntity defineEntity;
    protected int deviceType;
    private BasePrint basePrint;

    public DefineBaseModelImpl(PrinterTransactionDetail transactionDetail,
                               PrinterDefineEntity defineEntity, int printDeviceType, BasePrint basePrint) {
        this.transactionDetail = transactionDetail;
        this.defineEntity = defineEntity;
        this.deviceType = printDeviceType;
        this.basePrint = basePrint;
        // bulid runs inside this constructor, before any subclass field initializers or
        // constructor body run. Subclass fields are still at their defaults when bulid reads them;
        // only the four fields assigned above are ready.
        bulid();
    }

    public void printText(String str) {
        basePrint.printText(str);
    }

    public void sendCmd(byte[] cmd) {
        basePrint.sendCmd(cmd);
    }

    public void changeLine() {
        basePrint.changeLine();
    }

    /**
     * Returns the same value as getPrintWidth below; both read basePrint.getPrintWidth().
     */
    public int getPrintLength() {
        return basePrint.getPrintWidth();
    }

    public void printLine() {
        basePrint.printLine();
    }

    public void printDashLine() {
        basePrint.printDashLine();
    }

    public void printHalfDash() {
        basePrint.printHalfDash();
    }

    public void printMarginText(float margin, String text) {
        basePrint.printMarginText(margin, text);
    }

    /**
     * Uses the deviceType passed at construction, not any value held by basePrint.
     */
    public float getDeviceMargin() {
        return PrinterUtil.getDeviceMargin(deviceType);
    }

    public String getString(int resId) {
        return basePrint.getString(resId);
    }

    public String subPrinter(String text, int length) {
        return basePrint.subPrinter(text, length);
    }

    public int getPrintWidth() {
        return basePrint.getPrintWidth();
    }

    public void setMargin(float margin) {
        basePrint.setMargin(margin);
    }

    public abstract void bulid();
}
