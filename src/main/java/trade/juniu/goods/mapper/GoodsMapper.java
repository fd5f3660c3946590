/*
 * Converts a GoodsModel response into a list of GoodsEntity display items, one per goods record.
 * The public transform walks the model's goods list and hands each record to the private per-item
 * transform. That per-item step copies the id and counts, then derives the display name, private
 * flag, price flag and image URL. A null goods list gives an empty result, but a null goodsModel
 * fails on the getGoodsList call.
 */
package trade.juniu.goods.mapper;

import android.text.TextUtils;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.goods.entity.GoodsEntity;
import trade.juniu.model.GoodsModel;

public class GoodsMapper {

    @DebugLog
    public static List<GoodsEntity> transform(GoodsModel goodsModel) {
        List<GoodsEntity> goodsEntityList = new ArrayList<>();
        List<GoodsModel.Goods> goodsModelList = goodsModel.getGoodsList();
        // A null list is treated as empty, so callers always get a non-null list, possibly with no
        // items.
        if (goodsModelList == null) goodsModelList = new ArrayList<>();
        for (GoodsModel.Goods goodsModelItem : goodsModelList) {
            goodsEntityList.add(transform(goodsModelItem));
        }

        return goodsEntityList;
    }

    /**
     * Builds one GoodsEntity from a single goods record; the record must be non-null because its
     * getters are called unguarded.
     */
    private static GoodsEntity transform(GoodsModel.Goods goodsModel) {

        GoodsEntity goodsEntity = new GoodsEntity();

        goodsEntity.setGoodsId(goodsModel.getGoodsId());

        // Only the presence of a video info object is checked, so any non-null value counts as
        // having a video.
        boolean hasVideo = goodsModel.getGoodsVideoInfo() != null;
        goodsEntity.setHasVideo(hasVideo);

        goodsEntity.setPrice(goodsModel.getGoodsWholesalePrice());

        goodsEntity.setSalesCount(goodsModel.getGoodsSellAmount());

        goodsEntity.setStockCount(goodsModel.getGoodsStockAmount());

        goodsEntity.setWatchCount(goodsModel.getTotalViewAmount());

        String style = goodsModel.getGoodsStyleSerial();
        goodsEntity.setStyle(style);

        String goodsStyle = goodsModel.getGoodsStyleSerial();
        String goodsName = goodsModel.getGoodsName();
        // Example: style "A01" with name "Coat" gives "A01-Coat", while a null or empty name gives
        // just "A01".
        if (TextUtils.isEmpty(goodsName)) {
            goodsName = goodsStyle;
        } else {
            goodsName = goodsStyle + "-" + goodsName;
        }
        goodsEntity.setName(goodsName);

        String exhibitTime = JuniuUtil.getTimeFromMonthLineDay(goodsModel.getGoodsTimestamp());
        goodsEntity.setExhibitTime(exhibitTime);

        int goodsStatus = goodsModel.getGoodsStatus();
        // Only status 1 is public; 0 or any other code marks the item private.
        goodsEntity.setPrivate(goodsStatus != 1);

        goodsEntity.setFirstPublicTime(goodsModel.getFirstPublicTime());

        // The flag is true only when priceStatus equals 2, and every other value gives false.
        boolean priceStatus = goodsModel.getPriceStatus() == 2;
        goodsEntity.setPriceStatus(priceStatus);

        List<String> imageList = goodsModel.getGoodsImageInfo();
        if (imageList != null && imageList.size() > 0) {
            String image = imageList.get(0) + "?imageView2/1/w/480/h/480/q/100";
            goodsEntity.setImage(image);
            goodsEntity.setHasImage(true);
        } else {
            goodsEntity.setImage("res://trade.juniu/2130837792");
            goodsEntity.setHasImage(false);
        }
        return goodsEntity;
    }
}
