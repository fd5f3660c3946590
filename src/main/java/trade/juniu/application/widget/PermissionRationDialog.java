/*
 * Builder for a dialog explaining a denied permission. Cancel only closes it. The positive button
 * opens this app's details page in system settings, where the user can grant the permission.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import trade.juniu.R;

/**
 * 权限被拒绝时的说明弹窗，可去设置页打开权限
 */
public class PermissionRationDialog extends AlertDialog.Builder {

    public PermissionRationDialog(final Context context) {
        super(context);
        setTitle(R.string.tv_permission_ration_title);
        setMessage(R.string.tv_permission_ration_message);
        setNegativeButton(R.string.tv_common_cancel, null);
        setPositiveButton(R.string.tv_permission_ration_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                // NEW_TASK lets the start work even when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
