/*
 * Holds five store counters decoded from JSON, each a plain int that stays 0 when its key is
 * absent.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

public class StoreClickCount {

    @JSONField(name = "follow_num")
    private int followNum;
    /**
     * The JSON key nowfollow_num fills the field newFollowNum. The annotation is the only thing
     * binding them, since the two names differ.
     */
    @JSONField(name = "nowfollow_num")
    private int newFollowNum;
    @JSONField(name = "order_num")
    private int orderNum;
    @JSONField(name = "view_num")
    private int viewNum;
    @JSONField(name = "black_list_num")
    private int blackListNum;

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getNewFollowNum() {
        return newFollowNum;
    }

    public void setNewFollowNum(int newFollowNum) {
        this.newFollowNum = newFollowNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getBlackListNum() {
        return blackListNum;
    }

    public void setBlackListNum(int blackListNum) {
        this.blackListNum = blackListNum;
    }

}
