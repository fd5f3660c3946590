/*
 * Binds the two menu entries of CustomerMorePopupWindow to its phone() and edit() methods, and
 * undoes that binding. Each view is looked up as required and given a DebouncingOnClickListener,
 * and unbind clears both listeners and drops every reference.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class CustomerMorePopupWindow$$ViewBinder<T extends CustomerMorePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomerMorePopupWindow> implements Unbinder {
    protected T target;

    private View viewPhone;
    private View viewEdit;

    /**
     * findRequiredView fails when a view id is missing; the quoted method names are used only in
     * that failure message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_customer_more_phone, "method 'phone'");
      viewPhone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.phone();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_customer_more_edit, "method 'edit'");
      viewEdit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.edit();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind call is rejected, because target is nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      viewPhone.setOnClickListener(null);
      viewPhone = null;
      viewEdit.setOnClickListener(null);
      viewEdit = null;

      this.target = null;
    }
  }
}
