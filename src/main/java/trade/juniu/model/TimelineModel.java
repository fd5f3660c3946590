/*
 * Holds a list of Timeline entries, each a flat set of strings describing one visitor event:
 * avatar, nickname, time, goods style serial, status and vip. This class is distinct from the
 * TimeLine class in the same package, whose name differs only in case and whose entries have other
 * fields.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 访客动态
 */
public class TimelineModel {

    private List<Timeline> timeLineList;

    public List<Timeline> getTimeLineList() {
        return timeLineList;
    }

    public void setTimeLineList(List<Timeline> timeLineList) {
        this.timeLineList = timeLineList;
    }

    /**
     * Every field is a String, including status and vip, so callers compare text rather than
     * numbers or booleans. A missing value reads null.
     */
    public static class Timeline {

        private String wechatUserAvatar;
        private String wechatUserNickname;
        private String createdAt;
        private String goodsStyleSerial;
        private String status;
        private String vip;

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

        public String getGoodsStyleSerial() {
            return goodsStyleSerial;
        }

        public void setGoodsStyleSerial(String goodsStyleSerial) {
            this.goodsStyleSerial = goodsStyleSerial;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }
}
