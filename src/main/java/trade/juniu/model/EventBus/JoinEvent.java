/*
 * Event payload of two strings, the join result and the store name, both kept exactly as set and
 * null otherwise.
 */
package trade.juniu.model.EventBus;

/**
 * 加入店铺申请的结果
 */
public class JoinEvent {

    private String result;
    private String storeName;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
