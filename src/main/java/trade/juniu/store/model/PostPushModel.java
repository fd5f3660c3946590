/*
 * Carries a goods id and a list of openid strings for a WeChat push request through plain getters
 * and setters; neither field is checked, so either may be null.
 */
package trade.juniu.store.model;

import java.util.List;

/**
 * 微信推送请求体
 */
public class PostPushModel {

    private String goods_id;
    private List<String> wechat_user_serve_openids;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public List<String> getWechat_user_serve_openids() {
        return wechat_user_serve_openids;
    }

    public void setWechat_user_serve_openids(List<String> wechat_user_serve_openids) {
        this.wechat_user_serve_openids = wechat_user_serve_openids;
    }
}
