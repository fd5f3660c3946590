/*
 * Pairs an order id with its goods as CRGoods items. The setter stores the list it is given, and
 * the list is null until setGoodsList is called.
 */
package trade.juniu.model.ChangeReturn;

import java.util.List;

/**
 * 换退货中的一个订单
 */
public class CROrder {

    private String orderId;
    private List<CRGoods> goodsList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<CRGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<CRGoods> goodsList) {
        this.goodsList = goodsList;
    }
}
