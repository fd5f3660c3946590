/*
 * Prints the goods-detail part of a receipt, laid out by style and size, for three sections: sold,
 * returned and exchanged goods. bulid resets the size state and calls bulidComplexGoodsDetails
 * once per section with the codes 3301, 3302 and 3303. The code 3302 adds the return marker to
 * quantities, and 3303 changes how the section total is written. For each goods it prints a style
 * and name line, then a size grid in blocks of sizeLength columns through groupComplexSku, then a
 * price line, any remarks and a section summary. The size columns are placed on a grid of units
 * cut from the device margin.
 */
package trade.juniu.printer.library.PrintImpl.define;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.library.BasePrint.Cmd;
import trade.juniu.printer.library.BasePrint.PrinterConfig;
import trade.juniu.printer.utlis.PrinterUtil;

/**
 * @description:定义小票-自定义配置（货&码）
 */

public class DefineDetailsComplexModelImpl extends DefineDetalisBaseModelImpl {

    /**
     * 单据明细打印模块-自定义
     *
     * @param transactionDetail 标签数据
     * @param defineEntity      定义模板参数
     */
    public DefineDetailsComplexModelImpl(PrinterTransactionDetail transactionDetail
            , PrinterDefineEntity defineEntity, int printType, BasePrint print) {
        super(transactionDetail, defineEntity, printType, print);
    }

    /**
     * Resets sizeList and reads sizeLength once, before any section prints. Every block split and
     * column offset below uses these values. Sections print in the fixed order sold, returned,
     * exchanged.
     */
    @Override
    public void bulid() {
        sizeList = new ArrayList<>();
        sizeLength = getSizeLength();

        bulidComplexGoodsDetails(getString(R.string.tv_common_sells), transactionDetail.getOrderCreateGoodsInfo(), 3301);
        bulidComplexGoodsDetails(getString(R.string.tv_create_order_return_text), transactionDetail.getOrderReturnGoodsInfo(), 3302);
        bulidComplexGoodsDetails(getString(R.string.tv_create_order_change_text), transactionDetail.getOrderChangeGoodsInfo(), 3303);
    }

