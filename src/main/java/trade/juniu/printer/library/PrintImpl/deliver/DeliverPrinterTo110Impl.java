/*
 * Supplies the measurements for the wider printer, with ten size columns per row; section order,
 * layout choice and every other part of the slip are inherited from DeliverBasePrinterImpl.
 */
package trade.juniu.printer.library.PrintImpl.deliver;

import java.util.HashMap;

import trade.juniu.model.GoodsStockVaryListEntity;

public class DeliverPrinterTo110Impl extends DeliverBasePrinterImpl{
    public DeliverPrinterTo110Impl(int orderType, int type, GoodsStockVaryListEntity model, HashMap<String, Integer> skuMap, int printType) {
        super(orderType, type, model, skuMap, printType);
    }

    public DeliverPrinterTo110Impl(int orderType, int type, GoodsStockVaryListEntity model, HashMap<String, Integer> skuMap, int printType, String label, String remark) {
        super(orderType, type, model, skuMap, printType, label, remark);
    }

    @Override
    public int getPrintWidth() {
        // A full row uses exactly this width: 12 style + 8 color + 10 sizes × 4 + 8 count = 68.
        return 68;
    }

    @Override
    public int getFeedLine() {
        return 5;
    }

    @Override
    public int getSizeCount() {
        // Styles with more than ten distinct sizes wrap into further chunks in the complex layout.
        return 10;
    }

    @Override
    public int getStyleWidth() {
        return 12;
    }

    @Override
    public int getSizeWidth() {
        return 4;
    }

    @Override
    public int getColorWidth() {
        return 8;
    }

    @Override
    public int getCountWidth() {
        return 8;
    }
}
