/*
 * Prints the goods section of an order ticket as a table whose size columns wrap, so any number of
 * sizes fit. It handles three groups in turn: created, returned and changed goods. Each group ends
 * with a line for its total quantity and total price. For each item, the sizes used by any of its
 * colors are put in the store's size order and split into rows of eight. Each size row prints a
 * label line and then one line per color. It uses the inherited transactionDetail, getString, the
 * printBodyGoods overload and printBodyCount.
 */
package trade.juniu.printer.library.PrintImpl.order;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.model.PrinterTransactionDetail.OrderCreateGoodsInfo;
import trade.juniu.model.PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList;
import trade.juniu.printer.utlis.PrinterUtil;

public class OrderTableComplexImpl extends OrderTablePrinterImpl
{

    public OrderTableComplexImpl(int printType, PrinterTransactionDetail transactionDetail)
    {
        super(printType, transactionDetail);
        // Size columns are always on here, because extra sizes wrap onto more rows instead of
        // being left out.
        isPrintSize = true;
    }

    @Override
    public void printBodyGoods()
    {
        // 3301 下单, 3302 退货, 3303 改单
        bulidBodyGoods(3301
                , getString(R.string.tv_print_create_count)
                , transactionDetail.getOrderCreateGoodsInfo());

        bulidBodyGoods(3302
                , getString(R.string.tv_print_return_count)
                , transactionDetail.getOrderReturnGoodsInfo());

        bulidBodyGoods(3303
                , getString(R.string.tv_print_change_count)
                , transactionDetail.getOrderChangeGoodsInfo());
    }

