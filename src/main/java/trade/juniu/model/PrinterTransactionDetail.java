/*
 * Holds, as plain mutable fields, the data needed to print one transaction: seller and order
 * header strings, debt and fee figures, the customer, three goods sections, payment and refund
 * records, remarks, charge-offs and modification history. Nested static classes give each
 * sub-record its shape, and OrderCreateGoodsInfo serves as the shape for created, returned and
 * changed goods alike. No method computes anything: each getter returns the stored value or
 * reference, and each setter replaces it. Any totals shown must therefore already be filled in by
 * whoever populates the object. Unset object and list fields read as null, and unset numeric
 * fields read as zero.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 打印用的订单详情（getOderPrinterDetails 的 transaction_detail）
 */
public class PrinterTransactionDetail {
    /**
     * Timestamps throughout this class are kept as strings that nothing here parses or checks, so
     * any ordering or date arithmetic has to be done by the caller.
     */
    private String operateTimestamp;
    private String transactionType;
    private String sellerUser;
    private String sellerUserMobile;
    private String sellerUserWechat;
    private String transactionAddress;
    private String orderTypeName;
    private String storePrinterFooterList;
    /**
     * The remit and refund totals are strings, while the debt figures below are doubles. A caller
     * that mixes them must convert the strings itself, and a null or non-numeric string is stored
     * without complaint.
     */
    private String transactionRemitSum;
    private String transactionRefundSum;
    /**
     * Primitive int, so a detail that never sets it reads 0, and 0 cannot be told apart from a
     * missing serial.
     */
    private int transactionDailySerial;
    /**
     * The three debt figures are independent doubles, and no method here derives one from another,
     * so any relation the printout shows between them comes from the data source. As binary
     * floating point they hold values such as 0.1 inexactly, so round before printing or
     * comparing.
     */
    private double accumulateDebt;
    private double lastDebt;
    private double transactionDebt;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to the returned
     * list are seen by every other holder of this object.
     */
    private List<String> storeAllSizesList;
    private TransactionFee transactionFee;
    private CustomerInfo customerInfo;
    /**
     * Each of these three fields is a separate OrderCreateGoodsInfo instance. Any of them reads
     * null when that section was never set, so check before reading its goods or totals.
     */
    private OrderCreateGoodsInfo orderCreateGoodsInfo;
    private OrderCreateGoodsInfo orderReturnGoodsInfo;
    private OrderCreateGoodsInfo orderChangeGoodsInfo;
    /**
     * Remit and refund records live in two lists of two distinct types even though their fields
     * match, so printing code has to handle each type on its own.
     */
    private List<TransactionRemitAmount> transactionRemitAmount;
    private List<TransactionRefundAmount> transactionRefundAmount;
    private List<RemarkList> remarkList;
    private List<ChargeOffList> chargeOffList;
    /**
     * Each ModifyMessage carries its own nested ModifyList, ColorList and SizeList tree, so one
     * transaction can hold several independent modification histories.
     */
    private List<ModifyMessage> modifyMessage;

    /**
     * Two independent doubles; nothing here combines smallChangeAmount with transactionFee, so any
     * total built from them is the caller's job.
     */
    public static class TransactionFee {
        private double smallChangeAmount;
        private double transactionFee;

        public double getSmallChangeAmount() {
            return smallChangeAmount;
        }

        public void setSmallChangeAmount(double smallChangeAmount) {
            this.smallChangeAmount = smallChangeAmount;
        }

        public double getTransactionFee() {
            return transactionFee;
        }

        public void setTransactionFee(double transactionFee) {
            this.transactionFee = transactionFee;
        }
    }

    /**
     * customerOweMoney is a double kept apart from the debt fields of the outer class, and no code
     * here keeps the two in step.
     */
    public static class CustomerInfo {
        private String customerName;
        private String customerTelephone;
        private double customerOweMoney;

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

        public double getCustomerOweMoney() {
            return customerOweMoney;
        }

