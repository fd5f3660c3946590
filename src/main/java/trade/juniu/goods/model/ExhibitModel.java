/*
 * Holds the editable state of one goods entry as a bindable, parcelable model: text fields for
 * style, prices, attributes, media, supplier and material details, plus lists of photos, colors,
 * sizes, stock goods and selected stores. Most setters store the value and then call
 * notifyPropertyChanged with a fixed data-binding field id, so views bound to the matching
 * @Bindable getter refresh; setters whose getter is not @Bindable only store the value. A new
 * instance takes its private flag from a saved preference, while an instance rebuilt from a Parcel
 * takes every field from the Parcel instead. writeToParcel and the Parcel constructor must visit
 * the fields in the same order and with the same types, because the Parcel carries no field names.
 */
package trade.juniu.goods.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.goods.entity.MaterialEntity;
import trade.juniu.goods.entity.PhotoEntity;
import trade.juniu.model.ChooseColor;
import trade.juniu.model.ChooseSize;
import trade.juniu.model.Goods;

/**
 * Extends BaseObservable so that notifyPropertyChanged reaches views bound through data binding,
 * and implements Parcelable so that the whole model, lists and nested material entities included,
 * can be written to a Parcel and rebuilt from it.
 */
public class ExhibitModel extends BaseObservable implements Parcelable {

    private String goodsId;
    private String style;
    private String v1Price;
    private String v2Price;
    private String v3Price;
    private String color;
    private String size;
    private String name;
    private String storageName;
    private String storageId;
    private String brandName;
    private String brandId;
    private String ageName;
    private String ageId;
    private String seasonName;
    private String seasonId;
    private String labelName;
    private String labelId;
    private String description;
    private String videoPath;
    private String picPath;
    private String videoUrl;
    private String picUrl;
    private String costPrice;
    private String stockMatrix;
    private String stockRemark;
    /**
     * Primitive int, so a fresh model reports 0 rather than null until setInStockCount is called.
     */
    private int inStockCount;
    /**
     * Not given a value here; the no-arg constructor fills it from preferences, and the Parcel
     * constructor overwrites it with the parceled byte.
     */
    private boolean isStatusPrivate;
    private boolean isHidePrice;
    private boolean isEditMode;
    private boolean isUploadImage;
    private boolean isShowCost;
    private String sizeTemplateId;
    /**
     * These four lists start empty, so a freshly built model never hands out null from their
     * getters; a setter or a Parcel that carried a null list can still leave them null.
     */
    private ArrayList<PhotoEntity> photoEntityList = new ArrayList<>();
    private ArrayList<ChooseColor> chooseColorList = new ArrayList<>();
    private ArrayList<ChooseSize> chooseSizeList = new ArrayList<>();
    private ArrayList<Goods> stockGoodsList = new ArrayList<>();  //库存清单

    /**
     * Kept apart from selectExhibitStoreList and selectExhibitStoreJson; nothing in this class
     * derives the count from the list, so callers must set both when the selection changes.
     */
    private int selectExhibitStoreCount = 0;
    private String selectExhibitStoreJson;
    private boolean hasGoodsStore;
    /**
     * Unlike the lists above it starts as null on a new model, but after a round trip through a
     * Parcel it is always a non-null list.
     */
    private List<SelectExhibitStoreModel> selectExhibitStoreList;
    /**
     * Starts non-null so callers can compare against it without a null check on a new model.
     */
    private String lastInputStyle = "";

    //供货方
    private String exhibitProviderName;
    /**
     * Primitive int, so an unset supplier id reads as 0.
     */
    private int exhibitProviderId;
    private String exhibitProviderStyle;

    //其他信息
    private String designerName;
    private String designerStyleSerial;
    private String serialNum;
    private String codeType;
    private String classOfSafety;
    private String carriedStandard;
    private String placeOfOrigin;
    private String level;
    private String inspectorName;

    //商品资料
    private String shipmentPeriod;  //交货周期
    private String moq;  //起订量
    /**
     * These material entities stay null until set; writeParcelable and readParcelable carry null
     * through unchanged.
     */
    private MaterialEntity fabricA;
    private MaterialEntity fabricB;
    private MaterialEntity fabricC;
    private MaterialEntity accessoryA;
    private MaterialEntity accessoryB;
    private MaterialEntity accessoryC;