    /**
     * bulidType only changes signs. 3302 puts "-" in front of subtotals and the total, and 3303
     * puts "+" in front of positive counts and builds the split summary. A null group or a null
     * goods list prints nothing, not even the summary line.
     */
    private void bulidBodyGoods(int bulidType, String infoName, OrderCreateGoodsInfo orderGoodsInfo)
    {
        if (orderGoodsInfo == null || orderGoodsInfo.getGoodsInfo() == null)
        {
            return;
        }

        for (OrderCreateGoodsInfo.GoodsInfo goodsInfo : orderGoodsInfo.getGoodsInfo())
        {
            List<String> sizeList = getAllSize(goodsInfo.getGoodsColorSizeList());      // 获取所有可选的尺码
            // Example: 11 sizes gives 11/8 = 1 and a remainder of 3, so row becomes 2. Exactly 8
            // sizes gives 1 row. No matching sizes gives 0 rows, so that item prints no lines at
            // all.
            int row = sizeList.size() / 8;                                              // 表格尺码行数
            if (sizeList.size() % 8 > 0) row++;                                         // 该商品表格总行数
            String single = PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice());     // 单价
            StringBuilder remarkBuilder = new StringBuilder();                          // 商品备注
            List<String> remarkList = goodsInfo.getRemark();
            if (remarkList != null) for (int i = 0; i < remarkList.size(); i++)
            {
                remarkBuilder.append(remarkList.get(i));
                // Remarks are joined with single spaces and get no trailing space.
                if (i != remarkList.size() - 1) remarkBuilder.append(" ");
            }

            // 打印表头
            for (int i = 0; i < row; i++)
            {
                String[] sizes = getStrSize(i, sizeList);
                // The label line repeats for each size row so every block of size columns has its
                // header. Style and name labels show only on the first row, and number, price and
                // subtotal labels only on the last, in line with the data lines below.
                printBodyGoods(
                        i == 0 ? getString(R.string.tv_printer_style) : ""
                        , i == 0 ? getString(R.string.tv_printer_define_goods_name) : ""
                        , getString(R.string.tv_printer_color)
                        , i == row - 1 ? getString(R.string.tv_printer_number) : ""
                        , i == row - 1 ? getString(R.string.tv_printer_single_price) : ""
                        , i == row - 1 ? getString(R.string.tv_printer_subtotal_price) : ""
                        , null, sizes);

                for (int j = 0; j < goodsInfo.getGoodsColorSizeList().size(); j++)
                {
                    GoodsColorSizeList colorSize = goodsInfo.getGoodsColorSizeList().get(j);
                    // Slot n lines up with column sizes[n]. A size this color lacks leaves its
                    // slot null.
                    String content[] = new String[9];
                    for (int n= 0; n < sizes.length; n++)
                    {
                        // Padding slots from getStrSize are null, so they match only if the
                        // color's size list holds a null.
                        int index = colorSize.getSizeValue().indexOf(sizes[n]);
                        if (index != -1)
                        {
                            int count = colorSize.getGoodsCount().get(index);
                            if (bulidType == 3303)
                            {
                                // Changes show a sign on gains: 3 becomes "+3", -2 stays "-2" and
                                // 0 stays "0".
                                content[n] = count > 0 ? "+" + count : String.valueOf(count);
                            }
                            else
                            {
                                content[n] = String.valueOf(count);
                            }
                        }
                    }
                    // The subtotal is the unit price times this color's total across all sizes,
                    // not just the sizes in this row.
                    String subtotal = (bulidType == 3302 ? "-" : "") + PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice() * colorSize.getColorGoodsSum());
                    printBodyGoods(i == 0 ? goodsInfo.getGoodsStyleSerial() : ""
                            , i == 0 ? goodsInfo.getGoodsName() : ""
                            , colorSize.getColorName()
                            , i == row - 1 ? String.valueOf(colorSize.getColorGoodsSum()) : ""
                            , i == row - 1 ? single : ""
                            , i == row - 1 ? subtotal : ""
                            , i == row - 1 && j == goodsInfo.getGoodsColorSizeList().size() - 1 ? remarkBuilder.toString() : ""
                            , content);
                }
            }
        }

        // 打印合计数量
        String orderGoodsCountSum;
        if (bulidType == 3303)
        {
            // Example: positive 5 and negative -3 give "+5/-3". Positive 0 and negative -3 give
            // "-3". Both zero give an empty string.
            orderGoodsCountSum = orderGoodsInfo.getModificationGoodsPositiveAmount() > 0
                    ? "+" + orderGoodsInfo.getModificationGoodsPositiveAmount() : "";
            if (!TextUtils.isEmpty(orderGoodsCountSum) && orderGoodsInfo.getModificationGoodsNegativeAmount() != 0)
            {
                orderGoodsCountSum += "/";
            }
            orderGoodsCountSum += Math.abs(orderGoodsInfo.getModificationGoodsNegativeAmount()) > 0
                    ? orderGoodsInfo.getModificationGoodsNegativeAmount() : "";

        }
        else
        {
            orderGoodsCountSum = String.valueOf(orderGoodsInfo.getOrderGoodsCountSum());
        }

        // 打印总价
        String orderGoodsPriceSum = (bulidType == 3302 ? "-" : "")
                + PrinterUtil.printHideNumber(orderGoodsInfo.getOrderGoodsPriceSum());
        printBodyCount(infoName, orderGoodsCountSum, orderGoodsPriceSum);
    }

    /**
     * The result keeps the store list's order and duplicates. It drops item sizes that are missing
     * from the store list. A null store list gives an empty result, and then the item prints
     * nothing.
     */
    private List<String> getAllSize(List<GoodsColorSizeList> sizeList)
    {
        List<String> list = new ArrayList<>();
        for (GoodsColorSizeList size : sizeList)
        {
            list.addAll(size.getSizeValue());
        }
        List<String> sizes = new ArrayList<>();
        if (transactionDetail.getStoreAllSizesList() != null) for (String size : transactionDetail.getStoreAllSizesList())
        {
            if (list.contains(size)) sizes.add(size);
        }

        return sizes;
    }

    /**
     * Example: with 11 sizes, row 1 takes indices 8 to 10 into slots 0 to 2 and leaves slots 3 to
     * 7 null. row must be below the row count, or subList throws.
     */
    private String[] getStrSize(int row, List<String> sizeList)
    {
        int end = (row + 1) * 8;
        if (end > sizeList.size()) end = sizeList.size();
        List<String> sizes = sizeList.subList(row * 8, end);
        String[] strSize = new String[8];
        for (int i = 0; i < sizes.size(); i++)
        {
            strSize[i] = sizes.get(i);
        }

        return strSize;
    }
}
