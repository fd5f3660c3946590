/*
 * Holds one entry of a debt history list, with fastjson JSONField names mapping snake_case JSON
 * keys onto camelCase fields, and serves as a row in a multi-type list where getItemType picks the
 * layout. itemType is not a JSON key; it comes from the one-argument constructor, setItemType, or
 * setIsAdjust, which derives it from isAdjust, and whichever runs last wins. The class is also
 * Parcelable so entries can travel in a Bundle or Intent, writing and reading all twelve fields in
 * the same fixed order.
 */
package trade.juniu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OweHistory implements MultiItemEntity, Parcelable {

    /**
     * View-type ids returned by getItemType: 0 for a non-adjustment entry, 1 for an owe
     * adjustment, matching the zero and nonzero cases of isAdjust.
     */
    public static final int TYPE_PRICE = 0;
    public static final int TYPE_ADJUST = 1;

    /**
     * Defaults to 0, which equals TYPE_PRICE, when nothing sets it.
     */
    private int itemType;

    @JSONField(name = "is_adjust")
    private int isAdjust; // 1:欠数调整 0:非欠数调整
    @JSONField(name = "accumulate_debt")
    private double accumulateDebt; // 累计欠款
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "remark")
    private String remark;
    @JSONField(name = "user_role")
    private String userRole;

    @JSONField(name = "transaction_id")
    private int transactionId;
    @JSONField(name = "transaction_delete")
    private int transactionDelete;
    @JSONField(name = "small_change_amount")
    private int smallChangeAmount; // 抹零
    @JSONField(name = "transaction_fee")
    private int transactionFee; // 欠款
    @JSONField(name = "transaction_remittance_amount")
    private int transactionRemittanceAmount; // 还款
    @JSONField(name = "transaction_debt")
    private int transactionDebt; // 本次欠款

    /**
     * Leaves itemType at TYPE_PRICE until setIsAdjust or setItemType runs.
     */
    public OweHistory() {
    }

    /**
     * Fixes the view type up front; a later setIsAdjust call overwrites it.
     */
    public OweHistory(int itemType) {
        this.itemType = itemType;
    }

    public int getIsAdjust() {
        return isAdjust;
    }

    /**
     * Keeps itemType in step: 0 gives TYPE_PRICE and any other value gives TYPE_ADJUST, so
     * isAdjust 1 and an unexpected 2 both yield 1.
     */
    public void setIsAdjust(int isAdjust) {
        this.isAdjust = isAdjust;
        itemType = isAdjust == 0 ? TYPE_PRICE : TYPE_ADJUST;
    }

    /**
     * Overrides the derived type; a later setIsAdjust will replace this value again.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public double getAccumulateDebt() {
        return accumulateDebt;
    }

    /**
     * Takes an int that widens into the double field, so a value set here carries no fraction,
     * while the getter still returns double.
     */
    public void setAccumulateDebt(int accumulateDebt) {
        this.accumulateDebt = accumulateDebt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public int getTransactionDelete() {
        return transactionDelete;
    }

    public void setTransactionDelete(int transactionDelete) {
        this.transactionDelete = transactionDelete;
    }

    public int getSmallChangeAmount() {
        return smallChangeAmount;
    }

    public void setSmallChangeAmount(int smallChangeAmount) {
        this.smallChangeAmount = smallChangeAmount;
    }

    public int getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(int transactionFee) {
        this.transactionFee = transactionFee;
    }

    public int getTransactionRemittanceAmount() {
        return transactionRemittanceAmount;
    }

    public void setTransactionRemittanceAmount(int transactionRemittanceAmount) {
        this.transactionRemittanceAmount = transactionRemittanceAmount;
    }

    public int getTransactionDebt() {
        return transactionDebt;
    }

    public void setTransactionDebt(int transactionDebt) {
        this.transactionDebt = transactionDebt;
    }

    @Override
    public String toString() {
        return "OweHistory{" +
                "itemType=" + itemType +
                ", isAdjust=" + isAdjust +
                ", accumulateDebt=" + accumulateDebt +
                ", createdAt='" + createdAt + '\'' +
                ", remark='" + remark + '\'' +
                ", userRole='" + userRole + '\'' +
                ", transactionId=" + transactionId +
                ", transactionDelete=" + transactionDelete +
                ", smallChangeAmount=" + smallChangeAmount +
                ", transactionFee=" + transactionFee +
                ", transactionRemittanceAmount=" + transactionRemittanceAmount +
                ", transactionDebt=" + transactionDebt +
                '}';
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format; the Parcel constructor must read the same types in the
     * same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemType);
        dest.writeInt(this.isAdjust);
        dest.writeDouble(this.accumulateDebt);
        dest.writeString(this.createdAt);
        dest.writeString(this.remark);
        dest.writeString(this.userRole);
        dest.writeInt(this.transactionId);
        dest.writeInt(this.transactionDelete);
        dest.writeInt(this.smallChangeAmount);
        dest.writeInt(this.transactionFee);
        dest.writeInt(this.transactionRemittanceAmount);
        dest.writeInt(this.transactionDebt);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method
     * must be added at the same position in the other, or every later value shifts.
     */
    protected OweHistory(Parcel in) {
        this.itemType = in.readInt();
        this.isAdjust = in.readInt();
        this.accumulateDebt = in.readDouble();
        this.createdAt = in.readString();
        this.remark = in.readString();
        this.userRole = in.readString();
        this.transactionId = in.readInt();
        this.transactionDelete = in.readInt();
        this.smallChangeAmount = in.readInt();
        this.transactionFee = in.readInt();
        this.transactionRemittanceAmount = in.readInt();
        this.transactionDebt = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array filled
     * with nulls.
     */
    public static final Creator<OweHistory> CREATOR = new Creator<OweHistory>() {
        @Override
        public OweHistory createFromParcel(Parcel source) {
            return new OweHistory(source);
        }

        @Override
        public OweHistory[] newArray(int size) {
            return new OweHistory[size];
        }
    };
}
