/*
 * Lists an order's payment operations. Each row is labeled as a refund or a remittance with its
 * method and shows the amount, colored by that type, or the hidden-price text. The divider is
 * hidden on the last item, and amount taps are registered as child clicks.
 */
package trade.juniu.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.OrderOperation;

public class OrderDetailCashAdapter extends BaseQuickAdapter<OrderOperation, BaseViewHolder> {

    public OrderDetailCashAdapter() {
        super(R.layout.adapter_order_detail_cash, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderOperation orderOperation) {
        // Only the exact type "refund" gets the refund label and green amount. Any other type is
        // shown as a remittance, and a null type throws here.
        if (orderOperation.getType().equals("refund")) {
            baseViewHolder.setText(R.id.tv_order_cash_name, String.format(mContext.getString(R.string.tv_order_cash_refund), orderOperation.getRefundMethod()));
            baseViewHolder.setTextColor(R.id.tv_order_cash_amount, ContextCompat.getColor(mContext, R.color.green7B));
        } else {
            baseViewHolder.setText(R.id.tv_order_cash_name, String.format(mContext.getString(R.string.tv_order_cash_remittance), orderOperation.getRemitMethod()));
            baseViewHolder.setTextColor(R.id.tv_order_cash_amount, ContextCompat.getColor(mContext, R.color.greyText));
        }
        baseViewHolder.setText(R.id.tv_order_cash_amount, JuniuUtil.isHiddenPrice() ? mContext.getString(R.string.tv_hidden_price) : mContext.getString(R.string.tv_common_rmb_amount, orderOperation.getAmount()));

        // Subtracting the header count turns the layout position into a data index, so with 3
        // items the row at index 2 hides v_line.
        int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();

        baseViewHolder.setVisible(R.id.v_line, position != getData().size() - 1);
        baseViewHolder.addOnClickListener(R.id.tv_order_cash_amount);
    }
}
