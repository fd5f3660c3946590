/*
 * Shows the goods styles of an allot order, one row per style, with image, style serial, total
 * allot count and an expandable nested list of color/size lines built by StockAllotSkuAdapter.
 * setType and setInitiative are read on every bind, so they should be set before data is shown.
 * Type 2 compares each size's allot count with its apply count; other types use the execute count.
 * Add, reduce and edit in the nested list change AllotColorSizeInfo counts, recompute the style's
 * total and select flag, rebind the row and call OnAllotChangeListener. Ticking a style fills
 * every size with its reference count; unticking sets every size to zero.
 */
package trade.juniu.allot.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.listener.OnAllotChangeListener;
import trade.juniu.allot.listener.OnAllotSkuListener;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.GoodsImageView;
import trade.juniu.model.allot.AllotDetailInfo.AllotOrderList;
import trade.juniu.model.allot.AllotDetailInfo.AllotOrderList.AllotColorSizeInfo;

/**
 * @desc: 库存详情Adapter
 */

public class StockAllotAdapter extends BaseQuickAdapter<AllotOrderList, BaseViewHolder> {

    // 调配状态
    private int allotType;

    // 主动方
    private int initiative;

    /**
     * One decoration is created lazily and shared by every nested list; it is removed before being
     * added so a recycled RecyclerView never holds it twice.
     */
    private DividerItemDecoration dividerItemDecoration;

    private OnAllotChangeListener onAllotChangeListener;   // 数量变化监听器

    public StockAllotAdapter() {
        super(R.layout.item_stock_allot, new ArrayList<>());
    }

    public void setType(int allotType) {
        this.allotType = allotType;
    }

    public void setInitiative(int initiative) {
        this.initiative = initiative;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllotOrderList item) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        // 设置头像
        setAllotAvatar(helper, item);

        // The total is highlighted in a different color depending on type: against the apply sum
        // when type is 2, against the execute sum otherwise.
        if (allotType == 2) {
            convertOut(helper, item);
        } else {
            convertIn(helper, item);
        }

        helper.setText(R.id.tv_allot_style, item.getGoodsStyleSerial());
        helper.setText(R.id.tv_allot_count, item.getAllotSum() + mContext.getString(R.string.tv_common_piece));
        // The select toggle is hidden when initiative is 1.
        helper.setVisible(R.id.tv_allot_select, initiative == 1 ? false : true);
        helper.setChecked(R.id.tv_allot_select, item.isSelect());
        // Listeners keep the data index from bind time, which is why each change calls
        // notifyItemChanged on that index.
        helper.setOnClickListener(R.id.tv_allot_select, new SelectClickListener(position));

        TextView tvAllotExpand = helper.getView(R.id.tv_allot_expand);
        String txt = item.isExpand() ? mContext.getString(R.string.tv_common_hold) : mContext.getString(R.string.tv_common_expand);
        tvAllotExpand.setText(txt);
        tvAllotExpand.setSelected(item.isExpand());
        tvAllotExpand.setOnClickListener(new ExpandClickListener(position));

        helper.setVisible(R.id.ll_allot_tab, item.isExpand());

        // 设置SKU显示数据
        helper.setVisible(R.id.rv_allot_sku, item.isExpand());
        // The nested adapter is rebuilt on every bind over the item's own size list, so nested
        // edits change the item directly.
        setSkuAdapter(helper, item, position);

