/*
 * Connects PushDialog to its layout by assigning the number label to the dialog's field and giving
 * the ensure and cancel views click listeners that call pushEnsure and pushCancel. Both views are
 * kept so that unbind can detach their listeners and clear every reference. Calling unbind a
 * second time throws.
 */
package trade.juniu.application.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PushDialog$$ViewBinder<T extends PushDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PushDialog> implements Unbinder {
        protected T target;

        /**
         * Held only so unbind can remove the listener set on the ensure view.
         */
        private View view2131625218;
        private View view2131625219;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.mTvPushDialogNumber = finder.findRequiredViewAsType(source, R.id.tv_push_dialog_number, "field 'mTvPushDialogNumber'", TextView.class);
            View view;
            // findRequiredView fails with the given description if the id is absent from the
            // layout, so a missing view shows up at bind time rather than on click.
            view = finder.findRequiredView(source, R.id.tv_push_dialog_ensure, "method 'pushEnsure'");
            view2131625218 = view;
            // ButterKnife's debouncing listener drops repeated rapid clicks, so one double tap
            // does not run pushEnsure twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.pushEnsure(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_push_dialog_cancel, "method 'pushCancel'");
            view2131625219 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.pushCancel(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, and a repeated call is treated as misuse.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTvPushDialogNumber = null;

            view2131625218.setOnClickListener(null);
            view2131625218 = null;
            view2131625219.setOnClickListener(null);
            view2131625219 = null;


            this.target = null;
        }
    }
}
