/*
 * Binds allot record rows for a RecyclerView. Each row gets an operation label and icon chosen
 * from the record's operation type and allot type codes, plus a cancelled badge when the record
 * has a deletion time. It also shows an amount line, the store, operator and creation time, and a
 * nested goods list driven by AllotRecordGoodsAdapter. The initiative flag is set from outside
 * through setInitiative and read during binding; it changes the cancel label and whether operation
 * type 3 rows show their goods. An empty view built in the constructor is shown or hidden each
 * time setNewData replaces the list.
 */
package trade.juniu.allot.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.allot.AllotRecordList;

/**
 * 调拨记录adapter
 */

public class AllotRecordAdapter extends BaseQuickAdapter<AllotRecordList, BaseViewHolder> {

    /**
     * Read on every bind, not only at construction; setInitiative does not refresh anything, so
     * rows already bound keep their old label and goods visibility until they are bound again.
     */
    private boolean initiative;

    public AllotRecordAdapter(Context context, List<AllotRecordList> data) {
        super(R.layout.item_allot_record_listview, data);
        // The empty view is inflated with no parent and gets its image and hint text here, so it
        // is in place before any data arrives.
        View view = LayoutInflater.from(context).inflate(R.layout.view_client_deliver_empty, null);
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.drawable.iv_allot_record_empty);
        ((TextView) view.findViewById(R.id.tv_empty_hint)).setText(R.string.tv_empty_allot_list);
        setEmptyView(view);
    }

    @Override
    public void setNewData(List<AllotRecordList> data) {
        // The base class takes the data first, then the empty view follows it: a null or empty
        // list shows it, and any other list hides it.
        super.setNewData(data);
        if (data != null && !data.isEmpty()) {
            getEmptyView().setVisibility(View.GONE);
        } else {
            getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AllotRecordList item) {
        ImageView imageView = helper.getView(R.id.iv_order_record_status);
        TextView operationName = helper.getView(R.id.tv_allot_record_operation);
        // Icon and label are set before the deletion check below so that check can overwrite the
        // icon; in the reverse order the operation icon would replace the cancel icon.
        dealOperationIconName(imageView, operationName, item.getOperateType(), item.getAllotType());
        ImageView canceledView = helper.getView(R.id.iv_order_record_canceled);
        // A non-empty deletion time shows the badge and forces the cancel drawable, whatever the
        // operation type was.
        if (!TextUtils.isEmpty(item.getDeletedAt())) {
            canceledView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.iv_allot_record_order_cancel);
        } else {
            canceledView.setVisibility(View.GONE);
        }
        TextView amountView = helper.getView(R.id.tv_allot_record_amount);
        setOperationAmount(amountView, item);

        helper.setText(R.id.tv_allot_record_store_name, item.getStoreName());
        helper.setText(R.id.tv_allot_record_operator, item.getOperateUserName());
        helper.setText(R.id.tv_allot_record_time, item.getCreatedAt());

        RecyclerView recyclerView = helper.getView(R.id.lv_order_detail_goods);
        // With initiative off, operation type 3 rows hide their goods list. Every other row builds
        // a new LinearLayoutManager and AllotRecordGoodsAdapter over its own goods on each bind.
        if (item.getOperateType() == 3 && !initiative) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(canceledView.getContext()));
            AllotRecordGoodsAdapter recordAdapter = new AllotRecordGoodsAdapter(item.getAllotGoodsList());
            recyclerView.setAdapter(recordAdapter);
        }
    }

    /**
     * Operation types 1 and 2 each branch on allot types 1 to 3, while type 3 ignores the allot
     * type and picks its label from initiative. An unmatched pair leaves the label empty, and
     * because resId stays 0 it also leaves the current icon untouched.
     */
    private void dealOperationIconName(ImageView imageView, TextView operationNameView, int operationType, int allotType) {
        int resId = 0;
        String operationName = "";
        Context context = imageView.getContext();

        if (operationType == 1) {
            if (allotType == 1) {
                operationName = context.getString(R.string.tv_operation_apply_allot);
                resId = R.drawable.iv_allot_record_request;
            } else if (allotType == 2) {
                operationName = context.getString(R.string.tv_operation_allot_out);
                resId = R.drawable.iv_allot_record_sent;
            } else if (allotType == 3) {
                operationName = context.getString(R.string.tv_allot_stock_in);
                resId = R.drawable.iv_allot_record_comfirm;
            }
        } else if (operationType == 2) {
            if (allotType == 1) {
                operationName = context.getString(R.string.tv_operation_change_apply_allot);
                resId = R.drawable.iv_allot_record_request_edit;
            } else if (allotType == 2) {
                operationName = context.getString(R.string.tv_operation_change_allot_out);
                resId = R.drawable.iv_allot_record_sent_edit;
            } else if (allotType == 3) {
                operationName = context.getString(R.string.tv_operation_change_allot_stock_in);
                resId = R.drawable.iv_allot_record_comfirm;
            }
        } else if (operationType == 3) {
            // initiative only chooses between two cancel labels; both cases use the same cancel
            // icon.
            if (initiative) {
                operationName = context.getString(R.string.tv_common_cancel_allot);
            } else {
                operationName = context.getString(R.string.tv_operation_cancel_allot);
            }
            resId = R.drawable.iv_allot_record_order_cancel;
        }
        operationNameView.setText(operationName);

        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * Operation type 2 shows piece changes. Negative 0 and positive 5 gives "+5" followed by the
     * piece string, and both zero also lands in that first branch as "+0". Positive 0 and negative
     * 3 gives "3" plus the piece string, and two non-zero counts fill a template with positive,
     * then negative. Operation type 1 fills another template with the style serial count and goods
     * sum; any other type leaves the text unchanged.
     */
    private void setOperationAmount(TextView amountView, AllotRecordList item) {
        if (item.getOperateType() == 2) {
            if (item.getNegativeCount() == 0) {
                amountView.setText("+" + item.getPositiveCount() + mContext.getString(R.string.tv_common_piece));
            } else if (item.getPositiveCount() == 0) {
                amountView.setText(item.getNegativeCount() + mContext.getString(R.string.tv_common_piece));
            } else if (item.getNegativeCount() != 0 && item.getPositiveCount() != 0) {
                amountView.setText(amountView.getContext().getString(R.string.tv_allot_record_operation_amount, item.getPositiveCount(), item.getNegativeCount()));
            }
        } else if (item.getOperateType() == 1) {
            amountView.setText(amountView.getContext().getString(R.string.tv_allot_record_amount, item.getStyleSerialCount(), item.getHistoryGoodsSum()));
        }

    }

    public void setInitiative(boolean initiative) {
        this.initiative = initiative;
    }
}
