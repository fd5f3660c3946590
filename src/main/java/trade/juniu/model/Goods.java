/*
 * Holds one goods record as the server sends it and as it is passed between Android components.
 * fastjson binds the snake_case JSON keys to the fields marked with @JSONField. The later fields
 * have no annotation and hold selection state that is set locally. writeToParcel and the Parcel
 * constructor copy every field in one fixed order, and CREATOR sends incoming parcels to that
 * constructor, so the write order and the read order must stay identical. Color and size details
 * travel as a list of GoodsColor, which is parceled through that class's own CREATOR.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商品信息
 */

public class Goods implements Parcelable {

    /**
     * fastjson matches JSON keys against the annotation's name string, not the Java field name, so
     * that string must equal the server key exactly or the field stays null.
     */
    @JSONField(name = "goods_id")
    private String goodsId;                     //货品id
    @JSONField(name = "store_id")
    private String storeId;                     //店铺id
    @JSONField(name = "goods_common_id")
    private String goodsCommonId;               //统一货品id
    @JSONField(name = "storage_category_id")
    private String storageCategoryId;           //库存分区id
    @JSONField(name = "operate_user_id")
    private String operateUserId;               //操作用户id
    /**
     * Timestamps are kept as strings exactly as received; nothing in this class parses or compares
     * them.
     */
    @JSONField(name = "goods_timestamp")
    private String goodsTimestamp;              //货品创建时间
    /**
     * The delete flag is a String rather than a boolean, so this class never interprets it and any
     * check depends on the exact value the server sends.
     */
    @JSONField(name = "goods_delete")
    private String goodsDelete;                 //删除标记
    @JSONField(name = "goods_warehouse_id")
    private String goodsWarehouseId;            //仓库id

    @JSONField(name = "goods_common_timestamp")
    private String goodsCommonTimestamp;        //统一货品信息创建时间
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;            //款号
    @JSONField(name = "goods_name")
    private String goodsName;                   //货品名称
    /**
     * The matrix is an opaque string here; colorSizeList below holds structured color and size
     * data, and no setter keeps the two in step, so changing one leaves the other as it was.
     */
    @JSONField(name = "color_size_matrix")
    private String colorSizeMatrix;             //颜色尺码矩阵
    /**
     * Prices and quantities are Strings with no numeric validation, so callers must parse them
     * before doing arithmetic, and null stays null.
     */
    @JSONField(name = "goods_wholesale_price")
    private String goodsWholesalePrice;         //批发价(全部)
    @JSONField(name = "goods_wholesale_num")
    private String goodsWholesaleNum;           //批发数量
    @JSONField(name = "goods_retail_price")
    private String goodsRetailPrice;            //零售价(全部)
    @JSONField(name = "goods_category_id")
    private String goodsCategoryId;             //商品品类id
    @JSONField(name = "goods_description")
    private String goodsDescription;            //商品描述
    @JSONField(name = "goods_sell_amount")
    private String goodsSellAmount;             //商品总销量
    /**
     * The stock matrix and the stock total are set independently; setting the matrix does not
     * recompute goodsStockAmount.
     */
    @JSONField(name = "goods_stock_matrix")
    private String goodsStockMatrix;            //库存数矩阵
    @JSONField(name = "goods_stock_amount")
    private String goodsStockAmount;            //库存数总和
    @JSONField(name = "goods_stock_out_of_size")
    private String goodsStockOutOfSize;         //缺码数
    /**
     * As with stock, the owed total and the owed matrix are separate values, and this class never
     * derives one from the other.
     */
    @JSONField(name = "goods_owe_delivery_amount")
    private String goodsOweDeliveryAmount;      //欠货数总和
    @JSONField(name = "goods_owe_delivery_matrix")
    private String goodsOweDeliveryMatrix;      //欠货数矩阵
    @JSONField(name = "stock_update_timestamp")
    private String stockUpdateTimestamp;        //库存更新时间
    @JSONField(name = "goods_total_price")
    private String goodsTotalPrice;             //货品价值
    @JSONField(name = "update_timestamp")
    private String updateTimestamp;             //更新时间
    /**
     * The list can be null when the key is absent from the JSON; the parcel methods keep null as
     * null rather than turning it into an empty list.
     */
    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;        //图片信息



