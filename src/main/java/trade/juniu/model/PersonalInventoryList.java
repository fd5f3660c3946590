/*
 * Holds one record from a goods inventory listing: inventory ids, store and operator ids, amounts,
 * the operator's username and created/updated times. fastjson binds each snake_case JSON key to a
 * camelCase field through the @JSONField annotations, and the getters and setters only copy
 * values. A key absent from the JSON leaves its field at the Java default, 0 for ints and null for
 * Strings.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonalInventoryList {
    @JSONField(name = "goods_inventory_individual_id")
    private int goodsInventoryIndividualId;
    @JSONField(name = "individual_content_id")
    private int individualContentId;
    /**
     * Both timestamps stay as Strings; no date parsing or ordering happens in this class.
     */
    @JSONField(name = "created_at")
    private String createdAt;
    /**
     * goodsAmount and serialAmount are stored separately; this class never derives one from the
     * other or checks them against each other.
     */
    @JSONField(name = "goods_amount")
    private int goodsAmount;
    @JSONField(name = "serial_amount")
    private int serialAmount;
    @JSONField(name = "goods_inventory_id")
    private int goodsInventoryId;
    @JSONField(name = "store_id")
    private int storeId;
    @JSONField(name = "operate_user_id")
    private int operateUserId;
    @JSONField(name = "updated_at")
    private String updatedAt;
    @JSONField(name = "username")
    private String username;

    /**
     * The accessors are not in field order; binding goes by name, so their order has no effect.
     */
    public int getIndividualContentId() {
        return individualContentId;
    }

    public void setIndividualContentId(int individualContentId) {
        this.individualContentId = individualContentId;
    }

    public int getGoodsInventoryIndividualId() {
        return goodsInventoryIndividualId;
    }

    public void setGoodsInventoryIndividualId(int goodsInventoryIndividualId) {
        this.goodsInventoryIndividualId = goodsInventoryIndividualId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getSerialAmount() {
        return serialAmount;
    }

    public void setSerialAmount(int serialAmount) {
        this.serialAmount = serialAmount;
    }

    public int getGoodsInventoryId() {
        return goodsInventoryId;
    }

    public void setGoodsInventoryId(int goodsInventoryId) {
        this.goodsInventoryId = goodsInventoryId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(int operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
