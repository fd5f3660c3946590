/*
 * Supplies the measurements for the narrower printer, with five size columns per row, so a style
 * with more than five sizes wraps into extra chunks in the complex layout.
 */
package trade.juniu.printer.library.PrintImpl.deliver;

import java.util.HashMap;

import trade.juniu.model.GoodsStockVaryListEntity;

public class DeliverPrinterTo80Impl extends DeliverBasePrinterImpl {
    public DeliverPrinterTo80Impl(int orderType, int type, GoodsStockVaryListEntity model, HashMap<String, Integer> skuMap, int printType) {
        super(orderType, type, model, skuMap, printType);
    }

    public DeliverPrinterTo80Impl(int orderType, int type, GoodsStockVaryListEntity model, HashMap<String, Integer> skuMap, int printType, String label, String remark) {
        super(orderType, type, model, skuMap, printType, label, remark);
    }

    @Override
    public int getPrintWidth() {
        // A full row uses 47 of these 48 characters: 12 style + 8 color + 5 sizes × 4 + 7 count.
        return 48;
    }

    @Override
    public int getFeedLine() {
        return 5;
    }

    @Override
    public int getSizeCount() {
        // With mSkuMap holding more than five sizes, the simple layout leaves its size cells
        // blank.
        return 5;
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
        return 7;
    }
}