    /**
     * Does nothing when the section or its goods list is null. An empty goods list still prints
     * the section summary.
     */
    private void bulidComplexGoodsDetails(String infoName, PrinterTransactionDetail.OrderCreateGoodsInfo orderGoodsInfo, int bulidType) {
        if (orderGoodsInfo == null
                || orderGoodsInfo.getGoodsInfo() == null)
            return;
        for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo goodsInfo : orderGoodsInfo.getGoodsInfo()) {
            String goodsName = TextUtils.isEmpty(goodsInfo.getGoodsName()) ? "" : goodsInfo.getGoodsName();
            // When the template hides goods names, the name is blanked, so the style number is
            // printed alone.
            if (!defineEntity.isGoodsName()) {
                goodsName = "";
            }
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), goodsInfo.getGoodsStyleSerial(), goodsName));
            changeLine();
            // sizeList is rebuilt from each goods item's own colour and size rows, so the number
            // of columns can differ from one goods item to the next.
            sizeList = getComplexSizeList(goodsInfo.getGoodsColorSizeList());
            // Rounds up to whole blocks. For example, 10 sizes with sizeLength 4 give 10/4 = 2,
            // and the remainder 2 adds one more, so there are 3 blocks.
            int sizeNumber = (sizeList.size() / sizeLength);
            if (sizeList.size() % sizeLength > 0) {
                sizeNumber = sizeNumber + 1;
            }
            for (int j = 0; j < sizeNumber; j++) {
                // The last block is clamped to the list end. In the example above the blocks are
                // [0,4), [4,8) and [8,10).
                int end = (j + 1) * sizeLength;
                if (end > sizeList.size()) end = sizeList.size();
                List<String> newSizeList = sizeList.subList(sizeLength * j, end);
                // The colour and count headings appear only on the first block. Later blocks show
                // just their size names.
                groupComplexSku(j == 0 ? getString(R.string.tv_printer_color) : ""
                        , j == 0 ? getString(R.string.tv_printer_number) : ""
                        , newSizeList);
                for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList goodsColorSizeList : goodsInfo.getGoodsColorSizeList()) {
                    List<String> sizeCountList = new ArrayList<>();
                    for (String value : newSizeList) {
                        // A quantity is matched by the size's position in getSizeValue, and the
                        // count at the same index in getGoodsCount is used. A size this colour
                        // lacks leaves an empty cell so the columns stay aligned.
                        int count = goodsColorSizeList.getSizeValue().indexOf(value);
                        if (count != -1) {
                            if (bulidType == 3302) {
                                sizeCountList.add(getString(R.string.tv_return_goods)
                                        + String.valueOf(goodsColorSizeList.getGoodsCount().get(count)));
                            } else {
                                sizeCountList.add(String.valueOf(goodsColorSizeList.getGoodsCount().get(count)));
                            }
                        } else {
                            sizeCountList.add("");
                        }
                    }
                    // The colour name and its total are shown only in the first block. In the
                    // returns section the total also carries the return marker.
                    if (bulidType == 3302) {
                        groupComplexSku(j == 0 ? goodsColorSizeList.getColorName() : ""
                                , j == 0 ? getString(R.string.tv_return_goods) + String.valueOf(goodsColorSizeList.getColorGoodsSum()) : ""
                                , sizeCountList);
                    } else {
                        groupComplexSku(j == 0 ? goodsColorSizeList.getColorName() : ""
                                , j == 0 ? String.valueOf(goodsColorSizeList.getColorGoodsSum()) : ""
                                , sizeCountList);
                    }
                }
                printHalfDash();
                sendCmd(Cmd.ALIGN_LEFT);
            }

            // Per-goods line showing unit price, section name, total quantity and amount, pushed
            // to the right edge.
            String printString = String.format(getString(R.string.tv_printer_complex_single)
                    , PrinterConfig.RMB, PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice())
                    , infoName
                    , goodsInfo.getGoodsCountSum()
                    , PrinterConfig.RMB, PrinterUtil.printHideNumber(goodsInfo.getGoodsPriceSum())
            );
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), "", printString));
            changeLine();
            List<String> remarkList = goodsInfo.getRemark();
            // Remarks are joined with single spaces and printed in bold. Both branches end the
            // goods item with a dashed line.
            if (remarkList != null && remarkList.size() > 0) {
                StringBuilder remarkString = new StringBuilder();
                remarkString.append(getString(R.string.tv_printer_remarks)).append(":");
                for (int i = 0; i < remarkList.size(); i++) {
                    remarkString.append(remarkList.get(i));
                    if (i != remarkList.size() - 1)
                        remarkString.append(" ");
                }
                sendCmd(Cmd.BOLD_ON);
                printText(remarkString.toString());
                changeLine();
                sendCmd(Cmd.BOLD_OFF);
                printDashLine();
            } else
                printDashLine();
        }

        StringBuilder title = new StringBuilder();
        // For exchanges the title combines the plus and minus amounts, and a side that is zero is
        // left out. For example, 3 and -2 give "+3/-2", and 0 and -2 give "-2".
        if (bulidType == 3303) {
            if (orderGoodsInfo.getModificationGoodsPositiveAmount() != 0)
                title.append("+").append(orderGoodsInfo.getModificationGoodsPositiveAmount());
            if (Math.abs(orderGoodsInfo.getModificationGoodsNegativeAmount()) != 0) {
                if (!TextUtils.isEmpty(title))
                    title.append("/");
                title.append(orderGoodsInfo.getModificationGoodsNegativeAmount());
            }
        } else
            title.append(orderGoodsInfo.getOrderGoodsCountSum());
        StringBuilder summary = new StringBuilder();
        summary.append(infoName).append(":")
                .append(title)
                .append(getString(R.string.tv_common_piece))
                .append("(")
                .append(PrinterConfig.RMB)
                .append(PrinterUtil.printHideNumber(orderGoodsInfo.getOrderGoodsPriceSum()))
                .append(")");
        // The summary line is printed at double size, then the printer is set back to normal size.
        sendCmd(Cmd.SIZE_DOUBLE);
        printText(summary.toString());
        changeLine();
        sendCmd(Cmd.SIZE_NORMAL);
        printLine();
    }

    private void groupComplexSku(String color, String totalCount
            , List<String> sizeCountList) {
        // Splits the margin into 10 + 3 units per size column. For example, if sizeLength is 4 and
        // getDeviceMargin() returned 576, then complexSize is 22 and the unit is 576/22 = 26 after
        // integer division. The total then sits at 156, and the sizes sit at 260, 338, 416 and
        // 494.
        int complexSize = 6 + 4 + sizeLength * 3;
        if (!TextUtils.isEmpty(color))
            printMarginText(0, color);
        if (!TextUtils.isEmpty(totalCount))
            printMarginText(getDeviceMargin() / complexSize * 6, totalCount);
        if (sizeCountList != null) {
            for (int i = 0; i < sizeCountList.size(); i++) {
                printMarginText((10 + i * 3) * (getDeviceMargin() / complexSize), sizeCountList.get(i));
            }

        }
        // The row ends with a line break, then an empty entry at offset 0.
        changeLine();
        printMarginText(0, "");
    }
}
