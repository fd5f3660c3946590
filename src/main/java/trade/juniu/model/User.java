/*
 * A user record whose id and wechat fields are read and written by fastjson under the keys user_id
 * and user_wechat, while mobile, username and avatar use fastjson's default naming.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户
 */
public class User {

    /**
     * Renaming this Java field leaves the JSON key unchanged, because the annotation fixes it.
     */
    @JSONField(name = "user_id")
    private String id;
    private String mobile;
    private String username;
    private String avatar;
    @JSONField(name = "user_wechat")
    private String wechat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
