/*
 * TextWatcher that, when built with isMinus true, rewrites its EditText after each edit so the
 * text keeps a minus sign and the cursor sits at the end; with isMinus false it does nothing.
 */
package trade.juniu.order.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OnWipeTextWatcherListener implements TextWatcher {
    private EditText editText;

    private boolean isMinus;
    /**
     * Text this watcher last wrote back, used to stop the second afterTextChanged pass that its
     * own setText triggers.
     */
    private String lastText;

    public OnWipeTextWatcherListener(EditText editText, boolean isMinus) {
        this.editText = editText;
        this.isMinus = isMinus;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isMinus) { //负数情况下保持前面的 - 号
            String nowText = s.toString();
            // setText below fires this callback again with the same text; matching lastText ends
            // that pass, so each edit is written once.
            if (!nowText.equals(lastText)) {
                // Typing 5 gives "-5"; a '-' anywhere, as in "5-", skips the prefix; empty text
                // stays empty.
                if (nowText.length() > 0 && nowText.indexOf("-") == -1) {
                    nowText = "-" + nowText;
                }
                lastText = nowText;
                editText.setText(nowText);
                editText.setSelection(nowText.length());
            }

        }
    }

}
