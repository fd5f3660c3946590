/*
 * Holds one goods record: fastjson binds each snake_case JSON key to a field through its
 * @JSONField name, and the object implements Android's Parcelable so it can travel inside a
 * Parcel. The nested GoodsVideoInfo, ColorList and SizeList types are Parcelable in the same way,
 * and GoodsDetail writes them into its own parcel next to a list of MaterialEntity. Data comes in
 * as JSON and is read back through plain getters and setters. A parcel round trip runs
 * writeToParcel and then the protected Parcel constructor through CREATOR. Those two methods must
 * list every field in the same order with the same types, because a Parcel carries values by
 * position alone.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.goods.entity.MaterialEntity;

/**
 * A mutable holder: each accessor below reads or writes one field directly. None of them
 * validates, copies or supplies a default, so any field can be null, or 0 for the int fields, when
 * JSON or a setter never filled it.
 */
public class GoodsDetail implements Parcelable {

    @JSONField(name = "goods_id")
    private String goodsId;
    @JSONField(name = "store_id")
    private String storeId;
    @JSONField(name = "goods_common_id")
    private String goodsCommonId;
    @JSONField(name = "operate_user_id")
    private String operateUserId;
    @JSONField(name = "goods_timestamp")
    private String goodsTimestamp;
    @JSONField(name = "goods_delete")
    private String goodsDelete;
    @JSONField(name = "size_template_id")
    private String sizeTemplateId;
    /**
     * goodsStatus and priceStatus are ints, not Strings. They are written with writeInt and read
     * with readInt. If the JSON key is missing they keep Java's default 0, which cannot be told
     * apart from a real 0.
     */
    @JSONField(name = "goods_status")
    private int goodsStatus;
    @JSONField(name = "price_status")
    private int priceStatus;
    @JSONField(name = "goods_warehouse_id")
    private String goodsWarehouseId;
    @JSONField(name = "goods_common_timestamp")
    private String goodsCommonTimestamp;
    @JSONField(name = "goods_style_serial")
    private String goodsStyleSerial;
    @JSONField(name = "goods_name")
    private String goodsName;
    @JSONField(name = "color_size_matrix")
    private String colorSizeMatrix;
    /**
     * Prices such as the wholesale, VIP and retail prices are kept as text exactly as received.
     * Any arithmetic must parse them where it is used and must handle null or non-numeric text
     * there.
     */
    @JSONField(name = "goods_wholesale_price")
    private String goodsWholesalePrice;
    @JSONField(name = "goods_price_vip2")
    private String goodsPriceVip2;
    @JSONField(name = "goods_price_vip3")
    private String goodsPriceVip3;
    @JSONField(name = "goods_wholesale_num")
    private String goodsWholesaleNum;
    @JSONField(name = "goods_retail_price")
    private String goodsRetailPrice;
    @JSONField(name = "goods_category_id")
    private String goodsCategoryId;
    @JSONField(name = "goods_description")
    private String goodsDescription;
    @JSONField(name = "goods_cost_price")
    private String goodsCostPrice;
    /**
     * The sold, stock, owed-delivery and view amounts are Strings too. Like the prices they are
     * parceled with writeString, so a null value round-trips as null rather than as an empty
     * string or zero.
     */
    @JSONField(name = "goods_sell_amount")
    private String goodsSellAmount;
    @JSONField(name = "goods_stock_amount")
    private String goodsStockAmount;
    @JSONField(name = "goods_owe_delivery_amount")
    private String goodsOweDeliveryAmount;
    @JSONField(name = "total_view_amount")
    private String totalViewAmount;
    @JSONField(name = "storage_category_id")
    private String storageCategoryId;
    @JSONField(name = "label_id")
    private String labelId;
    @JSONField(name = "season_id")
    private String seasonId;
    @JSONField(name = "age_id")
    private String ageId;
    @JSONField(name = "brand_id")
    private String brandId;
    @JSONField(name = "season_name")
    private String seasonName;
    @JSONField(name = "age_name")
    private String ageName;
    @JSONField(name = "brand_name")
    private String brandName;
    @JSONField(name = "label_name")
    private String labelName;
    @JSONField(name = "storage_category_name")
    private String storageCategoryName;
    /**
     * A nested object rather than a flat value. It stays null when the JSON has no
     * "goods_video_info". It is parceled with writeParcelable, which can carry that null.
     */
    @JSONField(name = "goods_video_info")
    private GoodsVideoInfo goodsVideoInfo;
    /**
     * Plain strings with no element type of their own. The parcel code uses writeStringList and
     * createStringArrayList for this list instead of the typed-list calls used for the other
     * lists.
     */
    @JSONField(name = "goods_image_info")
    private List<String> goodsImageInfo;

