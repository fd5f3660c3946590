/*
 * Wires three clickable views of PushActivity's layout to its handler methods and later removes
 * that wiring. bind creates an InnerUnbinder, whose constructor finds each view through the
 * Finder, keeps it in a field, and sets a DebouncingOnClickListener that forwards the click to the
 * matching activity method. unbind must run at most once: it detaches every listener, drops the
 * stored views and clears the target.
 */
package trade.juniu.store.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class PushActivity$$ViewBinder<T extends PushActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PushActivity> implements Unbinder {
    protected T target;

    private View view2131624092;

    private View view2131624886;

    private View view2131624888;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the view is absent, using the quoted description in its
      // message, so every listed id must exist in the layout.
      view = finder.findRequiredView(source, R.id.iv_common_back, "method 'onBack'");
      // Each view is kept so unbind can detach its listener later.
      view2131624092 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBack(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_push_start, "method 'startPush'");
      view2131624886 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPush(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.sc_visitor_frequent, "method 'changeVisitorFrequent'");
      view2131624888 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeVisitorFrequent(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind finds target already null and fails here, before touching the view fields
      // that the first call set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      view2131624092.setOnClickListener(null);
      view2131624092 = null;
      view2131624886.setOnClickListener(null);
      view2131624886 = null;
      view2131624888.setOnClickListener(null);
      view2131624888 = null;

      this.target = null;
    }
  }
}
