/*
 * Holds two JSON arrays parsed by fastjson: lableList, a list of store labels, and followList, a
 * list of WeChat user records with flags, a remark and the ids of labels attached to each user.
 * Fastjson fills each field through its setter, using the key named in @JSONField. The two lists
 * are stored independently. A FollowList entry refers to labels only through labelIdList, whose
 * ids are Integers, while LableList keeps its id as a String. Matching the two therefore needs a
 * conversion like the one in LableList's int constructor.
 */
package trade.juniu.store.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PushEntity {
    /**
     * These two keys are camelCase, unlike the snake_case keys inside the element classes, so the
     * annotation strings must match the payload exactly as written.
     */
    @JSONField(name = "lableList")
    private List<LableList> lableList;
    @JSONField(name = "followList")
    private List<FollowList> followList;


    /**
     * Returns the stored reference, which is null when followList was absent from the payload.
     */
    public List<FollowList> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FollowList> followList) {
        this.followList = followList;
    }



    public List<LableList> getLableList() {
        return lableList;
    }

    public void setLableList(List<LableList> lableList) {
        this.lableList = lableList;
    }



    /**
     * A single label entry. Every field is a String, including the id, so ids compare as text:
     * "12" and "012" are different values.
     */
    public static class LableList {
        @JSONField(name = "store_id")
        private String storeId;
        @JSONField(name = "label_id")
        private String labelId;
        @JSONField(name = "label_name")
        private String labelName;
        @JSONField(name = "created_at")
        private String createdAt;

        /**
         * Explicit no-argument constructor. Because a second constructor is declared, Java would
         * not supply this one otherwise, and it gives JSON parsing a way to create an instance
         * before calling the setters.
         */
        public LableList() {

        }

        /**
         * Builds a label from an int id and a name, converting the id with String.valueOf, so 12
         * becomes "12"; storeId and createdAt stay null.
         */
        public LableList(int label_id, String label_name) {
            this.labelId = String.valueOf(label_id);
            this.labelName = label_name;
        }

        public String getLabelId() {
            return labelId;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }

    /**
     * One follower entry. Its flag-named fields come in two shapes: isBlack, isFollower and
     * isFrequentVisitor are Strings, while isPushable, blacklistStatus and hasFollowStore are
     * ints, so each must be read with its own type.
     */
    public static class FollowList {
        @JSONField(name = "store_id")
        private String storeId;
        @JSONField(name = "wechat_user_nickname")
        private String wechatUserNickname;
        @JSONField(name = "wechat_user_avatar")
        private String wechatUserAvatar;
        @JSONField(name = "wechat_user_serve_openid")
        private String wechatUserServeOpenid;
        @JSONField(name = "wechat_user_id")
        private String wechatUserId;
        @JSONField(name = "created_at")
        private String createdAt;
        @JSONField(name = "is_black")
        private String isBlack;
        @JSONField(name = "is_follower")
        private String isFollower;
        @JSONField(name = "is_frequent_visitor")
        private String isFrequentVisitor;
        @JSONField(name = "remark")
        private String remark;
        /**
         * An int flag; when the key is missing it reads as 0, the same as an explicit 0.
         */
        @JSONField(name = "is_pushable")
        private int isPushable;
        /**
         * blacklistStatus and hasFollowStore use camelCase keys, while the rest of this class uses
         * snake_case.
         */
        @JSONField(name = "blacklistStatus")
        private int blacklistStatus;
        @JSONField(name = "hasFollowStore")
        private int hasFollowStore;
        /**
         * Integer label ids, null when the key is absent; the setter keeps the passed list itself
         * rather than a copy.
         */
        @JSONField(name = "label_id_list")
        private List<Integer> labelIdList;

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

        public String getWechatUserAvatar() {
            return wechatUserAvatar;
        }

        public void setWechatUserAvatar(String wechatUserAvatar) {
            this.wechatUserAvatar = wechatUserAvatar;
        }

        public String getWechatUserServeOpenid() {
            return wechatUserServeOpenid;
        }

        public void setWechatUserServeOpenid(String wechatUserServeOpenid) {
            this.wechatUserServeOpenid = wechatUserServeOpenid;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getWechatUserId() {
            return wechatUserId;
        }

        public void setWechatUserId(String wechatUserId) {
            this.wechatUserId = wechatUserId;
        }

        public String getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(String isBlack) {
            this.isBlack = isBlack;
        }

        public String getIsFollower() {
            return isFollower;
        }

        public void setIsFollower(String isFollower) {
            this.isFollower = isFollower;
        }

        public String getIsFrequentVisitor() {
            return isFrequentVisitor;
        }

        public void setIsFrequentVisitor(String isFrequentVisitor) {
            this.isFrequentVisitor = isFrequentVisitor;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIsPushable() {
            return isPushable;
        }

        public void setIsPushable(int isPushable) {
            this.isPushable = isPushable;
        }

        public int getBlacklistStatus() {
            return blacklistStatus;
        }

        public void setBlacklistStatus(int blacklistStatus) {
            this.blacklistStatus = blacklistStatus;
        }

        public int getHasFollowStore() {
            return hasFollowStore;
        }

        public void setHasFollowStore(int hasFollowStore) {
            this.hasFollowStore = hasFollowStore;
        }

        public List<Integer> getLabelIdList() {
            return labelIdList;
        }

        public void setLabelIdList(List<Integer> labelIdList) {
            this.labelIdList = labelIdList;
        }
    }
}
