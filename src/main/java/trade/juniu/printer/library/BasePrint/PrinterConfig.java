package trade.juniu.printer.library.BasePrint;

/**
 * 打印常量
 */
public class PrinterConfig {

    //人民币符号（全角，GBK 可打印）
    public static final String RMB = "￥";
}
