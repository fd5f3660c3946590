/*
 * Holds an intent, a context and a flag that are captured when a permission check is set up. Once
 * PermissionUtils reports the check through onPermissionVerified, it passes all three to the
 * static ExhibitActivity._lambda$startExhibitActivity$0.
 */
package trade.juniu.goods.view.impl;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class ExhibitActivity$$Lambda$1 implements PermissionUtils.OnPermissionsCallback {
    private final Intent arg$1;
    private final Context arg$2;
    private final boolean arg$3;

    private ExhibitActivity$$Lambda$1(Intent intent, Context context, boolean flag) {
        this.arg$1 = intent;
        this.arg$2 = context;
        this.arg$3 = flag;
    }

    /**
     * Each call builds a new callback, so separate checks never share captured values.
     */
    public static PermissionUtils.OnPermissionsCallback lambdaFactory$(Intent intent, Context context, boolean flag) {
        return new ExhibitActivity$$Lambda$1(intent, context, flag);
    }

    @Override
    @LambdaForm$Hidden
    public void onPermissionVerified(JSONObject result) {
        // The captured values go first, in constructor order, and the reported JSON result goes
        // last.
        ExhibitActivity._lambda$startExhibitActivity$0(this.arg$1, this.arg$2, this.arg$3, result);
    }
}
