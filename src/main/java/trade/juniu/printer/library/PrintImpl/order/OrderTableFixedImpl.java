/*
 * Prints the same three goods groups of an order ticket using one fixed set of size columns taken
 * from the store's full size list. The constructor builds that size array once. It turns size
 * columns on only when the store has eight sizes or fewer. Otherwise the array stays all null and
 * each count cell is left null. Each group prints a label line, then one line per color of each
 * item, then a line for its total quantity and total price.
 */
package trade.juniu.printer.library.PrintImpl.order;

import android.text.TextUtils;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.model.PrinterTransactionDetail.OrderCreateGoodsInfo;
import trade.juniu.model.PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList;
import trade.juniu.printer.utlis.PrinterUtil;

public class OrderTableFixedImpl extends OrderTablePrinterImpl
{

    /**
     * Column headers that are shared by all three groups and set once in the constructor.
     */
    private String[] storeAllSize;

    public OrderTableFixedImpl(int printType, PrinterTransactionDetail transactionDetail)
    {
        super(printType, transactionDetail);
        storeAllSize = getStoreAllSize();
        // This reads the store size list directly, so that list must be non-null when the object
        // is built.
        isPrintSize = transactionDetail.getStoreAllSizesList().size() <= 8;
    }

    @Override
    public void printBodyGoods()
    {
        // 3301 下单, 3302 退货, 3303 改单
        bulidBodyGoods(3301
                , getString(R.string.tv_print_create_count)
                , storeAllSize
                , transactionDetail.getOrderCreateGoodsInfo());

        bulidBodyGoods(3302
                , getString(R.string.tv_print_return_count)
                , storeAllSize
                , transactionDetail.getOrderReturnGoodsInfo());

        bulidBodyGoods(3303
                , getString(R.string.tv_print_change_count)
                , storeAllSize
                , transactionDetail.getOrderChangeGoodsInfo());
    }

    private String[] getStoreAllSize()
    {
        List<String> list = transactionDetail.getStoreAllSizesList();
        // Up to eight store sizes fill slots 0 to 7, and every other slot is null. With more than
        // eight sizes, all nine slots stay null.
        String[] sizes = new String[9];
        if (list.size() <= 8)
        {
            for (int i = 0; i < 8; i++)
            {
                if (i < list.size()) sizes[i] = list.get(i);
            }
        }
        return sizes;
    }

    private void bulidBodyGoods(int bulidType, String infoName, String[] sizes, OrderCreateGoodsInfo orderGoodsInfo)
    {
        if (orderGoodsInfo == null || orderGoodsInfo.getGoodsInfo() == null)
        {
            return;
        }

        // The label line prints once per group, before any item, even when the goods list is
        // empty. It uses the field rather than the sizes parameter, but the same array is passed
        // in.
        printBodyGoods(
                getString(R.string.tv_printer_style)
                , getString(R.string.tv_printer_define_goods_name)
                , getString(R.string.tv_printer_color)
                , getString(R.string.tv_printer_number)
                , getString(R.string.tv_printer_single_price)
                , getString(R.string.tv_printer_subtotal_price)
                ,null, storeAllSize
        );

        for (OrderCreateGoodsInfo.GoodsInfo goodsInfo : orderGoodsInfo.getGoodsInfo())
        {
            // An item with a null color list leaves the method at once. That skips the remaining
            // items and the group's summary line.
            if (goodsInfo.getGoodsColorSizeList() == null) return;
            String goodsStyle = goodsInfo.getGoodsStyleSerial();
            String goodsName = goodsInfo.getGoodsName();
            String single = PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice());
            StringBuilder remarkBuilder = new StringBuilder();
            List<String> remarkList = goodsInfo.getRemark();
            if (remarkList != null) for (int i = 0; i < remarkList.size(); i++)
            {
                remarkBuilder.append(remarkList.get(i));
                // Remarks are joined with single spaces and get no trailing space.
                if (i != remarkList.size() - 1) remarkBuilder.append(" ");
            }

            for (int i = 0; i < goodsInfo.getGoodsColorSizeList().size(); i++)
            {
                GoodsColorSizeList colorGoodsSize = goodsInfo.getGoodsColorSizeList().get(i);
                // 打印尺码数量
                String content[] = new String[9];
                // With size columns off, content stays all null and only the number, price and
                // subtotal carry quantities.
                if (isPrintSize)
                    for (int n = 0; n < sizes.length; n++)
                    {
                        // Null column slots match only if the color's size list holds a null.
                        int index = colorGoodsSize.getSizeValue().indexOf(sizes[n]);
                        if (index != -1)
                        {
                            int count = colorGoodsSize.getGoodsCount().get(index);
                            if (bulidType == 3303)
                            {
                                // Example: 3 becomes "+3", -2 stays "-2" and 0 stays "0".
                                content[n] = count > 0 ? "+" + count : String.valueOf(count);
                            }
                            else
                            {
                                content[n] = String.valueOf(count);
                            }
                        }
                    }

                // 小计
                String subtotal = (bulidType == 3302 ? "-" : "") + PrinterUtil.printHideNumber(goodsInfo.getGoodsPrice() * colorGoodsSize.getColorGoodsSum());
                // Unlike the wrapping layout, every color line carries its number, unit price and
                // subtotal. Style and name print only on the item's first color.
                printBodyGoods(i == 0 ? goodsStyle : ""
                        , i == 0 ? goodsName : ""
                        , colorGoodsSize.getColorName()
                        , String.valueOf(colorGoodsSize.getColorGoodsSum())
                        , single
                        , subtotal
                        , i == goodsInfo.getGoodsColorSizeList().size() - 1 ? remarkBuilder.toString() : null
                        , content);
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
            // Created and returned groups print the plain count sum. The returned total price
            // still gets a "-" below.
            orderGoodsCountSum = String.valueOf(orderGoodsInfo.getOrderGoodsCountSum());
        }

        // 打印总价
        String orderGoodsPriceSum = (bulidType == 3302 ? "-" : "")
                + PrinterUtil.printHideNumber(orderGoodsInfo.getOrderGoodsPriceSum());
        printBodyCount(infoName, orderGoodsCountSum, orderGoodsPriceSum);
    }
}
