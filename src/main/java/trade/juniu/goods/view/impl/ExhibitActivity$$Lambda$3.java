/*
 * Serves as an RxJava Action1 over Boolean values, and passes each emitted value to the activity's
 * _lambda$turnToImageSelectorActivity$2.
 */
package trade.juniu.goods.view.impl;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class ExhibitActivity$$Lambda$3 implements Action1 {
    private final ExhibitActivity arg$1;

    private ExhibitActivity$$Lambda$3(ExhibitActivity exhibitActivity) {
        this.arg$1 = exhibitActivity;
    }

    public static Action1 lambdaFactory$(ExhibitActivity exhibitActivity) {
        return new ExhibitActivity$$Lambda$3(exhibitActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        // The value is unboxed-ready as a Boolean, and a non-Boolean emission throws a
        // ClassCastException at this cast.
        this.arg$1._lambda$turnToImageSelectorActivity$2((Boolean) value);
    }
}
