/*
 * Shows each style's remarks on an allot card as one text block: a title line from
 * tv_allot_goods_remark_title followed by one style：content line per remark.
 */
package trade.juniu.allot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.ListBaseAdapter;
import trade.juniu.allot.model.AllotGoodsRemark;
import trade.juniu.model.Remark;

/**
 * 调拨卡片上的商品备注：每行 款号：备注
 */
public class GoodsRemarkAdapter extends ListBaseAdapter<AllotGoodsRemark> {


    public GoodsRemarkAdapter(Context context, List<AllotGoodsRemark> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_allot_remark, parent, false);
        }
        StringBuilder builder = new StringBuilder(mContext.getString(R.string.tv_allot_goods_remark_title));
        // Every remark adds a leading newline, so the title stays on its own line; with an empty
        // remark list only the title shows.
        for (Remark remark : mList.get(position).getRemarkList()) {
            builder.append("\n").append(remark.getGoodsStyle()).append("：").append(remark.getRemarkContent());
        }
        ((TextView) convertView.findViewById(R.id.tv_allot_remark)).setText(builder);
        return convertView;
    }
}
