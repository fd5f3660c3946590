/*
 * Models one order that still owes goods, shaped after a JSON payload: a top-level order id and
 * owe delivery matrix and amount strings wrap an OrderBasicInfoBean, which in turn holds buyer,
 * seller and creator beans. Data goes in only through setters and out through getters; no method
 * derives, validates or converts anything, and every numeric value stays as text. The one field
 * absent from the sample payload is isHide, a primitive boolean that starts false and changes only
 * through setHide. Seller and creator info are two separate classes with the same fields, so a
 * value written to one never appears in the other.
 */
package trade.juniu.model;

public class OweGoodsOrder {

    /**
     * order_basic_info : {}
     * order_id : 12
     * goods_owe_delivery_matrix : 1:0|-3
     * goods_owe_delivery_amount : -3
     */

    private OrderBasicInfoBean order_basic_info;

    /**
     * Held apart from OrderBasicInfoBean.order_id; the two are never synced, so code that changes
     * one must set the other itself if both are read.
     */
    private String order_id;
    /**
     * Raw matrix text; any splitting happens in callers, which must cope with null before the
     * field is set.
     */
    private String goods_owe_delivery_matrix;
    /**
     * Signed amount as text; the sample value is negative, so parsing must allow a minus sign.
     */
    private String goods_owe_delivery_amount;


    /**
     * A primitive, so it can never be null and reads false until setHide is called.
     */
    private boolean isHide;

    /**
     * Uses the is-prefix getter style, so JavaBeans tools see the property as hide rather than
     * isHide.
     */
    public boolean isHide() {
        return isHide;
    }

    /**
     * Pairs with isHide under the property name hide; the parameter name differs from the field,
     * so the assignment needs no this qualifier.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Returns the nested bean by reference and null until set, so chains like
     * getOrder_basic_info().getBuyer_user_info() need a null check at each step.
     */
    public OrderBasicInfoBean getOrder_basic_info() {
        return order_basic_info;
    }

    public void setOrder_basic_info(OrderBasicInfoBean order_basic_info) {
        this.order_basic_info = order_basic_info;
    }

    public String getGoods_owe_delivery_matrix() {
        return goods_owe_delivery_matrix;
    }

    public void setGoods_owe_delivery_matrix(String goods_owe_delivery_matrix) {
        this.goods_owe_delivery_matrix = goods_owe_delivery_matrix;
    }

    public String getGoods_owe_delivery_amount() {
        return goods_owe_delivery_amount;
    }

    public void setGoods_owe_delivery_amount(String goods_owe_delivery_amount) {
        this.goods_owe_delivery_amount = goods_owe_delivery_amount;
    }

    /**
     * Order header fields plus three nested user beans; every scalar is text except
     * payment_earnest, which is Object, and each nested bean is null until its setter runs.
     */
    public static class OrderBasicInfoBean {

        /**
         * Its own copy of the order id, independent of the outer OweGoodsOrder.order_id.
         */
        private String order_id;
        private String reserved_id;
        private String order_serial_id;
        private String order_daily_serial;
        private String buyer_user_address;
        private BuyerUserInfoBean buyer_user_info;
        private SellerUserInfoBean seller_user_info;
        private String seller_store_id;
        private CreateUserInfoBean create_user_info;
        /**
         * A separate field from order_serial_id; both are stored independently and a mapper fills
         * each only from its exact key.
         */
        private String order_order_serial_id;
        /**
         * Order state, remit type and deliver type are code strings, so compare them with equals,
         * not ==.
         */
        private String order_state;
        private String remit_type;
        private String deliver_type;
        /**
         * Object, so any JSON value type can arrive here; check the type before casting or doing
         * arithmetic.
         */
        private Object payment_earnest;
        /**
         * Timestamp kept as a string; parse to long before comparing or subtracting times.
         */
        private String order_create_timestamp;
        /**
         * Delete marker as text; a null here means the field was never set, not a zero value.
         */
        private String order_delete;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getReserved_id() {
            return reserved_id;
        }

        public void setReserved_id(String reserved_id) {
            this.reserved_id = reserved_id;
        }

        public String getOrder_serial_id() {
            return order_serial_id;
        }

        public void setOrder_serial_id(String order_serial_id) {
            this.order_serial_id = order_serial_id;
        }

        public String getOrder_daily_serial() {
            return order_daily_serial;
        }

        public void setOrder_daily_serial(String order_daily_serial) {
            this.order_daily_serial = order_daily_serial;
        }

        public String getBuyer_user_address() {
            return buyer_user_address;
        }

        public void setBuyer_user_address(String buyer_user_address) {
            this.buyer_user_address = buyer_user_address;
        }

        /**
         * Returns the buyer bean by reference; null until set.
         */
        public BuyerUserInfoBean getBuyer_user_info() {
            return buyer_user_info;
        }

        public void setBuyer_user_info(BuyerUserInfoBean buyer_user_info) {
            this.buyer_user_info = buyer_user_info;
        }

