/*
 * Shows, for each color of a style, one row with the color name and one line per size giving size,
 * stock and owed count. The stock number comes from getStock, which a subclass overrides to read a
 * different field of GoodsSize.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

/**
 * 一款商品各颜色的尺码库存与欠货
 */
public class StockColorAdapter extends ListBaseAdapter<GoodsColor> {

    public StockColorAdapter(Context context, List<GoodsColor> list) {
        super(context, list);
    }

    /**
     * 库存数（getStockColorSizeList 把库存放在 count 里）
     */
    protected int getStock(GoodsSize goodsSize) {
        return goodsSize.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_size_listview, parent, false);
        }
        GoodsColor goodsColor = mList.get(position);
        // Each size line ends with a newline and trim then drops the last one, so two sizes give
        // exactly two lines with no blank line at the end.
        StringBuilder sizes = new StringBuilder();
        for (GoodsSize goodsSize : goodsColor.getSizeList()) {
            sizes.append(mContext.getString(R.string.tv_stock_color_size, goodsSize.getSize(), getStock(goodsSize), goodsSize.getOwn())).append('\n');
        }
        ((TextView) convertView.findViewById(R.id.tv_item_color)).setText(goodsColor.getColor());
        ((TextView) convertView.findViewById(R.id.tv_item_sizes)).setText(sizes.toString().trim());
        return convertView;
    }
}
