/*
 * One remark record held as plain fields with getters and setters. remarkTime is a string that
 * nothing here parses.
 */
package trade.juniu.model;

/**
 * 备注
 */
public class Remark {

    /**
     * Primitive int, so 0 stands in for an unset id and cannot be told apart from a real id of 0.
     */
    private int remarkId;
    private String remarkContent;
    private String remarkTime;
    private String username;
    private String goodsStyle;

    public int getRemarkId() {
        return remarkId;
    }

    public void setRemarkId(int remarkId) {
        this.remarkId = remarkId;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGoodsStyle() {
        return goodsStyle;
    }

    public void setGoodsStyle(String goodsStyle) {
        this.goodsStyle = goodsStyle;
    }
}
