/*
 * Describes one goods record whose fields are each bound to a snake_case JSON key by fastjson's
 * @JSONField, with a single unannotated boolean selection flag alongside them. The accessors only
 * read and write fields. No validation is done, and no defaults are applied beyond Java's 0, false
 * and null.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BatchSelect {

    /**
     * Primitive int ids stay 0 when a key is missing from the JSON, so a real 0 cannot be told
     * apart from an absent value.
     */
    @JSONField(name = "goods_id")
    private int goodsId;
    /**
     * Status is an opaque int, and this class gives no meaning to its values.
     */
    @JSONField(name = "goods_status")
    private int goodsStatus;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;
    @JSONField(name = "storage_category_id")
    private int storageCategoryId;
    @JSONField(name = "label_id")
    private int labelId;
    @JSONField(name = "season_id")
    private int seasonId;
    @JSONField(name = "age_id")
    private int ageId;
    @JSONField(name = "brand_id")
    private int brandId;
    /**
     * The wholesale, cost and VIP prices are ints, so any totals or comparisons built from them
     * use integer arithmetic.
     */
    @JSONField(name = "goods_wholesale_price")
    private int goodsWholesalePrice;
    /**
     * The timestamp is stored as an unparsed String, so ordering records by time needs parsing
     * first.
     */
    @JSONField(name = "goods_timestamp")
    private String goodsTimestamp;
    @JSONField(name = "goods_cost_price")
    private int goodsCostPrice;
    @JSONField(name = "goods_price_vip2")
    private int goodsPriceVip2;
    @JSONField(name = "goods_price_vip3")
    private int goodsPriceVip3;

    /**
     * Null when the key is absent. The getter returns the list itself, so callers should check for
     * null and emptiness before reading the first image.
     */
    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;

    /**
     * Not annotated, and with the accessors isSelect() and setSelect() its bean property is named
     * select. It starts false on every new instance.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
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

    public int getStorageCategoryId() {
        return storageCategoryId;
    }

    public void setStorageCategoryId(int storageCategoryId) {
        this.storageCategoryId = storageCategoryId;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getAgeId() {
        return ageId;
    }

    public void setAgeId(int ageId) {
        this.ageId = ageId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getGoodsWholesalePrice() {
        return goodsWholesalePrice;
    }

    public void setGoodsWholesalePrice(int goodsWholesalePrice) {
        this.goodsWholesalePrice = goodsWholesalePrice;
    }

    public String getGoodsTimestamp() {
        return goodsTimestamp;
    }

    public void setGoodsTimestamp(String goodsTimestamp) {
        this.goodsTimestamp = goodsTimestamp;
    }

    public int getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(int goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public int getGoodsPriceVip2() {
        return goodsPriceVip2;
    }

    public void setGoodsPriceVip2(int goodsPriceVip2) {
        this.goodsPriceVip2 = goodsPriceVip2;
    }

    public int getGoodsPriceVip3() {
        return goodsPriceVip3;
    }

    public void setGoodsPriceVip3(int goodsPriceVip3) {
        this.goodsPriceVip3 = goodsPriceVip3;
    }

    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }
}
