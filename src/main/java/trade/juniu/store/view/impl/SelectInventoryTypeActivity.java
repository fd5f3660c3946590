/*
 * Lets the user pick partial or global stocktaking and enter a remark, then returns both to the
 * caller as an activity result. The row and checkbox click handlers each uncheck the other box, so
 * the two choices stay exclusive. The remark watcher only recolors the confirm text. confirm
 * checks that a type is chosen and the remark is non-empty, then finishes with RESULT_OK carrying
 * "type" and "remark".
 */
package trade.juniu.store.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.RxUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;

public class SelectInventoryTypeActivity extends BaseActivity {
    @BindView(R.id.et_stock_remark)
    EditText         etStockRemark;
    @BindView(R.id.cb_partial_inventory)
    CheckBox         cbPartialInventory;
    @BindView(R.id.cb_global_inventory)
    CheckBox         cbGlobalInventory;
    @BindView(R.id.tv_confirm_adjust_new)
    TextView         tvConfirmAdjustNew;

    /**
     * The screen has no presenter, so the base class receives null.
     */
    @Override
    @Nullable
    protected BasePresenter getBasePresenter() {
        return null;
    }

    /**
     * Left empty because nothing in this screen is injected.
     */
    @Override
    protected void setupComponent(@NonNull AppComponent appComponent) {

    }

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_inventory_type_remark);
        StatusBarUtil.setStatusBarColor(this, R.color.cyanDark);
        // Binding has to follow setContentView so the views exist.
        ButterKnife.bind(this);
        etStockRemark.addTextChangedListener(new RemarkChangeListener());

        // Confirm taps reach confirm through RxUtil.preventDoubleClick, not through a ButterKnife
        // click binding.
        RxUtil.preventDoubleClick(tvConfirmAdjustNew, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                confirm();
            }
        });
    }

    void confirm() {
        // The type is checked before the remark, so with neither box checked only the type alert
        // appears.
        if (!cbPartialInventory.isChecked() && !cbGlobalInventory.isChecked()) {
            new AlertView(getString(R.string.tv_alert_title_hint_select_inventory_type),
                    null, null, null, new String[]{getString(R.string.tv_common_know)},
                    this, AlertView.Style.Alert, null).show();
        } else {
            String remark = etStockRemark.getText().toString();
            // TextUtils.isEmpty treats only a zero-length remark as empty, so a remark of spaces
            // passes.
            if (TextUtils.isEmpty(remark)) {
                new AlertView(getString(R.string.tv_alert_title_hint_input_inventory_remark),
                        null, null, null, new String[]{getString(R.string.tv_common_know)},
                        this, AlertView.Style.Alert, null).show();
            } else {
                // Partial gives 0 and global gives 2, e.g. global checked with remark "x" returns
                // type 2 and "x".
                int type = 0; //部分盘点
                if (cbGlobalInventory.isChecked()) {
                    type = 2; //全局盘点
                }
                Intent data = new Intent();
                data.putExtra("type", type);
                data.putExtra("remark", remark);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @OnClick({R.id.rl_partial_inventory, R.id.rl_global_inventory})
    public void onInventoryLayoutClick(View view) {
        // A row tap unchecks the other box and toggles its own, so tapping a checked row leaves
        // neither box checked.
        switch (view.getId()) {
            case R.id.rl_partial_inventory:
                cbGlobalInventory.setChecked(false);
                cbPartialInventory.setChecked(!cbPartialInventory.isChecked());
                break;
            case R.id.rl_global_inventory:
                cbPartialInventory.setChecked(false);
                cbGlobalInventory.setChecked(!cbGlobalInventory.isChecked());
                break;
        }
    }

    @OnClick({R.id.cb_partial_inventory, R.id.cb_global_inventory})
    public void onViewClicked(View view) {
        // A CheckBox has already toggled itself before its click listener runs, so only the other
        // box needs unchecking.
        switch (view.getId()) {
            case R.id.cb_partial_inventory:
                cbGlobalInventory.setChecked(false);
                break;
            case R.id.cb_global_inventory:
                cbPartialInventory.setChecked(false);
                break;
        }
    }

    @OnClick(R.id.iv_common_back)
    public void back(){
        // Going back sets no result, so the caller receives RESULT_CANCELED with no data.
        onBackPressed();
    }

    class RemarkChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the color changes; confirm still runs on an empty remark and shows its alert.
            if (s.length() != 0)
                tvConfirmAdjustNew.setTextColor(ContextCompat.getColor(SelectInventoryTypeActivity.this, R.color.white));
            else
                tvConfirmAdjustNew.setTextColor(ContextCompat.getColor(SelectInventoryTypeActivity.this, R.color.greyText));
        }
    }
}
