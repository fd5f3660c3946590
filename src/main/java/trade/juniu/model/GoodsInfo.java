/*
 * Carries extended server data for one goods item, bound by fastjson through @JSONField key names.
 * Unlike Goods, its id and totals are ints, and it is not Parcelable. Its owed and transfer
 * details arrive as raw strings.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 拓展货品信息
 */

public class GoodsInfo {


    /**
     * This id is an int, whereas Goods keeps goods_id as a String, so comparing the two needs a
     * conversion.
     */
    @JSONField(name = "goods_id")
    private int goodsId;                                    //货品id
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;                        //款号
    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;                    //图片信息
    /**
     * The owed-goods list is kept as a single unparsed string; nothing here splits it into
     * entries.
     */
    @JSONField(name = "goods_owe_content_list")
    private String goodsOweContentList;                     //欠货数据列表
    /**
     * The sums are ints, so a missing key leaves them at 0, which looks the same as a real zero
     * total.
     */
    @JSONField(name = "goods_owe_delivery_amount_sum")
    private int goodsOweDeliveryAmountSum;                  //欠货数总和
    @JSONField(name = "goods_sell_amount_sum")
    private int goodsSellAmountSum;                         //总销量
    /**
     * Like the owed list, the transfer list stays as a raw string and only getter and setter
     * access it.
     */
    @JSONField(name = "goods_transfer_content_list")
    private String goodsTransferContentList;                //调货数据列表

    public String getGoodsTransferContentList() {
        return goodsTransferContentList;
    }

    public void setGoodsTransferContentList(String goodsTransferContentList) {
        this.goodsTransferContentList = goodsTransferContentList;
    }

    public int getGoodsSellAmountSum() {
        return goodsSellAmountSum;
    }

    public void setGoodsSellAmountSum(int goodsSellAmountSum) {
        this.goodsSellAmountSum = goodsSellAmountSum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStyleSerial() {
        return goodsStyleSerial;
    }

    public void setGoodsStyleSerial(String goodsStyleSerial) {
        this.goodsStyleSerial = goodsStyleSerial;
    }

    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }

    public String getGoodsOweContentList() {
        return goodsOweContentList;
    }

    public void setGoodsOweContentList(String goodsOweContentList) {
        this.goodsOweContentList = goodsOweContentList;
    }

    public int getGoodsOweDeliveryAmountSum() {
        return goodsOweDeliveryAmountSum;
    }

    public void setGoodsOweDeliveryAmountSum(int goodsOweDeliveryAmountSum) {
        this.goodsOweDeliveryAmountSum = goodsOweDeliveryAmountSum;
    }
}
