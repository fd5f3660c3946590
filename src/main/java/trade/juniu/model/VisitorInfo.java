package trade.juniu.model;

import java.util.List;

/**
 * 访客详情
 */
public class VisitorInfo {

    private WechatInfo wechatInfo;

    public WechatInfo getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(WechatInfo wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

    public static class WechatInfo {

        private String wechatUserNickname;
        private String wechatUserAvatar;
        private String remark;
        private int vip;
        private String isBlack;
        private String isFollower;
        private String isFrequentVisitor;
        private int isPushable;
        private List<LabelList> labelList;
        private List<LabelList> chooseLabelList;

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

        public List<LabelList> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelList> labelList) {
            this.labelList = labelList;
        }

        public List<LabelList> getChooseLabelList() {
            return chooseLabelList;
        }

        public void setChooseLabelList(List<LabelList> chooseLabelList) {
            this.chooseLabelList = chooseLabelList;
        }

        public static class LabelList {

            private String labelId;
            private String labelName;

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }
}
