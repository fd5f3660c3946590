/*
 * Shows delivery records as a RecyclerView list that mixes header rows, which show the timestamp
 * text, with operator rows that show time, operator and a nested list of delivered goods. Each
 * operator row builds a new DeliverContentAdapter over its record's goods. A touch listener on the
 * nested list flips a goods item's show flag when its count view is clicked, then redraws the
 * whole outer list, which rebuilds the nested adapters from the changed data.
 */
package trade.juniu.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.model.ClientDeliver;

public class ClientDeliverAdapter extends BaseMultiItemQuickAdapter<ClientDeliver, BaseViewHolder> {

    /**
     * Item type codes compared with each record's item type; TYPE_OPERATOR is not final, so it can
     * be reassigned at runtime.
     */
    public static final int TYPE_TITLE = 0x65;
    public static int TYPE_OPERATOR = 0x66;

    public ClientDeliverAdapter() {

        // Starts empty; data is supplied later through the base adapter.
        super(new ArrayList<>());
        addItemType(TYPE_TITLE, R.layout.item_client_deliver_header);
        addItemType(TYPE_OPERATOR, R.layout.item_client_deliver);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClientDeliver item) {

        // Any view type other than TYPE_TITLE is drawn as an operator row.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                helper.setText(R.id.tv_client_deliver_header, item.getTimestamp());
                break;
            default:
                helper.setText(R.id.tv_deliver_timer, DateUtil.dataFormatHms(item.getTimestamp()));
                helper.setText(R.id.tv_deliver_operator, item.getOperator());

                // The cancel icon shows only when operateDelete is exactly 1; the same value is
                // passed on to the nested adapter.
                helper.setVisible(R.id.iv_deliver_cancel, item.getOperateDelete() == 1);
                // Clicks on the details view go to the outer adapter's item-child click listener.
                helper.addOnClickListener(R.id.tv_deliver_details);
                RecyclerView recyclerViewGoods = helper.getView(R.id.rv_deliver_content);
                recyclerViewGoods.setLayoutManager(new LinearLayoutManager(mContext));
                DeliverContentAdapter adapterGoods =
                        new DeliverContentAdapter(item.getDeliveryGoods(), item.getOperateDelete());
                recyclerViewGoods.setAdapter(adapterGoods);
                // Header views are subtracted so the position indexes mData; at position 0 there
                // is no previous item, so the line's visibility is left unchanged.
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                if (position > 0) {
                    // The divider shows only when the previous item is also an operator row, e.g.
                    // it is hidden at position 3 if item 2 is a header.
                    helper.setVisible(R.id.v_line, mData.get(position - 1).getItemType() == TYPE_OPERATOR);
                }
                recyclerViewGoods.addOnItemTouchListener(new ItemChildClickListener());
                break;
        }
    }

    class ItemChildClickListener extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            switch (view.getId()) {
                case R.id.tv_deliver_count:
                    // Safe to cast because the nested lists are always given a
                    // DeliverContentAdapter in convert.
                    DeliverContentAdapter adapter = (DeliverContentAdapter) baseQuickAdapter;
                    ClientDeliver.DeliveryGoods deliveryGoods = adapter.getData().get(position);
                    adapter.getData().get(position).setShow(!deliveryGoods.isShow());
                    // Redraws the outer adapter; the new nested adapter reads the toggled flag
                    // from the same goods object.
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
