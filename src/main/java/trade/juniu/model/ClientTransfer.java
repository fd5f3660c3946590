/*
 * Holds one transferred order as a tree of plain, mutable beans. The outer object carries flat
 * order, buyer, receiver and payment fields, plus a BasicInfoBean with creator, buyer and seller
 * sub-beans, a StatInfoBean of totals and a list of GoodsInfoBean lines. No method computes,
 * validates or converts anything: each getter returns the field as last assigned and each setter
 * overwrites it without checks. Every value is therefore null, or 0 for int fields, until
 * something sets it. Nothing links the flat fields to the fields of the same names inside
 * basic_info, so the two can disagree and callers must choose one source.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 转单bean
 */

public class ClientTransfer {

    /**
     * Nested header data with creator, buyer and seller sub-beans. It is null until setBasic_info
     * is called, so a chained read such as getBasic_info().getOrder_id() needs a null check on the
     * first step.
     */
    private BasicInfoBean basic_info;
    /**
     * Totals for the order. It is null until assigned, and its amounts are Strings that must be
     * parsed before any arithmetic.
     */
    private StatInfoBean stat_info;
    /**
     * BasicInfoBean also has an order_id, stored separately and never copied into or out of this
     * one. After setOrder_id("7"), getBasic_info().getOrder_id() still returns whatever was set on
     * the nested bean.
     */
    private String order_id;
    private String order_serial_id;
    private String reserved_id;
    private String order_daily_serial;
    /**
     * BasicInfoBean.buyer_user_address is independent of this field, so an update made to one of
     * them is not seen through the other.
     */
    private String buyer_user_address;
    /**
     * Identifiers are held as Strings, so comparisons must use equals rather than ==, and the
     * values need not be numeric.
     */
    private String seller_store_id;
    private String seller_user_id;
    private String buyer_user_id;
    /**
     * Kept as raw text. No set of allowed states is checked here, so null, empty or unknown values
     * are all accepted and must be handled by whoever reads them.
     */
    private String order_state;
    private String remit_type;
    private String deliver_type;
    /**
     * Stored as a String rather than a number or a date type. Comparing two of these as text gives
     * chronological order only when both have the same length and format.
     */
    private String order_create_timestamp;
    /**
     * A deletion marker kept as text, not a boolean. Any check must compare the string, and a null
     * value is possible.
     */
    private String order_delete;
    private String buyer_user_name;
    /**
     * Typed Object, unlike buyer_user_name, so it may hold any type. A direct cast to String
     * throws ClassCastException if something else was stored, so test with instanceof first.
     */
    private Object receiver_user_name;
    private String buyer_user_telephone;
    private Object receiver_user_telephone;
    private Object receiver_district;
    private Object receiver_address;
    /**
     * Also typed Object; like the receiver fields above, its runtime type is whatever was assigned
     * and must be checked before use.
     */
    private Object remark_info;
    /**
     * Object typed, so no numeric operation can be done on it without first checking and
     * converting its runtime type.
     */
    private Object payment_earnest;
    private Object payment_type;
    /**
     * Plain text with no validation. Unlike payment_type just above, it is a String, so its
     * handling differs from that field.
     */
    private String logistics_type;
    private String operate_user_id;
    private String create_user_id;
    /**
     * The list reference itself is stored and returned, with no copy. Changes made through the
     * list from getGoods_info() show up in this object and in any other holder of that list.
     */
    private List<GoodsInfoBean> goods_info;
    /**
     * Opaque text that nothing in this class parses. Each GoodsInfoBean keeps its own matrix
     * strings, and nothing here keeps those in step with this order-level value.
     */
    private String order_goods_color_size_matrix;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_serial_id() {
        return order_serial_id;
    }

    public void setOrder_serial_id(String order_serial_id) {
        this.order_serial_id = order_serial_id;
    }

    public String getReserved_id() {
        return reserved_id;
    }

