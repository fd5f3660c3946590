/*
 * Lists the goods of a piecewise inventory count, one row per style, each with a color/size
 * section that can be expanded. A single expanded position is kept in mSelectedPosition; the
 * arrow's listener toggles it and redraws the whole list, and convert shows the section and runs
 * the rotate animation only on the matching row. The change button is hidden once the count is
 * finished, and its clicks go through the adapter's child-click mechanism.
 */
package trade.juniu.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.store.entity.IndividualDetailEntity;

/**
 * 盘点之散件盘点adapter
 */
public class IndividualAdapter
        extends BaseQuickAdapter<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList, BaseViewHolder> {

    /**
     * Index of the expanded row, counted without headers, or -1 when every row is collapsed.
     */
    private int mSelectedPosition = -1;
    private Animation mRotateAnimation;
    private boolean mInventoryFinish;

    public IndividualAdapter(Context context, List<IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList> data,
            boolean inventoryFinish) {
        super(R.layout.item_individual_detail_listview, data);
        // 初始化动画
        mRotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_bottom_top);
        mInventoryFinish = inventoryFinish;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndividualDetailEntity.GoodsInventoryIndividualDetail.GoodsInventoryList item) {
        // Subtracting the header count turns the layout position into a data index so it can be
        // compared with mSelectedPosition; with one header, the first data row at layout position
        // 1 becomes 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        List<String> imageList = item.getGoodsImageInfo();
        final GoodsImageView givStockAvatar = helper.getView(R.id.iv_in_out_stock);
        // An empty URL is used when the goods have no images; otherwise the first image is shown.
        String url = "";
        if (imageList != null && imageList.size() > 0) {
            url = imageList.get(0);
        }
        givStockAvatar.setImageURI(url);
        helper.setText(R.id.tv_in_out_stock_serial, item.getGoodsStyleSerial());
        helper.setText(R.id.tv_item_individual_amount, mContext.getString(R.string.
                tv_item_individual_amount, item.getGoodsInventoryAmountSum()));

        // A new listener is made on each bind so that it carries the position this row shows now,
        // not one from an earlier use of the view.
        helper.setOnClickListener(R.id.iv_stock_arrow, new IndividualClickListener(position));
        helper.setVisible(R.id.tv_item_individual_change, !mInventoryFinish);
        helper.addOnClickListener(R.id.tv_item_individual_change);

        // Visibility and animation are set on both branches because a recycled row may still show
        // another row's expanded state.
        helper.setVisible(R.id.ll_in_out_stock, position == mSelectedPosition ? true : false);
        ImageView ivStockArrow = helper.getView(R.id.iv_stock_arrow);
        if (position == mSelectedPosition) {
            ivStockArrow.startAnimation(mRotateAnimation);
        } else {
            ivStockArrow.clearAnimation();
        }

        CustomListView lvInOutStockColor = helper.getView(R.id.lv_in_out_stock_color);
        // A new color adapter is built on every bind, so the nested list always reflects this
        // item's color and size data.
        IndividualOperationColorAdapter inventoryOperationColorAdapter = new
                IndividualOperationColorAdapter(mContext, item.getColorSizeList());
        lvInOutStockColor.setAdapter(inventoryOperationColorAdapter);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //--------------------------------------- 内部类 ---------------------------------------

    class IndividualClickListener implements View.OnClickListener {
        int position;

        public IndividualClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Clicking the expanded row again collapses it, and clicking another row moves the
            // expansion there; with 3 expanded, clicking 3 gives -1 and clicking 5 gives 5.
            if (mSelectedPosition == position) {
                mSelectedPosition = -1;
            } else {
                mSelectedPosition = position;
            }

            notifyDataSetChanged();
        }
    }
}
