/*
 * Holds three string lists read from JSON: buyer telephones, goods style serials and buyer names.
 * Each is mapped by @JSONField and stays null when its key is absent, and nothing here relates
 * entries across the lists by position.
 */
package trade.juniu.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderField {

    @JSONField(name = "buyer_user_telephone_list")
    private List<String> buyerUserTelephoneList;
    /**
     * The Java name omits serial, but binding follows the annotation, so renaming the field does
     * not change the JSON key.
     */
    @JSONField(name = "goods_style_serial_list")
    private List<String> goodsStyleList;
    @JSONField(name = "buyer_user_name_list")
    private List<String> buyerUserNameList;

    public List<String> getBuyerUserTelephoneList() {
        return buyerUserTelephoneList;
    }

    public void setBuyerUserTelephoneList(List<String> buyerUserTelephoneList) {
        this.buyerUserTelephoneList = buyerUserTelephoneList;
    }

    public List<String> getGoodsStyleList() {
        return goodsStyleList;
    }

    public void setGoodsStyleList(List<String> goodsStyleList) {
        this.goodsStyleList = goodsStyleList;
    }

    public List<String> getBuyerUserNameList() {
        return buyerUserNameList;
    }

    public void setBuyerUserNameList(List<String> buyerUserNameList) {
        this.buyerUserNameList = buyerUserNameList;
    }
}
