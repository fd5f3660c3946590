/*
 * Shows a full-width dialog pinned to the bottom of the screen. In it the user picks one stock
 * label, can type a remark of at most 30 characters, can pick a date and can choose whether to
 * print, and the choice is reported through StockSelectLabelCallback. onCreateDialog reads back
 * the arguments written by the private newInstance, builds the views in initView and then requests
 * the labels. When the labels arrive they are drawn into stockLabelView, and each child's tag
 * holds its Inventory, which onEnsureClick later passes on. mCreatedAt is shared by the initial
 * argument, the calendar result and the confirm step.
 */
package trade.juniu.stock;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.LabelView;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.Inventory;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.stock.view.impl.RecordDetailActivity;

/**
 * 出入库选择标签、备注、日期（底部弹窗）。标签取自 getStockLabel：入库 input_label_list，出库 output_label_list
 */
public class InOutStockSelectLabelBottomDialog extends DialogFragment {

    /**
     * Selects which label list is read from the response: "2" reads the output list, and any other
     * value, null included, reads the input list.
     */
    private String mGoodsStockType;
    private String mGoodsStockTypeText;
    private boolean mShowRemark;
    /**
     * Null or empty means no date has been chosen, and the date row then shows a hint. The
     * calendar result replaces it, and it is passed to onEnsure unchanged, null included.
     */
    private String mCreatedAt;
    private int mCalendarType;

    private LabelView stockLabelView;
    private EditText etInOutStockRemark;
    private CheckBox cbInOutStockPrint;
    private TextView tvInOutStockDate;

    /**
     * Optional; without it, confirming with a label selected only dismisses the dialog.
     */
    private StockSelectLabelCallback callback;
    /**
     * Kept so that onDestroy can cancel the label request if it is still running.
     */
    private Subscription mSubscription;

    public interface StockSelectLabelCallback {
        void onEnsure(Inventory inventory, String remark, String createdAt, boolean print);
    }

    /**
     * Derives the display text from the type and passes no date, so the date row starts with the
     * hint.
     */
    public static InOutStockSelectLabelBottomDialog newInstance(String goodsStockType, boolean showRemark, int calendarType) {
        return newInstance(JuniuUtil.getGoodsStockTypeText(goodsStockType), goodsStockType, null, calendarType, showRemark);
    }

    /**
     * Always shows the remark section; the caller supplies the display text and may supply a
     * starting date.
     */
    public static InOutStockSelectLabelBottomDialog newInstance(String goodsStockText, String goodsStockType, String createAt, int calendarType) {
        return newInstance(goodsStockText, goodsStockType, createAt, calendarType, true);
    }

