/*
 * Holds the parsed form of a stock change listing. fastjson maps each snake_case JSON key named in
 * a JSONField annotation onto the field below it, and the nested static classes mirror how the
 * JSON objects nest. The root carries one order detail, a reedit flag, the change records and a
 * size list. Order detail leads down through basic order info to one buyer record and two records
 * of the seller shape, and each change record holds its quantities per color and size as a list of
 * lists. Apart from canReeditRecord, every method only reads or writes one field, so the classes
 * share no state and need no call order.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Root object of the payload. A JSON key that is absent leaves the Java default in its field. The
 * object and list getters can then return null, and the int getters return 0, which callers cannot
 * tell apart from a zero that was actually sent.
 */
public class GoodsStockVaryListEntity {

    /**
     * Filled from the nested order_detail object; it is null when the payload lacks that key or
     * sends null for it.
     */
    @JSONField(name = "order_detail")
    private OrderDetail orderDetail;
    /**
     * Raw flag held as an int; only canReeditRecord interprets it, and it treats just the value 1
     * as re-editable.
     */
    @JSONField(name = "reedit_status")
    private int reeditStatus;
    /**
     * Change records in the order the JSON array lists them. Nothing here sorts or filters them,
     * and the list may be null, so iterate only after a null check.
     */
    @JSONField(name = "goods_stock_vary_list")
    private List<GoodsStockVaryList> goodsStockVaryList;
    /**
     * The JSON key is store_goods_sku while the Java name is sizeList, so a search for either name
     * alone will not find both ends of this mapping.
     */
    @JSONField(name = "store_goods_sku")
    private List<SizeEntity> sizeList;

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public int getReeditStatus() {
        return reeditStatus;
    }

    public void setReeditStatus(int reeditStatus) {
        this.reeditStatus = reeditStatus;
    }

    public List<GoodsStockVaryList> getGoodsStockVaryList() {
        return goodsStockVaryList;
    }

    public void setGoodsStockVaryList(List<GoodsStockVaryList> goodsStockVaryList) {
        this.goodsStockVaryList = goodsStockVaryList;
    }

    /**
     * Returns true only when reeditStatus is exactly 1. A status of 1 gives true, while 0 (also
     * the value when the key is missing), 2 or -1 all give false.
     */
    public boolean canReeditRecord() {
        return reeditStatus == 1;
    }

