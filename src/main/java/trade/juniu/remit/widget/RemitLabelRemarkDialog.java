/*
 * Shows a bottom-sheet dialog in which the user picks one remit-method label, may type a remark of
 * at most 30 characters, may choose a date, and then confirms. newInstance packs the plain
 * arguments into a Bundle, but the label list and the callback must be set through their setters
 * before the dialog is created. onCreateDialog binds the views, reads the arguments, fills in the
 * texts and builds one selectable TextView per label. The selection lives only in the selected
 * state of those child views. onEnsureClick scans that state and reports the label id, the remark
 * and the current date through the callback.
 */
package trade.juniu.remit.widget;

import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.widget.LabelView;
import trade.juniu.fragment.CalendarFragment;
import trade.juniu.model.remit.RemitMethodLabel;
import trade.juniu.stock.view.impl.RecordDetailActivity;

public class RemitLabelRemarkDialog extends DialogFragment {

    @BindView(R.id.tv_in_out_stock_bottom_sheet_tag_label)
    TextView tvInOutTypeLabel;
    @BindView(R.id.tv_in_out_stock_bottom_sheet_remark)
    TextView tvInOutRemark;
    @BindView(R.id.et_in_out_stock_bottom_sheet_remark)
    EditText etInOutStockRemark;
    @BindView(R.id.cb_in_out_stock_bottom_sheet_print)
    CheckBox cbInOutStockPrint;
    @BindView(R.id.tv_in_out_stock_bottom_sheet_date)
    TextView tvInOutStockDate;
    @BindView(R.id.label_view_in_out_stock_bottom_sheet)
    LabelView stockLabelView;
    @BindView(R.id.rl_in_out_stock_bottom_sheet_optional)
    RelativeLayout rlInOutStockBottomSheetOptional;
    
    /**
     * Turned into display text by JuniuUtil.getRemitTypeText; that text goes into the title, the
     * print checkbox, the date hint and the empty-selection toast.
     */
    private int mRemitType;
    /**
     * Must be set through setLabelList before onCreateDialog runs; if it is still null, the
     * for-each in addLabelView throws NullPointerException.
     */
    private List<RemitMethodLabel> inventories;
    private boolean mShowRemark;
    /**
     * Null or empty means no date has been chosen, and the date hint is shown instead; the value
     * is passed unchanged to onRemitLabel.
     */
    private String mCreatedAt;
    private String mGoodsStockTypeText;
    
    /**
     * Forwarded to CalendarFragment.newInstance; 102 is also the fallback in initData when the
     * argument is absent.
     */
    private int mCalendarType = 102;
    private OnRemitLabelRemarkCallBack callBack;
    private String mLabelName;
    private String mRemark;

    /**
     * onRemitLabel fires on a confirm that has a selected label; onAddClick fires when the user
     * taps a label whose type is -1.
     */
    public interface OnRemitLabelRemarkCallBack {
        void onRemitLabel(int labelId, String remark, String createdDate);

        void onAddClick();
    }

    /**
     * The label list and the callback are not stored in this Bundle; they only reach the fragment
     * through their setters.
     */
    public static RemitLabelRemarkDialog newInstance(int remitType, boolean showRemark, int
            calendarType, String createAt, String labelName, String remark) {
        RemitLabelRemarkDialog fragment = new RemitLabelRemarkDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("remitType", remitType);
        bundle.putBoolean("showRemark", showRemark);
        bundle.putInt("calendarType", calendarType);
        bundle.putString("date", createAt);
        bundle.putString("labelName", labelName);
        bundle.putString("remark", remark);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setLabelList(List<RemitMethodLabel> inventoryList) {
        inventories = inventoryList;
    }

    public void setCallBack(OnRemitLabelRemarkCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built by hand with the bottom-sheet modal style, and its content view is
        // set directly instead of being supplied through onCreateView.
        final Dialog dialog = new Dialog(getActivity(), R.style.Widget_Design_BottomSheet_Modal);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout
                .dialog_bottom_sheet_in_out_stock, null);
        // Binding has to come first, because initView and addLabelView read the bound fields.
        ButterKnife.bind(this, rootView);
        initData();
        initView();

        // Runs after initData because it reads mLabelName to decide which label starts out
        // selected.
        addLabelView();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);

