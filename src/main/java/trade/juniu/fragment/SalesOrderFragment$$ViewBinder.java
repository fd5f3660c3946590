/*
 * Binds the fragment's annotated view fields to views in its inflated layout and wires three radio
 * buttons to the fragment's click handlers. bind does all the lookups in the InnerUnbinder
 * constructor. The same object later clears the fields and click listeners, and it may be unbound
 * only once.
 */
package trade.juniu.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

/**
 * The returned Unbinder is the only handle for releasing what the constructor set up.
 */
public class SalesOrderFragment$$ViewBinder<T extends trade.juniu.fragment.SalesOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.fragment.SalesOrderFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it and uses that as its already-cleared
     * marker.
     */
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on, after the
     * fragment's own field has been nulled.
     */
    private View view2131625510;

    private View view2131625511;

    private View view2131625512;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is absent or the view has another type, so a layout
      // mismatch surfaces at bind time rather than as a null field later.
      target.rvOrder = finder.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
      target.srlOrder = finder.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SwipeRefreshLayout.class);
      target.llOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
      // The view is looked up once and used both for the field (through castView) and for the
      // listener; the description names both uses for the error message.
      view = finder.findRequiredView(source, R.id.rb_order_time, "field 'rbOrderTime' and method 'time'");
      target.rbOrderTime = finder.castView(view, R.id.rb_order_time, "field 'rbOrderTime'");
      view2131625510 = view;
      // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
      // quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // time() takes no argument, so the clicked view is not passed on here, unlike employee
          // and filter.
          target.time();
        }
      });
      view = finder.findRequiredView(source, R.id.rb_order_employee, "field 'rbOrderEmployee' and method 'employee'");
      target.rbOrderEmployee = finder.castView(view, R.id.rb_order_employee, "field 'rbOrderEmployee'");
      view2131625511 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.employee(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rb_order_filter, "field 'rbOrderFilter' and method 'filter'");
      target.rbOrderFilter = finder.castView(view, R.id.rb_order_filter, "field 'rbOrderFilter'");
      view2131625512 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.filter(p0);
        }
      });
      target.rgOrder = finder.findRequiredViewAsType(source, R.id.rg_order, "field 'rgOrder'", RadioGroup.class);
      target.llSalesOrderTriangle = finder.findRequiredViewAsType(source, R.id.ll_sales_order_triangle, "field 'llSalesOrderTriangle'", LinearLayout.class);
      target.flOrderEmpty = finder.findRequiredViewAsType(source, R.id.fl_order_empty, "field 'flOrderEmpty'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call ends by nulling target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvOrder = null;
      target.srlOrder = null;
      target.llOrder = null;
      target.rbOrderTime = null;
      target.rbOrderEmployee = null;
      target.rbOrderFilter = null;
      target.rgOrder = null;
      target.llSalesOrderTriangle = null;
      target.flOrderEmpty = null;

      // Listeners are detached through the saved views so the anonymous listeners, which capture
      // target, stop referencing the fragment.
      view2131625510.setOnClickListener(null);
      view2131625510 = null;
      view2131625511.setOnClickListener(null);
      view2131625511 = null;
      view2131625512.setOnClickListener(null);
      view2131625512 = null;

      this.target = null;
    }
  }
}
