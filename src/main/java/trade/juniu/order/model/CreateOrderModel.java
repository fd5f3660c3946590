/*
 * Observable, parcelable state of the order-creation screen: customer, counts and amounts for
 * chosen, returned and exchanged goods, discount, payment records, remarks, goods lists and
 * offline-save flags. Setters of the bound properties call notifyPropertyChanged with a numeric
 * field id so data-bound views refresh, while the other setters only store the value. The no-arg
 * constructor seeds isCreateLocal from shared preferences. The Parcel constructor and
 * writeToParcel carry the state between components and must handle the fields in the same order.
 */
package trade.juniu.order.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.ChangeReturn.ChangeReturnGoods;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.Customer;
import trade.juniu.model.OrderOperation;
import trade.juniu.model.Remark;

public class CreateOrderModel extends BaseObservable implements Parcelable {
    /**
     * Created up front and never replaced by setCustomer, so views bound to getCustomer keep the
     * same object; only the Parcel constructor swaps the instance.
     */
    private Customer customer = new Customer();
    private boolean isNameFocused;
    private String orderAddress;
    private boolean isFragmentShow;
    private boolean isCustomerExist;
    private double createOrderAmount;
    private String deliverType;
    private double totalDiscount;
    private int chooseGoodsCount;  //选择的商品数量
    private int returnGoodsCount;  //退货的数量
    private int changeOrderAddCount;  //换进的数量
    private int changeOrderReduceCount;  //换出的数量
    private int createOrderCount;   //创建订单的商品的数量
    private double changeOrderAmount; //换货的金额

    private int moreClickPosition; //点击更多所在商品列表的position

    private double returnGoodsAmount; //退货的金额

    private int fromType; //进入创建订单页面的来源类型
    private String transactionId; //交易的标识

    private String createdAt;  //创建订单时选择的时间

    /**
     * Null until set; writeTypedList and createTypedArrayList carry a null list as null.
     */
    private ArrayList<OrderOperation> cashInfo; //退钱/收钱的钱数和方式

    /**
     * Starts empty rather than null, and is not written to the Parcel, so an unparceled copy also
     * starts empty.
     */
    private List<Remark> orderRemarkList = new ArrayList<>(); //备注的集合

    private List<ChooseGoods> chooseGoodsList = new ArrayList<>();  //选择的商品列表

    private ArrayList<ChangeReturnGoods> changeReturnList = new ArrayList<>(); //换货列表的数据

    private String localTime;    //用于离线操作的生成时间

    private int createAllCount;

    private int returenAllCount;

    /**
     * Not parceled: a copy rebuilt from a Parcel skips the no-arg constructor and so holds false.
     */
    private boolean isCreateLocal;   //判断是否是在线的情况下保存离线本地

    private boolean isManualLocal;  //判断是否是手动保存离线本地

    private String localExistFlag;

    public CreateOrderModel() {
        // Reads the stored default, using false when the key is absent; this runs only for models
        // created with new CreateOrderModel().
        isCreateLocal = PreferencesUtil.getBoolean(BaseApplication.getBaseApplicationContext(), "DEFAULT_SETTING_CREATE_LOCAL", false);
    }

    @Bindable
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Copies six fields one by one into the existing customer; fields not listed keep their old
     * values, and a null argument throws NullPointerException at the first getter.
     */
    public void setCustomer(Customer customer) {
        this.customer.setCustomerId(customer.getCustomerId());
        this.customer.setCustomerName(customer.getCustomerName());
        this.customer.setCustomerTelephone(customer.getCustomerTelephone());
        this.customer.setCustomerOwe(customer.getCustomerOwe());
        this.customer.setVip(customer.getVip());
        this.customer.setCustomerWechatAvatar(customer.getCustomerWechatAvatar());
        // One notification after all the copies, so bound views redraw once with the complete
        // customer.
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
        notifyPropertyChanged(68);
    }

    @Bindable
    public boolean isNameFocused() {
        return isNameFocused;
    }

    /**
     * Unlike most bound setters here, this one stores without notifying; views bound to
     * isNameFocused update only when the binding is re-evaluated for another reason.
     */
    public void setNameFocused(boolean nameFocused) {
        isNameFocused = nameFocused;
    }

