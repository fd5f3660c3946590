/*
 * Shows orders that can be allotted, each row holding a nested goods list from
 * ApplyOrderAllotGoodsAdapter, and keeps three levels in step: the order flag, each goods flag and
 * each SKU's allot count. Taps on the order checkbox go through OrderSelectClickListener. Taps and
 * edits inside a goods list come back through ApplyAllotGoodsListener, which recomputes goods
 * totals and the order flag, refreshes the order row and then calls the change listener. The data
 * objects are changed in place, so the state lives in the models and is read again on every bind.
 */
package trade.juniu.allot.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.allot.listener.OnAllotChangeListener;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.allot.ApplyOrderAllot;

/**
 * 申请调拨货号adapter
 */

public class ApplyOrderAllotAdapter extends BaseQuickAdapter<ApplyOrderAllot, BaseViewHolder> {

    //需要调拨有任何变化都回调
    private OnAllotChangeListener onApplyAllotChangeListener;

    public ApplyOrderAllotAdapter() {
        super(R.layout.item_apply_order_allot, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyOrderAllot item) {
        // Subtracting the header count turns the layout position into the data list index; the
        // goods adapter hands it back as orderPosition for notifyItemChanged.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_allot_order, getOrderNumber(item.getOrderCreateTimestamp(), item.getTransactionDailySerial()));
        setStyleAdapter(helper, item.getGoodsOweGoodsList(), item, position);
        helper.setChecked(R.id.tv_allot_all_select, item.isSelect());
        helper.setOnClickListener(R.id.tv_allot_all_select, new OrderSelectClickListener(item));

    }

    private String getOrderNumber(String timestamp, int dailySerial) {
        // Joins the converted timestamp and the daily serial; serial 7 gives the converted date
        // followed by " #7".
        return DateUtil.dataStringChange(timestamp) + " #" + dailySerial;
    }

    /**
     * A new layout manager and goods adapter are built on each bind, wired to a listener holding
     * this order and its goods list so that callbacks edit the right models.
     */
    private void setStyleAdapter(BaseViewHolder helper, List<ApplyOrderAllot.GoodsOweGoodsList> list, ApplyOrderAllot item, int position) {
        RecyclerView recyclerView = helper.getView(R.id.rv_allot_style);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyOrderAllotGoodsAdapter goodsAdapter = new ApplyOrderAllotGoodsAdapter(list, new ApplyAllotGoodsListener(list, item), position);
        recyclerView.setAdapter(goodsAdapter);
    }

    /**
     * Sets the order flag and pushes the same value down to every goods entry and its SKUs.
     */
    private void orderAllSelect(boolean select, ApplyOrderAllot allot) {
        allot.setSelect(select);
        for (int i = 0; i < allot.getGoodsOweGoodsList().size(); i++) {
            allot.getGoodsOweGoodsList().get(i).setSelect(select);
            getAllSelectData(select, allot.getGoodsOweGoodsList().get(i));
        }
    }

    /**
     * Selecting copies each SKU's goods count into its allot count and deselecting sets it to
     * zero; the sum becomes the goods total. SKU counts 2 and 3 give 5 when selected and 0 when
     * not. With a null SKU list only the flag changes.
     */
    private void getAllSelectData(boolean select, ApplyOrderAllot.GoodsOweGoodsList goodsOweGoodsList) {
        goodsOweGoodsList.setSelect(select);
        int allotAllCount = 0;
        if (goodsOweGoodsList.getGoodsSkuList() != null) {
            for (ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList list : goodsOweGoodsList.getGoodsSkuList()) {
                if (select) {
                    list.setAllotCount(list.getGoodsCount());
                } else {
                    list.setAllotCount(0);
                }
                allotAllCount += list.getAllotCount();
            }
            goodsOweGoodsList.setAllotAllCount(allotAllCount);
        }
    }


    /**
     * The entry is selected only if every SKU's allot count equals its goods count. Goods 2 with
     * allot 2 and goods 3 with allot 1 give a total of 3, not selected; an empty SKU list gives
     * selected with total 0.
     */
    private void goodsAllAllotData(ApplyOrderAllot.GoodsOweGoodsList goodsOweGoodsList) {
        int allotAllCount=0;
        boolean isSelect = true;
        for (ApplyOrderAllot.GoodsOweGoodsList.GoodsSkuList list : goodsOweGoodsList.getGoodsSkuList()) {
            allotAllCount += list.getAllotCount();
            if(list.getGoodsCount()!=list.getAllotCount()){
                isSelect = false;
            }
        }
        goodsOweGoodsList.setSelect(isSelect);
        goodsOweGoodsList.setAllotAllCount(allotAllCount);
    }

    public void setOnApplyAllotChangeListener(OnAllotChangeListener onApplyAllotChangeListener) {
        this.onApplyAllotChangeListener = onApplyAllotChangeListener;
    }

    class OrderSelectClickListener implements View.OnClickListener {

        ApplyOrderAllot allot;

        public OrderSelectClickListener(ApplyOrderAllot allot) {
            this.allot = allot;
        }

        @Override
        public void onClick(View v) {
            // The new value is the opposite of the current order flag; the whole list is redrawn
            // before the change listener runs.
            orderAllSelect(!allot.isSelect(), allot);
            notifyDataSetChanged();
            if (onApplyAllotChangeListener != null) {
                onApplyAllotChangeListener.onChange();
            }
        }
    }

    class ApplyAllotGoodsListener implements ApplyOrderAllotGoodsAdapter.OnApplyAllotStyleListener {

        List<ApplyOrderAllot.GoodsOweGoodsList> list;
        ApplyOrderAllot allot;

        public ApplyAllotGoodsListener(List<ApplyOrderAllot.GoodsOweGoodsList> list, ApplyOrderAllot allot) {
            this.list = list;
            this.allot = allot;
        }

        @Override
        public void onSelect(int position, int orderPosition) {
            // Toggles one goods entry together with its SKUs, then derives the order flag from all
            // goods so the order checkbox follows.
            boolean select = !list.get(position).isSelect();
            getAllSelectData(select, list.get(position));
            allot.setSelect(isOrderAllSelect(allot));
            notifyItemChanged(orderPosition);
            if (onApplyAllotChangeListener != null) {
                onApplyAllotChangeListener.onChange();
            }
        }

        @Override
        public void onExpand(int position, int orderPosition) {
            // Only the expand flag changes; counts and selection stay as they are.
            list.get(position).setExpand(!list.get(position).isExpand());
            notifyItemChanged(orderPosition);
            if (onApplyAllotChangeListener != null) {
                onApplyAllotChangeListener.onChange();
            }
        }

        @Override
        public void onSkuChange(int position, int orderPosition) {
            // Runs after SKU allot counts were edited, so the total and both flags are recomputed
            // from those counts instead of being toggled.
            goodsAllAllotData(list.get(position));
            allot.setSelect(isOrderAllSelect(allot));
            notifyItemChanged(orderPosition);
            if (onApplyAllotChangeListener != null) {
                onApplyAllotChangeListener.onChange();
            }
        }
    }

    /**
     * Goods entries whose isExecuteGoodsExsit is false never block the order flag; an order with
     * no blocking entry, including one with no goods, counts as fully selected.
     */
    private boolean isOrderAllSelect(ApplyOrderAllot allot) {
        for (ApplyOrderAllot.GoodsOweGoodsList list : allot.getGoodsOweGoodsList()) {
            if (!list.isSelect() && list.isExecuteGoodsExsit()) {
                return false;
            }
        }
        return true;
    }
}
