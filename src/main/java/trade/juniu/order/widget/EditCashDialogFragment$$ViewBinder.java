/*
 * Connects the cash-edit dialog's layout views to an EditCashDialogFragment and later disconnects
 * them. bind hands the work to InnerUnbinder, whose constructor finds each required view in source
 * and sets the fragment's three view fields. It also attaches a text watcher to the amount field
 * and debounced click listeners to the time, delete, cancel and ensure views, which call the
 * fragment's matching methods. Each view reference is kept so that unbind can detach exactly the
 * listeners it added. unbind works once per bind; a second call throws because the target has
 * already been cleared.
 */
package trade.juniu.order.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;
import trade.juniu.application.widget.ScreenTabView;

public class EditCashDialogFragment$$ViewBinder<T extends EditCashDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus every view that received a listener, because unbind needs those same
   * views to remove the listeners.
   */
  protected static class InnerUnbinder<T extends EditCashDialogFragment> implements Unbinder {
    protected T target;

    private View view2131625196;

    /**
     * Kept as a field because removeTextChangedListener needs this exact watcher instance to
     * remove it.
     */
    private TextWatcher view2131625196TextWatcher;

    private View view2131625197;

    private View view2131625195;

    private View view2131625198;

    private View view2131625199;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.stvOrderCashMethod = finder.findRequiredViewAsType(source, R.id.stv_order_cash_method, "field 'stvOrderCashMethod'", ScreenTabView.class);
      // findRequiredView fails if the id is absent from source; the quoted description names the
      // field and method in that failure.
      view = finder.findRequiredView(source, R.id.et_order_cash_amount, "field 'etOrderCashAmount' and method 'editAmount'");
      target.etOrderCashAmount = (EditText) finder.castView(view, R.id.et_order_cash_amount, "field 'etOrderCashAmount'");
      view2131625196 = view;
      // Only onTextChanged forwards, so editAmount runs on every change, including programmatic
      // setText calls on the field.
      view2131625196TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.editAmount();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(view2131625196TextWatcher);
      view = finder.findRequiredView(source, R.id.tv_order_cash_time, "field 'tvOrderCashTime' and method 'time'");
      target.tvOrderCashTime = (TextView) finder.castView(view, R.id.tv_order_cash_time, "field 'tvOrderCashTime'");
      view2131625197 = view;
      // The debouncing listener filters rapid repeat taps, so time() is not launched twice by a
      // double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.time();
        }
      });
      // The delete view has no field on the target, so the only reference kept is the one needed
      // to clear its listener.
      view = finder.findRequiredView(source, R.id.tv_order_cash_delete, "method 'delete'");
      view2131625195 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.delete();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_cash_cancel, "method 'cancel'");
      view2131625198 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancel();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_cash_ensure, "method 'ensure'");
      view2131625199 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ensure();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks that unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.stvOrderCashMethod = null;
      target.etOrderCashAmount = null;
      target.tvOrderCashTime = null;

      ((TextView) view2131625196).removeTextChangedListener(view2131625196TextWatcher);
      view2131625196TextWatcher = null;
      view2131625196 = null;
      view2131625197.setOnClickListener(null);
      view2131625197 = null;
      view2131625195.setOnClickListener(null);
      view2131625195 = null;
      view2131625198.setOnClickListener(null);
      view2131625198 = null;
      view2131625199.setOnClickListener(null);
      view2131625199 = null;

      // Clearing the target last makes any repeat unbind hit the check above.
      this.target = null;
    }
  }
}
