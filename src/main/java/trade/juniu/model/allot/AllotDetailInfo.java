/*
 * Holds the detail view of one allot, parsed by fastjson from snake_case keys. Header fields cover
 * the two stores and the customer, and three lists hold per-goods order lines, history entries and
 * remarks. Each order line nests its own goods remarks and a list of color and size rows with
 * apply, execute and receive counts. Line and row classes also carry fields with no @JSONField
 * name or with preset values (allotSum, isSelect, isExpand, allotCount, isFocus) that callers set
 * through public setters. Every accessor reads or writes one field, and no totals are derived from
 * the lists.
 */
package trade.juniu.model.allot;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import trade.juniu.model.Remark;

public class AllotDetailInfo {
    @JSONField(name = "allot_serial_id")
    private String allotSerialId;
    /**
     * status has no annotation, so it binds only to a key spelled status, and its codes stay raw
     * ints here.
     */
    private int status;
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "apply_store_name")
    private String applyStoreName;
    @JSONField(name = "apply_store_phone")
    private String applyStorePhone;
    @JSONField(name = "execute_store_name")
    private String executeStoreName;
    @JSONField(name = "execute_store_phone")
    private String executeStorePhone;
    @JSONField(name = "customer_telephone")
    private String customerTelephone;
    @JSONField(name = "customer_name")
    private String customerName;
    @JSONField(name = "customer_wechat_avatar")
    private String customerWechatAvatar;
    @JSONField(name = "customer_id")
    private int customerId;
    /**
     * Kept as the raw int: getInitiative returns it unchanged and isInitiative compares it with 1,
     * so both views come from this one field.
     */
    private int initiative;
    @JSONField(name = "address_name")
    private String addressName;
    /**
     * Bound to allot_goods_count, whereas AllotCenterItem binds its goodsCount to goods_count, so
     * the same Java name reads a different key in each class.
     */
    @JSONField(name = "allot_goods_count")
    private int goodsCount;
    /**
     * applyNum, receiveNum and executeNum are separate header totals that nothing here derives
     * from allotOrderList. A detail with lines of applySum 2 and 3 reports getApplyNum() as
     * whatever apply_num held, not 5.
     */
    @JSONField(name = "apply_num")
    private int applyNum;
    @JSONField(name = "receive_num")
    private int receiveNum;
    @JSONField(name = "execute_num")
    private int executeNum;

    /**
     * Holds one entry per goods item in the allot; it is null, not empty, when allot_order_list is
     * absent.
     */
    @JSONField(name = "allot_order_list")
    private List<AllotOrderList> allotOrderList;
    //流转记录列表
    @JSONField(name = "allot_history_list")
    private List<AllotHistoryList> allotHistoryList;
    /**
     * Holds AllotRemarkList entries, a class distinct from AllotCenterItem.AllotOrderRemarkList
     * although both read allot_remark_list. This one also carries store, allot and user ids.
     */
    @JSONField(name = "allot_remark_list")
    private List<AllotRemarkList> allotRemarkList;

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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getApplyStoreName() {
        return applyStoreName;
    }

    public void setApplyStoreName(String applyStoreName) {
        this.applyStoreName = applyStoreName;
    }

    public String getApplyStorePhone() {
        return applyStorePhone;
    }

    public void setApplyStorePhone(String applyStorePhone) {
        this.applyStorePhone = applyStorePhone;
    }

    public String getExecuteStoreName() {
        return executeStoreName;
    }

    public void setExecuteStoreName(String executeStoreName) {
        this.executeStoreName = executeStoreName;
    }

    public String getExecuteStorePhone() {
        return executeStorePhone;
    }

    public void setExecuteStorePhone(String executeStorePhone) {
        this.executeStorePhone = executeStorePhone;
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

    public String getCustomerWechatAvatar() {
        return customerWechatAvatar;
    }

    public void setCustomerWechatAvatar(String customerWechatAvatar) {
        this.customerWechatAvatar = customerWechatAvatar;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * Returns the raw code exactly as stored, for callers that need values other than 0 or 1.
     */
    public int getInitiative() {
        return initiative;
    }

    public void setInitiative(int initiative) {
        this.initiative = initiative;
    }

    /**
     * True only for 1; a stored 0, 2 or -1 gives false. For example, after setInitiative(2),
     * isInitiative() is false while getInitiative() is 2.
     */
    public boolean isInitiative() {
        return initiative == 1;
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

    public int getExecuteNum() {
        return executeNum;
    }

    public void setExecuteNum(int executeNum) {
        this.executeNum = executeNum;
    }

    public List<AllotOrderList> getAllotOrderList() {
        return allotOrderList;
    }

    public void setAllotOrderList(List<AllotOrderList> allotOrderList) {
        this.allotOrderList = allotOrderList;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public List<AllotHistoryList> getAllotHistoryList() {
        return allotHistoryList;
    }

    public void setAllotHistoryList(List<AllotHistoryList> allotHistoryList) {
        this.allotHistoryList = allotHistoryList;
    }

    public List<AllotRemarkList> getAllotRemarkList() {
        return allotRemarkList;
    }

    public void setAllotRemarkList(List<AllotRemarkList> allotRemarkList) {
        this.allotRemarkList = allotRemarkList;
    }

    /**
     * One remark on the whole allot, with the ids of the store, allot and user behind it.
     */
    public static class AllotRemarkList {
        @JSONField(name = "remark_id")
        private int remarkId;
        @JSONField(name = "store_id")
        private int storeId;
        @JSONField(name = "allot_id")
        private int allotId;
        @JSONField(name = "user_id")
        private int userId;
        @JSONField(name = "remark_content")
        private String remarkContent;
        @JSONField(name = "created_at")
        private String createdAt;
        @JSONField(name = "updated_at")
        private String updatedAt;
        /**
         * The JSON key username fills userName. The setter's parameter keeps the lower-case
         * spelling but writes this field.
         */
        @JSONField(name = "username")
        private String userName;

        public int getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(int remarkId) {
            this.remarkId = remarkId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getAllotId() {
            return allotId;
        }

        public void setAllotId(int allotId) {
            this.allotId = allotId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String username) {
            this.userName = username;
        }

    }

    /**
     * One step in the allot's history; allotType and operateType are raw int codes that this class
     * does not interpret.
     */
    public static class AllotHistoryList {
        @JSONField(name = "created_at")
        private String createdAt;
        @JSONField(name = "allot_type")
        private int allotType;
        @JSONField(name = "operate_type")
        private int operateType;
        @JSONField(name = "store_name")
        private String storeName;
        @JSONField(name = "username")
        private String username;

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getAllotType() {
            return allotType;
        }

        public void setAllotType(int allotType) {
            this.allotType = allotType;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }


    }

    /**
     * 调拨货品列表
     */
    public static class AllotOrderList {
        /**
         * Identifies the goods item this line covers. AllotColorSizeInfo rows and
         * AllotGoodsRemarkList entries repeat the goodsId on their own objects, and nothing checks
         * that they match.
         */
        @JSONField(name = "goods_id")
        private int goodsId;
        @JSONField(name = "goods_style_serial")
        private String goodsStyleSerial;
        /**
         * Kept as an unparsed string; any structure inside it is left to the code that reads it.
         */
        @JSONField(name = "goods_image_info")
        private String goodsImageInfo;
        //申请数量
        @JSONField(name = "apply_sum")
        private int applySum;
        //执行数量
        @JSONField(name = "execute_sum")
        private int executeSum;
        //调拨商品的颜色、尺码、数量
        @JSONField(name = "allot_color_size_info")
        private List<AllotColorSizeInfo> allotColorSizeInfo;
        //调拨数量
        private int allotSum;
        //接收数量
        @JSONField(name = "receive_sum")
        private int receiveNum;
        //是否被选中
        private boolean isSelect = true;
        //是否展开
        private boolean isExpand = false;
        //商品备注
        @JSONField(name = "allot_goods_remark_list")
        private List<AllotGoodsRemarkList> allotGoodsRemarkList;
        //店铺商品留言列表
        private List<Remark> goodsRemarkList;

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

        public String getGoodsImageInfo() {
            return goodsImageInfo;
        }

        public void setGoodsImageInfo(String goodsImageInfo) {
            this.goodsImageInfo = goodsImageInfo;
        }

        /**
         * Returns apply_sum as sent, not a sum over allotColorSizeInfo, so rows with applyCount 2
         * and 3 leave it at whatever the input said rather than 5.
         */
        public int getApplySum() {
            return applySum;
        }

        public void setApplySum(int applySum) {
            this.applySum = applySum;
        }

        public int getExecuteSum() {
            return executeSum;
        }

        public void setExecuteSum(int executeSum) {
            this.executeSum = executeSum;
        }

        /**
         * Null when allot_color_size_info is absent. The same list object is returned, so edits
         * made through it change this line.
         */
        public List<AllotColorSizeInfo> getAllotColorSizeInfo() {
            return allotColorSizeInfo;
        }

        public void setAllotColorSizeInfo(List<AllotColorSizeInfo> allotColorSizeInfo) {
            this.allotColorSizeInfo = allotColorSizeInfo;
        }

        /**
         * The field starts true, so every line parsed or built is selected until setSelect(false)
         * runs or the input sets it.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * The field starts false, so a line is not expanded until setExpand(true) runs.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Returns the value read from receive_sum; the getter's Num spelling differs from the
         * key's sum.
         */
        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public int getAllotSum() {
            return allotSum;
        }

        public void setAllotSum(int allotSum) {
            this.allotSum = allotSum;
        }

        public List<AllotGoodsRemarkList> getAllotGoodsRemarkList() {
            return allotGoodsRemarkList;
        }

        public void setAllotGoodsRemarkList(List<AllotGoodsRemarkList> allotGoodsRemarkList) {
            this.allotGoodsRemarkList = allotGoodsRemarkList;
        }

        public List<Remark> getGoodsRemarkList() {
            return goodsRemarkList;
        }

        public void setGoodsRemarkList(List<Remark> goodsRemarkList) {
            this.goodsRemarkList = goodsRemarkList;
        }

        /**
         * Goods remark for a detail line. Unlike AllotCenterItem.AllotGoodsRemarkList, its
         * username field binds by its own name and it has no goodsStyleSerial, so the two classes
         * cannot stand in for each other.
         */
        public static class AllotGoodsRemarkList {
            @JSONField(name = "remark_id")
            private int remarkId;
            @JSONField(name = "goods_id")
            private int goodsId;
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

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }
        }

        /**
         * One color and size row of a goods line, keyed by goodsSkuId and linked back by
         * allotOrderId and goodsId.
         */
        public static class AllotColorSizeInfo {
            @JSONField(name = "allot_order_id")
            private int allotOrderId;
            @JSONField(name = "goods_id")
            private int goodsId;
            @JSONField(name = "color_name")
            private String colorName;
            @JSONField(name = "size_value")
            private String sizeValue;
            /**
             * applyCount, executeCount, receiveCount and goodsStockAmount are stored as sent. No
             * rule here keeps executeCount within applyCount or within goodsStockAmount.
             */
            @JSONField(name = "apply_count")
            private int applyCount;
            @JSONField(name = "execute_count")
            private int executeCount;
            @JSONField(name = "receive_count")
            private int receiveCount;
            @JSONField(name = "goods_stock_amount")
            private int goodsStockAmount;
            @JSONField(name = "goods_sku_id")
            private int goodsSkuId;
            private int allotCount;
            private boolean isFocus;

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getSizeValue() {
                return sizeValue;
            }

            public void setSizeValue(String sizeValue) {
                this.sizeValue = sizeValue;
            }

            public int getApplyCount() {
                return applyCount;
            }

            public void setApplyCount(int applyCount) {
                this.applyCount = applyCount;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getAllotOrderId() {
                return allotOrderId;
            }

            public void setAllotOrderId(int allotOrderId) {
                this.allotOrderId = allotOrderId;
            }

            public int getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(int goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }

            public int getGoodsStockAmount() {
                return goodsStockAmount;
            }

            public void setGoodsStockAmount(int goodsStockAmount) {
                this.goodsStockAmount = goodsStockAmount;
            }

            public int getExecuteCount() {
                return executeCount;
            }

            public void setExecuteCount(int executeCount) {
                this.executeCount = executeCount;
            }

            public int getReceiveCount() {
                return receiveCount;
            }

            public void setReceiveCount(int receiveCount) {
                this.receiveCount = receiveCount;
            }

            /**
             * Reads the flag that starts false; within this class only setFocus changes it.
             */
            public boolean isFocus() {
                return isFocus;
            }

            public void setFocus(boolean focus) {
                isFocus = focus;
            }

            /**
             * Starts at 0, and nothing here copies applyCount or executeCount into it. A row with
             * applyCount 4 still reports 0 until setAllotCount runs.
             */
            public int getAllotCount() {
                return allotCount;
            }

            public void setAllotCount(int allotCount) {
                this.allotCount = allotCount;
            }
        }
    }

}
