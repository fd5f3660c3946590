/*
 * Connects DeliverSuccessActivity to its layout: two TextView fields are looked up and assigned,
 * and the complete and record views get click listeners that call the activity's complete() and
 * record() methods. InnerUnbinder keeps the target and both clickable views so unbind() can clear
 * exactly what the constructor set.
 */
package trade.juniu.store.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public final class DeliverSuccessActivity$$ViewBinder implements ViewBinder<DeliverSuccessActivity> {

    @Override
    public Unbinder bind(Finder finder, DeliverSuccessActivity target, Object source) {
        return new InnerUnbinder(target, finder, source);
    }


    /**
     * Holds the only references needed for teardown; target doubles as the "still bound" flag that
     * unbind() checks and then nulls.
     */
    private static final class InnerUnbinder implements Unbinder {
        private DeliverSuccessActivity target;

        private View completeView;
        private View recordView;

        InnerUnbinder(final DeliverSuccessActivity target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails with the quoted field description if the id is absent
            // or not a TextView, so a layout change surfaces here rather than as a later null
            // field.
            target.tvDeliverSuccessAmount = finder.findRequiredViewAsType(source,
                    R.id.tv_deliver_success_amount, "field 'tvDeliverSuccessAmount'",
                    TextView.class);
            target.tvDeliverSuccessPrinter = finder.findRequiredViewAsType(source,
                    R.id.tv_deliver_success_printer, "field 'tvDeliverSuccessPrinter'",
                    TextView.class);
            completeView = finder.findRequiredView(source, R.id.tv_common_complete, "method 'complete'");
            // DebouncingOnClickListener suppresses a second click that arrives before the first
            // has been handled, so complete() or record() is not run twice from one tap burst.
            completeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.complete();
                }
            });
            recordView = finder.findRequiredView(source, R.id.tv_deliver_success_record, "method 'record'");
            recordView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.record();
                }
            });
        }

        @Override
        public void unbind() {
            // A second unbind() call throws because target was nulled on the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvDeliverSuccessAmount = null;
            target.tvDeliverSuccessPrinter = null;

            // Listeners are cleared before dropping the view references so the views no longer
            // hold anonymous classes that capture the activity.
            completeView.setOnClickListener(null);
            completeView = null;
            recordView.setOnClickListener(null);
            recordView = null;

            target = null;
        }
    }
}