    /**
     * 供应商流水号
     */
    @JSONField(name = "boss_supplier_serial")
    private String bossSupplierSerial;
    /**
     * 供应商ID
     */
    @JSONField(name = "boss_supplier_id")
    private int bossSupplierId;
    /**
     * 供应商名称
     */
    @JSONField(name = "boss_supplier_name")
    private String bossSupplierName;
    /**
     * 最小起订量
     */
    @JSONField(name = "moq")
    private String moq;
    /**
     * 交货期
     */
    @JSONField(name = "shipment_period")
    private String shipmentPeriod;
    /**
     * 质检员名称
     */
    @JSONField(name = "inspector_name")
    private String inspectorName;
    /**
     * 等级
     */
    @JSONField(name = "level")
    private String level;
    /**
     * 产地
     */
    @JSONField(name = "place_of_origin")
    private String placeOfOrigin;
    /**
     * 执行标准
     */
    @JSONField(name = "carried_stard")
    private String carriedStard;
    /**
     * 安全技术类别
     */
    @JSONField(name = "class_of_safety_technology")
    private String classOfSafetyTechnology;
    /**
     * 条形码类型
     */
    @JSONField(name = "code_type")
    private String codeType;
    /**
     * 流水号
     */
    @JSONField(name = "serial_num")
    private String serialNum;
    /**
     * 设计师款号
     */
    @JSONField(name = "designer_common_style_serial")
    private String designerCommonStyleSerial;
    /**
     * 设计师
     */
    @JSONField(name = "designer_name")
    private String designerName;

    /**
     * The JSON key "material" binds to this m-prefixed field, while its accessors drop the prefix
     * (getMaterialEntityList and setMaterialEntityList). MaterialEntity must be Parcelable, since
     * the list goes through writeTypedList and is rebuilt with MaterialEntity.CREATOR.
     */
    @JSONField(name = "material")
    private List<MaterialEntity> mMaterialEntityList;        //成分明细

    /**
     * The elements are the nested ColorList and SizeList types below. Each element writes itself
     * through its own writeToParcel when this object is parceled.
     */
    @JSONField(name = "color_list")
    private List<ColorList> colorList;
    /**
     * The parcel code writes and reads sizeList last, after colorList. Any field added to the
     * parcel must go in at the same position in both methods.
     */
    @JSONField(name = "size_list")
    private List<SizeList> sizeList;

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

    public String getSizeTemplateId() {
        return sizeTemplateId;
    }

