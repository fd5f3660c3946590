/*
 * Runs the activity's _lambda$turnToInStockCountActivity$3 when PermissionUtils reports that the
 * requested permission was granted.
 */
package trade.juniu.goods.view.impl;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class ExhibitActivity$$Lambda$4 implements PermissionUtils.OnPermissionGrantedCallback {
    private final ExhibitActivity arg$1;

    private ExhibitActivity$$Lambda$4(ExhibitActivity exhibitActivity) {
        this.arg$1 = exhibitActivity;
    }

    public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(ExhibitActivity exhibitActivity) {
        return new ExhibitActivity$$Lambda$4(exhibitActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onPermissionGranted() {
        // The grant callback carries no data, so the handler works only from the activity's own
        // state.
        this.arg$1._lambda$turnToInStockCountActivity$3();
    }
}
