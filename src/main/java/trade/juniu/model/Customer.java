/*
 * Holds one customer's details as the server returns them, decoded through fastjson key
 * annotations, watched by Android data binding and passed between components as a Parcelable.
 * Setters for name, telephone, debt, WeChat avatar and vip notify bound views; the other setters
 * only store the value. writeToParcel and the Parcel constructor move fifteen scalar fields plus
 * the address list in one fixed order, while firstStr, phonetic, firstStrLetter, buyAmount and the
 * two selector flags stay in memory only. Equality rests on customerId alone.
 */
package trade.juniu.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:返回的客户的详情
 */
public class Customer extends BaseObservable implements Parcelable {

    @JSONField(name = "create_at")
    private String    createAt;
    @JSONField(name = "updated_at")
    private String    updatedAt;
    @JSONField(name = "deleted_at")
    private String    deletedAt;
    @JSONField(name = "customer_id")
    private String    customerId;
    @JSONField(name = "store_id")
    private String    storeId;
    @JSONField(name = "operate_user_id")
    private String    operateUserId;
    @JSONField(name = "CUSTOMER_NAME")
    private String    customerName;
    @JSONField(name = "CUSTOMER_TELEPHONE")
    private String    customerTelephone;
    /**
     * Debt and transaction totals are doubles; a payload without these keys leaves them at 0.0.
     */
    @JSONField(name = "customer_owe_money")
    private double    customerOwe;
    @JSONField(name = "customer_transaction")
    private double    customerTransaction;
    @JSONField(name = "customer_wechat_follow")
    private String    customerWechatFollow;
    @JSONField(name = "customer_wechat_avatar")
    private String    customerWechatAvatar;
    @JSONField(name = "vip")
    private String    vip;
    @JSONField(name = "address")
    private List<Address> address;
    @JSONField(name = "buy_amount")
    private String    buyAmount;
    private String owe_delivery_amount;

    /**
     * firstLetter is carried through a Parcel, but firstStr, phonetic and firstStrLetter are not
     * and come back null after a Parcel round trip.
     */
    private String firstLetter;
    private String firstStr;           //第一个字符
    private String phonetic;
    private String firstStrLetter;       //第一个字符的字母

    //    客户选择器判断
    private boolean isShowSelect = true;
    /**
     * Both selector flags, this one and isShowSelect above, start true, even on objects rebuilt
     * from a Parcel, because field initializers run before the Parcel constructor body and neither
     * flag is written to the Parcel.
     */
    private boolean isSelect     = true;

    /**
     * Leaves every field at its default, null, 0.0 or the true selector flags, until setters or
     * the JSON decoder fill them.
     */
    public Customer() {
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFirstStr() {
        return firstStr;
    }

    public void setFirstStr(String firstStr) {
        this.firstStr = firstStr;
    }

    public String getFirstStrLetter() {
        return firstStrLetter;
    }

    public void setFirstStrLetter(String firstStrLetter) {
        this.firstStrLetter = firstStrLetter;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Bindable
    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
        // notifyPropertyChanged tells bound views that the property with this id changed; the
        // literal must stay equal to the id the binding layer holds for getCustomerTelephone, or
        // the view refreshes the wrong property or none.
        notifyPropertyChanged(31);
    }

    @Bindable
    public double getCustomerOwe() {
        return customerOwe;
    }

    public void setCustomerOwe(double customerOwe) {
        this.customerOwe = customerOwe;
        // Same rule as the telephone setter: this literal id must match the one for the @Bindable
        // getCustomerOwe.
        notifyPropertyChanged(30);
    }

    public double getCustomerTransaction() {
        return customerTransaction;
    }

    public void setCustomerTransaction(double customerTransaction) {
        this.customerTransaction = customerTransaction;
    }

    @Bindable
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        // The id passed here must match the one for getCustomerName, or name bindings will not
        // update.
        notifyPropertyChanged(29);
    }

    public String getCustomerWechatFollow() {
        return customerWechatFollow;
    }

    public void setCustomerWechatFollow(String customerWechatFollow) {
        this.customerWechatFollow = customerWechatFollow;
    }

    @Bindable
    public String getCustomerWechatAvatar() {
        return customerWechatAvatar;
    }

