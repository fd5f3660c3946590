/*
 * Holds one cash record as plain data: a boolean flag, a type string, a date string and a
 * ContentBean with the details. ContentBean keeps two sets of fields side by side: one for
 * remittances (remit_* and remittance_amount) and one for refunds (refund_* and order_refund_id).
 * Nothing here decides which set is filled, so any field never assigned stays null. Every value is
 * stored and returned exactly as given, with no parsing, conversion or checks.
 */
package trade.juniu.model;

public class ClientCash {
    /**
     * Defaults to false until set; this class attaches no behavior to it.
     */
    private boolean flag;
    /**
     * Kept as a raw string; nothing in this class ties it to which ContentBean fields are filled.
     */
    private String type;
    /**
     * Null until setContent is called, so callers must check it before reading any detail.
     */
    private ContentBean content;
    /**
     * Held as text; no date parsing or formatting happens here.
     */
    private String date;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Static, so it can be created without an enclosing ClientCash, reflection-based mappers
     * included. Its accessor names keep the snake_case of the fields: getOrder_refund_id gives the
     * bean property order_refund_id.
     */
    public static class ContentBean {
        private String customer_id;
        /**
         * Amounts are strings, so callers must parse them before any arithmetic and deal with null
         * or non-numeric text themselves.
         */
        private String remittance_amount;
        private String remit_timestamp;
        private String operate_user_id;
        /**
         * Typed Object, so it holds whatever value was assigned, for example a string, a map or
         * null; callers must check its type before casting.
         */
        private Object remark_info;
        private String remit_type;
        private String remit_method;
        private String remit_method_id;
        private String order_remit_refund_history_id;
        private String remit_other_info;
        private String operate_delete;
        private String operate_user_name;
        /**
         * Kept apart from remit_timestamp and refund_timestamp; each of the three is set and read
         * on its own.
         */
        private String timestamp;

        /**
         * The refund fields begin here. They share the class with the remit fields above, and a
         * record filled for one kind leaves the other kind's fields null unless set.
         */
        private String order_refund_id;
        private String refund_amount;
        private String refund_timestamp;
        private String refund_type;
        private String refund_method;
        private String refund_method_id;
        private String remit_all_type;
        private String refund_other_info;
        private String order_remittance_id;
        private String order_id;
        private String operation_id;

        /**
         * Each getter and setter only moves the reference in or out, with no validation or
         * trimming.
         */
        public String getOrder_refund_id() {
            return order_refund_id;
        }

        public void setOrder_refund_id(String order_refund_id) {
            this.order_refund_id = order_refund_id;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public String getRefund_timestamp() {
            return refund_timestamp;
        }

        public void setRefund_timestamp(String refund_timestamp) {
            this.refund_timestamp = refund_timestamp;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_method() {
            return refund_method;
        }

        public void setRefund_method(String refund_method) {
            this.refund_method = refund_method;
        }

        public String getRefund_method_id() {
            return refund_method_id;
        }

        public void setRefund_method_id(String refund_method_id) {
            this.refund_method_id = refund_method_id;
        }

        public String getRemit_all_type() {
            return remit_all_type;
        }

        public void setRemit_all_type(String remit_all_type) {
            this.remit_all_type = remit_all_type;
        }

        public String getRefund_other_info() {
            return refund_other_info;
        }

        public void setRefund_other_info(String refund_other_info) {
            this.refund_other_info = refund_other_info;
        }

        public String getOrder_remittance_id() {
            return order_remittance_id;
        }

        public void setOrder_remittance_id(String order_remittance_id) {
            this.order_remittance_id = order_remittance_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOperation_id() {
            return operation_id;
        }

        public void setOperation_id(String operation_id) {
            this.operation_id = operation_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getRemittance_amount() {
            return remittance_amount;
        }

        public void setRemittance_amount(String remittance_amount) {
            this.remittance_amount = remittance_amount;
        }

        public String getRemit_timestamp() {
            return remit_timestamp;
        }

        public void setRemit_timestamp(String remit_timestamp) {
            this.remit_timestamp = remit_timestamp;
        }

        public String getOperate_user_id() {
            return operate_user_id;
        }

        public void setOperate_user_id(String operate_user_id) {
            this.operate_user_id = operate_user_id;
        }

        /**
         * Returns the stored Object as is, with no conversion.
         */
        public Object getRemark_info() {
            return remark_info;
        }

        public void setRemark_info(Object remark_info) {
            this.remark_info = remark_info;
        }

        public String getRemit_type() {
            return remit_type;
        }

        public void setRemit_type(String remit_type) {
            this.remit_type = remit_type;
        }

        public String getRemit_method() {
            return remit_method;
        }

        public void setRemit_method(String remit_method) {
            this.remit_method = remit_method;
        }

        public String getRemit_method_id() {
            return remit_method_id;
        }

        public void setRemit_method_id(String remit_method_id) {
            this.remit_method_id = remit_method_id;
        }

        public String getOrder_remit_refund_history_id() {
            return order_remit_refund_history_id;
        }

        public void setOrder_remit_refund_history_id(String order_remit_refund_history_id) {
            this.order_remit_refund_history_id = order_remit_refund_history_id;
        }

        public String getRemit_other_info() {
            return remit_other_info;
        }

        public void setRemit_other_info(String remit_other_info) {
            this.remit_other_info = remit_other_info;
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

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
