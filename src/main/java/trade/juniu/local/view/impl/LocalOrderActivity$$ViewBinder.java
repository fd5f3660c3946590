/*
 * Binds LocalOrderActivity's views for ButterKnife. bind hands off to InnerUnbinder, whose
 * constructor looks up the order list and the back icon in source and wires a debounced click on
 * the icon that calls target.back(). unbind reverses this and only works once after each bind.
 */
package trade.juniu.local.view.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class LocalOrderActivity$$ViewBinder<T extends LocalOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LocalOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View backView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rvLocalOrder = finder.findRequiredViewAsType(source, R.id.rv_local_order, "field 'rvLocalOrder'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'back'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvLocalOrder = null;

      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
