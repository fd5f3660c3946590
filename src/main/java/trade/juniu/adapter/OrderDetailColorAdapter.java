/*
 * Reuses AccountGapColorAdapter unchanged to show the color and size counts of one style in order
 * detail.
 */
package trade.juniu.adapter;

import android.content.Context;

import java.util.List;

import trade.juniu.model.GoodsColor;

/**
 * 订单详情中一款商品的颜色尺码数量
 */
public class OrderDetailColorAdapter extends AccountGapColorAdapter {

    public OrderDetailColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }
}
