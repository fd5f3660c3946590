/*
 * Binds one ledger row per remittance method: a color swatch from the method's hex color, its
 * name, its income sum prefixed "+" and its refund sum prefixed "-". Rows come from
 * ListBaseAdapter's list, and reloadList swaps that list and redraws.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.Cash;

/**
 * 记账本-现金: 每种收款方式的收入和支出
 */
public class CashAdapter extends ListBaseAdapter<Cash.OrderBookRemitMethodListBean> {

    public CashAdapter(List<Cash.OrderBookRemitMethodListBean> list, Context context) {
        super(context, list);
    }

    /**
     * Replaces the backing list through the base class and redraws; a null list shows no rows
     * because getCount then returns 0.
     */
    public void reloadList(List<Cash.OrderBookRemitMethodListBean> list) {
        notifyDataSetChanged(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and every field below is rewritten, so no earlier row's
        // values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cash_listview, parent, false);
        }
        Cash.OrderBookRemitMethodListBean bean = mList.get(position);
        convertView.findViewById(R.id.view_cash_color).setBackground(CommonUtil.turnHexToColorDrawable(bean.getRemit_method_color()));
        ((TextView) convertView.findViewById(R.id.tv_cash_name)).setText(bean.getRemit_method_name());
        ((TextView) convertView.findViewById(R.id.tv_cash_item_in)).setText("+" + bean.getRemittance_amount_sum());
        ((TextView) convertView.findViewById(R.id.tv_cash_item_out)).setText("-" + bean.getRefund_amount_sum());
        return convertView;
    }
}
