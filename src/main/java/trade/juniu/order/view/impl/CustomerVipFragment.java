/*
 * Shows a dialog for picking one of three customer VIP levels, "1" to "3", with "1" preselected.
 * Clicking an option only records the choice. Confirm passes permission code "401" to
 * PermissionUtils.verifyPermission and, in the granted callback, hands the stored level to the
 * listener set through setCustomerVipChooseListener and then dismisses. Cancel dismisses without
 * reporting anything, and the listener must be set before confirm reaches its callback.
 */
package trade.juniu.order.view.impl;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import trade.juniu.R;
import trade.juniu.application.utils.PermissionUtils;

public class CustomerVipFragment extends DialogFragment {

    /**
     * Keeps the last picked level; it stays "1" when the user confirms without touching an option.
     */
    private String mCustomerVip = "1";

    @OnClick(R.id.rb_customer_vip1)
    void onCustomerVip1Choosed() {
        mCustomerVip = "1";
    }

    @OnClick(R.id.rb_customer_vip2)
    void onCustomerVip2Choosed() {
        mCustomerVip = "2";
    }

    @OnClick(R.id.rb_customer_vip3)
    void onCustomerVip3Choosed() {
        mCustomerVip = "3";
    }

    @OnClick(R.id.tv_customer_vip_cancel)
    void cancelChooseCustomerVip() {
        dismiss();
    }

    @OnClick(R.id.tv_customer_vip_confirm)
    void ConfirmCustomerVip() {
        PermissionUtils.verifyPermission(getActivity(), "401", new PermissionUtils.OnPermissionGrantedCallback() {
            @Override
            public void onPermissionGranted() {
                // Runs inside the granted callback, so the listener hears the choice only when
                // PermissionUtils invokes it.
                mCustomerVipChooseListener.onCustomerVipChoose(mCustomerVip);
                dismiss();
            }
        });
    }

    private OnCustomerVipChooseListener mCustomerVipChooseListener;

    public static CustomerVipFragment newInstance() {
        Bundle args = new Bundle();
        CustomerVipFragment fragment = new CustomerVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_vip, container, false);
        // Binding has to follow inflation, because the click handlers are attached to views found
        // in this layout.
        ButterKnife.bind(this, view);
        initDialogBackground();
        return view;
    }

    private void initDialogBackground() {
        // requestWindowFeature has to be called before the dialog's content is set, which is why
        // it runs while the view is still being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (null != window) {
            // With the window background transparent, only the layout's own drawing shows around
            // the dialog.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setCustomerVipChooseListener(OnCustomerVipChooseListener customerVipChooseListener) {
        this.mCustomerVipChooseListener = customerVipChooseListener;
    }

    interface OnCustomerVipChooseListener {
        void onCustomerVipChoose(String customerVip);
    }
}
