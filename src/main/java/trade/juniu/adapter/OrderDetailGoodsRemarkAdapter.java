/*
 * Lists remarks with a delete icon on each row; a tap hands that row's Remark to the listener set
 * through setRemarkDeleteListener. The listener is read at click time, so it may be set before or
 * after rows are bound.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Remark;

/**
 * 商品备注列表(可删除)
 */
public class OrderDetailGoodsRemarkAdapter extends ListBaseAdapter<Remark> {

    /**
     * Null until set; delete taps are ignored while it is null.
     */
    private RemarkDeleteListener mRemarkDeleteListener;

    public OrderDetailGoodsRemarkAdapter(Context context, List<Remark> list) {
        super(context, list);
    }

    public void setRemarkDeleteListener(RemarkDeleteListener listener) {
        mRemarkDeleteListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_remark_listview, parent, false);
        }
        final Remark remark = mList.get(position);
        // With no username the row shows only the content; otherwise, for user A and content ok,
        // it reads A：ok.
        String name = remark.getUsername();
        ((TextView) convertView.findViewById(R.id.tv_item_remark)).setText(
                TextUtils.isEmpty(name) ? remark.getRemarkContent() : name + "：" + remark.getRemarkContent());
        // A new click listener is attached on each bind, so a recycled row deletes the remark it
        // shows now, not the one it held before.
        convertView.findViewById(R.id.iv_item_remark_delete).setOnClickListener(v -> {
            if (mRemarkDeleteListener != null) {
                mRemarkDeleteListener.onDelete(remark);
            }
        });
        return convertView;
    }

    public interface RemarkDeleteListener {
        void onDelete(Remark remark);
    }
}
