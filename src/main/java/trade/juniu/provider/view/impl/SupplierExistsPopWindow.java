/*
 * Shows a list of suppliers in a popup placed below an anchor view. The constructor stores the
 * context and list and inflates popup_supplier_exist with a ProviderAdapter over that list. It
 * then sets the window to wrap its content, take focus and close on outside touches. popUP shows
 * the popup. Clicks on child views inside a row go to the optional OnItemClickListener, which
 * receives no row information.
 */
package trade.juniu.provider.view.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.model.supplier.BossSupplierBean;
import trade.juniu.provider.adapter.ProviderAdapter;

public class SupplierExistsPopWindow extends PopupWindow {

    private ProviderAdapter mProviderAdapter;

    private Context mContext;

    private List<BossSupplierBean> mCustomerList;

    private View mContentView;

    private OnItemClickListener mCustomerClickListener;

    public SupplierExistsPopWindow(Context context, List<BossSupplierBean> customerList) {
        super(context);
        mContext = context;
        // Both fields must be set before initView, which reads them.
        mCustomerList = customerList;

        initView();

        initWindow();
    }

    private void initView(){
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.popup_supplier_exist, null);
        RecyclerView lvCustomerExit = ButterKnife.findById(mContentView, R.id.lv_customer_exit);
        mProviderAdapter = new ProviderAdapter(mContext, mCustomerList);
        lvCustomerExit.setLayoutManager(new LinearLayoutManager(mContext));
        lvCustomerExit.addItemDecoration(new DividerItemDecoration(mContext, 1));
        lvCustomerExit.setAdapter(mProviderAdapter);
        // Only clicks on child views inside a row reach this listener, and the position i is
        // dropped. Nothing happens when no listener has been set.
        lvCustomerExit.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (mCustomerClickListener != null) mCustomerClickListener.onItemClick();
            }
        });
    }

    private void initWindow(){
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // A background drawable is set because on older Android versions a PopupWindow needs one
        // before outside touches dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void popUP(View anchorView) {
        // A popup that is already showing is dismissed first, so it reappears at the new anchor.
        if (isShowing()) {
            dismiss();
        }
        // 9 dp is converted to pixels for the screen density, e.g. 27 px at density 3.0, shifting
        // the popup right of the anchor's left edge.
        int xOffset = SizeUtils.dp2px(mContext, 9);
        showAsDropDown(anchorView, xOffset, 0);
    }

    public void setCustomerClickListener(OnItemClickListener customerClickListener){
        this.mCustomerClickListener = customerClickListener;
    }

    /**
     * Callback for a click on a row's child view; it carries no position or supplier.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

}
