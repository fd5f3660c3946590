package trade.juniu.model;

import java.util.List;

/**
 * 访客动态（跑马灯）
 */
public class TimeLine {

    private List<Marqueelist> marqueelist;

    public List<Marqueelist> getMarqueelist() {
        return marqueelist;
    }

    public void setMarqueelist(List<Marqueelist> marqueelist) {
        this.marqueelist = marqueelist;
    }

    public static class Marqueelist {

        private int wechatUserId;
        private String wechatUserNickname;
        private String wechatUserAvatar;
        private String createdAt;
        private String remark;
        private int vip;
        private String isBlack;
        private String isFollower;
        private String isFrequentVisitor;
        private int isPushable;
        private String goodsId;
        private String goodsStyleSerial;
        private List<String> goodsImageInfo;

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

        public int getIsPushable() {
            return isPushable;
        }

        public void setIsPushable(int isPushable) {
            this.isPushable = isPushable;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsStyleSerial() {
            return goodsStyleSerial;
        }

        public void setGoodsStyleSerial(String goodsStyleSerial) {
            this.goodsStyleSerial = goodsStyleSerial;
        }

        public List<String> getGoodsImageInfo() {
            return goodsImageInfo;
        }

        public void setGoodsImageInfo(List<String> goodsImageInfo) {
            this.goodsImageInfo = goodsImageInfo;
        }
    }
}
