/*
 * Dialog with a title and an edit field prefilled by the caller; confirm passes the text to the
 * callback and closes the dialog, and cancel only closes it. The callback is called without a null
 * check, so it must be supplied. Both buttons close through DialogDismiss, which also empties the
 * field and drops its focus, so showing the same instance again starts with an empty field instead
 * of the original info.
 */
package trade.juniu.application.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import trade.juniu.R;

public class ChangeAlertView extends Dialog{

    public interface IEditAlertViewCallback {

        void onAlertItemClick(String edit);

    }

    private Context mContext;

    private IEditAlertViewCallback mCallBack;

    private EditText etAlert;

    public ChangeAlertView(Context context, String title, String info, IEditAlertViewCallback editAlertViewCallback) {
        super(context, R.style.MyDialog);

        mContext = context;

        mCallBack = editAlertViewCallback;

        initView(title, info);
    }

    private void initView(String title, String info) {
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert_edit, null);

        TextView tvTitle = (TextView)dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        etAlert = (EditText)dialog.findViewById(R.id.et_alert_edit);
        etAlert.setText(info);
        etAlert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is exactly one space is cleared, so the entry cannot begin with a lone
                // space. Longer text containing spaces is kept. The nested change to "" does not
                // match again, so the watcher does not loop.
                if (s.toString().equals(" ")) {
                    etAlert.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        TextView tvCancel = (TextView)dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogDismiss();
            }
        });

        TextView tvEnsure = (TextView)dialog.findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback reads the text before DialogDismiss empties the field; swapping
                // these two calls would pass an empty string.
                mCallBack.onAlertItemClick(etAlert.getText().toString());
                DialogDismiss();
            }
        });

        setContentView(dialog);
    }

    public void DialogDismiss() {
        // Guarded by isShowing, so a second call, or a call on a hidden dialog, leaves the field
        // as it is.
        if (isShowing()) {
            dismiss();
            etAlert.setText("");
            etAlert.clearFocus();
        }
    }
}
