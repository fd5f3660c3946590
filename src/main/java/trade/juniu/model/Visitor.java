/*
 * Holds two visit counters and a list of FollowList entries. Each FollowList extends WechatVisitor
 * and adds three int flags and its own label list, so an entry carries the parent's data plus
 * these fields.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 店铺访客
 */
public class Visitor {

    /**
     * Both counters are independent ints, and nothing here keeps todayVisitCount at or below
     * visitCount.
     */
    private int visitCount;
    private int todayVisitCount;
    private List<FollowList> followList;

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getTodayVisitCount() {
        return todayVisitCount;
    }

    public void setTodayVisitCount(int todayVisitCount) {
        this.todayVisitCount = todayVisitCount;
    }

    public List<FollowList> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FollowList> followList) {
        this.followList = followList;
    }

    /**
     * 访客/关注者列表的一项
     */
    public static class FollowList extends WechatVisitor {

        /**
         * These flags are ints, not booleans. An unset flag reads 0, and nothing here limits them
         * to particular values.
         */
        private int isBlack;
        private int isFollower;
        private int isFrequentVisitor;
        private List<LabelList> labelList;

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

        public List<LabelList> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelList> labelList) {
            this.labelList = labelList;
        }

        /**
         * This LabelList has an int labelId, unlike VisitorInfo.WechatInfo.LabelList, whose
         * labelId is a String, so the two types cannot stand in for each other.
         */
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
