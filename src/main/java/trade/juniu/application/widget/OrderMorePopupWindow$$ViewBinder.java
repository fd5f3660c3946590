/*
 * Wires the three rows of OrderMorePopupWindow's inflated menu to its share, delete and reedit
 * methods, and later undoes that wiring. bind creates an InnerUnbinder. Its constructor looks up
 * each row view, keeps it in a field and attaches a debouncing click listener that calls the
 * matching target method. unbind removes those listeners and drops every reference it holds.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class OrderMorePopupWindow$$ViewBinder<T extends OrderMorePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderMorePopupWindow> implements Unbinder {
    protected T target;

    private View view2131626471;

    private View view2131626470;

    private View view2131626469;

    /**
     * findRequiredView throws when a row id is missing from source, so the layout must contain all
     * three ids for binding to succeed.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_order_more_share, "method 'share'");
      view2131626471 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.share();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_more_delete, "method 'delete'");
      view2131626470 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.delete();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_more_reedit, "method 'reedit'");
      view2131626469 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.reedit();
        }
      });
    }

    @Override
    public void unbind() {
      // A second call to unbind fails here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each listener is cleared before its view field is nulled, since these fields are the only
      // handles to the row views kept here.
      view2131626471.setOnClickListener(null);
      view2131626471 = null;
      view2131626470.setOnClickListener(null);
      view2131626470 = null;
      view2131626469.setOnClickListener(null);
      view2131626469 = null;

      this.target = null;
    }
  }
}