    public List<SizeEntity> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<SizeEntity> sizeList) {
        this.sizeList = sizeList;
    }

    /**
     * Order-level block of the payload. Its transactionId and the one in OrderBasicInfo are read
     * from two different JSON objects, and nothing here keeps them equal, so pick the one whose
     * source object you mean.
     */
    public static class OrderDetail {
        @JSONField(name = "order_basic_info")
        private OrderBasicInfo orderBasicInfo;
        /**
         * Kept as a String, so compare it with equals rather than ==; it is unrelated in code to
         * the int transactionId beside it.
         */
        @JSONField(name = "order_delivery_id")
        private String orderDeliveryId;
        @JSONField(name = "transaction_id")
        private int transactionId;

        public String getOrderDeliveryId() {
            return orderDeliveryId;
        }

        public void setOrderDeliveryId(String orderDeliveryId) {
            this.orderDeliveryId = orderDeliveryId;
        }

        public OrderBasicInfo getOrderBasicInfo() {
            return orderBasicInfo;
        }

        public void setOrderBasicInfo(OrderBasicInfo orderBasicInfo) {
            this.orderBasicInfo = orderBasicInfo;
        }

        public int getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(int transactionId) {
            this.transactionId = transactionId;
        }

        /**
         * Core order fields, each taken as sent. Nothing here parses the timestamp text, checks
         * ids against each other or validates any int code.
         */
        public static class OrderBasicInfo {
            /**
             * deliverType, remitType, orderDelete and orderState are raw int codes; this class
             * gives none of their values a meaning and places no limit on their range.
             */
            @JSONField(name = "deliver_type")
            private int deliverType;
            /**
             * order_order_serial_id and order_serial_id are two different keys held in two fields;
             * setting one never changes the other.
             */
            @JSONField(name = "order_order_serial_id")
            private String orderOrderSerialId;
            /**
             * Nested buyer object; null when absent, so guard it before reading any customer
             * field.
             */
            @JSONField(name = "buyer_user_info")
            private BuyerUserInfo buyerUserInfo;
            /**
             * Typed as SellerUserInfo, so the creator object is read with the same five keys as
             * the seller, and fastjson skips any other key it contains.
             */
            @JSONField(name = "create_user_info")
            private SellerUserInfo createUserInfo;
            @JSONField(name = "seller_store_id")
            private int sellerStoreId;
            /**
             * Declared as Object, so its runtime type follows whatever JSON value arrives, such as
             * a number, a string, a nested object or null. Check the type with instanceof before
             * casting.
             */
            @JSONField(name = "payment_earnest")
            private Object paymentEarnest;
            @JSONField(name = "remit_type")
            private int remitType;
            /**
             * An int with no link in code to orderSerialId or orderOrderSerialId.
             */
            @JSONField(name = "order_daily_serial")
            private int orderDailySerial;
            @JSONField(name = "order_serial_id")
            private String orderSerialId;
            @JSONField(name = "transaction_id")
            private int transactionId;
            @JSONField(name = "order_delete")
            private int orderDelete;
            /**
             * Held as the raw String from the JSON; no date parsing or time zone handling happens
             * in this class.
             */
            @JSONField(name = "order_create_timestamp")
            private String orderCreateTimestamp;
            /**
             * Address text on the order itself, separate from BuyerUserInfo.addressName. The two
             * can differ, and nothing here copies one into the other.
             */
            @JSONField(name = "buyer_user_address")
            private String buyerUserAddress;
            /**
             * Object like paymentEarnest, so the same type check applies before use.
             */
            @JSONField(name = "reserved_id")
            private Object reservedId;
            @JSONField(name = "order_id")
            private String orderId;
            @JSONField(name = "order_state")
            private int orderState;
            @JSONField(name = "seller_user_info")
            private SellerUserInfo sellerUserInfo;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getReservedId() {
                return reservedId;
            }

            public void setReservedId(Object reservedId) {
                this.reservedId = reservedId;
            }

            public String getOrderSerialId() {
                return orderSerialId;
            }

            public void setOrderSerialId(String orderSerialId) {
                this.orderSerialId = orderSerialId;
            }

            public int getOrderDailySerial() {
                return orderDailySerial;
            }

            public void setOrderDailySerial(int orderDailySerial) {
                this.orderDailySerial = orderDailySerial;
            }

            public String getBuyerUserAddress() {
                return buyerUserAddress;
            }

            public void setBuyerUserAddress(String buyerUserAddress) {
                this.buyerUserAddress = buyerUserAddress;
            }

            public BuyerUserInfo getBuyerUserInfo() {
                return buyerUserInfo;
            }

            public void setBuyerUserInfo(BuyerUserInfo buyerUserInfo) {
                this.buyerUserInfo = buyerUserInfo;
            }

            public SellerUserInfo getSellerUserInfo() {
                return sellerUserInfo;
            }

            public void setSellerUserInfo(SellerUserInfo sellerUserInfo) {
                this.sellerUserInfo = sellerUserInfo;
            }

            public int getSellerStoreId() {
                return sellerStoreId;
            }

            public void setSellerStoreId(int sellerStoreId) {
                this.sellerStoreId = sellerStoreId;
            }

            public SellerUserInfo getCreateUserInfo() {
                return createUserInfo;
            }

            public void setCreateUserInfo(SellerUserInfo createUserInfo) {
                this.createUserInfo = createUserInfo;
            }

            public String getOrderOrderSerialId() {
                return orderOrderSerialId;
            }

            public void setOrderOrderSerialId(String orderOrderSerialId) {
                this.orderOrderSerialId = orderOrderSerialId;
            }

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public int getRemitType() {
                return remitType;
            }

            public void setRemitType(int remitType) {
                this.remitType = remitType;
            }

            public int getDeliverType() {
                return deliverType;
            }

            public void setDeliverType(int deliverType) {
                this.deliverType = deliverType;
            }

            public Object getPaymentEarnest() {
                return paymentEarnest;
            }

            public void setPaymentEarnest(Object paymentEarnest) {
                this.paymentEarnest = paymentEarnest;
            }

            public String getOrderCreateTimestamp() {
                return orderCreateTimestamp;
            }

            public void setOrderCreateTimestamp(String orderCreateTimestamp) {
                this.orderCreateTimestamp = orderCreateTimestamp;
            }

            public int getOrderDelete() {
                return orderDelete;
            }

            public void setOrderDelete(int orderDelete) {
                this.orderDelete = orderDelete;
            }

            public int getTransactionId() {
                return transactionId;
            }

            public void setTransactionId(int transactionId) {
                this.transactionId = transactionId;
            }

            /**
             * Person record with five fields, used for both sellerUserInfo and createUserInfo.
             * Because one class serves both, a change to its fields alters how both JSON objects
             * are read.
             */
            public static class SellerUserInfo {
                /**
                 * Kept as a raw int code; this class attaches no meaning to its values.
                 */
                @JSONField(name = "role")
                private int role;
                @JSONField(name = "id")
                private int id;
                @JSONField(name = "mobile")
                private String mobile;
                @JSONField(name = "avatar")
                private String avatar;
                @JSONField(name = "username")
                private String username;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }
            }

            /**
             * Customer record nested under buyer_user_info. Money and counts are stored as ints,
             * so they carry no fractional part, and timestamps are kept as plain text.
             */
            public static class BuyerUserInfo {
                @JSONField(name = "address_name")
                private String addressName;
                /**
                 * customerId is a String here, while storeId, operateUserId and wechatUserId in
                 * this class are ints.
                 */
                @JSONField(name = "customer_id")
                private String customerId;
                @JSONField(name = "store_id")
                private int storeId;
                @JSONField(name = "customer_telephone")
                private String customerTelephone;
                /**
                 * An int holds at most 2147483647, so a total built by adding this value across
                 * many records can overflow unless it is summed in a long.
                 */
                @JSONField(name = "customer_owe_money")
                private int customerOweMoney;
                @JSONField(name = "customer_transaction")
                private int customerTransaction;
                @JSONField(name = "owe_delivery_amount")
                private int oweDeliveryAmount;
                @JSONField(name = "customer_name")
                private String customerName;
                /**
                 * customerWechatFollow, vip and devFlag are int codes taken as sent; nothing here
                 * turns them into booleans or checks their range.
                 */
                @JSONField(name = "customer_wechat_follow")
                private int customerWechatFollow;
                @JSONField(name = "customer_wechat_avatar")
                private String customerWechatAvatar;
                @JSONField(name = "operate_user_id")
                private int operateUserId;
                /**
                 * Object rather than String, so a null, text or other JSON value arrives
                 * unchanged; check its type before casting.
                 */
                @JSONField(name = "deleted_at")
                private Object deletedAt;
                @JSONField(name = "wechat_user_id")
                private int wechatUserId;
                /**
                 * created_at and create_at further down are two separate keys, each with its own
                 * field and accessor pair, and nothing keeps them in step.
                 */
                @JSONField(name = "created_at")
                private String createdAt;
                @JSONField(name = "updated_at")
                private String updatedAt;
                @JSONField(name = "vip")
                private int vip;
                @JSONField(name = "dev_flag")
                private int devFlag;
                @JSONField(name = "create_at")
                private String createAt;

                public String getCustomerId() {
                    return customerId;
                }

                public void setCustomerId(String customerId) {
                    this.customerId = customerId;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public String getCustomerTelephone() {
                    return customerTelephone;
                }

                public void setCustomerTelephone(String customerTelephone) {
                    this.customerTelephone = customerTelephone;
                }

                public int getCustomerOweMoney() {
                    return customerOweMoney;
                }

                public void setCustomerOweMoney(int customerOweMoney) {
                    this.customerOweMoney = customerOweMoney;
                }

                public int getCustomerTransaction() {
                    return customerTransaction;
                }

                public void setCustomerTransaction(int customerTransaction) {
                    this.customerTransaction = customerTransaction;
                }

                public int getOweDeliveryAmount() {
                    return oweDeliveryAmount;
                }

                public void setOweDeliveryAmount(int oweDeliveryAmount) {
                    this.oweDeliveryAmount = oweDeliveryAmount;
                }

                public String getCustomerName() {
                    return customerName;
                }

                public void setCustomerName(String customerName) {
                    this.customerName = customerName;
                }

                public int getCustomerWechatFollow() {
                    return customerWechatFollow;
                }

                public void setCustomerWechatFollow(int customerWechatFollow) {
                    this.customerWechatFollow = customerWechatFollow;
                }

                public String getCustomerWechatAvatar() {
                    return customerWechatAvatar;
                }

                public void setCustomerWechatAvatar(String customerWechatAvatar) {
                    this.customerWechatAvatar = customerWechatAvatar;
                }

                public int getOperateUserId() {
                    return operateUserId;
                }

                public void setOperateUserId(int operateUserId) {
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

                public int getWechatUserId() {
                    return wechatUserId;
                }

                public void setWechatUserId(int wechatUserId) {
                    this.wechatUserId = wechatUserId;
                }

                public String getCreatedAt() {
                    return createdAt;
                }

                public void setCreatedAt(String createdAt) {
                    this.createdAt = createdAt;
                }

                public int getVip() {
                    return vip;
                }

                public void setVip(int vip) {
                    this.vip = vip;
                }

                public int getDevFlag() {
                    return devFlag;
                }

                public void setDevFlag(int devFlag) {
                    this.devFlag = devFlag;
                }

                public String getAddressName() {
                    return addressName;
                }

                public void setAddressName(String addressName) {
                    this.addressName = addressName;
                }
            }
        }
    }

    /**
     * One stock change record. The three amount fields are stored exactly as received; nothing in
     * the class derives goodsStockAmountVary from the positive and negative parts or checks that
     * they agree.
     */
    public static class GoodsStockVaryList {

        /**
         * Image entries as plain Strings in JSON order. The list may be null or empty, so test
         * both before reading index 0.
         */
        @JSONField(name = "goods_image_info")
        private List<String> goodsImageInfo;
        @JSONField(name = "goods_stock_amount_vary_negative")
        private int goodsStockAmountVaryNegative;
        @JSONField(name = "goods_stock_amount_vary")
        private int goodsStockAmountVary;
        @JSONField(name = "goods_stock_amount_vary_positive")
        private int goodsStockAmountVaryPositive;
        @JSONField(name = "goods_style_serial")
        private String goodsStyleSerial;
        @JSONField(name = "operate_delete")
        private int operateDelete;
        @JSONField(name = "operate_user_id")
        private int operateUserId;
        /**
         * Raw int type code; this class does not branch on it or restrict it.
         */
        @JSONField(name = "goods_stock_type")
        private int goodsStockType;
        @JSONField(name = "remark")
        private String remark;
        @JSONField(name = "store_id")
        private int storeId;
        /**
         * Nested list: each inner list holds GoodsColorSizeList entries, and the outer list groups
         * those inner lists as the JSON array does. Either level can be null, and an empty outer
         * list means there are no per-color-size rows.
         */
        @JSONField(name = "goods_color_size_list")
        private List<List<GoodsColorSizeList>> goodsColorSizeList;
        @JSONField(name = "operate_user_name")
        private String operateUserName;
        /**
         * goodsStockVaryHistoryId, goodsId, goodsStockId and allotId are ints, so a missing key
         * reads back as 0, the same as a sent 0.
         */
        @JSONField(name = "goods_stock_vary_history_id")
        private int goodsStockVaryHistoryId;
        /**
         * Two timestamps from separate keys, kept as text with no parsing or ordering check
         * between them.
         */
        @JSONField(name = "goods_stock_vary_history_timestamp")
        private String goodsStockVaryHistoryTimestamp;
        @JSONField(name = "goods_stock_timestamp")
        private String goodsStockTimestamp;
        @JSONField(name = "goods_id")
        private int goodsId;
        @JSONField(name = "goods_stock_id")
        private int goodsStockId;
        @JSONField(name = "allot_id")
        private int allotId;
        @JSONField(name = "store_name")
        private String storeName;
        /**
         * Raw int code taken as sent; nothing here maps it to a direction or limits its values.
         */
        @JSONField(name = "allot_stock_inout")
        private int allotStockInout;
        @JSONField(name = "stock_label_name")
        private String stockLabelName;
        /**
         * Int serial with no link in code to orderDailySerial in OrderBasicInfo.
         */
        @JSONField(name = "history_daily_serial")
        private int historyDailySerial;

        /**
         * View state rather than a mapped key: it has no JSONField annotation and starts false
         * unless the JSON itself sends an expand value. Whatever setExpand stores lasts only as
         * long as this object.
         */
        private boolean expand;

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public int getGoodsStockId() {
            return goodsStockId;
        }

        public void setGoodsStockId(int goodsStockId) {
            this.goodsStockId = goodsStockId;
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

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getGoodsStockVaryHistoryId() {
            return goodsStockVaryHistoryId;
        }

        public void setGoodsStockVaryHistoryId(int goodsStockVaryHistoryId) {
            this.goodsStockVaryHistoryId = goodsStockVaryHistoryId;
        }

        public int getGoodsStockType() {
            return goodsStockType;
        }

        public void setGoodsStockType(int goodsStockType) {
            this.goodsStockType = goodsStockType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getOperateUserId() {
            return operateUserId;
        }

        public void setOperateUserId(int operateUserId) {
            this.operateUserId = operateUserId;
        }

        public String getOperateUserName() {
            return operateUserName;
        }

        public void setOperateUserName(String operateUserName) {
            this.operateUserName = operateUserName;
        }

        public String getGoodsStockVaryHistoryTimestamp() {
            return goodsStockVaryHistoryTimestamp;
        }

        public void setGoodsStockVaryHistoryTimestamp(String goodsStockVaryHistoryTimestamp) {
            this.goodsStockVaryHistoryTimestamp = goodsStockVaryHistoryTimestamp;
        }

        public String getGoodsStockTimestamp() {
            return goodsStockTimestamp;
        }

        public void setGoodsStockTimestamp(String goodsStockTimestamp) {
            this.goodsStockTimestamp = goodsStockTimestamp;
        }

        public int getOperateDelete() {
            return operateDelete;
        }

        public void setOperateDelete(int operateDelete) {
            this.operateDelete = operateDelete;
        }

        public int getGoodsStockAmountVary() {
            return goodsStockAmountVary;
        }

        public void setGoodsStockAmountVary(int goodsStockAmountVary) {
            this.goodsStockAmountVary = goodsStockAmountVary;
        }

        public int getGoodsStockAmountVaryPositive() {
            return goodsStockAmountVaryPositive;
        }

        public void setGoodsStockAmountVaryPositive(int goodsStockAmountVaryPositive) {
            this.goodsStockAmountVaryPositive = goodsStockAmountVaryPositive;
        }

        public int getGoodsStockAmountVaryNegative() {
            return goodsStockAmountVaryNegative;
        }

        public void setGoodsStockAmountVaryNegative(int goodsStockAmountVaryNegative) {
            this.goodsStockAmountVaryNegative = goodsStockAmountVaryNegative;
        }

        public List<String> getGoodsImageInfo() {
            return goodsImageInfo;
        }

        public void setGoodsImageInfo(List<String> goodsImageInfo) {
            this.goodsImageInfo = goodsImageInfo;
        }

        public List<List<GoodsColorSizeList>> getGoodsColorSizeList() {
            return goodsColorSizeList;
        }

        public void setGoodsColorSizeList(List<List<GoodsColorSizeList>> goodsColorSizeList) {
            this.goodsColorSizeList = goodsColorSizeList;
        }

        public String getStockLabelName() {
            return stockLabelName;
        }

        public void setStockLabelName(String stockLabelName) {
            this.stockLabelName = stockLabelName;
        }

        public int getAllotId() {
            return allotId;
        }

        public void setAllotId(int allotId) {
            this.allotId = allotId;
        }

        public int getAllotStockInout() {
            return allotStockInout;
        }

        public void setAllotStockInout(int allotStockInout) {
            this.allotStockInout = allotStockInout;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getHistoryDailySerial() {
            return historyDailySerial;
        }

        public void setHistoryDailySerial(int historyDailySerial) {
            this.historyDailySerial = historyDailySerial;
        }

        /**
         * Quantity for one color and size pair. colorSort and sizeSort are Strings, so sorting on
         * them compares text: "10" sorts before "9" unless a caller converts them to numbers
         * first.
         */
        public static class GoodsColorSizeList {
            /**
             * Int quantity for this color and size; the class places no sign or range limit on it.
             */
            @JSONField(name = "amount")
            private int amount;
            @JSONField(name = "goods_sku_id")
            private int goodsSkuId;
            @JSONField(name = "color_sort")
            private String colorSort;
            @JSONField(name = "size")
            private String size;
            @JSONField(name = "size_sort")
            private String sizeSort;
            /**
             * colorId, sizeId and goodsSkuId are ints from their own keys, so a missing key gives
             * 0; nothing here checks them against color or size.
             */
            @JSONField(name = "color_id")
            private int colorId;
            @JSONField(name = "color")
            private String color;
            @JSONField(name = "size_id")
            private int sizeId;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getColorSort() {
                return colorSort;
            }

            public void setColorSort(String colorSort) {
                this.colorSort = colorSort;
            }

            public String getSizeSort() {
                return sizeSort;
            }

            public void setSizeSort(String sizeSort) {
                this.sizeSort = sizeSort;
            }

            public int getColorId() {
                return colorId;
            }

            public void setColorId(int colorId) {
                this.colorId = colorId;
            }

            public int getSizeId() {
                return sizeId;
            }

            public void setSizeId(int sizeId) {
                this.sizeId = sizeId;
            }

            public int getGoodsSkuId() {
                return goodsSkuId;
            }

            public void setGoodsSkuId(int goodsSkuId) {
                this.goodsSkuId = goodsSkuId;
            }
        }
    }
}
