/*
 * Prints the goods-detail part of a receipt with one row per goods colour: style, name, colour,
 * optional size quantities, count, and on wide paper unit price and subtotal. bulid builds the
 * size column lists and calls bulidDetails for sold, returned and exchanged goods with the codes
 * 3301, 3302 and 3303. Each section prints a heading row, one row per colour, remarks and a
 * double-size section total. The device size chooses the row helper: 80 uses groupSimple80Sku,
 * while 110 and 210 use groupSimple110Sku or groupSimple110NoSku, depending on whether sizes are
 * shown. Columns sit at fixed fractions of the device margin.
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
 * @description:定义小票-自定义配置-按码来
 */

public class DefineDetailsSimpleModelImpl extends DefineDetalisBaseModelImpl {
    /**
     * Size column lists for each section, built from that section's goods. They are used when
     * defineEntity.getSize() is not 3.
     */
    public List<String> sizeCreateList;
    public List<String> sizeReturnList;
    public List<String> sizeChangeList;


    /**
     * 单据明细打印模块
     *
     * @param transactionDetail 标签数据
     * @param defineEntity 定义模板参数
     */
    public DefineDetailsSimpleModelImpl(PrinterTransactionDetail transactionDetail
            , PrinterDefineEntity defineEntity, int printType, BasePrint print) {
        super(transactionDetail, defineEntity, printType, print);
    }


    @Override
    public void bulid() {
        // sizeList is built without any section's goods, and it is the column list every section
        // uses when getSize() is 3.
        sizeList = getSimpleSizeList(null);
        sizeCreateList = getSimpleSizeList(transactionDetail.getOrderCreateGoodsInfo());
        sizeReturnList = getSimpleSizeList(transactionDetail.getOrderReturnGoodsInfo());
        sizeChangeList = getSimpleSizeList(transactionDetail.getOrderChangeGoodsInfo());
        sizeLength = getSizeLength();
        if (defineEntity.getSize() == 3) {
            bulidDetails(getString(R.string.tv_common_sells),sizeList,transactionDetail.getOrderCreateGoodsInfo(), 3301);//信息：售货
            bulidDetails(getString(R.string.tv_create_order_return_text),sizeList,transactionDetail.getOrderReturnGoodsInfo(), 3302);//信息：退货
            bulidDetails(getString(R.string.tv_create_order_change_text),sizeList,transactionDetail.getOrderChangeGoodsInfo(), 3303);//信息：换货
        } else {
            bulidDetails(getString(R.string.tv_common_sells),sizeCreateList,transactionDetail.getOrderCreateGoodsInfo(), 3301);//信息：售货
            bulidDetails(getString(R.string.tv_create_order_return_text),sizeReturnList,transactionDetail.getOrderReturnGoodsInfo(), 3302);//信息：退货
            bulidDetails(getString(R.string.tv_create_order_change_text),sizeChangeList,transactionDetail.getOrderChangeGoodsInfo(), 3303);//信息：换货
        }
    }

    /**
     * A null section prints nothing at all. Otherwise the heading row uses the same size list as
     * the detail rows, so the columns line up.
     */
    private void bulidDetails(String infoName,List<String> list,PrinterTransactionDetail.OrderCreateGoodsInfo info,int bulidType) {
        if (info != null) {
            bulidSimpleGoodsHeader(list);   //详情
            bulidSimpleGoodsDetails(infoName+":", info, list, bulidType);
        }
    }

    /**
     * 详情
     *
     */
    private void bulidSimpleGoodsHeader(List<String> list) {
        // With no size columns the whole heading and its dashed line are skipped, including the
        // layout that shows no sizes.
        if (list == null || list.size() == 0) {
            return;
        }
        // The heading reuses the row helpers, passing the size names in place of quantities and
        // the column labels in place of values.
        if (PrinterUtil.getDeviceSize(deviceType) == 80) {
            String goodsName = defineEntity.isGoodsName() ? getString(R.string.tv_printer_define_goods_name) : "";
            groupSimple80Sku(getString(R.string.tv_printer_style), goodsName, getString(R.string.tv_printer_color)
                    , list, getString(R.string.tv_printer_number));
        } else {
            if (defineEntity.isGoodsSize()) {
                String goodsName = defineEntity.isGoodsName() ? getString(R.string.tv_printer_define_goods_name) : "";
                groupSimple110Sku(getString(R.string.tv_printer_style)
                        , goodsName
                        , getString(R.string.tv_printer_color)
                        , list
                        , getString(R.string.tv_printer_number)
                        , getString(R.string.tv_printer_single_price)
                        , getString(R.string.tv_printer_subtotal_price));
            } else {
                String goodsName = defineEntity.isGoodsName() ? getString(R.string.tv_printer_define_goods_name) : "";
                groupSimple110NoSku(getString(R.string.tv_printer_style)
                        , goodsName
                        , getString(R.string.tv_printer_color)
                        , getString(R.string.tv_printer_number)
                        , getString(R.string.tv_printer_single_price)
                        , getString(R.string.tv_printer_subtotal_price));
            }
        }
        printDashLine();
    }

