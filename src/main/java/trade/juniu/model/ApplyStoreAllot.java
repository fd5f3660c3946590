/*
 * Holds one goods item together with per-item working state. The server-side fields are bound to
 * snake_case JSON keys through fastjson's @JSONField. The unannotated allotCount, goodsRemarkList,
 * isSelect and skuList keep their Java property names.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class ApplyStoreAllot {
    private int allotCount;

    @JSONField(name = "goods_common_id")
    private int goodsCommonId;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;
    @JSONField(name = "goods_id")
    private int goodsId;
    @JSONField(name = "execute_goods_exsit")
    private boolean executeGoodsExsit;
    @JSONField(name = "goods_stock_amount")
    private int goodsStockAmount;
    /**
     * Prices and sums are ints, so any arithmetic on them is integer arithmetic with no fractional
     * part.
     */
    @JSONField(name = "goods_wholesale_price")
    private int goodsWholesalePrice;
    @JSONField(name = "goods_owe_sum")
    private int goodsOweSum;
    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;

    /**
     * Initialised to an empty list, so getGoodsRemarkList never returns null unless
     * setGoodsRemarkList is passed null.
     */
    private List<Remark> goodsRemarkList = new ArrayList<>();

    /**
     * Because the accessors are isSelect() and setSelect(), the bean property is named select
     * rather than isSelect. It starts false.
     */
    private boolean isSelect = false;

    /**
     * Each inner ArrayList groups GoodsSkuDetail entries. Unlike goodsRemarkList, this field is
     * null until setSkuList is called.
     */
    private List<ArrayList<GoodsSkuDetail>> skuList;

    public int getGoodsCommonId() {
        return goodsCommonId;
    }

    public void setGoodsCommonId(int goodsCommonId) {
        this.goodsCommonId = goodsCommonId;
    }

    public String getGoodsStyleSerial() {
        return goodsStyleSerial;
    }

    public void setGoodsStyleSerial(String goodsStyleSerial) {
        this.goodsStyleSerial = goodsStyleSerial;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isExecuteGoodsExsit() {
        return executeGoodsExsit;
    }

    public void setExecuteGoodsExsit(boolean executeGoodsExsit) {
        this.executeGoodsExsit = executeGoodsExsit;
    }

    public int getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public void setGoodsStockAmount(int goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public int getGoodsWholesalePrice() {
        return goodsWholesalePrice;
    }

    public void setGoodsWholesalePrice(int goodsWholesalePrice) {
        this.goodsWholesalePrice = goodsWholesalePrice;
    }

    public int getGoodsOweSum() {
        return goodsOweSum;
    }

    public void setGoodsOweSum(int goodsOweSum) {
        this.goodsOweSum = goodsOweSum;
    }

    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the stored outer list itself, so edits made through it change this object.
     */
    public List<ArrayList<GoodsSkuDetail>> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<ArrayList<GoodsSkuDetail>> skuList) {
        this.skuList = skuList;
    }

    public int getAllotCount() {
        return allotCount;
    }

    public void setAllotCount(int allotCount) {
        this.allotCount = allotCount;
    }

    public List<Remark> getGoodsRemarkList() {
        return goodsRemarkList;
    }

    public void setGoodsRemarkList(List<Remark> goodsRemarkList) {
        this.goodsRemarkList = goodsRemarkList;
    }
}
