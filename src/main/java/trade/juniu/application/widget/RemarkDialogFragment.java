/*
 * A dialog fragment that collects a remark and, optionally, a number. Confirming passes the remark
 * text to a listener and closes the dialog, while cancelling just closes it. Title and message are
 * set on the instance before showing and are applied only when the view is created. The number
 * field's visibility comes from the argument set by newInstance, and the number is not passed to
 * the listener, so the caller reads it with getNumber.
 */
package trade.juniu.application.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.functions.Action1;

import trade.juniu.R;
import trade.juniu.application.utils.RxUtil;

public class RemarkDialogFragment extends DialogFragment {
    @BindView(R.id.et_remark_dialog_content) EditText etRemarkDialogContent;
    @BindView(R.id.et_remark_dialog_number) EditText etRemarkDialogNumber;

    @BindView(R.id.tv_remark_dialog_title) TextView tvRemarkDialogTitle;
    @BindView(R.id.tv_remark_dialog_message) TextView tvRemarkDialogMessage;
    @BindView(R.id.tv_remark_dialog_confirm) TextView tvRemarkDialogConfirm;

    /**
     * Null or empty keeps the layout's title, and the value is read only once, in onCreateView.
     */
    private String mTitle;
    private String mMessage;

    private OnConfirmClickListener mConfirmClickListener;


    /**
     * Shortcut that hides the number field.
     */
    public static RemarkDialogFragment newInstance() {
        return newInstance(false);
    }

    /**
     * The fragment must be created here, because onCreateView reads the showNumber argument and
     * would fail if no arguments were set.
     */
    public static RemarkDialogFragment newInstance(boolean isShowNumber) {
        Bundle args = new Bundle();
        args.putBoolean("showNumber", isShowNumber);

        RemarkDialogFragment fragment = new RemarkDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remark_dialog, container, false);

        ButterKnife.bind(this, view);

        initDialogBackground();

        initDialogText();

        // The default of false applies only if the key is absent; the arguments themselves must
        // exist.
        etRemarkDialogNumber.setVisibility(getArguments().getBoolean("showNumber", false) ? View.VISIBLE : View.GONE);

        // Confirm is wired here through RxUtil rather than by an OnClick binding, after
        // ButterKnife has set tvRemarkDialogConfirm.
        preventConfirmDoubleClick();

        return view;
    }

    private void initDialogBackground() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void initDialogText() {
        if (!TextUtils.isEmpty(mTitle)) {
            tvRemarkDialogTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mMessage)) {
            tvRemarkDialogMessage.setVisibility(View.VISIBLE);
            tvRemarkDialogMessage.setText(mMessage);
        }
    }

    private void preventConfirmDoubleClick() {
        RxUtil.preventDoubleClick(tvRemarkDialogConfirm, new Action1() {
            @Override
            public void call(Object aVoid) {
                // Read at click time, so the listener gets exactly what is in the field, possibly
                // an empty string.
                String content = etRemarkDialogContent.getText().toString();
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onConfirmClick(content);
                }
                dismiss();
            }
        });
    }

    /**
     * Takes effect only if called before the view is created, and later calls do not update a
     * dialog already shown.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        mConfirmClickListener = confirmClickListener;
    }

    public String getNumber() {
        // Returns the field's text even when the field is hidden.
        return etRemarkDialogNumber.getText().toString();
    }

    @OnClick(R.id.tv_remark_dialog_cancel)
    void cancel() {
        dismiss();
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String content);
    }
}