    public void setReserved_id(String reserved_id) {
        this.reserved_id = reserved_id;
    }

    public String getOrder_daily_serial() {
        return order_daily_serial;
    }

    public void setOrder_daily_serial(String order_daily_serial) {
        this.order_daily_serial = order_daily_serial;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getSeller_user_id() {
        return seller_user_id;
    }

    public void setSeller_user_id(String seller_user_id) {
        this.seller_user_id = seller_user_id;
    }

    public String getSeller_store_id() {
        return seller_store_id;
    }

    public void setSeller_store_id(String seller_store_id) {
        this.seller_store_id = seller_store_id;
    }

    public String getBuyer_user_id() {
        return buyer_user_id;
    }

    public void setBuyer_user_id(String buyer_user_id) {
        this.buyer_user_id = buyer_user_id;
    }

    public String getBuyer_user_name() {
        return buyer_user_name;
    }

    public void setBuyer_user_name(String buyer_user_name) {
        this.buyer_user_name = buyer_user_name;
    }

    public String getBuyer_user_telephone() {
        return buyer_user_telephone;
    }

    public void setBuyer_user_telephone(String buyer_user_telephone) {
        this.buyer_user_telephone = buyer_user_telephone;
    }

    public String getBuyer_user_address() {
        return buyer_user_address;
    }

    public void setBuyer_user_address(String buyer_user_address) {
        this.buyer_user_address = buyer_user_address;
    }

    /**
     * Returns the stored text unchanged; any structure inside it must be decoded by the caller.
     */
    public String getOrder_goods_color_size_matrix() {
        return order_goods_color_size_matrix;
    }

    public void setOrder_goods_color_size_matrix(String order_goods_color_size_matrix) {
        this.order_goods_color_size_matrix = order_goods_color_size_matrix;
    }

    /**
     * Returns Object, so callers get no type guarantee and must check the runtime type before
     * casting.
     */
    public Object getPayment_type() {
        return payment_type;
    }

    /**
     * Accepts any object, including null, with no conversion.
     */
    public void setPayment_type(Object payment_type) {
        this.payment_type = payment_type;
    }

    public Object getPayment_earnest() {
        return payment_earnest;
    }

    public void setPayment_earnest(Object payment_earnest) {
        this.payment_earnest = payment_earnest;
    }

    public String getLogistics_type() {
        return logistics_type;
    }

    public void setLogistics_type(String logistics_type) {
        this.logistics_type = logistics_type;
    }

    public Object getReceiver_user_name() {
        return receiver_user_name;
    }

    public void setReceiver_user_name(Object receiver_user_name) {
        this.receiver_user_name = receiver_user_name;
    }

    public Object getReceiver_user_telephone() {
        return receiver_user_telephone;
    }

    public void setReceiver_user_telephone(Object receiver_user_telephone) {
        this.receiver_user_telephone = receiver_user_telephone;
    }

    public Object getReceiver_district() {
        return receiver_district;
    }

    public void setReceiver_district(Object receiver_district) {
        this.receiver_district = receiver_district;
    }

    public Object getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(Object receiver_address) {
        this.receiver_address = receiver_address;
    }

    public Object getRemark_info() {
        return remark_info;
    }

    public void setRemark_info(Object remark_info) {
        this.remark_info = remark_info;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getOrder_delete() {
        return order_delete;
    }

    public void setOrder_delete(String order_delete) {
        this.order_delete = order_delete;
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

    public String getOrder_create_timestamp() {
        return order_create_timestamp;
    }

    public void setOrder_create_timestamp(String order_create_timestamp) {
        this.order_create_timestamp = order_create_timestamp;
    }

    public String getOperate_user_id() {
        return operate_user_id;
    }

    public void setOperate_user_id(String operate_user_id) {
        this.operate_user_id = operate_user_id;
    }

    /**
     * Returns the nested bean itself rather than a copy, so setters called on the result change
     * the data held by this order.
     */
    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    /**
     * May return null when no statistics were set; guard before reading amounts.
     */
    public StatInfoBean getStat_info() {
        return stat_info;
    }

    public void setStat_info(StatInfoBean stat_info) {
        this.stat_info = stat_info;
    }

    /**
     * Returns null if nothing was set; an empty list and a missing list are different states here.
     */
    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    /**
     * Stores the given reference, null included. Later changes to that list by the caller are
     * visible here too.
     */
    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * Order header data grouped with the people involved. It repeats several outer fields under
     * the same names but keeps its own independent values, and its three user sub-beans are null
     * until assigned.
     */
    public static class BasicInfoBean {

        private String order_id;
        private String reserved_id;
        private String order_serial_id;
        private String order_daily_serial;
        private String buyer_user_address;
        private String seller_store_id;
        /**
         * Held apart from order_serial_id. Neither is derived from the other, and each has its own
         * accessor pair, so both must be set if both are read.
         */
        private String order_order_serial_id;
        private String order_state;
        private String remit_type;
        private String deliver_type;
        /**
         * Object typed, like the outer payment_earnest, and unrelated to it; each holds its own
         * value.
         */
        private Object payment_earnest;
        private String order_create_timestamp;
        private String order_delete;
        /**
         * The user who created the order, in its own type. It stays null until setCreate_user_info
         * is called.
         */
        private CreateUserInfoBean create_user_info;
        /**
         * Uses a customer-shaped bean whose fields differ from those of the creator and seller
         * beans.
         */
        private BuyerUserInfoBean buyer_user_info;
        private SellerUserInfoBean seller_user_info;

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
         * Returns the nested buyer bean by reference, so changes made through it stay in this
         * object.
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

        /**
         * Returns the field distinct from getOrder_serial_id(); the two can hold different values.
         */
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
         * Has the same five fields as SellerUserInfoBean but is a separate type, so an instance of
         * one cannot be passed where the other is expected. Converting between them means copying
         * each field by hand.
         */
        public static class CreateUserInfoBean {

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

        /**
         * A customer record with its own field set: store link, money owed, transaction and
         * delivery counts, and audit stamps. None of these are checked or computed here.
         */
        public static class BuyerUserInfoBean {

            private String customer_id;
            private String store_id;
            private String customer_telephone;
            /**
             * An amount kept as text, so it must be parsed before it can be compared with other
             * sums.
             */
            private String customer_owe_money;
            private String customer_transaction;
            private String owe_delivery_amount;
            private String customer_name;
            private String customer_wechat_follow;
            private String customer_wechat_avatar;
            private String operate_user_id;
            /**
             * Text stamp with no parsing or format check.
             */
            private String create_at;
            private String updated_at;
            /**
             * Object typed while the other two stamps are Strings, so its runtime type must be
             * checked before it is used as a date or text.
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

            public String getOwe_delivery_amount() {
                return owe_delivery_amount;
            }

            public void setOwe_delivery_amount(String owe_delivery_amount) {
                this.owe_delivery_amount = owe_delivery_amount;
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
         * Structurally the same as CreateUserInfoBean but a distinct type, so values cannot be
         * assigned across the two without copying field by field.
         */
        public static class SellerUserInfoBean {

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

    /**
     * Order totals. Most amounts are Strings to be parsed by callers, while three counts are ints.
     * Nothing here keeps the totals consistent with goods_info or with each other.
     */
    public static class StatInfoBean {

        /**
         * Quantities and prices are text; a malformed or null value surfaces only when a caller
         * tries to parse it.
         */
        private String order_goods_amount;
        private String order_total_price;
        private String order_goods_price;
        private String order_privilege_price;
        private String order_change_price;
        private String order_owe_remittance_amount;
        private String order_remittance_amount;
        private String order_owe_delivery_amount;
        private String order_delivery_amount;
        private String order_penalty_amount;
        private String order_return_goods_amount;
        private String order_refund_amount;
        private String order_return_goods_amount_confirm;
        /**
         * Primitive int: an unset value reads as 0, so a real zero cannot be told apart from a
         * missing one.
         */
        private int order_delivery_amount_reality;
        private int order_remittance_amount_reality;
        /**
         * Also an int defaulting to 0; it is not derived from the size of goods_info.
         */
        private int goods_style_serial_count;
        /**
         * Wildcard list: elements can only be read as Object, and nothing except null can be added
         * through this type.
         */
        private List<?> order_privilege_content;

        public String getOrder_goods_amount() {
            return order_goods_amount;
        }

        public void setOrder_goods_amount(String order_goods_amount) {
            this.order_goods_amount = order_goods_amount;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public String getOrder_goods_price() {
            return order_goods_price;
        }

        public void setOrder_goods_price(String order_goods_price) {
            this.order_goods_price = order_goods_price;
        }

        public String getOrder_privilege_price() {
            return order_privilege_price;
        }

        public void setOrder_privilege_price(String order_privilege_price) {
            this.order_privilege_price = order_privilege_price;
        }

        public String getOrder_change_price() {
            return order_change_price;
        }

        public void setOrder_change_price(String order_change_price) {
            this.order_change_price = order_change_price;
        }

        public String getOrder_owe_remittance_amount() {
            return order_owe_remittance_amount;
        }

        public void setOrder_owe_remittance_amount(String order_owe_remittance_amount) {
            this.order_owe_remittance_amount = order_owe_remittance_amount;
        }

        public String getOrder_remittance_amount() {
            return order_remittance_amount;
        }

        public void setOrder_remittance_amount(String order_remittance_amount) {
            this.order_remittance_amount = order_remittance_amount;
        }

        public String getOrder_owe_delivery_amount() {
            return order_owe_delivery_amount;
        }

        public void setOrder_owe_delivery_amount(String order_owe_delivery_amount) {
            this.order_owe_delivery_amount = order_owe_delivery_amount;
        }

        public String getOrder_delivery_amount() {
            return order_delivery_amount;
        }

        public void setOrder_delivery_amount(String order_delivery_amount) {
            this.order_delivery_amount = order_delivery_amount;
        }

        public String getOrder_penalty_amount() {
            return order_penalty_amount;
        }

        public void setOrder_penalty_amount(String order_penalty_amount) {
            this.order_penalty_amount = order_penalty_amount;
        }

        public String getOrder_return_goods_amount() {
            return order_return_goods_amount;
        }

        public void setOrder_return_goods_amount(String order_return_goods_amount) {
            this.order_return_goods_amount = order_return_goods_amount;
        }

        public String getOrder_return_goods_amount_confirm() {
            return order_return_goods_amount_confirm;
        }

        public void setOrder_return_goods_amount_confirm(String order_return_goods_amount_confirm) {
            this.order_return_goods_amount_confirm = order_return_goods_amount_confirm;
        }

        public String getOrder_refund_amount() {
            return order_refund_amount;
        }

        public void setOrder_refund_amount(String order_refund_amount) {
            this.order_refund_amount = order_refund_amount;
        }

        public int getOrder_delivery_amount_reality() {
            return order_delivery_amount_reality;
        }

        public void setOrder_delivery_amount_reality(int order_delivery_amount_reality) {
            this.order_delivery_amount_reality = order_delivery_amount_reality;
        }

        public int getOrder_remittance_amount_reality() {
            return order_remittance_amount_reality;
        }

        public void setOrder_remittance_amount_reality(int order_remittance_amount_reality) {
            this.order_remittance_amount_reality = order_remittance_amount_reality;
        }

        public int getGoods_style_serial_count() {
            return goods_style_serial_count;
        }

        public void setGoods_style_serial_count(int goods_style_serial_count) {
            this.goods_style_serial_count = goods_style_serial_count;
        }

        /**
         * Returns the wildcard list as stored; its element type is unknown to callers.
         */
        public List<?> getOrder_privilege_content() {
            return order_privilege_content;
        }

        public void setOrder_privilege_content(List<?> order_privilege_content) {
            this.order_privilege_content = order_privilege_content;
        }
    }

    /**
     * One goods line of the order. It carries prices and counts as text and several matrix strings
     * whose layout nothing in this class reads.
     */
    public static class GoodsInfoBean {

        private String goods_id;
        private String goods_style_serial;
        private String goods_name;
        /**
         * Opaque matrix text. It, goods_color_size_matrix, owe_color_size_matrix,
         * delivery_color_size_matrix and goods_stock_matrix are stored independently with no
         * cross-check.
         */
        private String color_size_matrix;
        private String goods_wholesale_price;
        private String goods_wholesale_num;
        private String goods_retail_price;
        private String goods_color_size_matrix;
        private String owe_color_size_matrix;
        private String delivery_color_size_matrix;
        private String goods_stock_matrix;
        /**
         * An int, unlike the String prices beside it, so it reads 0 when never set.
         */
        private int consultative_price;
        private String goods_delete;
        /**
         * Stored by reference; null and an empty list are different states.
         */
        private List<String> goods_image_info;
        /**
         * Wildcard list readable only as Object elements.
         */
        private List<?> remark_list;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_style_serial() {
            return goods_style_serial;
        }

        public void setGoods_style_serial(String goods_style_serial) {
            this.goods_style_serial = goods_style_serial;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getColor_size_matrix() {
            return color_size_matrix;
        }

        public void setColor_size_matrix(String color_size_matrix) {
            this.color_size_matrix = color_size_matrix;
        }

        public String getGoods_wholesale_price() {
            return goods_wholesale_price;
        }

        public void setGoods_wholesale_price(String goods_wholesale_price) {
            this.goods_wholesale_price = goods_wholesale_price;
        }

        public String getGoods_wholesale_num() {
            return goods_wholesale_num;
        }

        public void setGoods_wholesale_num(String goods_wholesale_num) {
            this.goods_wholesale_num = goods_wholesale_num;
        }

        public String getGoods_retail_price() {
            return goods_retail_price;
        }

        public void setGoods_retail_price(String goods_retail_price) {
            this.goods_retail_price = goods_retail_price;
        }

        public String getGoods_color_size_matrix() {
            return goods_color_size_matrix;
        }

        public void setGoods_color_size_matrix(String goods_color_size_matrix) {
            this.goods_color_size_matrix = goods_color_size_matrix;
        }

        public String getOwe_color_size_matrix() {
            return owe_color_size_matrix;
        }

        public void setOwe_color_size_matrix(String owe_color_size_matrix) {
            this.owe_color_size_matrix = owe_color_size_matrix;
        }

        public String getDelivery_color_size_matrix() {
            return delivery_color_size_matrix;
        }

        public void setDelivery_color_size_matrix(String delivery_color_size_matrix) {
            this.delivery_color_size_matrix = delivery_color_size_matrix;
        }

        public String getGoods_stock_matrix() {
            return goods_stock_matrix;
        }

        public void setGoods_stock_matrix(String goods_stock_matrix) {
            this.goods_stock_matrix = goods_stock_matrix;
        }

        /**
         * Returns 0 when the field was never set.
         */
        public int getConsultative_price() {
            return consultative_price;
        }

        public void setConsultative_price(int consultative_price) {
            this.consultative_price = consultative_price;
        }

        public String getGoods_delete() {
            return goods_delete;
        }

        public void setGoods_delete(String goods_delete) {
            this.goods_delete = goods_delete;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<String> getGoods_image_info() {
            return goods_image_info;
        }

        public void setGoods_image_info(List<String> goods_image_info) {
            this.goods_image_info = goods_image_info;
        }

        public List<?> getRemark_list() {
            return remark_list;
        }

        public void setRemark_list(List<?> remark_list) {
            this.remark_list = remark_list;
        }
    }
}
