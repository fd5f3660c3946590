/*
 * Holds one store's profile as decoded from JSON and lets it travel between Android components as
 * a Parcelable. Every field is a String, including ids, states, flags and timestamps, so no
 * numeric conversion happens on decode or on parceling. writeToParcel writes all 28 fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the entry
 * point Android uses to rebuild a Store from a Parcel. The public no-argument constructor leaves
 * every field null.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Store implements Parcelable {

    @JSONField(name = "store_id")
    private String storeId;
    @JSONField(name = "store_name")
    private String storeName;
    @JSONField(name = "store_logo")
    private String storeLogo;
    @JSONField(name = "store_market_id")
    private String storeMarketId;
    @JSONField(name = "store_address")
    private String storeAddress;
    @JSONField(name = "store_wechat")
    private String storeWechat;
    /**
     * storeWechatQRContent is declared between storeWechat and the boss image fields. The Parcel
     * read and write code follow this same declaration order, which makes a mismatch easy to spot
     * when a field is added.
     */
    @JSONField(name = "store_wechat_qr_content")
    private String storeWechatQRContent;
    /**
     * The Java name ends in QRImg while the JSON key is store_boss_wechat_img; the annotation, not
     * the field name, decides which key fills it.
     */
    @JSONField(name = "store_boss_wechat_img")
    private String storeBossWechatQRImg;
    @JSONField(name = "store_boss_wechat_img_content")
    private String storeBossWechatQRImgContent;
    @JSONField(name = "store_phone")
    private String storePhone;
    @JSONField(name = "store_state")
    private String storeState;
    @JSONField(name = "boss_id")
    private String bossId;
    @JSONField(name = "manager_id")
    private String managerId;
    @JSONField(name = "coupon_on")
    private String couponOn;
    @JSONField(name = "expire_at")
    private String expireAt;
    @JSONField(name = "create_at")
    private String createAt;
    @JSONField(name = "store_purchase")
    private String storePurchase;
    @JSONField(name = "store_purchase_time")
    private String storePurchaseTime;
    @JSONField(name = "store_retained")
    private String storeRetained;
    @JSONField(name = "updated_at")
    private String updatedAt;
    @JSONField(name = "store_market_name")
    private String storeMarketName;
    /**
     * Province, city and area arrive together as a single string under province_city_area; this
     * class does not split it.
     */
    @JSONField(name = "province_city_area")
    private String provinceCityArea;
    @JSONField(name = "store_market_city")
    private String storeMarketCity;
    /**
     * The key is_buy_stock fills the field buyStock, and both getBuyStock and isBuyStock return
     * this same String.
     */
    @JSONField(name = "is_buy_stock")
    private String buyStock;
    /**
     * These last four fields are the last written and read in the parcel. A new field appended
     * after storeCustomQrTitle on both sides leaves every earlier position unchanged.
     */
    @JSONField(name = "store_wechat_qr")
    private String storeWechatQr;
    @JSONField(name = "store_custom_qr")
    private String storeCustomQr;
    @JSONField(name = "store_custom_qr_content")
    private String storeCustomQrContent;
    @JSONField(name = "store_custom_qr_title")
    private String storeCustomQrTitle;

    /**
     * Leaves every field null. The Parcel constructor below is protected, so code outside the
     * package or its subclasses builds instances with this constructor or through CREATOR.
     */
    public Store() {
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreMarketId() {
        return storeMarketId;
    }

    public void setStoreMarketId(String storeMarketId) {
        this.storeMarketId = storeMarketId;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreWechat() {
        return storeWechat;
    }

    public void setStoreWechat(String storeWechat) {
        this.storeWechat = storeWechat;
    }

    public String getStoreBossWechatQRImg() {
        return storeBossWechatQRImg;
    }

    public void setStoreBossWechatQRImg(String storeBossWechatQRImg) {
        this.storeBossWechatQRImg = storeBossWechatQRImg;
    }

    public String getStoreBossWechatQRImgContent() {
        return storeBossWechatQRImgContent;
    }

    public void setStoreBossWechatQRImgContent(String storeBossWechatQRImgContent) {
        this.storeBossWechatQRImgContent = storeBossWechatQRImgContent;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStoreState() {
        return storeState;
    }

    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public String getBossId() {
        return bossId;
    }

    public void setBossId(String bossId) {
        this.bossId = bossId;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getCouponOn() {
        return couponOn;
    }

    public void setCouponOn(String couponOn) {
        this.couponOn = couponOn;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getStorePurchase() {
        return storePurchase;
    }

    public void setStorePurchase(String storePurchase) {
        this.storePurchase = storePurchase;
    }

    public String getStorePurchaseTime() {
        return storePurchaseTime;
    }

    public void setStorePurchaseTime(String storePurchaseTime) {
        this.storePurchaseTime = storePurchaseTime;
    }

    public String getStoreRetained() {
        return storeRetained;
    }

    public void setStoreRetained(String storeRetained) {
        this.storeRetained = storeRetained;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStoreMarketName() {
        return storeMarketName;
    }

    public void setStoreMarketName(String storeMarketName) {
        this.storeMarketName = storeMarketName;
    }

    public String getProvinceCityArea() {
        return provinceCityArea;
    }

    public void setProvinceCityArea(String provinceCityArea) {
        this.provinceCityArea = provinceCityArea;
    }

    /**
     * Returns the same field as isBuyStock further down, so the two are interchangeable.
     */
    public String getBuyStock() {
        return buyStock;
    }

    public String getStoreWechatQRContent() {
        return storeWechatQRContent;
    }

    public void setStoreWechatQRContent(String storeWechatQRContent) {
        this.storeWechatQRContent = storeWechatQRContent;
    }

    public String getStoreMarketCity() {
        return storeMarketCity;
    }

    public void setStoreMarketCity(String storeMarketCity) {
        this.storeMarketCity = storeMarketCity;
    }

    /**
     * Returns the String value, not a boolean, so callers have to compare its text.
     */
    public String isBuyStock() {
        return buyStock;
    }

    public void setBuyStock(String buyStock) {
        this.buyStock = buyStock;
    }

    public String getStoreWechatQr() {
        return storeWechatQr;
    }

    public void setStoreWechatQr(String storeWechatQr) {
        this.storeWechatQr = storeWechatQr;
    }

    public String getStoreCustomQr() {
        return storeCustomQr;
    }

    public void setStoreCustomQr(String storeCustomQr) {
        this.storeCustomQr = storeCustomQr;
    }

    public String getStoreCustomQrContent() {
        return storeCustomQrContent;
    }

    public void setStoreCustomQrContent(String storeCustomQrContent) {
        this.storeCustomQrContent = storeCustomQrContent;
    }

    public String getStoreCustomQrTitle() {
        return storeCustomQrTitle;
    }

    public void setStoreCustomQrTitle(String storeCustomQrTitle) {
        this.storeCustomQrTitle = storeCustomQrTitle;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel strings carry no names,
     * so adding, removing or moving a read or write on one side only shifts every later value into
     * the wrong field. For example, dropping the storeLogo read would put the written market id
     * text into storeLogo and the address into storeMarketId.
     */
    protected Store(Parcel in) {
        // Parcel.readString gives back null for a string written as null, so null fields survive
        // the round trip.
        storeId = in.readString();
        storeName = in.readString();
        storeLogo = in.readString();
        storeMarketId = in.readString();
        storeAddress = in.readString();
        storeWechat = in.readString();
        storeWechatQRContent = in.readString();
        storeBossWechatQRImg = in.readString();
        storeBossWechatQRImgContent = in.readString();
        storePhone = in.readString();
        storeState = in.readString();
        bossId = in.readString();
        managerId = in.readString();
        couponOn = in.readString();
        expireAt = in.readString();
        createAt = in.readString();
        storePurchase = in.readString();
        storePurchaseTime = in.readString();
        storeRetained = in.readString();
        updatedAt = in.readString();
        storeMarketName = in.readString();
        provinceCityArea = in.readString();
        storeMarketCity = in.readString();
        buyStock = in.readString();
        storeWechatQr = in.readString();
        storeCustomQr = in.readString();
        storeCustomQrContent = in.readString();
        storeCustomQrTitle = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild Parcelable objects, so
     * this field must keep that name and those modifiers.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads exactly 28 strings from the
            // parcel's current position.
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which fits because only
     * strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used because plain strings need no special handling. Any new field must be
     * added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the order on the wire, storeId first and storeCustomQrTitle last, matching the
        // constructor's reads one to one.
        dest.writeString(storeId);
        dest.writeString(storeName);
        dest.writeString(storeLogo);
        dest.writeString(storeMarketId);
        dest.writeString(storeAddress);
        dest.writeString(storeWechat);
        dest.writeString(storeWechatQRContent);
        dest.writeString(storeBossWechatQRImg);
        dest.writeString(storeBossWechatQRImgContent);
        dest.writeString(storePhone);
        dest.writeString(storeState);
        dest.writeString(bossId);
        dest.writeString(managerId);
        dest.writeString(couponOn);
        dest.writeString(expireAt);
        dest.writeString(createAt);
        dest.writeString(storePurchase);
        dest.writeString(storePurchaseTime);
        dest.writeString(storeRetained);
        dest.writeString(updatedAt);
        dest.writeString(storeMarketName);
        dest.writeString(provinceCityArea);
        dest.writeString(storeMarketCity);
        dest.writeString(buyStock);
        dest.writeString(storeWechatQr);
        dest.writeString(storeCustomQr);
        dest.writeString(storeCustomQrContent);
        dest.writeString(storeCustomQrTitle);
    }
}
