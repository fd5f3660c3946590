/*
 * Wraps an AlertView with a cancel button and a single confirm button, built once in the
 * constructor with the given title and message. show displays the alert, and a click at position 0
 * calls the OnEnsureClickListener.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import trade.juniu.R;

/**
 * 删除确认
 */

public class DeleteEnsureDialog {

    private OnEnsureClickListener mOnEnsureClickListener;
    private Context mContext;
    private InputMethodManager mInputMethodManager;
    private AlertView mAlertView;

    public DeleteEnsureDialog(Context context, String title, String msg, OnEnsureClickListener onEnsureClickListener) {
        mContext = context;
        mOnEnsureClickListener = onEnsureClickListener;
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The cancel text goes in the cancel slot, and the other-buttons array holds only the
        // confirm string.
        mAlertView = new AlertView(title, msg, context.getString(R.string.tv_common_cancel), null,
                new String[]{context.getString(R.string.tv_common_confirm)},
                context, AlertView.Style.Alert, new AlertItemClickListener());
    }

    public void show() {
        mAlertView.setMarginBottom(0);
        mAlertView.show();
    }

    public interface OnEnsureClickListener {
        void OnClick();
    }

    class AlertItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(Object o, int position) {
            // Only position 0 calls the listener, which is never null-checked; every other
            // position does nothing here.
            if (position == 0) {
                mOnEnsureClickListener.OnClick();
            }
        }
    }


}
