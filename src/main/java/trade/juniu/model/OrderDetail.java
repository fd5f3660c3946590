/*
 * Holds one transaction's detail as a tree of mutable beans: top-level money, status and text
 * fields, plus a customer block, an order block with per-goods entries, a change-and-return block,
 * a charge-off summary with its entries, and remarks. Nothing in these classes computes, checks or
 * links values; each setter stores what it is given. Number fields start at 0 and references at
 * null until set. Lists are kept by reference, so editing a list after setting it changes this
 * object too. All nested classes are static, so each part can be built alone and attached through
 * its parent's setter in any order.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetail {

    /**
     * Held as a String, while ChargeOffList keeps its own transactionId as an int, so moving an id
     * between the two needs explicit parsing or formatting.
     */
    private String transactionId;
    private String transactionType;
    /**
     * Separate from the transactionDailySerial and chargeOffTransactionDailySerial fields of each
     * ChargeOffList entry; nothing here keeps them equal.
     */
    private String transactionDailySerial;
    /**
     * Money fields in this class are binary doubles, so sums drift: 0.1 + 0.2 gives
     * 0.30000000000000004, and totals should be rounded before display or comparison.
     */
    private double transactionFee;
    private double transactionDebt;
    private double transactionBalanceDue;
    private String transactionAddress;
    /**
     * An int rather than a boolean, kept as given with no range check; an unset value reads as 0,
     * the same as an explicit 0.
     */
    private int transactionDelete;
    /**
     * Kept as text with no parsing or format check, so ordering these values by String comparison
     * only works if every value uses the same fixed-width format.
     */
    private String createdAt;
    private String createUserName;
    private String sellerUserName;
    /**
     * deliverType, allotExist and reeditStatus are bare int codes with no enum or check, so any
     * int is accepted, and an unset value reads as 0.
     */
    private int deliverType;
    private int allotExist;
    private int reeditStatus;
    /**
     * No increment method exists; a caller must read the count, add to it and set the new value
     * back.
     */
    private int printCount;
    /**
     * lastDebt, accumulateDebt and transactionDebt are stored independently; for example, setting
     * lastDebt to 50.0 and transactionDebt to 20.0 leaves accumulateDebt at whatever was set, not
     * 70.0.
     */
    private double lastDebt;
    private double accumulateDebt;
    /**
     * refundAmount, remitAmount and smallChangeAmount are independent doubles; none of them is
     * subtracted from or added to transactionFee or transactionBalanceDue here.
     */
    private double refundAmount;
    private double remitAmount;
    private double smallChangeAmount;
    /**
     * createChangePrice and returnChangePrice are Strings, unlike the double money fields, so
     * callers must parse them; Double.parseDouble throws NullPointerException on an unset (null)
     * value.
     */
    private String createChangePrice;
    private String returnChangePrice;
    /**
     * storeSizeTemplateList and orderOperations are single Strings, not collections, despite their
     * names; any structure inside them is not modelled by this class.
     */
    private String storeSizeTemplateList;
    private String orderOperations;
    /**
     * Inside OrderDetail the simple name RemarkList resolves to OrderDetail.RemarkList, whose
     * orderGoodsRemarkId is an int, not to the nested RemarkList under OrderGoodsInfoV2, whose
     * orderGoodsRemarkId is a String.
     */
    private List<RemarkList> remarkList;
    /**
     * Entries of ChargeOffList; the separate chargeOffInfo holds its own sum, which is not derived
     * from this list.
     */
    private List<ChargeOffList> chargeOffListList;
    private ChargeOffInfo chargeOffInfo;
    private CustomerInfo customerInfo;
    /**
     * Null until set, so a chain such as getOrderInfo().getOrderGoodsInfoV2() needs a null check
     * at each step.
     */
    private OrderInfo orderInfo;
    private ChangeReturnInfo changeReturnInfo;

    /**
     * Each getter/setter pair defines a bean property named after the method, so renaming one side
     * changes the property name that bean-based tools see.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionDailySerial() {
        return transactionDailySerial;
    }

    public void setTransactionDailySerial(String transactionDailySerial) {
        this.transactionDailySerial = transactionDailySerial;
    }

    public double getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(double transactionFee) {
        this.transactionFee = transactionFee;
    }

    public double getTransactionDebt() {
        return transactionDebt;
    }

    public void setTransactionDebt(double transactionDebt) {
        this.transactionDebt = transactionDebt;
    }

    public double getTransactionBalanceDue() {
        return transactionBalanceDue;
    }

    public void setTransactionBalanceDue(double transactionBalanceDue) {
        this.transactionBalanceDue = transactionBalanceDue;
    }

    public String getTransactionAddress() {
        return transactionAddress;
    }

    public void setTransactionAddress(String transactionAddress) {
        this.transactionAddress = transactionAddress;
    }

    public int getTransactionDelete() {
        return transactionDelete;
    }

    public void setTransactionDelete(int transactionDelete) {
        this.transactionDelete = transactionDelete;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public int getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    public int getAllotExist() {
        return allotExist;
    }

    public void setAllotExist(int allotExist) {
        this.allotExist = allotExist;
    }

    public int getReeditStatus() {
        return reeditStatus;
    }

    public void setReeditStatus(int reeditStatus) {
        this.reeditStatus = reeditStatus;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public double getLastDebt() {
        return lastDebt;
    }

    public void setLastDebt(double lastDebt) {
        this.lastDebt = lastDebt;
    }

    public double getAccumulateDebt() {
        return accumulateDebt;
    }

    public void setAccumulateDebt(double accumulateDebt) {
        this.accumulateDebt = accumulateDebt;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getRemitAmount() {
        return remitAmount;
    }

    public void setRemitAmount(double remitAmount) {
        this.remitAmount = remitAmount;
    }

    public double getSmallChangeAmount() {
        return smallChangeAmount;
    }

    public void setSmallChangeAmount(double smallChangeAmount) {
        this.smallChangeAmount = smallChangeAmount;
    }

    public String getCreateChangePrice() {
        return createChangePrice;
    }

    public void setCreateChangePrice(String createChangePrice) {
        this.createChangePrice = createChangePrice;
    }

    public String getReturnChangePrice() {
        return returnChangePrice;
    }

    public void setReturnChangePrice(String returnChangePrice) {
        this.returnChangePrice = returnChangePrice;
    }

    public String getStoreSizeTemplateList() {
        return storeSizeTemplateList;
    }

    public void setStoreSizeTemplateList(String storeSizeTemplateList) {
        this.storeSizeTemplateList = storeSizeTemplateList;
    }

    public String getOrderOperations() {
        return orderOperations;
    }

    public void setOrderOperations(String orderOperations) {
        this.orderOperations = orderOperations;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove remarks change
     * this object directly.
     */
    public List<RemarkList> getRemarkList() {
        return remarkList;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null clears the list.
     */
    public void setRemarkList(List<RemarkList> remarkList) {
        this.remarkList = remarkList;
    }

    public List<ChargeOffList> getChargeOffListList() {
        return chargeOffListList;
    }

    public void setChargeOffListList(List<ChargeOffList> chargeOffListList) {
        this.chargeOffListList = chargeOffListList;
    }

    public ChargeOffInfo getChargeOffInfo() {
        return chargeOffInfo;
    }

    public void setChargeOffInfo(ChargeOffInfo chargeOffInfo) {
        this.chargeOffInfo = chargeOffInfo;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ChangeReturnInfo getChangeReturnInfo() {
        return changeReturnInfo;
    }

    public void setChangeReturnInfo(ChangeReturnInfo changeReturnInfo) {
        this.changeReturnInfo = changeReturnInfo;
    }

    /**
     * Order-level block: goods totals, price text and the list of per-goods entries, all set
     * independently.
     */
    public static class OrderInfo {

        private String orderId;
        /**
         * orderGoodsAmount, orderCreateGoodsAmount and orderOweDeliveryAmount are separate ints;
         * none is computed from the goods list or from the others.
         */
        private int orderGoodsAmount;
        private int orderCreateGoodsAmount;
        /**
         * A double total that is not recomputed from the per-goods prices in orderGoodsInfoV2.
         */
        private double orderCreateTotalPrice;
        private int orderOweDeliveryAmount;
        /**
         * Text rather than a number, so it must be parsed before any arithmetic and can be null.
         */
        private String orderPrivilegePrice;
        /**
         * The negative and positive modification counts are kept apart and never netted here; for
         * example, 3 and 5 stay as 3 and 5, not a combined 2.
         */
        private int modificationNegativeAmount;
        private int modificationPositiveAmount;
        /**
         * Within OrderInfo the type name OrderGoodsInfoV2 resolves to the nested class declared
         * below.
         */
        private List<OrderGoodsInfoV2> orderGoodsInfoV2;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getOrderGoodsAmount() {
            return orderGoodsAmount;
        }

        public void setOrderGoodsAmount(int orderGoodsAmount) {
            this.orderGoodsAmount = orderGoodsAmount;
        }

        public int getOrderCreateGoodsAmount() {
            return orderCreateGoodsAmount;
        }

        public void setOrderCreateGoodsAmount(int orderCreateGoodsAmount) {
            this.orderCreateGoodsAmount = orderCreateGoodsAmount;
        }

        public double getOrderCreateTotalPrice() {
            return orderCreateTotalPrice;
        }

        public void setOrderCreateTotalPrice(double orderCreateTotalPrice) {
            this.orderCreateTotalPrice = orderCreateTotalPrice;
        }

        public int getOrderOweDeliveryAmount() {
            return orderOweDeliveryAmount;
        }

        public void setOrderOweDeliveryAmount(int orderOweDeliveryAmount) {
            this.orderOweDeliveryAmount = orderOweDeliveryAmount;
        }

        public String getOrderPrivilegePrice() {
            return orderPrivilegePrice;
        }

        public void setOrderPrivilegePrice(String orderPrivilegePrice) {
            this.orderPrivilegePrice = orderPrivilegePrice;
        }

        public int getModificationNegativeAmount() {
            return modificationNegativeAmount;
        }

        public void setModificationNegativeAmount(int modificationNegativeAmount) {
            this.modificationNegativeAmount = modificationNegativeAmount;
        }

        public int getModificationPositiveAmount() {
            return modificationPositiveAmount;
        }

        public void setModificationPositiveAmount(int modificationPositiveAmount) {
            this.modificationPositiveAmount = modificationPositiveAmount;
        }

        public List<OrderGoodsInfoV2> getOrderGoodsInfoV2() {
            return orderGoodsInfoV2;
        }

        public void setOrderGoodsInfoV2(List<OrderGoodsInfoV2> orderGoodsInfoV2) {
            this.orderGoodsInfoV2 = orderGoodsInfoV2;
        }

        /**
         * One goods entry of the order, with per-goods sums, prices, two kinds of remark lists and
         * an optional coupon block.
         */
        public static class OrderGoodsInfoV2 {

            private String goodsId;
            private String goodsName;
            private String goodsStyleSerial;
            private String goodsImageInfo;
            /**
             * A list of plain Strings; any structure inside each entry is not modelled here.
             */
            private List<String> goodsOrderContentList;
            /**
             * goodsSellAmountSum and goodsOweDeliveryAmountSum are stored as given; nothing sums
             * them from goodsOrderContentList or adds them up into OrderInfo's order-level
             * amounts.
             */
            private int goodsSellAmountSum;
            private int goodsOweDeliveryAmountSum;
            /**
             * consultativePrice and discount are independent doubles; nothing here applies the
             * discount to the price, so any discounted figure must be computed by the caller.
             */
            private double consultativePrice;
            private double discount;
            private int modificationGoodsNegativAmount;
            private int modificationGoodsPositiveAmount;
            /**
             * Holds Remark elements, a different type from the RemarkList elements in remarkList
             * below; the two lists are filled separately.
             */
            private List<Remark> goodsRemarkList;
            /**
             * Here RemarkList resolves to OrderGoodsInfoV2.RemarkList, the innermost declaration,
             * not to OrderDetail.RemarkList.
             */
            private List<RemarkList> remarkList;
            /**
             * Null when no coupon block has been set, so callers need a null check before reading
             * its values.
             */
            private CouponInfo couponInfo;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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

            public String getGoodsImageInfo() {
                return goodsImageInfo;
            }

            public void setGoodsImageInfo(String goodsImageInfo) {
                this.goodsImageInfo = goodsImageInfo;
            }

            public List<String> getGoodsOrderContentList() {
                return goodsOrderContentList;
            }

            public void setGoodsOrderContentList(List<String> goodsOrderContentList) {
                this.goodsOrderContentList = goodsOrderContentList;
            }

            public int getGoodsSellAmountSum() {
                return goodsSellAmountSum;
            }

            public void setGoodsSellAmountSum(int goodsSellAmountSum) {
                this.goodsSellAmountSum = goodsSellAmountSum;
            }

            public int getGoodsOweDeliveryAmountSum() {
                return goodsOweDeliveryAmountSum;
            }

            public void setGoodsOweDeliveryAmountSum(int goodsOweDeliveryAmountSum) {
                this.goodsOweDeliveryAmountSum = goodsOweDeliveryAmountSum;
            }

            public double getConsultativePrice() {
                return consultativePrice;
            }

            public void setConsultativePrice(double consultativePrice) {
                this.consultativePrice = consultativePrice;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public int getModificationGoodsNegativAmount() {
                return modificationGoodsNegativAmount;
            }

            public void setModificationGoodsNegativAmount(int modificationGoodsNegativAmount) {
                this.modificationGoodsNegativAmount = modificationGoodsNegativAmount;
            }

            public int getModificationGoodsPositiveAmount() {
                return modificationGoodsPositiveAmount;
            }

            public void setModificationGoodsPositiveAmount(int modificationGoodsPositiveAmount) {
                this.modificationGoodsPositiveAmount = modificationGoodsPositiveAmount;
            }

            public List<Remark> getGoodsRemarkList() {
                return goodsRemarkList;
            }

            public void setGoodsRemarkList(List<Remark> goodsRemarkList) {
                this.goodsRemarkList = goodsRemarkList;
            }

            public List<RemarkList> getRemarkList() {
                return remarkList;
            }

            public void setRemarkList(List<RemarkList> remarkList) {
                this.remarkList = remarkList;
            }

            public CouponInfo getCouponInfo() {
                return couponInfo;
            }

            public void setCouponInfo(CouponInfo couponInfo) {
                this.couponInfo = couponInfo;
            }

            /**
             * Three independent String values; nothing here evaluates them or picks one over
             * another.
             */
            public static class CouponInfo {

                private String ifValue;
                private String thenValue;
                private String elseValue;

                public String getIfValue() {
                    return ifValue;
                }

                public void setIfValue(String ifValue) {
                    this.ifValue = ifValue;
                }

                public String getThenValue() {
                    return thenValue;
                }

                public void setThenValue(String thenValue) {
                    this.thenValue = thenValue;
                }

                public String getElseValue() {
                    return elseValue;
                }

                public void setElseValue(String elseValue) {
                    this.elseValue = elseValue;
                }
            }

            /**
             * Shadows OrderDetail.RemarkList within OrderGoodsInfoV2. It has the same property
             * names, but orderGoodsRemarkId is a String here and an int there, so values cannot be
             * copied across without conversion.
             */
            public static class RemarkList {

                /**
                 * An int that reads as 0 when unset, so a real id of 0 cannot be told apart from a
                 * missing one.
                 */
                private int remarkId;
                private String remarkContent;
                private String orderGoodsRemarkId;
                private String orderGoodsRemarkContent;
                private String createdAt;
                private String username;

                public int getRemarkId() {
                    return remarkId;
                }

                public void setRemarkId(int remarkId) {
                    this.remarkId = remarkId;
                }

                public String getRemarkContent() {
                    return remarkContent;
                }

                public void setRemarkContent(String remarkContent) {
                    this.remarkContent = remarkContent;
                }

                public String getOrderGoodsRemarkId() {
                    return orderGoodsRemarkId;
                }

                public void setOrderGoodsRemarkId(String orderGoodsRemarkId) {
                    this.orderGoodsRemarkId = orderGoodsRemarkId;
                }

                public String getOrderGoodsRemarkContent() {
                    return orderGoodsRemarkContent;
                }

                public void setOrderGoodsRemarkContent(String orderGoodsRemarkContent) {
                    this.orderGoodsRemarkContent = orderGoodsRemarkContent;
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
            }
        }
    }

    /**
     * Change-and-return block: modified goods and returned goods, their summary counts and
     * per-style return remarks.
     */
    public static class ChangeReturnInfo {

        /**
         * Both lists hold the same ChangeReturnGoods type, so which list an item sits in is the
         * only thing that marks it as modified or returned.
         */
        private List<ChangeReturnGoods> modificationGoodsList;
        private List<ChangeReturnGoods> returnGoodsGoodsList;
        /**
         * These three counts are not derived from the lists; for example, two modified items with
         * addAmount 2 and 3 do not set modificationGoodsPositiveAmount to 5.
         */
        private int modificationGoodsNegativeAmount;
        private int modificationGoodsPositiveAmount;
        private int returnGoodsAmount;
        /**
         * Groups return remarks under a goodsStyleSerial; nothing here ties that value to any
         * ChangeReturnGoods entry with the same serial.
         */
        private List<ReturnGoodsRemarkInfo> returnGoodsRemarkInfo;

        public List<ChangeReturnGoods> getModificationGoodsList() {
            return modificationGoodsList;
        }

        public void setModificationGoodsList(List<ChangeReturnGoods> modificationGoodsList) {
            this.modificationGoodsList = modificationGoodsList;
        }

        public List<ChangeReturnGoods> getReturnGoodsGoodsList() {
            return returnGoodsGoodsList;
        }

        public void setReturnGoodsGoodsList(List<ChangeReturnGoods> returnGoodsGoodsList) {
            this.returnGoodsGoodsList = returnGoodsGoodsList;
        }

        public int getModificationGoodsNegativeAmount() {
            return modificationGoodsNegativeAmount;
        }

        public void setModificationGoodsNegativeAmount(int modificationGoodsNegativeAmount) {
            this.modificationGoodsNegativeAmount = modificationGoodsNegativeAmount;
        }

        public int getModificationGoodsPositiveAmount() {
            return modificationGoodsPositiveAmount;
        }

        public void setModificationGoodsPositiveAmount(int modificationGoodsPositiveAmount) {
            this.modificationGoodsPositiveAmount = modificationGoodsPositiveAmount;
        }

        public int getReturnGoodsAmount() {
            return returnGoodsAmount;
        }

        public void setReturnGoodsAmount(int returnGoodsAmount) {
            this.returnGoodsAmount = returnGoodsAmount;
        }

        public List<ReturnGoodsRemarkInfo> getReturnGoodsRemarkInfo() {
            return returnGoodsRemarkInfo;
        }

        public void setReturnGoodsRemarkInfo(List<ReturnGoodsRemarkInfo> returnGoodsRemarkInfo) {
            this.returnGoodsRemarkInfo = returnGoodsRemarkInfo;
        }

        /**
         * One goods line in a modification or return list, with prices, counts and color/size
         * text.
         */
        public static class ChangeReturnGoods {

            /**
             * goodId and goodsId are two separate properties, and setting one does not touch the
             * other.
             */
            private String goodId;
            private String goodsId;
            private String orderId;
            private String goodsStyleSerial;
            private String goodsImageInfo;
            /**
             * goodsPrice and consultativePrice are independent doubles; neither is chosen over the
             * other here.
             */
            private double goodsPrice;
            private double consultativePrice;
            /**
             * goodsAmountSum, addAmount, reduceAmount and returnAmount are all stored as given;
             * nothing keeps goodsAmountSum equal to any combination of the others.
             */
            private int goodsAmountSum;
            private int addAmount;
            private int reduceAmount;
            private int returnAmount;
            /**
             * A list of plain Strings, while entityList below is a single String despite its name.
             */
            private List<String> goodsColorSizeList;
            private String entityList;

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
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

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getConsultativePrice() {
                return consultativePrice;
            }

            public void setConsultativePrice(double consultativePrice) {
                this.consultativePrice = consultativePrice;
            }

            public int getGoodsAmountSum() {
                return goodsAmountSum;
            }

            public void setGoodsAmountSum(int goodsAmountSum) {
                this.goodsAmountSum = goodsAmountSum;
            }

            public int getAddAmount() {
                return addAmount;
            }

            public void setAddAmount(int addAmount) {
                this.addAmount = addAmount;
            }

            public int getReduceAmount() {
                return reduceAmount;
            }

            public void setReduceAmount(int reduceAmount) {
                this.reduceAmount = reduceAmount;
            }

            public int getReturnAmount() {
                return returnAmount;
            }

            public void setReturnAmount(int returnAmount) {
                this.returnAmount = returnAmount;
            }

            public List<String> getGoodsColorSizeList() {
                return goodsColorSizeList;
            }

            public void setGoodsColorSizeList(List<String> goodsColorSizeList) {
                this.goodsColorSizeList = goodsColorSizeList;
            }

            public String getEntityList() {
                return entityList;
            }

            public void setEntityList(String entityList) {
                this.entityList = entityList;
            }
        }

        /**
         * Return remarks grouped by one goodsStyleSerial, each remark being content plus a
         * timestamp.
         */
        public static class ReturnGoodsRemarkInfo {

            private String goodsStyleSerial;
            private List<GoodsRemarkList> goodsRemarkList;

            public String getGoodsStyleSerial() {
                return goodsStyleSerial;
            }

            public void setGoodsStyleSerial(String goodsStyleSerial) {
                this.goodsStyleSerial = goodsStyleSerial;
            }

            public List<GoodsRemarkList> getGoodsRemarkList() {
                return goodsRemarkList;
            }

            public void setGoodsRemarkList(List<GoodsRemarkList> goodsRemarkList) {
                this.goodsRemarkList = goodsRemarkList;
            }

            public static class GoodsRemarkList {

                private String returnGoodsRemarkContent;
                /**
                 * The timestamp is text and is not parsed or checked for format.
                 */
                private String returnGoodsRemarkTimestamp;

                public String getReturnGoodsRemarkContent() {
                    return returnGoodsRemarkContent;
                }

                public void setReturnGoodsRemarkContent(String returnGoodsRemarkContent) {
                    this.returnGoodsRemarkContent = returnGoodsRemarkContent;
                }

                public String getReturnGoodsRemarkTimestamp() {
                    return returnGoodsRemarkTimestamp;
                }

                public void setReturnGoodsRemarkTimestamp(String returnGoodsRemarkTimestamp) {
                    this.returnGoodsRemarkTimestamp = returnGoodsRemarkTimestamp;
                }
            }
        }
    }

    /**
     * Customer block; every field is a String, including the owed-money value.
     */
    public static class CustomerInfo {

        private String customerId;
        private String customerName;
        private String customerTelephone;
        /**
         * Text, unlike the double debt fields on OrderDetail, so it must be parsed before it can
         * be compared with them, and it may be null.
         */
        private String customerOweMoney;
        private String customerWechatAvatar;
        /**
         * A String, not a boolean, so callers must compare its text themselves.
         */
        private String vip;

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

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public void setCustomerTelephone(String customerTelephone) {
            this.customerTelephone = customerTelephone;
        }

        public String getCustomerOweMoney() {
            return customerOweMoney;
        }

        public void setCustomerOweMoney(String customerOweMoney) {
            this.customerOweMoney = customerOweMoney;
        }

        public String getCustomerWechatAvatar() {
            return customerWechatAvatar;
        }

        public void setCustomerWechatAvatar(String customerWechatAvatar) {
            this.customerWechatAvatar = customerWechatAvatar;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }

    /**
     * Charge-off summary with its sum and a balance, both doubles set independently of each other.
     */
    public static class ChargeOffInfo {

        /**
         * Not computed from chargeOffListList; two entries of 30.0 and 20.0 leave this at whatever
         * was set, not 50.0.
         */
        private double chargeOffAmountSum;
        private double transactionBalance;

        public double getChargeOffAmountSum() {
            return chargeOffAmountSum;
        }

        public void setChargeOffAmountSum(double chargeOffAmountSum) {
            this.chargeOffAmountSum = chargeOffAmountSum;
        }

        public double getTransactionBalance() {
            return transactionBalance;
        }

        public void setTransactionBalance(double transactionBalance) {
            this.transactionBalance = transactionBalance;
        }
    }

    /**
     * One charge-off entry, linking amounts, ids, serials, several creation times and a user name.
     */
    public static class ChargeOffList {

        private double chargeOffAmount;
        /**
         * chargeOffOrderId and transactionId are ints here, while OrderDetail.transactionId is a
         * String.
         */
        private int chargeOffOrderId;
        /**
         * chargeOffTransactionCreatedAt, remittanceTransactionCreatedAt and createdAt are three
         * separate text times, none of them parsed.
         */
        private String chargeOffTransactionCreatedAt;
        private String chargeOffTransactionDailySerial;
        private String remittanceTransactionCreatedAt;
        private String transactionDailySerial;
        private int transactionId;
        private String username;
        private String createdAt;

        public double getChargeOffAmount() {
            return chargeOffAmount;
        }

        public void setChargeOffAmount(double chargeOffAmount) {
            this.chargeOffAmount = chargeOffAmount;
        }

        public int getChargeOffOrderId() {
            return chargeOffOrderId;
        }

        public void setChargeOffOrderId(int chargeOffOrderId) {
            this.chargeOffOrderId = chargeOffOrderId;
        }

        public String getChargeOffTransactionCreatedAt() {
            return chargeOffTransactionCreatedAt;
        }

        public void setChargeOffTransactionCreatedAt(String chargeOffTransactionCreatedAt) {
            this.chargeOffTransactionCreatedAt = chargeOffTransactionCreatedAt;
        }

        public String getChargeOffTransactionDailySerial() {
            return chargeOffTransactionDailySerial;
        }

        public void setChargeOffTransactionDailySerial(String chargeOffTransactionDailySerial) {
            this.chargeOffTransactionDailySerial = chargeOffTransactionDailySerial;
        }

        public String getRemittanceTransactionCreatedAt() {
            return remittanceTransactionCreatedAt;
        }

        public void setRemittanceTransactionCreatedAt(String remittanceTransactionCreatedAt) {
            this.remittanceTransactionCreatedAt = remittanceTransactionCreatedAt;
        }

        public String getTransactionDailySerial() {
            return transactionDailySerial;
        }

        public void setTransactionDailySerial(String transactionDailySerial) {
            this.transactionDailySerial = transactionDailySerial;
        }

        public int getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(int transactionId) {
            this.transactionId = transactionId;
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
    }

    /**
     * Remark entry for the whole transaction; it shares property names with the nested goods-level
     * RemarkList but is a distinct class.
     */
    public static class RemarkList {

        private int remarkId;
        private String remarkContent;
        /**
         * An int here, while the goods-level RemarkList keeps this property as a String.
         */
        private int orderGoodsRemarkId;
        private String orderGoodsRemarkContent;
        private String createdAt;
        private String username;

        public int getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(int remarkId) {
            this.remarkId = remarkId;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
        }

        public int getOrderGoodsRemarkId() {
            return orderGoodsRemarkId;
        }

        public void setOrderGoodsRemarkId(int orderGoodsRemarkId) {
            this.orderGoodsRemarkId = orderGoodsRemarkId;
        }

        public String getOrderGoodsRemarkContent() {
            return orderGoodsRemarkContent;
        }

        public void setOrderGoodsRemarkContent(String orderGoodsRemarkContent) {
            this.orderGoodsRemarkContent = orderGoodsRemarkContent;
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
    }

    public static class OrderBasicInfo {

    }
}
