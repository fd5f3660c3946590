/*
 * Binds one row per goods inventory result, showing the first image, the style serial, the counted
 * and stock totals, labels for surplus and shortage, and an expandable panel with a nested color
 * list. Only one row can be expanded at a time. mSelectedPosition holds that row's data index, or
 * -1 when no row is expanded. Each bind creates a click listener that captures the row's index. A
 * click toggles mSelectedPosition and redraws the whole list, so the old row collapses and the new
 * one expands with its arrow rotating.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.store.entity.InventoryResultEntity;

/**
 * @desscription 类描述:盘点结果滑动列表适配器
 */

public class InventoryResultAdapter
        extends BaseQuickAdapter<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList, BaseViewHolder>{
    // 数据集合
    private List<InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList> mDataEntityList;
    // 判断空行显示和隐藏
    private int mSelectedPosition = -1;
    // 动画
    private Animation mRotateAnimation;

    /**
     * The rotate animation is loaded once from the given context and shared by whichever row is
     * currently selected.
     */
    public InventoryResultAdapter(Context context){
        super(R.layout.item_inventory_result_listview, new ArrayList<>());
        // 装载动画
        mRotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_bottom_top);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InventoryResultEntity.GoodsInventoryResult.GoodsInventoryList dataEntity){
        // Subtracting the header count turns the layout position into a data index, the same scale
        // mSelectedPosition uses; with one header, layout position 3 becomes index 2.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        List<String> imageList = dataEntity.getGoodsImageInfo();
        // 实例化图片框
        GoodsImageView givInOutStock = helper.getView(R.id.iv_in_out_stock);
        // Only the first image is shown. A null or empty list sets an empty Uri, so a recycled
        // view does not keep the previous row's picture.
        if(imageList != null && imageList.size() > 0){
            givInOutStock.setImageURI(imageList.get(0));
        }else{
            givInOutStock.setImageURI(Uri.parse(""));
        }
        // 货号
        helper.setText(R.id.tv_individual_result_serial, dataEntity.getGoodsStyleSerial());
        // 数量汇总
        helper.setText(R.id.tv_item_inventory_result_amount, mContext.getString(
                R.string.tv_item_inventory_result_amount, dataEntity.getGoodsInventoryAmountSum(),
                dataEntity.getGoodsStockAmountSum()));
        // 点击条目
        helper.setOnClickListener(R.id.rl_item_individual_result, new IndividualClickListener(position));
        // 盘点数量(盘盈)
        int positive = dataEntity.getInventoryPositive();
        // 盘点数量(盘亏)
        int negative = dataEntity.getInventoryNegative();
        // 盘点数量更改(盘盈)
        helper.setVisible(R.id.tv_item_inventory_result_positive, positive != 0 && negative != 0);
        // 盘点数量更改(盘亏)
        helper.setVisible(R.id.tv_item_inventory_adjust_negative, positive != 0 && negative != 0);
        // 没有盘点
        helper.setVisible(R.id.tv_item_inventory_result_normal, positive == 0 || negative == 0);
        // 设置盘盈、盘亏数量
        helper.setText(R.id.tv_item_inventory_result_positive, mContext.getString(
                R.string.tv_item_inventory_result_positive, positive));
        // Both the surplus and the shortage labels always get their text. They are shown only when
        // both values are nonzero, and in that case the single combined label is hidden.
        helper.setText(R.id.tv_item_inventory_adjust_negative, mContext.getString(
                R.string.tv_item_inventory_result_negative, negative));
        // The combined label shows one value, and surplus wins over shortage. For example,
        // positive 3 and negative 0 shows the surplus text in orange, positive 0 and negative 2
        // shows the shortage text in pink, and both zero shows the normal string in grey.
        if(positive != 0){
            helper.setText(R.id.tv_item_inventory_result_normal, mContext.getString(
                    R.string.tv_item_inventory_result_positive, positive));
            // 正常盘盈显示为橙色字体
            helper.setTextColor(R.id.tv_item_inventory_result_normal, ContextCompat.getColor(mContext,
                    R.color.orange));
        }else if(negative != 0){
            helper.setText(R.id.tv_item_inventory_result_normal, mContext.getString(R.string
                    .tv_item_inventory_result_negative, negative));
            // 正常盘亏显示为粉色字体
            helper.setTextColor(R.id.tv_item_inventory_result_normal, ContextCompat.getColor(mContext,
                    R.color.pinkDark));
        }else{
            helper.setText(R.id.tv_item_inventory_result_normal, mContext.getString(R.string.inventory_normal));
            // 正常显示为灰色字体
            helper.setTextColor(R.id.tv_item_inventory_result_normal, ContextCompat.getColor(mContext,
                    R.color.greyText));
        }
        // 是否被选中
        helper.setVisible(R.id.ll_in_out_stock, position == mSelectedPosition);
        // 箭头选中动画
        ImageView ivStockArrow = helper.getView(R.id.iv_stock_arrow);
        // Only the selected row runs the rotate animation. Other rows clear it because recycled
        // views could still hold a running animation from an earlier row.
        if(position == mSelectedPosition){
            ivStockArrow.startAnimation(mRotateAnimation);
        }else{
            ivStockArrow.clearAnimation();
        }
        // The nested list gets a new color adapter on every bind, built from this row's color-size
        // list.
        ListView lvInOutStockColor = helper.getView(R.id.lv_in_out_stock_color);
        final InventoryResultOperationColorAdapter inventoryOperationColorAdapter = new
                InventoryResultOperationColorAdapter(mContext, dataEntity.getColorSizeList());
        lvInOutStockColor.setAdapter(inventoryOperationColorAdapter);
    }

    /**
     * The listener keeps the data index it was built with. Clicking the already expanded row sets
     * -1 and collapses everything, while clicking another row moves the selection to it.
     */
    class IndividualClickListener implements View.OnClickListener{

        int position;

        public IndividualClickListener(int position){
            this.position = position;
        }

        @Override
        public void onClick(View v){
            // 判断是否有重复点击
            if(mSelectedPosition == position){
                mSelectedPosition = -1;
            }else{
                mSelectedPosition = position;
            }
            // A full refresh is used rather than a single-item update, so the previously expanded
            // row also rebinds and collapses.
            notifyDataSetChanged();
        }
    }
}
