/*
 * Binds each OrderDetail.ChargeOffList entry to an adapter_order_detail_charge row that shows the
 * operator, the charge-off date with its daily serial, and the amount. Taps on the amount and on
 * the delete icon are registered as child clicks for the adapter's listener to handle.
 */
package trade.juniu.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.OrderDetail;

public class OrderDetailChargeAdapter extends BaseQuickAdapter<OrderDetail.ChargeOffList, BaseViewHolder> {

    public OrderDetailChargeAdapter() {
        super(R.layout.adapter_order_detail_charge, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetail.ChargeOffList item) {
        // Subtracting headers turns the layout position into a data index, which the separator
        // check below compares against the item count.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        helper.setText(R.id.tv_order_detail_charge_operator, String.format(mContext.getString(R.string.tv_order_detail_charge_operator), item.getUsername()));
        // The date is formatted month-and-day and placed together with the charge-off
        // transaction's daily serial in one string.
        helper.setText(R.id.tv_order_detail_charge_time, String.format(mContext.getString(R.string.tv_order_detail_charge_time),
                DateUtil.dataFormatMMdd(item.getChargeOffTransactionCreatedAt()), item.getChargeOffTransactionDailySerial()));
        helper.setText(R.id.tv_order_detail_charge_sum, String.format(mContext.getString(R.string.tv_order_detail_charge_sum), JuniuUtil.getStringPrice(item.getChargeOffAmount())));

        helper.addOnClickListener(R.id.tv_order_detail_charge_sum);
        helper.addOnClickListener(R.id.iv_order_detail_charge_delete);
        // The separator is hidden when position equals getItemCount() - 1, which is the last row
        // when no header or footer views are added.
        helper.setVisible(R.id.v_line, position != getItemCount() - 1);
    }
}
