/*
 * Bottom sheet that offers two ways to start an allot application, by customer order or directly,
 * plus a cancel row. Choosing a way passes APPLY_ALLOT_BY_ORDER or APPLY_ALLOT_BY_DIRECT to the
 * registered listener and then dismisses the sheet; cancel only dismisses. The views and click
 * handlers are attached through ButterKnife in onCreateView.
 */
package trade.juniu.allot.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;

public class SelectAllotTypeBottomDialog extends BottomSheetDialogFragment {

    /**
     * Flag values passed to OnAllotApplyTypeClickListener.onClick to tell the two choices apart.
     */
    public static final int APPLY_ALLOT_BY_DIRECT = 1;
    public static final int APPLY_ALLOT_BY_ORDER = 2;
    @BindView(R.id.tv_apply_allot_by_customer_order)
    TextView                   tvApplyAllotByCustomerOrder;
    @BindView(R.id.tv_apply_allot_direct)
    TextView                   tvApplyAllotDirect;
    @BindView(R.id.tv_apply_allot_cancel)
    TextView                   tvApplyAllotCancel;

    /**
     * Set only through the setter and not saved in any bundle, so a fragment recreated by the
     * system has no listener, and its taps only dismiss.
     */
    private             OnAllotApplyTypeClickListener onAllotApplyTypeClickListener;


    public static SelectAllotTypeBottomDialog newInstance() {
        return new SelectAllotTypeBottomDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, then bound by ButterKnife, which wires the @BindView fields and
        // @OnClick methods to this content view.
        View contentView = LayoutInflater.from(getContext())
                                         .inflate(R.layout.dialog_allot_select_type, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @OnClick(R.id.tv_apply_allot_by_customer_order)
    public void applyByOrder() {
        // The listener runs before dismissal. dismissAllowingStateLoss also works after the host
        // has saved its state, where a plain dismiss would throw.
        if (onAllotApplyTypeClickListener != null)
            onAllotApplyTypeClickListener.onClick(APPLY_ALLOT_BY_ORDER);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_apply_allot_direct)
    public void directApply() {
        if (onAllotApplyTypeClickListener != null)
            onAllotApplyTypeClickListener.onClick(APPLY_ALLOT_BY_DIRECT);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_apply_allot_cancel)
    public void cancel() {
        dismissAllowingStateLoss();
    }

    public void setOnAllotApplyTypeClickListener(OnAllotApplyTypeClickListener    onAllotApplyTypeClickListener) {
        this.onAllotApplyTypeClickListener = onAllotApplyTypeClickListener;
    }

    public interface OnAllotApplyTypeClickListener{
        void onClick(int flag);
    }

}
