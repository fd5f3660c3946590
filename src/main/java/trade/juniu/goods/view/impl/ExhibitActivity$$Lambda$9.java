/*
 * Passes a MaterialDialogFragment confirm click, with both of its strings, to _lambda$fabricA$8 on
 * the ExhibitActivity captured by the factory.
 */
package trade.juniu.goods.view.impl;

import java.lang.invoke.LambdaForm$Hidden;

import trade.juniu.goods.widget.MaterialDialogFragment;

final class ExhibitActivity$$Lambda$9 implements MaterialDialogFragment.OnConfirmClickListener {
    private final ExhibitActivity arg$1;

    private ExhibitActivity$$Lambda$9(ExhibitActivity exhibitActivity) {
        this.arg$1 = exhibitActivity;
    }

    public static MaterialDialogFragment.OnConfirmClickListener lambdaFactory$(ExhibitActivity exhibitActivity) {
        return new ExhibitActivity$$Lambda$9(exhibitActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onConfirmClick(String first, String second) {
        // The strings keep the dialog's order and values, so all checking of empty or null text
        // happens in the handler.
        this.arg$1._lambda$fabricA$8(first, second);
    }
}
