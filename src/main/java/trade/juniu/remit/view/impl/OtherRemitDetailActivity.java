/*
 * Shows one remittance record and lets the user re-edit it or ask to revoke it. newInstance passes
 * the record id in the intent. onCreate stores that id in the injected OtherRemitDetailModel and
 * asks the presenter to load. onGetRemitDetail then reads the record back from the same model and
 * fills the views. The more button opens a popup whose MyMoreClick listener either starts the edit
 * screen, with the record posted as a sticky event, or confirms a revoke, and onDeleteRemitSuccess
 * finishes the screen with RESULT_OK.
 */
package trade.juniu.remit.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.utils.SizeUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.RecordMorePopupWindow;
import trade.juniu.model.EventBus.EditOtherRemitEvent;
import trade.juniu.model.remit.RemitRecordDetail;
import trade.juniu.remit.Utils;
import trade.juniu.remit.injection.DaggerOtherRemitDetailComponent;
import trade.juniu.remit.injection.OtherRemitDetailModule;
import trade.juniu.remit.model.OtherRemitDetailModel;
import trade.juniu.remit.presenter.OtherRemitDetailPresenter;
import trade.juniu.remit.view.OtherRemitDetailView;

public final class OtherRemitDetailActivity extends BaseActivity implements OtherRemitDetailView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_remit_detail_more)
    TextView tvRemitDetailMore;
    @BindView(R.id.tv_other_remit_in_amount)
    TextView tvOtherRemitInAmount;
    @BindView(R.id.fl_other_remit_in)
    FrameLayout flOtherRemitIn;
    @BindView(R.id.tv_other_remit_out_amount)
    TextView tvOtherRemitOutAmount;
    @BindView(R.id.fl_other_remit_out)
    FrameLayout flOtherRemitOut;
    @BindView(R.id.tv_other_remit_operate_time)
    TextView tvOtherRemitOperateTime;
    @BindView(R.id.tv_other_remit_operator)
    TextView tvOtherRemitOperator;
    @BindView(R.id.tv_other_remit_account)
    TextView tvOtherRemitAccount;
    @BindView(R.id.tv_remit_type_label)
    TextView tvRemitTypeLabel;
    @BindView(R.id.tv_remit_label_name)
    TextView tvRemitLabelName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;


    @Inject
    OtherRemitDetailPresenter mPresenter;

    @Inject
    OtherRemitDetailModel mOtherRemitDetailModel;
    RecordMorePopupWindow morePopupWindow;

    /**
     * The id travels under the "remitId" key, which onCreate reads back with 0 as the fallback
     * when the extra is missing.
     */
    public static void newInstance(Activity activity, int remitId) {
        Intent intent = new Intent(activity, OtherRemitDetailActivity.class);
        intent.putExtra("remitId", remitId);
        activity.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_remit_detail);
        StatusBarUtil.setStatusBarCyanDark(this);
        // Binding must follow setContentView so the views exist, and must come before the load
        // request because onGetRemitDetail writes to the bound fields.
        ButterKnife.bind(this);
        int remitId = getIntent().getIntExtra("remitId", 0);
        // mOtherRemitDetailModel must already be injected through setupComponent at this point,
        // and the id is stored before the presenter call so the load uses it.
        mOtherRemitDetailModel.setOtherRemitHistoryId(remitId);
        mPresenter.getOtherRemitDetail();
    }


    @Override protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerOtherRemitDetailComponent.builder()
                .appComponent(parentComponent)
                .otherRemitDetailModule(new OtherRemitDetailModule(this))
                .build().inject(this);
    }

    @Override protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @OnClick(R.id.iv_common_back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_remit_detail_more)
    public void more() {
        // The popup is built on first use and reused afterwards, so its listener is attached only
        // once.
        if (morePopupWindow == null) {
            morePopupWindow = new RecordMorePopupWindow(this, getString(R.string.tv_remit_more_reedit));
            morePopupWindow.setOnRecordMoreClickListener(new MyMoreClick());
        }
        // The offsets are given in dp and converted to pixels for the screen density, shifting the
        // popup 100 dp left and 10 dp up from its default spot below the anchor.
        morePopupWindow.showAsDropDown(tvRemitDetailMore, SizeUtils.dp2px(this, -100),
                SizeUtils.dp2px(this, -10));
    }

    @Override public void onGetRemitDetail() {
        RemitRecordDetail detail = mOtherRemitDetailModel.getOtherRemitDetail();
        // A null record is treated as a failed load: the user sees the network error toast and the
        // screen closes instead of showing empty fields.
        if (detail == null) {
            CommonUtil.toast(R.string.tv_network_error);
            finish();
        } else {
            // Any type other than REMIT_LABEL_TYPE_IN is shown as outgoing, so exactly one of the
            // two amount frames is visible.
            boolean isIncome = detail.getRemitType() == Utils.REMIT_LABEL_TYPE_IN;

            flOtherRemitIn.setVisibility(isIncome ? View.VISIBLE : View.GONE);
            flOtherRemitOut.setVisibility(isIncome ? View.GONE : View.VISIBLE);

            tvOtherRemitAccount.setText(detail.getRemitMethod());
            tvOtherRemitOperateTime.setText(detail.getRemitTimestamp());
            // Both amount views get the same formatted amount; which one the user sees depends
            // only on the visibility set above.
            tvOtherRemitInAmount.setText(getString(R.string.tv_common_rmb_amount,
                    String.valueOf(detail.getRemittanceAmount())));
            tvOtherRemitOperator.setText(detail.getUsername());
            tvOtherRemitOutAmount.setText(getString(R.string.tv_common_rmb_amount,
                    String.valueOf(detail.getRemittanceAmount())));
            tvRemitLabelName.setText(detail.getLabelName());
            tvRemark.setText(detail.getRemarkInfo());

            tvRemitTypeLabel.setText(isIncome ? R.string.tv_remit_label_in : R.string.tv_remit_label_out);
            // When getOperateDelete() returns 1 the more button is hidden, so neither re-edit nor
            // revoke can be reached; any other value shows it.
            tvRemitDetailMore.setVisibility(detail.getOperateDelete() == 1 ? View.GONE : View.VISIBLE);
        }
    }


    @Override public void onDeleteRemitSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private class MyMoreClick implements RecordMorePopupWindow.OnRecordMoreClickListener {

        /**
         * The edit screen receives only the method in its intent; the full record goes through a
         * sticky event, which EventBus keeps until it is removed, so a subscriber that registers
         * after startActivity still receives it.
         */
        @Override public void onReEditClick() {
            Intent intent = new Intent(OtherRemitDetailActivity.this, CreateMillRemitActivity.class);
            intent.putExtra("method", mOtherRemitDetailModel.getOtherRemitDetail().getRemitMethod());
            startActivity(intent);
            EditOtherRemitEvent editEvent = new EditOtherRemitEvent();
            editEvent.setRecordDetail(mOtherRemitDetailModel.getOtherRemitDetail());
            EventBus.getDefault().postSticky(editEvent);
        }

        @Override public void onCancelClick() {
            AlertView mAlertView = new AlertView("",
                    getString(R.string.tv_alert_msg_ask_for_revoke_other_remit), null, null,
                    getResources().getStringArray(R.array.array_common_alert_button_text),
                    OtherRemitDetailActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override public void onItemClick(Object o, int position) {
                    // Only the button at position 1 starts the revoke; any other position leaves
                    // the record untouched here.
                    if (position == 1) {
                        mPresenter.revorkOtherRemit();
                    }
                }
            });
            mAlertView.show();
        }
    }
}
