/*
 * Builds box-drawing text rows for an order table sent to a receipt printer, and also builds a
 * character-scaling command as a byte array. Each row method (goods, remark, count, total) fills a
 * list of DSPrinterModel cells: style, name, color, eight size cells, quantity, unit price and
 * subtotal. It picks each cell's joint characters from printType and isPrintSize, then passes the
 * list to getTab. getTab renders an optional top-border line and one content line, each ending
 * with the line break from the injected OrderTablePrinterImpl. getTableEnd draws the closing
 * bottom border. Long remarks are split with getActualLength and rendered over several rows by
 * recursion.
 */
package trade.juniu.printer.utlis;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.printer.library.PrintImpl.order.OrderTablePrinterImpl;
import trade.juniu.printer.model.DSPrinterModel;

public class DSPrinterUtil {
    /*左右边框*/
    public static final String LEFT_1 = "┏";
    public static final String LEFT_2 = "┣";
    public static final String LEFT_3 = "┗";
    public static final String RIGHT_1 = "┓";
    public static final String RIGHT_2 = "┫";
    public static final String RIGHT_3 = "┛";
    /*表格线与空白*/
    public static final String SPACE_1 = " ";
    /**
     * SPACE_2 fills horizontal borders and SPACE_7, two spaces, stands in for a joint where column
     * borders are merged.
     */
    public static final String SPACE_2 = "━";
    public static final String SPACE_3 = "┃";
    public static final String SPACE_4 = "┳";
    public static final String SPACE_5 = "╋";
    public static final String SPACE_6 = "┻";
    public static final String SPACE_7 = "  ";
    /**
     * Supplies getChangeLine, which ends every line built by getTab and getTableEnd, so it must be
     * non-null before those run.
     */
    private OrderTablePrinterImpl tablePrinter;
    /**
     * 表格宽度
     */
    private static final int WIDTH_STYLE = 8;
    /**
     * Widths are per-cell print lengths; getTab draws width/2 border characters per cell, so
     * WIDTH_NAME 10 gives 5. With eight size cells the seven widths sum to 72.
     */
    private static final int WIDTH_NAME = 10;
    private static final int WIDTH_COLOR = 6;
    private static final int WIDTH_SIZE = 4;
    private static final int WIDTH_SINGLE = 4;
    private static final int WIDTH_NUMBER = 6;
    private static final int WIDTH_SUBTOTAL = 6;

    public DSPrinterUtil(OrderTablePrinterImpl tablePrinter) {
        this.tablePrinter = tablePrinter;
    }

    /**
     * 设置打印缩放 最大是横向4倍，X，Y轴 最小不小于0,越大成像也越大
     */
    public byte[] DSScaleCharacters(double widthPointTims, double hiehtPointTims) {
        // An empty array is the result for any out-of-range or unsupported scale.
        byte[] param = new byte[]{};
        // Factors outside 0..4 on either axis are rejected before any conversion.
        if (!(widthPointTims <= 4 && hiehtPointTims <= 4 && widthPointTims >= 0 && hiehtPointTims >= 0)) {
            return param;
        }
        // The factor is multiplied by 24 and truncated: 1 gives 24, 1.5 gives 36, 4 gives 96; the
        // 0xff mask does not change values in this range.
        int width = ((int) (24 * (widthPointTims))) & 0xff;
        int height = ((int) (24 * (hiehtPointTims))) & 0xff;
        // 0 and 0 gives the two-byte form; both in 8..96 gives four bytes with height before
        // width. A factor of 0.2 (24 × 0.2 = 4.8, truncated to 4) or one zero axis with a nonzero
        // other falls through and returns the empty array.
        if (width == 0 && height == 0) {
            param = new byte[]{0x1c, 0x65};
        } else if (width >= 8 && width <= 96 && height >= 8 && height <= 96) {
            param = new byte[]{0x1c, 0x65, (byte) height, (byte) width};
        }
        return param;
    }

