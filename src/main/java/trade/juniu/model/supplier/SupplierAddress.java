/*
 * Holds one supplier address row that fastjson maps from snake_case keys; BossSupplierBean keeps a
 * list of these under its address key. Each row carries its own address id together with the
 * supplier id and store id, and its three timestamps stay as raw strings. Every accessor is a
 * plain get or set with no checks.
 */
package trade.juniu.model.supplier;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @desction: 进货商地址
 */
public class SupplierAddress {

    /**
     * The int ids default to 0 when their JSON keys are absent, so here 0 cannot be told apart
     * from a missing value.
     */
    @JSONField(name = "address_id")
    private int addressId;

    @JSONField(name = "boss_supplier_id")
    private int bossSupplierId;

    /**
     * created_at, updated_at and deleted_at keep whatever text the JSON holds, with no date
     * parsing, and each stays null when its key is absent.
     */
    @JSONField(name = "created_at")
    private String createdAt;

    @JSONField(name = "store_id")
    private int storeId;

    /**
     * The whole address is one free-form string; this class does not split it into parts.
     */
    @JSONField(name = "boss_supplier_address")
    private String bossSupplierAddress;

    @JSONField(name = "updated_at")
    private String updatedAt;

    @JSONField(name = "deleted_at")
    private String deletedAt;

    @JSONField(name = "operate_user_id")
    private int operateUserId;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getBossSupplierId() {
        return bossSupplierId;
    }

    public void setBossSupplierId(int bossSupplierId) {
        this.bossSupplierId = bossSupplierId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getBossSupplierAddress() {
        return bossSupplierAddress;
    }

    public void setBossSupplierAddress(String bossSupplierAddress) {
        this.bossSupplierAddress = bossSupplierAddress;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public int getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(int operateUserId) {
        this.operateUserId = operateUserId;
    }
}
