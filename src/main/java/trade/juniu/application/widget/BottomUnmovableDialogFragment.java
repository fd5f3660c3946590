/*
 * Dialog fragment whose dialog is a BottomUnmovableDialog built with this fragment's theme;
 * setHeight forwards to that dialog, so it must be called only after onCreateDialog has run,
 * because getDialog is null before then.
 */
package trade.juniu.application.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

public class BottomUnmovableDialogFragment extends AppCompatDialogFragment {

    public BottomUnmovableDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomUnmovableDialog(getContext(), getTheme());
    }

    public void setHeight(int height) {
        BottomUnmovableDialog dialog = (BottomUnmovableDialog)getDialog();
        dialog.setHeight(height);
    }
}
