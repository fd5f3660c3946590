/*
 * Wires a PrinterActivity to its layout. The constructor looks up each required view by id,
 * assigns typed references to the activity's fields, and attaches listeners that forward check
 * changes or clicks to the activity's handler methods. Every view that gets a listener is also
 * kept in a private field of the inner unbinder, so that unbind() can later detach each listener
 * and drop each reference. Binding must follow the activity's setContentView because every lookup
 * is required. unbind() works once and throws on a second call.
 */
package trade.juniu.printer.view.impl;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * Binder for PrinterActivity. Each bind call builds a new InnerUnbinder, which does a full lookup
 * and attaches a new set of listeners.
 */
public final class PrinterActivity$$ViewBinder implements ViewBinder<PrinterActivity> {
  @Override
  public Unbinder bind(Finder finder, PrinterActivity target, Object source) {
    // All lookup and listener setup happens in the InnerUnbinder constructor. The returned object
    // is the only handle for undoing it.
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the bound activity and every view that carries a listener. A null target means the
   * bindings were already released.
   */
  private static final class InnerUnbinder implements Unbinder {
    /**
     * Assigned in the constructor and cleared at the start of unbind. unbind checks it for null to
     * catch a second call.
     */
    private PrinterActivity target;

    /**
     * Kept only so unbind can remove the checked-change listener. The same view is also stored in
     * target.scPrinterStoreCode, which unbind clears separately.
     */
    private View storeCodeView;

    private View personCodeView;

    private View triplicateCustomerView;

    private View triplicateSaleView;

    private View triplicateFinanceView;

    private View defineCodeView;

    /**
     * The back button and the row views below have no field on the activity. These references are
     * the only way unbind can reach them to remove their click listeners.
     */
    private View backView;

    private View printerTypeChooseView;

    private View printerChooseView;

    private View defineModelView;

    private View footerView;

    private View addNumberView;

    private View reduceNumberView;

    private View sleepTimeView;

    private View simpleView;

    private View fixedView;

    private View complexView;

    private View defineView;

    /**
     * Every lookup passes source and a description string to the finder. The string names the
     * activity field and/or handler method the view serves.
     */
    InnerUnbinder(final PrinterActivity target, Finder finder, Object source) {
      this.target = target;

      // Reused for each view that needs both a field and a listener, so that such a view is looked
      // up once and then cast for the field.
      View view;
      // Plain field bindings come first. These views get no listener here, only a typed reference
      // on the activity.
      target.tvPrint = finder.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
      target.tvPrinterName = finder.findRequiredViewAsType(source, R.id.tv_printer_name, "field 'tvPrinterName'", TextView.class);
      target.tvPrinterType = finder.findRequiredViewAsType(source, R.id.tv_printer_type_choose, "field 'tvPrinterType'", TextView.class);
      target.tvPrinterNumber = finder.findRequiredViewAsType(source, R.id.tv_printer_number, "field 'tvPrinterNumber'", TextView.class);
      target.tvPrinterFooterNumber = finder.findRequiredViewAsType(source, R.id.tv_printer_footer_number, "field 'tvPrinterFooterNumber'", TextView.class);
      target.rbPrinterSimple = finder.findRequiredViewAsType(source, R.id.rb_printer_simple, "field 'rbPrinterSimple'", RadioButton.class);
      target.rbPrinterComplex = finder.findRequiredViewAsType(source, R.id.rb_printer_complex, "field 'rbPrinterComplex'", RadioButton.class);
      target.rbPrinterFixed = finder.findRequiredViewAsType(source, R.id.rb_printer_fixed, "field 'rbPrinterFixed'", RadioButton.class);
      target.rbPrinterDefine = finder.findRequiredViewAsType(source, R.id.rb_printer_define, "field 'rbPrinterDefine'", RadioButton.class);
      target.tvPrinterSleepTime = finder.findRequiredViewAsType(source, R.id.tv_printer_sleep_time, "field 'tvPrinterSleepTime'", TextView.class);
      target.tvPrinterPcUrl = finder.findRequiredViewAsType(source, R.id.tv_printer_pc_url, "field 'tvPrinterPcUrl'", TextView.class);
      // The store-code switch needs both a field and a listener. It is found as a plain View, and
      // castView then types it as SwitchCompat for the field.
      view = finder.findRequiredView(source, R.id.sc_printer_store_code, "field 'scPrinterStoreCode' and method 'storeCode'");
      target.scPrinterStoreCode = (SwitchCompat) finder.castView(view, R.id.sc_printer_store_code, "field 'scPrinterStoreCode'");
      storeCodeView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
              // The listener's button and state arguments are ignored. storeCode reads
              // scPrinterStoreCode.isChecked() itself. Because this is a checked-change listener,
              // it also fires when the activity calls setChecked with a different state, not only
              // on user taps.
              target.storeCode();
            }
          });
      view = finder.findRequiredView(source, R.id.sc_printer_person_code, "field 'scPrinterPersonCode' and method 'personCode'");
      target.scPrinterPersonCode = (SwitchCompat) finder.castView(view, R.id.sc_printer_person_code, "field 'scPrinterPersonCode'");
      personCodeView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
              target.personCode();
            }
          });
      target.tvPrinterDefineModel = finder.findRequiredViewAsType(source, R.id.tv_printer_define_model, "field 'tvPrinterDefineModel'", TextView.class);
      // The three triplicate switches get click listeners instead of checked-change listeners.
      // Their handlers therefore run only on taps, and the setChecked calls in the activity's
      // initView never trigger them.
      view = finder.findRequiredView(source, R.id.sc_printer_triplicate_customer, "field 'scPrinterTriplicateCustomer' and method 'triplicateCustomer'");
      target.scPrinterTriplicateCustomer = (SwitchCompat) finder.castView(view, R.id.sc_printer_triplicate_customer, "field 'scPrinterTriplicateCustomer'");
      triplicateCustomerView = view;
      // DebouncingOnClickListener forwards a click to doClick and filters out rapid repeat clicks.
      // The same pattern is used for every click-bound view below.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.triplicateCustomer();
        }
      });
      view = finder.findRequiredView(source, R.id.sc_printer_triplicate_sale, "field 'scPrinterTriplicateSale' and method 'triplicateSale'");
      target.scPrinterTriplicateSale = (SwitchCompat) finder.castView(view, R.id.sc_printer_triplicate_sale, "field 'scPrinterTriplicateSale'");
      triplicateSaleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.triplicateSale();
        }
      });
      view = finder.findRequiredView(source, R.id.sc_printer_triplicate_finance, "field 'scPrinterTriplicateFinance' and method 'triplicateFinance'");
      target.scPrinterTriplicateFinance = (SwitchCompat) finder.castView(view, R.id.sc_printer_triplicate_finance, "field 'scPrinterTriplicateFinance'");
      triplicateFinanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.triplicateFinance();
        }
      });
      // Like the store-code and person-code switches, the define-code switch is bound through a
      // checked-change listener.
      view = finder.findRequiredView(source, R.id.sc_printer_define_code, "field 'scPrinterDefineCode' and method 'defineCode'");
      target.scPrinterDefineCode = (SwitchCompat) finder.castView(view, R.id.sc_printer_define_code, "field 'scPrinterDefineCode'");
      defineCodeView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
              target.defineCode();
            }
          });
      // From here on, views are bound only to a method: no activity field is set, and the unbinder
      // field is the sole reference.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_printer_type_choose, "method 'printerTypeChoose'");
      printerTypeChooseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.printerTypeChoose();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_printer_machine, "method 'printerChoose'");
      printerChooseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.printerChoose();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_printer_define, "method 'defineModel'");
      defineModelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.defineModel();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_printer_footer_next, "method 'footer'");
      footerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.footer();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_printer_number_add, "method 'addNumber'");
      addNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addNumber();
        }
      });
      view = finder.findRequiredView(source, R.id.iv_printer_number_reduce, "method 'reduceNumber'");
      reduceNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.reduceNumber();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_printer_sleep_time, "method 'sleepTime'");
      sleepTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sleepTime();
        }
      });
      // The four mode handlers are attached to the rows (rl_printer_*), not to the radio buttons
      // themselves. Selecting a mode is therefore done by tapping the row, and the handler checks
      // the button in code.
      view = finder.findRequiredView(source, R.id.rl_printer_simple, "method 'simple'");
      simpleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.simple();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_printer_fixed, "method 'fixed'");
      fixedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fixed();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_printer_complex, "method 'complex'");
      complexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.complex();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_printer_define, "method 'define'");
      defineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.define();
        }
      });
    }

    /**
     * Releases everything the constructor set up. It must run after the constructor and at most
     * once.
     */
    @Override
    public void unbind() {
      PrinterActivity target = this.target;
      // A second call finds target already null and throws instead of touching views it no longer
      // owns.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first, so a null target now marks these bindings as released.
      this.target = null;

      // Drops the activity's view references. Any activity code that reads these fields after
      // unbind will see null.
      target.tvPrint = null;
      target.tvPrinterName = null;
      target.tvPrinterType = null;
      target.tvPrinterNumber = null;
      target.tvPrinterFooterNumber = null;
      target.rbPrinterSimple = null;
      target.rbPrinterComplex = null;
      target.rbPrinterFixed = null;
      target.rbPrinterDefine = null;
      target.tvPrinterSleepTime = null;
      target.tvPrinterPcUrl = null;
      target.scPrinterStoreCode = null;
      target.scPrinterPersonCode = null;
      target.tvPrinterDefineModel = null;
      target.scPrinterTriplicateCustomer = null;
      target.scPrinterTriplicateSale = null;
      target.scPrinterTriplicateFinance = null;
      target.scPrinterDefineCode = null;

      ((CompoundButton) storeCodeView).setOnCheckedChangeListener(null);
      storeCodeView = null;
      ((CompoundButton) personCodeView).setOnCheckedChangeListener(null);
      personCodeView = null;
      // Each listener is removed before its view reference is dropped. Checked-change views are
      // cast back to CompoundButton for this, and click-bound views use setOnClickListener(null).
      triplicateCustomerView.setOnClickListener(null);
      triplicateCustomerView = null;
      triplicateSaleView.setOnClickListener(null);
      triplicateSaleView = null;
      triplicateFinanceView.setOnClickListener(null);
      triplicateFinanceView = null;
      ((CompoundButton) defineCodeView).setOnCheckedChangeListener(null);
      defineCodeView = null;
      // Method-only views such as back have no activity field to clear, so only the listener and
      // this holder's reference are released.
      backView.setOnClickListener(null);
      backView = null;
      printerTypeChooseView.setOnClickListener(null);
      printerTypeChooseView = null;
      printerChooseView.setOnClickListener(null);
      printerChooseView = null;
      defineModelView.setOnClickListener(null);
      defineModelView = null;
      footerView.setOnClickListener(null);
      footerView = null;
      addNumberView.setOnClickListener(null);
      addNumberView = null;
      reduceNumberView.setOnClickListener(null);
      reduceNumberView = null;
      sleepTimeView.setOnClickListener(null);
      sleepTimeView = null;
      simpleView.setOnClickListener(null);
      simpleView = null;
      fixedView.setOnClickListener(null);
      fixedView = null;
      complexView.setOnClickListener(null);
      complexView = null;
      defineView.setOnClickListener(null);
      defineView = null;
    }
  }
}
