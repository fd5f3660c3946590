/*
 * Lists the remittance labels for one direction, in or out, and lets the user refresh, add or
 * delete them. The direction arrives as the "type" extra and is stored in the injected
 * RemitLabelManagerModel, which also holds the label list the adapter shows. User actions go to
 * the presenter through getRemitLabelList, createRemitLabel and deleteRemitLabel. updateList
 * pushes the model's current list back into the adapter and stops the refresh spinner.
 */
package trade.juniu.remit.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.DividerItemDecoration;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.model.remit.RemitMethodLabel;
import trade.juniu.remit.Utils;
import trade.juniu.remit.adapter.RemitLabelAdapter;
import trade.juniu.remit.injection.DaggerRemitLabelManagerComponent;
import trade.juniu.remit.injection.RemitLabelManagerModule;
import trade.juniu.remit.model.RemitLabelManagerModel;
import trade.juniu.remit.presenter.RemitLabelManagerPresenter;
import trade.juniu.remit.view.RemitLabelManagerView;

public final class RemitLabelManagerActivity extends BaseActivity implements RemitLabelManagerView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.rv_remit_label)
    RecyclerView rvRemitLabel;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.tv_hint_add_label)
    TextView tvHindAddLabel;
    @BindView(R.id.tv_title_remit_label)
    TextView tvTitleRemitLabel;
    @BindView(R.id.ll_add_label)
    LinearLayout llAddLabel;

    @Inject
    RemitLabelManagerPresenter mPresenter;

    @Inject
    RemitLabelManagerModel mRemitLabelManagerModel;

    private RemitLabelAdapter mRemitLabelAdapter;

    /**
     * type is expected to be one of the remit label type constants; onCreate falls back to
     * REMIT_LABEL_TYPE_IN when the extra is missing.
     */
    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, RemitLabelManagerActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarCyanDark(this);
        setContentView(R.layout.activity_remit_label_manager);
        ButterKnife.bind(this);
        // initView runs before the type is stored, so the adapter is built from whatever list the
        // model holds at that moment; updateList later replaces it.
        initView();
        int type = getIntent().getIntExtra("type", Utils.REMIT_LABEL_TYPE_IN);
        mRemitLabelManagerModel.setRemitType(type);
        tvHindAddLabel.setText(getString(R.string.tv_add_remit_label, JuniuUtil.getRemitTypeText(type)));
        // Any type other than REMIT_LABEL_TYPE_IN gets the outgoing title.
        tvTitleRemitLabel.setText(
                type == Utils.REMIT_LABEL_TYPE_IN ? R.string.tv_remit_label_in : R.string.tv_remit_label_out);
        mPresenter.getRemitLabelList();
    }

    private void initView() {
        mRemitLabelAdapter = new RemitLabelAdapter(this, mRemitLabelManagerModel.getLabelList());
        rvRemitLabel.setLayoutManager(new LinearLayoutManager(this));
        rvRemitLabel.addItemDecoration(new DividerItemDecoration(this, 1));
        rvRemitLabel.setAdapter(mRemitLabelAdapter);
        rvRemitLabel.addOnItemTouchListener(new OnMySimpleItemClick());
        // OnMyDeleteClick turns a child-view click on a row into a delete confirmation for that
        // row's label.
        rvRemitLabel.addOnItemTouchListener(new OnMyDeleteClick());
        srl.setOnRefreshListener(new MyRefreshListener());
        srl.setColorSchemeResources(R.color.pinkDark);
    }

    @Override protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerRemitLabelManagerComponent.builder()
                .appComponent(parentComponent)
                .remitLabelManagerModule(new RemitLabelManagerModule(this))
                .build().inject(this);
    }

    @Override protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @OnClick(R.id.iv_common_back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.ll_add_label)
    public void addLabel() {
        // The dialog title includes the model's type text, so it names the direction this screen
        // was opened for.
        EditAlertView mAlertView = new EditAlertView(this,
                getString(R.string.title_alert_add_remit_label, mRemitLabelManagerModel.getRemitLabelTypeText()),
                new OnAddAddressAlertClick());
        mAlertView.show();
    }

    @Override public void updateList() {
        // setNewData swaps in the model's list, and the refresh indicator is stopped here as well
        // as by the timer in MyRefreshListener.
        mRemitLabelAdapter.setNewData(mRemitLabelManagerModel.getLabelList());
        srl.setRefreshing(false);
    }

    private class OnAddAddressAlertClick implements EditAlertView.IEditAlertViewCallback {

        @Override public void onAlertItemClick(String inputText) {
            // TextUtils.isEmpty treats both null and an empty string as empty, so no label is
            // created for them; whitespace-only text is still sent.
            if (!TextUtils.isEmpty(inputText)) {
                mPresenter.createRemitLabel(inputText);
            }
        }
    }

    private class MyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override public void onRefresh() {
            mPresenter.getRemitLabelList();
            // The spinner is stopped after 1500 ms even if the list has not arrived, so a slow or
            // failed request cannot leave it spinning.
            srl.postDelayed(new Runnable() {
                @Override public void run() {
                    srl.setRefreshing(false);
                }
            }, 1500);
        }
    }

    private class OnMySimpleItemClick extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {

        }
    }

    private class OnMyDeleteClick extends OnItemChildClickListener {

        @Override
        public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // The label id is read at click time and handed to the dialog listener, so the
            // confirmation deletes that label even if the list changes while the dialog is open.
            RemitMethodLabel inventory = mRemitLabelAdapter.getData().get(position);
            final int deleteId = inventory.getLabelId();
            AlertView mAlertView = new AlertView("",
                    getString(R.string.tv_alert_title_ask_delete_remit_label), null,
                    new String[] { getString(R.string.alert_record_detail_sure) }, null,
                    RemitLabelManagerActivity.this, AlertView.Style.Alert, new OnAskDeleteClickListener(deleteId));
            mAlertView.show();
        }
    }

    private class OnAskDeleteClickListener implements OnItemClickListener {

        int deleteId;

        public OnAskDeleteClickListener(int deleteId) {
            this.deleteId = deleteId;
        }

        @Override public void onItemClick(Object o, int position) {
            // Only position 1 triggers the delete; other positions make no request.
            if (position == 1) {
                mPresenter.deleteRemitLabel(deleteId);
            }
        }
    }
}
