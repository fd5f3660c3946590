/*
 * Holds one allot record for a list view. Fastjson fills it from snake_case JSON keys that
 * @JSONField binds to camelCase fields, and two nested remark types carry the record's order-level
 * and goods-level remarks. Fields without an annotation, such as status and initiative, bind only
 * by their own names. Each accessor reads or writes one field with no checks, lists are stored and
 * handed back as the same reference, and unset fields keep Java defaults (0 or null). The one
 * derived value is getInitiative, which turns the stored int into a boolean.
 */
package trade.juniu.model.allot;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AllotCenterItem {
    @JSONField(name = "allot_id")
    private int allotId;
    /**
     * Typed by this class's own nested AllotGoodsRemarkList, not the like-named class inside
     * AllotDetailInfo.AllotOrderList, so lists built from that other class cannot be passed to
     * setAllotGoodsRemarkList.
     */
    @JSONField(name = "allot_goods_remark_list")
    private List<AllotGoodsRemarkList> allotGoodsRemarkList;
    /**
     * The JSON key allot_remark_list fills allotOrderRemarkList. The Java name adds "Order", which
     * the key lacks, so a search by key has to go through the annotation.
     */
    @JSONField(name = "allot_remark_list")
    private List<AllotOrderRemarkList> allotOrderRemarkList;
    @JSONField(name = "allot_serial_id")
    private String allotSerialId;
    private int status;
    @JSONField(name = "operate_user_id")
    private int operateUserId;
    @JSONField(name = "apply_store_id")
    private int applyStoreId;
    @JSONField(name = "execute_store_id")
    private int executeStoreId;
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "updated_at")
    private String updatedAt;
    @JSONField(name = "deleted_at")
    private String deletedAt;
    @JSONField(name = "customer_id")
    private int customerId;
    /**
     * Stored as the raw int from input; only getInitiative reads it, and only as a comparison with
     * 1.
     */
    private int initiative;
    @JSONField(name = "address_name")
    private String addressName;
    @JSONField(name = "username")
    private String username;
    @JSONField(name = "store_name")
    private String storeName;
    @JSONField(name = "store_logo")
    private String storeLogo;
    @JSONField(name = "store_phone")
    private String storePhone;
    /**
     * goodsCount, applyNum, receiveNum and executeNum are independent. Nothing here sums or
     * cross-checks them, so each holds just what the input or a setter gave.
     */
    @JSONField(name = "goods_count")
    private int goodsCount;
    @JSONField(name = "apply_num")
    private int applyNum;
    @JSONField(name = "receive_num")
    private int receiveNum;
    @JSONField(name = "customer_telephone")
    private String customerTelephone;
    @JSONField(name = "customer_name")
    private String customerName;
    @JSONField(name = "execute_num")
    private int executeNum;

    public int getAllotId() {
        return allotId;
    }

    public void setAllotId(int allotId) {
        this.allotId = allotId;
    }

    public String getAllotSerialId() {
        return allotSerialId;
    }

    public void setAllotSerialId(String allotSerialId) {
        this.allotSerialId = allotSerialId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(int operateUserId) {
        this.operateUserId = operateUserId;
    }

    public int getApplyStoreId() {
        return applyStoreId;
    }

    public void setApplyStoreId(int applyStoreId) {
        this.applyStoreId = applyStoreId;
    }

    public int getExecuteStoreId() {
        return executeStoreId;
    }

    public void setExecuteStoreId(int executeStoreId) {
        this.executeStoreId = executeStoreId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * True only for the exact value 1; with 0, 2 or -1 stored the result is false, so
     * setInitiative(2) followed by getInitiative() gives false. The raw int cannot be read back
     * through this class.
     */
    public boolean getInitiative() {
        return initiative == 1;
    }

    public void setInitiative(int initiative) {
        this.initiative = initiative;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getExecuteNum() {
        return executeNum;
    }

    public void setExecuteNum(int executeNum) {
        this.executeNum = executeNum;
    }

    /**
     * An absent allot_remark_list key leaves this null rather than an empty list, and the caller
     * receives the same list object the field holds.
     */
    public List<AllotOrderRemarkList> getAllotOrderRemarkList() {
        return allotOrderRemarkList;
    }

    public void setAllotOrderRemarkList(List<AllotOrderRemarkList> allotOrderRemarkList) {
        this.allotOrderRemarkList = allotOrderRemarkList;
    }

    public List<AllotGoodsRemarkList> getAllotGoodsRemarkList() {
        return allotGoodsRemarkList;
    }

    public void setAllotGoodsRemarkList(List<AllotGoodsRemarkList> allotGoodsRemarkList) {
        this.allotGoodsRemarkList = allotGoodsRemarkList;
    }

    /**
     * One order-level remark. username has no annotation and binds by its own name, while the
     * other three fields use snake_case keys.
     */
    public static class AllotOrderRemarkList {
        @JSONField(name = "remark_id")
        private int remarkId;
        private String username;
        @JSONField(name = "created_at")
        private String createdAt;
        @JSONField(name = "remark_content")
        private String remarkContent;

        public int getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(int remarkId) {
            this.remarkId = remarkId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
        }


    }

    /**
     * One goods-level remark tied to a goods item by goodsId and goodsStyleSerial. It shares its
     * simple name with AllotDetailInfo.AllotOrderList.AllotGoodsRemarkList but has a different
     * field set, so code that sees both must qualify it with the outer class name.
     */
    public static class AllotGoodsRemarkList {
        @JSONField(name = "remark_id")
        private int remarkId;
        /**
         * The JSON key username lands in usernameX, so the accessor pair is
         * getUsernameX/setUsernameX rather than getUsername.
         */
        @JSONField(name = "username")
        private String usernameX;
        @JSONField(name = "created_at")
        private String createdAt;
        @JSONField(name = "remark_content")
        private String remarkContent;
        @JSONField(name = "goods_id")
        private int goodsId;
        @JSONField(name = "goods_style_serial")
        private String goodsStyleSerial;

        public int getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(int remarkId) {
            this.remarkId = remarkId;
        }

        public String getUsernameX() {
            return usernameX;
        }

        public void setUsernameX(String usernameX) {
            this.usernameX = usernameX;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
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


    }
}
