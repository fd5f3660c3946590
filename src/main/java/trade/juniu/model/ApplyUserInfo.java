/*
 * Plain holder for a user asking to join a store, combining who applies (id, name, avatar, phone)
 * with which store (id and name). Both ids are ints, so an unset id reads as 0 rather than null,
 * while the text fields stay null until set.
 */
package trade.juniu.model;

/**
 * 申请加入店铺的用户
 */
public class ApplyUserInfo {

    private int userId;
    private String username;
    private String applyAvatar;
    private String applyMobile;
    private int storeId;
    private String storeName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getApplyAvatar() {
        return applyAvatar;
    }

    public void setApplyAvatar(String applyAvatar) {
        this.applyAvatar = applyAvatar;
    }

    public String getApplyMobile() {
        return applyMobile;
    }

    public void setApplyMobile(String applyMobile) {
        this.applyMobile = applyMobile;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