    /**
     * 单价   小计
     *
     */
    private void bulidSimpleGoodsDetails(String infoName, PrinterTransactionDetail.OrderCreateGoodsInfo orderGoodsInfo, List<String> list, int bulidType) {
        if (orderGoodsInfo == null
                || orderGoodsInfo.getGoodsInfo() == null)
            return;
        // A goods item with no colour rows returns from the whole method. Later goods and the
        // section total are then not printed.
        for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo goodsInfo : orderGoodsInfo.getGoodsInfo()) {
            if (goodsInfo.getGoodsColorSizeList() == null){
                return;
            }
            String goodsStyle = goodsInfo.getGoodsStyleSerial();
            String goodsName = goodsInfo.getGoodsName();
            String price = PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice());
            for (int i = 0; i < goodsInfo.getGoodsColorSizeList().size(); i++) {
                PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList goodsColorSizeList = goodsInfo.getGoodsColorSizeList().get(i);
                List<String> sizeCountList = new ArrayList<>();
                for (String value : list) {
                    // Each size column is matched against this colour's getSizeValue. The count at
                    // the matching index in getGoodsCount is used, and returns add the return
                    // marker. A size not found leaves an empty cell.
                    int count = goodsColorSizeList.getSizeValue().indexOf(value);
                    if (count != -1) {
                        int goodsCount = goodsColorSizeList.getGoodsCount().get(count);
                        if (bulidType == 3302) {
                            sizeCountList.add(getString(R.string.tv_return_goods)
                                    + String.valueOf(goodsCount));
                        } else {
                            sizeCountList.add(String.valueOf(goodsCount));
                        }
                    } else {
                        sizeCountList.add("");
                    }
                }

                // The colour subtotal is unit price times the colour's quantity. For example, a
                // price of 50 and 3 pieces give 150, formatted by printHideNumber.
                String subtotal = PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice() * goodsColorSizeList.getColorGoodsSum());
                // Style and name are printed only on a goods item's first colour row. A device
                // size other than 80, 110 or 210 prints no colour rows.
                if (PrinterUtil.getDeviceSize(deviceType) == 80) {
                    groupSimple80Sku(i == 0 ? goodsStyle : "", i == 0 ? goodsName : ""
                            , goodsColorSizeList.getColorName()
                            , sizeCountList
                            , String.valueOf(goodsColorSizeList.getColorGoodsSum()));
                } else if (PrinterUtil.getDeviceSize(deviceType) == 110
                        || PrinterUtil.getDeviceSize(deviceType) == 210) {
                    if (defineEntity.isGoodsSize()) {
                        groupSimple110Sku(i == 0 ? goodsStyle : "", i == 0 ? goodsName : ""
                                , goodsColorSizeList.getColorName()
                                , sizeCountList
                                , String.valueOf(goodsColorSizeList.getColorGoodsSum())
                                , price
                                , subtotal);
                    } else {
                        groupSimple110NoSku(i == 0 ? goodsStyle : "", i == 0 ? goodsName : ""
                                , goodsColorSizeList.getColorName()
                                , String.valueOf(goodsColorSizeList.getColorGoodsSum())
                                , price
                                , subtotal);
                    }
                }
            }
            // The 80 layout has no price columns, so the unit price per piece and the goods total
            // are printed on their own line, at opposite edges.
            if (PrinterUtil.getDeviceSize(deviceType) == 80) {
                String subtotString = getString(R.string.tv_printer_subtotal_price);
                String subtotalValue = PrinterConfig.RMB + PrinterUtil.printHideNumber(goodsInfo.getGoodsPriceSum());
                String priceString = getString(R.string.tv_printer_single_price);
                String priceValue = price + "/" + getString(R.string.tv_printer_piece);
                printText(PrinterUtil.groupPullOverNormal(getPrintLength()
                        , priceString + ":" + priceValue
                        , subtotString + ":" + subtotalValue));
                changeLine();
            }

            List<String> remarkList = goodsInfo.getRemark();
            // Any non-null remark list prints the remarks label, even when the list is empty.
            if (remarkList != null) {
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
            }
            printDashLine();
        }
        String subtotString;
        // For exchanges, a positive amount of 0 or less is dropped, and the "/" separator appears
        // only when both sides are present. For example, 2 and -1 give "+2/-1" followed by the
        // piece unit.
        if (bulidType == 3303) {
            subtotString = orderGoodsInfo.getModificationGoodsPositiveAmount() > 0 ? "+" + orderGoodsInfo.getModificationGoodsPositiveAmount() : "";
            if (!TextUtils.isEmpty(subtotString) && orderGoodsInfo.getModificationGoodsNegativeAmount() != 0) {
                subtotString = subtotString + "/";
            }
            subtotString = subtotString + (Math.abs(orderGoodsInfo.getModificationGoodsNegativeAmount()) > 0
                    ? orderGoodsInfo.getModificationGoodsNegativeAmount()
                    : "");
            subtotString = subtotString + getString(R.string.tv_common_piece);
        } else {
            subtotString = orderGoodsInfo.getOrderGoodsCountSum() + getString(R.string.tv_common_piece);
        }
        // The section total always shows the order-level amount, whatever the device size.
        String subtotalValue = PrinterConfig.RMB + PrinterUtil.printHideNumber(orderGoodsInfo.getOrderGoodsPriceSum());
        groupSimpleSubtotal(infoName,subtotString, subtotalValue);
        printLine();
    }

    /**
     * 打印 80 SKU 样式
     *
     * @param goodsStyle     款号
     * @param goodsName      货品名称
     * @param goodsColor     颜色
     * @param sizeCountList  数量
     * @param totalCount     颜色合计
     */
    private void groupSimple80Sku(String goodsStyle, String goodsName
            , String goodsColor, List<String> sizeCountList
            , String totalCount) {
        // The row is laid out on 29 units of getDeviceMargin(), computed as getDeviceMargin()/29
        // before multiplying. The style goes at 0 and the name at 6 units. The colour goes at 6
        // units, or at 15 when names are shown. Each text goes through subPrinter with the limits
        // 10, 14 and 6.
        if (!TextUtils.isEmpty(goodsStyle))
            printMarginText(0, subPrinter(goodsStyle, 10));
        if (!TextUtils.isEmpty(goodsName) && defineEntity.isGoodsName())
            printMarginText(getDeviceMargin() / 29 * 6, subPrinter(goodsName, 14));
        if (!TextUtils.isEmpty(goodsColor))
            printMarginText(getDeviceMargin() / 29 * (6 + (defineEntity.isGoodsName() ? 9 : 0)), subPrinter(goodsColor, 6));
        if (sizeCountList != null) {
            // Size cells are printed only when sizes are enabled and the list fits in sizeLength.
            // Each cell i sits at 10 + 3i units, or 19 + 3i when names are shown.
            if (defineEntity.isGoodsSize() && sizeCountList.size() <= sizeLength) {
                if (defineEntity.getSize() == 3
                        && sizeCountList.size() > sizeLength)
                    return;
                for (int i = 0; i < sizeCountList.size(); i++) {
                    printMarginText((10 + (defineEntity.isGoodsName() ? 9 : 0) + i * 3) * (getDeviceMargin() / 29)
                            , sizeCountList.get(i));
                    // Stops after sizeLength cells.
                    if (i >= sizeLength - 1){
                        break;
                    }
                }
            }
        }
        // The colour total is always at unit 25, even when it is empty.
        printMarginText(getDeviceMargin() / 29 * (25), totalCount);
        changeLine();
        printMarginText(0, "");
    }

    /**
     * 打印 110 NoSKU 样式
     *
     * @param goodsStyle 款号
     * @param goodsName  货品名称
     * @param goodsColor 颜色
     * @param count      数量
     * @param price      单价
     * @param subtotal   小计
     */
    private void groupSimple110NoSku(String goodsStyle, String goodsName, String goodsColor, String count, String price, String subtotal) {
        // Seven equal columns: style, name at 1, colour at 1 or at 3 when names are shown, then
        // count, price and subtotal at 4, 5 and 6. Only the goods name is limited by subPrinter,
        // with a width of 20.
        if (!TextUtils.isEmpty(goodsStyle))
            printMarginText(0, subPrinter(goodsStyle, 10));
        if (!TextUtils.isEmpty(goodsName) && defineEntity.isGoodsName())
            printMarginText(getDeviceMargin() / 7, subPrinter(goodsName, 20));
        if (!TextUtils.isEmpty(goodsColor))
            printMarginText(getDeviceMargin() / 7 * (1 + (defineEntity.isGoodsName() ? 2 : 0)), goodsColor);

        printMarginText(getDeviceMargin() / 7 * (4), count);
        printMarginText(getDeviceMargin() / 7 * (5), price);
        printMarginText(getDeviceMargin() / 7 * (6), subtotal);
        changeLine();
        printMarginText(0, "");
    }

    /**
     * sku
     *
     * @param goodsStyle    款号
     * @param goodsName     货品名称
     * @param goodsColor    颜色
     * @param sizeCountList 数量
     * @param totalCount    颜色合计
     * @param price         单价
     * @param subtotal      小计
     */
    private void groupSimple110Sku(String goodsStyle, String goodsName, String goodsColor
            , List<String> sizeCountList, String totalCount, String price, String subtotal) {
        // The width is 24 units plus 3 per size, plus 9 when names are shown. For example,
        // sizeLength 5 without names gives 39 units. Sizes then start at 12, and count, price and
        // subtotal sit at 27, 31 and 35. With names the width is 48, and the sizes start at 21.
        int complexSize = sizeLength * 3 + 24;
        if (!TextUtils.isEmpty(goodsStyle))
            printMarginText(0, subPrinter(goodsStyle, 10));
        if (defineEntity.isGoodsName())
            complexSize = complexSize + 3 + 6;
        if (!TextUtils.isEmpty(goodsName) && defineEntity.isGoodsName())
            printMarginText(getDeviceMargin() / complexSize * 6, subPrinter(goodsName, 14));
        if (!TextUtils.isEmpty(goodsColor))
            printMarginText(getDeviceMargin() / complexSize * (6 + (defineEntity.isGoodsName() ? 9 : 0)), subPrinter(goodsColor, 6));
        // Sizes print only while the list is strictly shorter than sizeLength, so a full list
        // leaves the size cells blank.
        if (sizeCountList != null && defineEntity.isGoodsSize() && sizeCountList.size() < sizeLength) {
            for (int i = 0; i < sizeCountList.size(); i++) {
                printMarginText((12 + (defineEntity.isGoodsName() ? 9 : 0) + i * 3) * (getDeviceMargin() / complexSize)
                        , sizeCountList.get(i));
            }
        }
        printMarginText(getDeviceMargin() / complexSize * (complexSize - 12), totalCount);
        printMarginText(getDeviceMargin() / complexSize * (complexSize - 8), price);
        // A subtotal longer than 8 print units moves to its own line, pushed to the right edge.
        if (PrinterUtil.getLength(subtotal) > 8) {
            printMarginText(0, "");
            changeLine();
            printText(PrinterUtil.groupPullOverNormal(getPrintLength(), ""
                    , subtotal));
        } else {
            printMarginText(getDeviceMargin() / complexSize * (complexSize - 4), subtotal);
        }
        changeLine();
        printMarginText(0, "");
    }


    /**
     * 商品总计
     */

    private void groupSimpleSubtotal(String subtString,String totalCount, String totalPrice) {
        // The total row is printed at double size. Count and amount go at 10/19 and 14/19 of the
        // margin when sizes are shown, and at 3/7 and 5/7 otherwise. The row then returns to
        // normal size.
        sendCmd(Cmd.SIZE_DOUBLE);
        printMarginText(0, subtString);//商品总计
        if (defineEntity.isGoodsSize()) {
            printMarginText(getDeviceMargin() / 19 * 10, totalCount);
            printMarginText(getDeviceMargin() / 19 * 14, totalPrice);
        } else {
            printMarginText(getDeviceMargin() / 7 * 3, totalCount);
            printMarginText(getDeviceMargin() / 7 * 5, totalPrice);
        }
        changeLine();
        sendCmd(Cmd.SIZE_NORMAL);
        printMarginText(0, "");
    }
}
