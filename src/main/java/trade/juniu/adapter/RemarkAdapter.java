/*
 * Flattens goods remarks into display strings once, in the constructor: every order remark of
 * every style comes first as style：content, then every return remark formatted through
 * tv_remark_return_prefix. The strings are never rebuilt, so later changes to the source lists do
 * not show until a new adapter is made.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsRemark;

/**
 * 单据卡片上的商品备注：开单备注在前，退货备注在后，每行 款号：备注
 */
public class RemarkAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * One string per row; getItem returns these strings and getItemId is simply the position.
     */
    private List<String> mRemarkList = new ArrayList<>();

    public RemarkAdapter(Context context, List<GoodsRemark> createOrderRemarkList, List<GoodsRemark> returnGoodsRemarkList) {
        mContext = context;
        // Both source lists must be non-null; a style whose inner remark list is null adds no
        // rows, and a style A1 with two remarks x and y adds the rows A1：x and A1：y.
        for (GoodsRemark goodsRemark : createOrderRemarkList) {
            if (goodsRemark.getGoodsRemarkList() == null) continue;
            for (GoodsRemark.RemarkEntity remark : goodsRemark.getGoodsRemarkList()) {
                mRemarkList.add(goodsRemark.getGoodsStyleSerial() + "：" + remark.getOrderGoodsRemarkContent());
            }
        }
        for (GoodsRemark goodsRemark : returnGoodsRemarkList) {
            if (goodsRemark.getGoodsRemarkList() == null) continue;
            for (GoodsRemark.RemarkEntity remark : goodsRemark.getGoodsRemarkList()) {
                // Return rows read getReturnGoodsRemarkContent, whereas order rows read
                // getOrderGoodsRemarkContent.
                mRemarkList.add(context.getString(R.string.tv_remark_return_prefix, goodsRemark.getGoodsStyleSerial(), remark.getReturnGoodsRemarkContent()));
            }
        }
    }

    @Override
    public int getCount() {
        return mRemarkList.size();
    }

    @Override
    public Object getItem(int position) {
        return mRemarkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_remark_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_goods_remark_text)).setText(mRemarkList.get(position));
        return convertView;
    }
}
