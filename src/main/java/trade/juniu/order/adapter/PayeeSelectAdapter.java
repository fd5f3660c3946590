/*
 * Binds each OweRemitOrderList record into one item_payee_select row showing the creation time
 * with its daily serial, and the payable, owed, remitted and charge-off amounts, each formatted by
 * JuniuUtil.getStringPrice. The adapter starts with an empty list, so rows appear only once data
 * is handed to the base adapter. Each row's cash button is registered as a child-click target, so
 * taps go to whatever item-child click listener the owner sets on this adapter and are not handled
 * here.
 */
package trade.juniu.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.ChargeOff.OweRemitOrderList;

public class PayeeSelectAdapter extends BaseQuickAdapter<OweRemitOrderList, BaseViewHolder> {

    public PayeeSelectAdapter() {
        super(R.layout.item_payee_select, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, OweRemitOrderList entity) {

        // Layout position counts header views, so subtracting the header count gives the index
        // into the data list; the first record is 0 even with a header above it.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();

        holder.setText(R.id.tv_payee_select_time, String.format(mContext.getString(R.string.tv_payee_select_time), entity.getCreatedAt(), String.valueOf(entity.getTransactionDailySerial())));
        holder.setText(R.id.tv_payee_select_payable, String.format(mContext.getString(R.string.tv_payee_select_payable), JuniuUtil.getStringPrice(entity.getTransactionFee())));
        holder.setText(R.id.tv_payee_select_owe, String.format(mContext.getString(R.string.tv_payee_select_owe), JuniuUtil.getStringPrice(entity.getTransactionBalanceDue())));
        holder.setText(R.id.tv_payee_select_remit, String.format(mContext.getString(R.string.tv_payee_select_remit), JuniuUtil.getStringPrice(entity.getRemitAmount())));

        holder.setText(R.id.tv_payee_select_charge_off, String.format(mContext.getString(R.string.tv_payee_select_charge_off), JuniuUtil.getStringPrice(entity.getChargeOffAmount())));
        // The charge-off line is shown only for a nonzero amount; with a charge-off of 0 its text
        // is still set, but the view is hidden.
        holder.setVisible(R.id.tv_payee_select_charge_off, entity.getChargeOffAmount() != 0);

        // The divider is hidden when the header-adjusted position equals getItemCount() - 1 and
        // shown on every other row.
        holder.setVisible(R.id.v_line, position != getItemCount() - 1);

        holder.addOnClickListener(R.id.btn_payee_select_cash);
    }
}
