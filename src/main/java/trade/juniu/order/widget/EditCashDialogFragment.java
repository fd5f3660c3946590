/*
 * Dialog that edits one refund or remittance operation in place, writing amount, time and method
 * changes straight into the OrderOperation taken from its arguments as the user makes them.
 * initData records the original values before any edit. show sets isClean, so a dismissal by
 * cancel, back or touch outside makes onDismiss roll the operation back through onCleanEdit.
 * ensure clears isClean and reports the edited operation with its position, while delete restores
 * the originals before reporting. The expected order is newInstance, setOnEditCashClickListener,
 * then show; the view is created afterwards, and that is when the arguments are read.
 */
package trade.juniu.order.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.blankj.utilcode.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.widget.CashMethodPopupWindow;
import trade.juniu.application.widget.ScreenTabView;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.Cash;
import trade.juniu.model.OrderOperation;

/**
 * @desc   : 编辑收/退款dialog
 */
public class EditCashDialogFragment extends DialogFragment {
    @BindView(R.id.stv_order_cash_method)
    ScreenTabView stvOrderCashMethod;
    @BindView(R.id.et_order_cash_amount)
    EditText etOrderCashAmount;
    @BindView(R.id.tv_order_cash_time)
    TextView   tvOrderCashTime;

    /**
     * Released in onDestroyView so the bound views and listeners do not outlive the view.
     */
    Unbinder unbinder;

    private int                        mPosition; //条目位置
    /**
     * Receives every edit directly; onCleanEdit is the only way the originals come back.
     */
    private OrderOperation             mOperation;
    private ArrayList<Cash.OrderBookRemitMethodListBean> mMethodList;
    private String                     formerAmount;  //原金额
    private String                     formerTime;    //原时间戳
    private String                     formerMethod;  //原方式
    private OnEditCashClickListener    onEditCashClickListener;
    /**
     * True means the next dismissal must undo the edits; show sets it, and delete and ensure clear
     * it before dismissing.
     */
    private boolean isClean;

