/*
 * Wires a PrinterSelectFragment to its inflated layout. bind creates an InnerUnbinder whose
 * constructor looks up each required view by id in the source, stores it in the matching fragment
 * field, and hooks the back arrow to the fragment's back method. unbind reverses this by nulling
 * every field and detaching the click listener, so it must come after bind and may run only once
 * per bind.
 */
package trade.juniu.printer.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.LabelView;

public class PrinterSelectFragment$$ViewBinder<T extends PrinterSelectFragment> implements ViewBinder<T> {

    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target between bind and unbind; a null target marks bindings that were already
     * cleared.
     */
    protected static class InnerUnbinder<T extends PrinterSelectFragment> implements Unbinder {
        protected T target;

      /**
       * Kept only so unbind can detach the click listener it set, because the fragment has no
       * field for the back arrow.
       */
      private View backView;

      protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup fails at bind time if the id is absent from the layout, and the
            // typed variant also checks the view class; the quoted string names the field in that
            // failure message.
            target.ivPrinterDefineShow = finder.findRequiredViewAsType(source, R.id.iv_printer_define_show, "field 'ivPrinterDefineShow'", ImageView.class);
            target.tvPrinterDefineTitle = finder.findRequiredViewAsType(source, R.id.tv_printer_define_title, "field 'tvPrinterDefineTitle'", TextView.class);
            target.tvPrinterDefineModel = finder.findRequiredViewAsType(source, R.id.tv_printer_define_model, "field 'tvPrinterDefineModel'", TextView.class);
            target.lvPrinterDefineModel = finder.findRequiredViewAsType(source, R.id.lv_printer_define_model, "field 'lvPrinterDefineModel'", LabelView.class);
            target.vPrinterDefineModel = finder.findRequiredView(source, R.id.v_printer_define_model, "field 'vPrinterDefineModel'");
            target.tvPrinterDefineOption = finder.findRequiredViewAsType(source, R.id.tv_printer_define_option, "field 'tvPrinterDefineOption'", TextView.class);
            target.lvPrinterDefineOption = finder.findRequiredViewAsType(source, R.id.lv_printer_define_option, "field 'lvPrinterDefineOption'", LabelView.class);
            target.tvPrinterDefineOptionMsg = finder.findRequiredViewAsType(source, R.id.tv_printer_define_option_msg, "field 'tvPrinterDefineOptionMsg'", TextView.class);
            target.tvPrinterDefineEnsure = finder.findRequiredViewAsType(source, R.id.tv_printer_define_ensure, "field 'tvPrinterDefineEnsure'", TextView.class);
            target.vPrinterDefineWechat = finder.findRequiredView(source, R.id.v_printer_define_wechat, "field 'vPrinterDefineWechat'");
            target.tvPrinterDefineWechat = finder.findRequiredViewAsType(source, R.id.tv_printer_define_wechat, "field 'tvPrinterDefineWechat'", TextView.class);
            target.lvPrinterDefineWechat = finder.findRequiredViewAsType(source, R.id.lv_printer_define_wechat, "field 'lvPrinterDefineWechat'", LabelView.class);
            View view;
            view = finder.findRequiredView(source, R.id.iv_printer_define_back, "method 'back'");
            backView = view;
            // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double
            // tap on back calls target.back once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View view) {
                  target.back();
                }
            });
            }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind call fails here, because the first one sets target to null at its
            // end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivPrinterDefineShow = null;
            target.tvPrinterDefineTitle = null;
            target.tvPrinterDefineModel = null;
            target.lvPrinterDefineModel = null;
            target.vPrinterDefineModel = null;
            target.tvPrinterDefineOption = null;
            target.lvPrinterDefineOption = null;
            target.tvPrinterDefineOptionMsg = null;
            target.tvPrinterDefineEnsure = null;
            target.vPrinterDefineWechat = null;
            target.tvPrinterDefineWechat = null;
            target.lvPrinterDefineWechat = null;

            // Detaching the listener stops the view from holding the anonymous class, which
            // captures the fragment.
            backView.setOnClickListener(null);
          backView = null;

            this.target = null;
        }
    }
}
