/*
 * Binds each OweRemitOrderList entry to an item_order_charge row in a charge-off list. Each row
 * shows the serial, the time, and the payable, owed, remitted and charge-off amounts, plus a fill
 * toggle and an amount field that both follow the entry's chargeSum. Taps on the toggle and the
 * amount field are only registered here as child clicks, so the adapter's item-child-click
 * listener handles them. The row redraws from chargeSum the next time it is bound.
 */
package trade.juniu.order.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChargeOff.OweRemitOrderList;

public class OrderChargeAdapter extends BaseQuickAdapter<OweRemitOrderList, BaseViewHolder> {

    public OrderChargeAdapter() {
        super(R.layout.item_order_charge, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OweRemitOrderList item) {
        // Layout position counts header views, so subtracting them gives the index into the data
        // list. With one header, the first data row has layout position 1 and position 0.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        helper.setText(R.id.tv_order_charge_serial, "#" + item.getTransactionDailySerial());
        helper.setText(R.id.tv_order_charge_time, DateUtil.dataFormatMdhm(item.getCreatedAt()));
        helper.setText(R.id.tv_order_charge_payable, String.format(mContext.getString(R.string.tv_payee_select_payable),
                JuniuUtil.getStringPrice(item.getTransactionFee())));
        helper.setText(R.id.tv_order_charge_owe, String.format(mContext.getString(R.string.tv_payee_select_owe),
                JuniuUtil.getStringPrice(item.getTransactionBalanceDue())));
        helper.setText(R.id.tv_order_charge_remit, String.format(mContext.getString(R.string.tv_payee_select_remit),
                JuniuUtil.getStringPrice(item.getRemitAmount())));
        helper.setText(R.id.tv_order_charge_charge_off, String.format(mContext.getString(R.string.tv_payee_select_charge_off),
                JuniuUtil.getStringPrice(item.getChargeOffAmount())));

        // The charge-off line shows only for a non-zero amount; an amount of exactly 0 hides it.
        helper.setVisible(R.id.tv_order_charge_charge_off, item.getChargeOffAmount() != 0);
        // The separator is hidden when position equals getItemCount() - 1, which is the last row
        // when there are no header or footer views.
        helper.setVisible(R.id.v_line, position != getItemCount() - 1);

        TextView tvOrderChargeFill = helper.getView(R.id.tv_order_charge_fill);
        // A non-zero chargeSum marks the entry as filled, so the toggle is selected and offers the
        // cancel text. A zero chargeSum leaves it unselected with the fill text.
        tvOrderChargeFill.setSelected(item.getChargeSum() != 0);
        tvOrderChargeFill.setText(item.getChargeSum() != 0 ? mContext.getString(R.string.tv_order_charge_fill_cancel) :
                mContext.getString(R.string.tv_order_charge_fill));
        helper.addOnClickListener(R.id.tv_order_charge_fill);

        TextView etOrderChargeSum = helper.getView(R.id.et_order_charge_sum);
        // A chargeSum of zero leaves the field empty instead of showing a zero amount.
        etOrderChargeSum.setText(item.getChargeSum() == 0 ? "" : "¥" + JuniuUtil.getStringPrice(item.getChargeSum()));
        // This is an exact double comparison. With a balance due of 120, a chargeSum of 120 is
        // drawn black and a chargeSum of 80 is drawn pinkDark, which marks a partial fill.
        etOrderChargeSum.setTextColor(item.getChargeSum() == item.getTransactionBalanceDue() ? ContextCompat.getColor(mContext, R.color.blackText) :
                ContextCompat.getColor(mContext, R.color.pinkDark));
        helper.addOnClickListener(R.id.et_order_charge_sum);
    }
}
