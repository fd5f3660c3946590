/*
 * Shows delivery entries as RecyclerView rows, one per DeliverEntity, and lets the user expand a
 * row or mark all its items delivered. onBindViewHolder fills each MyViewHolder from the entry at
 * its position and checks the previous entry to decide whether to show the date. It also hangs a
 * nested DeliverItemAdapter on the row's list view. Click handlers change the shared entries in
 * mList and then request a rebind of that row. The all-deliver toggle also reports the row
 * position to the hosting context through IDeliverChangeCallBack. reloadList swaps the whole list
 * and redraws every row.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.adapter.Callback.IDeliverChangeCallBack;
import trade.juniu.application.widget.CustomListView;
import trade.juniu.model.Delivery.DeliverEntity;
import trade.juniu.model.Delivery.DeliverItemEntity;

public class DeliverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DeliverEntity> mList;
    private IDeliverChangeCallBack deliverChangeListener;

    public DeliverAdapter(Context context, List<DeliverEntity> mList) {
        this.context = context;
        this.mList = mList;
        // The context must implement IDeliverChangeCallBack, or this cast throws
        // ClassCastException while the adapter is built.
        deliverChangeListener = (IDeliverChangeCallBack) context;
    }

    /**
     * Replaces the list reference rather than copying entries, so later clicks change the caller's
     * DeliverEntity objects directly.
     */
    public void reloadList(List<DeliverEntity> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mList must be non-null; the adapter never substitutes an empty list.
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_deliver, parent, false);
        RecyclerView.ViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_goods)
        SimpleDraweeView ivGoods;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_owe_amount)
        TextView tvOweAmount;
        @BindView(R.id.tv_deliver_amount)
        TextView tvDeliverAmount;
        @BindView(R.id.rb_all_deliver)
        CheckBox rbAllDeliver;
        @BindView(R.id.tv_hide_choose)
        TextView tvHideChoose;
        @BindView(R.id.iv_hide_choose)
        ImageView ivHideChoose;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.lv_color_size)
        CustomListView lvColorSize;
        @BindView(R.id.ll_hide)
        LinearLayout llHide;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DeliverEntity data = mList.get(position);
        final int recyclerPosition = position;
        // Keeps the first ten characters of the time string, so getTime() must return at least ten
        // characters or this throws StringIndexOutOfBoundsException. Visibility is reset next
        // because a recycled holder may still have the date hidden.
        String time = data.getTime().substring(0, 10);
        ((MyViewHolder) viewHolder).tvTime.setVisibility(View.VISIBLE);
        String orderId = data.getOrderId();
        // The date is shown only on the first item of each order
        if (position == 0) {
            ((MyViewHolder) viewHolder).tvTime.setText(time);
        } else {
            String lastOrderId = mList.get(position - 1).getOrderId();
            // Compares with the entry above. For orders A, A, B the date shows on rows 0 and 2 and
            // is hidden on row 1. orderId must be non-null here.
            if (orderId.equals(lastOrderId)) {
                ((MyViewHolder) viewHolder).tvTime.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) viewHolder).tvTime.setText(time);
            }
        }
        String url = data.getUrl();
        // Both branches set a URI, so every bind replaces whatever image request the recycled view
        // held.
        if (!TextUtils.isEmpty(url)) {
            ((MyViewHolder) viewHolder).ivGoods.setImageURI(Uri.parse(url));
        } else {
            ((MyViewHolder) viewHolder).ivGoods.setImageURI(Uri.parse(""));
        }
        ((MyViewHolder) viewHolder).tvStyle.setText(data.getStyle());
        ((MyViewHolder) viewHolder).tvOweAmount.setText(context.getString(R.string.tv_item_client_owe_size, data.getOweAmount()));
        final int deliverAmount = data.getDeliverAmount();
        // A zero deliver amount leaves the label blank rather than showing a count of 0.
        if (deliverAmount != 0) {
            ((MyViewHolder) viewHolder).tvDeliverAmount.setText(context.getString(R.string.tv_delivery_count, deliverAmount));
        } else {
            ((MyViewHolder) viewHolder).tvDeliverAmount.setText("");
        }
        // A new nested adapter is built on every bind, carrying the row position along with the
        // entry's item list.
        DeliverItemAdapter deliverItemAdapter = new DeliverItemAdapter(data.getList(), context, recyclerPosition);
        ((MyViewHolder) viewHolder).lvColorSize.setAdapter(deliverItemAdapter);
        // When isHide() is true, the llHide section is shown and the toggle offers the
        // tv_common_hold text with the pull-up arrow. When it is false, the section is gone and
        // the toggle offers tv_common_expand with the pull-down arrow.
        if (data.isHide()) {
            ((MyViewHolder) viewHolder).llHide.setVisibility(View.VISIBLE);
            ((MyViewHolder) viewHolder).tvHideChoose.setText(R.string.tv_common_hold);
            ((MyViewHolder) viewHolder).ivHideChoose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_pull_up));
        } else {
            ((MyViewHolder) viewHolder).llHide.setVisibility(View.GONE);
            ((MyViewHolder) viewHolder).tvHideChoose.setText(R.string.tv_common_expand);
            ((MyViewHolder) viewHolder).ivHideChoose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_pull_down));
        }

        ((MyViewHolder) viewHolder).llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the entry at the bound position and rebinds only that row. The
                // rebind reruns the branch above and swaps the text and the arrow.
                boolean flag = data.isHide();
                mList.get(recyclerPosition).setHide(!flag);
                notifyItemChanged(recyclerPosition);
            }
        });
        // The flag is captured when the row binds, and the click handler below relies on each
        // rebind attaching a fresh listener with the current value.
        final boolean allDeliver = data.isAllDeliver();
        ((MyViewHolder) viewHolder).rbAllDeliver.setChecked(allDeliver);
        ((MyViewHolder) viewHolder).rbAllDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the row is not yet all delivered, every item's deliver number is set to its
                // owe amount; otherwise every item is reset to zero. Example: items owing 3 and 5
                // get 3 and 5 on the first click and 0 and 0 on the next.
                if (!allDeliver) {
                    List<DeliverItemEntity> list = data.getList();
                    for (DeliverItemEntity deliverItemEntity : list) {
                        deliverItemEntity.setDeliverNumber(deliverItemEntity.getOweAmount());
                    }
                    notifyItemChanged(recyclerPosition);
                    // Tells the host which row changed so it can react to the new deliver numbers.
                    deliverChangeListener.deliverChange(recyclerPosition);
                } else {
                    List<DeliverItemEntity> list = data.getList();
                    for (DeliverItemEntity deliverItemEntity : list) {
                        deliverItemEntity.setDeliverNumber(0);
                    }
                    notifyItemChanged(recyclerPosition);
                    deliverChangeListener.deliverChange(recyclerPosition);
                }
                // Stored after the notify call; the rebind that notifyItemChanged schedules runs
                // later and reads this updated flag into the checkbox and a new listener.
                data.setAllDeliver(!allDeliver);
            }
        });
    }

}