    @Bindable
    public boolean isFragmentShow() {
        return isFragmentShow;
    }

    public void setFragmentShow(boolean fragmentShow) {
        isFragmentShow = fragmentShow;
        notifyPropertyChanged(42);
    }

    @Bindable
    public boolean isCustomerExist() {
        return isCustomerExist;
    }

    public void setCustomerExist(boolean customerExist) {
        isCustomerExist = customerExist;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        // Stores without notifying, so a bound view does not see the new delivery type until its
        // binding is re-evaluated.
        this.deliverType = deliverType;
    }

    @Bindable
    public int getChooseGoodsCount() {
        return chooseGoodsCount;
    }

    /**
     * Each count and amount setter pairs the store with its own notification id; callers must go
     * through the setter for views to show the new value.
     */
    public void setChooseGoodsCount(int chooseGoodsCount) {
        this.chooseGoodsCount = chooseGoodsCount;
        notifyPropertyChanged(16);
    }

    @Bindable
    public int getCreateOrderCount() {
        return createOrderCount;
    }

    public void setCreateOrderCount(int createOrderCount) {
        this.createOrderCount = createOrderCount;
        notifyPropertyChanged(25);
    }

    @Bindable
    public double getCreateOrderAmount() {
        return createOrderAmount;
    }

    public void setCreateOrderAmount(double createOrderAmount) {
        this.createOrderAmount = createOrderAmount;
        notifyPropertyChanged(24);
    }

    @Bindable
    public double getReturnGoodsAmount() {
        return returnGoodsAmount;
    }

    public void setReturnGoodsAmount(double returnGoodsAmount) {
        this.returnGoodsAmount = returnGoodsAmount;
        notifyPropertyChanged(81);
    }

