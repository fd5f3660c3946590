/*
 * Wires StockLabelActivity's back, inbound and outbound views to back(), in() and out(). The
 * activity has no bound fields, so the constructor only finds each view, keeps it in this binder
 * and sets a debounced listener. unbind only detaches those three listeners and clears target, and
 * a second unbind throws.
 */
package trade.juniu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class StockLabelActivity$$ViewBinder<T extends trade.juniu.activity.StockLabelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends trade.juniu.activity.StockLabelActivity> implements Unbinder {
    protected T target;

    private View ivCommonBackView;

    /**
     * Held only so unbind can remove the listener it was given.
     */
    private View llInventoryInNextView;

    private View llInventoryOutNextView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Binding fails with the quoted description if the layout lacks this id.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      ivCommonBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_inventory_in_next, "method 'in'");
      llInventoryInNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.in();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_inventory_out_next, "method 'out'");
      llInventoryOutNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.out();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Nothing on target is nulled here because none of the activity's view fields are bound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      ivCommonBackView.setOnClickListener(null);
      ivCommonBackView = null;
      llInventoryInNextView.setOnClickListener(null);
      llInventoryInNextView = null;
      llInventoryOutNextView.setOnClickListener(null);
      llInventoryOutNextView = null;

      this.target = null;
    }
  }
}