        // The three tab titles depend on type: one set for type 2, another for all other values.
        helper.setText(R.id.tv_allot_tab_color, allotType == 2 ? R.string.tv_item_header_color_size : R.string.tv_color_size_apply_count);
        helper.setText(R.id.tv_allot_tab_apply, allotType == 2 ? R.string.tv_apply_item_allot_detail : R.string.tv_apply_allot_count);
        helper.setText(R.id.tv_allot_tab_allot, allotType == 2 ? R.string.tv_apply_allot_count : R.string.tv_allot_in_stock_ensure_amout);
    }

    /**
     * 调配数量与执行数量不一致时高亮数量
     */
    private void convertIn(BaseViewHolder helper, AllotOrderList item) {
        int color = item.getAllotSum() == item.getExecuteSum() ? R.color.blackText : R.color.pinkDark;
        helper.setTextColor(R.id.tv_allot_count, ContextCompat.getColor(mContext, color));
    }

    /**
     * 调配数量与申请数量不一致时高亮数量
     */
    private void convertOut(BaseViewHolder helper, AllotOrderList item) {
        int color = item.getAllotSum() == item.getApplySum() ? R.color.blackText : R.color.blueTagText;
        helper.setTextColor(R.id.tv_allot_count, ContextCompat.getColor(mContext, color));

    }

    /**
     * 设置头像
     */
    private void setAllotAvatar(BaseViewHolder helper, AllotOrderList item) {
        // An image value that is null or empty is replaced by an empty string before Uri.parse.
        String goodsImageSrc = "";
        if (!TextUtils.isEmpty(item.getGoodsImageInfo())) {
            goodsImageSrc = item.getGoodsImageInfo();
        }

        GoodsImageView givAllotAvatar = helper.getView(R.id.giv_allot_avatar);
        givAllotAvatar.setImageURI(Uri.parse(goodsImageSrc));
    }

    /**
     * 展开SKU列表
     *
     * @param helper   viewHolder
     * @param item     具体数据
     * @param position 商品位置
     */
    private void setSkuAdapter(BaseViewHolder helper, AllotOrderList item, int position) {
        RecyclerView recyclerView = helper.getView(R.id.rv_allot_sku);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The listener is given the same size list as the nested adapter plus this row's data
        // index, so it updates the right style.
        StockAllotSkuAdapter adapter = new StockAllotSkuAdapter(allotType, item.getAllotColorSizeInfo(), new AllotSkuListener(item.getAllotColorSizeInfo(), position));
        recyclerView.setAdapter(adapter);

        if (dividerItemDecoration == null) {
            dividerItemDecoration = new DividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.decoration_allot_sku),
                    SizeUtils.dp2px(mContext, 2), false);
        }
        recyclerView.removeItemDecoration(dividerItemDecoration);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    class AllotSkuListener implements OnAllotSkuListener {
        List<AllotColorSizeInfo> list;
        int goodsPosition;

        public AllotSkuListener(List<AllotColorSizeInfo> list, int goodsPosition) {
            this.list = list;
            this.goodsPosition = goodsPosition;
        }

        @Override
        public void onReduce(int position) {
            // Counts do not go below zero; at zero nothing changes and no listener is called.
            if (list.get(position).getAllotCount() != 0) {
                list.get(position).setAllotCount(list.get(position).getAllotCount() - 1);
                // Recomputing the total first means the rebind from notifyItemChanged shows the
                // new sum and rebuilds the nested list.
                goodsAllAllotData(getData().get(goodsPosition));
                notifyItemChanged(goodsPosition);

                // 数量变化监听
                if (onAllotChangeListener != null) {
                    onAllotChangeListener.onChange();
                }
            }
        }

        @Override
        public void onAdd(int position) {
            list.get(position).setAllotCount(list.get(position).getAllotCount() + 1);
            goodsAllAllotData(getData().get(goodsPosition));
            notifyItemChanged(goodsPosition);

            // 数量变化监听
            if (onAllotChangeListener != null) {
                onAllotChangeListener.onChange();
            }
        }

        @Override
        public void onEdit(int position, int allotCount) {
            // The typed count is stored as given; the size input screens out negative values
            // before it gets here.
            list.get(position).setAllotCount(allotCount);
            goodsAllAllotData(getData().get(goodsPosition));
            notifyItemChanged(goodsPosition);

            // 数量变化监听
            if (onAllotChangeListener != null) {
                onAllotChangeListener.onChange();
            }
        }
    }

    /**
     * 设置商品调配数量监听器
     */
    public void setOnAllotChangeListener(OnAllotChangeListener onAllotChangeListener) {
        this.onAllotChangeListener = onAllotChangeListener;
    }

    // 获取全选的数据(包括全选全不选)
    private void getAllSelectData(boolean isSelect, AllotOrderList goods) {
        // Ticking copies each size's apply count (type 2) or execute count (other types) into its
        // allot count. For example, apply counts 3 and 2 give an allotSum of 5. Unticking gives 0.
        int allotAllCount = 0;
        for (AllotColorSizeInfo info : goods.getAllotColorSizeInfo()) {
            if (isSelect) {
                info.setAllotCount(allotType == 2 ? info.getApplyCount() : info.getExecuteCount());
            } else {
                info.setAllotCount(0);
            }
            allotAllCount += info.getAllotCount();
        }
        goods.setAllotSum(allotAllCount);
    }

    // 获取单品的调配数据
    private void goodsAllAllotData(AllotOrderList goods) {
        // Adds up the allot counts and keeps the style ticked only while every size equals its
        // reference. Type 2 uses the apply count and type 3 the execute count; for any other type
        // the flag stays true. For example, apply 3 and 2 against allot 3 and 1 gives a sum of 4,
        // unticked. An empty list gives 0, ticked.
        int allotAllCount = 0;
        boolean isSelect = true;
        for (AllotColorSizeInfo info : goods.getAllotColorSizeInfo()) {
            allotAllCount += info.getAllotCount();
            if (info.getApplyCount() != info.getAllotCount() && allotType == 2) {
                isSelect = false;
            } else if (info.getExecuteCount() != info.getAllotCount() && allotType == 3) {
                isSelect = false;
            }
        }
        goods.setSelect(isSelect);
        goods.setAllotSum(allotAllCount);
    }

    /**
     * 点击item选中监听事件
     */
    class SelectClickListener implements View.OnClickListener {

        int position;

        public SelectClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Flips the tick, then overwrites every size count to match, so any manual edits for
            // this style are lost.
            boolean isSelect = getData().get(position).isSelect() ? false : true;
            getData().get(position).setSelect(isSelect);
            getAllSelectData(isSelect, getData().get(position));

            notifyItemChanged(position);

            // 数量变化监听
            if (onAllotChangeListener != null) {
                onAllotChangeListener.onChange();
            }
        }
    }

    /**
     * item展开点击监听事件
     */
    class ExpandClickListener implements View.OnClickListener {

        int position;

        public ExpandClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Only the expand flag changes; the rebind shows or hides the tab header and the
            // nested list and swaps the button text.
            getData().get(position).setExpand(getData().get(position).isExpand() ? false : true);

            notifyItemChanged(position);
        }
    }
}
