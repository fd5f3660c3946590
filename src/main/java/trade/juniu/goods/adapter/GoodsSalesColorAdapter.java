/*
 * Shows per-color sales by reusing AccountGapColorAdapter unchanged; only the constructor is
 * forwarded.
 */
package trade.juniu.goods.adapter;

import android.content.Context;

import java.util.List;

import trade.juniu.adapter.AccountGapColorAdapter;
import trade.juniu.model.GoodsColor;

/**
 * 商品销售趋势：各颜色尺码的销量
 */
public class GoodsSalesColorAdapter extends AccountGapColorAdapter {

    public GoodsSalesColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }
}
