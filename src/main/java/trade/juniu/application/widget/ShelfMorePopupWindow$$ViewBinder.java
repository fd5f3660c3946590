/*
 * Connects the three option rows in a ShelfMorePopupWindow's content view to the window's click
 * methods, and later detaches them. bind returns an InnerUnbinder. Its constructor finds each row
 * by id, keeps it in a field, and installs a listener that calls onPreviewClick, onImportClick or
 * onBatchClick on the target.
 */
package trade.juniu.application.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import trade.juniu.R;

public class ShelfMorePopupWindow$$ViewBinder<T extends ShelfMorePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShelfMorePopupWindow> implements Unbinder {
    protected T target;

    /**
     * These fields keep the preview, import and batch rows, in that order, so that unbind can
     * remove their listeners.
     */
    private View view2131626516;
    private View view2131626517;
    private View view2131626518;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source; the text names the bound method
      // in that failure.
      view = finder.findRequiredView(source, R.id.tv_shelf_more_preview, "method 'onPreviewClick'");
      view2131626516 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPreviewClick();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shelf_more_import, "method 'onImportClick'");
      view2131626517 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onImportClick();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_shelf_more_batch, "method 'onBatchClick'");
      view2131626518 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBatchClick();
        }
      });
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a second call throws instead of reaching the
      // cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      view2131626516.setOnClickListener(null);
      view2131626516 = null;
      view2131626517.setOnClickListener(null);
      view2131626517 = null;
      view2131626518.setOnClickListener(null);
      view2131626518 = null;

      target = null;
    }
  }
}
