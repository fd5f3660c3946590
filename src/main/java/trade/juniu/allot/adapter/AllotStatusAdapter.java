/*
 * Lists allot status choices, each row showing a title, a count badge and a check mark when the
 * item is selected, with an empty view that appears only after setNewData receives a null or empty
 * list.
 */
package trade.juniu.allot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.allot.AllotItemStatus;

/**
 * 调拨状态
 */


public class AllotStatusAdapter extends BaseQuickAdapter<AllotItemStatus, BaseViewHolder> {

    public AllotStatusAdapter(Context context, List<AllotItemStatus> data) {
        super(R.layout.item_popup_allot_status, data);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_shelf_recyclerview, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.iv_allot_record_empty);
        setEmptyView(emptyView);
        // Hidden at first so the empty view does not show before the first setNewData call decides
        // its visibility.
        getEmptyView().setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllotItemStatus item) {
        helper.setText(R.id.tv_name_item_allot_status, item.getTitle());
        View view = helper.getView(R.id.tv_count_item_allot_status);
        // A zero count hides the badge instead of showing 0.
        if (item.getCount() != 0) {
            helper.setText(R.id.tv_count_item_allot_status, String.valueOf(item.getCount()));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        View imageView = helper.getView(R.id.iv_item_correct);
        // Selection is read from the item itself, so whoever changes isSelected must refresh the
        // row for the check mark to follow.
        imageView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNewData(List<AllotItemStatus> data) {
        super.setNewData(data);
        if (data != null && !data.isEmpty()) {
            getEmptyView().setVisibility(View.GONE);
        } else {
            getEmptyView().setVisibility(View.VISIBLE);
        }
    }
}
