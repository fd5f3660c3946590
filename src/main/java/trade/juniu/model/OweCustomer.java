/*
 * Holds one customer entry with owe-money and owe-delivery figures, as decoded by fastjson from
 * JSON through @JSONField keys. Every value is a String except deletedAt, so balances and counts
 * reach callers unparsed and missing keys leave null rather than 0.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class OweCustomer {

    @JSONField(name = "customer_id")
    private String customerId;
    @JSONField(name = "store_id")
    private String storeId;
    @JSONField(name = "CUSTOMER_TELEPHONE")
    private String customerTelephone;
    /**
     * Money as a string; callers convert it before any arithmetic, and a missing key leaves null.
     */
    @JSONField(name = "customer_owe_money")
    private String customerOweMoney;
    @JSONField(name = "customer_transaction")
    private String customerTransaction;
    @JSONField(name = "vip")
    private String vip;
    @JSONField(name = "CUSTOMER_NAME")
    private String customerName;
    @JSONField(name = "customer_wechat_follow")
    private String customerWechatFollow;
    @JSONField(name = "customer_wechat_avatar")
    private String customerWechatAvatar;
    @JSONField(name = "operate_user_id")
    private String operateUserId;
    /**
     * The key is create_at, without the d used in updated_at.
     */
    @JSONField(name = "create_at")
    private String createAt;
    @JSONField(name = "updated_at")
    private String updatedAt;
    /**
     * Typed Object, so whatever JSON value arrives for deleted_at is stored without conversion;
     * callers must check its runtime type, and it is null when the key is absent or the JSON value
     * is null.
     */
    @JSONField(name = "deleted_at")
    private Object deletedAt;
    /**
     * Kept as a string like customerOweMoney; null when absent.
     */
    @JSONField(name = "owe_delivery_amount")
    private String oweDeliveryAmount;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public String getCustomerOweMoney() {
        return customerOweMoney;
    }

    public void setCustomerOweMoney(String customerOweMoney) {
        this.customerOweMoney = customerOweMoney;
    }

    public String getCustomerTransaction() {
        return customerTransaction;
    }

    public void setCustomerTransaction(String customerTransaction) {
        this.customerTransaction = customerTransaction;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerWechatFollow() {
        return customerWechatFollow;
    }

    public void setCustomerWechatFollow(String customerWechatFollow) {
        this.customerWechatFollow = customerWechatFollow;
    }

    public String getCustomerWechatAvatar() {
        return customerWechatAvatar;
    }

    public void setCustomerWechatAvatar(String customerWechatAvatar) {
        this.customerWechatAvatar = customerWechatAvatar;
    }

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getOweDeliveryAmount() {
        return oweDeliveryAmount;
    }

    public void setOweDeliveryAmount(String oweDeliveryAmount) {
        this.oweDeliveryAmount = oweDeliveryAmount;
    }

    /**
     * This getter maps the vip key declared near the top of the class; the value is returned as an
     * unparsed string.
     */
    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
