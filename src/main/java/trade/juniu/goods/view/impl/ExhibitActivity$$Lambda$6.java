/*
 * Calls the activity's _lambda$onPrivateStatusClick$5 when PermissionUtils reports that the
 * permission needed for the private-status toggle was denied.
 */
package trade.juniu.goods.view.impl;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class ExhibitActivity$$Lambda$6 implements PermissionUtils.OnPermissionDenyCallback {
    private final ExhibitActivity arg$1;

    private ExhibitActivity$$Lambda$6(ExhibitActivity exhibitActivity) {
        this.arg$1 = exhibitActivity;
    }

    public static PermissionUtils.OnPermissionDenyCallback lambdaFactory$(ExhibitActivity exhibitActivity) {
        return new ExhibitActivity$$Lambda$6(exhibitActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onPermissionDeny() {
        // The deny callback has no arguments, so any switch reset must come from the activity's
        // own state.
        this.arg$1._lambda$onPrivateStatusClick$5();
    }
}
