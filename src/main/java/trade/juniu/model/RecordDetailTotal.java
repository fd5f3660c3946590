/*
 * Models one stock record's detail as fastjson parses it, with each field bound to a snake_case
 * JSON key through @JSONField. The root holds three things: an order section (basic info plus
 * nested seller, creator and buyer objects), a reedit flag read through canReeditRecord, and a
 * list of entries that each pair a stock change with the goods it affected. Only the list entries
 * and their two inner objects implement Parcelable, so they can be passed between Android
 * components; the order section cannot. Every parceled value is written and read back by position,
 * so each writeToParcel must stay in step with its Parcel constructor. Nearly all values, prices
 * and amounts included, are kept as Strings; only the two change counts are ints.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Root of the response. fastjson fills it through the setters and annotated fields, and its only
 * behaviour of its own is the reedit check.
 */
public class RecordDetailTotal{

    /**
     * Order section, nested two levels down (OrderDetailEntity, then OrderBasicInfoEntity). It
     * stays null when the key is absent from the JSON, so callers must check it before walking
     * down.
     */
    @JSONField(name = "order_detail")
    private OrderDetailEntity orderDetail;
    /**
     * Raw flag text. It has no getter or setter, and canReeditRecord is the only code that reads
     * it, comparing it with "1".
     */
    @JSONField(name = "reedit_status")
    private String reeditStatus;
    /**
     * One entry per goods whose stock changed in this record. It is null when the key is missing
     * and an empty list when the JSON array is empty.
     */
    @JSONField(name = "goods_stock_vary_list")
    private List<GoodsStockVaryListEntity> goodsStockVaryList;

    public OrderDetailEntity getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailEntity orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it, such as
     * toggling isExpand on an entry, are seen by every holder of this object.
     */
    public List<GoodsStockVaryListEntity> getGoodsStockVaryList() {
        return goodsStockVaryList;
    }

    public void setGoodsStockVaryList(List<GoodsStockVaryListEntity> goodsStockVaryList) {
        this.goodsStockVaryList = goodsStockVaryList;
    }

    /**
     * Does an exact, case-sensitive match against "1", with the literal first so that a null
     * status yields false instead of throwing. For example, "1" gives true, while null, "0", ""
     * and " 1" all give false.
     */
    public boolean canReeditRecord(){
        return "1".equals(reeditStatus);
    }

    /**
     * Wrapper whose only content is the basic info object. It is not Parcelable, so an order
     * cannot go through a Parcel the way the goods entries can.
     */
    public static class OrderDetailEntity{

        @JSONField(name = "order_basic_info")
        private OrderBasicInfoEntity orderBasicInfo;

        public OrderBasicInfoEntity getOrderBasicInfo() {
            return orderBasicInfo;
        }

        public void setOrderBasicInfo(OrderBasicInfoEntity orderBasicInfo) {
            this.orderBasicInfo = orderBasicInfo;
        }

        /**
         * Flat order header. Ids, states, the earnest payment and the creation timestamp all stay
         * as raw Strings, and nothing here parses or checks them. Callers convert them as needed
         * and must handle null for any key the response omits.
         */
        public static class OrderBasicInfoEntity{

            @JSONField(name = "buyer_user_address")
            private String buyerUserAddress;
            @JSONField(name = "order_create_timestamp")
            private String orderCreateTimestamp;
            @JSONField(name = "order_daily_serial")
            private String orderDailySerial;
            @JSONField(name = "order_id")
            private String orderId;
            @JSONField(name = "seller_user_info")
            private SellerUserInfoEntity sellerUserInfo;
            @JSONField(name = "deliver_type")
            private String deliverType;
            @JSONField(name = "create_user_info")
            private CreateUserInfoEntity createUserInfo;
            @JSONField(name = "seller_store_id")
            private String sellerStoreId;
            @JSONField(name = "order_state")
            private String orderState;
            @JSONField(name = "order_delete")
            private String orderDelete;
            @JSONField(name = "reserved_id")
            private String reservedId;
            /**
             * Kept as text like every other amount in this class, so any arithmetic has to parse
             * it first.
             */
            @JSONField(name = "payment_earnest")
            private String paymentEarnest;
            @JSONField(name = "order_serial_id")
            private String orderSerialId;
            @JSONField(name = "buyer_user_info")
            private BuyerUserInfoEntity buyerUserInfo;
            /**
             * Bound to "order_order_serial_id", which is a different key from "order_serial_id"
             * above; the two fields are filled independently.
             */
            @JSONField(name = "order_order_serial_id")
            private String orderOrderSerialId;
            @JSONField(name = "remit_type")
            private String remitType;
            @JSONField(name = "transaction_id")
            private String transactionId;

