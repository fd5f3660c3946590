/*
 * Binds RemarkDialogFragment's two input fields and three text views from its layout, and routes
 * clicks on the cancel view to cancel through a debouncing listener. The confirm view is bound
 * only as a field, because the fragment attaches its own click handling to it. unbind nulls all
 * five fields and the cancel listener, so the fragment must not touch those views afterwards. A
 * second call to unbind throws.
 */
package trade.juniu.application.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class RemarkDialogFragment$$ViewBinder<T extends RemarkDialogFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RemarkDialogFragment> implements Unbinder {
        protected T target;

        /**
         * Stored so unbind can detach the cancel listener.
         */
        private View view2131625498;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails with the quoted description if the id is missing or the view is
            // not of the given class.
            target.etRemarkDialogContent = finder.findRequiredViewAsType(source, R.id.et_remark_dialog_content, "field 'etRemarkDialogContent'", EditText.class);
            target.etRemarkDialogNumber = finder.findRequiredViewAsType(source, R.id.et_remark_dialog_number, "field 'etRemarkDialogNumber'", EditText.class);
            target.tvRemarkDialogTitle = finder.findRequiredViewAsType(source, R.id.tv_remark_dialog_title, "field 'tvRemarkDialogTitle'", TextView.class);
            target.tvRemarkDialogMessage = finder.findRequiredViewAsType(source, R.id.tv_remark_dialog_message, "field 'tvRemarkDialogMessage'", TextView.class);
            target.tvRemarkDialogConfirm = finder.findRequiredViewAsType(source, R.id.tv_remark_dialog_confirm, "field 'tvRemarkDialogConfirm'", TextView.class);
            View view;
            view = finder.findRequiredView(source, R.id.tv_remark_dialog_cancel, "method 'cancel'");
            view2131625498 = view;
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
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Cleared so the fragment holds no views once unbound, after which getNumber would
            // fail.
            target.etRemarkDialogContent = null;
            target.etRemarkDialogNumber = null;
            target.tvRemarkDialogTitle = null;
            target.tvRemarkDialogMessage = null;
            target.tvRemarkDialogConfirm = null;

            view2131625498.setOnClickListener(null);
            view2131625498 = null;


            this.target = null;
        }
    }
}