        // 处理dialog在设置setContentView之后大小不能全屏的问题
        Window window = dialog.getWindow();
        // Bottom gravity and full width make the window sit at the bottom edge like a sheet.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // The full width is applied again once the dialog is shown, this time with a
                // height that wraps the content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
        return dialog;
    }

    private void initData() {
        // remitType is required: unboxing a missing value throws NullPointerException, while the
        // other keys fall back to defaults or null.
        mRemitType = (Integer) getArguments().get("remitType");
        mShowRemark = getArguments().getBoolean("showRemark", true);
        mCreatedAt = getArguments().getString("date");
        mCalendarType = getArguments().getInt("calendarType", 102);
        mLabelName = getArguments().getString("labelName");
        mRemark = getArguments().getString("remark");
    }

    private void initView() {
        mGoodsStockTypeText = JuniuUtil.getRemitTypeText(mRemitType);
        tvInOutTypeLabel.setText(BaseApplication.getBaseApplicationContext().getString(R.string
                .tv_in_out_stock_bottom_sheet_tag_label, mGoodsStockTypeText));
        // The print text and the date are only filled in when the remark section is shown;
        // otherwise setRemarkOption hides that section.
        if (mShowRemark) {
            cbInOutStockPrint.setText(BaseApplication.getBaseApplicationContext().getString(R
                    .string.tv_in_out_stock_bottom_sheet_print, mGoodsStockTypeText));
            if (TextUtils.isEmpty(mCreatedAt)) {
                tvInOutStockDate.setText(BaseApplication.getBaseApplicationContext().getString(R
                        .string.tv_int_out_stock_bottom_sheet_manual_date_hint, mGoodsStockTypeText));
            } else {
                tvInOutStockDate.setText(mCreatedAt);
            }
        }
        setRemarkOption(mShowRemark);

        // The watcher is added before the preset remark is filled in, so that text also passes
        // through the length check.
        etInOutStockRemark.addTextChangedListener(new MyTextWatcher());

        if (!TextUtils.isEmpty(mRemark)) {
            etInOutStockRemark.setText(mRemark);
            // Puts the cursor at the end of the restored remark.
            etInOutStockRemark.setSelection(mRemark.length());
        }

    }

    private void setRemarkOption(boolean view) {
        int visibility = view ? View.VISIBLE : View.GONE;
        rlInOutStockBottomSheetOptional.setVisibility(visibility);
        tvInOutRemark.setVisibility(visibility);
        etInOutStockRemark.setVisibility(visibility);
    }

    private void addLabelView() {
        stockLabelView.removeAllViews();
        // Each label gets its own TextView, and the label object is kept as the view's tag so the
        // click and confirm handlers can get it back.
        for (RemitMethodLabel inventory : inventories) {
            TextView labelView = (TextView) LayoutInflater.from(BaseApplication
                    .getBaseApplicationContext()).inflate(R.layout.view_label, null);
            labelView.setText(inventory.getLabelName());
            labelView.setTag(inventory);
            labelView.setSelected(false);
            
            // The label whose name equals mLabelName starts selected; labels with duplicate names
            // would all start selected.
            if (!TextUtils.isEmpty(mLabelName)){
                labelView.setSelected(inventory.getLabelName().equals(mLabelName));
            }
            
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is single-choice: the tapped view becomes selected and every other
                    // view is cleared. A tapped label of type -1 acts as an add button instead. It
                    // stays unselected and triggers onAddClick. For example, with labels A
                    // (selected), B and an add entry, tapping the add entry leaves none of the
                    // three selected.
                    int childCount = stockLabelView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        TextView view = (TextView) stockLabelView.getChildAt(i);
                        if (((RemitMethodLabel) view.getTag()).getLabelType() == -1 && v == view) {
                            view.setSelected(false);
                            if (callBack != null) {
                                callBack.onAddClick();
                            }
                        } else {
                            view.setSelected(v == view);
                        }
                    }
                }
            });
            stockLabelView.addView(labelView);
        }
    }

    @OnClick(R.id.tv_in_out_stock_bottom_sheet_cancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_in_out_stock_bottom_sheet_comfirm)
    void onEnsureClick() {
        // Collects the selected labels in display order; only the first one is reported, which
        // matters if duplicate names caused several to start selected.
        List<RemitMethodLabel> methodLabels = new ArrayList<>();
        int childCount = stockLabelView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView view = (TextView) stockLabelView.getChildAt(i);
            if (view.isSelected()) {
                methodLabels.add((RemitMethodLabel) view.getTag());
            }
        }
        // With nothing selected, a toast is shown and the dialog stays open.
        if (methodLabels.isEmpty()) {
            CommonUtil.toast(BaseApplication.getBaseApplicationContext().getString(R.string.toast_in_out_stock_bottom_sheet_select_label, mGoodsStockTypeText));
        } else {
            String remark = etInOutStockRemark.getText().toString();
            boolean print = cbInOutStockPrint.isChecked();
            if (callBack != null) {
                // mCreatedAt is passed as it stands and may be null when no date was chosen.
                callBack.onRemitLabel(methodLabels.get(0).getLabelId(), remark, mCreatedAt);
            }
            dismiss();
        }

    }

    @OnClick(R.id.tv_in_out_stock_bottom_sheet_date)
    void onDateClick() {
        CalendarFragment calendarFragment = CalendarFragment.newInstance(mCalendarType);
        calendarFragment.setCalendarCallBack(new CalendarFragment.CalendarCallBack() {
            @Override
            public void onDateSelected(String startTimestamp, String endTimestamp) {
                // When the host is a RecordDetailActivity that is not in re-edit mode, the picked
                // date is ignored, only a toast is shown and mCreatedAt keeps its value.
                if (getActivity() instanceof RecordDetailActivity && !((RecordDetailActivity) getActivity()).getReeditStatus()) {
                    CommonUtil.toast(getString(R.string.alert_record_detail_can_not_reedit));
                } else if (TextUtils.isEmpty(endTimestamp)) {
                    mCreatedAt = null;
                    tvInOutStockDate.setText(BaseApplication.getBaseApplicationContext().getString(R.string.tv_int_out_stock_bottom_sheet_manual_date_hint, mGoodsStockTypeText));
                } else {
                    // Only the end timestamp is used; it is converted by DateUtil, and the result
                    // becomes both the shown text and the value sent on confirm.
                    String date = DateUtil.dataStringChange(endTimestamp);
                    tvInOutStockDate.setText(date);
                    mCreatedAt = date;
                }
            }
        });
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Any calendar already attached under the same tag is removed first, so only one calendar
        // is attached at a time. commitAllowingStateLoss keeps the commit from throwing if the
        // state has already been saved.
        Fragment pre = fragmentManager.findFragmentByTag("calendar");
        if (pre != null)
            ft.remove(pre);
        ft.add(calendarFragment, "calendar");
        ft.commitAllowingStateLoss();
    }

    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String remark = s.toString();
            // Enforces a 30-character limit. For example, pasting 35 characters shows a toast,
            // cuts the text to its first 30 characters and puts the cursor at position 30. The
            // setText call fires this method again, but the 30-character text passes the check, so
            // there is no loop.
            if (!TextUtils.isEmpty(remark) && remark.length() > 30) {
                CommonUtil.toast(BaseApplication.getBaseApplicationContext().getString(R.string.error_add_stock_remark_input_too_long));
                etInOutStockRemark.setText(remark.substring(0, 30));
                etInOutStockRemark.setSelection(30);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
