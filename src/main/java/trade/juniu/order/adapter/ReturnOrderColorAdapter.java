/*
 * Lists the colors of a goods item as striped rows, each holding its own nested list of sizes
 * built by ReturnOrderSizeAdapter. The one OnDataChangeListener passed in is handed to every
 * nested size adapter, so a count change under any color reports to the same listener.
 */
package trade.juniu.order.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.order.listener.OnDataChangeListener;

public class ReturnOrderColorAdapter extends BaseQuickAdapter<GoodsColor, BaseViewHolder> {

    private OnDataChangeListener onDataChangeListener;

    public ReturnOrderColorAdapter(OnDataChangeListener onDataChangeListener) {
        super(R.layout.item_change_return_order_return_color, new ArrayList<>());

        this.onDataChangeListener = onDataChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsColor entity) {

        int position = holder.getLayoutPosition() - getHeaderLayoutCount();

        // Stripes alternate by data position: indexes 0 and 2 get whiteGrey, indexes 1 and 3 get
        // whiteDark.
        holder.setBackgroundRes(R.id.ll_order_color, position % 2 == 0 ?
                R.color.whiteGrey : R.color.whiteDark);
        holder.setText(R.id.tv_order_color, entity.getColor());

        convertAdapter(holder, entity);
    }

    /**
     * Each bind builds a fresh size adapter and layout manager for the row's RecyclerView, so a
     * recycled row shows the sizes of the color just bound rather than those of its previous
     * color.
     */
    private void convertAdapter(BaseViewHolder holder, GoodsColor entity) {
        ReturnOrderSizeAdapter adapter = new ReturnOrderSizeAdapter(onDataChangeListener);
        adapter.setNewData(entity.getSizeList());

        RecyclerView rvGoodsSize = holder.getView(R.id.rv_order_size);
        rvGoodsSize.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsSize.setAdapter(adapter);
    }
}
