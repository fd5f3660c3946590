/*
 * Shows a list of goods as shelf rows and reports clicks on each row's manage icon to a registered
 * callback. getView reuses rows through the holder kept in the view tag. It fills each row from
 * the Goods at that position: image, style serial, price, stock, sales and start time. ItemFilter
 * narrows a given goods list by style serial and swaps the matches in as the adapter's data. Both
 * notifyDataSetChanged(List) and the filter replace the list reference.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.Goods;

public class ShelfAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Holds the rows on screen: getCount, getItem and getView read it, and the filter replaces it.
     */
    private List<Goods> mDataEntityList;

    public ShelfAdapter(Context context, List<Goods> dataEntityList) {
        mContext = context;
        mDataEntityList = dataEntityList;
    }

    public void notifyDataSetChanged(List<Goods> dataEntityList) {
        mDataEntityList = dataEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public Goods getItem(int position) {
        return mDataEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced or filtered.
        return position;
    }

    /**
     * The filter searches goodsList, not the current data. Filtering again with a shorter query
     * can therefore widen the results back out of that source list.
     */
    public Filter getFilter(List<Goods> goodsList) {

        return new ItemFilter(goodsList);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Goods dataEntity = mDataEntityList.get(position);
        ViewHolder holder;
        // A recycled row already carries its holder in its tag. A new row is inflated and bound
        // once, then tagged, so later calls skip the view lookups.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shelf_listview, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        //图片显示与否
        if (dataEntity.getGoodsImageInfo() != null && dataEntity.getGoodsImageInfo().size() != 0) {
            // The first image entry is loaded as a URI string. Without images, a fixed placeholder
            // resource is shown with the style serial drawn over it. Both branches set the overlay
            // visibility because the row may be recycled.
            holder.ivShelfImage.setImageURI(Uri.parse((String) dataEntity.getGoodsImageInfo().get(0)));
            holder.tvShelfImage.setVisibility(View.INVISIBLE);
        } else {
            Uri placeHolderUri = Uri.parse("res://trade.juniu/2130837792");
            holder.ivShelfImage.setImageURI(placeHolderUri);
            holder.tvShelfImage.setText(dataEntity.getGoodsStyleSerial());
            holder.tvShelfImage.setVisibility(View.VISIBLE);
        }
        holder.tvShelfStyleName.setText(dataEntity.getGoodsStyleSerial());
        holder.tvShelfWholesalePrice.setText(mContext.getString(R.string.tv_shelf_price) + dataEntity.getGoodsWholesalePrice());
        holder.tvShelfStockAmount.setText(mContext.getString(R.string.tv_common_stock) + dataEntity.getGoodsStockAmount());
        holder.tvShelfSellAmount.setText(mContext.getString(R.string.tv_shelf_sell_amount) + dataEntity.getGoodsSellAmount());
        // Drops the first five characters of the formatted timestamp. A formatted string shorter
        // than five characters throws here.
        String startTime = DateUtil.dataStringFormatChange(dataEntity.getGoodsTimestamp()).substring(5);
        holder.tvShelfStartTime.setText(mContext.getString(R.string.tv_shelf_start_time) + startTime);
        //管理事件
        holder.ivShelfManage.setOnClickListener(new ManageClickListener(position));
        // The manage listener set above is replaced on every bind, so a recycled row reports its
        // current position, not the one it was first created for.
        return convertView;
    }

    /**
     * onClick calls this callback with no null check, so it must be set before any manage icon can
     * be clicked.
     */
    public void setManageClickCallback(IManageClickCallback manageClickCallback) {
        mManageClickCallback = manageClickCallback;
    }

    static class ViewHolder {
        @BindView(R.id.iv_shelf_image)
        SimpleDraweeView ivShelfImage;
        @BindView(R.id.tv_shelf_image)
        TextView tvShelfImage;
        @BindView(R.id.tv_shelf_style_name)
        TextView tvShelfStyleName;
        @BindView(R.id.tv_shelf_wholesale_price)
        TextView tvShelfWholesalePrice;
        @BindView(R.id.tv_shelf_stock_amount)
        TextView tvShelfStockAmount;
        @BindView(R.id.tv_shelf_sell_amount)
        TextView tvShelfSellAmount;
        @BindView(R.id.tv_shelf_start_time)
        TextView tvShelfStartTime;
        @BindView(R.id.iv_shelf_manage)
        ImageView ivShelfManage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ManageClickListener implements View.OnClickListener {
        int position;

        ManageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mManageClickCallback.manageClick(position);

        }

    }

    /**
     * 接收管理按钮点击的回调
     */
    private IManageClickCallback mManageClickCallback;

    public interface IManageClickCallback {
        void manageClick(int position);

    }

    /**
     * 货号过滤器
     */
    class ItemFilter extends Filter {
        private List<Goods> goodsList;

        public ItemFilter(List<Goods> goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lowercasing both sides makes matching case-insensitive, so the query "AB" matches
            // the serial "xab12". An empty query matches nothing and yields an empty list.
            String filterContent = constraint.toString().toLowerCase();
            FilterResults filterResults = new FilterResults();
            List<Goods> searchGoodsList = new ArrayList<>();
            if (!TextUtils.isEmpty(filterContent)) {
                for (Goods goodsEntity : goodsList) {

                    String goodsStyle = goodsEntity.getGoodsStyleSerial().toLowerCase();
                    if (goodsStyle.contains(filterContent)) {
                        searchGoodsList.add(goodsEntity);
                    }
                }
            }
            filterResults.values = searchGoodsList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread after performFiltering has run on a worker
            // thread. The matching list then becomes the adapter's data.
            mDataEntityList = (List<Goods>) results.values;
            notifyDataSetChanged(mDataEntityList);
        }
    }


}
