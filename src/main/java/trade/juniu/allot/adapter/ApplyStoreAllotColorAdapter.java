/*
 * Lists the colours of one goods, each colour being a list of sku entries, with alternating row
 * colours and a nested size list under each. The size adapter reports edits through
 * AllotSizeClickListener, which writes counts straight into the GoodsSkuDetail objects the parent
 * row also holds. onRefresh then redraws the colour row and calls the parent's listener, which
 * recomputes the goods total.
 */
package trade.juniu.allot.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.listener.OnAllotChangeListener;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.model.GoodsSkuDetail;

public class ApplyStoreAllotColorAdapter extends BaseQuickAdapter<ArrayList<GoodsSkuDetail>, BaseViewHolder> {

    private OnAllotChangeListener onAllotChangeListener;
    /**
     * One divider is shared by every size list and built on the first bind.
     */
    private DividerItemDecoration dividerItemDecoration;

    public ApplyStoreAllotColorAdapter(List<ArrayList<GoodsSkuDetail>> data, OnAllotChangeListener onAllotChangeListener) {
        super(R.layout.item_apply_store_allot_color, data);
        this.onAllotChangeListener = onAllotChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<GoodsSkuDetail> item) {
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The colour name comes from the last entry, so each colour list must not be empty or get
        // throws.
        helper.setText(R.id.tv_allot_color_name, item.get(item.size() - 1).getColor());
        // Even positions get whiteGrey and odd ones whiteDark, so position 0 is whiteGrey and
        // position 1 is whiteDark.
        helper.setBackgroundRes(R.id.ll_allot_color, position % 2 == 0 ? R.color.whiteGrey : R.color.whiteDark);
        setAdapter(helper, item, position);
    }

    private void setAdapter(BaseViewHolder helper, ArrayList<GoodsSkuDetail> item, int position) {
        RecyclerView rvAllotColor = helper.getView(R.id.rv_allot_size);
        rvAllotColor.setLayoutManager(new LinearLayoutManager(mContext));
        if (dividerItemDecoration == null) {
            dividerItemDecoration = new DividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.decoration_allot_sku), SizeUtils.dp2px(mContext,1.0f), false);
        }
        // Removing before adding stops a recycled RecyclerView from holding the same decoration
        // twice, which would double the divider spacing.
        rvAllotColor.removeItemDecoration(dividerItemDecoration);
        rvAllotColor.addItemDecoration(dividerItemDecoration);
        // The colour position is passed in so the size adapter can ask, through onRefresh, for
        // this row to be redrawn.
        ApplyStoreAllotSizeAdapter sizeAdapter = new ApplyStoreAllotSizeAdapter(new AllotSizeClickListener(item), position);
        sizeAdapter.setNewData(item);
        rvAllotColor.setAdapter(sizeAdapter);
    }

    class AllotSizeClickListener implements ApplyStoreAllotSizeAdapter.OnAllotSizeClickListener {

        private ArrayList<GoodsSkuDetail> sizeList;

        public AllotSizeClickListener(ArrayList<GoodsSkuDetail> sizeList) {
            this.sizeList = sizeList;
        }

        @Override
        public void onEdit(int position, int count) {
            // Only the model is changed here; redrawing is left to onRefresh.
            sizeList.get(position).setAllotCount(count);
        }

        @Override
        public void onAdd(int position) {
            sizeList.get(position).setAllotCount(sizeList.get(position).getAllotCount() + 1);
        }

        @Override
        public void onReduce(int position) {
            // Counts never drop below zero.
            if (sizeList.get(position).getAllotCount() != 0) {
                sizeList.get(position).setAllotCount(sizeList.get(position).getAllotCount() - 1);
            }
        }

        @Override
        public void onAllEdit(int count) {
            // Every entry of the colour gets the count, including any with an empty size, which
            // getAllCount in the parent leaves out of the total.
            for (int i = 0; i < sizeList.size(); i++) {
                onEdit(i, count);
            }
        }

        @Override
        public void onRefresh(int colorPosition) {
            // Redraws the colour row first, then lets the parent recompute the goods total.
            notifyItemChanged(colorPosition);
            onAllotChangeListener.onChange();
        }
    }
}
