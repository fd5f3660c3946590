/*
 * Models the reply describing an inventory check as nested beans that fastjson fills from the
 * snake_case keys given in each @JSONField annotation. The outer object wraps one
 * GoodsInventoryDetail, which holds counts, state numbers, an id, a finish time and a list of
 * GoodsInventoryIndividualList records. Each record may in turn carry an OperateUserInfo object.
 * The classes hold data only: none computes, validates or cross-checks values, so agreement
 * between fields such as the total and unfinished counts rests entirely on the JSON received.
 */
package trade.juniu.store.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Wrapper whose only field comes from the top-level key goods_inventory_detail; it stays null when
 * that key is missing.
 */
public class InventoryDetailsEntity {

    @JSONField(name = "goods_inventory_detail")
    private GoodsInventoryDetail goodsInventoryDetail;

    public GoodsInventoryDetail getGoodsInventoryDetail() {
        return goodsInventoryDetail;
    }

    public void setGoodsInventoryDetail(GoodsInventoryDetail goodsInventoryDetail) {
        this.goodsInventoryDetail = goodsInventoryDetail;
    }

    public static class GoodsInventoryDetail {
        @JSONField(name = "goods_serial_id_amount")   // 串码总数
        private int goodsSerialIdAmount;
        @JSONField(name = "goods_serial_id_amount_unfinished") // 串码未盘点数
        private int goodsSerialIdAmountUnfinished;
        /**
         * Held as an int here, whereas IndividualDetailEntity keeps its goodsInventoryIndividualId
         * as a String, so passing ids between the two needs conversion.
         */
        @JSONField(name = "goods_inventory_inividual_id")  // 当前某条串码的对应id
        private int goodsInventoryIndividualId;
        // 当前某条串码的盘点次数列表
        @JSONField(name = "goods_inventory_individual_list")
        private List<GoodsInventoryIndividualList> goodsInventoryIndividualList;
        /**
         * The only id in this class kept as text. Pass it on as a String rather than parsing it.
         */
        @JSONField(name = "goods_stock_vary_history_id")
        private String goodsStockVaryHistoryId;
        /**
         * inventoryFinish and beingOnInventory are raw ints, not booleans. Nothing here defines
         * what each value means, and a missing key reads as 0, which cannot be told apart from a
         * sent 0.
         */
        @JSONField(name = "inventory_finish")
        private int inventoryFinish;
        @JSONField(name = "goods_inventory_amount")
        private int goodsInventoryAmount;
        @JSONField(name = "being_on_inventory")
        private int beingOnInventory;
        /**
         * Kept as received text, unparsed, and null when the key is absent.
         */
        @JSONField(name = "finish_time")
        private String finishTime;

        public int getGoodsSerialIdAmount() {
            return goodsSerialIdAmount;
        }

        public void setGoodsSerialIdAmount(int goodsSerialIdAmount) {
            this.goodsSerialIdAmount = goodsSerialIdAmount;
        }

        public int getGoodsInventoryAmount() {
            return goodsInventoryAmount;
        }

        public void setGoodsInventoryAmount(int goodsInventoryAmount) {
            this.goodsInventoryAmount = goodsInventoryAmount;
        }

        public int getGoodsSerialIdAmountUnfinished() {
            return goodsSerialIdAmountUnfinished;
        }

        public void setGoodsSerialIdAmountUnfinished(int goodsSerialIdAmountUnfinished) {
            this.goodsSerialIdAmountUnfinished = goodsSerialIdAmountUnfinished;
        }

        public int getInventoryFinish() {
            return inventoryFinish;
        }

        public void setInventoryFinish(int inventoryFinish) {
            this.inventoryFinish = inventoryFinish;
        }

        public String getGoodsStockVaryHistoryId() {
            return goodsStockVaryHistoryId;
        }

        public void setGoodsStockVaryHistoryId(String goodsStockVaryHistoryId) {
            this.goodsStockVaryHistoryId = goodsStockVaryHistoryId;
        }