        public SellerUserInfoBean getSeller_user_info() {
            return seller_user_info;
        }

        public void setSeller_user_info(SellerUserInfoBean seller_user_info) {
            this.seller_user_info = seller_user_info;
        }

        public String getSeller_store_id() {
            return seller_store_id;
        }

        public void setSeller_store_id(String seller_store_id) {
            this.seller_store_id = seller_store_id;
        }

        public CreateUserInfoBean getCreate_user_info() {
            return create_user_info;
        }

        public void setCreate_user_info(CreateUserInfoBean create_user_info) {
            this.create_user_info = create_user_info;
        }

        public String getOrder_order_serial_id() {
            return order_order_serial_id;
        }

        public void setOrder_order_serial_id(String order_order_serial_id) {
            this.order_order_serial_id = order_order_serial_id;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getRemit_type() {
            return remit_type;
        }

        public void setRemit_type(String remit_type) {
            this.remit_type = remit_type;
        }

        public String getDeliver_type() {
            return deliver_type;
        }

        public void setDeliver_type(String deliver_type) {
            this.deliver_type = deliver_type;
        }

        public Object getPayment_earnest() {
            return payment_earnest;
        }

        public void setPayment_earnest(Object payment_earnest) {
            this.payment_earnest = payment_earnest;
        }

        public String getOrder_create_timestamp() {
            return order_create_timestamp;
        }

        public void setOrder_create_timestamp(String order_create_timestamp) {
            this.order_create_timestamp = order_create_timestamp;
        }

        public String getOrder_delete() {
            return order_delete;
        }

        public void setOrder_delete(String order_delete) {
            this.order_delete = order_delete;
        }

        /**
         * Buyer profile; money and counts such as customer_owe_money arrive as text, so parse them
         * before summing or comparing.
         */
        public static class BuyerUserInfoBean {
            /**
             * customer_id : 70
             * store_id : 1
             * customer_owe_money : 186
             * customer_transaction : 0
             * customer_wechat_follow : 1
             * operate_user_id : 3
             * create_at : 1499179348
             * updated_at : 1499881242
             * deleted_at : null
             */

            private String customer_id;
            private String store_id;
            /**
             * Not in the sample, so it stays null unless the payload or a setter supplies it;
             * check before display or dialing.
             */
            private String customer_telephone;
            /**
             * Owed money as text; pick a parser that matches the payload, since Integer.parseInt
             * throws on a decimal point.
             */
            private String customer_owe_money;
            private String customer_transaction;
            private String customer_name;
            private String customer_wechat_follow;
            private String customer_wechat_avatar;
            private String operate_user_id;
            /**
             * create_at and updated_at differ in tense but are distinct keys, so a name-matching
             * mapper needs each spelled exactly as here.
             */
            private String create_at;
            private String updated_at;
            /**
             * Object because the sample holds null; check the type before casting.
             */
            private Object deleted_at;

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getCustomer_telephone() {
                return customer_telephone;
            }

            public void setCustomer_telephone(String customer_telephone) {
                this.customer_telephone = customer_telephone;
            }

            public String getCustomer_owe_money() {
                return customer_owe_money;
            }

            public void setCustomer_owe_money(String customer_owe_money) {
                this.customer_owe_money = customer_owe_money;
            }

            public String getCustomer_transaction() {
                return customer_transaction;
            }

            public void setCustomer_transaction(String customer_transaction) {
                this.customer_transaction = customer_transaction;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getCustomer_wechat_follow() {
                return customer_wechat_follow;
            }

            public void setCustomer_wechat_follow(String customer_wechat_follow) {
                this.customer_wechat_follow = customer_wechat_follow;
            }

            public String getCustomer_wechat_avatar() {
                return customer_wechat_avatar;
            }

            public void setCustomer_wechat_avatar(String customer_wechat_avatar) {
                this.customer_wechat_avatar = customer_wechat_avatar;
            }

            public String getOperate_user_id() {
                return operate_user_id;
            }

            public void setOperate_user_id(String operate_user_id) {
                this.operate_user_id = operate_user_id;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }
        }

        /**
         * Same five text fields as CreateUserInfoBean but a distinct type, so one cannot be
         * assigned where the other is expected; copy field by field if needed.
         */
        public static class SellerUserInfoBean {
            /**
             * id : 47
             * avatar :
             * role : Owner
             */

            private String id;
            private String username;
            private String mobile;
            /**
             * May be empty text, as in the sample, so check for empty as well as null before using
             * it.
             */
            private String avatar;
            private String role;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }
        }

        /**
         * Structurally identical to SellerUserInfoBean yet kept as its own class, so changes to
         * one class's fields do not carry over to the other.
         */
        public static class CreateUserInfoBean {
            /**
             * id : 47
             * avatar :
             * role : Owner
             */

            private String id;
            private String username;
            private String mobile;
            private String avatar;
            private String role;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }
        }

    }
}