        public void setCustomerOweMoney(double customerOweMoney) {
            this.customerOweMoney = customerOweMoney;
        }
    }

    /**
     * Every member is a String, including remittanceAmount, so summing the entries of the outer
     * list means parsing each amount first. For example, entries "100" and "50.5" must become 100
     * and 50.5 before they add up to 150.5. An entry with a null or non-numeric amount is stored
     * as given.
     */
    public static class TransactionRemitAmount {
        private String remitMethod;
        private String remitTimestamp;
        private String remittanceAmount;

        public String getRemitMethod() {
            return remitMethod;
        }

        public void setRemitMethod(String remitMethod) {
            this.remitMethod = remitMethod;
        }

        public String getRemitTimestamp() {
            return remitTimestamp;
        }

        public void setRemitTimestamp(String remitTimestamp) {
            this.remitTimestamp = remitTimestamp;
        }

        public String getRemittanceAmount() {
            return remittanceAmount;
        }

        public void setRemittanceAmount(String remittanceAmount) {
            this.remittanceAmount = remittanceAmount;
        }
    }

    /**
     * Mirrors TransactionRemitAmount field for field but is a distinct type, so a list of one
     * cannot be passed where a list of the other is expected.
     */
    public static class TransactionRefundAmount {
        private String refundMethod;
        private String refundTimestamp;
        private String refundAmount;

        public String getRefundMethod() {
            return refundMethod;
        }

        public void setRefundMethod(String refundMethod) {
            this.refundMethod = refundMethod;
        }

        public String getRefundTimestamp() {
            return refundTimestamp;
        }