    public void setCustomerWechatAvatar(String customerWechatAvatar) {
        this.customerWechatAvatar = customerWechatAvatar;
        // Notifies with the id that must match getCustomerAvatar's binding; the follow flag setter
        // above notifies nothing.
        notifyPropertyChanged(33);
    }

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Returns the held list itself, and setAddress keeps the caller's list, so changes made
     * through either reference show in this customer.
     */
    public List<Address> getAddress() {
        return address;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    @Bindable
    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
        // As with the other notifying setters, this literal must stay matched to the @Bindable
        // getVip.
        notifyPropertyChanged(122);
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getOwe_delivery_amount() {
        return owe_delivery_amount;
    }

    public void setOwe_delivery_amount(String owe_delivery_amount) {
        this.owe_delivery_amount = owe_delivery_amount;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor reads in exactly this
        // sequence, so adding, removing or reordering a field here needs the same change there, or
        // every later value lands in the wrong field.
        dest.writeString(this.firstLetter);
        dest.writeString(this.owe_delivery_amount);
        dest.writeString(this.customerId);
        dest.writeString(this.storeId);
        dest.writeString(this.customerTelephone);
        dest.writeDouble(this.customerOwe);
        dest.writeDouble(this.customerTransaction);
        dest.writeString(this.customerName);
        dest.writeString(this.customerWechatFollow);
        dest.writeString(this.customerWechatAvatar);
        dest.writeString(this.operateUserId);
        dest.writeString(this.createAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.deletedAt);
        dest.writeString(this.vip);
        // writeList records each Address with its class so the reading side can rebuild entries
        // through Address's class loader.
        dest.writeList(this.address);
    }

    /**
     * Mirrors writeToParcel step by step; fields not written there keep their initial values, so
     * buyAmount and the sort helpers are null and both selector flags are true.
     */
    protected Customer(Parcel in) {
        this.firstLetter = in.readString();
        this.owe_delivery_amount = in.readString();
        this.customerId = in.readString();
        this.storeId = in.readString();
        this.customerTelephone = in.readString();
        this.customerOwe = in.readDouble();
        this.customerTransaction = in.readDouble();
        this.customerName = in.readString();
        this.customerWechatFollow = in.readString();
        this.customerWechatAvatar = in.readString();
        this.operateUserId = in.readString();
        this.createAt = in.readString();
        this.updatedAt = in.readString();
        this.deletedAt = in.readString();
        this.vip = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList must exist first; the
        // rebuilt customer never shares a list with the sender.
        this.address = new ArrayList<>();
        in.readList(this.address, Address.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR to unmarshal customers: createFromParcel delegates to the
     * protected constructor and newArray supplies typed arrays for Parcel array reads.
     */
    public static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {return new Customer(source);}

        @Override
        public Customer[] newArray(int size) {return new Customer[size];}
    };

    @Override
    public boolean equals(Object obj) {
        // Two customers are equal when their customerId strings are equal, whatever the other
        // fields hold; anything else falls back to Object identity. This customer's id is
        // dereferenced, so it must be set before comparing; a null id on the other side just gives
        // false.
        if (obj instanceof Customer) {
            Customer customer = (Customer) obj;
            return getCustomerId().equals(customer.getCustomerId());
        } else return super.equals(obj);
    }

    @Override
    public String toString() {
        // Prints every field, including those not carried through a Parcel, so the output shows
        // the full in-memory state; customerTransaction appears quoted even though it is a double.
        return "Customer{" +
                "customerId='" + customerId + '\'' +
                ", storeId='" + storeId + '\'' +
                ", customerTelephone='" + customerTelephone + '\'' +
                ", customerOwe=" + customerOwe +
                ", customerTransaction='" + customerTransaction + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerWechatFollow='" + customerWechatFollow + '\'' +
                ", customerWechatAvatar='" + customerWechatAvatar + '\'' +
                ", operateUserId='" + operateUserId + '\'' +
                ", createAt='" + createAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", vip='" + vip + '\'' +
                ", address=" + address +
                ", buyAmount='" + buyAmount + '\'' +
                ", owe_delivery_amount='" + owe_delivery_amount + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", firstStr='" + firstStr + '\'' +
                ", phonetic='" + phonetic + '\'' +
                ", firstStrLetter='" + firstStrLetter + '\'' +
                ", isShowSelect=" + isShowSelect +
                ", isSelect=" + isSelect +
                '}';
    }
}
