/*
 * Popup that lists payment or refund methods in a RecyclerView and marks the method the current
 * order operation already uses. The constructor stores the list and the operation, then initView
 * builds the view and sizes the window, then the adapter is attached. initView reads mMethodList,
 * so the fields must be assigned before it is called. Item clicks reach callers through
 * setListener, which adds the given listener to the list as an item-touch listener.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.model.Cash;
import trade.juniu.model.OrderOperation;

public class CashMethodPopupWindow extends PopupWindow {

    private Context mContext;

    private ArrayList<Cash.OrderBookRemitMethodListBean> mMethodList;

    private OrderOperation mOperation;

    private RecyclerView rvCashMethod;

    public CashMethodPopupWindow(Context context, ArrayList<Cash.OrderBookRemitMethodListBean>
            methodList, OrderOperation operation) {
        mContext = context;
        mMethodList = methodList;
        mOperation = operation;

        initView();

        CashMethodAdapter methodAdapter = new CashMethodAdapter(methodList);
        rvCashMethod.setAdapter(methodAdapter);
    }

    private void initView() {
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_cash_method, null);
        rvCashMethod = (RecyclerView) mContentView.findViewById(R.id.rv_cash_method);
        rvCashMethod.setLayoutManager(new LinearLayoutManager(mContext));

        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);

        setWidth(SizeUtils.dp2px(mContext, 176));
        // Height in dp is 24 plus 48 per row, capped at three rows: 2 methods give 24 + 96 =
        // 120dp, 5 methods give 24 + 144 = 168dp, and an empty list gives 24dp.
        int height = 24 + 48 * (mMethodList.size() >= 3 ? 3 : mMethodList.size());
        setHeight(SizeUtils.dp2px(mContext, height));

        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // Transparent background; together with the outside-touchable setting, a touch outside the
        // popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(OnItemClickListener listener) {
        rvCashMethod.addOnItemTouchListener(listener);
    }

    class CashMethodAdapter extends BaseQuickAdapter<Cash.OrderBookRemitMethodListBean,
            BaseViewHolder> {

        public CashMethodAdapter(ArrayList<Cash.OrderBookRemitMethodListBean> list) {
            super(R.layout.item_cash_method, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, Cash.OrderBookRemitMethodListBean bean) {
            // Layout position minus the header count, so it can be compared with the item count to
            // find the last row.
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();

            StringBuilder builder = new StringBuilder();
            builder.append(bean.getRemit_method_name());
            // The suffix depends on the operation type: "refund" gets the refund label, and any
            // other type, including null, gets the remittance label.
            if ("refund".equals(mOperation.getType())) {
                builder.append(BaseApplication.getBaseApplicationContext().getString(
                        R.string.tv_common_refund));
            } else {
                builder.append(BaseApplication.getBaseApplicationContext().getString(
                        R.string.tv_common_remittance));
            }

            // Selected when the name exactly matches either the operation's remit method or its
            // refund method.
            boolean isSelect = bean.getRemit_method_name().equals(mOperation.getRemitMethod())
                    || bean.getRemit_method_name().equals(mOperation.getRefundMethod());
            holder.setVisible(R.id.iv_cash_method_select, isSelect);
            // The divider is hidden only on the last row: with no header or footer views, 3 items
            // give positions 0 to 2, and only position 2 equals getItemCount() - 1.
            holder.setText(R.id.tv_cash_method_name, builder.toString())
                    .setVisible(R.id.v_line, position == getItemCount() - 1 ? false : true);
        }
    }
}
