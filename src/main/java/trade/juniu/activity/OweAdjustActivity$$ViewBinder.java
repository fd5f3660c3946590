/*
 * Wires the owe-adjust screen's three fields and three click handlers to views found in the
 * source, and undoes that wiring on unbind. bind hands all the work to InnerUnbinder, whose
 * constructor looks up each view by id and assigns the text views on the target. It also attaches
 * listeners that call back, adjust and clean. The unbinder keeps the target and the clicked views
 * so that unbind can clear the fields and listeners, and it can run only once.
 */
package trade.juniu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

@SuppressWarnings("unchecked")
public class OweAdjustActivity$$ViewBinder<T extends OweAdjustActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        return new InnerUnbinder(target, finder, source);
    }

    protected static class InnerUnbinder<T extends OweAdjustActivity> implements Unbinder {
        protected T target;

        /**
         * Clicked views are held here rather than on the target so unbind can detach their
         * listeners.
         */
        private View backView;
        private View adjustView;
        private View cleanView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {

            this.target = target;

            // Each lookup is required, so a layout without one of these ids fails here during
            // binding rather than later with a null field.
            target.tvOweCustomer = finder.findRequiredViewAsType(source, R.id.tv_owe_customer, "field 'tvOweCustomer'", TextView.class);
            target.etOweEdit = finder.findRequiredViewAsType(source, R.id.et_owe_edit, "field 'etOweEdit'", EditText.class);
            target.etOweRemarks = finder.findRequiredViewAsType(source, R.id.et_owe_remarks, "field 'etOweRemarks'", EditText.class);

            backView = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
            // DebouncingOnClickListener drops a rapid second tap, so a double tap does not fire
            // the handler twice.
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p) {
                    target.back();
                }
            });

            adjustView = finder.findRequiredView(source, R.id.btn_owe_determine, "method 'adjust'");
            adjustView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p) {
                    target.adjust();
                }
            });

            cleanView = finder.findRequiredView(source, R.id.iv_owe_clean, "method 'clean'");
            cleanView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p) {
                    target.clean();
                }
            });
        }

        @Override
        public void unbind() {
            // target doubles as the still-bound flag: a second unbind throws instead of
            // dereferencing views already nulled.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvOweCustomer = null;
            target.etOweEdit = null;
            target.etOweRemarks = null;

            backView.setOnClickListener(null);
            backView = null;
            adjustView.setOnClickListener(null);
            adjustView = null;
            cleanView.setOnClickListener(null);
            cleanView = null;

            // Clearing target last marks this unbinder as spent.
            target = null;
        }
    }
}
