/*
 * Asks whether a supplier that already exists under the boss should be added, showing its name. On
 * confirm it hands the supplier's id to the registered OnAppendClick.
 */
package trade.juniu.provider.view.impl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import trade.juniu.R;

/**
 * 供应商已在老板名下存在：询问是否添加到本店
 */
public class AppendBossSupplierDialog extends AppCompatDialogFragment {

    private OnAppendClick onAppendClick;

    /**
     * The id and name go into the arguments Bundle, so a recreated dialog can rebuild its text and
     * id.
     */
    public static AppendBossSupplierDialog newInstance(int bossSupplierId, String bossSupplierName) {
        AppendBossSupplierDialog dialog = new AppendBossSupplierDialog();
        Bundle args = new Bundle();
        args.putInt("bossSupplierId", bossSupplierId);
        args.putString("bossSupplierName", bossSupplierName);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener is a plain field and is not restored with the arguments. After recreation it
     * stays null until it is set again.
     */
    public void setOnAppendClick(OnAppendClick onAppendClick) {
        this.onAppendClick = onAppendClick;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read into a final local so the button callback reports the id the dialog was created
        // with.
        final int bossSupplierId = getArguments().getInt("bossSupplierId");
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.tv_common_hint)
                .setMessage(getString(R.string.tv_append_boss_supplier_msg, getArguments().getString("bossSupplierName")))
                .setNegativeButton(R.string.tv_common_cancel, null)
                .setPositiveButton(R.string.tv_append_boss_supplier, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener, the confirm button only closes the dialog, just as
                        // cancel does.
                        if (onAppendClick != null) {
                            onAppendClick.onAppend(bossSupplierId);
                        }
                    }
                })
                .create();
    }

    public interface OnAppendClick {
        void onAppend(int supplierId);
    }
}
