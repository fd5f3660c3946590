/*
 * Plain holder for one goods row in a delivery, with its order, style, time, image url, counts and
 * per-color-size DeliverItemEntity entries. Nothing here derives one field from another.
 * deliverAmount, oweAmount and allDeliver are set separately and are not recomputed from list, so
 * changing one leaves the others as they were.
 */
package trade.juniu.model.Delivery;

import java.util.List;

/**
 * 发货中的一款商品（一个订单里的一行）
 */
public class DeliverEntity {

    private String goodId;
    private String orderId;
    private String style;
    private String time;
    private String url;
    private int deliverAmount;
    private int oweAmount;
    private boolean allDeliver;
    private boolean hide;
    /**
     * Stored as passed and null until set, so readers need a null check before iterating.
     */
    private List<DeliverItemEntity> list;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDeliverAmount() {
        return deliverAmount;
    }

    public void setDeliverAmount(int deliverAmount) {
        this.deliverAmount = deliverAmount;
    }

    public int getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(int oweAmount) {
        this.oweAmount = oweAmount;
    }

    public boolean isAllDeliver() {
        return allDeliver;
    }

    public void setAllDeliver(boolean allDeliver) {
        this.allDeliver = allDeliver;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public List<DeliverItemEntity> getList() {
        return list;
    }

    public void setList(List<DeliverItemEntity> list) {
        this.list = list;
    }
}
