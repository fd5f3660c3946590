/*
 * Lists a customer's money flow in one RecyclerView where each ClientCash item is either a date
 * header or a payment record, chosen by isFlag. Headers show only the date. Records show a title
 * built from the customer name and method, a signed amount, and the operator and timestamp. The
 * customer name is fixed at construction, reloadList swaps the data, and a registered listener
 * gets the tapped record's position.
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
import trade.juniu.model.ClientCash;

/**
 * 客户资金流水: 日期行 + 收款 / 退款记录行
 */
public class ClientCashAdapter extends RecyclerView.Adapter<ClientCashAdapter.ViewHolder> {

    private List<ClientCash> mList;
    private Context mContext;
    /**
     * Used in every record title; set only in the constructor.
     */
    private String mCustomerName;
    private OnItemClickListener mOnItemClickListener;

    public ClientCashAdapter(List<ClientCash> list, Context context, String customerName) {
        mList = list;
        mContext = context;
        mCustomerName = customerName;
    }

    public void reloadList(List<ClientCash> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_client_cash_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClientCash clientCash = mList.get(position);
        boolean isHeader = clientCash.isFlag();
        holder.tvDate.setVisibility(isHeader ? View.VISIBLE : View.GONE);
        holder.llContent.setVisibility(isHeader ? View.GONE : View.VISIBLE);
        // Cleared first so a holder recycled from a record row does not keep a click handler when
        // bound as a header.
        holder.itemView.setOnClickListener(null);
        if (isHeader) {
            holder.tvDate.setText(clientCash.getDate());
            return;
        }
        ClientCash.ContentBean content = clientCash.getContent();
        // Type "refund" shows the refund method and a "-" amount; any other type, including null,
        // is shown as a remittance.
        if ("refund".equals(clientCash.getType())) {
            holder.tvTitle.setText(mContext.getString(R.string.tv_account_refund) + mCustomerName + " " + content.getRefund_method());
            holder.tvAmount.setText("-" + content.getRefund_amount());
        } else {
            // A null remittance method or amount shows as empty text rather than "null"; an amount
            // of 120 shows as "+120".
            holder.tvTitle.setText(mCustomerName + " " + (content.getRemit_method() == null ? "" : content.getRemit_method()));
            holder.tvAmount.setText(content.getRemittance_amount() == null ? "" : "+" + content.getRemittance_amount());
        }
        holder.tvInfo.setText(content.getOperate_user_name() + "  " + content.getTimestamp());
        // Only record rows get a click handler, and the position is read at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        View llContent;
        TextView tvTitle;
        TextView tvAmount;
        TextView tvInfo;

        ViewHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tv_client_cash_date);
            llContent = view.findViewById(R.id.ll_client_cash_content);
            tvTitle = (TextView) view.findViewById(R.id.tv_client_cash_title);
            tvAmount = (TextView) view.findViewById(R.id.tv_client_cash_amount);
            tvInfo = (TextView) view.findViewById(R.id.tv_client_cash_info);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