    private String goodsChooseCount;            //选择数量
    private String goodsChooseMatrix;           //选择矩阵
    private String remark;                      //备注
    private List<GoodsColor> colorSizeList;     //尺码颜色列表
    /**
     * This is a double, unlike the String prices above; when it is never set it reads 0.0, which
     * looks the same as an explicit zero.
     */
    private double consultativePrice;       //商议价（出货时）
    private String discount;            //折扣（出货时）
    /**
     * Defaults to 0 when never set; this class gives no meaning to particular values.
     */
    private int chooseType;     //选择类型

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGoodsCommonId() {
        return goodsCommonId;
    }

    public void setGoodsCommonId(String goodsCommonId) {
        this.goodsCommonId = goodsCommonId;
    }

    public String getStorageCategoryId() {
        return storageCategoryId;
    }

    public void setStorageCategoryId(String storageCategoryId) {
        this.storageCategoryId = storageCategoryId;
    }

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getGoodsTimestamp() {
        return goodsTimestamp;
    }

    public void setGoodsTimestamp(String goodsTimestamp) {
        this.goodsTimestamp = goodsTimestamp;
    }

    public String getGoodsDelete() {
        return goodsDelete;
    }

    public void setGoodsDelete(String goodsDelete) {
        this.goodsDelete = goodsDelete;
    }

    public String getGoodsWarehouseId() {
        return goodsWarehouseId;
    }

    public void setGoodsWarehouseId(String goodsWarehouseId) {
        this.goodsWarehouseId = goodsWarehouseId;
    }

    public String getGoodsCommonTimestamp() {
        return goodsCommonTimestamp;
    }

    public void setGoodsCommonTimestamp(String goodsCommonTimestamp) {
        this.goodsCommonTimestamp = goodsCommonTimestamp;
    }

    public String getGoodsStyleSerial() {
        return goodsStyleSerial;
    }