    /**
     * 获取表格商品
     *
     * @param printType：0=开始，其他值决定分隔线样式
     * @param isPrintSize:true=打印尺码，false=不打印尺码
     * @param style：款号
     * @param name：品名
     * @param color：颜色
     */
    public String getBodyGoods(int printType, boolean isPrintSize, String style, String name, String color, String number, String single, String amout, String... sizeArr) {
        // A goods row has 15 cells. printType 0 uses top joints (┏, ┳, ┓), while other values use
        // middle joints (┣, ╋, ┫). Name, color and size cells also use ┳ for 2 or 3, and quantity,
        // price and subtotal use ┳ for 3.
        List<DSPrinterModel> tab = new ArrayList<>();
        //款号
        tab.add(new DSPrinterModel((printType == 0 ? LEFT_1 : LEFT_2), "", style, WIDTH_STYLE));
        //品名
        tab.add(new DSPrinterModel((printType == 0 || printType == 2 || printType == 3) ? SPACE_4 : SPACE_5, "", name, WIDTH_NAME));
        //颜色
        tab.add(new DSPrinterModel((printType == 0 || printType == 2 || printType == 3) ? SPACE_4 : SPACE_5, "", color, WIDTH_COLOR));
        //尺码
        int sizeNum = 8;
        // There are always eight size cells: extra sizeArr entries are dropped and missing or
        // empty ones print as "". When isPrintSize is false, only the first cell starts with a
        // joint, the rest start with ━, and all but the last end with two spaces, so the size
        // columns share one border span.
        for (int i = 0; i < sizeNum; i++) {
            //头 ↓
            String topLeft = isPrintSize || i == 0 ? ((printType == 0 || printType == 2 || printType == 3) ? SPACE_4 : SPACE_5) : SPACE_2;
            //尾 →
            String topRight = !isPrintSize && i != sizeNum - 1 ? SPACE_7 : SPACE_3;
            //尺码
            String size = i < sizeArr.length ? (TextUtils.isEmpty(sizeArr[i]) ? "" : sizeArr[i]) : "";
            tab.add(new DSPrinterModel(topLeft, "", size, WIDTH_SIZE, topRight));
        }
        //数量
        tab.add(new DSPrinterModel((printType == 0 || printType == 3) ? SPACE_4 : SPACE_5, "", number, WIDTH_NUMBER));
        //单价
        tab.add(new DSPrinterModel((printType == 0 || printType == 3) ? SPACE_4 : SPACE_5, "", single, WIDTH_SINGLE));
        //小计
        tab.add(new DSPrinterModel((printType == 0 || printType == 3) ? SPACE_4 : SPACE_5, printType == 0 ? RIGHT_1 : RIGHT_2, amout, WIDTH_SUBTOTAL));
        // Goods rows always include their top-border line.
        return getTab(true, tab);
    }

    /**
     * 获取表格的备注
     *
     * @param printType：0=开始，1=中间,2 = 详细备注，3 = 结束备注
     * @param isPrintSize:true=打印尺码，false=不打印尺码
     * @param remark：备注
     */
    public String getBodyRemark(boolean isPrintTable, boolean isPrintSize, int printType, String remark) {
        // The remark sits in the style cell with a fixed text length of 98. The other cells are
        // built with false and empty content and only shape the border. If
        // PrinterUtil.getLength(remark) exceeds 98, this row takes the prefix up to
        // getActualLength(remark, 98), and the rest recurses with printType 3 and no border line
        // until a piece measures 98 or less.
        List<DSPrinterModel> tab = new ArrayList<>();
        //款号
        tab.add(new DSPrinterModel((printType == 3) ? SPACE_3 : LEFT_2, "", PrinterUtil.getLength(remark) > 98 ? remark.substring(0, getActualLength(remark, 98)) : remark, WIDTH_STYLE, true, 98));
        //品名
        tab.add(new DSPrinterModel((printType == 0 || printType == 2) ? SPACE_6 : (printType == 1 ? SPACE_2 : SPACE_7), "", "", WIDTH_NAME, false));
        //颜色
        tab.add(new DSPrinterModel((printType == 0) ? SPACE_6 : (printType == 3 ? SPACE_7 : SPACE_2), "", "", WIDTH_COLOR, false));
        //尺码
        int sizeNum = 8;
        // Every size cell here is empty; only its border joint depends on printType and
        // isPrintSize.
        for (int i = 0; i < sizeNum; i++) {
            //头 ↓
            String topLeft = isPrintSize || i == 0 ? (printType == 0 ? SPACE_6 : (printType == 3 ? SPACE_7 : SPACE_2)) : SPACE_2;
            //尺码
            String size = i < sizeNum ? "" : "";
            tab.add(new DSPrinterModel(topLeft, "", size, WIDTH_SIZE, false));
        }
        //数量
        tab.add(new DSPrinterModel((printType == 0 || printType == 2) ? SPACE_6 : (printType == 1 ? SPACE_2 : SPACE_7), "", "", WIDTH_NUMBER, false));
        //单价
        tab.add(new DSPrinterModel((printType == 0 || printType == 2) ? SPACE_6 : (printType == 1 ? SPACE_2 : SPACE_7), "", "", WIDTH_SINGLE, false));
        //小计
        tab.add(new DSPrinterModel((printType == 0 || printType == 2) ? SPACE_6 : (printType == 1 ? SPACE_2 : SPACE_7), printType == 3 ? SPACE_3 : RIGHT_2, "", WIDTH_SUBTOTAL, false));
        //递归调用
        return PrinterUtil.getLength(remark) > 98 ? getTab(isPrintTable, tab) + getBodyRemark(false, isPrintSize, 3, remark.substring(getActualLength(remark, 98), remark.length())) : getTab(isPrintTable, tab);
    }

