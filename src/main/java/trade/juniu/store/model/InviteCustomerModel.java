/*
 * Observable model for inviting a customer, with store id, username, store name and store address.
 * Only storeId is observable: its getter is @Bindable and its setter notifies bound views.
 */
package trade.juniu.store.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import trade.juniu.BR;

/**
 * 邀请客户数据
 */
public class InviteCustomerModel extends BaseObservable {

    private String storeId;
    private String username;
    private String storeName;
    private String storeAddress;

    @Bindable
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        // Tells bound views to read getStoreId again; BR.storeId is available because that getter
        // is marked @Bindable.
        notifyPropertyChanged(BR.storeId);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // Sends no change notification, so bound views show the new value only when they next read
        // it.
        this.username = username;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }
}
