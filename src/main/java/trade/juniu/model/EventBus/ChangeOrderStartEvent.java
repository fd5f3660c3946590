/*
 * Event payload of two strings, the goods id and the style, each null until its setter runs, so a
 * receiver may see either one missing.
 */
package trade.juniu.model.EventBus;

/**
 * 开始修改订单中的某款商品
 */
public class ChangeOrderStartEvent {

    private String goodsId;
    private String goodsStyle;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsStyle() {
        return goodsStyle;
    }

    public void setGoodsStyle(String goodsStyle) {
        this.goodsStyle = goodsStyle;
    }
}