    /**
     * 获取表格的备注（默认打印表头）
     *
     * @param printType：0=开始，1=中间,2 = 详细备注，3 = 结束备注
     * @param isPrintSize:true=打印尺码，false=不打印尺码
     * @param remark：备注
     */
    public String getBodyRemark(int printType, boolean isPrintSize, String remark) {
        // Convenience overload that always prints the border line; note that printType comes first
        // here but third in the four-argument form.
        return getBodyRemark(true, isPrintSize, printType, remark);
    }

    /**
     * 获取表格的结尾数量
     *
     * @param printType：0=开始，1=中间,2 = 详细数量
     * @param isPrintSize:true=打印尺码，false=不打印尺码
     * @param countName：数量名字
     * @param allNumber：总数
     * @param subtotal:小计
     */
    public String getBodyCount(int printType, boolean isPrintSize, String countName, String allNumber, String subtotal) {
        // The label gets a text length of 76, and the quantity and subtotal show allNumber and
        // subtotal. printType 0 uses ┻ and ╋ joints, any other value uses ━ and ┳, and the right
        // edge is always ┫.
        List<DSPrinterModel> tab = new ArrayList<>();
        //款号
        tab.add(new DSPrinterModel(LEFT_2, "", countName, WIDTH_STYLE, true, 76));
        //品名
        tab.add(new DSPrinterModel(printType == 0 ? SPACE_6 : SPACE_2, "", "", WIDTH_NAME, false));
        //颜色
        tab.add(new DSPrinterModel(printType == 0 ? SPACE_6 : SPACE_2, "", "", WIDTH_COLOR, false));
        //尺码
        int sizeNum = 8;
        // Size cells stay empty; with isPrintSize false, every one after the first starts with ━.
        for (int i = 0; i < sizeNum; i++) {
            //头 ↓
            String topLeft = isPrintSize || i == 0 ? (printType == 0 ? SPACE_6 : SPACE_2) : SPACE_2;
            //尺码
            String size = i < sizeNum ? "" : "";
            tab.add(new DSPrinterModel(topLeft, "", size, WIDTH_SIZE, false));
        }
        //数量
        tab.add(new DSPrinterModel((printType == 0) ? SPACE_5 : SPACE_4, "", allNumber, WIDTH_NUMBER));
        //单价
        tab.add(new DSPrinterModel((printType == 0) ? SPACE_5 : SPACE_4, "", "", WIDTH_SINGLE));
        //小计
        tab.add(new DSPrinterModel((printType == 0) ? SPACE_5 : SPACE_4, RIGHT_2, subtotal, WIDTH_SUBTOTAL));
        // Count rows always include their top-border line.
        return getTab(true, tab);
    }

