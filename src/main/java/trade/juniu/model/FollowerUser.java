/*
 * Holds follower statistics: two counts and a wrapper whose data list holds the followers.
 * Reaching a follower takes two steps, getUserFollowList().getData(), and either step returns null
 * when unset.
 */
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

        /**
         * Items are Data, which adds nothing to Visitor.FollowList, so code that handles
         * FollowList items can take them.
         */
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        // 与访客列表的一项同形
        public static class Data extends Visitor.FollowList {
        }
    }
}
