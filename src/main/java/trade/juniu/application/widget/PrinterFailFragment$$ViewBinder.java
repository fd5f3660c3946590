/*
 * Binds the views of PrinterFailFragment. bind returns an InnerUnbinder whose constructor looks up
 * each required view in source, assigns it to the target's package-visible fields, and attaches
 * debouncing click listeners that call the target's handler methods. The clickable views are also
 * kept in the unbinder's own fields so unbind can later detach the listeners and null the target's
 * fields. findRequiredView fails when a view is absent, and the description string names the field
 * or method involved. unbind works once only; a second call throws.
 */
package trade.juniu.application.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PrinterFailFragment$$ViewBinder<T extends PrinterFailFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // A new unbinder is created per bind, so each binding of the fragment's view has its own
        // listener references to clear.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PrinterFailFragment> implements Unbinder {

        /**
         * Set to null by unbind, and doubles as the marker that the bindings have already been
         * cleared.
         */
        protected T target;

        /**
         * The view fields keep the click targets only so unbind can remove their listeners. Three
         * of them (type row, name row, cancel) have no matching field on the target.
         */
        private View view2131625471;

        private View view2131624851;

        private View view2131624855;

        private View view2131625464;

        private View view2131625466;

        private View view2131625470;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.tvPrinterFailType = finder.findRequiredViewAsType(source, R.id.tv_printer_fail_type, "field \'tvPrinterFailType\'", TextView.class);
            target.tvPrinterFailName = finder.findRequiredViewAsType(source, R.id.tv_printer_fail_name, "field \'tvPrinterFailName\'", TextView.class);
            target.tvPrinterFailMsg = finder.findRequiredViewAsType(source, R.id.tv_printer_fail_msg, "field \'tvPrinterFailMsg\'", TextView.class);
            target.ivPrinterSimple = finder.findRequiredViewAsType(source, R.id.iv_printer_simple, "field \'ivPrinterSimple\'", ImageView.class);
            target.ivPrinterComplex = finder.findRequiredViewAsType(source, R.id.iv_printer_complex, "field \'ivPrinterComplex\'", ImageView.class);
            target.tvPrintTitle = finder.findRequiredViewAsType(source, R.id.tv_print_title, "field \'tvPrintTitle\'", TextView.class);
            // tv_common_retry is both a field and a click target, so it is looked up once, cast
            // for the field and reused for the listener.
            View view = finder.findRequiredView(source, R.id.tv_common_retry, "field \'tvCommonRetry\' and method \'retry\'");
            target.tvCommonRetry = finder.castView(view, R.id.tv_common_retry, "field \'tvCommonRetry\'");
            view2131625471 = view;
            // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick,
            // so retry and the other handlers are not fired twice by a quick double tap.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.retry();
                }
            });

            view = finder.findRequiredView(source, R.id.rl_printer_simple, "field \'rlPrinterSimple\' and method \'simple\'");
            target.rlPrinterSimple = finder.castView(view, R.id.rl_printer_simple, "field \'rlPrinterSimple\'");
            view2131624851 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.simple();
                }
            });

            view = finder.findRequiredView(source, R.id.rl_printer_complex, "field \'rlPrinterComplex\' and method \'complex\'");
            target.rlPrinterComplex = finder.castView(view, R.id.rl_printer_complex, "field \'rlPrinterComplex\'");
            view2131624855 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.complex();
                }
            });

            // This row binds only the chooseType method, so it is looked up without a cast and
            // never stored on the target.
            view = finder.findRequiredView(source, R.id.ll_printer_fail_type, "method \'chooseType\'");
            view2131625464 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.chooseType();
                }
            });

            view = finder.findRequiredView(source, R.id.ll_printer_fail_name, "method \'chooseName\'");
            view2131625466 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.chooseName();
                }
            });

            // tv_common_cancel binds the method only; the retry button is bound separately above.
            view = finder.findRequiredView(source, R.id.tv_common_cancel, "method \'cancel\'");
            view2131625470 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.cancel();
                }
            });
        }

        @Override
        public void unbind() {
            // A local copy is taken so that a null target, meaning unbind already ran, throws
            // instead of clearing the bindings twice.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");

            // The view fields are nulled so the fragment holds no views once its view is
            // destroyed.
            target.tvPrinterFailType = null;
            target.tvPrinterFailName = null;
            target.tvPrinterFailMsg = null;
            target.ivPrinterSimple = null;
            target.ivPrinterComplex = null;
            target.tvPrintTitle = null;
            target.tvCommonRetry = null;
            target.rlPrinterSimple = null;
            target.rlPrinterComplex = null;

            // Removing each listener drops the reference from the view back to the target before
            // the stored view is released.
            view2131625471.setOnClickListener(null);
            view2131625471 = null;
            view2131624851.setOnClickListener(null);
            view2131624851 = null;
            view2131624855.setOnClickListener(null);
            view2131624855 = null;
            view2131625464.setOnClickListener(null);
            view2131625464 = null;
            view2131625466.setOnClickListener(null);
            view2131625466 = null;
            view2131625470.setOnClickListener(null);
            view2131625470 = null;

            this.target = null;
        }
    }
}
