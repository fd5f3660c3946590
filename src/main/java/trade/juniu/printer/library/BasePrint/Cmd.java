/*
 * Holds the raw printer command bytes as shared static arrays, plus factory methods that embed int
 * arguments into new command arrays. BasePrint.sendCmd identifies some of these constants by
 * reference, and the arrays are public and mutable, so changing an element alters every later job
 * that uses it. Each factory casts its arguments to byte, keeping only the low 8 bits, so callers
 * split larger values into low and high bytes first.
 */
package trade.juniu.printer.library.BasePrint;

/**
 * @ClassName Cmd
 * @Description 指令
 */

public class Cmd {
    //    重置
    public static final byte[] INIT_PRINTER = {0x1b, 0x40};
    //粗体
    public static final byte[] BOLD_ON = {0x1b, 0x45, 0x01};
    public static final byte[] BOLD_OFF = {0x1b, 0x45, 0x00};
    //大字体
    public static final byte[] SIZE_DOUBLE = {0X1D, 0X21, 0X11};
    public static final byte[] SIZE_NORMAL = {0X1D, 0X21, 0X00};
    //    左对齐
    public static final byte[] ALIGN_LEFT = {(byte) 0x1b, (byte) 0x61, (byte) 0x00};
    //    居中
    public static final byte[] ALIGN_MIDDLE = {(byte) 0x1b, (byte) 0x61, (byte) 0x01};
    //    右对齐
    public static final byte[] ALIGN_RIGHT = {(byte) 0x1b, (byte) 0x61, (byte) 0x02};

    //    换行
    public static final byte[] NEWLINE = {0x0A};
    //取消边距
    public static final byte[] MARGIN_CANCEL = {(byte) 0x1b, 0x24, 0x00, 0x00};
    //    中文模式
    public static final byte[] CHINESE = {0x1c, 0x26};
    // 二维码前
    public static final byte[] QR_CODE_START = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x05};

    // 二维码后
    public static final byte[] QR_CODE_END = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};
    // 剪纸指令
    public static final byte[] CUT_JB = {0x1D, 0x56, 0x01};
    //指令初始化
    public static final byte[] PAGE_ON = {(byte) 0x1b, 0x4C};
    public static final byte[] PAGE_OFF = {(byte) 0x1b, (byte) 0xff, (byte) 0x1b, 0x53};
    public static final byte[] PAGE_DIRECTION = {(byte) 0x1b, 0x54, 0x00};

    public static final byte[] PAGE_END = {(byte) 0x0c};

    public static final byte[] PAGE_CLEAN = {(byte) 0x18};

    public static final byte[] ZICOX_CODE_START = {0x1D, 0x6B, 0x0B};

    public static final byte[] ZICOX_CODE_END = {0x00};

    public static final byte[] ZICOX_CODE_FEED = {0x1B, 0x64, 0x01};

    public static final byte[] DS_RESET = {0X1B, 0X40};

    public static final byte[] TAB_ROW_RESET = {0X1B, 0X32};

    /**
     * Returns a fresh array on each call, so the reference comparisons in BasePrint.sendCmd never
     * match it.
     */
    public static final byte[] QR_CODE_SIZE(int size) {
        return new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) size};
    }

    /**
     * The four int arguments follow four fixed zero bytes; BasePrint.printJBCode passes the width
     * as a low and high pair followed by 32 and 1.
     */
    public static final byte[] PAGE_AREA(int dxl, int dxh, int dyl, int dyh) {
        return new byte[]{(byte) 0x1b, (byte) 0x57, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) dxl, (byte) dxh, (byte) dyl, (byte) dyh};
    }

    public static final byte[] PAGE_FIRST(int nl, int nh) {
        return new byte[]{(byte) 0x1b, (byte) 0x24, (byte) 0x10, (byte) 0x00, (byte) 0x1d, (byte) 0x24, (byte) 0x00, (byte) 0x00};
    }

    /**
     * nl and nh are the low and high bytes of a position, for example 74 and 1 for 330, followed
     * by a fixed tail.
     */
    public static final byte[] PAGE_SECOND(int nl, int nh) {
        return new byte[]{(byte) 0x1b, (byte) 0x24, (byte) nl, (byte) nh, (byte) 0x1d, (byte) 0x24, (byte) 0x00, (byte) 0x00};
    }

    public static final byte[] ZICOX_CODE_WIDTH(int width) {
        return new byte[]{0x1D, 0x77, (byte) width};
    }

    public static final byte[] ZICOX_CODE_HEIGHT(int height) {
        return new byte[]{0x1D, 0x68, (byte) height};
    }

    /**
     * Takes its position as a low and high byte pair; BasePrint passes 0 and 0 to reset it.
     */
    public static final byte[] ZICOX_CODE(int nl, int nh) {
        return new byte[]{0x1D, 0x4C, (byte) nl, (byte) nh};
    }

    /**
     * The count is cast to byte, so only 0 to 255 survive unchanged.
     */
    public static final byte[] TAB_ROW_SPACE(int number) {
        return new byte[]{0x1B, 0x33, (byte) number};
    }


}