    public void setSizeTemplateId(String sizeTemplateId) {
        this.sizeTemplateId = sizeTemplateId;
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

    public String getGoodsPriceVip2() {
        return goodsPriceVip2;
    }

    public void setGoodsPriceVip2(String goodsPriceVip2) {
        this.goodsPriceVip2 = goodsPriceVip2;
    }

    public String getGoodsPriceVip3() {
        return goodsPriceVip3;
    }

    public void setGoodsPriceVip3(String goodsPriceVip3) {
        this.goodsPriceVip3 = goodsPriceVip3;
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

    public String getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(String goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public String getGoodsSellAmount() {
        return goodsSellAmount;
    }

    public void setGoodsSellAmount(String goodsSellAmount) {
        this.goodsSellAmount = goodsSellAmount;
    }

    public String getGoodsStockAmount() {
        return goodsStockAmount;
    }

    public void setGoodsStockAmount(String goodsStockAmount) {
        this.goodsStockAmount = goodsStockAmount;
    }

    public String getGoodsOweDeliveryAmount() {
        return goodsOweDeliveryAmount;
    }

    public void setGoodsOweDeliveryAmount(String goodsOweDeliveryAmount) {
        this.goodsOweDeliveryAmount = goodsOweDeliveryAmount;
    }

    public String getTotalViewAmount() {
        return totalViewAmount;
    }

    public void setTotalViewAmount(String totalViewAmount) {
        this.totalViewAmount = totalViewAmount;
    }

    public GoodsVideoInfo getGoodsVideoInfo() {
        return goodsVideoInfo;
    }

    public void setGoodsVideoInfo(GoodsVideoInfo goodsVideoInfo) {
        this.goodsVideoInfo = goodsVideoInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object. The result is null when the key was absent.
     */
    public List<String> getGoodsImageInfo() {
        return goodsImageInfo;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up here, and null is accepted.
     */
    public void setGoodsImageInfo(List<String> goodsImageInfo) {
        this.goodsImageInfo = goodsImageInfo;
    }

    /**
     * Returns 0 when the value was never set, whether by JSON, a setter or a parcel.
     */
    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(int priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getAgeId() {
        return ageId;
    }

    public void setAgeId(String ageId) {
        this.ageId = ageId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getAgeName() {
        return ageName;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getStorageCategoryName() {
        return storageCategoryName;
    }

    public void setStorageCategoryName(String storageCategoryName) {
        this.storageCategoryName = storageCategoryName;
    }

    /**
     * Same reference semantics as the other list getters: the live list or null, never an empty
     * default.
     */
    public List<ColorList> getColorList() {
        return colorList;
    }

    public void setColorList(List<ColorList> colorList) {
        this.colorList = colorList;
    }

    /**
     * May be null, for example after unparceling an object whose sizeList was null when it was
     * written.
     */
    public List<SizeList> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<SizeList> sizeList) {
        this.sizeList = sizeList;
    }

    public String getBossSupplierSerial() {
        return bossSupplierSerial;
    }

    public void setBossSupplierSerial(String bossSupplierSerial) {
        this.bossSupplierSerial = bossSupplierSerial;
    }

    /**
     * bossSupplierId is the only int among the supplier fields. It is written with writeInt
     * between two writeString calls, so its position in the parcel matters as much as its type.
     */
    public int getBossSupplierId() {
        return bossSupplierId;
    }

    public void setBossSupplierId(int bossSupplierId) {
        this.bossSupplierId = bossSupplierId;
    }

    public String getBossSupplierName() {
        return bossSupplierName;
    }

    public void setBossSupplierName(String bossSupplierName) {
        this.bossSupplierName = bossSupplierName;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }

    public String getShipmentPeriod() {
        return shipmentPeriod;
    }

    public void setShipmentPeriod(String shipmentPeriod) {
        this.shipmentPeriod = shipmentPeriod;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getCarriedStard() {
        return carriedStard;
    }

    public void setCarriedStard(String carriedStard) {
        this.carriedStard = carriedStard;
    }

    public String getClassOfSafetyTechnology() {
        return classOfSafetyTechnology;
    }

    public void setClassOfSafetyTechnology(String classOfSafetyTechnology) {
        this.classOfSafetyTechnology = classOfSafetyTechnology;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getDesignerCommonStyleSerial() {
        return designerCommonStyleSerial;
    }

    public void setDesignerCommonStyleSerial(String designerCommonStyleSerial) {
        this.designerCommonStyleSerial = designerCommonStyleSerial;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    /**
     * The only nested type whose JSON keys are camelCase ("videoUrl", "picUrl") instead of
     * snake_case. The annotation strings must stay exactly as they are to bind.
     */
    public static class GoodsVideoInfo implements Parcelable {
        @JSONField(name = "videoUrl")
        private String videoUrl;
        @JSONField(name = "picUrl")
        private String picUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Returning 0 reports that the parcel holds no file descriptors. Only strings are written
         * here.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Both values are Strings, so swapping these two writes, or the two reads in the
         * constructor below, would raise no error. It would silently exchange the video and
         * picture URLs after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.videoUrl);
            dest.writeString(this.picUrl);
        }

        /**
         * A public no-arg constructor that JSON binding can use to create the object before
         * filling its fields. It is separate from the Parcel constructor that CREATOR calls.
         */
        public GoodsVideoInfo() {
        }

        /**
         * Reads the two strings back in the same order writeToParcel wrote them, first videoUrl
         * and then picUrl.
         */
        protected GoodsVideoInfo(Parcel in) {
            this.videoUrl = in.readString();
            this.picUrl = in.readString();
        }

        /**
         * Android looks up a public static field with this exact name to rebuild the object.
         * readParcelable in the GoodsDetail Parcel constructor reaches GoodsVideoInfo through it.
         */
        public static final Creator<GoodsVideoInfo> CREATOR = new Creator<GoodsVideoInfo>() {
            @Override
            public GoodsVideoInfo createFromParcel(Parcel source) {
                return new GoodsVideoInfo(source);
            }

            @Override
            public GoodsVideoInfo[] newArray(int size) {
                return new GoodsVideoInfo[size];
            }
        };
    }

    /**
     * The accessor names drop the field's m prefix. The field itself is mMaterialEntityList, and
     * the JSON key is "material".
     */
    public List<MaterialEntity> getMaterialEntityList() {
        return mMaterialEntityList;
    }

    public void setMaterialEntityList(List<MaterialEntity> materialEntityList) {
        mMaterialEntityList = materialEntityList;
    }

    /**
     * A public no-arg constructor used when an instance is built from JSON or by hand. Every field
     * starts as null or 0.
     */
    public GoodsDetail() {
    }

    /**
     * Returns 0, like the nested types, since none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, and the Parcel constructor must read them back in
     * that same order and with the same types. A Parcel has no field names, so a write without a
     * matching read shifts everything after it. For example, an extra writeString placed before
     * goodsStatus but never read would make readInt at the goodsStatus position consume that
     * string's data, and every later field would be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.storeId);
        dest.writeString(this.goodsCommonId);
        dest.writeString(this.operateUserId);
        dest.writeString(this.goodsTimestamp);
        dest.writeString(this.goodsDelete);
        dest.writeString(this.sizeTemplateId);
        // These two ints pair with the two readInt calls at the same position in the constructor.
        // Changing either field to a String requires changing both sides.
        dest.writeInt(this.goodsStatus);
        dest.writeInt(this.priceStatus);
        dest.writeString(this.goodsWarehouseId);
        dest.writeString(this.goodsCommonTimestamp);
        dest.writeString(this.goodsStyleSerial);
        dest.writeString(this.goodsName);
        dest.writeString(this.colorSizeMatrix);
        dest.writeString(this.goodsWholesalePrice);
        dest.writeString(this.goodsPriceVip2);
        dest.writeString(this.goodsPriceVip3);
        dest.writeString(this.goodsWholesaleNum);
        dest.writeString(this.goodsRetailPrice);
        dest.writeString(this.goodsCategoryId);
        dest.writeString(this.goodsDescription);
        dest.writeString(this.goodsCostPrice);
        dest.writeString(this.goodsSellAmount);
        dest.writeString(this.goodsStockAmount);
        dest.writeString(this.goodsOweDeliveryAmount);
        dest.writeString(this.totalViewAmount);
        dest.writeString(this.storageCategoryId);
        dest.writeString(this.labelId);
        dest.writeString(this.seasonId);
        dest.writeString(this.ageId);
        dest.writeString(this.brandId);
        dest.writeString(this.seasonName);
        dest.writeString(this.ageName);
        dest.writeString(this.brandName);
        dest.writeString(this.labelName);
        dest.writeString(this.storageCategoryName);
        // writeParcelable writes the class name followed by the object's own writeToParcel output,
        // or a null marker when goodsVideoInfo is null. The flags value is passed through to the
        // nested object.
        dest.writeParcelable(this.goodsVideoInfo, flags);
        // A null list is written as a marker and comes back as null. A non-null list comes back as
        // a new ArrayList holding the same strings.
        dest.writeStringList(this.goodsImageInfo);
        dest.writeString(this.bossSupplierSerial);
        // This writeInt must match the readInt for bossSupplierId in the constructor. It sits
        // between bossSupplierSerial and bossSupplierName.
        dest.writeInt(this.bossSupplierId);
        dest.writeString(this.bossSupplierName);
        dest.writeString(this.moq);
        dest.writeString(this.shipmentPeriod);
        dest.writeString(this.inspectorName);
        dest.writeString(this.level);
        dest.writeString(this.placeOfOrigin);
        dest.writeString(this.carriedStard);
        dest.writeString(this.classOfSafetyTechnology);
        dest.writeString(this.codeType);
        dest.writeString(this.serialNum);
        dest.writeString(this.designerCommonStyleSerial);
        dest.writeString(this.designerName);
        // writeTypedList writes each element through its own writeToParcel without writing class
        // names, so the reader must supply the matching CREATOR. That is why the constructor reads
        // material, color and size in exactly this order. A null list writes a marker and is
        // rebuilt as null.
        dest.writeTypedList(this.mMaterialEntityList);
        dest.writeTypedList(this.colorList);
        dest.writeTypedList(this.sizeList);
    }

    /**
     * Mirrors writeToParcel line for line. It is protected, so outside code rebuilds instances
     * through CREATOR rather than calling it directly.
     */
    protected GoodsDetail(Parcel in) {
        this.goodsId = in.readString();
        this.storeId = in.readString();
        this.goodsCommonId = in.readString();
        this.operateUserId = in.readString();
        this.goodsTimestamp = in.readString();
        this.goodsDelete = in.readString();
        this.sizeTemplateId = in.readString();
        // goodsStatus and priceStatus are the first ints in the stream. Everything before them is
        // read with readString.
        this.goodsStatus = in.readInt();
        this.priceStatus = in.readInt();
        this.goodsWarehouseId = in.readString();
        this.goodsCommonTimestamp = in.readString();
        this.goodsStyleSerial = in.readString();
        this.goodsName = in.readString();
        this.colorSizeMatrix = in.readString();
        this.goodsWholesalePrice = in.readString();
        this.goodsPriceVip2 = in.readString();
        this.goodsPriceVip3 = in.readString();
        this.goodsWholesaleNum = in.readString();
        this.goodsRetailPrice = in.readString();
        this.goodsCategoryId = in.readString();
        this.goodsDescription = in.readString();
        this.goodsCostPrice = in.readString();
        this.goodsSellAmount = in.readString();
        this.goodsStockAmount = in.readString();
        this.goodsOweDeliveryAmount = in.readString();
        this.totalViewAmount = in.readString();
        this.storageCategoryId = in.readString();
        this.labelId = in.readString();
        this.seasonId = in.readString();
        this.ageId = in.readString();
        this.brandId = in.readString();
        this.seasonName = in.readString();
        this.ageName = in.readString();
        this.brandName = in.readString();
        this.labelName = in.readString();
        this.storageCategoryName = in.readString();
        // The class loader is needed to resolve the class name that writeParcelable stored. It
        // returns null when a null marker was written.
        this.goodsVideoInfo = in.readParcelable(GoodsVideoInfo.class.getClassLoader());
        // Produces a fresh ArrayList, or null, so the unparceled object never shares its list
        // instance with the one that was written.
        this.goodsImageInfo = in.createStringArrayList();
        this.bossSupplierSerial = in.readString();
        this.bossSupplierId = in.readInt();
        this.bossSupplierName = in.readString();
        this.moq = in.readString();
        this.shipmentPeriod = in.readString();
        this.inspectorName = in.readString();
        this.level = in.readString();
        this.placeOfOrigin = in.readString();
        this.carriedStard = in.readString();
        this.classOfSafetyTechnology = in.readString();
        this.codeType = in.readString();
        this.serialNum = in.readString();
        this.designerCommonStyleSerial = in.readString();
        this.designerName = in.readString();
        // Each createTypedArrayList call rebuilds elements through the given CREATOR. Passing the
        // wrong CREATOR, or reordering these three lines, would decode one list's bytes as another
        // list's type.
        this.mMaterialEntityList = in.createTypedArrayList(MaterialEntity.CREATOR);
        this.colorList = in.createTypedArrayList(ColorList.CREATOR);
        this.sizeList = in.createTypedArrayList(SizeList.CREATOR);
    }

    /**
     * Entry point Android uses to unparcel a GoodsDetail. createFromParcel hands the Parcel to the
     * protected constructor above.
     */
    public static final Creator<GoodsDetail> CREATOR = new Creator<GoodsDetail>() {
        @Override
        public GoodsDetail createFromParcel(Parcel source) {
            return new GoodsDetail(source);
        }

        @Override
        public GoodsDetail[] newArray(int size) {
            return new GoodsDetail[size];
        }
    };

    /**
     * One color entry from the "color_list" array, parceled as seven strings through its own
     * writeToParcel and CREATOR.
     */
    public static class ColorList implements Parcelable {

        @JSONField(name = "color_id")
        private String colorId;
        @JSONField(name = "store_id")
        private String storeId;
        @JSONField(name = "color_name")
        private String colorName;
        @JSONField(name = "color_value")
        private String colorValue;
        @JSONField(name = "color_sort")
        private String colorSort;
        /**
         * isDelete is a String, not a boolean. Callers compare its text rather than testing a
         * flag.
         */
        @JSONField(name = "is_delete")
        private String isDelete;
        /**
         * ColorList binds the key "creat_timestamp" while SizeList binds "create_timestamp". Each
         * annotation must match the incoming key exactly, because a differently spelled key is not
         * bound and leaves the field null.
         */
        @JSONField(name = "creat_timestamp")
        private String creatTimestamp;

        public ColorList() {
        }

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public String getColorSort() {
            return colorSort;
        }

        public void setColorSort(String colorSort) {
            this.colorSort = colorSort;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreatTimestamp() {
            return creatTimestamp;
        }

        public void setCreatTimestamp(String creatTimestamp) {
            this.creatTimestamp = creatTimestamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All seven values are Strings in declaration order. Because the types match, a reordering
         * on one side would not fail; it would silently move values between fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.colorId);
            dest.writeString(this.storeId);
            dest.writeString(this.colorName);
            dest.writeString(this.colorValue);
            dest.writeString(this.colorSort);
            dest.writeString(this.isDelete);
            dest.writeString(this.creatTimestamp);
        }

        /**
         * Reads the seven strings in the same order writeToParcel wrote them, from colorId through
         * creatTimestamp.
         */
        protected ColorList(Parcel in) {
            this.colorId = in.readString();
            this.storeId = in.readString();
            this.colorName = in.readString();
            this.colorValue = in.readString();
            this.colorSort = in.readString();
            this.isDelete = in.readString();
            this.creatTimestamp = in.readString();
        }

        /**
         * GoodsDetail's constructor passes this CREATOR to createTypedArrayList to rebuild
         * colorList.
         */
        public static final Creator<ColorList> CREATOR = new Creator<ColorList>() {
            @Override
            public ColorList createFromParcel(Parcel source) {
                return new ColorList(source);
            }

            @Override
            public ColorList[] newArray(int size) {
                return new ColorList[size];
            }
        };


    }

    /**
     * One size entry from the "size_list" array. It carries its own sizeTemplateId and storeId,
     * bound to the same keys GoodsDetail uses for its fields of those names.
     */
    public static class SizeList implements Parcelable {

        @JSONField(name = "size_id")
        private String sizeId;
        @JSONField(name = "store_id")
        private String storeId;
        @JSONField(name = "size_template_id")
        private String sizeTemplateId;
        @JSONField(name = "size_name")
        private String sizeName;
        @JSONField(name = "size_value")
        private String sizeValue;
        @JSONField(name = "size_sort")
        private String sizeSort;
        @JSONField(name = "is_delete")
        private String isDelete;
        /**
         * Bound to "create_timestamp", spelled differently from ColorList's "creat_timestamp" key,
         * and the two are not interchangeable.
         */
        @JSONField(name = "create_timestamp")
        private String createTimestamp;

        public SizeList() {
        }

        public String getSizeId() {
            return sizeId;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getSizeTemplateId() {
            return sizeTemplateId;
        }

        public void setSizeTemplateId(String sizeTemplateId) {
            this.sizeTemplateId = sizeTemplateId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getSizeValue() {
            return sizeValue;
        }

        public void setSizeValue(String sizeValue) {
            this.sizeValue = sizeValue;
        }

        public String getSizeSort() {
            return sizeSort;
        }

        public void setSizeSort(String sizeSort) {
            this.sizeSort = sizeSort;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(String createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eight strings in declaration order. The constructor below must read them in that
         * exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sizeId);
            dest.writeString(this.storeId);
            dest.writeString(this.sizeTemplateId);
            dest.writeString(this.sizeName);
            dest.writeString(this.sizeValue);
            dest.writeString(this.sizeSort);
            dest.writeString(this.isDelete);
            dest.writeString(this.createTimestamp);
        }

        /**
         * Mirrors writeToParcel: sizeId first and createTimestamp last, each read with readString.
         */
        protected SizeList(Parcel in) {
            this.sizeId = in.readString();
            this.storeId = in.readString();
            this.sizeTemplateId = in.readString();
            this.sizeName = in.readString();
            this.sizeValue = in.readString();
            this.sizeSort = in.readString();
            this.isDelete = in.readString();
            this.createTimestamp = in.readString();
        }

        /**
         * Passed to createTypedArrayList by GoodsDetail's Parcel constructor when rebuilding
         * sizeList, which is the last value in that parcel.
         */
        public static final Creator<SizeList> CREATOR = new Creator<SizeList>() {
            @Override
            public SizeList createFromParcel(Parcel source) {
                return new SizeList(source);
            }

            @Override
            public SizeList[] newArray(int size) {
                return new SizeList[size];
            }
        };
    }
}
