/*
 * Models one transaction record parsed from JSON with fastjson, gathering identifiers, serial
 * numbers, quantity and money totals, customer details, per-goods remark lists and free-text
 * remarks. Each annotated field maps one payload key, and most accessors pass values straight
 * through. getTransactionType turns the stored int into text, and isChangeOrReturnOrder derives a
 * flag from that same int. Equality is decided by transaction id alone. The nested types
 * RemarkList and CustomerInfo describe the remark and customer objects inside the payload.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Order {

    /**
     * This is the value equals compares, so it must be non-null on the receiving order before any
     * comparison.
     */
    @JSONField(name = "transaction_id")
    private String transactionId;
    @JSONField(name = "create_order_id")
    private String createOrderId;
    @JSONField(name = "transaction_daily_serial")
    private String transactionDailySerial;
    @JSONField(name = "transaction_serial_id")
    private String transactionSerialId;
    /**
     * These three totals are kept as strings, unlike the numeric amounts below, so any arithmetic
     * on them needs the caller to parse them first; they are null when their keys are missing.
     */
    @JSONField(name = "return_change_price")
    private String returnChangePrice;
    @JSONField(name = "create_change_price")
    private String createChangePrice;
    @JSONField(name = "goods_owe_delivery_amount")
    private String goodsOweDeliveryAmount;
    /**
     * Nested object described by CustomerInfo below; null if customer_info is absent.
     */
    @JSONField(name = "customer_info")
    private CustomerInfo customerInfo;
    @JSONField(name = "created_at")
    private String createdAt;
    /**
     * The counts from here through return_goods_amount are ints that default to 0 when their keys
     * are absent, while the fields from remit_amount to transaction_fee are doubles.
     */
    @JSONField(name = "order_goods_amount")
    private int orderGoodsAmount;
    @JSONField(name = "order_owe_delivery_amount")
    private int orderOweDeliveryAmount;
    @JSONField(name = "order_create_goods_amount")
    private int orderCreateGoodsAmount;
    @JSONField(name = "order_create_total_price")
    private int orderCreateTotalPrice;
    @JSONField(name = "modification_positive_amount")
    private int modificationPositiveAmount;
    @JSONField(name = "modification_negative_amount")
    private int modificationNegativeAmount;
    @JSONField(name = "return_goods_amount")
    private int returnGoodsAmount;
    /**
     * Held as a double, so sums of these values can carry binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    @JSONField(name = "remit_amount")
    private double remitAmount;
    @JSONField(name = "refund_amount")
    private double refundAmount;
    @JSONField(name = "transaction_fee")
    private double transactionFee;
    @JSONField(name = "print_count")
    private int printCount;
    /**
     * Stored as an int but read back only as text through getTransactionType and as a flag through
     * isChangeOrReturnOrder; an absent key leaves 0.
     */
    @JSONField(name = "transaction_type")
    private int transactionType;
    /**
     * Self-prefixed counterparts to the modification and return totals above, also ints that
     * default to 0.
     */
    @JSONField(name = "self_modify_positive_amount")
    private int selfModifyPositiveAmount;
    @JSONField(name = "self_modify_negative_amount")
    private int selfModifyNegativeAmount;
    @JSONField(name = "self_return_goods_amount")
    private int selfReturnGoodsAmount;
    /**
     * Both goods remark lists use the same element type and are null when their keys are missing.
     */
    @JSONField(name = "order_goods_remark_info")
    private List<GoodsRemark> orderGoodsRemarkInfo;
    @JSONField(name = "return_goods_remark_info")
    private List<GoodsRemark> returnGoodsRemarkInfo;
    /**
     * Kept as a raw int; nothing here gives its values a meaning.
     */
    @JSONField(name = "transaction_delete")
    private int transactionDelete;
    @JSONField(name = "create_user_name")
    private String createUserName;
    @JSONField(name = "seller_user_name")
    private String sellerUserName;
    /**
     * An int, while the balance fields that follow are doubles.
     */
    @JSONField(name = "transaction_debt")
    private int transactionDebt;
    // 核销金额
    @JSONField(name = "charge_off_amount_sum")
    private double chargeOffAmountSum;
    @JSONField(name = "transaction_balance_due")
    private double transactionBalanceDue;
    @JSONField(name = "transaction_balance")
    private double transactionBalance;
    /**
     * Remarks as parsed from remark_list, with one RemarkList per element.
     */
    @JSONField(name = "remark_list")
    private List<RemarkList> remarkList;
    private List<Remark> orderRemarkList;
    @JSONField(name = "revoke_operator_name")
    private String revokeOperatorName;

    public String getGoodsOweDeliveryAmount() {
        return goodsOweDeliveryAmount;
    }

    public void setGoodsOweDeliveryAmount(String goodsOweDeliveryAmount) {
        this.goodsOweDeliveryAmount = goodsOweDeliveryAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCreateOrderId() {
        return createOrderId;
    }

    public void setCreateOrderId(String createOrderId) {
        this.createOrderId = createOrderId;
    }

    public String getTransactionDailySerial() {
        return transactionDailySerial;
    }

    public void setTransactionDailySerial(String transactionDailySerial) {
        this.transactionDailySerial = transactionDailySerial;
    }

    public String getTransactionSerialId() {
        return transactionSerialId;
    }

    public void setTransactionSerialId(String transactionSerialId) {
        this.transactionSerialId = transactionSerialId;
    }

    public String getReturnChangePrice() {
        return returnChangePrice;
    }

    public void setReturnChangePrice(String returnChangePrice) {
        this.returnChangePrice = returnChangePrice;
    }

    public String getCreateChangePrice() {
        return createChangePrice;
    }

    public void setCreateChangePrice(String createChangePrice) {
        this.createChangePrice = createChangePrice;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getOrderGoodsAmount() {
        return orderGoodsAmount;
    }

    public void setOrderGoodsAmount(int orderGoodsAmount) {
        this.orderGoodsAmount = orderGoodsAmount;
    }

    public int getOrderOweDeliveryAmount() {
        return orderOweDeliveryAmount;
    }

    public void setOrderOweDeliveryAmount(int orderOweDeliveryAmount) {
        this.orderOweDeliveryAmount = orderOweDeliveryAmount;
    }

    public int getOrderCreateGoodsAmount() {
        return orderCreateGoodsAmount;
    }

    public void setOrderCreateGoodsAmount(int orderCreateGoodsAmount) {
        this.orderCreateGoodsAmount = orderCreateGoodsAmount;
    }

    public int getOrderCreateTotalPrice() {
        return orderCreateTotalPrice;
    }

    public void setOrderCreateTotalPrice(int orderCreateTotalPrice) {
        this.orderCreateTotalPrice = orderCreateTotalPrice;
    }

    public int getModificationPositiveAmount() {
        return modificationPositiveAmount;
    }

    public void setModificationPositiveAmount(int modificationPositiveAmount) {
        this.modificationPositiveAmount = modificationPositiveAmount;
    }

    public int getModificationNegativeAmount() {
        return modificationNegativeAmount;
    }

    public void setModificationNegativeAmount(int modificationNegativeAmount) {
        this.modificationNegativeAmount = modificationNegativeAmount;
    }

    public int getReturnGoodsAmount() {
        return returnGoodsAmount;
    }

    public void setReturnGoodsAmount(int returnGoodsAmount) {
        this.returnGoodsAmount = returnGoodsAmount;
    }

    public int getTransactionDelete() {
        return transactionDelete;
    }

    public void setTransactionDelete(int transactionDelete) {
        this.transactionDelete = transactionDelete;
    }

    public double getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(double remitAmount) {
        this.remitAmount = remitAmount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(double transactionFee) {
        this.transactionFee = transactionFee;
    }

    /**
     * Converts the stored int to its decimal text: 2 becomes "2", and an absent value gives "0".
     * The setter still takes an int, so the two sides of this property have different types.
     */
    public String getTransactionType() {
        return String.valueOf(transactionType);
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * True for every stored value except 1, so 0 and 2 both yield true; an order whose
     * transaction_type was missing, and so left at 0, also counts as true.
     */
    public boolean isChangeOrReturnOrder() {
        return 1 != transactionType;
    }

    public int getSelfModifyPositiveAmount() {
        return selfModifyPositiveAmount;
    }

    public void setSelfModifyPositiveAmount(int selfModifyPositiveAmount) {
        this.selfModifyPositiveAmount = selfModifyPositiveAmount;
    }

    public int getSelfModifyNegativeAmount() {
        return selfModifyNegativeAmount;
    }

    public void setSelfModifyNegativeAmount(int selfModifyNegativeAmount) {
        this.selfModifyNegativeAmount = selfModifyNegativeAmount;
    }

    public int getSelfReturnGoodsAmount() {
        return selfReturnGoodsAmount;
    }

    public void setSelfReturnGoodsAmount(int selfReturnGoodsAmount) {
        this.selfReturnGoodsAmount = selfReturnGoodsAmount;
    }

    public List<GoodsRemark> getOrderGoodsRemarkInfo() {
        return orderGoodsRemarkInfo;
    }

    public void setOrderGoodsRemarkInfo(List<GoodsRemark> orderGoodsRemarkInfo) {
        this.orderGoodsRemarkInfo = orderGoodsRemarkInfo;
    }

    public List<GoodsRemark> getReturnGoodsRemarkInfo() {
        return returnGoodsRemarkInfo;
    }

    public void setReturnGoodsRemarkInfo(List<GoodsRemark> returnGoodsRemarkInfo) {
        this.returnGoodsRemarkInfo = returnGoodsRemarkInfo;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getSellerUserName() {
        return sellerUserName;
    }

    public void setSellerUserName(String sellerUserName) {
        this.sellerUserName = sellerUserName;
    }

    public int getTransactionDebt() {
        return transactionDebt;
    }

    public void setTransactionDebt(int transactionDebt) {
        this.transactionDebt = transactionDebt;
    }

    public double getChargeOffAmountSum() {
        return chargeOffAmountSum;
    }

    public void setChargeOffAmountSum(double chargeOffAmountSum) {
        this.chargeOffAmountSum = chargeOffAmountSum;
    }

    public double getTransactionBalanceDue() {
        return transactionBalanceDue;
    }

    public void setTransactionBalanceDue(double transactionBalanceDue) {
        this.transactionBalanceDue = transactionBalanceDue;
    }

    public double getTransactionBalance() {
        return transactionBalance;
    }

    public void setTransactionBalance(double transactionBalance) {
        this.transactionBalance = transactionBalance;
    }

    public List<RemarkList> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<RemarkList> remarkList) {
        this.remarkList = remarkList;
    }

    public List<Remark> getOrderRemarkList() {
        return orderRemarkList;
    }

    public void setOrderRemarkList(List<Remark> orderRemarkList) {
        this.orderRemarkList = orderRemarkList;
    }

    public String getRevokeOperatorName() {
        return revokeOperatorName;
    }

    public void setRevokeOperatorName(String revokeOperatorName) {
        this.revokeOperatorName = revokeOperatorName;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    /**
     * Two orders are equal when their transaction ids match by String.equals, whatever their other
     * fields hold. obj must be an Order, since it is cast directly, and this order's id must be
     * non-null.
     */
    @Override
    public boolean equals(Object obj) {
        return this.getTransactionId().equals(((Order) obj).getTransactionId());
    }

    /**
     * One entry from remark_list: the remark text, a username, a numeric id that defaults to 0 and
     * a creation time kept as text.
     */
    public static class RemarkList {
        @JSONField(name = "remark_content")
        private String remarkContent;
        @JSONField(name = "username")
        private String username;
        @JSONField(name = "remark_id")
        private int remarkId;
        @JSONField(name = "created_at")
        private String createdAt;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public int getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(int remarkId) {
            this.remarkId = remarkId;
        }
    }

    /**
     * Customer details nested under customer_info. vip is an int here, whereas the visitor entry
     * in GoodsVisitor holds its vip as a string.
     */
    public static class CustomerInfo {
        @JSONField(name = "customer_id")
        private String customerId;
        @JSONField(name = "customer_name")
        private String customerName;
        @JSONField(name = "customer_telephone")
        private String customerTelephone;
        @JSONField(name = "customer_wechat_avatar")
        private String customerWechatAvatar;
        @JSONField(name = "vip")
        private int vip;
        /**
         * A double, so it shares the rounding behaviour of the other double amounts.
         */
        @JSONField(name = "customer_owe_money")
        private double customerOweMoney;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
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

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public void setCustomerTelephone(String customerTelephone) {
            this.customerTelephone = customerTelephone;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public double getCustomerOweMoney() {
            return customerOweMoney;
        }

        public void setCustomerOweMoney(double customerOweMoney) {
            this.customerOweMoney = customerOweMoney;
        }
    }
}
