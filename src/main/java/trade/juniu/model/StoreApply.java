/*
 * Holds a store application record decoded from JSON by fastjson. It reuses many of Store's keys,
 * but store_market_id, store_state, boss_id, manager_id, coupon_on, store_purchase, store_retained
 * and is_buy_stock are typed int here instead of String. Those JSON values therefore have to be
 * numeric for this class to decode them. It adds is_retain and apply_status, is not Parcelable,
 * and its methods only get and set fields.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class StoreApply {

    @JSONField(name = "store_id")
    private String storeId;
    @JSONField(name = "store_name")
    private String storeName;
    @JSONField(name = "store_logo")
    private String storeLogo;
    /**
     * Typed int, unlike the String id fields around it. A missing key leaves 0, which cannot be
     * told apart from an id that really is 0.
     */
    @JSONField(name = "store_market_id")
    private int storeMarketId;
    @JSONField(name = "store_address")
    private String storeAddress;
    @JSONField(name = "store_wechat")
    private String storeWechat;
    /**
     * The keys store_boss_wechat_img and store_boss_wechat_img_content fill fields named ...Img
     * and ...ImgContent. The annotations decide the binding, so these names can differ from the
     * matching fields in Store.
     */
    @JSONField(name = "store_boss_wechat_img")
    private String storeBossWechatImg;
    @JSONField(name = "store_wechat_qr")
    private String storeWechatQr;
    @JSONField(name = "store_wechat_qr_content")
    private String storeWechatQrContent;
    @JSONField(name = "store_boss_wechat_img_content")
    private String storeBossWechatImgContent;
    @JSONField(name = "store_phone")
    private String storePhone;
    /**
     * The int status, id and flag fields from here on default to 0 when their key is absent, and
     * this class does not interpret any of their numeric codes.
     */
    @JSONField(name = "store_state")
    private int storeState;
    @JSONField(name = "boss_id")
    private int bossId;
    @JSONField(name = "manager_id")
    private int managerId;
    @JSONField(name = "coupon_on")
    private int couponOn;
    /**
     * create_at, expire_at, store_purchase_time and updated_at stay raw strings; nothing here
     * parses or compares them as times.
     */
    @JSONField(name = "create_at")
    private String createAt;
    @JSONField(name = "expire_at")
    private String expireAt;
    @JSONField(name = "store_purchase")
    private int storePurchase;
    @JSONField(name = "store_purchase_time")
    private String storePurchaseTime;
    @JSONField(name = "store_retained")
    private int storeRetained;
    @JSONField(name = "updated_at")
    private String updatedAt;
    /**
     * is_retain and store_retained are two separate keys stored independently; nothing in this
     * class links their values.
     */
    @JSONField(name = "is_retain")
    private int isRetain;
    /**
     * isBuyStock is an int here, while Store keeps the same is_buy_stock key as a String, so the
     * two classes cannot share a value without conversion.
     */
    @JSONField(name = "is_buy_stock")
    private int isBuyStock;
    @JSONField(name = "province_city_area")
    private String provinceCityArea;
    /**
     * apply_status is kept as a raw int, and this class defines no constants for its values.
     */
    @JSONField(name = "apply_status")
    private int applyStatus;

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

    public int getStoreMarketId() {
        return storeMarketId;
    }

    public void setStoreMarketId(int storeMarketId) {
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

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public int getStoreState() {
        return storeState;
    }

    public void setStoreState(int storeState) {
        this.storeState = storeState;
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        this.bossId = bossId;
    }

    public int getManagerId() {
        return managerId;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public int getCouponOn() {
        return couponOn;
    }

    public void setCouponOn(int couponOn) {
        this.couponOn = couponOn;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public int getStorePurchase() {
        return storePurchase;
    }

    public void setStorePurchase(int storePurchase) {
        this.storePurchase = storePurchase;
    }

    public String getStorePurchaseTime() {
        return storePurchaseTime;
    }

    public void setStorePurchaseTime(String storePurchaseTime) {
        this.storePurchaseTime = storePurchaseTime;
    }

    public int getStoreRetained() {
        return storeRetained;
    }

    public void setStoreRetained(int storeRetained) {
        this.storeRetained = storeRetained;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getStoreBossWechatImg() {
        return storeBossWechatImg;
    }

    public void setStoreBossWechatImg(String storeBossWechatImg) {
        this.storeBossWechatImg = storeBossWechatImg;
    }

    public String getStoreWechatQr() {
        return storeWechatQr;
    }

    public void setStoreWechatQr(String storeWechatQr) {
        this.storeWechatQr = storeWechatQr;
    }

    public String getStoreWechatQrContent() {
        return storeWechatQrContent;
    }

    public void setStoreWechatQrContent(String storeWechatQrContent) {
        this.storeWechatQrContent = storeWechatQrContent;
    }

    public String getStoreBossWechatImgContent() {
        return storeBossWechatImgContent;
    }

    public void setStoreBossWechatImgContent(String storeBossWechatImgContent) {
        this.storeBossWechatImgContent = storeBossWechatImgContent;
    }

    public int getIsRetain() {
        return isRetain;
    }

    public void setIsRetain(int isRetain) {
        this.isRetain = isRetain;
    }

    public int getIsBuyStock() {
        return isBuyStock;
    }

    public void setIsBuyStock(int isBuyStock) {
        this.isBuyStock = isBuyStock;
    }

    public String getProvinceCityArea() {
        return provinceCityArea;
    }

    public void setProvinceCityArea(String provinceCityArea) {
        this.provinceCityArea = provinceCityArea;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

}
