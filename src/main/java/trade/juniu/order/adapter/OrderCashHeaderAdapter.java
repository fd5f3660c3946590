/*
 * Binds the cash operation rows shown at the top of an order list item. A remittance row shows its
 * remit method and amount, and every other type is bound as a refund row with its refund method.
 * Each row also gets a colored sign built from the operation's hex color, a formatted operation
 * time, and edit and delete buttons reported as child clicks.
 */
package trade.juniu.order.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.widget.CircleCornersDrawable;
import trade.juniu.model.OrderOperation;

/**
 *  订单列表Item头部
 */
public class OrderCashHeaderAdapter extends BaseQuickAdapter<OrderOperation, BaseViewHolder> {

    public OrderCashHeaderAdapter() {
        super(R.layout.item_order_cash_header, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderOperation item) {
        // Only the exact type "remittance" uses the remit text; any other value is shown as a
        // refund.
        if (item.getType().equals("remittance")){
            convertRemittance(helper, item);
        }else {
            convertRefund(helper, item);
        }
        // The color is stored without its hash, so a value such as FF8D00 is parsed as #FF8D00;
        // text that is not valid hex makes parseColor throw.
        CircleCornersDrawable circleCornersDrawable = new CircleCornersDrawable(Color.parseColor("#" + item.getRemitMethodColor()), 1.5f);
        helper.setImageDrawable(R.id.iv_order_cash_sign, circleCornersDrawable);
        helper.setText(R.id.tv_order_cash_time, DateUtil.dataStringChange(item.getOperateTimestamp()));
        // Edit and delete are child clicks, so the hosting screen decides what each one does to
        // the operation.
        helper.addOnClickListener(R.id.iv_order_cash_edit);
        helper.addOnClickListener(R.id.iv_order_cash_delete);
    }

    private void convertRemittance(BaseViewHolder helper, OrderOperation item) {
        helper.setText(R.id.tv_order_cash_method, mContext.getString(R.string.tv_item_order_cash_remit_method_amount, item.getRemitMethod(), item.getAmount()));
    }

    private void convertRefund(BaseViewHolder helper, OrderOperation item) {
        StringBuilder remarkBuilder = new StringBuilder();
        // Same row text as remittance, but filled with the refund method.
        helper.setText(R.id.tv_order_cash_method, mContext.getString(R.string.tv_item_order_cash_refund_method_amount, item.getRefundMethod(), item.getAmount()));
    }
}
