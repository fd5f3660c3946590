/*
 * Payment entry list: each remittance method row shows its color swatch, name and an amount field.
 * Typing parses the text into the bean's order cash amount and then calls the optional
 * OnAmountChangeListener, by which time the beans hold the updated amounts. Each row's EditText
 * keeps its current TextWatcher in its tag so the next bind can detach it.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.Cash;

/**
 * 收款: 每种收款方式一行, 输入金额后通知合计
 */
public class OrderCashAdapter extends ListBaseAdapter<Cash.OrderBookRemitMethodListBean> {

    private OnAmountChangeListener mAmountChangeListener;

    public OrderCashAdapter(Context context, List<Cash.OrderBookRemitMethodListBean> list) {
        super(context, list);
    }

    public void setAmountChangeListener(OnAmountChangeListener listener) {
        mAmountChangeListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_cash_listview, parent, false);
        }
        final Cash.OrderBookRemitMethodListBean bean = mList.get(position);
        convertView.findViewById(R.id.view_order_cash_color).setBackground(CommonUtil.turnHexToColorDrawable(bean.getRemit_method_color()));
        ((TextView) convertView.findViewById(R.id.tv_order_cash_name)).setText(bean.getRemit_method_name());
        EditText etAmount = (EditText) convertView.findViewById(R.id.et_order_cash_amount);
        // 复用行时先去掉上一条数据的监听
        if (etAmount.getTag() instanceof TextWatcher) {
            // Without this, a recycled field would keep the previous bean's watcher and write its
            // input into that bean too.
            etAmount.removeTextChangedListener((TextWatcher) etAmount.getTag());
        }
        // The text is set while no watcher is attached, so rebinding neither rewrites the bean nor
        // fires the listener; an amount of 0 shows as an empty field.
        etAmount.setText(bean.getOrderCashAmount() == 0 ? "" : CommonUtil.getRoundHalfUpString(bean.getOrderCashAmount()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double amount;
                try {
                    // Empty or unparsable text, such as a lone ".", counts as 0; "12.5" sets 12.5.
                    amount = TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                bean.setOrderCashAmount(amount);
                if (mAmountChangeListener != null) {
                    mAmountChangeListener.onAmountChange();
                }
            }
        };
        etAmount.addTextChangedListener(watcher);
        // Kept in the tag for the next bind of this view to remove.
        etAmount.setTag(watcher);
        return convertView;
    }

    public interface OnAmountChangeListener {
        void onAmountChange();
    }
}
