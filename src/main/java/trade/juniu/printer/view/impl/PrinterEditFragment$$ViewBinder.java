/*
 * Binds PrinterEditFragment. bind hands off to InnerUnbinder, whose constructor stores three
 * required TextViews in the target. It also attaches debounced click handlers to the header,
 * details and cash rows and to the save view, which call header, details, cash and save. The four
 * clicked views are kept in fields only so unbind can detach their listeners. unbind nulls the
 * target's text fields and can run once; a second call throws IllegalStateException.
 */
package trade.juniu.printer.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PrinterEditFragment$$ViewBinder<T extends trade.juniu.printer.view.impl.PrinterEditFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.printer.view.impl.PrinterEditFragment> implements Unbinder {
    protected T target;

    /**
     * One field per clicked view. The click targets are not the TextViews the fragment stores, so
     * they are tracked here instead.
     */
    private View view2131625455;

    private View view2131625457;

    private View view2131625459;

    private View view2131625461;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup throws with its description if the id is absent from the fragment's view, so a
      // layout mismatch fails during bind.
      target.tvPrinterDefineHeader = finder.findRequiredViewAsType(source, R.id.tv_printer_define_header, "field 'tvPrinterDefineHeader'", TextView.class);
      target.tvPrinterDefineDetails = finder.findRequiredViewAsType(source, R.id.tv_printer_define_details, "field 'tvPrinterDefineDetails'", TextView.class);
      target.tvPrinterDefineCash = finder.findRequiredViewAsType(source, R.id.tv_printer_define_cash, "field 'tvPrinterDefineCash'", TextView.class);
      // The row is only a click target and the fragment has no field for it, so findRequiredView
      // is used without a cast.
      view = finder.findRequiredView(source, R.id.ll_printer_define_header, "method 'header'");
      view2131625455 = view;
      // Debouncing keeps a quick double tap from calling header twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.header();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_printer_define_details, "method 'details'");
      view2131625457 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.details();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_printer_define_cash, "method 'cash'");
      view2131625459 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cash();
        }
      });
      // All four handlers call through target, which stays set until unbind.
      view = finder.findRequiredView(source, R.id.tv_printer_define_save, "method 'save'");
      view2131625461 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.save();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than clearing the listeners
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvPrinterDefineHeader = null;
      target.tvPrinterDefineDetails = null;
      target.tvPrinterDefineCash = null;

      // Clearing the listeners releases the anonymous handlers that capture target before the
      // views are dropped.
      view2131625455.setOnClickListener(null);
      view2131625455 = null;
      view2131625457.setOnClickListener(null);
      view2131625457 = null;
      view2131625459.setOnClickListener(null);
      view2131625459 = null;
      view2131625461.setOnClickListener(null);
      view2131625461 = null;

      this.target = null;
    }
  }
}
