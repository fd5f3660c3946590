package trade.juniu.goods.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品详情中购买过该商品的客户（goods_customer）
 */
public class GoodsCustomerModel {

    @JSONField(name = "customer_id")
    private String customerId;
    @JSONField(name = "customer_name")
    private String customerName;
    @JSONField(name = "customer_wechat_avatar")
    private String customerWechatAvatar;
    private String vip;
    @JSONField(name = "buy_amount")
    private int buyAmount;

    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getCustomerWechatAvatar() { return customerWechatAvatar; }
    public void setCustomerWechatAvatar(String customerWechatAvatar) { this.customerWechatAvatar = customerWechatAvatar; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public int getBuyAmount() { return buyAmount; }
    public void setBuyAmount(int buyAmount) { this.buyAmount = buyAmount; }
}
