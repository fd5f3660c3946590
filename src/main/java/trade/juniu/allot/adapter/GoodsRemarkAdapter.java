package trade.juniu.allot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.model.AllotGoodsRemark;
import trade.juniu.model.Remark;

/**
 * 调拨卡片上的商品备注：每行 款号：备注
 */
public class GoodsRemarkAdapter extends BaseAdapter {

    private Context mContext;
    private List<AllotGoodsRemark> mList;

    public GoodsRemarkAdapter(Context context, List<AllotGoodsRemark> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_allot_remark, parent, false);
        }
        StringBuilder builder = new StringBuilder(mContext.getString(R.string.tv_allot_goods_remark_title));
        for (Remark remark : mList.get(position).getRemarkList()) {
            builder.append("\n").append(remark.getGoodsStyle()).append("：").append(remark.getRemarkContent());
        }
        ((TextView) convertView.findViewById(R.id.tv_allot_remark)).setText(builder);
        return convertView;
    }
}
