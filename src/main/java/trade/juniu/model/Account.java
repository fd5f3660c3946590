/*
 * Plain data holder for a dated group of rows, each row holding snake_case fields such as
 * remit_refund_amount and a nested snapshot of a customer record. Data moves only through getter
 * and setter pairs, and nothing is computed, validated or defaulted, so every field stays null
 * until a setter or a bean-style mapper fills it. Amounts, timestamps and flag-like values are
 * kept as raw Strings, so any parsing or arithmetic is left to the caller.
 */
package trade.juniu.model;

import java.util.List;

/**
 * Top-level wrapper that pairs one date string with the list of rows recorded under it. Nothing
 * checks that the rows' own timestamps fall on that date.
 */
public class Account {

    /**
     * Kept as text with no format enforced, so comparing or sorting Account objects by date
     * requires the caller to parse it.
     */
    private String date;
    /**
     * Null until setList is called, so callers that iterate it must guard against null as well as
     * an empty list.
     */
    private List<ListBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this
     * Account and by anyone else holding the same list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so instances can be built on their own with the no-argument constructor and
     * carry no hidden reference to an enclosing Account.
     */
    public static class ListBean {

        /**
         * Bean property names come from the accessor names, for example
         * getOrder_remit_refund_history_id gives order_remit_refund_history_id. Renaming an
         * accessor changes the property name, while renaming only the field does not.
         */
        private String order_remit_refund_history_id;
        private String store_id;

        public String getOrder_remit_refund_history_id() {
            return order_remit_refund_history_id;
        }

        public void setOrder_remit_refund_history_id(String order_remit_refund_history_id) {
            this.order_remit_refund_history_id = order_remit_refund_history_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        private String customer_id;
        private String remit_method_id;
        private String operate_user_id;
        private String remit_type;
        /**
         * The amount is held as a String, so summing rows means parsing each value. A null or
         * non-numeric entry makes a numeric parse throw.
         */
        private String remit_refund_amount;
        private String remit_refund_history_timestamp;
        private String remit_refund_remark_info;
        private String remit_refund_other_info;
        /**
         * Stored as a String rather than a boolean, so callers must compare it as text, and no
         * default is applied when it is unset.
         */
        private String order_remit_refund_history_success;
        private String remit_method_name;
        /**
         * Buyer name and telephone also appear inside buyer_user_info. Nothing keeps the two
         * copies in step, so code reading one should not assume it matches the other.
         */
        private String buyer_user_telephone;
        private String buyer_user_name;
        private String operate_delete;
        private String operate_user_name;
        /**
         * Null when a row has no nested customer record.
         */
        private BuyerUserInfoBean buyer_user_info;

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getRemit_method_id() {
            return remit_method_id;
        }

        public void setRemit_method_id(String remit_method_id) {
            this.remit_method_id = remit_method_id;
        }

        public String getOperate_user_id() {
            return operate_user_id;
        }

        public void setOperate_user_id(String operate_user_id) {
            this.operate_user_id = operate_user_id;
        }

        public String getRemit_type() {
            return remit_type;
        }

        public void setRemit_type(String remit_type) {
            this.remit_type = remit_type;
        }

        public String getRemit_refund_amount() {
            return remit_refund_amount;
        }

        public void setRemit_refund_amount(String remit_refund_amount) {
            this.remit_refund_amount = remit_refund_amount;
        }

        public String getRemit_refund_history_timestamp() {
            return remit_refund_history_timestamp;
        }

        public void setRemit_refund_history_timestamp(String remit_refund_history_timestamp) {
            this.remit_refund_history_timestamp = remit_refund_history_timestamp;
        }

        public String getRemit_refund_remark_info() {
            return remit_refund_remark_info;
        }

        public void setRemit_refund_remark_info(String remit_refund_remark_info) {
            this.remit_refund_remark_info = remit_refund_remark_info;
        }

        public String getRemit_refund_other_info() {
            return remit_refund_other_info;
        }

        public void setRemit_refund_other_info(String remit_refund_other_info) {
            this.remit_refund_other_info = remit_refund_other_info;
        }

        public String getOrder_remit_refund_history_success() {
            return order_remit_refund_history_success;
        }

        public void setOrder_remit_refund_history_success(String order_remit_refund_history_success) {
            this.order_remit_refund_history_success = order_remit_refund_history_success;
        }

        public String getRemit_method_name() {
            return remit_method_name;
        }

        public void setRemit_method_name(String remit_method_name) {
            this.remit_method_name = remit_method_name;
        }

        public String getBuyer_user_telephone() {
            return buyer_user_telephone;
        }

        public void setBuyer_user_telephone(String buyer_user_telephone) {
            this.buyer_user_telephone = buyer_user_telephone;
        }

        public String getBuyer_user_name() {
            return buyer_user_name;
        }

        public void setBuyer_user_name(String buyer_user_name) {
            this.buyer_user_name = buyer_user_name;
        }

        public String getOperate_delete() {
            return operate_delete;
        }

        public void setOperate_delete(String operate_delete) {
            this.operate_delete = operate_delete;
        }

        public String getOperate_user_name() {
            return operate_user_name;
        }

        public void setOperate_user_name(String operate_user_name) {
            this.operate_user_name = operate_user_name;
        }

        /**
         * Returns the nested object itself, possibly null, so callers must null-check before
         * reading its fields.
         */
        public BuyerUserInfoBean getBuyer_user_info() {
            return buyer_user_info;
        }

        public void setBuyer_user_info(BuyerUserInfoBean buyer_user_info) {
            this.buyer_user_info = buyer_user_info;
        }

        /**
         * Static nested snapshot of a customer record attached to one row. Its customer_id and
         * store_id repeat the row's fields of the same names, with no consistency check between
         * them.
         */
        public static class BuyerUserInfoBean {

            private String customer_id;
            private String store_id;
            private String customer_telephone;
            /**
             * The owed amount is text, just like the row amount, so the same parsing rules and
             * exceptions apply.
             */
            private String customer_owe_money;
            private String customer_transaction;
            private String customer_name;
            /**
             * No value is interpreted here; the text is stored exactly as set.
             */
            private String customer_wechat_follow;
            private String customer_wechat_avatar;
            private String operate_user_id;
            /**
             * Timestamps stay as unparsed strings. The property names follow the accessors
             * exactly, so create_at is the creation key and updated_at is the update key.
             */
            private String create_at;
            private String updated_at;
            /**
             * Typed as Object, so it can hold null or a value of any type, and readers must check
             * the runtime type before using it.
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

            /**
             * Gives back whatever object was stored, possibly null, so an instanceof check should
             * come before any cast.
             */
            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }
        }
    }
}
