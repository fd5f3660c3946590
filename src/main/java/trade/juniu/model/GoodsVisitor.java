/*
 * Holds a parsed visit report for one goods item: a total count plus one entry per visitor. Each
 * entry carries flags, a free-form remark and a nested list of labels. Every field is bound to a
 * JSON key through fastjson's @JSONField, so the annotated names, not the Java names, must match
 * the payload. The types only carry data: nothing ties the count to the list size or checks any
 * flag value.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GoodsVisitor {

    /**
     * Read straight from goods_visit_count rather than computed from goodsVisitList, so the two
     * can disagree; it stays 0 when the key is absent.
     */
    @JSONField(name = "goods_visit_count")
    private int goodsVisitCount;
    /**
     * Null when the payload has no goods_visit_list, so callers that iterate it must check for
     * null first.
     */
    @JSONField(name = "goods_visit_list")
    private List<GoodsVisitList> goodsVisitList;

    public int getGoodsVisitCount() {
        return goodsVisitCount;
    }

    public void setGoodsVisitCount(int goodsVisitCount) {
        this.goodsVisitCount = goodsVisitCount;
    }

    public List<GoodsVisitList> getGoodsVisitList() {
        return goodsVisitList;
    }

    public void setGoodsVisitList(List<GoodsVisitList> goodsVisitList) {
        this.goodsVisitList = goodsVisitList;
    }

    /**
     * One visitor entry. Its flags come in two shapes: is_frequent_visitor, is_follower, vip and
     * is_black arrive as strings, while is_pushable, blacklistStatus and hasFollowStore arrive as
     * ints that default to 0 when missing.
     */
    public static class GoodsVisitList {
        @JSONField(name = "is_frequent_visitor")
        private String isFrequentVisitor;
        @JSONField(name = "is_follower")
        private String isFollower;
        /**
         * Typed as Object so any JSON value can be held, whether text, a number or a nested
         * object; callers must check the runtime type before using it.
         */
        @JSONField(name = "remark")
        private Object remark;
        @JSONField(name = "is_pushable")
        private int isPushable;
        /**
         * This key and hasFollowStore are camel case, unlike the rest, so renaming the annotations
         * to match their neighbours would stop them binding.
         */
        @JSONField(name = "blacklistStatus")
        private int blacklistStatus;
        @JSONField(name = "hasFollowStore")
        private int hasFollowStore;
        /**
         * Null if the entry carries no label_list.
         */
        @JSONField(name = "label_list")
        private List<Label> labelList;
        @JSONField(name = "vip")
        private String vip;
        @JSONField(name = "is_black")
        private String isBlack;
        @JSONField(name = "wechat_user_id")
        private String wechatUserId;
        @JSONField(name = "created_at")
        private String createdAt;
        @JSONField(name = "wechat_user_avatar")
        private String wechatUserAvatar;
        @JSONField(name = "wechat_user_nickname")
        private String wechatUserNickname;

        public String getWechatUserNickname() {
            return wechatUserNickname;
        }

        public void setWechatUserNickname(String wechatUserNickname) {
            this.wechatUserNickname = wechatUserNickname;
        }

        public String getWechatUserAvatar() {
            return wechatUserAvatar;
        }

        public void setWechatUserAvatar(String wechatUserAvatar) {
            this.wechatUserAvatar = wechatUserAvatar;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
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

        public String getIsFrequentVisitor() {
            return isFrequentVisitor;
        }

        public void setIsFrequentVisitor(String isFrequentVisitor) {
            this.isFrequentVisitor = isFrequentVisitor;
        }

        public String getIsFollower() {
            return isFollower;
        }

        public void setIsFollower(String isFollower) {
            this.isFollower = isFollower;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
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

        public List<Label> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<Label> labelList) {
            this.labelList = labelList;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        /**
         * A label attached to a visitor, with its own created_at that is separate from the entry's
         * created_at above; storeId and labelId default to 0 when missing.
         */
        public static class Label {
            @JSONField(name = "store_id")
            private int storeId;
            @JSONField(name = "label_id")
            private int labelId;
            @JSONField(name = "label_name")
            private String labelName;
            @JSONField(name = "created_at")
            private String createdAt;

            public int getLabelId() {
                return labelId;
            }

            public void setLabelId(int labelId) {
                this.labelId = labelId;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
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
    }
}
