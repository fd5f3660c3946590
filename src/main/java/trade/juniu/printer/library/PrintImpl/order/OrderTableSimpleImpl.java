/*
 * Fills the goods part of the order table with one section each for created, returned and changed
 * goods. Each section gets a header row whose size columns are the store's sizes that occur in
 * that section. It then gets one row per color of each item, with counts per size, and ends with a
 * count row holding the section's totals. A section with more than SIZE_NUMBER_MAX sizes is
 * printed without size columns.
 */
package trade.juniu.printer.library.PrintImpl.order;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.utlis.PrinterUtil;

/**
 * 满足订单基本的单表格打印
 */
public class OrderTableSimpleImpl extends OrderTablePrinterImpl {
    public OrderTableSimpleImpl(int type, PrinterTransactionDetail transactionDetail) {
        super(type,transactionDetail);
    }

    @Override
    public void printBodyGoods() {
        // Codes 3301, 3302 and 3303 mark created, returned and changed goods; a null section is
        // skipped.
        bulidBodyGoods(3301, getString(R.string.tv_print_create_count), transactionDetail.getOrderCreateGoodsInfo());
        bulidBodyGoods(3302, getString(R.string.tv_print_return_count), transactionDetail.getOrderReturnGoodsInfo());
        bulidBodyGoods(3303, getString(R.string.tv_print_change_count), transactionDetail.getOrderChangeGoodsInfo());
    }

    /**
     * 获取所有商品的的尺码
     * @param goodsInfo
     */
    public String[] getAllSize(PrinterTransactionDetail.OrderCreateGoodsInfo goodsInfo) {
        // Gathers every size used by any color of any item, then keeps the store's sizes that
        // appear in it, in store order: store sizes S, M, L, XL with goods using L and S give S,
        // L. Sizes missing from the store list are left out.
        List<String> goodsSizes = new ArrayList<>();
        for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo info : goodsInfo.getGoodsInfo()) {
            if (info.getGoodsColorSizeList() == null) continue;
            for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList sizeList : info.getGoodsColorSizeList()) {
                goodsSizes.addAll(sizeList.getSizeValue());
            }
        }
        List<String> sizes = new ArrayList<>();
        for (int i = 0; i < transactionDetail.getStoreAllSizesList().size(); i++) {
            String value = transactionDetail.getStoreAllSizesList().get(i);
            if (goodsSizes.contains(value)) {
                sizes.add(value);
            }
        }
        String[] str = new String[sizes.size()];
        for (int i = 0; i < sizes.size(); i++) {
            str[i] = sizes.get(i);
        }
        return str;
    }

    private void bulidBodyGoods(int bulidType, String infoName, PrinterTransactionDetail.OrderCreateGoodsInfo orderGoodsInfo) {
        if (orderGoodsInfo == null || orderGoodsInfo.getGoodsInfo() == null) {
            return;
        }
        String[] sizes = getAllSize(orderGoodsInfo);
        // This is decided per section, so one wide section does not remove size columns from the
        // others.
        isPrintSize = sizes.length <= SIZE_NUMBER_MAX;
        //表头
        printBodyGoods(getString(R.string.tv_printer_style), getString(R.string.tv_printer_define_goods_name), getString(R.string.tv_printer_color), getString(R.string.tv_printer_number), getString(R.string.tv_printer_single_price), getString(R.string.tv_printer_subtotal_price), null, sizes);
        //【循环：商品】
        for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo goodsInfo : orderGoodsInfo.getGoodsInfo()) {
            if (goodsInfo.getGoodsColorSizeList() == null) return ;
            String goodsStyle = goodsInfo.getGoodsStyleSerial();
            String goodsName = goodsInfo.getGoodsName();
            String single = PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice());
            StringBuilder remark = new StringBuilder();
            // Item remarks are joined with spaces and attached only to the item's last color row.
            List<String> remarkList = goodsInfo.getRemark();
            if (remarkList != null) {
                for (int j = 0; j < remarkList.size(); j++) {
                    remark.append(remarkList.get(j));
                    if (j != remarkList.size() - 1) {
                        remark.append(" ");
                    }
                }
            }

            //【循环：颜色】
            for (int i = 0; i < goodsInfo.getGoodsColorSizeList().size(); i++) {
                PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList goodsColorSizeList = goodsInfo.getGoodsColorSizeList().get(i);
                // Slot n holds the count for sizes[n]; sizes this color lacks stay null, and with
                // size columns off every slot stays null.
                String[] content = new String[9];
                //【循环：存在且有对应尺码】
                if (isPrintSize) {
                    for (int n = 0; n < sizes.length; n++) {
                        int index = goodsColorSizeList.getSizeValue().indexOf(sizes[n]);
                        if (index != -1) {
                            int goodsCount = goodsColorSizeList.getGoodsCount().get(index);
                            // Changed goods get an explicit plus on positive counts, so 3 becomes
                            // "+3", while negatives keep their own minus and zero stays "0".
                            if (bulidType == 3303) {
                                content[n] = goodsCount > 0 ? "+" + goodsCount : String.valueOf(goodsCount);
                            } else {
                                content[n] = String.valueOf(goodsCount);
                            }
                        }
                    }
                }

                // The color subtotal is unit price times that color's quantity, prefixed with "-"
                // for returns: price 50 and 3 pieces give 150, or -150 for a return, before
                // printHideNumber formats it.
                String subtotal = (bulidType == 3302 ? "-" : "") +
                        PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice() * goodsColorSizeList.getColorGoodsSum());

                // Style and name appear only on an item's first color row.
                printBodyGoods(i == 0 ? goodsStyle : "", i == 0 ? goodsName : "",
                        goodsColorSizeList.getColorName(), String.valueOf(goodsColorSizeList.getColorGoodsSum()),
                        single, subtotal,
                        (i == goodsInfo.getGoodsColorSizeList().size() - 1) ? remark.toString() : null, content);
            }
        }


        //统计汇总
        String number;
        // Changed goods show the positive and then the negative amount: +5 and -3 give "+5/-3",
        // only -3 gives "-3", and both zero give an empty string.
        if (bulidType == 3303) {
            if (orderGoodsInfo.getModificationGoodsPositiveAmount() > 0) {
                number = "+" + orderGoodsInfo.getModificationGoodsPositiveAmount();
            } else {
                number = "";
            }
            if (!TextUtils.isEmpty(number) && orderGoodsInfo.getModificationGoodsNegativeAmount() != 0) {
                number += "/";
            }
            number += Math.abs(orderGoodsInfo.getModificationGoodsNegativeAmount()) > 0 ? orderGoodsInfo.getModificationGoodsNegativeAmount() : "";
        } else {//创建单或者 退单
            number = String.valueOf(orderGoodsInfo.getOrderGoodsCountSum());
        }

        // The total price gets a "-" prefix for returns, matching the row subtotals.
        String price = (bulidType == 3302 ? "-" : "") + PrinterUtil.printHideNumber(orderGoodsInfo.getOrderGoodsPriceSum());
        printBodyCount(infoName, number, price);
    }


}
