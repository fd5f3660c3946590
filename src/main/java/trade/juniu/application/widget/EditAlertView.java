/*
 * Builds a modal text-entry dialog. initView inflates the layout, wires the cancel and ensure
 * buttons, and puts an inner TextWatcher on the edit box. That watcher clears a lone space and
 * then passes every change to an optional outside watcher set through setTextWatcher. Pressing
 * ensure with non-blank text hands the text to IEditAlertViewCallback and closes through
 * DialogDismiss, which also empties the box so the next show starts clean. The setters for label,
 * hint, input type and preset text need initView to have run, and the constructor makes sure it
 * has.
 */
package trade.juniu.application.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.KeyboardUtils;

import trade.juniu.R;

/**
 * @desc 含编辑框的弹出框, 可控制EditText的输入类型
 */
public class EditAlertView extends Dialog {
    /**
     * Kept for inflating the layout and for opening the soft keyboard in show.
     */
    private Context mContext;

    private EditText etAlert;
    private TextView tvEditTextLabel;
    private TextView tvHint;
    /**
     * Optional outside watcher; while it is null, changes are only filtered and not passed on.
     */
    private TextWatcher mTextWatcher;

    /**
     * May be null, in which case ensure just closes the dialog.
     */
    private IEditAlertViewCallback mCallBack;

    public EditAlertView(Context context, String title, IEditAlertViewCallback editAlertViewCallback) {
        super(context, R.style.MyDialog);
        mContext = context;
        mCallBack = editAlertViewCallback;
        initView(title);
    }

    private void initView(String title) {
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert_edit, null);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        etAlert = (EditText) dialog.findViewById(R.id.et_alert_edit);
        tvEditTextLabel = (TextView) dialog.findViewById(R.id.tv_edit_text_label);

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> DialogDismiss());

        TextView tvEnsure = (TextView) dialog.findViewById(R.id.tv_ensure);
        tvHint = (TextView) dialog.findViewById(R.id.tv_hint);
        etAlert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mTextWatcher != null) {
                    mTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //空格时不显示
                if (s.toString().equals(" ")) {
                    // Clearing the box calls this listener again with empty text, which no longer
                    // equals a single space, so the clear happens once and does not loop.
                    etAlert.setText("");
                }
                if (mTextWatcher != null) {
                    mTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextWatcher != null) {
                    mTextWatcher.afterTextChanged(s);
                }
            }
        });

        tvEnsure.setOnClickListener(v -> {

            // Trimming is used only for the emptiness test: input made only of spaces, such as "
            // ", keeps the dialog open, while accepted text is passed on untrimmed, with its
            // leading and trailing spaces.
            String str = etAlert.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                if (mCallBack != null) {
                    mCallBack.onAlertItemClick(etAlert.getText().toString());
                }
                DialogDismiss();
            }
        });

        setContentView(dialog);// 设置显示布局，这里直接显示我们上面定义的布局
    }


    public void setIEditAlertViewCallback(IEditAlertViewCallback callBack) {
        mCallBack = callBack;
    }

    public void setRawInputType(int inputType) {
        etAlert.setRawInputType(inputType);
    }

    public void setEtAlert(String msg) {
        etAlert.setText(msg);
        // Puts the cursor after the last character; msg must not be null because its length is
        // read.
        etAlert.setSelection(msg.length());
    }

    public void showEditTextLabel(String label) {
        tvEditTextLabel.setVisibility(View.VISIBLE);
        tvEditTextLabel.setText(label);
    }

    public void showEditTextLabel(@StringRes int label) {
        tvEditTextLabel.setVisibility(View.VISIBLE);
        tvEditTextLabel.setText(label);
    }

    public void setTextHint(String hint) {
        tvHint.setVisibility(View.VISIBLE);
        tvHint.setText(hint);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the edit box is in a showing window when the keyboard is
        // requested.
        KeyboardUtils.showSoftInput(mContext, etAlert);
    }

    /**
     * Does nothing when the dialog is not showing, and the text is then kept; otherwise it closes
     * the dialog and empties the box.
     */
    public void DialogDismiss() {
        if (isShowing()) {
            dismiss();
            etAlert.setText("");
        }
    }

    /**
     * Replaces any previous outside watcher and returns the argument unchanged.
     */
    public TextWatcher setTextWatcher(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
        return mTextWatcher;
    }

    public interface IEditAlertViewCallback {
        void onAlertItemClick(String value);
    }

    public void setTextView(String textView) {
        if (etAlert != null) {
            etAlert.setText(textView);
            // textView must not be null; as in setEtAlert, the cursor ends up after the last
            // character.
            etAlert.setSelection(textView.length());
        }
    }

    public EditText getEtAlert() {
        return etAlert;
    }
}
