/*
 * Binds a list of RemitMethodLabel items to rows of the item_remit_label layout. Each row shows
 * the label's name, and a tap on the row's delete icon is passed to the adapter's child-click
 * listener. While the list is empty, a placeholder with its own image and hint text is shown
 * instead.
 */
package trade.juniu.remit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.remit.RemitMethodLabel;

public class RemitLabelAdapter extends BaseQuickAdapter<RemitMethodLabel,BaseViewHolder> {

    public RemitLabelAdapter(Context context, List<RemitMethodLabel> data) {
        super(R.layout.item_remit_label, data);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_client_deliver_empty, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.iv_allot_record_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText(R.string.tv_empty_label);
        setEmptyView(emptyView);
    }


    @Override
    protected void convert(BaseViewHolder helper, RemitMethodLabel item) {
        helper.setText(R.id.item_tv_label_name, item.getLabelName());
        // The tap on the delete icon is reported as a child click, so the screen that owns this
        // adapter decides what deleting does.
        helper.addOnClickListener(R.id.item_iv_label_delete);
    }
}
