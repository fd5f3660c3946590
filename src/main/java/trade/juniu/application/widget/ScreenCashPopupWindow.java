/*
 * A filter popup for a screening tab that lets the user choose payment accounts from a list,
 * toggle a customer-refund flag, and pick income and expense labels shown as chips. Construction
 * starts two network requests: one fills the account list and the other builds the label chips.
 * Each account carries two flags: showSelect is the pending choice drawn on screen, and select is
 * the committed choice. Confirming copies pending into committed, while dismissing copies
 * committed back into pending, so unconfirmed edits are thrown away. Callers read committed
 * results through getCashAccount, getSelectedLabelIds and getCustomerSelected.
 */
package trade.juniu.application.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.model.Payees;
import trade.juniu.model.remit.RemitLabelAllList;
import trade.juniu.model.remit.RemitMethodLabel;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;

public class ScreenCashPopupWindow extends ScreenPopupWindow<Payees> {

    TextView                 tvScreenReset; // 重置
    TextView                 tvScreenEnsure; // 确定

    FrameLayout              flCustomerRemitRefund; // 客户返款
    ImageView                ivCustomerRemitRefund; // 客户返款
    ImageView                ivOtherRemitIn; // 其他收款全选
    FrameLayout              flCustomerOtherRemitIn; // 其他收款全选
    ImageView                ivOtherRemitOut; // 其他出款全选
    FrameLayout              flCustomerOtherRemitOut; // 自定义其他出款
    /**
     * Preset account id. If it is set before the account list arrives, the list callback applies
     * it again once the data is loaded.
     */
    public String            mCashId;
    /**
     * Becomes true on the first successful confirm. Until then getSelectedLabelIds and
     * getCustomerSelected both return null.
     */
    private boolean          isFromManaul;

    LabelView        labelViewRemitIn;
    LabelView        labelViewRemitOut;

    /**
     * Both requests are asynchronous. Their callbacks fill the adapter and label views that
     * initView creates.
     */
    public ScreenCashPopupWindow(ScreenTabView tabView) {
        super(tabView, R.layout.item_popup_date_transfer);
        getPayeeList();
        getAllRemitLabel();
    }

    @Override
    public void initView(int layoutId) {
        // The popup body uses its own layout. The layoutId parameter is only passed to the adapter
        // as the row layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_screen_multiselect_label_cash, null);
        RecyclerView bodyView = (RecyclerView) view.findViewById(R.id.rv_screen);
        tvScreenReset = (TextView) view.findViewById(R.id.tv_screen_reset); // 重置
        tvScreenEnsure = (TextView) view.findViewById(R.id.tv_screen_ensure); // 确定
        tvScreenReset.setOnClickListener(new ResetClick()); // 重置
        tvScreenEnsure.setOnClickListener(new EnsureClick()); // 确定
        bodyView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ScreenAdapter(layoutId, new ArrayList<Payees>());
        bodyView.setAdapter(mAdapter);
        bodyView.addOnItemTouchListener(new ItemClickListener());

        flCustomerRemitRefund = (FrameLayout) view.findViewById(R.id.fl_customer_remit_refund);
        ivCustomerRemitRefund = (ImageView) view.findViewById(R.id.iv_customer_remit_refund);
        ivOtherRemitIn = (ImageView) view.findViewById(R.id.iv_other_remit_in);
        flCustomerOtherRemitIn = (FrameLayout) view.findViewById(R.id.fl_customer_other_remit_in);
        ivOtherRemitOut = (ImageView) view.findViewById(R.id.iv_other_remit_out);
        flCustomerOtherRemitOut = (FrameLayout) view.findViewById(R.id.fl_customer_other_remit_out);
        labelViewRemitIn = (LabelView) view.findViewById(R.id.label_view_remit_in);
        labelViewRemitOut = (LabelView) view.findViewById(R.id.label_view_remit_out);

        initWindow(view);

        flCustomerRemitRefund.setOnClickListener(new MyOnClickListener()); // 客户返款
        flCustomerOtherRemitIn.setOnClickListener(new MyOnClickListener()); // 其他收款全选
        flCustomerOtherRemitOut.setOnClickListener(new MyOnClickListener()); // 自定义其他出款
        // Only the frames are marked selected here. The toggled states live in the image views,
        // which the click handlers flip.
        flCustomerRemitRefund.setSelected(true);
        flCustomerOtherRemitIn.setSelected(true);
        flCustomerOtherRemitOut.setSelected(true);

    }

    @Override
    public void convert(int position, BaseViewHolder baseViewHolder, Payees payees) {
        // The checkbox reflects the pending showSelect flag, not the committed one, so it shows
        // unconfirmed edits.
        baseViewHolder.setText(R.id.tv_item_popup_transfer, payees.getRemit_method_name())
                .setImageResource(R.id.iv_item_correct, payees.isShowSelect() ? R.drawable.cb_select_statistics_checked : R.drawable.cb_select_statistics_normal);
    }

