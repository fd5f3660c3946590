/*
 * Wraps a list of Marqueelist entries, each of which extends WechatVisitor.Marked and adds a goods
 * id, a style serial and an image list. The getter returns the stored list itself, which is null
 * until set.
 */
package trade.juniu.model;

import java.util.List;

/**
 * 访客动态（跑马灯）
 */
public class TimeLine {

    private List<Marqueelist> marqueelist;

    public List<Marqueelist> getMarqueelist() {
        return marqueelist;
    }

    public void setMarqueelist(List<Marqueelist> marqueelist) {
        this.marqueelist = marqueelist;
    }

    /**
     * Inherits every member of WechatVisitor.Marked, so each entry carries that parent's data
     * alongside the goods fields declared here.
     */
    public static class Marqueelist extends WechatVisitor.Marked {

        private String goodsId;
        private String goodsStyleSerial;
        private List<String> goodsImageInfo;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsStyleSerial() {
            return goodsStyleSerial;
        }

        public void setGoodsStyleSerial(String goodsStyleSerial) {
            this.goodsStyleSerial = goodsStyleSerial;
        }

        public List<String> getGoodsImageInfo() {
            return goodsImageInfo;
        }

        public void setGoodsImageInfo(List<String> goodsImageInfo) {
            this.goodsImageInfo = goodsImageInfo;
        }
    }
}