    @Bindable
    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
        notifyPropertyChanged(112);
    }

    @Bindable
    public int getMoreClickPosition() {
        return moreClickPosition;
    }

    public void setMoreClickPosition(int moreClickPosition) {
        // Stores without notifying; the position is kept for later reads, not shown through
        // binding.
        this.moreClickPosition = moreClickPosition;
    }

    @Bindable
    public int getChangeOrderAddCount() {
        return changeOrderAddCount;
    }

    public void setChangeOrderAddCount(int changeOrderAddCount) {
        this.changeOrderAddCount = changeOrderAddCount;
        notifyPropertyChanged(13);
    }

    @Bindable
    public int getChangeOrderReduceCount() {
        return changeOrderReduceCount;
    }

    public void setChangeOrderReduceCount(int changeOrderReduceCount) {
        this.changeOrderReduceCount = changeOrderReduceCount;
        notifyPropertyChanged(15);
    }

    @Bindable
    public int getReturnGoodsCount() {
        return returnGoodsCount;
    }

    public void setReturnGoodsCount(int returnGoodsCount) {
        this.returnGoodsCount = returnGoodsCount;
        notifyPropertyChanged(82);
    }

    @Bindable
    public double getChangeOrderAmount() {
        return changeOrderAmount;
    }

    public void setChangeOrderAmount(double changeOrderAmount) {
        this.changeOrderAmount = changeOrderAmount;
        notifyPropertyChanged(14);
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public ArrayList<OrderOperation> getCashInfo() {
        return cashInfo;
    }

    public void setCashInfo(ArrayList<OrderOperation> cashInfo) {
        this.cashInfo = cashInfo;
    }

    public List<Remark> getOrderRemarkList() {
        return orderRemarkList;
    }

    public void setOrderRemarkList(
            List<Remark> orderRemarkList) {
        this.orderRemarkList = orderRemarkList;
    }

    public List<ChooseGoods> getChooseGoodsList() {
        return chooseGoodsList;
    }

    public void setChooseGoodsList(
            List<ChooseGoods> chooseGoodsList) {
        this.chooseGoodsList = chooseGoodsList;
    }

    public ArrayList<ChangeReturnGoods> getChangeReturnList() {
        return changeReturnList;
    }

    public void setChangeReturnList(
            ArrayList<ChangeReturnGoods> changeReturnList) {
        this.changeReturnList = changeReturnList;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the copy.
     */
    protected CreateOrderModel(Parcel in) {
        // Replaces the empty Customer made by the field initializer.
        customer = in.readParcelable(Customer.class.getClassLoader());
        orderAddress = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        isNameFocused = in.readByte() != 0;
        isFragmentShow = in.readByte() != 0;
        isCustomerExist = in.readByte() != 0;
        deliverType = in.readString();
        chooseGoodsCount = in.readInt();
        createOrderCount = in.readInt();
        changeOrderAddCount = in.readInt();
        changeOrderReduceCount = in.readInt();
        returnGoodsCount = in.readInt();
        createOrderAmount = in.readDouble();
        changeOrderAmount = in.readDouble();
        returnGoodsAmount = in.readDouble();
        totalDiscount = in.readDouble();
        moreClickPosition = in.readInt();
        fromType = in.readInt();
        transactionId = in.readString();
        createdAt = in.readString();
        // Each list is rebuilt with its element type's CREATOR; a list written as null comes back
        // as null.
        cashInfo = in.createTypedArrayList(OrderOperation.CREATOR);
        chooseGoodsList = in.createTypedArrayList(ChooseGoods.CREATOR);
        changeReturnList = in.createTypedArrayList(ChangeReturnGoods.CREATOR);
        localTime = in.readString();
        createAllCount = in.readInt();
        returenAllCount = in.readInt();
        isManualLocal = in.readByte() != 0;
        localExistFlag = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; Android uses it to rebuild single models and arrays
     * of them.
     */
    public static final Creator<CreateOrderModel> CREATOR = new Creator<CreateOrderModel>() {
        @Override
        public CreateOrderModel createFromParcel(Parcel in) {
            return new CreateOrderModel(in);
        }

        @Override
        public CreateOrderModel[] newArray(int size) {
            return new CreateOrderModel[size];
        }
    };

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public int getCreateAllCount() {
        return createAllCount;
    }

    public void setCreateAllCount(int createAllCount) {
        this.createAllCount = createAllCount;
    }

    public int getReturenAllCount() {
        return returenAllCount;
    }

    public void setReturenAllCount(int returenAllCount) {
        this.returenAllCount = returenAllCount;
    }

    public boolean isManualLocal() {
        return isManualLocal;
    }

    public void setManualLocal(boolean manualLocal) {
        isManualLocal = manualLocal;
    }

    public String getLocalExistFlag() {
        return localExistFlag;
    }

    public void setLocalExistFlag(String localExistFlag) {
        this.localExistFlag = localExistFlag;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public boolean isCreateLocal() {
        return isCreateLocal;
    }

    public void setCreateLocal(boolean createLocal) {
        isCreateLocal = createLocal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the customer's class name, which readParcelable resolves
        // with Customer's class loader.
        dest.writeParcelable(customer, flags);
        dest.writeString(orderAddress);
        dest.writeByte((byte) (isNameFocused ? 1 : 0));
        dest.writeByte((byte) (isFragmentShow ? 1 : 0));
        dest.writeByte((byte) (isCustomerExist ? 1 : 0));
        dest.writeString(deliverType);
        dest.writeInt(chooseGoodsCount);
        dest.writeInt(createOrderCount);
        dest.writeInt(changeOrderAddCount);
        dest.writeInt(changeOrderReduceCount);
        dest.writeInt(returnGoodsCount);
        dest.writeDouble(createOrderAmount);
        dest.writeDouble(changeOrderAmount);
        dest.writeDouble(returnGoodsAmount);
        dest.writeDouble(totalDiscount);
        dest.writeInt(moreClickPosition);
        dest.writeInt(fromType);
        dest.writeString(transactionId);
        dest.writeString(createdAt);
        dest.writeTypedList(cashInfo);
        dest.writeTypedList(chooseGoodsList);
        dest.writeTypedList(changeReturnList);
        dest.writeString(localTime);
        dest.writeInt(createAllCount);
        dest.writeInt(returenAllCount);
        dest.writeByte((byte) (isManualLocal ? 1 : 0));
        dest.writeString(localExistFlag);
    }
}
