/*
 * Holds one entry of an order's operation history as decoded by fastjson, each field bound to a
 * snake_case JSON key through @JSONField, and lets it travel between Android components as a
 * Parcelable. Fields for order creation, remittance, refund, delivery, modification, return, small
 * change and charge-off sit side by side. Nothing here sets or checks them against type, so which
 * ones carry data depends only on the JSON received. writeToParcel and the Parcel constructor must
 * stay in step, because a Parcel stores values by position, not by name. The four goods lists,
 * userName and revokeOperatorName are never written to or read from a parcel.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderOperation implements Parcelable {

    /**
     * Kind of operation as a raw string; this class neither parses nor validates it, and it is the
     * first value in the parcel sequence.
     */
    @JSONField(name = "type")
    private String type;
    //   用户名
    @JSONField(name = "operate_user_name")
    private String operateUserName;
    //    操作时间戳
    @JSONField(name = "operate_timestamp")
    private String operateTimestamp;
    //    订单ID
    @JSONField(name = "order_id")
    private String orderId;
    //   "创建订单时的总价",
    @JSONField(name = "order_create_total_price")
    private double orderCreateTotalPrice;
    //   "创建订单时的商品数量"
    @JSONField(name = "order_create_goods_amount")
    private String orderCreateGoodsAmount;
    //   "是否删除操作, 1=删除, 0=正常"
    @JSONField(name = "operate_delete")
    private int operateDelete;
    //    创建订单时的所有商品信息
    @JSONField(name = "create_order_goods_info")
    private List<OrderOperationGoods> createOrderGoodsInfo;
    //    汇款id
    @JSONField(name = "order_remittance_id")
    private String orderRemittanceId;
    //    汇款收款账户
    @JSONField(name = "remit_method")
    private String remitMethod;
    //    退款id
    @JSONField(name = "order_refund_id")
    private String orderRefundId;
    //    退款账户
    @JSONField(name = "refund_method")
    private String refundMethod;
    //    order_delivery_id
    @JSONField(name = "order_delivery_id")
    private String orderDeliveryId;
    //    货物数量
    @JSONField(name = "delivery_goods_amount")
    private String deliveryGoodsAmount;
    //    发货商品信息
    @JSONField(name = "delivery_goods_list")
    private List<OrderOperationGoods> deliveryGoodsList;
    //    订单修改id
    @JSONField(name = "order_modification_id")
    private String orderModificationId;
    //    订单财务id
    @JSONField(name = "order_transaction_id")
    private String orderTransactionId;
    //    订单修改正数货物
    @JSONField(name = "modification_goods_positive_amount")
    private String modificationGoodsPositiveAmount;
    //    订单修改负数货物
    @JSONField(name = "modification_goods_negative_amount")
    private String modificationGoodsNegativeAmount;
    //    订单修改货物详情
    @JSONField(name = "modification_goods_list")
    private List<OrderOperationGoods> modificationGoodsList;
    //    退货id
    @JSONField(name = "order_return_goods_id")
    private String orderReturnGoodsId;
    //    退货货切数量
    @JSONField(name = "return_goods_amount")
    private int returnGoodsAmount;
    //    退货总价
    @JSONField(name = "return_goods_total_price")
    private double returnGoodsTotalPrice;
    //    退货商品
    @JSONField(name = "return_goods_goods_list")
    private List<OrderOperationGoods> returnGoodsGoodsList;
    //    小票id
    @JSONField(name = "small_change_id")
    private String smallChangeId;
    //    小票金额
    @JSONField(name = "amount")
    private String amount;
    //    汇款方式id
    @JSONField(name = "remit_method_id")
    private String remitMethodId;
    //    退款方式id
    @JSONField(name = "refund_method_id")
    private String refundMethodId;

    //    汇款方式图标颜色
    @JSONField(name = "remit_method_color")
    private String remitMethodColor;

    /**
     * Held as an int, unlike orderId, which is a String; when the JSON has no such key it stays 0,
     * which cannot be told apart from a real 0.
     */
    @JSONField(name = "charge_off_order_id")
    private int chargeOffOrderId;

    /**
     * A primitive double, so an absent key yields 0.0; other amounts, such as amount and
     * deliveryGoodsAmount, are kept as strings and have to be parsed by the caller.
     */
    @JSONField(name = "charge_off_amount")
    private double chargeOffAmount;

    /**
     * This timestamp and the ones below are kept as the raw JSON strings; no date parsing or time
     * zone handling happens in this class.
     */
    @JSONField(name = "created_at")
    private String createdAt;

    /**
     * Serial numbers are strings, so leading zeros or letters in the JSON value are kept
     * unchanged.
     */
    @JSONField(name = "transaction_daily_serial")
    private String transactionDailySerial;

    @JSONField(name = "charge_off_transaction_daily_serial")
    private String chargeOffTransactionDailySerial;

    @JSONField(name = "remittance_transaction_created_at")
    private String remittanceTransactionCreatedAt;

    @JSONField(name = "charge_off_transaction_created_at")
    private String chargeOffTransactionCreatedAt;

    /**
     * Bound to the key "username", a different key from the one operateUserName uses; it is set
     * only from JSON or the setter, because neither parcel method includes it.
     */
    @JSONField(name = "username")
    private String userName;

    /**
     * Like userName, left out of the parcel, so a copy rebuilt through CREATOR has it null.
     */
    @JSONField(name = "revoke_operator_name")
    private String revokeOperatorName;

    /**
     * fastjson needs this no-argument constructor to create an empty instance before filling it
     * through the setters; primitive fields start at 0 and object fields at null.
     */
    public OrderOperation() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, and each read call must
     * match the type written at that position: reading an int where a double was written would
     * shift every later field. The lists and the two name fields are not read, so they are null on
     * the result.
     */
    protected OrderOperation(Parcel in) {
        type = in.readString();
        operateUserName = in.readString();
        operateTimestamp = in.readString();
        orderId = in.readString();
        orderCreateTotalPrice = in.readDouble();
        orderCreateGoodsAmount = in.readString();
        operateDelete = in.readInt();
        // From here the modification and return fields come before the remittance, refund and
        // delivery fields, which differs from declaration order; writeToParcel uses the same
        // order, so a new field has to be added at the same position in both methods.
        orderModificationId = in.readString();
        orderTransactionId = in.readString();
        modificationGoodsPositiveAmount = in.readString();
        modificationGoodsNegativeAmount = in.readString();
        orderReturnGoodsId = in.readString();
        // readInt pairs with the writeInt for returnGoodsAmount; changing this field's type means
        // changing both sides together.
        returnGoodsAmount = in.readInt();
        returnGoodsTotalPrice = in.readDouble();
        smallChangeId = in.readString();
        amount = in.readString();
        orderRemittanceId = in.readString();
        remitMethod = in.readString();
        orderRefundId = in.readString();
        refundMethod = in.readString();
        orderDeliveryId = in.readString();
        deliveryGoodsAmount = in.readString();
        remitMethodId = in.readString();
        refundMethodId = in.readString();
        remitMethodColor = in.readString();
        // chargeOffOrderId and chargeOffAmount are an int followed by a double, mirroring the
        // writeInt and writeDouble calls in writeToParcel.
        chargeOffOrderId = in.readInt();
        chargeOffAmount = in.readDouble();
        createdAt = in.readString();
        transactionDailySerial = in.readString();
        chargeOffTransactionDailySerial = in.readString();
        remittanceTransactionCreatedAt = in.readString();
        // Last value read; it matches the last writeString in writeToParcel.
        chargeOffTransactionCreatedAt = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<OrderOperation> CREATOR = new Creator<OrderOperation>() {
        @Override
        public OrderOperation createFromParcel(Parcel in) {
            return new OrderOperation(in);
        }

        @Override
        public OrderOperation[] newArray(int size) {
            return new OrderOperation[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public String getOperateTimestamp() {
        return operateTimestamp;
    }

    public void setOperateTimestamp(String operateTimestamp) {
        this.operateTimestamp = operateTimestamp;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getOrderCreateTotalPrice() {
        return orderCreateTotalPrice;
    }

    public void setOrderCreateTotalPrice(double orderCreateTotalPrice) {
        this.orderCreateTotalPrice = orderCreateTotalPrice;
    }

    public String getOrderCreateGoodsAmount() {
        return orderCreateGoodsAmount;
    }

    public void setOrderCreateGoodsAmount(String orderCreateGoodsAmount) {
        this.orderCreateGoodsAmount = orderCreateGoodsAmount;
    }

    /**
     * Returns the raw flag; since the field is a primitive int, a missing operate_delete key reads
     * as 0, which the field's note treats as normal.
     */
    public int getOperateDelete() {
        return operateDelete;
    }

    public void setOperateDelete(int operateDelete) {
        this.operateDelete = operateDelete;
    }

    /**
     * Returns the stored list reference itself, so a caller's edits change this object; it is null
     * when the JSON lacked the key and on any copy rebuilt from a parcel.
     */
    public List<OrderOperationGoods> getCreateOrderGoodsInfo() {
        return createOrderGoodsInfo;
    }

    public void setCreateOrderGoodsInfo(List<OrderOperationGoods> createOrderGoodsInfo) {
        this.createOrderGoodsInfo = createOrderGoodsInfo;
    }

    public String getOrderRemittanceId() {
        return orderRemittanceId;
    }

    public void setOrderRemittanceId(String orderRemittanceId) {
        this.orderRemittanceId = orderRemittanceId;
    }

    public String getRemitMethod() {
        return remitMethod;
    }

    public void setRemitMethod(String remitMethod) {
        this.remitMethod = remitMethod;
    }

    public String getOrderRefundId() {
        return orderRefundId;
    }

    public void setOrderRefundId(String orderRefundId) {
        this.orderRefundId = orderRefundId;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public String getOrderDeliveryId() {
        return orderDeliveryId;
    }

    public void setOrderDeliveryId(String orderDeliveryId) {
        this.orderDeliveryId = orderDeliveryId;
    }

    public String getDeliveryGoodsAmount() {
        return deliveryGoodsAmount;
    }

    public void setDeliveryGoodsAmount(String deliveryGoodsAmount) {
        this.deliveryGoodsAmount = deliveryGoodsAmount;
    }

    /**
     * Same as getCreateOrderGoodsInfo: the stored reference, null after unparcelling.
     */
    public List<OrderOperationGoods> getDeliveryGoodsList() {
        return deliveryGoodsList;
    }

    public void setDeliveryGoodsList(List<OrderOperationGoods> deliveryGoodsList) {
        this.deliveryGoodsList = deliveryGoodsList;
    }

    public String getOrderModificationId() {
        return orderModificationId;
    }

    public void setOrderModificationId(String orderModificationId) {
        this.orderModificationId = orderModificationId;
    }

    public String getOrderTransactionId() {
        return orderTransactionId;
    }

    public void setOrderTransactionId(String orderTransactionId) {
        this.orderTransactionId = orderTransactionId;
    }

    public String getModificationGoodsPositiveAmount() {
        return modificationGoodsPositiveAmount;
    }

    public void setModificationGoodsPositiveAmount(String modificationGoodsPositiveAmount) {
        this.modificationGoodsPositiveAmount = modificationGoodsPositiveAmount;
    }

    public String getModificationGoodsNegativeAmount() {
        return modificationGoodsNegativeAmount;
    }

    public void setModificationGoodsNegativeAmount(String modificationGoodsNegativeAmount) {
        this.modificationGoodsNegativeAmount = modificationGoodsNegativeAmount;
    }

    /**
     * Same as getCreateOrderGoodsInfo: the stored reference, null after unparcelling.
     */
    public List<OrderOperationGoods> getModificationGoodsList() {
        return modificationGoodsList;
    }

    public void setModificationGoodsList(List<OrderOperationGoods> modificationGoodsList) {
        this.modificationGoodsList = modificationGoodsList;
    }

    public String getOrderReturnGoodsId() {
        return orderReturnGoodsId;
    }

    public void setOrderReturnGoodsId(String orderReturnGoodsId) {
        this.orderReturnGoodsId = orderReturnGoodsId;
    }

    /**
     * An int count, while deliveryGoodsAmount and the modification amounts are strings; a missing
     * key gives 0.
     */
    public int getReturnGoodsAmount() {
        return returnGoodsAmount;
    }

    public void setReturnGoodsAmount(int returnGoodsAmount) {
        this.returnGoodsAmount = returnGoodsAmount;
    }

    public double getReturnGoodsTotalPrice() {
        return returnGoodsTotalPrice;
    }

    public void setReturnGoodsTotalPrice(double returnGoodsTotalPrice) {
        this.returnGoodsTotalPrice = returnGoodsTotalPrice;
    }

    /**
     * Same as getCreateOrderGoodsInfo: the stored reference, null after unparcelling.
     */
    public List<OrderOperationGoods> getReturnGoodsGoodsList() {
        return returnGoodsGoodsList;
    }

    public void setReturnGoodsGoodsList(List<OrderOperationGoods> returnGoodsGoodsList) {
        this.returnGoodsGoodsList = returnGoodsGoodsList;
    }

    public String getSmallChangeId() {
        return smallChangeId;
    }

    public void setSmallChangeId(String smallChangeId) {
        this.smallChangeId = smallChangeId;
    }

    /**
     * Returned as the JSON string without any numeric check; callers parse it themselves.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemitMethodId() {
        return remitMethodId;
    }

    public void setRemitMethodId(String remitMethodId) {
        this.remitMethodId = remitMethodId;
    }

    public String getRefundMethodId() {
        return refundMethodId;
    }

    public void setRefundMethodId(String refundMethodId) {
        this.refundMethodId = refundMethodId;
    }

    public String getRemitMethodColor() {
        return remitMethodColor;
    }

    public void setRemitMethodColor(String remitMethodColor) {
        this.remitMethodColor = remitMethodColor;
    }

    public int getChargeOffOrderId() {
        return chargeOffOrderId;
    }

    public void setChargeOffOrderId(int chargeOffOrderId) {
        this.chargeOffOrderId = chargeOffOrderId;
    }

    public double getChargeOffAmount() {
        return chargeOffAmount;
    }

    public void setChargeOffAmount(double chargeOffAmount) {
        this.chargeOffAmount = chargeOffAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTransactionDailySerial() {
        return transactionDailySerial;
    }

    public void setTransactionDailySerial(String transactionDailySerial) {
        this.transactionDailySerial = transactionDailySerial;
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

    public String getChargeOffTransactionCreatedAt() {
        return chargeOffTransactionCreatedAt;
    }

    public void setChargeOffTransactionCreatedAt(String chargeOffTransactionCreatedAt) {
        this.chargeOffTransactionCreatedAt = chargeOffTransactionCreatedAt;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRevokeOperatorName() {
        return revokeOperatorName;
    }

    public void setRevokeOperatorName(String revokeOperatorName) {
        this.revokeOperatorName = revokeOperatorName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 32 values, each a String, int or double, in the sequence the Parcel constructor reads
     * back; flags is ignored. writeString accepts null and readString then returns null, so null
     * string fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(operateUserName);
        dest.writeString(operateTimestamp);
        dest.writeString(orderId);
        dest.writeDouble(orderCreateTotalPrice);
        dest.writeString(orderCreateGoodsAmount);
        dest.writeInt(operateDelete);
        dest.writeString(orderModificationId);
        dest.writeString(orderTransactionId);
        dest.writeString(modificationGoodsPositiveAmount);
        dest.writeString(modificationGoodsNegativeAmount);
        dest.writeString(orderReturnGoodsId);
        dest.writeInt(returnGoodsAmount);
        dest.writeDouble(returnGoodsTotalPrice);
        dest.writeString(smallChangeId);
        dest.writeString(amount);
        dest.writeString(orderRemittanceId);
        dest.writeString(remitMethod);
        dest.writeString(orderRefundId);
        dest.writeString(refundMethod);
        dest.writeString(orderDeliveryId);
        dest.writeString(deliveryGoodsAmount);
        dest.writeString(remitMethodId);
        dest.writeString(refundMethodId);
        dest.writeString(remitMethodColor);
        dest.writeInt(chargeOffOrderId);
        dest.writeDouble(chargeOffAmount);
        dest.writeString(createdAt);
        dest.writeString(transactionDailySerial);
        dest.writeString(chargeOffTransactionDailySerial);
        dest.writeString(remittanceTransactionCreatedAt);
        dest.writeString(chargeOffTransactionCreatedAt);
    }

}
