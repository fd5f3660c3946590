/*
 * Wires the re-edit and cancel views of RecordMorePopupWindow to its reedit and cancel methods
 * through debouncing click listeners. Both views are kept so that unbind can remove the listeners.
 * No fields of the window are assigned, since the window reads the re-edit label view itself.
 * Unbinding twice throws because the target is cleared on the first call.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class RecordMorePopupWindow$$ViewBinder<T extends RecordMorePopupWindow> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RecordMorePopupWindow> implements Unbinder {
        protected T target;

        /**
         * Kept for unbind, which detaches the re-edit listener set in the constructor.
         */
        private View view2131626474;
        private View view2131626475;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Fails at bind time with this description if the layout lacks the view.
            view = finder.findRequiredView(source, R.id.tv_record_more_reedit, "method 'reedit'");
            view2131626474 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.reedit();
                }
            });
            view = finder.findRequiredView(source, R.id.tv_record_more_cancel, "method 'cancel'");
            view2131626475 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.cancel();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target is nulled at the end of the first unbind, so this guards against a
            // repeat.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            view2131626474.setOnClickListener(null);
            view2131626474 = null;
            view2131626475.setOnClickListener(null);
            view2131626475 = null;


            this.target = null;
        }
    }
}