    public void setGoodsStyleSerial(String goodsStyleSerial) {
        this.goodsStyleSerial = goodsStyleSerial;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getColorSizeMatrix() {
        return colorSizeMatrix;
    }

    public void setColorSizeMatrix(String colorSizeMatrix) {
        this.colorSizeMatrix = colorSizeMatrix;
    }

    public String getGoodsWholesalePrice() {
        return goodsWholesalePrice;
    }

    public void setGoodsWholesalePrice(String goodsWholesalePrice) {
        this.goodsWholesalePrice = goodsWholesalePrice;
    }

    public String getGoodsWholesaleNum() {
        return goodsWholesaleNum;
    }

    public void setGoodsWholesaleNum(String goodsWholesaleNum) {
        this.goodsWholesaleNum = goodsWholesaleNum;
    }

    public String getGoodsRetailPrice() {
        return goodsRetailPrice;
    }

    public void setGoodsRetailPrice(String goodsRetailPrice) {
        this.goodsRetailPrice = goodsRetailPrice;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsSellAmount() {
        return goodsSellAmount;
    }

    public void setGoodsSellAmount(String goodsSellAmount) {
        this.goodsSellAmount = goodsSellAmount;
    }

    public String getGoodsStockMatrix() {
        return goodsStockMatrix;
    }

    public void setGoodsStockMatrix(String goodsStockMatrix) {
        this.goodsStockMatrix = goodsStockMatrix;
    }

    public String getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public void setGoodsStockAmount(String goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public String getGoodsStockOutOfSize() {
        return goodsStockOutOfSize;
    }

    public void setGoodsStockOutOfSize(String goodsStockOutOfSize) {
        this.goodsStockOutOfSize = goodsStockOutOfSize;
    }

    public String getGoodsOweDeliveryAmount() {
        return goodsOweDeliveryAmount;
    }

    public void setGoodsOweDeliveryAmount(String goodsOweDeliveryAmount) {
        this.goodsOweDeliveryAmount = goodsOweDeliveryAmount;
    }

    public String getGoodsOweDeliveryMatrix() {
        return goodsOweDeliveryMatrix;
    }

    public void setGoodsOweDeliveryMatrix(String goodsOweDeliveryMatrix) {
        this.goodsOweDeliveryMatrix = goodsOweDeliveryMatrix;
    }

    public String getStockUpdateTimestamp() {
        return stockUpdateTimestamp;
    }

    public void setStockUpdateTimestamp(String stockUpdateTimestamp) {
        this.stockUpdateTimestamp = stockUpdateTimestamp;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object.
     */
    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    /**
     * Stores the given reference as is; later changes to the caller's list show through this
     * object.
     */
    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }

    public String getGoodsChooseCount() {
        return goodsChooseCount;
    }

    public void setGoodsChooseCount(String goodsChooseCount) {
        this.goodsChooseCount = goodsChooseCount;
    }

    public String getGoodsChooseMatrix() {
        return goodsChooseMatrix;
    }

    public void setGoodsChooseMatrix(String goodsChooseMatrix) {
        this.goodsChooseMatrix = goodsChooseMatrix;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the live list; editing its GoodsColor entries changes this goods record and anything
     * that shares the same list.
     */
    public List<GoodsColor> getColorSizeList() {
        return colorSizeList;
    }

    public void setColorSizeList(List<GoodsColor> colorSizeList) {
        this.colorSizeList = colorSizeList;
    }

    public double getConsultativePrice() {
        return consultativePrice;
    }

    /**
     * Any double is accepted, including negatives and NaN; there is no range check.
     */
    public void setConsultativePrice(double consultativePrice) {
        this.consultativePrice = consultativePrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, lists and numbers are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract: goodsId is written first and chooseType last, and the constructor
        // reads them in the same sequence. Inserting a field in only one of the two methods shifts
        // every later value, so storeId would receive goodsId's data.
        dest.writeString(this.goodsId);
        dest.writeString(this.storeId);
        dest.writeString(this.goodsCommonId);
        dest.writeString(this.storageCategoryId);
        dest.writeString(this.operateUserId);
        dest.writeString(this.goodsTimestamp);
        dest.writeString(this.goodsDelete);
        dest.writeString(this.goodsWarehouseId);
        dest.writeString(this.goodsCommonTimestamp);
        dest.writeString(this.goodsStyleSerial);
        dest.writeString(this.goodsName);
        dest.writeString(this.colorSizeMatrix);
        dest.writeString(this.goodsWholesalePrice);
        dest.writeString(this.goodsWholesaleNum);
        dest.writeString(this.goodsRetailPrice);
        dest.writeString(this.goodsCategoryId);
        dest.writeString(this.goodsDescription);
        dest.writeString(this.goodsSellAmount);
        dest.writeString(this.goodsStockMatrix);
        dest.writeString(this.goodsStockAmount);
        dest.writeString(this.goodsStockOutOfSize);
        dest.writeString(this.goodsOweDeliveryAmount);
        dest.writeString(this.goodsOweDeliveryMatrix);
        dest.writeString(this.stockUpdateTimestamp);
        dest.writeString(this.goodsTotalPrice);
        dest.writeString(this.updateTimestamp);
        // writeStringList pairs with createStringArrayList in the constructor; a null list is
        // written as a -1 length and read back as null.
        dest.writeStringList(this.goodsImageInfo);
        dest.writeString(this.goodsChooseCount);
        dest.writeString(this.goodsChooseMatrix);
        dest.writeString(this.remark);
        // writeTypedList calls each GoodsColor's writeToParcel without writing class names, which
        // is why the reader must supply GoodsColor.CREATOR.
        dest.writeTypedList(this.colorSizeList);
        // Primitives go in at the same position as in the constructor: the double is followed by
        // the discount string and then the int.
        dest.writeDouble(this.consultativePrice);
        dest.writeString(this.discount);
        dest.writeInt(this.chooseType);
    }

    /**
     * An empty instance has null strings and lists, 0.0 for the negotiated price and 0 for
     * chooseType, and it is filled through setters or by fastjson.
     */
    public Goods() {
    }

    /**
     * Reached through CREATOR or from subclasses; it assumes the parcel was produced by
     * writeToParcel, so it reads each value blindly in the same order.
     */
    protected Goods(Parcel in) {
        this.goodsId = in.readString();
        this.storeId = in.readString();
        this.goodsCommonId = in.readString();
        this.storageCategoryId = in.readString();
        this.operateUserId = in.readString();
        this.goodsTimestamp = in.readString();
        this.goodsDelete = in.readString();
        this.goodsWarehouseId = in.readString();
        this.goodsCommonTimestamp = in.readString();
        this.goodsStyleSerial = in.readString();
        this.goodsName = in.readString();
        this.colorSizeMatrix = in.readString();
        this.goodsWholesalePrice = in.readString();
        this.goodsWholesaleNum = in.readString();
        this.goodsRetailPrice = in.readString();
        this.goodsCategoryId = in.readString();
        this.goodsDescription = in.readString();
        this.goodsSellAmount = in.readString();
        this.goodsStockMatrix = in.readString();
        this.goodsStockAmount = in.readString();
        this.goodsStockOutOfSize = in.readString();
        this.goodsOweDeliveryAmount = in.readString();
        this.goodsOweDeliveryMatrix = in.readString();
        this.stockUpdateTimestamp = in.readString();
        this.goodsTotalPrice = in.readString();
        this.updateTimestamp = in.readString();
        // Rebuilds the image list as a new ArrayList, or null when a null list was written.
        this.goodsImageInfo = in.createStringArrayList();
        this.goodsChooseCount = in.readString();
        this.goodsChooseMatrix = in.readString();
        this.remark = in.readString();
        // Uses GoodsColor.CREATOR to rebuild each element, matching the writeTypedList call in
        // writeToParcel.
        this.colorSizeList = in.createTypedArrayList(GoodsColor.CREATOR);
        this.consultativePrice = in.readDouble();
        this.discount = in.readString();
        this.chooseType = in.readInt();
    }

    /**
     * Android finds this by its exact name when it unparcels a Goods, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    /**
     * Although it sits below CREATOR, chooseType is still written last in writeToParcel and read
     * last in the Parcel constructor.
     */
    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public int getChooseType() {
        return chooseType;
    }

    @Override
    public String toString() {
        // Every field is printed, including the local selection fields; null strings appear as
        // 'null', and consultativePrice is quoted like the String fields, for example '12.5'.
        return "Goods{" +
                "goodsId='" + goodsId + '\'' +
                ", storeId='" + storeId + '\'' +
                ", goodsCommonId='" + goodsCommonId + '\'' +
                ", storageCategoryId='" + storageCategoryId + '\'' +
                ", operateUserId='" + operateUserId + '\'' +
                ", goodsTimestamp='" + goodsTimestamp + '\'' +
                ", goodsDelete='" + goodsDelete + '\'' +
                ", goodsWarehouseId='" + goodsWarehouseId + '\'' +
                ", goodsCommonTimestamp='" + goodsCommonTimestamp + '\'' +
                ", goodsStyleSerial='" + goodsStyleSerial + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", colorSizeMatrix='" + colorSizeMatrix + '\'' +
                ", goodsWholesalePrice='" + goodsWholesalePrice + '\'' +
                ", goodsWholesaleNum='" + goodsWholesaleNum + '\'' +
                ", goodsRetailPrice='" + goodsRetailPrice + '\'' +
                ", goodsCategoryId='" + goodsCategoryId + '\'' +
                ", goodsDescription='" + goodsDescription + '\'' +
                ", goodsSellAmount='" + goodsSellAmount + '\'' +
                ", goodsStockMatrix='" + goodsStockMatrix + '\'' +
                ", goodsStockAmount='" + goodsStockAmount + '\'' +
                ", goodsStockOutOfSize='" + goodsStockOutOfSize + '\'' +
                ", goodsOweDeliveryAmount='" + goodsOweDeliveryAmount + '\'' +
                ", goodsOweDeliveryMatrix='" + goodsOweDeliveryMatrix + '\'' +
                ", stockUpdateTimestamp='" + stockUpdateTimestamp + '\'' +
                ", goodsTotalPrice='" + goodsTotalPrice + '\'' +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", goodsImageInfo=" + goodsImageInfo +
                ", goodsChooseCount='" + goodsChooseCount + '\'' +
                ", goodsChooseMatrix='" + goodsChooseMatrix + '\'' +
                ", remark='" + remark + '\'' +
                ", colorSizeList=" + colorSizeList +
                ", consultativePrice='" + consultativePrice + '\'' +
                ", discount='" + discount + '\'' +
                ", chooseType=" + chooseType +
                '}';
    }
}
