/*
 * Serves as an RxJava Action1 on a stream that carries no data, and calls
 * _lambda$initExhibitConfirm$1 on the captured activity each time the stream emits.
 */
package trade.juniu.goods.view.impl;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class ExhibitActivity$$Lambda$2 implements Action1 {
    private final ExhibitActivity arg$1;

    private ExhibitActivity$$Lambda$2(ExhibitActivity exhibitActivity) {
        this.arg$1 = exhibitActivity;
    }

    public static Action1 lambdaFactory$(ExhibitActivity exhibitActivity) {
        return new ExhibitActivity$$Lambda$2(exhibitActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        // Void has no usable instances, so the cast succeeds only for the null that such a stream
        // emits.
        this.arg$1._lambda$initExhibitConfirm$1((Void) value);
    }
}
