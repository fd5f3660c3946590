/*
 * Plain holder for a store employee: identity, role, contact details and the stores they belong
 * to. It holds two identifiers of different types, a String id and an int userId, which are set
 * independently and never compared here. store is the list passed to setStore and is null until
 * then.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 店员
 */
public class Employee {

    private String id;
    private int userId;
    private String username;
    private String role;
    private String mobile;
    private String avatar;
    private List<Store> store;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Store> getStore() {
        return store;
    }

    public void setStore(List<Store> store) {
        this.store = store;
    }
}