    /**
     * Reads the stored default for the private flag, falling back to true when the preference has
     * never been saved; it needs the application context from BaseApplication to be available at
     * construction time. The Parcel constructor does not chain to this one, so rebuilt models
     * ignore the preference.
     */
    public ExhibitModel() {
        isStatusPrivate = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(),
            "DEFAULT_SETTING_GOODS_PRIVATE", true);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Bindable
    public String getStyle() {
        return style;
    }

    /**
     * Stores the value, then notifies with a fixed field id; the notification fires even when the
     * new value equals the old one. The id has to be the one data binding generated for the
     * property whose getter should re-read, and the same pattern holds for every setter below that
     * calls notifyPropertyChanged.
     */
    public void setStyle(String style) {
        this.style = style;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getV1Price() {
        return v1Price;
    }

    public void setV1Price(String v1Price) {
        this.v1Price = v1Price;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getV2Price() {
        return v2Price;
    }

    public void setV2Price(String v2Price) {
        this.v2Price = v2Price;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getV3Price() {
        return v3Price;
    }

    public void setV3Price(String v3Price) {
        this.v3Price = v3Price;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        notifyPropertyChanged(103);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getStorageName() {
        return storageName;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getAgeName() {
        return ageName;
    }

    public void setAgeName(String ageName) {
        this.ageName = ageName;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getAgeId() {
        return ageId;
    }

    public void setAgeId(String ageId) {
        this.ageId = ageId;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        notifyPropertyChanged(119);
    }

    @Bindable
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
        notifyPropertyChanged(23);
    }

    public String getStockMatrix() {
        return stockMatrix;
    }

    public void setStockMatrix(String stockMatrix) {
        this.stockMatrix = stockMatrix;
    }

    public String getStockRemark() {
        return stockRemark;
    }

    public void setStockRemark(String stockRemark) {
        this.stockRemark = stockRemark;
    }

    @Bindable
    public int getInStockCount() {
        return inStockCount;
    }

    /**
     * Any int is accepted here, including negative values; no range check is done before
     * notifying.
     */
    public void setInStockCount(int inStockCount) {
        this.inStockCount = inStockCount;
        notifyPropertyChanged(49);
    }

    @Bindable
    public boolean isStatusPrivate() {
        return isStatusPrivate;
    }

    /**
     * Overrides the preference-based default chosen in the no-arg constructor.
     */
    public void setStatusPrivate(boolean statusPrivate) {
        isStatusPrivate = statusPrivate;
        notifyPropertyChanged(104);
    }

    @Bindable
    public boolean isHidePrice() {
        return isHidePrice;
    }

    public void setHidePrice(boolean hidePrice) {
        isHidePrice = hidePrice;
        notifyPropertyChanged(47);
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Edit mode and upload flag are plain state with no binding notification, but both are written
     * to and read back from the Parcel.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isUploadImage() {
        return isUploadImage;
    }

    public void setUploadImage(boolean uploadImage) {
        isUploadImage = uploadImage;
    }

    @Bindable
    public boolean isShowCost() {
        return isShowCost;
    }

    public void setShowCost(boolean showCost) {
        isShowCost = showCost;
        notifyPropertyChanged(102);
    }

    public String getSizeTemplateId() {
        return sizeTemplateId;
    }

    public void setSizeTemplateId(String sizeTemplateId) {
        this.sizeTemplateId = sizeTemplateId;
    }

    @Bindable
    public ArrayList<PhotoEntity> getPhotoEntityList() {
        return photoEntityList;
    }

    /**
     * Replaces the list reference and notifies; adding to or removing from the list returned by
     * getPhotoEntityList changes the model but sends no notification.
     */
    public void setPhotoEntityList(ArrayList<PhotoEntity> photoEntityList) {
        this.photoEntityList = photoEntityList;
        notifyPropertyChanged(71);
    }

    /**
     * Returns the live list, not a copy, so edits made by callers show up directly in this model
     * and in anything later written to a Parcel.
     */
    public ArrayList<ChooseColor> getChooseColorList() {
        return chooseColorList;
    }

    public void setChooseColorList(ArrayList<ChooseColor> chooseColorList) {
        this.chooseColorList = chooseColorList;
    }

    public ArrayList<ChooseSize> getChooseSizeList() {
        return chooseSizeList;
    }

    public void setChooseSizeList(ArrayList<ChooseSize> chooseSizeList) {
        this.chooseSizeList = chooseSizeList;
    }

    public ArrayList<Goods> getStockGoodsList() {
        return stockGoodsList;

    }

    /**
     * Stores the given reference; passing null makes getStockGoodsList return null and
     * writeTypedList write a null marker.
     */
    public void setStockGoodsList(ArrayList<Goods> stockGoodsList) {
        this.stockGoodsList = stockGoodsList;
    }

    @Bindable
    public int getSelectExhibitStoreCount() {
        return selectExhibitStoreCount;
    }

    /**
     * Notifies so a bound count label can refresh; the list and JSON fields are not touched.
     */
    public void setSelectExhibitStoreCount(int selectExhibitStoreCount) {
        this.selectExhibitStoreCount = selectExhibitStoreCount;
        notifyPropertyChanged(88);
    }

    public String getSelectExhibitStoreJson() {
        return selectExhibitStoreJson;
    }

    /**
     * Stored as given and parceled as a plain string; it is not parsed or checked against
     * selectExhibitStoreList here.
     */
    public void setSelectExhibitStoreJson(String selectExhibitStoreJson) {
        this.selectExhibitStoreJson = selectExhibitStoreJson;
    }

    @Bindable
    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getDesignerStyleSerial() {
        return designerStyleSerial;
    }

    public void setDesignerStyleSerial(String designerStyleSerial) {
        this.designerStyleSerial = designerStyleSerial;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        notifyPropertyChanged(97);
    }

    @Bindable
    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getClassOfSafety() {
        return classOfSafety;
    }

    public void setClassOfSafety(String classOfSafety) {
        this.classOfSafety = classOfSafety;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getCarriedStandard() {
        return carriedStandard;
    }

    public void setCarriedStandard(String carriedStandard) {
        this.carriedStandard = carriedStandard;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
        notifyPropertyChanged(54);

    }

    @Bindable
    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getShipmentPeriod() {
        return shipmentPeriod;
    }

    public void setShipmentPeriod(String shipmentPeriod) {
        this.shipmentPeriod = shipmentPeriod;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
        notifyPropertyChanged(57);
    }

    @Bindable
    public MaterialEntity getFabricA() {
        return fabricA;
    }

    public void setFabricA(MaterialEntity fabricA) {
        this.fabricA = fabricA;
        notifyPropertyChanged(38);
    }

    @Bindable
    public MaterialEntity getFabricB() {
        return fabricB;
    }

    public void setFabricB(MaterialEntity fabricB) {
        this.fabricB = fabricB;
        notifyPropertyChanged(39);
    }

    @Bindable
    public MaterialEntity getFabricC() {
        return fabricC;
    }

    public void setFabricC(MaterialEntity fabricC) {
        this.fabricC = fabricC;
        notifyPropertyChanged(39);
    }

    @Bindable
    public MaterialEntity getAccessoryA() {
        return accessoryA;
    }

    public void setAccessoryA(MaterialEntity accessoryA) {
        this.accessoryA = accessoryA;
        notifyPropertyChanged(1);
    }

    @Bindable
    public MaterialEntity getAccessoryB() {
        return accessoryB;
    }

    public void setAccessoryB(MaterialEntity accessoryB) {
        this.accessoryB = accessoryB;
        notifyPropertyChanged(2);
    }

    @Bindable
    public MaterialEntity getAccessoryC() {
        return accessoryC;
    }

    public void setAccessoryC(MaterialEntity accessoryC) {
        this.accessoryC = accessoryC;
        notifyPropertyChanged(3);
    }

    /**
     * Plain flag without notification, parceled as one byte.
     */
    public void setHasGoodsStore(boolean hasGoodsStore) {
        this.hasGoodsStore = hasGoodsStore;
    }

    /**
     * Stores the caller's list reference; a null value survives until the model is parceled, after
     * which it comes back as an empty list.
     */
    public void setSelectExhibitStoreList(List<SelectExhibitStoreModel> selectExhibitStoreList) {
        this.selectExhibitStoreList = selectExhibitStoreList;
    }

    public boolean isHasGoodsStore() {
        return hasGoodsStore;
    }

    public List<SelectExhibitStoreModel> getSelectExhibitStoreList() {
        return selectExhibitStoreList;
    }

    public String getLastInputStyle() {
        return lastInputStyle;
    }

    public void setLastInputStyle(String lastInputStyle) {
        this.lastInputStyle = lastInputStyle;
    }

    public void setExhibitProviderName(String exhibitProviderName) {
        this.exhibitProviderName = exhibitProviderName;
    }

    /**
     * Supplier name, id and style have no binding notification and are parceled in the block that
     * follows lastInputStyle.
     */
    public void setExhibitProviderId(int exhibitProviderId) {
        this.exhibitProviderId = exhibitProviderId;
    }

    public String getExhibitProviderStyle() {
        return exhibitProviderStyle;
    }

    public void setExhibitProviderStyle(String exhibitProviderStyle) {
        this.exhibitProviderStyle = exhibitProviderStyle;
    }

    public String getExhibitProviderName() {
        return exhibitProviderName;
    }

    public int getExhibitProviderId() {
        return exhibitProviderId;
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel hands the Parcel to the protected
     * constructor, which reads fields in writeToParcel order.
     */
    public static final Parcelable.Creator<ExhibitModel> CREATOR = new Parcelable
        .Creator<ExhibitModel>() {
        @Override
        public ExhibitModel createFromParcel(Parcel source) {
            return new ExhibitModel(source);
        }

        @Override
        public ExhibitModel[] newArray(int size) {
            return new ExhibitModel[size];
        }
    };

    /**
     * Reads fields strictly in the order writeToParcel writes them; a single mismatch in order or
     * type shifts every later read and leaves the rest of the model with wrong values.
     */
    protected ExhibitModel(Parcel in) {
        this.goodsId = in.readString();
        this.style = in.readString();
        this.v1Price = in.readString();
        this.v2Price = in.readString();
        this.v3Price = in.readString();
        this.color = in.readString();
        this.size = in.readString();
        this.name = in.readString();
        this.storageName = in.readString();
        this.storageId = in.readString();
        this.brandName = in.readString();
        this.brandId = in.readString();
        this.ageName = in.readString();
        this.ageId = in.readString();
        this.seasonName = in.readString();
        this.seasonId = in.readString();
        this.labelName = in.readString();
        this.labelId = in.readString();
        this.description = in.readString();
        // Read between description and videoPath because that is where writeToParcel puts it;
        // parcel order, not field declaration order, decides the position.
        this.sizeTemplateId = in.readString();
        this.videoPath = in.readString();
        this.picPath = in.readString();
        this.videoUrl = in.readString();
        this.picUrl = in.readString();
        this.costPrice = in.readString();
        this.stockMatrix = in.readString();
        this.stockRemark = in.readString();
        this.inStockCount = in.readInt();
        // Booleans travel as one byte each; the writer emits 1 or 0 and the reader treats any
        // nonzero byte as true.
        this.isStatusPrivate = in.readByte() != 0;
        this.isHidePrice = in.readByte() != 0;
        this.isEditMode = in.readByte() != 0;
        this.isUploadImage = in.readByte() != 0;
        this.isShowCost = in.readByte() != 0;
        // createTypedArrayList returns null when a null list was written, so the empty-list
        // defaults do not guarantee non-null lists after a round trip.
        this.photoEntityList = in.createTypedArrayList(PhotoEntity.CREATOR);
        this.chooseColorList = in.createTypedArrayList(ChooseColor.CREATOR);
        this.chooseSizeList = in.createTypedArrayList(ChooseSize.CREATOR);
        this.stockGoodsList = in.createTypedArrayList(Goods.CREATOR);
        this.selectExhibitStoreCount = in.readInt();
        this.selectExhibitStoreJson = in.readString();
        this.hasGoodsStore = in.readByte() != 0;
        // The list must exist before readList, which appends into the list it is given; if null
        // was written, writeList stored a count of -1, readList adds nothing and the field ends up
        // an empty list.
        this.selectExhibitStoreList = new ArrayList<>();
        in.readList(this.selectExhibitStoreList, SelectExhibitStoreModel.class.getClassLoader());
        this.lastInputStyle = in.readString();

        this.exhibitProviderName = in.readString();
        this.exhibitProviderId = in.readInt();
        this.exhibitProviderStyle = in.readString();
        this.designerName = in.readString();
        this.designerStyleSerial = in.readString();
        this.serialNum = in.readString();
        this.codeType = in.readString();
        this.classOfSafety = in.readString();
        this.carriedStandard = in.readString();
        this.placeOfOrigin = in.readString();
        this.level = in.readString();
        this.inspectorName = in.readString();

        this.shipmentPeriod = in.readString();
        this.moq = in.readString();
        // readParcelable uses the MaterialEntity class loader to find the class named in the
        // Parcel and returns null where a null entity was written.
        this.fabricA = in.readParcelable(MaterialEntity.class.getClassLoader());
        this.fabricB = in.readParcelable(MaterialEntity.class.getClassLoader());
        this.fabricC = in.readParcelable(MaterialEntity.class.getClassLoader());

        this.accessoryA = in.readParcelable(MaterialEntity.class.getClassLoader());
        this.accessoryB = in.readParcelable(MaterialEntity.class.getClassLoader());
        this.accessoryC = in.readParcelable(MaterialEntity.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.style);
        dest.writeString(this.v1Price);
        dest.writeString(this.v2Price);
        dest.writeString(this.v3Price);
        dest.writeString(this.color);
        dest.writeString(this.size);
        dest.writeString(this.name);
        dest.writeString(this.storageName);
        dest.writeString(this.storageId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandId);
        dest.writeString(this.ageName);
        dest.writeString(this.ageId);
        dest.writeString(this.seasonName);
        dest.writeString(this.seasonId);
        dest.writeString(this.labelName);
        dest.writeString(this.labelId);
        dest.writeString(this.description);
        dest.writeString(this.sizeTemplateId);
        dest.writeString(this.videoPath);
        dest.writeString(this.picPath);
        dest.writeString(this.videoUrl);
        dest.writeString(this.picUrl);
        dest.writeString(this.costPrice);
        dest.writeString(this.stockMatrix);
        dest.writeString(this.stockRemark);
        dest.writeInt(this.inStockCount);
        // Each boolean is written as a single byte, 1 for true and 0 for false, matching the != 0
        // checks on the read side.
        dest.writeByte(this.isStatusPrivate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHidePrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEditMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUploadImage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowCost ? (byte) 1 : (byte) 0);
        // writeTypedList writes only each element's own data, without class names, so the reader
        // must name each list's CREATOR in the same order.
        dest.writeTypedList(this.photoEntityList);
        dest.writeTypedList(this.chooseColorList);
        dest.writeTypedList(this.chooseSizeList);
        dest.writeTypedList(this.stockGoodsList);
        dest.writeInt(this.selectExhibitStoreCount);
        dest.writeString(this.selectExhibitStoreJson);
        dest.writeByte(this.hasGoodsStore ? (byte) 1 : (byte) 0);
        // writeList writes each element with type information, so the read side can rebuild the
        // store models generically with their class loader.
        dest.writeList(this.selectExhibitStoreList);
        dest.writeString(this.lastInputStyle);

        dest.writeString(this.exhibitProviderName);
        dest.writeInt(this.exhibitProviderId);
        dest.writeString(this.exhibitProviderStyle);
        dest.writeString(this.designerName);
        dest.writeString(this.designerStyleSerial);
        dest.writeString(this.serialNum);
        dest.writeString(this.codeType);
        dest.writeString(this.classOfSafety);
        dest.writeString(this.carriedStandard);
        dest.writeString(this.placeOfOrigin);
        dest.writeString(this.level);
        dest.writeString(this.inspectorName);

        dest.writeString(this.shipmentPeriod);
        dest.writeString(this.moq);
        // The flags received here are passed on to each nested MaterialEntity so they are written
        // under the same conditions as this model.
        dest.writeParcelable(this.fabricA, flags);
        dest.writeParcelable(this.fabricB, flags);
        dest.writeParcelable(this.fabricC, flags);

        dest.writeParcelable(this.accessoryA, flags);
        dest.writeParcelable(this.accessoryB, flags);
        dest.writeParcelable(this.accessoryC, flags);
    }
}
