/*
 * Shows inventory adjustment results in a ListView, one row per goods style, and reuses row views
 * through a ButterKnife ViewHolder kept in the view tag. Each row sums up its positive and
 * negative counts, can expand to a nested color/size list, and can be deleted from the backing
 * list. One expanded position is kept in mSelectedPosition: the header click toggles it through
 * notifyDataSetChanged(int), and getView redraws the arrow animation and section visibility from
 * it. Deletion removes the item from the same list object that the constructor was given.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.GoodsColor;
import trade.juniu.store.entity.InventoryResultEntity;

public class InventoryAdjustAdapter extends BaseAdapter {

    private Context mContext;
    private List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> mDataEntityList;
    private Animation mRotateAnimation;
    /**
     * Index of the expanded row, or -1 when none is expanded.
     */
    private int mSelectedPosition = -1;

    public InventoryAdjustAdapter(Context context, List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> dataEntityList) {
        mContext = context;
        mDataEntityList = dataEntityList;
        // 初始化动画
        mRotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_bottom_top);
    }

    /**
     * Toggles the expansion and then redraws every row: a new position becomes the expanded one,
     * and the same position collapses to -1. With 2 selected, passing 2 gives -1 and passing 5
     * gives 5.
     */
    public void notifyDataSetChanged(int selectedPosition) {
        if (mSelectedPosition != selectedPosition) {
            mSelectedPosition = selectedPosition;
        } else {
            mSelectedPosition = -1;
        }

        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList dataEntity = mDataEntityList.get(position);
        List<GoodsColor> goodsColorList = dataEntity.getColorSizeList();

        ViewHolder holder;

        // A reused row already carries its holder in the tag, so the views are looked up only when
        // a new row is inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // without adding the row, which ListView attaches itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_adjust_listview, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        List<String> imageList = dataEntity.getGoodsImageInfo();
        // Each branch sets an image URI, so a reused row always gets one that belongs to this
        // item.
        if (imageList != null && imageList.size() > 0) {
            holder.mIvInOutStock.setImageURI(imageList.get(0));
        } else {
            holder.mIvInOutStock.setImageURI(Uri.parse(""));
        }
        holder.mTvIndividualAdjustSerial.setText(dataEntity.getGoodsStyleSerial());
        // Listeners are created on each call with the current position, so a reused row acts on
        // the item it now shows.
        holder.mRlItemIndividualResult.setOnClickListener(new IndividualClickListener(position));
        holder.mIvItemInventoryAdjustDelete.setOnClickListener(new DeleteClickListener(position));

        int positive = dataEntity.getInventoryPositive();
        int negative = dataEntity.getInventoryNegative();

        // Four cases by which counts are non-zero: both shows the positive text and the negative_1
        // text, only positive shows the positive text, only negative shows the plain negative
        // text, and neither shows the normal label. With positive 3 and negative 0 only the
        // positive text appears. Every branch sets all three visibilities, since a reused row may
        // still show another item's state.
        if ((positive != 0) && (negative != 0)) {
            holder.mTvItemInventoryAdjustPositive.setText(mContext.getString(R.string.tv_item_inventory_adjust_positive, positive));
            holder.mTvItemInventoryAdjustNegative.setText(mContext.getString(R.string.tv_item_inventory_adjust_negative_1, negative));

            holder.mTvItemInventoryAdjustPositive.setVisibility(View.VISIBLE);
            holder.mTvItemInventoryAdjustNegative.setVisibility(View.VISIBLE);
            holder.mTvItemInventoryAdjustNormal.setVisibility(View.GONE);
        } else if (positive != 0) {
            holder.mTvItemInventoryAdjustPositive.setText(mContext.getString(R.string.tv_item_inventory_adjust_positive, positive));
            holder.mTvItemInventoryAdjustPositive.setVisibility(View.VISIBLE);
            holder.mTvItemInventoryAdjustNegative.setVisibility(View.GONE);
            holder.mTvItemInventoryAdjustNormal.setVisibility(View.GONE);
        } else if (negative != 0) {
            holder.mTvItemInventoryAdjustPositive.setVisibility(View.GONE);
            holder.mTvItemInventoryAdjustNegative.setVisibility(View.VISIBLE);
            holder.mTvItemInventoryAdjustNormal.setVisibility(View.GONE);
            holder.mTvItemInventoryAdjustNegative.setText(mContext.getString(R.string.tv_item_inventory_adjust_negative, negative));
        } else {
            holder.mTvItemInventoryAdjustPositive.setVisibility(View.GONE);
            holder.mTvItemInventoryAdjustNegative.setVisibility(View.GONE);
            holder.mTvItemInventoryAdjustNormal.setVisibility(View.VISIBLE);
        }

        // Both branches set the arrow and the section, so a reused row never keeps another row's
        // expanded look.
        if (position == mSelectedPosition) {
            holder.mIvStockArrow.startAnimation(mRotateAnimation);
            holder.mLlInOutStock.setVisibility(View.VISIBLE);
        } else {
            holder.mIvStockArrow.clearAnimation();
            holder.mLlInOutStock.setVisibility(View.GONE);
        }

        // The nested adapter is created once per row view; on reuse the same adapter gets the new
        // color list instead of being replaced.
        if (holder.mLvInOutStockColor.getAdapter() == null) {
            InventoryAdjustOperationColorAdapter inventoryOperationColorAdapter = new
                    InventoryAdjustOperationColorAdapter(mContext, goodsColorList);
            holder.mLvInOutStockColor.setAdapter(inventoryOperationColorAdapter);
        } else {
            InventoryAdjustOperationColorAdapter inventoryOperationColorAdapter = (InventoryAdjustOperationColorAdapter) holder.mLvInOutStockColor.getAdapter();
            inventoryOperationColorAdapter.notifyDataSetChanged(goodsColorList);
        }

        return convertView;
    }

    //--------------------------------------- 内部类 ---------------------------------------

    static class ViewHolder {
        @BindView(R.id.iv_item_inventory_adjust_delete)
        ImageView mIvItemInventoryAdjustDelete;
        @BindView(R.id.iv_in_out_stock)
        SimpleDraweeView mIvInOutStock;
        @BindView(R.id.tv_individual_adjust_serial)
        TextView mTvIndividualAdjustSerial;
        @BindView(R.id.tv_item_inventory_adjust_negative)
        TextView mTvItemInventoryAdjustNegative;
        @BindView(R.id.tv_item_inventory_adjust_positive)
        TextView mTvItemInventoryAdjustPositive;
        @BindView(R.id.tv_item_inventory_adjust_normal)
        TextView mTvItemInventoryAdjustNormal;
        @BindView(R.id.iv_stock_arrow)
        ImageView mIvStockArrow;
        @BindView(R.id.rl_item_individual_result)
        RelativeLayout mRlItemIndividualResult;
        @BindView(R.id.tv_item_inventory_inventory)
        TextView mTvItemInventoryInventory;
        @BindView(R.id.tv_stock_operation)
        TextView mTvStockOperation;
        @BindView(R.id.tv_stock_result)
        TextView mTvStockResult;
        @BindView(R.id.lv_in_out_stock_color)
        CustomListView mLvInOutStockColor;
        @BindView(R.id.ll_in_out_stock)
        LinearLayout mLlInOutStock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A click on the row header toggles this row's expansion through the adapter.
     */
    class IndividualClickListener implements View.OnClickListener {
        int mPosition;

        public IndividualClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View view) {
            notifyDataSetChanged(mPosition);
        }
    }

    private class DeleteClickListener implements View.OnClickListener {
        private int position;

        DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Removes the item from the list the adapter shares with its creator, then redraws;
            // every later row moves up one position.
            mDataEntityList.remove(position);

            notifyDataSetChanged();
        }
    }
}
