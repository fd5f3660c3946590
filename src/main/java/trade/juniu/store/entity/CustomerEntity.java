/*
 * Holds one customer record as a plain mutable bean: private fields, each with a matching getter
 * and setter, and no logic, validation or defaults beyond Java's own. Flags start false, counts
 * start at 0, and the text fields and label list start as null until a setter or a bean-based
 * mapper fills them.
 */
package trade.juniu.store.entity;

import java.util.List;

public class CustomerEntity {

    private String userName;
    private String userAvatar;
    private String goodsName;
    private String goodsAvatar;
    private String createdAt;
    /**
     * weChatId is an int, so an unset value reads as 0 rather than null, unlike the String fields
     * around it.
     */
    private int weChatId;
    private String remark;
    private String goodsStyleSerial;
    private int vip;
    /**
     * Each boolean field named isX is reached through isX() and setX(). Under JavaBean naming its
     * property is therefore X (black, not isBlack), and any tool that maps by property name sees
     * those shorter names.
     */
    private boolean isBlack;
    private boolean isFrequentVisitor;
    private boolean isFollower;
    private boolean isPushable;
    private boolean isWeChat;
    private boolean isWatchGoods;
    private List<LabelEntity> labelList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsAvatar() {
        return goodsAvatar;
    }

    public void setGoodsAvatar(String goodsAvatar) {
        this.goodsAvatar = goodsAvatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getWeChatId() {
        return weChatId;
    }

    public void setWeChatId(int weChatId) {
        this.weChatId = weChatId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodsStyleSerial() {
        return goodsStyleSerial;
    }

    public void setGoodsStyleSerial(String goodsStyleSerial) {
        this.goodsStyleSerial = goodsStyleSerial;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public boolean isFrequentVisitor() {
        return isFrequentVisitor;
    }

    public void setFrequentVisitor(boolean frequentVisitor) {
        isFrequentVisitor = frequentVisitor;
    }

    public boolean isFollower() {
        return isFollower;
    }

    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    public boolean isPushable() {
        return isPushable;
    }

    public void setPushable(boolean pushable) {
        isPushable = pushable;
    }

    public boolean isWeChat() {
        return isWeChat;
    }

    public void setWeChat(boolean weChat) {
        isWeChat = weChat;
    }

    public boolean isWatchGoods() {
        return isWatchGoods;
    }

    public void setWatchGoods(boolean watchGoods) {
        isWatchGoods = watchGoods;
    }

    public List<LabelEntity> getLabelList() {
        return labelList;
    }

    /**
     * Stores the caller's list reference itself rather than a copy. Later changes to that list
     * show through getLabelList(), and null is accepted as is.
     */
    public void setLabelList(List<LabelEntity> labelList) {
        this.labelList = labelList;
    }

}
