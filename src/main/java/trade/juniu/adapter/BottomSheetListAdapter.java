/*
 * RecyclerView adapter for a plain list of strings, built on RecyclerViewAdapterHelper. onCreate
 * inflates one item layout into a holder, and onBind writes the item's string into its single text
 * view.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.RecyclerViewAdapterHelper;

/**
 * 底部弹窗的文字列表
 */
public class BottomSheetListAdapter extends RecyclerViewAdapterHelper<String> {

    public BottomSheetListAdapter(List<String> list, Context context, LayoutInflater inflater) {
        super(list, context, inflater);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored: every item uses the same layout.
        return new ViewHolder(inflater.inflate(R.layout.item_bottom_sheet_list, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, String data) {
        ((ViewHolder) holder).tvInfo.setText(data);
    }

    /**
     * Holds the text view found once at creation, so binding does not search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_item_bottom_sheet);
        }
    }
}
