/*
 * Binds debt-history entries to one of two row layouts: view type 0 shows a transaction with its
 * amounts, and view type 1 shows a manual adjustment with a remark. convert dispatches on the
 * holder's view type to onBindPrice or onBindAdjust. Both methods format the running accumulated
 * debt to two decimals. Every money figure is replaced by the same hidden-price string whenever
 * JuniuUtil.isHiddenPrice() returns true, so amounts are masked consistently across both layouts.
 */
package trade.juniu.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.OweHistory;

public class OweHistoryAdapter extends BaseMultiItemQuickAdapter<OweHistory, BaseViewHolder> {

    public OweHistoryAdapter(List<OweHistory> data) {
        super(data);

        // These type keys must match the item type each OweHistory reports, because
        // BaseMultiItemQuickAdapter picks the layout by that value.
        addItemType(0, R.layout.item_owe_history_price);
        addItemType(1, R.layout.item_owe_history_adjust);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OweHistory oweHistory) {
        // Any other view type falls to default and the row is left with its layout's initial text.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                onBindPrice(baseViewHolder, oweHistory);
                break;
            case 1:
                onBindAdjust(baseViewHolder, oweHistory);
                break;
            default:
                break;
        }
    }

    /**
     * ShowPrice的时候进行特殊处理
     *
     * @param holder 视图
     * @param data   ViewData
     */
    public void onBindPrice(BaseViewHolder holder, OweHistory data) {
        holder.setText(R.id.tv_date, data.getCreatedAt());

        // The accumulated debt is rounded half-up and then passed through getDecimalDotTwo for
        // two-decimal display.
        String customerRefund = CommonUtil.getRoundHalfUpString(data.getAccumulateDebt());
        String decimalDotTwo = JuniuUtil.getDecimalDotTwo(customerRefund);

        String hiddenPriceStr = mContext.getString(R.string.tv_hidden_price_without_label);
        holder.setText(R.id.tv_owe_amount, mContext.getString(R.string.tv_own_history_count, JuniuUtil.isHiddenPrice() ? hiddenPriceStr : decimalDotTwo));
        holder.setText(R.id.tv_create, mContext.getString(R.string.tv_own_history_should_pay, JuniuUtil.isHiddenPrice() ? hiddenPriceStr : String.valueOf(data.getTransactionFee())));
        // The small-change line is shown only for a nonzero amount, although its text is set in
        // either case.
        holder.setVisible(R.id.tv_small_change, data.getSmallChangeAmount() != 0);
        holder.setText(R.id.tv_small_change, mContext.getString(R.string.tv_order_cash_wipe, JuniuUtil.isHiddenPrice() ? hiddenPriceStr : String.valueOf(data.getSmallChangeAmount())));
        holder.setText(R.id.tv_owe_this, mContext.getString(R.string.tv_own_history_debt_now, JuniuUtil.isHiddenPrice() ? hiddenPriceStr : String.valueOf(data.getTransactionDebt())));
        holder.setText(R.id.tv_remittance, mContext.getString(R.string.tv_own_history_remittance,
                JuniuUtil.isHiddenPrice() ? hiddenPriceStr : String.valueOf(data.getTransactionRemittanceAmount())));

        // 是否可以删除
        holder.setVisible(R.id.iv_delete, data.getTransactionDelete() != 0);
    }


    /**
     * ShowAdjust的时候进行特殊处理
     *
     * @param holder 视图
     * @param data   ViewData
     */
    public void onBindAdjust(BaseViewHolder holder, OweHistory data) {
        holder.setText(R.id.tv_date, data.getCreatedAt());

        // Same rounding as onBindPrice, so both row types show the running total identically.
        String customerRefund = CommonUtil.getRoundHalfUpString(data.getAccumulateDebt());
        String decimalDotTwo = JuniuUtil.getDecimalDotTwo(customerRefund);

        holder.setText(R.id.tv_owe_amount, mContext.getString(R.string.tv_own_history_count, JuniuUtil.isHiddenPrice() ?
                mContext.getString(R.string.tv_hidden_price_without_label) : decimalDotTwo)
        );
        StringBuilder adjust = new StringBuilder();
        // The text is built as role, adjustment wording, colon, currency label, then the amount.
        // That amount skips the half-up rounding used above and only goes through
        // getDecimalDotTwo.
        adjust.append(data.getUserRole()).append(mContext.getString(R.string.tv_owe_adjust_describe)).append(":")
                .append(mContext.getString(R.string.tv_common_rmb)).append(JuniuUtil.isHiddenPrice() ?
                mContext.getString(R.string.tv_hidden_price_without_label) : JuniuUtil.getDecimalDotTwo("" + data.getAccumulateDebt()));

        holder.setText(R.id.tv_owe_adjust, adjust.toString());
        // String concatenation prints a null remark as the text "null".
        holder.setText(R.id.tv_owe_remark, mContext.getString(R.string.tv_owe_adjust_remarks) + "：" + data.getRemark());
    }

}
