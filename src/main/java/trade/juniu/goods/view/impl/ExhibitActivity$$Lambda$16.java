/*
 * Serves as an RxJava Action1 for rxpermissions results, passing each emitted Permission to
 * _lambda$checkAudioPermissions$15 on the captured activity.
 */
package trade.juniu.goods.view.impl;

import com.tbruyelle.rxpermissions.Permission;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class ExhibitActivity$$Lambda$16 implements Action1 {
    private final ExhibitActivity arg$1;

    private ExhibitActivity$$Lambda$16(ExhibitActivity exhibitActivity) {
        this.arg$1 = exhibitActivity;
    }

    public static Action1 lambdaFactory$(ExhibitActivity exhibitActivity) {
        return new ExhibitActivity$$Lambda$16(exhibitActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        // The value must be a Permission or null, because any other type makes the cast throw a
        // ClassCastException.
        this.arg$1._lambda$checkAudioPermissions$15((Permission) value);
    }
}
