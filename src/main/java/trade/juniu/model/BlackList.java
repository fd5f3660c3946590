/*
 * Models a count plus a list of user entries, each field bound to a snake_case JSON key through
 * fastjson's @JSONField. The count and the list are separate fields that nothing reconciles, so
 * blackListNum can differ from the size of blacklist. Entries only store values, and their
 * flag-like fields are kept as ints or strings without any interpretation.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * BlackList（粉丝黑名单列表类）
 */

public class BlackList {

    /**
     * Maps the blacklist_num key. It stays 0 when the key is absent, which looks the same as a
     * reported count of zero.
     */
    @JSONField(name = "blacklist_num")
    private int blackListNum;


    /**
     * Null when the key is absent, so callers must check for null as well as emptiness before
     * iterating.
     */
    @JSONField(name = "blacklist")
    private List<Blacklist> blacklist;

    public int getBlackListNum() {
        return blackListNum;
    }

    public void setBlackListNum(int blackListNum) {
        this.blackListNum = blackListNum;
    }

    public List<Blacklist> getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(List<Blacklist> blacklist) {
        this.blacklist = blacklist;
    }

    /**
     * Nested entry type whose name differs from the outer BlackList only in letter case. Writing
     * BlackList.Blacklist makes it clear which type is meant where both are in scope.
     */
    public static class Blacklist {

        @JSONField(name = "wechat_user_id")
        private int wechatUserId;
        @JSONField(name = "wechat_user_serve_openid")
        private String wechatUserServeOpenid;
        @JSONField(name = "wechat_user_avatar")
        private String wechatUserAvatar;
        @JSONField(name = "wechat_user_unionid")
        private String wechatUserUnionid;
        @JSONField(name = "wechat_user_nickname")
        private String wechatUserNickname;
        @JSONField(name = "created_at")
        private String createdAt;
        @JSONField(name = "updated_at")
        private String updatedAt;
        @JSONField(name = "follow_stores")
        private String followStores;
        /**
         * Typed as Object because the value's JSON type is not fixed here, so check the runtime
         * type before casting.
         */
        @JSONField(name = "wechat_user_contact_id")
        private Object wechatUserContactId;
        /**
         * Unlike the int flags that follow, is_subscribe is kept as a String, so it must be
         * compared as text rather than as a number.
         */
        @JSONField(name = "is_subscribe")
        private String isSubscribe;
        /**
         * Int flags stay 0 when their keys are absent, and this class gives no meaning to any
         * particular value.
         */
        @JSONField(name = "is_black")
        private int isBlack;
        @JSONField(name = "vip")
        private int vip;
        @JSONField(name = "is_frequent_visitor")
        private int isFrequentVisitor;
        @JSONField(name = "is_follower")
        private int isFollower;
        /**
         * Free-form remark text, null when the key is missing.
         */
        @JSONField(name = "remark")
        private String remark;

        public int getWechatUserId() {
            return wechatUserId;
        }

        public void setWechatUserId(int wechatUserId) {
            this.wechatUserId = wechatUserId;
        }

        public String getWechatUserServeOpenid() {
            return wechatUserServeOpenid;
        }

        public void setWechatUserServeOpenid(String wechatUserServeOpenid) {
            this.wechatUserServeOpenid = wechatUserServeOpenid;
        }

        public String getWechatUserAvatar() {
            return wechatUserAvatar;
        }

        public void setWechatUserAvatar(String wechatUserAvatar) {
            this.wechatUserAvatar = wechatUserAvatar;
        }

        public String getWechatUserNickname() {
            return wechatUserNickname;
        }

        public void setWechatUserNickname(String wechatUserNickname) {
            this.wechatUserNickname = wechatUserNickname;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getFollowStores() {
            return followStores;
        }

        public void setFollowStores(String followStores) {
            this.followStores = followStores;
        }

        public String getWechatUserUnionid() {
            return wechatUserUnionid;
        }

        public void setWechatUserUnionid(String wechatUserUnionid) {
            this.wechatUserUnionid = wechatUserUnionid;
        }

        public Object getWechatUserContactId() {
            return wechatUserContactId;
        }

        public void setWechatUserContactId(Object wechatUserContactId) {
            this.wechatUserContactId = wechatUserContactId;
        }

        public String getIsSubscribe() {
            return isSubscribe;
        }

        public void setIsSubscribe(String isSubscribe) {
            this.isSubscribe = isSubscribe;
        }

        /**
         * The annotation sits on the field, so the JSON key stays is_black even though the getter
         * name alone would give the property isBlack.
         */
        public int getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getIsFrequentVisitor() {
            return isFrequentVisitor;
        }

        public void setIsFrequentVisitor(int isFrequentVisitor) {
            this.isFrequentVisitor = isFrequentVisitor;
        }

        public int getIsFollower() {
            return isFollower;
        }

        public void setIsFollower(int isFollower) {
            this.isFollower = isFollower;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
