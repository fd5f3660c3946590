/*
 * Abstract base for receipt detail sections that works out which size labels to print as columns.
 * getGoodsSizeList flattens every size value from the goods' SKUs. getSimpleSizeList and
 * getComplexSizeList filter the store's full size list against those values, so results keep the
 * store's order. getSizeLength turns the device paper width into a column count. getSimpleSizeList
 * compares against the public sizeLength field, which this class never assigns, so it must be set
 * before that call.
 */
package trade.juniu.printer.library.PrintImpl.define;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.model.PrinterTransactionDetail;
import trade.juniu.printer.entity.PrinterDefineEntity;
import trade.juniu.printer.library.BasePrint.BasePrint;
import trade.juniu.printer.utlis.PrinterUtil;

public abstract class DefineDetalisBaseModelImpl extends DefineBaseModelImpl{

    public static final int BULID_TYPE_CREATE =3301;//订单创建
    public static final int BULID_TYPE_RETURN =3302;//订单退货
    public static final int BULID_TYPE_CHANGE =3303;//订单换货
    /**
     * Read by getSimpleSizeList; getSizeLength computes a matching value but does not store it
     * here.
     */
    public  int  sizeLength;//根据打印机宽度来确定每件商品多少颜色或者多少尺码
    public List<String> sizeList;

    public DefineDetalisBaseModelImpl(PrinterTransactionDetail transactionDetail, PrinterDefineEntity defineEntity, int deviceType, BasePrint basePrint) {
        super(transactionDetail, defineEntity,deviceType, basePrint);
    }

    /**
     * Returns every size value of every SKU of every goods item, in order and with duplicates; a
     * null goods list gives an empty list, and null SKU or size lists are skipped.
     */
    public List<String> getGoodsSizeList(List<PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo> goodsList){

        if(goodsList == null){
            return new ArrayList<String>();
        }else{
            List<String> goodsSize = new ArrayList<>();

            for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo goodsInfo :goodsList){

                if(goodsInfo.getGoodsColorSizeList() != null){

                    for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList goodsColorSizeList :goodsInfo.getGoodsColorSizeList()){

                        if(goodsColorSizeList.getSizeValue() != null){
                            goodsSize.addAll(goodsColorSizeList.getSizeValue());
                        }

                    }

                }

            }

            return goodsSize;

        }
    }

    /**
     * 简单尺码标题-- 根据输出值。从纸张可打印宽度内决定打印多少个尺码
     */
    public List<String> getSimpleSizeList(PrinterTransactionDetail.OrderCreateGoodsInfo orderCreateGoodsInfo){
        List<String> goodsSize =new ArrayList<>();
        List<String> list = new ArrayList<>();


        // When size style is 1, keeps only store sizes that appear in the goods, in store order;
        // e.g. store [S,M,L,XL] with goods sizes [L,S,L] gives [S,L].
        if(defineEntity.getSize() == 1
                && orderCreateGoodsInfo != null){

            if(orderCreateGoodsInfo.getGoodsInfo() != null){
                goodsSize.addAll(getGoodsSizeList(orderCreateGoodsInfo.getGoodsInfo()));
            }

            if(transactionDetail.getStoreAllSizesList() != null) {

                for (String size : transactionDetail.getStoreAllSizesList()){
                    if(goodsSize.contains(size)){
                        list.add(size);
                    }
                }

            }

        }else if(transactionDetail.getStoreAllSizesList().size() > sizeLength){
            //根据打印机宽度显示尺码
            list.addAll(transactionDetail.getStoreAllSizesList());
        }


        return list;
    }

    /**
     * 复杂标题 按店铺尺码顺序返回SKU中出现的尺码
     */
    public List<String> getComplexSizeList(List<PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList> skuList){

        if(skuList == null){
            return new ArrayList<String>();
        }else{

            List<String> goodsSize = new ArrayList<>();
            List<String> storeSize = new ArrayList<>();

            // Gathers the size values of the given SKUs, which are then matched against the store
            // list so that the output follows store order.
            for (PrinterTransactionDetail.OrderCreateGoodsInfo.GoodsInfo.GoodsColorSizeList  goodsColorSizeList :skuList){
                goodsSize.addAll(goodsColorSizeList.getSizeValue());
            }

            for (String size :transactionDetail.getStoreAllSizesList()){
                if(goodsSize.contains(size)){
                    storeSize.add(size);
                }
            }

            return storeSize;


        }
    }

    /**
     * 根据小票宽度显示尺码个数
     */
    public int getSizeLength(){

        int length = 0 ;
        // Columns depend on paper width and on whether the goods name column takes room (goods
        // name on and size style not 2); e.g. 80 gives 2 with the name column, else 5.
        switch (PrinterUtil.getDeviceSize(deviceType)){

            case 80:

                if(defineEntity.isGoodsName() && defineEntity.getSize() != 2){
                    length =  2;
                }else{
                    length = 5;
                }

                break;
            case 110:


                if(defineEntity.isGoodsName() && defineEntity.getSize() != 2){
                    length =  5;
                }else{
                    length = 8;
                }

                break;
            case 210:
                if(defineEntity.isGoodsName() && defineEntity.getSize() != 2){
                    length =  9;
                }else{
                    length = 12;
                }

                break;


        }

        // Any width other than 80, 110 or 210 falls through the switch and yields 0.
        return length;
    }

}
