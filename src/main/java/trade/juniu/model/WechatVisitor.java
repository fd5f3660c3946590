/*
 * Plain data holder for one WeChat visitor of a shop, with a getter and setter for each field and
 * no other logic. The base class keeps the user id, nickname, avatar, creation time, remark and
 * two int flags. The nested Marked subclass adds three more flags that arrive as strings, so
 * readers of a Marked object compare those three as text while the inherited flags stay ints.
 */
package trade.juniu.model;

/**
 * 店铺微信访客（访客、关注者、动态、访客详情共用的字段）
 */
public class WechatVisitor {

    /**
     * Primitive int, so a value absent from the source data leaves it at 0 rather than null.
     */
    private int wechatUserId;
    private String wechatUserNickname;
    private String wechatUserAvatar;
    /**
     * Kept as the raw string; nothing here parses or formats the time.
     */
    private String createdAt;
    private String remark;
    /**
     * Int flag; the meaning of its values is not defined in this class.
     */
    private int vip;
    private int isPushable;

    public int getWechatUserId() {
        return wechatUserId;
    }

    public void setWechatUserId(int wechatUserId) {
        this.wechatUserId = wechatUserId;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIsPushable() {
        return isPushable;
    }

    public void setIsPushable(int isPushable) {
        this.isPushable = isPushable;
    }

    /**
     * 动态和访客详情：拉黑、关注、常客标记以字符串下发
     */
    public static class Marked extends WechatVisitor {

        /**
         * Unlike the int flags of the parent, these three are strings, so a check such as equality
         * with "1" is a string comparison and null is possible.
         */
        private String isBlack;
        private String isFollower;
        private String isFrequentVisitor;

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
    }
}
