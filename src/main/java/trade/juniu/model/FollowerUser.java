package trade.juniu.model;

import java.util.List;

/**
 * 店铺关注者
 */
public class FollowerUser {

    private int todaycount;
    private int userfollowcount;
    private UserfollowList userFollowList;

    public int getTodaycount() {
        return todaycount;
    }

    public void setTodaycount(int todaycount) {
        this.todaycount = todaycount;
    }

    public int getUserfollowcount() {
        return userfollowcount;
    }

    public void setUserfollowcount(int userfollowcount) {
        this.userfollowcount = userfollowcount;
    }

    public UserfollowList getUserFollowList() {
        return userFollowList;
    }

    public void setUserFollowList(UserfollowList userFollowList) {
        this.userFollowList = userFollowList;
    }

    public static class UserfollowList {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public static class Data {

            private int wechatUserId;
            private String wechatUserNickname;
            private String wechatUserAvatar;
            private String createdAt;
            private String remark;
            private int vip;
            private int isBlack;
            private int isFollower;
            private int isFrequentVisitor;
            private int isPushable;
            private List<LabelList> labelList;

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

            public int getIsBlack() {
                return isBlack;
            }

            public void setIsBlack(int isBlack) {
                this.isBlack = isBlack;
            }

            public int getIsFollower() {
                return isFollower;
            }

            public void setIsFollower(int isFollower) {
                this.isFollower = isFollower;
            }

            public int getIsFrequentVisitor() {
                return isFrequentVisitor;
            }

            public void setIsFrequentVisitor(int isFrequentVisitor) {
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

            public static class LabelList {

                private int labelId;
                private String labelName;

                public int getLabelId() {
                    return labelId;
                }

                public void setLabelId(int labelId) {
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
}
