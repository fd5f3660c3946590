/*
 * Shows a list of ChooseGoods as inventory-count rows: image or name, style serial, absolute
 * chosen count, and a nested color and size list that opens and closes. getView reuses row views
 * through tagged ViewHolders and gives each row's nested InventoryOperationColorAdapter a callback
 * tied to that row's position. When a nested count changes, that callback re-sums the sizes,
 * stores the total in the ChooseGoods, updates the row text and notifies the InventoryCallBack. A
 * header click toggles expansion with at most one row open, while delete and multi-add clicks only
 * pass the position on to listeners set by the caller.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.Callback.OnMultiAddClick;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

public class UpdateInventoryAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The caller's list is kept by reference and edited in place by setChooseCount and setExpand;
     * getDataList returns this same list.
     */
    private List<ChooseGoods> mDataEntityList;

    /**
     * Called with no null check whenever a nested count changes, so it must be set before the user
     * can edit sizes.
     */
    private InventoryCallBack mInventoryCallBack;

    public UpdateInventoryAdapter(Context context, List<ChooseGoods> dataEntityList) {
        this.mContext = context;
        this.mDataEntityList = dataEntityList;
    }

    /**
     * Swaps in a new list and redraws; listeners are rebuilt in getView, so they read positions
     * from the new list.
     */
    public void notifyDataSetChanged(List<ChooseGoods> dataEntityList) {
        this.mDataEntityList = dataEntityList;
        this.notifyDataSetChanged();
    }

    public void setInventoryCallBack(InventoryCallBack inventoryCallBack) {
        this.mInventoryCallBack = inventoryCallBack;
    }

    public void setOnMultiAddClick(OnMultiAddClick onMultiAddClick) {
        this.onMultiAddClick = onMultiAddClick;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public List<ChooseGoods> getDataList() {
        return mDataEntityList;
    }

    @Override
    public int getCount() {
        return mDataEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same goods can get a different id after rows are
        // removed.
        return position;
    }

    /**
     * Both listeners are optional; their clicks do nothing while unset.
     */
    private OnMultiAddClick onMultiAddClick;
    private OnDeleteClickListener onDeleteClickListener;

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        final ChooseGoods dataEntity = mDataEntityList.get(position);
        List<GoodsColor> goodsColorList = dataEntity.getColorSizeList();

        // Recycled views carry their ViewHolder in the tag set below, so view lookup only runs
        // when a row is first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            //1.初始化（布局并优化）
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_in_out_stock_listview, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        //2.绑定数据
        JuniuUtil.setGoodsImageOrName(dataEntity.getGoodsImageInfo(), dataEntity.getGoodsStyleSerial(),
                holder.ivInOutStock, holder.tvInOutStock);
        // The separate in/out amount view is hidden because inventory rows show their count in
        // tvInOutStockAmount instead.
        holder.tvInOutAmount.setVisibility(View.GONE);
        holder.tvInOutStockStyle.setText(dataEntity.getGoodsStyleSerial());
        holder.tvInOutStockType.setText(R.string.inventory_title);
        // The absolute value is shown, so a chosen count of -5 appears as 5.
        holder.tvInOutStockAmount.setText(String.valueOf(Math.abs(dataEntity.getChooseCount())));
        // Listeners are recreated on every bind so a recycled row reports the position it shows
        // now, not the one it was first inflated for.
        holder.ivInOutStockDelete.setOnClickListener(new DeleteClickListener(position));
        holder.tvStockOperation.setText(R.string.tv_inventory_stock); // 盘点库存
        //3.设置监听
        holder.rlInOutStock.setOnClickListener(new ExpandClickListener(position, holder));
        //4.多选事件
        holder.tvCommonChooseGoodsMultiAdd.setOnClickListener(new OnMultiClickListener(position));
        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not it
        // shows.
        holder.tvCommonChooseGoodsMultiAdd.setVisibility(dataEntity.isShowMultiAdd() ? View.VISIBLE : View.INVISIBLE);
        //5.展开颜色尺码列表
        if (dataEntity.isExpand()) {
            changeExpandView(holder, View.VISIBLE, R.string.tv_common_hold, R.drawable.iv_common_blue_up);
        } else {
            changeExpandView(holder, View.GONE, R.string.tv_common_expand, R.drawable.iv_common_blue_down);
        }

        // A recycled row already has a nested adapter, which is reused with fresh data; in both
        // branches the callback is replaced so count changes update the goods now shown in this
        // row.
        if (holder.lvInOutStockColor.getAdapter() == null) {
            InventoryOperationColorAdapter inventoryOperationColorAdapter = new InventoryOperationColorAdapter(mContext, goodsColorList);
            inventoryOperationColorAdapter.setInventoryCallBack(new IndividualCallBackImpl(position, holder));
            holder.lvInOutStockColor.setAdapter(inventoryOperationColorAdapter);
        } else {
            InventoryOperationColorAdapter inventoryOperationColorAdapter = (InventoryOperationColorAdapter) holder.lvInOutStockColor.getAdapter();
            inventoryOperationColorAdapter.setInventoryCallBack(new IndividualCallBackImpl(position, holder));
            inventoryOperationColorAdapter.notifyDataSetChanged(goodsColorList);
        }

        return convertView;
    }

    /**
     * lvVisible applies to the container of the nested list, and expand and arrow are string and
     * drawable resource ids.
     */
    private void changeExpandView(ViewHolder holder, int lvVisible, int expand, int arrow) {
        holder.llInOutStock.setVisibility(lvVisible);
        String expandString = mContext.getString(expand);
        holder.tvInOutStockExpand.setText(expandString);
        holder.ivInOutStockArrow.setImageResource(arrow);
    }

    public interface InventoryCallBack {
        void onInventoryChanged();
    }

    /**
     * Holds the position and holder from the bind that created it; getView replaces it on each
     * rebind, keeping both current.
     */
    private class IndividualCallBackImpl implements InventoryOperationColorAdapter.InventoryCallBack {

        private int position;
        private ViewHolder holder;

        IndividualCallBackImpl(int position, ViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onInventoryChanged() {
            /*
             * 修改盘点总库存
             */
            int totalinventory = 0;
            String oneHand = mContext.getString(R.string.tv_common_one_hand);
            for (GoodsColor goodsColor : mDataEntityList.get(position)
                    .getColorSizeList()) {
                for (GoodsSize goodsSize : goodsColor.getSizeList()) {
                    String size = goodsSize.getSize();
                    if (!(size != null && size.equals(oneHand))) {
                        totalinventory += goodsSize.getInventory();
                    }
                }
            }
            // The total becomes the goods' chosen count so later redraws show it, and the row text
            // is set directly without a full notifyDataSetChanged.
            mDataEntityList.get(position).setChooseCount(totalinventory);
            holder.tvInOutStockAmount.setText(String.valueOf(Math.abs(totalinventory)));
            mInventoryCallBack.onInventoryChanged();
        }
    }

    private class ExpandClickListener implements View.OnClickListener {

        int position;
        ViewHolder holder;

        ExpandClickListener(int position, ViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            final ChooseGoods dataEntity = mDataEntityList.get(position);
            for (ChooseGoods data : mDataEntityList) {
                if (data != dataEntity) {
                    data.setExpand(false);
                }
            }

            dataEntity.setExpand(!dataEntity.isExpand());
            // A full redraw is needed because rows other than the clicked one may have changed.
            notifyDataSetChanged();
        }
    }

    private class DeleteClickListener implements View.OnClickListener {

        private int position;

        DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Only the position is reported; removing the item and refreshing the list are left to
            // the listener.
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDelete(position);
            }
        }
    }

    /**
     * ButterKnife.bind fills these package-visible fields from the row, using the matching
     * ViewBinder.
     */
    static class ViewHolder {
        @BindView(R.id.iv_in_out_stock_delete)
        ImageView ivInOutStockDelete;
        @BindView(R.id.iv_in_out_stock)
        SimpleDraweeView ivInOutStock;
        @BindView(R.id.tv_in_out_stock)
        TextView tvInOutStock;
        @BindView(R.id.tv_in_out_stock_style)
        TextView tvInOutStockStyle;
        @BindView(R.id.tv_in_out_stock_type)
        TextView tvInOutStockType;
        @BindView(R.id.tv_in_out_stock_amount)
        TextView tvInOutStockAmount;
        @BindView(R.id.tv_in_out_stock_expand)
        TextView tvInOutStockExpand;
        @BindView(R.id.iv_in_out_stock_arrow)
        ImageView ivInOutStockArrow;
        @BindView(R.id.lv_in_out_stock_color)
        CustomListView lvInOutStockColor;
        @BindView(R.id.rl_in_out_stock)
        RelativeLayout rlInOutStock;
        @BindView(R.id.ll_in_out_stock)
        LinearLayout llInOutStock;
        @BindView(R.id.tv_stock_operation)
        TextView tvStockOperation;
        @BindView(R.id.tv_item_in_out_amount)
        TextView tvInOutAmount;
        @BindView(R.id.tv_common_choose_goods_multi_add)
        TextView tvCommonChooseGoodsMultiAdd;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    private class OnMultiClickListener implements View.OnClickListener {
        private int position;

        public OnMultiClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onMultiAddClick != null) {
                // The goods is read from the current list at click time and passed together with
                // its position.
                onMultiAddClick.onMultiAddClick(position, mDataEntityList.get(position));
            }
        }
    }

    public interface OnDeleteClickListener {
        void onDelete(int position);
    }
}
