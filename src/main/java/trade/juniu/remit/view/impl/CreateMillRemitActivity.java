/*
 * Screen where the user records a remittance. The user toggles income or expense, picks a payee
 * method from a popup, enters an amount, then chooses a label and remark in a dialog before the
 * remittance is created. Dagger injects the presenter and a model object, which holds all form
 * state. Every view callback writes into that model and redraws from it. Confirming stores the
 * amount and asks the presenter for labels. The presenter then calls back through the
 * CreatMillRemitView methods, and a successful creation finishes the activity. A sticky
 * EditOtherRemitEvent can prefill the model from an existing record when the screen opens.
 */
package trade.juniu.remit.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.model.EventBus.EditOtherRemitEvent;
import trade.juniu.model.Payees;
import trade.juniu.model.remit.RemitRecordDetail;
import trade.juniu.remit.injection.CreatMillRemitModule;
import trade.juniu.remit.injection.DaggerCreatMillRemitComponent;
import trade.juniu.remit.model.CreatMillRemitModel;
import trade.juniu.remit.presenter.CreateMillRemitPresenter;
import trade.juniu.remit.view.CreatMillRemitView;
import trade.juniu.remit.widget.RemitCashPopupWindow;
import trade.juniu.remit.widget.RemitLabelRemarkDialog;

/**
 * 创建汇款界面
 */

public final class CreateMillRemitActivity extends BaseActivity implements CreatMillRemitView {