        public void setRefundTimestamp(String refundTimestamp) {
            this.refundTimestamp = refundTimestamp;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    /**
     * Each instance is a single remark, and the outer remarkList field holds the list of them. Its
     * fields differ from those of the separate Remark model in this package.
     */
    public static class RemarkList {
        private String createdAt;
        private String remarkContent;
        private String username;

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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Each instance is one charge-off entry. Its two int serials, chargeOffTransactionDailySerial
     * and transactionDailySerial, both default to 0 and are never compared or combined here.
     */
    public static class ChargeOffList {
        private double chargeOffAmount;
        private String chargeOffTransactionCreatedAt;
        private String createdAt;
        private String username;
        private int chargeOffTransactionDailySerial;
        private int transactionDailySerial;

        /**
         * A double like the other money figures, so round before display.
         */
        public double getChargeOffAmount() {
            return chargeOffAmount;
        }

        public void setChargeOffAmount(double chargeOffAmount) {
            this.chargeOffAmount = chargeOffAmount;
        }

        public String getChargeOffTransactionCreatedAt() {
            return chargeOffTransactionCreatedAt;
        }

        public void setChargeOffTransactionCreatedAt(String chargeOffTransactionCreatedAt) {
            this.chargeOffTransactionCreatedAt = chargeOffTransactionCreatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getChargeOffTransactionDailySerial() {
            return chargeOffTransactionDailySerial;
        }

        public void setChargeOffTransactionDailySerial(int chargeOffTransactionDailySerial) {
            this.chargeOffTransactionDailySerial = chargeOffTransactionDailySerial;
        }

        public int getTransactionDailySerial() {
            return transactionDailySerial;
        }

        public void setTransactionDailySerial(int transactionDailySerial) {
            this.transactionDailySerial = transactionDailySerial;
        }
    }

    /**
     * One modification record: who and when as strings, a double modificationPrice, and a list of
     * ModifyList entries. An unset modifyList reads null rather than empty, so check for null
     * before iterating.
     */
    public static class ModifyMessage {
        private String operateTimestamp;
        private String operateUserName;
        private double modificationPrice;
        private List<ModifyList> modifyList;

        public String getOperateTimestamp() {
            return operateTimestamp;
        }

        public void setOperateTimestamp(String operateTimestamp) {
            this.operateTimestamp = operateTimestamp;
        }

        public String getOperateUserName() {
            return operateUserName;
        }

        public void setOperateUserName(String operateUserName) {
            this.operateUserName = operateUserName;
        }

        public double getModificationPrice() {
            return modificationPrice;
        }

        public void setModificationPrice(double modificationPrice) {
            this.modificationPrice = modificationPrice;
        }

        public List<ModifyList> getModifyList() {
            return modifyList;
        }

        public void setModifyList(List<ModifyList> modifyList) {
            this.modifyList = modifyList;
        }
    }

    /**
     * Top of a three-level tree: a goods style serial with colours, each colour with sizes, and
     * each size with an int modifyAmount. For example, one style with colours A and B and two
     * sizes each yields two ColorList entries and four SizeList entries.
     */
    public static class ModifyList {
        private String goodsStyleSerial;
        private List<ColorList> colorList;

        public static class ColorList {
            private String color;
            private List<SizeList> sizeList;

            public static class SizeList {
                private String size;
                /**
                 * Primitive int, so an unset amount reads 0. The sign is stored as given, and
                 * nothing here limits it to positive values.
                 */
                private int modifyAmount;

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public int getModifyAmount() {
                    return modifyAmount;
                }

                public void setModifyAmount(int modifyAmount) {
                    this.modifyAmount = modifyAmount;
                }
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public List<SizeList> getSizeList() {
                return sizeList;
            }

            public void setSizeList(List<SizeList> sizeList) {
                this.sizeList = sizeList;
            }
        }

        public String getGoodsStyleSerial() {
            return goodsStyleSerial;
        }

        public void setGoodsStyleSerial(String goodsStyleSerial) {
            this.goodsStyleSerial = goodsStyleSerial;
        }

        public List<ColorList> getColorList() {
            return colorList;
        }

        public void setColorList(List<ColorList> colorList) {
            this.colorList = colorList;
        }
    }

    /**
     * Holds one goods section as a list of GoodsInfo plus section-wide totals. The totals are
     * stored, not computed: orderGoodsCountSum is not recalculated from the goodsCountSum values
     * in the list. After editing goodsInfo, a caller must update the totals itself or the printout
     * will show figures that disagree.
     */
    public static class OrderCreateGoodsInfo {
        private List<GoodsInfo> goodsInfo;
        /**
         * Positive and negative modification amounts are kept in two separate ints rather than one
         * signed number, and neither setter checks the sign of what it stores.
         */
        private int modificationGoodsPositiveAmount;
        private int modificationGoodsNegativeAmount;
        private int orderGoodsCountSum;
        /**
         * A double sum stored as given, not added up from the goodsPriceSum values of the entries.
         */
        private double orderGoodsPriceSum;

        /**
         * goodsCountSum and goodsPriceSum are stored values, and neither is derived here from
         * goodsPrice or from the colour rows. For example, a price of 10 and a count of 3 do not
         * make goodsPriceSum 30 unless the populating code sets it so.
         */
        public static class GoodsInfo {
            private List<GoodsColorSizeList> goodsColorSizeList;
            private int goodsCountSum;
            private String goodsName;
            private String goodsStyleSerial;
            private double goodsPrice;
            private double goodsPriceSum;
            /**
             * A list of plain strings, unlike the RemarkList records of the outer class, which
             * carry a time and user with each remark.
             */
            private List<String> remark;

            /**
             * One colour row with its per-size counts. colorGoodsSum is stored rather than summed
             * from goodsCount, so editing the counts does not update it.
             */
            public static class GoodsColorSizeList {
                private int colorGoodsSum;
                private String colorName;
                /**
                 * goodsCount and sizeValue are separate lists, and nothing here makes them the
                 * same length or pairs them by index, so code that reads them side by side must
                 * check both sizes. Elements of goodsCount are boxed Integer, so a null element
                 * throws NullPointerException when unboxed to an int.
                 */
                private List<Integer> goodsCount;
                private List<String> sizeValue;

                public int getColorGoodsSum() {
                    return colorGoodsSum;
                }

                public void setColorGoodsSum(int colorGoodsSum) {
                    this.colorGoodsSum = colorGoodsSum;
                }

                public String getColorName() {
                    return colorName;
                }

                public void setColorName(String colorName) {
                    this.colorName = colorName;
                }

                public List<Integer> getGoodsCount() {
                    return goodsCount;
                }

                public void setGoodsCount(List<Integer> goodsCount) {
                    this.goodsCount = goodsCount;
                }

                public List<String> getSizeValue() {
                    return sizeValue;
                }

                public void setSizeValue(List<String> sizeValue) {
                    this.sizeValue = sizeValue;
                }
            }

            public List<GoodsColorSizeList> getGoodsColorSizeList() {
                return goodsColorSizeList;
            }

            public void setGoodsColorSizeList(List<GoodsColorSizeList> goodsColorSizeList) {
                this.goodsColorSizeList = goodsColorSizeList;
            }

            public int getGoodsCountSum() {
                return goodsCountSum;
            }

            public void setGoodsCountSum(int goodsCountSum) {
                this.goodsCountSum = goodsCountSum;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsStyleSerial() {
                return goodsStyleSerial;
            }

            public void setGoodsStyleSerial(String goodsStyleSerial) {
                this.goodsStyleSerial = goodsStyleSerial;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPriceSum() {
                return goodsPriceSum;
            }

            public void setGoodsPriceSum(double goodsPriceSum) {
                this.goodsPriceSum = goodsPriceSum;
            }

            public List<String> getRemark() {
                return remark;
            }

            public void setRemark(List<String> remark) {
                this.remark = remark;
            }
        }

        /**
         * Returns the live list, not a copy, or null if never set; callers that add or remove
         * goods change this section directly.
         */
        public List<GoodsInfo> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<GoodsInfo> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public int getModificationGoodsPositiveAmount() {
            return modificationGoodsPositiveAmount;
        }

        public void setModificationGoodsPositiveAmount(int modificationGoodsPositiveAmount) {
            this.modificationGoodsPositiveAmount = modificationGoodsPositiveAmount;
        }

        public int getModificationGoodsNegativeAmount() {
            return modificationGoodsNegativeAmount;
        }

        public void setModificationGoodsNegativeAmount(int modificationGoodsNegativeAmount) {
            this.modificationGoodsNegativeAmount = modificationGoodsNegativeAmount;
        }

        public int getOrderGoodsCountSum() {
            return orderGoodsCountSum;
        }

        public void setOrderGoodsCountSum(int orderGoodsCountSum) {
            this.orderGoodsCountSum = orderGoodsCountSum;
        }

        public double getOrderGoodsPriceSum() {
            return orderGoodsPriceSum;
        }

        public void setOrderGoodsPriceSum(double orderGoodsPriceSum) {
            this.orderGoodsPriceSum = orderGoodsPriceSum;
        }
    }

    public String getOperateTimestamp() {
        return operateTimestamp;
    }

    public void setOperateTimestamp(String operateTimestamp) {
        this.operateTimestamp = operateTimestamp;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getSellerUser() {
        return sellerUser;
    }

    public void setSellerUser(String sellerUser) {
        this.sellerUser = sellerUser;
    }

    public String getSellerUserMobile() {
        return sellerUserMobile;
    }

    public void setSellerUserMobile(String sellerUserMobile) {
        this.sellerUserMobile = sellerUserMobile;
    }

    public String getSellerUserWechat() {
        return sellerUserWechat;
    }

    public void setSellerUserWechat(String sellerUserWechat) {
        this.sellerUserWechat = sellerUserWechat;
    }

    public String getTransactionAddress() {
        return transactionAddress;
    }

    public void setTransactionAddress(String transactionAddress) {
        this.transactionAddress = transactionAddress;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getStorePrinterFooterList() {
        return storePrinterFooterList;
    }

    public void setStorePrinterFooterList(String storePrinterFooterList) {
        this.storePrinterFooterList = storePrinterFooterList;
    }

    public String getTransactionRemitSum() {
        return transactionRemitSum;
    }

    public void setTransactionRemitSum(String transactionRemitSum) {
        this.transactionRemitSum = transactionRemitSum;
    }

    public String getTransactionRefundSum() {
        return transactionRefundSum;
    }

    public void setTransactionRefundSum(String transactionRefundSum) {
        this.transactionRefundSum = transactionRefundSum;
    }

    public int getTransactionDailySerial() {
        return transactionDailySerial;
    }

    public void setTransactionDailySerial(int transactionDailySerial) {
        this.transactionDailySerial = transactionDailySerial;
    }

    public double getAccumulateDebt() {
        return accumulateDebt;
    }

    public void setAccumulateDebt(double accumulateDebt) {
        this.accumulateDebt = accumulateDebt;
    }

    public double getLastDebt() {
        return lastDebt;
    }

    public void setLastDebt(double lastDebt) {
        this.lastDebt = lastDebt;
    }

    public double getTransactionDebt() {
        return transactionDebt;
    }

    public void setTransactionDebt(double transactionDebt) {
        this.transactionDebt = transactionDebt;
    }

    /**
     * Like the other list getters, returns the stored reference itself.
     */
    public List<String> getStoreAllSizesList() {
        return storeAllSizesList;
    }

    public void setStoreAllSizesList(List<String> storeAllSizesList) {
        this.storeAllSizesList = storeAllSizesList;
    }

    public TransactionFee getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(TransactionFee transactionFee) {
        this.transactionFee = transactionFee;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public OrderCreateGoodsInfo getOrderCreateGoodsInfo() {
        return orderCreateGoodsInfo;
    }

    public void setOrderCreateGoodsInfo(OrderCreateGoodsInfo orderCreateGoodsInfo) {
        this.orderCreateGoodsInfo = orderCreateGoodsInfo;
    }

    public OrderCreateGoodsInfo getOrderReturnGoodsInfo() {
        return orderReturnGoodsInfo;
    }

    public void setOrderReturnGoodsInfo(OrderCreateGoodsInfo orderReturnGoodsInfo) {
        this.orderReturnGoodsInfo = orderReturnGoodsInfo;
    }

    public OrderCreateGoodsInfo getOrderChangeGoodsInfo() {
        return orderChangeGoodsInfo;
    }

    public void setOrderChangeGoodsInfo(OrderCreateGoodsInfo orderChangeGoodsInfo) {
        this.orderChangeGoodsInfo = orderChangeGoodsInfo;
    }

    /**
     * Returns the stored list, or null when no remit records were set; an empty list and null are
     * different states here.
     */
    public List<TransactionRemitAmount> getTransactionRemitAmount() {
        return transactionRemitAmount;
    }

    public void setTransactionRemitAmount(List<TransactionRemitAmount> transactionRemitAmount) {
        this.transactionRemitAmount = transactionRemitAmount;
    }

    public List<TransactionRefundAmount> getTransactionRefundAmount() {
        return transactionRefundAmount;
    }

    public void setTransactionRefundAmount(List<TransactionRefundAmount> transactionRefundAmount) {
        this.transactionRefundAmount = transactionRefundAmount;
    }

    public List<RemarkList> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<RemarkList> remarkList) {
        this.remarkList = remarkList;
    }

    public List<ChargeOffList> getChargeOffList() {
        return chargeOffList;
    }

    public void setChargeOffList(List<ChargeOffList> chargeOffList) {
        this.chargeOffList = chargeOffList;
    }

    /**
     * Returns the stored list of modification records, or null if never set.
     */
    public List<ModifyMessage> getModifyMessage() {
        return modifyMessage;
    }

    public void setModifyMessage(List<ModifyMessage> modifyMessage) {
        this.modifyMessage = modifyMessage;
    }
}