    /**
     * 获取表格的合计
     *
     * @param total：合计名字
     * @param number:数量
     * @param subtotal:小计
     */
    public String getBodyTotal(String total, String number, String subtotal) {
        // The total label goes in the style cell, the name cell is given a text length of 66, and
        // only the quantity and subtotal carry values; the color and size cells are built with
        // false and only add ━ borders.
        List<DSPrinterModel> tab = new ArrayList<>();
        //款号
        tab.add(new DSPrinterModel(LEFT_2, "", total, WIDTH_STYLE));
        //品名
        tab.add(new DSPrinterModel(SPACE_4, "", "", WIDTH_NAME, true, 66));
        //颜色
        tab.add(new DSPrinterModel(SPACE_2, "", "", WIDTH_COLOR, false));
        //尺码
        int sizeNum = 8;
        for (int i = 0; i < sizeNum; i++) {
            //尺码
            String size = i < sizeNum ? "" : "";
            tab.add(new DSPrinterModel(SPACE_2, "", size, WIDTH_SIZE, false));
        }
        //数量
        tab.add(new DSPrinterModel(SPACE_5, "", number, WIDTH_NUMBER));
        //单价
        tab.add(new DSPrinterModel(SPACE_5, "", "", WIDTH_SINGLE));
        //小计
        tab.add(new DSPrinterModel(SPACE_5, RIGHT_2, subtotal, WIDTH_SUBTOTAL));
        return getTab(true, tab);
    }

    /**
     * 获取表格结尾
     *
     * @param outTableWidth:表格宽度
     */
    public String getTableEnd(int outTableWidth) {
        // For example, outTableWidth 3 gives ┗━━━┛ followed by the line break, and 0 gives ┗┛.
        StringBuilder bottom = new StringBuilder();
        bottom.append(LEFT_3);
        for (int i = 0; i < outTableWidth; i++) {
            bottom.append(SPACE_2);
        }
        bottom.append(RIGHT_3);
        bottom.append(tablePrinter.getChangeLine());
        return bottom.toString();
    }

    /**
     * 获取表格
     *
     * @param isPrintTable:  是否打印表格的头
     * @param tab：表格数据
     */
    public String getTab(boolean isPrintTable, List<DSPrinterModel> tab) {
        // A null or empty cell list renders nothing, not even a line break.
        if (tab == null || tab.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        //判断是否打印头部
        if (isPrintTable) {
            // The top-border line joins, for each cell, its left joint, width/2 copies of ━ and
            // its optional right joint; empty joints are skipped.
            for (DSPrinterModel item : tab) {
                StringBuilder top = new StringBuilder();
                if (!TextUtils.isEmpty(item.getTopLeft())) {
                    top.append(item.getTopLeft());
                }
                for (int i = 0; i < item.getTableLenght() / 2; i++) {
                    top.append(SPACE_2);
                }
                if (!TextUtils.isEmpty(item.getTopRight())) {
                    top.append(item.getTopRight());
                }
                sb.append(top);
            }
            sb.append(tablePrinter.getChangeLine());
        }
        //内容
        boolean isFristPrint = true;
        // The content line starts with a single ┃ before the first cell.
        for (DSPrinterModel item : tab) {
            StringBuilder body = new StringBuilder();
            if (isFristPrint) {
                body.append(SPACE_3);
                isFristPrint = false;
            }
            // Only cells flagged to print text contribute. Their content is fitted by
            // PrinterUtil.subStrPrinter to textLength when it is positive, or to the cell width
            // otherwise, and is followed by the cell's spacing string.
            if (item.isPrintText()) {
                //判断该表格内容是否是指定长度
                String text = PrinterUtil.subStrPrinter(item.getContent(), item.getTextLength() > 0 ? item.getTextLength() : item.getTableLenght(), true);
                body.append(text);
                body.append(item.getSpace());
            }
            sb.append(body);
        }
        sb.append(tablePrinter.getChangeLine());
        return sb.toString();
    }

    /**
     * 截取字符串的实际位置
     */
    public int getActualLength(String source, int len) {
        // Adds up PrinterUtil.getLength for each character and returns the index of the character
        // at which the running total first reaches len.
        int temp = 0;
        char[] chars = source.toCharArray();
        int i;
        for (i = 0; i < source.length(); i++) {
            temp += PrinterUtil.getLength(String.valueOf(chars[i]));
            // With every character measuring 1 and len 98, the total reaches 98 at index 97, so 97
            // is returned and substring(0, 97) keeps 97 characters.
            if (temp >= len) {
                return i;
            }
        }
        // If the whole string measures less than len, its full length is returned.
        return source.length();
    }
}