    @Override
    public void itemClick(int position, Payees data) {
        // A tap changes only the pending flag. The committed flag changes only in
        // onOperationEnsure.
        data.setShowSelect(!data.isShowSelect());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getType() {
        return 104;
    }

    @Override
    public void dismiss() {
        // Dismissing reverts pending flags to the committed ones. On the confirm path
        // onOperationEnsure has already run, so the confirmed choice survives this revert.
        super.dismiss();
        onOperationCancel();
    }

    /** 获取往来账号 */
    private void getPayeeList() {
        HttpService httpService = HttpService.getInstance();
        httpService.getPayeeList().subscribe(new HttpSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                List<Payees> payeesList = new ArrayList<>();
                // If the response has no remit_method_list, the empty list is used and the adapter
                // is cleared.
                if (jsonObject.getString("remit_method_list") != null) {
                    String remitMethodListStr = jsonObject.getString("remit_method_list");
                    payeesList = JSON.parseArray(remitMethodListStr, Payees.class);
                }
                setNewData(payeesList);
                // Reapplies a preset id that arrived before the data. Until now setCash had no
                // rows to mark.
                if (!TextUtils.isEmpty(mCashId)) {
                    setCash(mCashId);
                }
            }
        });
    }

    /**获取全部的款项标签*/
    private void getAllRemitLabel(){
        HttpService.getInstance().getRemitMethodAllList().subscribe(new HttpSubscriber<RemitLabelAllList>() {
            @Override public void onNext(RemitLabelAllList remitLabelAllList) {
                super.onNext(remitLabelAllList);
                // A null response leaves any existing chips unchanged.
                if (remitLabelAllList != null) {
                    addRemitLabel(remitLabelAllList.getRemitMethodLabelList());
                    addRefundLabel(remitLabelAllList.getRefundMethosLabelList());
                }
            }
        });
    }

    /**动态加载出款标签列表*/
    private void addRefundLabel(List<RemitMethodLabel> refundMethosLabelList){
        if(refundMethosLabelList != null){
            // Clearing first keeps a repeated load from duplicating chips.
            labelViewRemitOut.removeAllViews();
            for(RemitMethodLabel methodLabel : refundMethosLabelList){
                TextView labelView =
                        (TextView)LayoutInflater.from(BaseApplication.getBaseApplicationContext()).inflate(R.layout.view_label,null);
                labelView.setText(methodLabel.getLabelName());
                // The tag keeps the label object so getSelectedLabelIds can read its id later.
                labelView.setTag(methodLabel);
                // Every new chip starts selected, so a fresh load means all labels are included.
                labelView.setSelected(true);
                labelViewRemitOut.addView(labelView);
                labelView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        view.setSelected(!view.isSelected());
                        // After a toggle, the "select all" icon is recomputed for this group only.
                        checkAllSelected(labelViewRemitOut,ivOtherRemitOut);
                    }
                });
            }
            labelViewRemitOut.invalidate();
        }
    }

    /**动态加载收款标签列表*/
    private void addRemitLabel(List<RemitMethodLabel> remitMethodLabelList){
        if(remitMethodLabelList != null){
            labelViewRemitIn.removeAllViews();
            for(RemitMethodLabel methodLabel : remitMethodLabelList){
                TextView labelView =
                        (TextView) LayoutInflater.from(BaseApplication.getBaseApplicationContext()).inflate(R.layout.view_label,null);
                labelView.setText(methodLabel.getLabelName());
                labelView.setTag(methodLabel);
                labelView.setSelected(true);
                labelViewRemitIn.addView(labelView);
                labelView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        view.setSelected(!view.isSelected());
                        checkAllSelected(labelViewRemitIn,ivOtherRemitIn);
                    }
                });
            }
            labelViewRemitIn.invalidate();
        }
    }

    /**检查指定labelView下所有的子view是否都被选中，若是则ivTotal也被选择*/
    private void checkAllSelected(LabelView labelView,ImageView ivTotal){
        // Turns the total icon on only when every chip is selected. For example, 3 chips with 2
        // selected turns it off. With no chips, 0 equals 0, so it turns on.
        int childCount = labelView.getChildCount();
        int selectedCount=0;
        for(int i=0;i<childCount;i++){
            View view= labelView.getChildAt(i);
            if(view.isSelected()){
                selectedCount++;
            }
        }
        ivTotal.setSelected(selectedCount == childCount);
    }

    /**
     * Discards unconfirmed edits by restoring each row's pending flag from its committed flag.
     */
    private void onOperationCancel() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setShowSelect(mAdapter.getData().get(i).isSelect());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Commits the pending choice. It must run before dismiss, which would otherwise overwrite
     * pending with the old committed state.
     */
    private void onOperationEnsure() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSelect(mAdapter.getData().get(i).isShowSelect());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null when every account is committed, or when none is, meaning no account filter.
     * Otherwise it returns a JSON array of the selected ids. For example, ids 1 and 3 selected and
     * id 2 not gives "[1,3]". An empty list leaves isAll true and also gives null.
     */
    public String getCashAccount() {
        List<Payees> list = mAdapter.getData();

        JSONArray cashId = new JSONArray();
        boolean isAll = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                cashId.add(list.get(i).getRemit_method_id());
            } else {
                isAll = false;
            }
        }

        return isAll ? null : (cashId.size() == 0)? null: cashId.toJSONString();
    }

    /**
     * Builds the tab label from committed flags. One selected account shows its own name, and more
     * than one shows the generic cash text. The all-selected check runs last and wins, so one
     * account out of one shows the "all" text. An empty list also matches (0 equals 0). None
     * selected in a non-empty list passes null.
     */
    private void onTabText() {
        int number = 0;
        String name = null;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                number++;
                name = mAdapter.getData().get(i).getRemit_method_name();
            }
        }

        if (number > 1) {
            name = mContext.getString(R.string.tv_screen_cash);
        }

        if(number == mAdapter.getData().size()){
            name = mContext.getString(R.string.tv_screen_cash_all);
        }

        setTabText(name);
    }

    /**
     * Checks pending flags, because it runs before onOperationEnsure commits them.
     */
    private boolean isSelect() {
        boolean isSelect = false;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isShowSelect()) {
                isSelect = true;
            }
        }
        return isSelect;
    }

    /**
     * Selects only the account whose id, converted to a string, equals cashId, and clears all
     * others in both flags. An empty id is stored but changes nothing. If no rows are loaded yet,
     * the loop does nothing and getPayeeList applies the id later.
     */
    public void setCash(String cashId) {
        mCashId = cashId;
        if (!TextUtils.isEmpty(cashId)) {

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (cashId.equals(mAdapter.getData().get(i).getRemit_method_id() +"")) {
                    mAdapter.getData().get(i).setShowSelect(true);
                    mAdapter.getData().get(i).setSelect(true);
                } else {
                    mAdapter.getData().get(i).setShowSelect(false);
                    mAdapter.getData().get(i).setSelect(false);
                }
            }
            onTabText();
        }
    }

    class ResetClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reset marks every account as pending-selected. Label chips and the refund flag are
            // left as they are.
            List<Payees> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setShowSelect(true);
            }

            // Passing the same list back refreshes the rows so the new checkbox states are drawn.
            setNewData(list);
        }
    }

    class EnsureClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Confirming requires at least one pending account, a selected label, or the refund
            // flag. Otherwise a toast is shown and the popup stays open.
            if (isSelect() || !TextUtils.isEmpty(getSelectedLabelIds()) || ivCustomerRemitRefund.isSelected()) {
                // Set before onSuccess so listeners reading label ids and the customer flag get
                // real values instead of null.
                isFromManaul = true;
                onOperationEnsure();
                dismiss();
                // Runs after the commit because onTabText reads the committed flags.
                onTabText();
                onSuccess();
            } else {
                CommonUtil.toast(R.string.toast_empty_filter_empty);
            }
        }
    }

    /**
     * Sets every chip in the group to the given state. The caller sets the group's total icon
     * itself.
     */
    private void selectAllLabel(LabelView labelView,boolean isSelected){
        int childCount = labelView.getChildCount();
        for(int i=0;i<childCount;i++){
            labelView.getChildAt(i).setSelected(isSelected);
        }
    }

    /**
     * Collects ids of selected chips, income group first and then expense, in child order. For
     * example, income chips with ids 5 and 7 selected plus expense id 9 give "[5,7,9]". It returns
     * null when nothing is selected or before the first confirm.
     */
    public String getSelectedLabelIds(){
        if(!isFromManaul) return null;
        JSONArray ids=new JSONArray();
        int childInCount = labelViewRemitIn.getChildCount();
        for(int i=0;i<childInCount;i++){
            View view= labelViewRemitIn.getChildAt(i);
            if(view.isSelected()){
                ids.add(((RemitMethodLabel)view.getTag()).getLabelId());
            }
        }
        int childOutCount = labelViewRemitOut.getChildCount();
        for(int i=0;i<childOutCount;i++){
            View view= labelViewRemitOut.getChildAt(i);
            if(view.isSelected()){
                ids.add(((RemitMethodLabel)view.getTag()).getLabelId());
            }
        }
        return ids.isEmpty()?null:ids.toJSONString();
    }

    public String getCustomerSelected(){
       // Returns "0" when the refund icon is selected and "1" when it is not. Before any confirm
       // it returns null.
       return !isFromManaul ? null : String.valueOf(ivCustomerRemitRefund.isSelected()?0:1);
    }

    private class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Dispatches by frame id and flips the matching icon. For the two label groups, the
            // icon's new state is then pushed to every chip in that group.
            switch (view.getId()) {
                case R.id.fl_customer_remit_refund: // 客户返款
                    ivCustomerRemitRefund.setSelected(!ivCustomerRemitRefund.isSelected());
                    break;
                case R.id.fl_customer_other_remit_in: // 其他收款全选
                    ivOtherRemitIn.setSelected(!ivOtherRemitIn.isSelected());
                    selectAllLabel(labelViewRemitIn, ivOtherRemitIn.isSelected());
                    break;
                case R.id.fl_customer_other_remit_out: // 自定义其他出款
                    ivOtherRemitOut.setSelected(!ivOtherRemitOut.isSelected());
                    selectAllLabel(labelViewRemitOut, ivOtherRemitOut.isSelected());
                    break;
            }
        }
    }
}
