/*
 * Connects the two option rows in a StockMorePopupWindow's content view to its click methods, and
 * detaches them again on unbind. The constructor finds each row by id and installs a listener that
 * calls the target. unbind removes both listeners and then clears target, so it may run only once
 * per bind.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class StockMorePopupWindow$$ViewBinder<T extends StockMorePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StockMorePopupWindow> implements Unbinder {
    protected T target;

    private View view2131626520;
    private View view2131626521;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The statistics row goes to onPreviewClick and the record row goes to onImportClick; these
      // are the method names StockMorePopupWindow declares.
      view = finder.findRequiredView(source, R.id.tv_stock_more_statistics, "method 'onPreviewClick'");
      view2131626520 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPreviewClick();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_stock_more_record, "method 'onImportClick'");
      view2131626521 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onImportClick();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      view2131626520.setOnClickListener(null);
      view2131626520 = null;
      view2131626521.setOnClickListener(null);
      view2131626521 = null;

      target = null;
    }
  }
}
