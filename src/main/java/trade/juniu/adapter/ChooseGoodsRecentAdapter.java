/*
 * Horizontal RecyclerView of recently chosen goods, each cell showing the first image of the goods
 * and its style serial. The owner supplies the list at construction or through
 * notifyDataSetChanged(list). It may also register an OnItemClickListener, which receives the
 * cell's adapter position when tapped.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.ChooseGoods;

/**
 * 选择商品: 最近商品(横向列表)
 */
public class ChooseGoodsRecentAdapter extends RecyclerView.Adapter<ChooseGoodsRecentAdapter.ViewHolder> {

    private Context mContext;
    private List<ChooseGoods> mList;
    private OnItemClickListener mItemClickListener;

    public ChooseGoodsRecentAdapter(Context context, List<ChooseGoods> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps the list and rebinds all cells; a null list shows no cells because getItemCount
     * returns 0.
     */
    public void notifyDataSetChanged(List<ChooseGoods> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_goods_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ChooseGoods goods = mList.get(position);
        List<String> images = goods.getGoodsImageInfo();
        // Only the first image is shown; a null or empty image list skips loading.
        if (images != null && !images.isEmpty()) {
            holder.ivGoods.setImageURI(Uri.parse(images.get(0)));
        }
        holder.tvStyle.setText(goods.getGoodsStyleSerial());
        // The position is read when tapped, not when bound, so it stays correct after items move;
        // with no listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivGoods;
        TextView tvStyle;

        ViewHolder(View view) {
            super(view);
            ivGoods = (SimpleDraweeView) view.findViewById(R.id.iv_choose_goods_recent);
            tvStyle = (TextView) view.findViewById(R.id.tv_choose_goods_recent);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