            public String getTransactionId() {
                return transactionId;
            }

            public void setTransactionId(String transactionId) {
                this.transactionId = transactionId;
            }

            public String getRemitType() {
                return remitType;
            }

            public void setRemitType(String remitType) {
                this.remitType = remitType;
            }

            public String getOrderOrderSerialId() {
                return orderOrderSerialId;
            }

            public void setOrderOrderSerialId(String orderOrderSerialId) {
                this.orderOrderSerialId = orderOrderSerialId;
            }

            public BuyerUserInfoEntity getBuyerUserInfo() {
                return buyerUserInfo;
            }

            public void setBuyerUserInfo(BuyerUserInfoEntity buyerUserInfo) {
                this.buyerUserInfo = buyerUserInfo;
            }

            public String getOrderSerialId() {
                return orderSerialId;
            }

            public void setOrderSerialId(String orderSerialId) {
                this.orderSerialId = orderSerialId;
            }

            public String getReservedId() {
                return reservedId;
            }

            public void setReservedId(String reservedId) {
                this.reservedId = reservedId;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getOrderDelete() {
                return orderDelete;
            }

            public void setOrderDelete(String orderDelete) {
                this.orderDelete = orderDelete;
            }

            public String getBuyerUserAddress() {
                return buyerUserAddress;
            }

            public void setBuyerUserAddress(String buyerUserAddress) {
                this.buyerUserAddress = buyerUserAddress;
            }

            public String getOrderCreateTimestamp() {
                return orderCreateTimestamp;
            }

            public void setOrderCreateTimestamp(String orderCreateTimestamp) {
                this.orderCreateTimestamp = orderCreateTimestamp;
            }

            public String getOrderDailySerial() {
                return orderDailySerial;
            }

            public void setOrderDailySerial(String orderDailySerial) {
                this.orderDailySerial = orderDailySerial;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public SellerUserInfoEntity getSellerUserInfo() {
                return sellerUserInfo;
            }

            public void setSellerUserInfo(SellerUserInfoEntity sellerUserInfo) {
                this.sellerUserInfo = sellerUserInfo;
            }

            public String getDeliverType() {
                return deliverType;
            }

            public void setDeliverType(String deliverType) {
                this.deliverType = deliverType;
            }

            public CreateUserInfoEntity getCreateUserInfo() {
                return createUserInfo;
            }

            public void setCreateUserInfo(CreateUserInfoEntity createUserInfo) {
                this.createUserInfo = createUserInfo;
            }

            public String getSellerStoreId() {
                return sellerStoreId;
            }

            public void setSellerStoreId(String sellerStoreId) {
                this.sellerStoreId = sellerStoreId;
            }

            public String getPaymentEarnest() {
                return paymentEarnest;
            }

            public void setPaymentEarnest(String paymentEarnest) {
                this.paymentEarnest = paymentEarnest;
            }

            /**
             * Person who created the order. It has the same five keys and shape as
             * SellerUserInfoEntity but is a separate type, so a change to one is not carried over
             * to the other.
             */
            public static class CreateUserInfoEntity{

                @JSONField(name = "role")
                private String role;
                @JSONField(name = "id")
                private String id;
                @JSONField(name = "avatar")
                private String avatar;
                @JSONField(name = "username")
                private String username;
                @JSONField(name = "mobile")
                private String mobile;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getRole() {
                    return role;
                }

                public void setRole(String role) {
                    this.role = role;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }

            /**
             * Seller side of the order; it mirrors CreateUserInfoEntity field for field.
             */
            public static class SellerUserInfoEntity{

                @JSONField(name = "role")
                private String role;
                @JSONField(name = "id")
                private String id;
                @JSONField(name = "avatar")
                private String avatar;
                @JSONField(name = "username")
                private String username;
                @JSONField(name = "mobile")
                private String mobile;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getRole() {
                    return role;
                }

                public void setRole(String role) {
                    this.role = role;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }

            /**
             * Buyer's customer record as embedded in the order. It includes the amount owed, kept
             * as text like the other values.
             */
            public static class BuyerUserInfoEntity{

                @JSONField(name = "customer_id")
                private String customerId;
                @JSONField(name = "customer_transaction")
                private String customerTransaction;
                /**
                 * This key and "CUSTOMER_NAME" are upper case, while every other key in this class
                 * is lower snake case. The annotation text is the key fastjson looks up, so keep
                 * it exactly as written.
                 */
                @JSONField(name = "CUSTOMER_TELEPHONE")
                private String customerTelephone;
                @JSONField(name = "create_at")
                private String createAt;
                @JSONField(name = "customer_wechat_follow")
                private String customerWechatFollow;
                @JSONField(name = "store_id")
                private String storeId;
                @JSONField(name = "operate_user_id")
                private String operateUserId;
                @JSONField(name = "deleted_at")
                private String deletedAt;
                @JSONField(name = "customer_owe_money")
                private String customerOweMoney;
                @JSONField(name = "updated_at")
                private String updatedAt;
                @JSONField(name = "CUSTOMER_NAME")
                private String customerName;
                @JSONField(name = "customer_wechat_avatar")
                private String customerWechatAvatar;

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

                public String getUpdatedAt() {
                    return updatedAt;
                }

                public void setUpdatedAt(String updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public String getCustomerWechatFollow() {
                    return customerWechatFollow;
                }

                public void setCustomerWechatFollow(String customerWechatFollow) {
                    this.customerWechatFollow = customerWechatFollow;
                }

                public String getOperateUserId() {
                    return operateUserId;
                }

                public void setOperateUserId(String operateUserId) {
                    this.operateUserId = operateUserId;
                }

                public String getCustomerWechatAvatar() {
                    return customerWechatAvatar;
                }

                public void setCustomerWechatAvatar(String customerWechatAvatar) {
                    this.customerWechatAvatar = customerWechatAvatar;
                }

                public String getDeletedAt() {
                    return deletedAt;
                }

                public void setDeletedAt(String deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public String getCreateAt() {
                    return createAt;
                }

                public void setCreateAt(String createAt) {
                    this.createAt = createAt;
                }

                public String getCustomerName() {
                    return customerName;
                }

                public void setCustomerName(String customerName) {
                    this.customerName = customerName;
                }

                public String getCustomerTelephone() {
                    return customerTelephone;
                }

                public void setCustomerTelephone(String customerTelephone) {
                    this.customerTelephone = customerTelephone;
                }

                public String getStoreId() {
                    return storeId;
                }

                public void setStoreId(String storeId) {
                    this.storeId = storeId;
                }

                public String getCustomerId() {
                    return customerId;
                }

                public void setCustomerId(String customerId) {
                    this.customerId = customerId;
                }
            }
        }
    }

    /**
     * One line of the record: a stock change together with the goods it applies to. It is
     * Parcelable, so a single entry can be passed on by parceling its two nested objects in turn.
     */
    public static class GoodsStockVaryListEntity implements Parcelable{

        /**
         * Either nested object may be null when its key is missing. writeParcelable writes a null
         * marker for it, and readParcelable returns null for that marker.
         */
        @JSONField(name = "goods_stock_vary_detail")
        private GoodsStockVaryDetailEntity goodsStockVaryDetail;
        @JSONField(name = "goods_detail")
        private GoodsDetailEntity goodsDetail;

        private boolean isExpand;

        public GoodsStockVaryDetailEntity getGoodsStockVaryDetail() {
            return goodsStockVaryDetail;
        }

        public void setGoodsStockVaryDetail(GoodsStockVaryDetailEntity goodsStockVaryDetail) {
            this.goodsStockVaryDetail = goodsStockVaryDetail;
        }

        public GoodsDetailEntity getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(GoodsDetailEntity goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * No file descriptors are carried, so the contents bitmask is zero; the two nested classes
         * return zero for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the change detail first and the goods detail second, and the Parcel constructor
         * reads them in that same order. writeParcelable also records each object's class name,
         * which readParcelable uses to find the matching CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.goodsStockVaryDetail, flags);
            dest.writeParcelable(this.goodsDetail, flags);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one is needed for plain new calls and for reflective creation.
         */
        public GoodsStockVaryListEntity() {
        }

        /**
         * Each class loader comes from the expected concrete type so that readParcelable can
         * resolve that class and its CREATOR. The two reads must stay in the order writeToParcel
         * used.
         */
        protected GoodsStockVaryListEntity(Parcel in) {
            this.goodsStockVaryDetail = in.readParcelable(GoodsStockVaryDetailEntity.class.getClassLoader());
            this.goodsDetail = in.readParcelable(GoodsDetailEntity.class.getClassLoader());
        }

        /**
         * Factory that Android uses to rebuild entries from a Parcel and to size arrays of them.
         * It must be a public static field named CREATOR to be found.
         */
        public static final Parcelable.Creator<GoodsStockVaryListEntity> CREATOR = new Parcelable.Creator<GoodsStockVaryListEntity>() {
            @Override
            public GoodsStockVaryListEntity createFromParcel(Parcel source) {
                // Delegates to the protected constructor, which reads both nested objects in write
                // order.
                return new GoodsStockVaryListEntity(source);
            }

            @Override
            public GoodsStockVaryListEntity[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null; Android fills
                // them as it unparcels.
                return new GoodsStockVaryListEntity[size];
            }
        };


        /**
         * Goods master data as captured with the record. Each of its 26 scalar fields goes through
         * the Parcel as a String, followed by the image list. The sequence in writeToParcel
         * differs from the declaration order here; only the write and read pair has to agree.
         */
        public static class GoodsDetailEntity implements Parcelable{

            @JSONField(name = "goods_category_id")
            private String goodsCategoryId;
            @JSONField(name = "goods_name")
            private String goodsName;
            @JSONField(name = "store_id")
            private String storeId;
            @JSONField(name = "goods_wholesale_num")
            private String goodsWholesaleNum;
            @JSONField(name = "update_timestamp")
            private String updateTimestamp;
            @JSONField(name = "storage_category_id")
            private String storageCategoryId;
            @JSONField(name = "operate_user_id")
            private String operateUserId;
            @JSONField(name = "goods_owe_delivery_amount")
            private String goodsOweDeliveryAmount;
            @JSONField(name = "goods_common_timestamp")
            private String goodsCommonTimestamp;
            /**
             * The matrix fields (stock, owed delivery and color-size) are plain text in this
             * class, and nothing here parses them.
             */
            @JSONField(name = "goods_stock_matrix")
            private String goodsStockMatrix;
            @JSONField(name = "goods_delete")
            private String goodsDelete;
            @JSONField(name = "goods_wholesale_price")
            private String goodsWholesalePrice;
            @JSONField(name = "goods_stock_amount")
            private String goodsStockAmount;
            @JSONField(name = "goods_owe_delivery_matrix")
            private String goodsOweDeliveryMatrix;
            @JSONField(name = "goods_description")
            private String goodsDescription;
            @JSONField(name = "goods_common_id")
            private String goodsCommonId;
            @JSONField(name = "stock_update_timestamp")
            private String stockUpdateTimestamp;
            @JSONField(name = "color_size_matrix")
            private String colorSizeMatrix;
            @JSONField(name = "goods_stock_out_of_size")
            private String goodsStockOutOfSize;     //超出尺码范围库存
            @JSONField(name = "goods_retail_price")
            private String goodsRetailPrice;
            @JSONField(name = "goods_id")
            private String goodsId;
            @JSONField(name = "goods_timestamp")
            private String goodsTimestamp;
            @JSONField(name = "goods_warehouse_id")
            private String goodsWarehouseId;
            /**
             * Image list, parceled last with writeStringList. A null list comes back as null after
             * a round trip, not as an empty list.
             */
            @JSONField(name = "goods_image_info")
            private List<String> goodsImageInfo;
            @JSONField(name = "goods_style_serial")
            private String goodsStyleSerial;
            @JSONField(name = "goods_sell_amount")
            private String goodsSellAmount;
            @JSONField(name = "goods_total_price")
            private String goodsTotalPrice;

            /**
             * Returns the String field typed as Object, unlike the setter, so callers must cast it
             * or call toString to use it as text.
             */
            public Object getGoodsCategoryId() {
                return goodsCategoryId;
            }

            public void setGoodsCategoryId(String goodsCategoryId) {
                this.goodsCategoryId = goodsCategoryId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getGoodsWholesaleNum() {
                return goodsWholesaleNum;
            }

            public void setGoodsWholesaleNum(String goodsWholesaleNum) {
                this.goodsWholesaleNum = goodsWholesaleNum;
            }

            public String getUpdateTimestamp() {
                return updateTimestamp;
            }

            public void setUpdateTimestamp(String updateTimestamp) {
                this.updateTimestamp = updateTimestamp;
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

            public String getGoodsOweDeliveryAmount() {
                return goodsOweDeliveryAmount;
            }

            public void setGoodsOweDeliveryAmount(String goodsOweDeliveryAmount) {
                this.goodsOweDeliveryAmount = goodsOweDeliveryAmount;
            }

            public String getGoodsCommonTimestamp() {
                return goodsCommonTimestamp;
            }

            public void setGoodsCommonTimestamp(String goodsCommonTimestamp) {
                this.goodsCommonTimestamp = goodsCommonTimestamp;
            }

            public String getGoodsStockMatrix() {
                return goodsStockMatrix;
            }

            public void setGoodsStockMatrix(String goodsStockMatrix) {
                this.goodsStockMatrix = goodsStockMatrix;
            }

            public String getGoodsDelete() {
                return goodsDelete;
            }

            public void setGoodsDelete(String goodsDelete) {
                this.goodsDelete = goodsDelete;
            }

            public String getGoodsWholesalePrice() {
                return goodsWholesalePrice;
            }

            public void setGoodsWholesalePrice(String goodsWholesalePrice) {
                this.goodsWholesalePrice = goodsWholesalePrice;
            }

            public String getGoodsStockAmount() {
                return goodsStockAmount;
            }

            public void setGoodsStockAmount(String goodsStockAmount) {
                this.goodsStockAmount = goodsStockAmount;
            }

            public String getGoodsOweDeliveryMatrix() {
                return goodsOweDeliveryMatrix;
            }

            public void setGoodsOweDeliveryMatrix(String goodsOweDeliveryMatrix) {
                this.goodsOweDeliveryMatrix = goodsOweDeliveryMatrix;
            }

            public String getGoodsDescription() {
                return goodsDescription;
            }

            public void setGoodsDescription(String goodsDescription) {
                this.goodsDescription = goodsDescription;
            }

            public String getGoodsCommonId() {
                return goodsCommonId;
            }

            public void setGoodsCommonId(String goodsCommonId) {
                this.goodsCommonId = goodsCommonId;
            }

            public String getStockUpdateTimestamp() {
                return stockUpdateTimestamp;
            }

            public void setStockUpdateTimestamp(String stockUpdateTimestamp) {
                this.stockUpdateTimestamp = stockUpdateTimestamp;
            }

            public String getColorSizeMatrix() {
                return colorSizeMatrix;
            }

            public void setColorSizeMatrix(String colorSizeMatrix) {
                this.colorSizeMatrix = colorSizeMatrix;
            }

            public String getGoodsStockOutOfSize() {
                return goodsStockOutOfSize;
            }

            public void setGoodsStockOutOfSize(String goodsStockOutOfSize) {
                this.goodsStockOutOfSize = goodsStockOutOfSize;
            }

            public String getGoodsRetailPrice() {
                return goodsRetailPrice;
            }

            public void setGoodsRetailPrice(String goodsRetailPrice) {
                this.goodsRetailPrice = goodsRetailPrice;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsTimestamp() {
                return goodsTimestamp;
            }

            public void setGoodsTimestamp(String goodsTimestamp) {
                this.goodsTimestamp = goodsTimestamp;
            }

            public String getGoodsWarehouseId() {
                return goodsWarehouseId;
            }

            public void setGoodsWarehouseId(String goodsWarehouseId) {
                this.goodsWarehouseId = goodsWarehouseId;
            }

            public List<String> getGoodsImageInfo() {
                return goodsImageInfo;
            }

            public void setGoodsImageInfo(List<String> goodsImageInfo) {
                this.goodsImageInfo = goodsImageInfo;
            }

            public String getGoodsStyleSerial() {
                return goodsStyleSerial;
            }

            public void setGoodsStyleSerial(String goodsStyleSerial) {
                this.goodsStyleSerial = goodsStyleSerial;
            }

            public String getGoodsSellAmount() {
                return goodsSellAmount;
            }

            public void setGoodsSellAmount(String goodsSellAmount) {
                this.goodsSellAmount = goodsSellAmount;
            }

            public String getGoodsTotalPrice() {
                return goodsTotalPrice;
            }

            public void setGoodsTotalPrice(String goodsTotalPrice) {
                this.goodsTotalPrice = goodsTotalPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes every field of this class in a fixed sequence. Parcel values carry no names,
             * so the constructor below has to read them in exactly this sequence. For example,
             * goodsId is written first and storeId second; if the constructor read storeId first,
             * the two values would land in each other's fields. Inserting or dropping a single
             * read would shift every value after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.goodsId);
                dest.writeString(this.storeId);
                dest.writeString(this.goodsCommonId);
                dest.writeString(this.storageCategoryId);
                dest.writeString(this.operateUserId);
                dest.writeString(this.goodsTimestamp);
                dest.writeString(this.goodsDelete);
                dest.writeString(this.goodsWarehouseId);
                dest.writeString(this.goodsCommonTimestamp);
                dest.writeString(this.goodsStyleSerial);
                dest.writeString(this.goodsName);
                dest.writeString(this.colorSizeMatrix);
                dest.writeString(this.goodsWholesalePrice);
                dest.writeString(this.goodsWholesaleNum);
                dest.writeString(this.goodsRetailPrice);
                dest.writeString(this.goodsCategoryId);
                dest.writeString(this.goodsDescription);
                dest.writeString(this.goodsSellAmount);
                dest.writeString(this.goodsStockMatrix);
                dest.writeString(this.goodsStockAmount);
                dest.writeString(this.goodsStockOutOfSize);
                dest.writeString(this.goodsOweDeliveryAmount);
                dest.writeString(this.goodsOweDeliveryMatrix);
                dest.writeString(this.stockUpdateTimestamp);
                dest.writeString(this.goodsTotalPrice);
                dest.writeString(this.updateTimestamp);
                // Last value written, matched by createStringArrayList as the last read.
                dest.writeStringList(this.goodsImageInfo);
            }

            public GoodsDetailEntity() {
            }

            /**
             * Mirror of writeToParcel, read for read in the same order, ending with the string
             * list.
             */
            protected GoodsDetailEntity(Parcel in) {
                this.goodsId = in.readString();
                this.storeId = in.readString();
                this.goodsCommonId = in.readString();
                this.storageCategoryId = in.readString();
                this.operateUserId = in.readString();
                this.goodsTimestamp = in.readString();
                this.goodsDelete = in.readString();
                this.goodsWarehouseId = in.readString();
                this.goodsCommonTimestamp = in.readString();
                this.goodsStyleSerial = in.readString();
                this.goodsName = in.readString();
                this.colorSizeMatrix = in.readString();
                this.goodsWholesalePrice = in.readString();
                this.goodsWholesaleNum = in.readString();
                this.goodsRetailPrice = in.readString();
                this.goodsCategoryId = in.readString();
                this.goodsDescription = in.readString();
                this.goodsSellAmount = in.readString();
                this.goodsStockMatrix = in.readString();
                this.goodsStockAmount = in.readString();
                this.goodsStockOutOfSize = in.readString();
                this.goodsOweDeliveryAmount = in.readString();
                this.goodsOweDeliveryMatrix = in.readString();
                this.stockUpdateTimestamp = in.readString();
                this.goodsTotalPrice = in.readString();
                this.updateTimestamp = in.readString();
                this.goodsImageInfo = in.createStringArrayList();
            }

            /**
             * Factory that readParcelable in the enclosing entry finds through this class's loader
             * to rebuild the goods detail.
             */
            public static final Parcelable.Creator<GoodsDetailEntity> CREATOR = new Parcelable.Creator<GoodsDetailEntity>() {
                @Override
                public GoodsDetailEntity createFromParcel(Parcel source) {
                    return new GoodsDetailEntity(source);
                }

                @Override
                public GoodsDetailEntity[] newArray(int size) {
                    return new GoodsDetailEntity[size];
                }
            };
        }


        /**
         * One stock change for one goods: the amounts before, the change itself, its type, the
         * operator and timestamps. Seventeen of its eighteen fields are parceled.
         * goodsColorSizeList is not, so after a Parcel round trip it is null, and its value
         * survives only if the getter had already copied it into goodsStockMatrixVary.
         */
        public static class GoodsStockVaryDetailEntity implements Parcelable{

            @JSONField(name = "goods_stock_type")
            private String goodsStockType;   //记录类型
            @JSONField(name = "goods_id")
            private String goodsId;
            @JSONField(name = "store_id")
            private String storeId;
            @JSONField(name = "operate_user_id")
            private String operateUserId;
            /**
             * Stock level before the change, and the amount of the change below, are both text.
             * The split into increases and decreases arrives separately as the two int fields
             * further down.
             */
            @JSONField(name = "goods_stock_amount_pre")
            private String goodsStockAmountPre;
            @JSONField(name = "goods_stock_amount_vary")
            private String goodsStockAmountVary;
            @JSONField(name = "goods_stock_matrix_pre")
            private String goodsStockMatrixPre;
            @JSONField(name = "operate_user_name")
            private String operateUserName;
            @JSONField(name = "remark")
            private String remark;   //备注信息
            @JSONField(name = "goods_stock_timestamp")
            private String goodsStockTimestamp;
            @JSONField(name = "goods_stock_id")
            private String goodsStockId;
            @JSONField(name = "operate_delete")
            private String operateDelete;
            @JSONField(name = "goods_stock_vary_history_timestamp")
            private String goodsStockVaryHistoryTimestamp;
            @JSONField(name = "goods_stock_matrix_vary")       // 变动库存矩阵
            private String goodsStockMatrixVary;
            @JSONField(name = "goods_stock_vary_history_id")
            private String goodsStockVaryHistoryId;
            /**
             * Primitive int, so a missing key leaves 0 rather than null; the negative count below
             * behaves the same way.
             */
            @JSONField(name = "goods_stock_amount_vary_positive")  //正变动库存
            private int goodsStockAmountVaryPositive;
            @JSONField(name = "goods_stock_amount_vary_negative")    // 负变动库存
            private int goodsStockAmountVaryNegative;
            /**
             * Fallback source for getGoodsStockMatrixVary. It is not included in writeToParcel.
             */
            @JSONField(name = "goods_color_size_list")
            private String goodsColorSizeList;

            public String getGoodsColorSizeList() {
                return goodsColorSizeList;
            }

            public void setGoodsColorSizeList(String goodsColorSizeList) {
                this.goodsColorSizeList = goodsColorSizeList;
            }

            public String getGoodsStockId() {
                return goodsStockId;
            }

            public void setGoodsStockId(String goodsStockId) {
                this.goodsStockId = goodsStockId;
            }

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

            public String getGoodsStockVaryHistoryId() {
                return goodsStockVaryHistoryId;
            }

            public void setGoodsStockVaryHistoryId(String goodsStockVaryHistoryId) {
                this.goodsStockVaryHistoryId = goodsStockVaryHistoryId;
            }

            public String getGoodsStockType() {
                return goodsStockType;
            }

            public void setGoodsStockType(String goodsStockType) {
                this.goodsStockType = goodsStockType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getOperateUserId() {
                return operateUserId;
            }

            public void setOperateUserId(String operateUserId) {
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

            public String getOperateDelete() {
                return operateDelete;
            }

            public void setOperateDelete(String operateDelete) {
                this.operateDelete = operateDelete;
            }

            public String getGoodsStockAmountVary() {
                return goodsStockAmountVary;
            }

            public void setGoodsStockAmountVary(String goodsStockAmountVary) {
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

            public String getGoodsStockAmountPre() {
                return goodsStockAmountPre;
            }

            public void setGoodsStockAmountPre(String goodsStockAmountPre) {
                this.goodsStockAmountPre = goodsStockAmountPre;
            }

            /**
             * Falls back on first use. When the matrix is null or empty, the color-size list is
             * copied into the field. From then on the getter returns that copy, even if
             * goodsColorSizeList changes later. For example, a matrix of "" and a list of "L"
             * returns "L" and stores it. If the list is also null, null is stored and returned,
             * and the check runs again on the next call.
             */
            public String getGoodsStockMatrixVary() {
                if(TextUtils.isEmpty(goodsStockMatrixVary)){
                    goodsStockMatrixVary = getGoodsColorSizeList();
                }
                return goodsStockMatrixVary;
            }

            public void setGoodsStockMatrixVary(String goodsStockMatrixVary) {
                this.goodsStockMatrixVary = goodsStockMatrixVary;
            }

            /**
             * Like getGoodsCategoryId, this returns the String typed as Object, so callers must
             * cast it or call toString.
             */
            public Object getGoodsStockMatrixPre() {
                return goodsStockMatrixPre;
            }

            public void setGoodsStockMatrixPre(String goodsStockMatrixPre) {
                this.goodsStockMatrixPre = goodsStockMatrixPre;
            }

            public String getGoodsStockTimestamp() {
                return goodsStockTimestamp;
            }

            public void setGoodsStockTimestamp(String goodsStockTimestamp) {
                this.goodsStockTimestamp = goodsStockTimestamp;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the matrix field directly, not through getGoodsStockMatrixVary, so the
             * color-size fallback is carried over only if the getter has already run. The two int
             * counts sit in the middle as writeInt calls. The constructor must use readInt at the
             * same positions, or every value after them is misread.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.goodsStockId);
                dest.writeString(this.goodsId);
                dest.writeString(this.storeId);
                dest.writeString(this.goodsStockVaryHistoryId);
                dest.writeString(this.goodsStockType);
                dest.writeString(this.remark);
                dest.writeString(this.operateUserId);
                dest.writeString(this.operateUserName);
                dest.writeString(this.goodsStockVaryHistoryTimestamp);
                dest.writeString(this.operateDelete);
                // The change amount is written as text, and the positive and negative ints follow
                // it, in that order.
                dest.writeString(this.goodsStockAmountVary);
                dest.writeInt(this.goodsStockAmountVaryPositive);
                dest.writeInt(this.goodsStockAmountVaryNegative);
                dest.writeString(this.goodsStockAmountPre);
                dest.writeString(this.goodsStockMatrixVary);
                dest.writeString(this.goodsStockMatrixPre);
                dest.writeString(this.goodsStockTimestamp);
            }

            public GoodsStockVaryDetailEntity() {
            }

            /**
             * Reads in the same order as writeToParcel, including readInt for the two counts in
             * positions twelve and thirteen.
             */
            protected GoodsStockVaryDetailEntity(Parcel in) {
                this.goodsStockId = in.readString();
                this.goodsId = in.readString();
                this.storeId = in.readString();
                this.goodsStockVaryHistoryId = in.readString();
                this.goodsStockType = in.readString();
                this.remark = in.readString();
                this.operateUserId = in.readString();
                this.operateUserName = in.readString();
                this.goodsStockVaryHistoryTimestamp = in.readString();
                this.operateDelete = in.readString();
                this.goodsStockAmountVary = in.readString();
                this.goodsStockAmountVaryPositive = in.readInt();
                this.goodsStockAmountVaryNegative = in.readInt();
                this.goodsStockAmountPre = in.readString();
                this.goodsStockMatrixVary = in.readString();
                this.goodsStockMatrixPre = in.readString();
                this.goodsStockTimestamp = in.readString();
            }

            /**
             * Factory that GoodsStockVaryListEntity's readParcelable finds through the class
             * loader it passes, used to rebuild the change detail.
             */
            public static final Parcelable.Creator<GoodsStockVaryDetailEntity> CREATOR = new Parcelable.Creator<GoodsStockVaryDetailEntity>() {
                @Override
                public GoodsStockVaryDetailEntity createFromParcel(Parcel source) {
                    return new GoodsStockVaryDetailEntity(source);
                }

                @Override
                public GoodsStockVaryDetailEntity[] newArray(int size) {
                    return new GoodsStockVaryDetailEntity[size];
                }
            };
        }
    }
}
