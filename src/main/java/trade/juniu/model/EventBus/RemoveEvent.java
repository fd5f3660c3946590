/*
 * Event payload naming the store the user was removed from, by id and by name, each a String.
 */
package trade.juniu.model.EventBus;

/**
 * 被老板移出店铺
 */
public class RemoveEvent {

    private String storeId;
    private String storeName;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