        public int getGoodsInventoryIndividualId() {
            return goodsInventoryIndividualId;
        }

        public void setGoodsInventoryIndividualId(int goodsInventoryIndividualId) {
            this.goodsInventoryIndividualId = goodsInventoryIndividualId;
        }

        public int getBeingOnInventory() {
            return beingOnInventory;
        }

        public void setBeingOnInventory(int beingOnInventory) {
            this.beingOnInventory = beingOnInventory;
        }

        public List<GoodsInventoryIndividualList> getGoodsInventoryIndividualList() {
            return goodsInventoryIndividualList;
        }

        public void setGoodsInventoryIndividualList(List<GoodsInventoryIndividualList> goodsInventoryIndividualList) {
            this.goodsInventoryIndividualList = goodsInventoryIndividualList;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        /**
         * One entry of goodsInventoryIndividualList. Each entry repeats store, inventory and
         * individual ids alongside its own counts, user and timestamps, and nothing links it back
         * to its parent except its place in the list.
         */
        public static class GoodsInventoryIndividualList {

            @JSONField(name = "store_id")
            private int storeId;
            /**
             * createdAt and updatedAt are plain Strings; compare or parse them only after checking
             * for null.
             */
            @JSONField(name = "updated_at")
            private String updatedAt;
            @JSONField(name = "goods_inventory_amount")
            private int goodsInventoryAmount;
            @JSONField(name = "goods_inventory_id")
            private int goodsInventoryId;
            @JSONField(name = "operate_user_id")
            private int operateUserId;
            @JSONField(name = "goods_serial_id_count")
            private int goodsSerialIdCount;
            @JSONField(name = "goods_inventory_individual_id")
            private int goodsInventoryIndividualId;
            /**
             * Null when the key is absent, so check it before reading the nested username or
             * avatar.
             */
            @JSONField(name = "operate_user_info")
            private OperateUserInfo operateUserInfo;
            @JSONField(name = "created_at")
            private String createdAt;

            public int getGoodsInventoryIndividualId() {
                return goodsInventoryIndividualId;
            }

            public void setGoodsInventoryIndividualId(int goodsInventoryIndividualId) {
                this.goodsInventoryIndividualId = goodsInventoryIndividualId;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getGoodsInventoryId() {
                return goodsInventoryId;
            }

            public void setGoodsInventoryId(int goodsInventoryId) {
                this.goodsInventoryId = goodsInventoryId;
            }

            public int getGoodsSerialIdCount() {
                return goodsSerialIdCount;
            }

            public void setGoodsSerialIdCount(int goodsSerialIdCount) {
                this.goodsSerialIdCount = goodsSerialIdCount;
            }

            public int getGoodsInventoryAmount() {
                return goodsInventoryAmount;
            }

            public void setGoodsInventoryAmount(int goodsInventoryAmount) {
                this.goodsInventoryAmount = goodsInventoryAmount;
            }

            public int getOperateUserId() {
                return operateUserId;
            }

            public void setOperateUserId(int operateUserId) {
                this.operateUserId = operateUserId;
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

            public OperateUserInfo getOperateUserInfo() {
                return operateUserInfo;
            }

            public void setOperateUserInfo(OperateUserInfo operateUserInfo) {
                this.operateUserInfo = operateUserInfo;
            }

            /**
             * Nested user object read from operate_user_info. Its id duplicates operateUserId on
             * the enclosing record, but nothing here checks that the two agree.
             */
            public static class OperateUserInfo {

                @JSONField(name = "id")
                private int id;
                @JSONField(name = "username")
                private String username;
                @JSONField(name = "avatar")
                private String avatar;
                @JSONField(name = "role")
                private int role;
                /**
                 * Kept as text, so any leading zeros or plus sign survive where a numeric type
                 * would drop them.
                 */
                @JSONField(name = "mobile")
                private String mobile;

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

                /**
                 * Returned as the raw int from JSON; no mapping to named roles exists in this
                 * class.
                 */
                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }
            }
        }
    }
}
