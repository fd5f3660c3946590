package trade.juniu.goods.model;

import trade.juniu.model.TransferGoodsCustomer;

/**
 * 商品详情中购买过该商品的客户（goods_customer），字段与交易明细中的买家相同
 */
public class GoodsCustomerModel extends TransferGoodsCustomer {
}