    /**
     * Both public factories come here, and the bundle keys written here must match the keys read
     * in onCreateDialog.
     */
    private static InOutStockSelectLabelBottomDialog newInstance(String goodsStockText, String goodsStockType, String createAt,
                                                                 int calendarType, boolean showRemark) {
        InOutStockSelectLabelBottomDialog fragment = new InOutStockSelectLabelBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("goodsStockText", goodsStockText);
        bundle.putString("goodsStockType", goodsStockType);
        bundle.putString("date", createAt);
        bundle.putInt("calendarType", calendarType);
        bundle.putBoolean("showRemark", showRemark);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be set before the user confirms, or the selection is dropped when the dialog dismisses.
     */
    public void setOnEnsureListener(StockSelectLabelCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be read before initView, because it uses the type text, the date and the
        // remark flag; the defaults apply only when a key is absent.
        mGoodsStockTypeText = getArguments().getString("goodsStockText");
        mGoodsStockType = getArguments().getString("goodsStockType");
        mCreatedAt = getArguments().getString("date");
        mCalendarType = getArguments().getInt("calendarType", 102);
        mShowRemark = getArguments().getBoolean("showRemark", true);

        Dialog dialog = new Dialog(getActivity(), R.style.Widget_Design_BottomSheet_Modal);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_sheet_in_out_stock, null);
        initView(rootView);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width makes the dialog span the bottom edge of the
        // screen.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // The request starts after initView, so stockLabelView already exists when labels arrive.
        getStockLabelList();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a late response from filling the label view of a dialog that is already
        // destroyed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    private void initView(View rootView) {
        stockLabelView = (LabelView) rootView.findViewById(R.id.label_view_in_out_stock_bottom_sheet);
        etInOutStockRemark = (EditText) rootView.findViewById(R.id.et_in_out_stock_bottom_sheet_remark);
        cbInOutStockPrint = (CheckBox) rootView.findViewById(R.id.cb_in_out_stock_bottom_sheet_print);
        tvInOutStockDate = (TextView) rootView.findViewById(R.id.tv_in_out_stock_bottom_sheet_date);

        ((TextView) rootView.findViewById(R.id.tv_in_out_stock_bottom_sheet_tag_label))
                .setText(getString(R.string.tv_in_out_stock_bottom_sheet_tag_label, mGoodsStockTypeText));
        cbInOutStockPrint.setText(getString(R.string.tv_in_out_stock_bottom_sheet_print, mGoodsStockTypeText));
        // A null or empty date shows the hint, which is formatted with the type text.
        if (TextUtils.isEmpty(mCreatedAt)) {
            tvInOutStockDate.setText(getString(R.string.tv_int_out_stock_bottom_sheet_manual_date_hint, mGoodsStockTypeText));
        } else {
            tvInOutStockDate.setText(mCreatedAt);
        }
        // One visibility value is applied to all three remark views, so they show or hide
        // together.
        int visibility = mShowRemark ? View.VISIBLE : View.GONE;
        rootView.findViewById(R.id.rl_in_out_stock_bottom_sheet_optional).setVisibility(visibility);
        rootView.findViewById(R.id.tv_in_out_stock_bottom_sheet_remark).setVisibility(visibility);
        etInOutStockRemark.setVisibility(visibility);
        // The watcher enforces the 30-character limit on the remark.
        etInOutStockRemark.addTextChangedListener(new MyTextWatcher());

        rootView.findViewById(R.id.tv_in_out_stock_bottom_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.tv_in_out_stock_bottom_sheet_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnsureClick();
            }
        });
        tvInOutStockDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClick();
            }
        });
    }

    private void getStockLabelList() {
        mSubscription = HttpService.getInstance().getStockLabel()
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        super.onNext(data);
                        JSONObject result = JSON.parseObject(data);
                        // For example, type "2" reads output_label_list, while type "1" or null
                        // reads input_label_list.
                        String key = "2".equals(mGoodsStockType) ? "output_label_list" : "input_label_list";
                        List<Inventory> labels = JSON.parseArray(result.getString(key), Inventory.class);
                        // When parsing yields null, the labels already shown are left in place.
                        if (labels != null) {
                            addLabelView(labels);
                        }
                    }
                });
    }

    /**
     * 单选标签，标签对象保存在 tag 中
     */
    private void addLabelView(List<Inventory> labels) {
        // Clears earlier children so that a repeated call does not duplicate labels.
        stockLabelView.removeAllViews();
        for (Inventory inventory : labels) {
            TextView labelView = (TextView) LayoutInflater.from(BaseApplication.getBaseApplicationContext())
                    .inflate(R.layout.view_label, null);
            labelView.setText(inventory.getName());
            labelView.setTag(inventory);
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gives single selection: a click marks only the clicked label as selected and
                    // clears every other one, and clicking a selected label leaves it selected.
                    for (int i = 0; i < stockLabelView.getChildCount(); i++) {
                        View view = stockLabelView.getChildAt(i);
                        view.setSelected(v == view);
                    }
                }
            });
            stockLabelView.addView(labelView);
        }
    }

    /**
     * Takes the first selected child, of which single selection allows at most one. The remark
     * text is read even when the remark field is hidden.
     */
    private void onEnsureClick() {
        for (int i = 0; i < stockLabelView.getChildCount(); i++) {
            View view = stockLabelView.getChildAt(i);
            if (view.isSelected()) {
                if (callback != null) {
                    callback.onEnsure((Inventory) view.getTag(), etInOutStockRemark.getText().toString(),
                            mCreatedAt, cbInOutStockPrint.isChecked());
                }
                dismiss();
                return;
            }
        }
        // Reached only when no label is selected; the dialog stays open and shows a toast instead.
        CommonUtil.toast(getString(R.string.toast_in_out_stock_bottom_sheet_select_label, mGoodsStockTypeText));
    }

    private void onDateClick() {
        // The calendar opens as a child fragment, and its callback writes the result into
        // mCreatedAt and the date row.
        CalendarFragment calendarFragment = CalendarFragment.newInstance(mCalendarType);
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                // 不可重新编辑的记录不能改日期
                if (getActivity() instanceof RecordDetailActivity && !((RecordDetailActivity) getActivity()).getReeditStatus()) {
                    CommonUtil.toast(getString(R.string.alert_record_detail_can_not_reedit));
                } else if (TextUtils.isEmpty(endTimestamp)) {
                    mCreatedAt = null;
                    tvInOutStockDate.setText(getString(R.string.tv_int_out_stock_bottom_sheet_manual_date_hint, mGoodsStockTypeText));
                } else {
                    // Only the end timestamp is used; it is converted by DateUtil and shown as is.
                    mCreatedAt = DateUtil.dataStringChange(endTimestamp);
                    tvInOutStockDate.setText(mCreatedAt);
                }
            }
        });
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any earlier calendar is removed in the same transaction, so at most one is attached
        // under the "calendar" tag.
        Fragment pre = fragmentManager.findFragmentByTag("calendar");
        if (pre != null) {
            ft.remove(pre);
        }
        ft.add(calendarFragment, "calendar");
        // Allows the commit after state is saved, but the transaction may then be lost when the
        // state is restored.
        ft.commitAllowingStateLoss();
    }

    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 备注最多30字
            String remark = s.toString();
            // For example, pasting until the remark is 35 characters long shows a toast, keeps the
            // first 30 and moves the cursor to the end. The setText calls this method again with
            // length 30, which passes the check, so it does not loop.
            if (remark.length() > 30) {
                CommonUtil.toast(getString(R.string.error_add_stock_remark_input_too_long));
                etInOutStockRemark.setText(remark.substring(0, 30));
                etInOutStockRemark.setSelection(30);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
