/*
 * Popup list of payment methods with a tick beside the one whose name equals the current method.
 * Its size is fixed at construction from the list length. setCurrentSelectMethod moves the tick by
 * rebinding every row, and taps go to whatever listener setListener adds.
 */
package trade.juniu.remit.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.Payees;

/**
 * 其他收支的收款方式选择，勾选当前方式
 */
public class RemitCashPopupWindow extends PopupWindow {

    private Context mContext;
    private List<Payees> mMethodList;
    private String mCurrentMethod;
    private RecyclerView rvCashMethod;
    private RemitCashAdapter mAdapter;

    public RemitCashPopupWindow(Context context, List<Payees> methodList, String currentMethod) {
        mContext = context;
        mMethodList = methodList;
        mCurrentMethod = currentMethod;

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_cash_method, null);
        rvCashMethod = (RecyclerView) contentView.findViewById(R.id.rv_cash_method);
        rvCashMethod.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RemitCashAdapter(mMethodList);
        rvCashMethod.setAdapter(mAdapter);
        setContentView(contentView);

        // 176 dp wide; dp2px converts this to pixels for the current screen.
        setWidth(SizeUtils.dp2px(mContext, 176));
        // 最多显示三行
        int height = 24 + 48 * (mMethodList.size() >= 3 ? 3 : mMethodList.size());
        setHeight(SizeUtils.dp2px(mContext, height));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.popup_window_animation);
        // Transparent background. PopupWindow needs a background drawable for outside touches to
        // dismiss it on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(OnItemClickListener listener) {
        // Each call adds another touch listener rather than replacing the earlier one.
        rvCashMethod.addOnItemTouchListener(listener);
    }

    public void setCurrentSelectMethod(String currentMethod) {
        mCurrentMethod = currentMethod;
        mAdapter.notifyDataSetChanged();
    }

    class RemitCashAdapter extends BaseQuickAdapter<Payees, BaseViewHolder> {

        RemitCashAdapter(List<Payees> list) {
            super(R.layout.item_cash_method, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, Payees bean) {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            // The tick compares names with equals, so a null current method ticks nothing.
            holder.setVisible(R.id.iv_cash_method_select, bean.getRemit_method_name().equals(mCurrentMethod));
            // Hides the divider on the last row. With no header and three methods, the row at
            // position 2 equals getItemCount() minus 1.
            holder.setText(R.id.tv_cash_method_name, bean.getRemit_method_name())
                    .setVisible(R.id.v_line, position != getItemCount() - 1);
        }
    }
}