    public static EditCashDialogFragment newInstance(int position, List<Cash.OrderBookRemitMethodListBean> methodList, OrderOperation operation) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        args.putParcelableArrayList("methodList", new ArrayList<Cash.OrderBookRemitMethodListBean>(methodList));
        args.putParcelable("operation", operation);
        EditCashDialogFragment fragment = new EditCashDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_cash, container, false);

        // Binding must come before initView, which uses the bound views; initData must come before
        // initView, which reads formerTime and mOperation.
        unbinder = ButterKnife.bind(this, view);

        initData();
        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initData() {
        mPosition = getArguments().getInt("position");
        mOperation = getArguments().getParcelable("operation");
        mMethodList = getArguments().getParcelableArrayList("methodList");

        formerAmount = mOperation.getAmount();
        formerTime = mOperation.getOperateTimestamp();
        // Uses the same refund/other split as onCleanEdit, so the saved method is restored into
        // the same field it came from.
        formerMethod = "refund".equals(mOperation.getType()) ? mOperation.getRefundMethod() : mOperation.getRemitMethod();
    }

    private void initView() {

        tvOrderCashTime.setText(DateUtil.dataStringChange(formerTime));

        // This setText already triggers editAmount, which writes the same amount back; the
        // selection then puts the cursor at the end, for example index 3 for "150".
        etOrderCashAmount.setText(mOperation.getAmount());
        etOrderCashAmount.setSelection(mOperation.getAmount().length());

        stvOrderCashMethod.setScreenName(getMethodStr());
        stvOrderCashMethod.setScreenIcon(R.drawable.iv_account_down,0);
        stvOrderCashMethod.setOnScreenClickListener(new ScreenTabView.OnScreenClickListener() {
            @Override
            public void OnScreenClick() {
                final CashMethodPopupWindow methodPopupWindow = new CashMethodPopupWindow(getActivity(), mMethodList, mOperation);
                methodPopupWindow.setListener(new ItemClickListener(methodPopupWindow));

                // Places the method popup 20dp to the right of the tab and pulls it 16dp up to
                // overlap it.
                int offX = SizeUtils.dp2px(getContext(), 20);
                int offY = SizeUtils.dp2px(getContext(), -16);
                methodPopupWindow.showAsDropDown(stvOrderCashMethod, offX ,offY);
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, so the cancel path and system dismissals depend on isClean to
        // restore the originals.
        if (isClean) {
            onCleanEdit(); //取消编辑 重置数据
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Set on every show, so reopening the same instance starts again with rollback enabled.
        isClean = true;
    }

    @OnClick(R.id.tv_order_cash_delete)
    void delete() {
        // isClean is cleared so onDismiss does not restore a second time; the explicit restore
        // makes the listener receive the operation with its original values.
        isClean = false;
        dismiss();
        onCleanEdit(); //取消编辑 重置数据
        if (onEditCashClickListener != null) {
            onEditCashClickListener.delete(mPosition, mOperation);
        }
    }

    @OnClick(R.id.tv_order_cash_cancel)
    void cancel() {
        // 退化当前编辑的数据
        dismiss();   //dismiss 先于mOperation.setAmount(formerAmount);调用
    }

    @OnClick(R.id.tv_order_cash_ensure)
    void ensure() {
        // Skipping rollback keeps the edits in mOperation for the listener.
        isClean = false;
        dismiss();
        if (onEditCashClickListener != null) {
            onEditCashClickListener.ensure(mPosition, mOperation);
        }
    }

    @OnTextChanged(R.id.et_order_cash_amount)
    void editAmount() {
        // Every keystroke overwrites the amount; clearing the field stores an empty string.
        mOperation.setAmount(etOrderCashAmount.getText().toString());
    }

    @OnClick(R.id.tv_order_cash_time)
    void time() {
        // The calendar opens only if verifyPermission invokes the granted callback; otherwise
        // time() does nothing.
        PermissionUtils.verifyPermission(getContext(), "211", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                CalendarFragment calendarFragment = CalendarFragment.newInstance(103);
                calendarFragment.setCalendarCallBack(new CalendarCallBack());
                calendarFragment.show(getChildFragmentManager(), "CALENDAR_FRAGMENT");
            }
        });
    }

    /**
     * @desc: 设置按钮文字
     */
    private String getMethodStr() {
        // Joins the current method name with a type suffix, for example remittance method "A"
        // gives "A" followed by the remittance text; any type other than "refund" or "remittance"
        // gives an empty label.
        return mOperation.getType().equals("refund") ? mOperation.getRefundMethod() + getString(R.string.tv_common_refund)
                : mOperation.getType().equals("remittance") ? mOperation.getRemitMethod() + getString(R.string.tv_common_remittance) : "";
    }


    /**
     * Any type other than "refund" is treated as a remittance, matching initData.
     */
    private void onCleanEdit() {
        mOperation.setAmount(formerAmount);
        mOperation.setOperateTimestamp(formerTime);
        if ("refund".equals(mOperation.getType())) {
            mOperation.setRefundMethod(formerMethod);
        } else {
            mOperation.setRemitMethod(formerMethod);
        }
    }


    /**
     * Keeps the popup so a pick can close it before the operation and label are updated.
     */
    class ItemClickListener extends OnItemClickListener {
        PopupWindow popupWindow;

        public ItemClickListener(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            if (mOperation.getType().equals("refund")) {
                // The popup is built from mMethodList, so the clicked position indexes that same
                // list; both the name and the id are written so they stay in step.
                mOperation.setRefundMethod(mMethodList.get(position).getRemit_method_name());
                mOperation.setRefundMethodId(mMethodList.get(position).getRemit_method_id());
            } else {
                mOperation.setRemitMethod(mMethodList.get(position).getRemit_method_name());
                mOperation.setRemitMethodId(mMethodList.get(position).getRemit_method_id());
            }

            stvOrderCashMethod.change(false);
            //刷新按钮
            stvOrderCashMethod.setScreenName(getMethodStr());
        }
    }

    class CalendarCallBack implements CalendarFragment.CalendarCallBack {
        @Override
        public void onDateSelected(String startTimestamp, String endTimestamp) {
            // An empty end timestamp shows the placeholder text and leaves the operation's time
            // unchanged, so a later rollback or ensure still uses the previous time.
            if (TextUtils.isEmpty(endTimestamp)) {
                tvOrderCashTime.setText(R.string.tv_order_cash_edit_time);
            } else {
                mOperation.setOperateTimestamp(endTimestamp);
                tvOrderCashTime.setText(DateUtil.dataStringChange(endTimestamp));
            }
        }
    }


    /**
     * Callbacks receive the position given to newInstance together with the operation object this
     * dialog edited.
     */
    public interface OnEditCashClickListener {
        void delete(int pos, OrderOperation operation);

        void ensure(int pos, OrderOperation operation);
    }


    /**
     * If no listener is set, delete and ensure still dismiss the dialog but report nothing.
     */
    public void setOnEditCashClickListener(OnEditCashClickListener onEditCashClickListener) {
        this.onEditCashClickListener = onEditCashClickListener;
    }

}
