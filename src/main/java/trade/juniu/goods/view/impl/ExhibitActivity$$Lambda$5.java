/*
 * Keeps both the activity and a SwitchCompat, and once PermissionUtils reports a grant, passes the
 * switch to _lambda$onPrivateStatusClick$4.
 */
package trade.juniu.goods.view.impl;

import android.support.v7.widget.SwitchCompat;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.application.utils.PermissionUtils;

final class ExhibitActivity$$Lambda$5 implements PermissionUtils.OnPermissionGrantedCallback {
    private final ExhibitActivity arg$1;
    private final SwitchCompat arg$2;

    /**
     * The switch is captured at click time, so the handler receives the same widget the user
     * toggled even though the grant arrives later.
     */
    private ExhibitActivity$$Lambda$5(ExhibitActivity exhibitActivity, SwitchCompat switchCompat) {
        this.arg$1 = exhibitActivity;
        this.arg$2 = switchCompat;
    }

    public static PermissionUtils.OnPermissionGrantedCallback lambdaFactory$(ExhibitActivity exhibitActivity, SwitchCompat switchCompat) {
        return new ExhibitActivity$$Lambda$5(exhibitActivity, switchCompat);
    }

    @Override
    @LambdaForm$Hidden
    public void onPermissionGranted() {
        // Only the grant path gets the switch, and the matching deny callback receives nothing.
        this.arg$1._lambda$onPrivateStatusClick$4(this.arg$2);
    }
}