    @Inject
    CreateMillRemitPresenter mPresenter;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_hint_create_mill_remit)
    TextView tvHintCreateMillRemit;
    @BindView(R.id.tv_remit_type_switch)
    TextView tvRemitTypeSwitch;
    @BindView(R.id.tv_remit_cash_avatar)
    TextView tvRemitCashAvatar;
    @BindView(R.id.tv_remit_type)
    TextView tvRemitType;
    @BindView(R.id.et_remit_amount)
    EditText etRemitAmount;
    @BindView(R.id.tv_et_remit_label)
    TextView tvEtRemitLabel;
    @BindView(R.id.tv_confirm_remit)
    TextView tvConfirmRemit;
    @BindView(R.id.tv_hint_input_remit)
    TextView tvHintInputRemit;


    /**
     * Single holder of the form state (income flag, amount, method, label, remark, dates).
     * updateRemitText and updateTotalRemit read only from it and from the amount field.
     */
    @Inject
    CreatMillRemitModel mCreatMillRemitModel;

    /**
     * Created lazily on the first successful selectRemitType and reused afterwards, so its list is
     * the one seen on that first open.
     */
    RemitCashPopupWindow remitCashPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_mill_remit);
        StatusBarUtil.setStatusBarCyanDark(this);
        // Must run before any listener setup below, since the fields are null until bound.
        ButterKnife.bind(this);

        //处理收支
        tvRemitTypeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCreatMillRemitModel.toggleRemitType();
                updateRemitText();
            }
        });

        // The caller may pass the initial payee method in the "method" extra. It is stored before
        // the first updateRemitText so the first draw uses it.
        String method = getIntent().getStringExtra("method");
        mCreatMillRemitModel.setLastSelectPayeesMethod(method);
        updateRemitText();

        etRemitAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the confirm button's total in step with every keystroke.
                updateTotalRemit();
            }
        });

        // Registered last because registering delivers a pending sticky event immediately, and
        // onEditOtherRemitEvent writes to views bound above.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {
        DaggerCreatMillRemitComponent.builder()
                .appComponent(appComponent)
                .creatMillRemitModule(new CreatMillRemitModule(this))
                .build().inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky delivery lets an edit request posted before this activity existed still reach it on
     * registration. Each detail field is copied into the model, then the view is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEditOtherRemitEvent(EditOtherRemitEvent event) {
        RemitRecordDetail detail = event.getRecordDetail();
        mCreatMillRemitModel.setLastCreateAt(detail.getRemitTimestamp());
        mCreatMillRemitModel.setRemitType(detail.getRemitType());
        mCreatMillRemitModel.setLastSelectLabelName(detail.getLabelName());
        mCreatMillRemitModel.setRemitAmount(String.valueOf(detail.getRemittanceAmount()));
        mCreatMillRemitModel.setLastSelectPayeesMethod(detail.getRemitMethod());
        mCreatMillRemitModel.setRemark(detail.getRemarkInfo());

        // Removed once consumed so a later registration does not prefill again from the same
        // record.
        EventBus.getDefault().removeStickyEvent(event);

        // setText also fires the amount TextWatcher, updating the total. The selection call then
        // puts the cursor after the last character.
        etRemitAmount.setText(mCreatMillRemitModel.getRemitAmount());
        etRemitAmount.setSelection(etRemitAmount.getText().toString().length());
        updateRemitText();
    }

    @OnClick(R.id.iv_common_back)
    public void back() {
        onBackPressed();
    }

    @OnClick({R.id.tv_remit_type, R.id.tv_remit_cash_avatar})
    public void selectRemitType() {
        // A null or empty method list means nothing was loaded, which is reported with the
        // network-error toast instead of showing an empty popup.
        if (mCreatMillRemitModel.getCashRemitList() != null && !mCreatMillRemitModel.getCashRemitList().isEmpty()) {
            if (remitCashPopupWindow == null) {
                remitCashPopupWindow = new RemitCashPopupWindow(this, mCreatMillRemitModel.getCashRemitList(), mCreatMillRemitModel.getSelectRemitMethod().getRemit_method_name());
                remitCashPopupWindow.setListener(new MyCashSelectCallback());
            }
            // Refreshed on every show because the popup is reused and the selection may have
            // changed via updateSelectRemitMethod or an edit event.
            remitCashPopupWindow.setCurrentSelectMethod(mCreatMillRemitModel.getSelectRemitMethod().getRemit_method_name());
            remitCashPopupWindow.showAsDropDown(tvRemitType);
        } else {
            CommonUtil.toast(R.string.tv_network_error);
        }
    }

    @OnClick(R.id.tv_confirm_remit)
    public void confirm() {
        String amountS = etRemitAmount.getText().toString();
        // Only an empty string or the exact text "0" is rejected. The amount is stored as the raw
        // string, and creation continues through the presenter's getLabelList.
        if (TextUtils.isEmpty(amountS) || "0".equals(amountS)) {
            CommonUtil.toast(R.string.error_empty_amount);
            return;
        }
        mCreatMillRemitModel.setRemitAmount(amountS);
        mPresenter.getLabelList();
    }

    /**
     * Every income/expense-dependent style comes from model.isIncome(). Income uses pinkDark, the
     * red switch background and right-aligned text padded 16dp on the right. Expense uses
     * greenDark, the green background and left-aligned text padded on the left.
     */
    private void updateRemitText() {
        boolean isRemitIn = mCreatMillRemitModel.isIncome();
        int colorRes = ContextCompat.getColor(this, isRemitIn ? R.color.pinkDark : R.color.greenDark);
        etRemitAmount.setTextColor(colorRes);
        tvEtRemitLabel.setTextColor(colorRes);
        String remitTypeStr = getString(isRemitIn ? R.string.tv_common_remit_in : R.string.tv_common_remit_out);
        tvEtRemitLabel.setText(remitTypeStr + " " + getString(R.string.tv_common_rmb));
        tvRemitTypeSwitch.setText(remitTypeStr);
        tvRemitTypeSwitch.setBackgroundResource(isRemitIn ? R.drawable.bg_bills_switch_red : R.drawable.bg_bills_switch_green);
        tvRemitTypeSwitch.setGravity(Gravity.CENTER_VERTICAL|(isRemitIn ? Gravity.RIGHT : Gravity.LEFT));
        tvRemitTypeSwitch.setPadding(isRemitIn ? 0 : CommonUtil.dp2px(16), 0, isRemitIn ? CommonUtil.dp2px(16) : 0, 0);
        tvConfirmRemit.setBackgroundResource(isRemitIn ? R.drawable.bg_tv_common_cyandard_solid : R.drawable.bg_green_dark_rect_shadow);
        int hintRes = isRemitIn ? R.string.tv_hint_input_remit_in : R.string.tv_hint_input_remit_out;
        tvHintInputRemit.setText(Html.fromHtml(getString(hintRes)));
        // Called last so the confirm button's wording follows the new income/expense type.
        updateTotalRemit();
    }

    private void updateTotalRemit() {
        boolean isRemitIn = mCreatMillRemitModel.isIncome();
        String remitTypeStr = getString(isRemitIn ? R.string.tv_common_remit_in : R.string.tv_common_remit_out);
        String amountS = etRemitAmount.getText().toString();
        // An empty field shows as "0". For example, an expense with no amount typed formats
        // tv_confirm_remit_total with the remit-out string and "0".
        if (TextUtils.isEmpty(amountS)) amountS = "0";
        tvConfirmRemit.setText(getString(R.string.tv_confirm_remit_total, remitTypeStr, amountS));
    }


    @Override
    public void updateSelectRemitMethod(Payees methodBean) {
        // Shows the method name in full and its first character as the avatar text. The stored
        // colour is read as hex digits without a leading "#", so parseColor throws if it is not a
        // valid colour.
        String selectRemitMethod = methodBean.getRemit_method_name();
        tvRemitType.setText(selectRemitMethod);
        String text = CommonUtil.substring(selectRemitMethod, 0, 1);
        tvRemitCashAvatar.setText(text);
        tvRemitCashAvatar.setBackgroundColor(Color.parseColor("#" + methodBean.getRemit_method_color()));
        mCreatMillRemitModel.setSelectCashBean(methodBean);
    }

    @Override
    public void onCreateRemitSuccess() {
        finish();
    }

    /**
     * Reuses the "remark" tag, so a dialog from an earlier call is found by the same tag. The new
     * dialog is built from the model's current type, date, label, remark and label list.
     */
    @Override
    public void showLabelRemarkDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("remark");
        if (fragment != null) {
            fragmentManager.beginTransaction().hide(fragment);
        }

        RemitLabelRemarkDialog remitLabelRemarkDialog = RemitLabelRemarkDialog.newInstance(mCreatMillRemitModel.getRemitType(), true,
                102, mCreatMillRemitModel.getLastCreateAt(), mCreatMillRemitModel.getLastSelectLabelName(), mCreatMillRemitModel.getRemark());
        remitLabelRemarkDialog.setLabelList(mCreatMillRemitModel.getRemitLabelList());
        remitLabelRemarkDialog.setCallBack(new MyLabelRemarkCallback());
        remitLabelRemarkDialog.show(getSupportFragmentManager(), "remark");
    }

    @Override
    public void addRemitLabelSuccess() {
        // Reopens the dialog after a label is added, so it is rebuilt from the model's label list
        // as it stands now.
        showLabelRemarkDialog();
    }


    /**
     * Bridges the dialog back to the model. A chosen label triggers creation, while the add action
     * opens the label-name prompt.
     */
    private class MyLabelRemarkCallback implements RemitLabelRemarkDialog.OnRemitLabelRemarkCallBack {

        @Override
        public void onRemitLabel(int labelId, String remark, String date) {
            // All three values must be in the model before createRemit runs, since the presenter
            // is called with no arguments.
            mCreatMillRemitModel.setLabelId(labelId);
            mCreatMillRemitModel.setRemark(remark);
            mCreatMillRemitModel.setCreatedAt(date);
            mPresenter.createRemit();
        }

        @Override
        public void onAddClick() {
            showAddLabel();
        }
    }

    /**
     * Prompts for a new label name. Empty input only shows a toast, while non-empty input goes to
     * the presenter's addRemitLabel.
     */
    private void showAddLabel() {
        EditAlertView editAlertView = new EditAlertView(this, BaseApplication.getBaseApplicationContext().getString(R.string.tv_in_out_stock_bottom_sheet_cumtomize_label_hint), new EditAlertView.IEditAlertViewCallback() {
            @Override
            public void onAlertItemClick(String commonString) {
                if (!TextUtils.isEmpty(commonString))
                    mPresenter.addRemitLabel(commonString);
                else
                    CommonUtil.toast(BaseApplication.getBaseApplicationContext().getString(R.string.tv_tag_name_null));
            }

        });

        editAlertView.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String tagName = charSequence.toString();
                // Names are limited to 10 characters. Typing a 12-character name shows a toast and
                // replaces the text with its first 10 characters.
                if (!TextUtils.isEmpty(tagName) && tagName.length() > 10) {
                    CommonUtil.toast(BaseApplication.getBaseApplicationContext().getString(R.string.error_add_stock_label_name_too_long));
                    editAlertView.setTextView(tagName.substring(0, 10));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editAlertView.show();
    }


    /**
     * Handles a tap in the payee popup by applying the tapped Payees to the views and model, then
     * closing the popup.
     */
    private class MyCashSelectCallback extends OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Payees payeesBean = (Payees) adapter.getData().get(position);
            updateSelectRemitMethod(payeesBean);
            mCreatMillRemitModel.setSelectCashBean(payeesBean);
            remitCashPopupWindow.dismiss();
        }
    }
}
