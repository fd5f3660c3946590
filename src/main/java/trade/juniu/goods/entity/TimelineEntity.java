/*
 * Mutable bean for one visit record on a timeline. It holds the customer's avatar, name, operation
 * text and visit time as strings, plus an int VIP field. Each field is read and written through a
 * plain getter and setter pair, with no checks or conversions, so any value set comes back
 * unchanged.
 */
package trade.juniu.goods.entity;

/**
 * 在架界面时光轴的一条访问记录
 */
public class TimelineEntity {

    private String customerAvatar;

    private String customerName;

    private String customerOperation;

    /**
     * Kept as display text and never parsed here, so nothing compares or sorts records by this
     * value.
     */
    private String customerVisitTime;

    // VIP等级图标资源
    private int customerVip;

    public String getCustomerAvatar() {
        return customerAvatar;
    }

    public void setCustomerAvatar(String customerAvatar) {
        this.customerAvatar = customerAvatar;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerOperation() {
        return customerOperation;
    }

    public void setCustomerOperation(String customerOperation) {
        this.customerOperation = customerOperation;
    }

    public String getCustomerVisitTime() {
        return customerVisitTime;
    }

    public void setCustomerVisitTime(String customerVisitTime) {
        this.customerVisitTime = customerVisitTime;
    }

    public int getCustomerVip() {
        return customerVip;
    }

    public void setCustomerVip(int customerVip) {
        this.customerVip = customerVip;
    }
}
